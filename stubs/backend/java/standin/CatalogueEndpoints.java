package standin;

import com.alibaba.fastjson.JSONObject;

import standin.state.Reviews;
import standin.state.State;

/** Stand-in backend (not the app's real server): the catalogue calls: home, search, categories, service lists and details, reviews, experts, favourites. */
public class CatalogueEndpoints implements Endpoints {
    @Override
    public void register(Router router, State state) {
        seedReviews(state);
    }

    /** Adds the seeded reviews ({@code reviews.json}) to the reviews users leave, oldest first. */
    private static void seedReviews(State state) {
        for (Object o : state.seed().array("reviews")) {
            JSONObject json = (JSONObject) o;
            Reviews.Review review = new Reviews.Review();
            review.nickname = json.getString("nickname");
            review.avatar = json.getString("avatar");
            review.serviceId = json.getString("service_id");
            review.serviceType = json.getIntValue("service_type");
            review.expertId = json.getString("expert_id");
            review.score = json.getDoubleValue("score");
            review.content = json.getString("content");
            review.images = json.getJSONArray("images").toJavaList(String.class);
            review.createTime = json.getLongValue("createtime");
            review.reply = json.getString("reply");
            state.reviews().add(review);
        }
    }
}

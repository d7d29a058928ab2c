/*
 * Answers the app's catalogue requests from shared in-memory state. register must run before any
 * handler, since it sets the State and Catalogue fields, adds the seeded reviews to the review
 * store and maps each path to its handler. Handlers read the catalogue, seed, reviews, favourites
 * or kept package dates and build the JSON the app reads. They pick each text's language with
 * request.english() and turn image paths into URLs with request.url. Shared builders such as card,
 * listRow and reviewRow shape the list and detail rows. Unknown packages, experts or favourite ids
 * fail with ApiException.fail, while an unknown service id on either detail call answers null
 * data.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;

import standin.state.Catalogue;
import standin.state.Catalogue.Category;
import standin.state.Catalogue.Expert;
import standin.state.Catalogue.Service;
import standin.state.Catalogue.ServicePackage;
import standin.state.Catalogue.Ticket;
import standin.state.Catalogue.UrgentService;
import standin.state.Favourites;
import standin.state.Orders;
import standin.state.Reviews;
import standin.state.Reviews.Review;
import standin.state.State;
import standin.state.User;

/** Stand-in backend (not the app's real server): the catalogue calls: home, search, categories, service lists and details, reviews, experts, favourites. */
public class CatalogueEndpoints implements Endpoints {
    private State state;
    private Catalogue catalogue;

    @Override
    public void register(Router router, State state) {
        this.state = state;
        this.catalogue = state.catalogue();
        seedReviews();
        router.add("/api/index/index", this::home);
        router.add("/api/index/get_hot_search", this::hotSearches);
        router.add("/api/services/get_search_key_words", this::keyWords);
        router.add("/api/index/get_all_category", this::allCategories);
        router.add("/api/index/serviceSector", this::sectors);
        router.add("/api/services/service_list", this::serviceList);
        router.add("/api/index/discountService", this::discounted);
        router.add("/api/services/service_detail", this::serviceDetail);
        router.add("/api/services/getServiceDetail", this::quotationDetail);
        router.add("/api/services/get_service_meal", this::packagesOfService);
        router.add("/api/services/get_set_meal_one_detail", this::singlePackage);
        router.add("/api/services/get_set_meal_more_detail", this::ticketPackage);
        router.add("/api/services/get_like_services", this::likeServices);
        router.add("/api/services/get_general_evaluation_status", this::generalEvaluationStatus);
        router.add("/api/services/expert_introduction", this::expertIntroduction);
        router.add("/api/urgent_service_register/getUserInfo", this::expertHome);
        router.add("/api/urgent_service_register/showServiceImages", this::serviceImages);
        router.add("/api/urgent_service_register/getEvaluationImages", this::reviewImages);
        router.add("/api/offer_order/getOfferEvaluation", this::serviceReviews);
        router.add("/api/trailer/getServiceEvaluation", r -> urgentReviews(r, 1));
        router.add("/api/drive/getServiceEvaluation", r -> urgentReviews(r, 2));
        router.add("/api/unlock/getServiceEvaluation", r -> urgentReviews(r, 3));
        router.add("/api/direct_order/get_order_comment", this::expertReviews);
        router.add("/api/index/collectionList", this::favouriteList);
        router.add("/api/index/addCollection", this::addFavourite);
        router.add("/api/index/cancelCollection", this::removeFavourites);
    }

    /** Adds the seeded reviews ({@code reviews.json}) to the reviews users leave, oldest first. */
    private void seedReviews() {
        for (Object o : state.seed().array("reviews")) {
            JSONObject json = (JSONObject) o;
            Review review = new Review();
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

    // ---------------------------------------------------------------- home, search, categories

    private Reply home(Request request) {
        boolean en = request.english();
        JSONObject data = new JSONObject();
        JSONArray banners = new JSONArray();
        for (Object o : state.seed().array("banners")) {
            JSONObject seed = (JSONObject) o;
            JSONObject banner = new JSONObject();
            banner.put("image", request.url(seed.getString("image")));
            banner.put("url_type", seed.getIntValue("url_type"));
            banner.put("url", seed.getIntValue("url_type") == 1 ? request.url(seed.getString("url")) : seed.getString("url"));
            banners.add(banner);
        }
        data.put("banner", banners);
        JSONArray urgent = new JSONArray();
        for (UrgentService service : catalogue.urgentServices()) {
            JSONObject tile = new JSONObject();
            tile.put("title", service.title(en));
            tile.put("image", request.url(service.image));
            tile.put("value", service.value);
            urgent.add(tile);
        }
        data.put("urgentCategory", urgent);
        JSONArray categories = new JSONArray();
        JSONArray hot = new JSONArray();
        for (Category top : catalogue.categories()) {
            categories.add(categoryTile(request, top));
            for (Category leaf : leaves(top)) {
                if (leaf.hot) {
                    hot.add(categoryTile(request, leaf));
                }
            }
        }
        data.put("category", categories);
        data.put("hotCategory", hot);
        JSONArray offService = new JSONArray();
        for (Service service : catalogue.services()) {
            if (service.discount > 0) {
                offService.add(card(request, service));
            }
        }
        data.put("offService", offService);
        JSONArray groups = new JSONArray();
        for (Category top : catalogue.categories()) {
            JSONArray in = new JSONArray();
            for (Service service : catalogue.services()) {
                if (service.json.getIntValue("recommend") == 1 && catalogue.isUnder(service.categoryId, top.id)) {
                    JSONObject card = card(request, service);
                    card.put("tag", service.json.getIntValue("tag"));
                    in.add(card);
                }
            }
            if (!in.isEmpty()) {
                JSONObject group = new JSONObject();
                group.put("id", top.id);
                group.put("title", top.title(en));
                group.put("in", in);
                groups.add(group);
            }
        }
        data.put("recommendService", groups);
        return Reply.ok(data);
    }

    private static JSONObject categoryTile(Request request, Category category) {
        JSONObject tile = new JSONObject();
        tile.put("id", category.id);
        tile.put("title", category.title(request.english()));
        tile.put("image", request.url(category.image));
        return tile;
    }

    /** The categories without children under {@code category} (itself when it has none). */
    private static List<Category> leaves(Category category) {
        List<Category> found = new ArrayList<>();
        if (category.children.isEmpty()) {
            found.add(category);
        }
        for (Category child : category.children) {
            found.addAll(leaves(child));
        }
        return found;
    }

    /** Hot searches, most searched first. */
    private Reply hotSearches(Request request) {
        List<JSONObject> seeds = state.seed().array("hot_searches").toJavaList(JSONObject.class);
        seeds.sort(Comparator.comparingInt((JSONObject s) -> s.getIntValue("hits")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject seed : seeds) {
            JSONObject row = new JSONObject();
            row.put("search_name", Catalogue.text(seed, "name", request.english()));
            list.add(row);
        }
        return Reply.ok(list);
    }

    /** Service names, category titles and hot searches (in the request's language) holding the keyword. */
    private Reply keyWords(Request request) {
        String keyword = lower(request.param("keyword"));
        boolean en = request.english();
        Set<String> words = new LinkedHashSet<>();
        if (!keyword.isEmpty()) {
            for (Service service : catalogue.services()) {
                words.add(service.name(en));
            }
            for (Category top : catalogue.categories()) {
                addTitles(words, top, en);
            }
            for (Object o : state.seed().array("hot_searches")) {
                words.add(Catalogue.text((JSONObject) o, "name", en));
            }
            words.removeIf(word -> !lower(word).contains(keyword));
        }
        return Reply.ok(new ArrayList<>(words));
    }

    private static void addTitles(Set<String> words, Category category, boolean en) {
        words.add(category.title(en));
        for (Category child : category.children) {
            addTitles(words, child, en);
        }
    }

    /** Top categories with their sectors and leaves; {@code return_hot=1} puts the popular leaves first. */
    private Reply allCategories(Request request) {
        boolean en = request.english();
        JSONArray list = new JSONArray();
        if ("1".equals(request.param("return_hot"))) {
            JSONArray hot = new JSONArray();
            for (Category top : catalogue.categories()) {
                for (Category leaf : leaves(top)) {
                    if (leaf.hot) {
                        hot.add(labelOf(leaf, en));
                    }
                }
            }
            JSONObject section = new JSONObject();
            section.put("pid", 0);
            section.put("title", request.text("熱門分類", "Popular categories"));
            section.put("childlist", hot);
            JSONObject tab = new JSONObject();
            tab.put("title", request.text("熱門", "Popular"));
            tab.put("childlist", List.of(section));
            list.add(tab);
        }
        for (Category top : catalogue.categories()) {
            JSONArray sections = new JSONArray();
            for (Category sector : top.children) {
                JSONArray labels = new JSONArray();
                for (Category leaf : sector.children) {
                    labels.add(labelOf(leaf, en));
                }
                JSONObject section = new JSONObject();
                section.put("pid", top.id);
                section.put("title", sector.title(en));
                section.put("childlist", labels);
                sections.add(section);
            }
            JSONObject tab = new JSONObject();
            tab.put("title", top.title(en));
            tab.put("childlist", sections);
            list.add(tab);
        }
        return Reply.ok(list);
    }

    private static JSONObject labelOf(Category category, boolean en) {
        JSONObject label = new JSONObject();
        label.put("id", category.id);
        label.put("title", category.title(en));
        return label;
    }

    /** The sectors of a category zone: a top category's sectors, or the one sector asked for. */
    private Reply sectors(Request request) {
        Category category = catalogue.category(request.param("category_id"));
        List<Category> sectors = new ArrayList<>();
        if (category != null) {
            if (category.parentId == 0) {
                sectors.addAll(category.children);
            } else {
                sectors.add(category.children.isEmpty() ? catalogue.category(category.parentId) : category);
            }
        }
        JSONArray list = new JSONArray();
        for (Category sector : sectors) {
            JSONArray children = new JSONArray();
            for (Category leaf : sector.children) {
                children.add(categoryTile(request, leaf));
            }
            JSONObject row = new JSONObject();
            row.put("title", sector.title(request.english()));
            row.put("children", children);
            list.add(row);
        }
        return Reply.ok(list);
    }

    // ---------------------------------------------------------------- service lists

    /**
     * Services by category and keyword, filtered by service location, area and expert type, sorted
     * by the comma-separated keys of {@code sort} (the first key ranks first), paged.
     */
    private Reply serviceList(Request request) {
        List<Service> found = new ArrayList<>();
        String categoryId = request.param("category_id");
        String keyword = lower(request.param("keyword"));
        String location = request.param("service_location");
        String expertType = request.param("expert_type");
        List<String> areas = split(request.param("area"));
        for (Service service : catalogue.services()) {
            if (categoryId != null && !categoryId.isEmpty()
                    && (catalogue.category(categoryId) == null
                    || !catalogue.isUnder(service.categoryId, catalogue.category(categoryId).id))) {
                continue;
            }
            if (!keyword.isEmpty() && !matches(service, keyword)) {
                continue;
            }
            if (location != null && !location.isEmpty() && !strings(service.json, "locations").contains(location)) {
                continue;
            }
            if (expertType != null && !expertType.isEmpty() && !expertType.equals(catalogue.expert(service.expertId).type)) {
                continue;
            }
            if (!areas.isEmpty() && !servesAny(service, areas)) {
                continue;
            }
            found.add(service);
        }
        found.sort(order(split(request.param("sort"))));
        List<Service> page = request.page(found);
        JSONArray rows = new JSONArray();
        for (Service service : page) {
            rows.add(listRow(request, service));
        }
        int size = Math.max(1, request.intParam("page_size", request.intParam("pagesize", request.intParam("pageSize", 10))));
        JSONObject data = new JSONObject();
        data.put("current_page", request.intParam("page", 1));
        data.put("per_page", size);
        data.put("total", found.size());
        data.put("last_page", Math.max(1, (found.size() + size - 1) / size));
        data.put("data", rows);
        return Reply.ok(data);
    }

    /** The name or a category title (either language) of the service holds the keyword. */
    private boolean matches(Service service, String keyword) {
        if (lower(service.name).contains(keyword) || lower(service.nameEn).contains(keyword)) {
            return true;
        }
        for (Category c = catalogue.category(service.categoryId); c != null; c = catalogue.category(c.parentId)) {
            if (lower(c.title).contains(keyword) || lower(c.titleEn).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static boolean servesAny(Service service, List<String> areas) {
        List<String> served = new ArrayList<>(strings(service.json, "areas"));
        served.addAll(strings(service.json, "areas_en"));
        for (String area : areas) {
            if (served.contains(area)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The sort keys the filter sheet sends: {@code hot} most sold first, {@code money} price high
     * to low, {@code money_desc} price low to high (as the sheet labels them), {@code score} best
     * rated first, {@code star} star experts first; {@code area} only filters. Seed order breaks ties;
     * quotation services, which have no price, come after the priced ones in both price orders.
     */
    private Comparator<Service> order(List<String> keys) {
        Comparator<Service> order = (a, b) -> 0;
        for (String key : keys) {
            switch (key) {
                case "hot":
                    order = order.thenComparing(Comparator.comparingInt((Service s) -> s.json.getIntValue("sales")).reversed());
                    break;
                case "money":
                    order = order.thenComparing(CatalogueEndpoints::quotedLast)
                            .thenComparing(Comparator.comparing(CatalogueEndpoints::paidPrice).reversed());
                    break;
                case "money_desc":
                    order = order.thenComparing(CatalogueEndpoints::quotedLast).thenComparing(CatalogueEndpoints::paidPrice);
                    break;
                case "score":
                    order = order.thenComparing(Comparator.comparingDouble((Service s) -> Reviews.mean(reviewsOf(s.id))).reversed());
                    break;
                case "star":
                    order = order.thenComparing(Comparator.comparingInt((Service s) -> s.json.getIntValue("star")).reversed());
                    break;
                default:
                    break;
            }
        }
        return order;
    }

    private static int quotedLast(Service a, Service b) {
        return Boolean.compare(a.price.isEmpty(), b.price.isEmpty());
    }

    /** What a user pays for the service: the discounted price, 0 for a quotation service. */
    private static BigDecimal paidPrice(Service service) {
        String price = service.discountedPrice();
        return price.isEmpty() ? BigDecimal.ZERO : new BigDecimal(price);
    }

    /** The discounted services, as the "more" page of the home tab lists them. */
    private Reply discounted(Request request) {
        JSONArray list = new JSONArray();
        for (Service service : catalogue.services()) {
            if (service.discount > 0) {
                JSONObject card = card(request, service);
                card.put("user_id", service.expertId);
                card.put("major_switch", expertOf(service).json.getIntValue("major_switch"));
                list.add(card);
            }
        }
        return Reply.ok(list);
    }

    /** A service as the home rows show it (HomeBean.OffServiceBean / RecommendServiceBean.InBean). */
    private JSONObject card(Request request, Service service) {
        boolean en = request.english();
        Expert expert = expertOf(service);
        List<Review> reviews = reviewsOf(service.id);
        JSONObject card = new JSONObject();
        card.put("id", service.id);
        card.put("title", service.name(en));
        card.put("images_desc", request.url(service.image));
        card.put("name", expert.name(en));
        card.put("avatar", request.url(expert.avatar));
        card.put("score", Reviews.meanText(reviews));
        card.put("evaluationCount", reviews.size());
        card.put("price", shownPrice(service.price));
        card.put("price_discount", shownPrice(service.discountedPrice()));
        card.put("cost_discount", String.valueOf(service.discount));
        card.put("service_type", String.valueOf(service.type));
        card.put("service_location", String.join(",", strings(service.json, "locations")));
        card.put("is_star_expert", service.json.getIntValue("star"));
        card.put("is_collect", isFavourite(request, service.id) ? 1 : 0);
        card.put("is_has_coupon", service.json.getIntValue("has_coupon"));
        return card;
    }

    /** A service as the service list shows it (ServiceLiistBean.DataBean). */
    private JSONObject listRow(Request request, Service service) {
        boolean en = request.english();
        Expert expert = expertOf(service);
        List<Review> reviews = reviewsOf(service.id);
        JSONObject row = new JSONObject();
        row.put("id", service.id);
        row.put("user_id", service.expertId);
        row.put("service_name", service.name(en));
        row.put("introduce", Catalogue.text(service.json, "desc", en));
        row.put("service_image", request.url(service.image));
        row.put("name", expert.name(en));
        row.put("avatar", request.url(expert.avatar));
        row.put("price", shownPrice(service.discountedPrice()));
        row.put("score", Reviews.meanText(reviews));
        row.put("evaluation_num", reviews.size());
        row.put("service_type", String.valueOf(service.type));
        row.put("service_addr", strings(service.json, "locations"));
        row.put("label", service.json.getIntValue("label"));
        row.put("is_star_expert", String.valueOf(service.json.getIntValue("star")));
        row.put("major_switch", expert.json.getIntValue("major_switch"));
        row.put("is_has_coupon", service.json.getIntValue("has_coupon"));
        boolean favourite = isFavourite(request, service.id);
        row.put("is_collection", favourite ? 1 : 0);
        row.put("is_collect", favourite ? "1" : "0");
        String one = "";
        String more = "";
        for (ServicePackage pack : catalogue.packagesOf(service.id)) {
            if (pack.type == 1 && one.isEmpty()) {
                one = String.valueOf(pack.id);
            } else if (pack.type == 2 && more.isEmpty()) {
                more = String.valueOf(pack.id);
            }
        }
        row.put("one_id", one);
        row.put("more_id", more);
        row.put("is_many", more.isEmpty() ? 0 : 1);
        return row;
    }

    /** "You may also like": services of the same top category first, then the others; never itself. */
    private Reply likeServices(Request request) {
        Service of = catalogue.service(request.param("service_id"));
        int limit = request.intParam("like_service_num", 10);
        List<Service> like = new ArrayList<>();
        if (of != null) {
            int top = catalogue.topCategory(of.categoryId).id;
            for (Service service : catalogue.services()) {
                if (service.id != of.id && catalogue.isUnder(service.categoryId, top)) {
                    like.add(service);
                }
            }
            for (Service service : catalogue.services()) {
                if (service.id != of.id && !like.contains(service)) {
                    like.add(service);
                }
            }
        }
        boolean en = request.english();
        JSONArray list = new JSONArray();
        for (Service service : like.subList(0, Math.min(limit, like.size()))) {
            JSONObject row = listRow(request, service);
            row.put("expert_name", expertOf(service).name(en));
            row.put("image", row.remove("service_image"));
            row.put("is_collect", row.getIntValue("is_collection"));
            list.add(row);
        }
        return Reply.ok(list);
    }

    // ---------------------------------------------------------------- details

    /** An ordinary service's page (ServiceIntroductionBean); no data for an unknown id. */
    private Reply serviceDetail(Request request) {
        Service service = catalogue.service(request.param("service_id"));
        if (service == null) {
            return Reply.ok(null);
        }
        boolean en = request.english();
        Expert expert = expertOf(service);
        Category top = catalogue.topCategory(service.categoryId);
        JSONObject bean = serviceFields(request, service);
        bean.put("id", String.valueOf(service.id));
        bean.put("type", expert.type);
        bean.put("category_parent_id", top.id);
        bean.put("category_name", top.title(en));
        bean.put("price", service.discountedPrice());
        bean.put("score_proportion", String.valueOf(service.json.getIntValue("score_proportion")));
        bean.put("is_star_expert", String.valueOf(service.json.getIntValue("star")));
        bean.put("label", String.valueOf(service.json.getIntValue("label")));
        JSONArray tags = new JSONArray();
        for (Object o : service.json.getJSONArray("tags")) {
            JSONObject tag = new JSONObject();
            tag.put("name", Catalogue.text((JSONObject) o, "name", en));
            tag.put("image", request.url(((JSONObject) o).getString("image")));
            tags.add(tag);
        }
        bean.put("store_tag", tags);
        JSONObject expertInfo = expertInfo(request, expert);
        bean.put("expert_info", expertInfo);
        JSONObject data = new JSONObject();
        data.put("service", bean);
        data.put("is_collect", isFavourite(request, service.id) ? "1" : "0");
        addReviewSummary(request, data, service.id);
        return Reply.ok(data);
    }

    /** A quotation service's page (QuotationServiceDetailsPageBean); no data for an unknown id. */
    private Reply quotationDetail(Request request) {
        Service service = catalogue.service(request.param("service_id"));
        if (service == null) {
            return Reply.ok(null);
        }
        JSONObject bean = serviceFields(request, service);
        bean.put("id", service.id);
        bean.put("is_star_expert", service.json.getIntValue("star"));
        bean.put("label", service.json.getIntValue("label"));
        bean.put("is_collect", isFavourite(request, service.id) ? "1" : "0");
        JSONObject data = new JSONObject();
        data.put("service", bean);
        JSONObject expertInfo = expertInfo(request, expertOf(service));
        expertInfo.put("type", expertOf(service).type);
        data.put("expert_info", expertInfo);
        addReviewSummary(request, data, service.id);
        return Reply.ok(data);
    }

    /** The fields both detail pages read alike. */
    private JSONObject serviceFields(Request request, Service service) {
        boolean en = request.english();
        Expert expert = expertOf(service);
        JSONObject bean = new JSONObject();
        bean.put("user_id", service.expertId);
        bean.put("service_type", String.valueOf(service.type));
        bean.put("service_name", service.name(en));
        bean.put("service_desc", Catalogue.text(service.json, "desc", en));
        bean.put("images_desc", images(request, service.json.getJSONArray("images")));
        bean.put("video_link", service.json.getString("video_link"));
        bean.put("score", Reviews.meanText(reviewsOf(service.id)));
        bean.put("service_time", hours(request, service));
        bean.put("service_addr", strings(service.json, "locations"));
        bean.put("area", Catalogue.text(service.json, "area", en));
        bean.put("street", Catalogue.text(service.json, "street", en));
        bean.put("building", Catalogue.text(service.json, "building", en));
        bean.put("service_area", Catalogue.text(service.json, "service_area", en));
        bean.put("major_switch", expert.json.getIntValue("major_switch"));
        bean.put("major", Catalogue.text(expert.json, "major", en));
        bean.put("major_images", String.join(",", request.urls(strings(expert.json, "major_images"))));
        return bean;
    }

    private static JSONObject expertInfo(Request request, Expert expert) {
        JSONObject info = new JSONObject();
        info.put("name", expert.name(request.english()));
        info.put("avatar", request.url(expert.avatar));
        info.put("major", Catalogue.text(expert.json, "major", request.english()));
        info.put("introduce", Catalogue.text(expert.json, "introduce", request.english()));
        return info;
    }

    /** {@code evaluation_sum} and the newest three reviews, as both detail pages read them. */
    private void addReviewSummary(Request request, JSONObject data, int serviceId) {
        List<Review> reviews = reviewsOf(serviceId);
        JSONArray evaluation = new JSONArray();
        for (Review review : reviews.subList(0, Math.min(3, reviews.size()))) {
            evaluation.add(reviewRow(request, review));
        }
        data.put("evaluation_sum", reviews.size());
        data.put("evaluation", evaluation);
    }

    /** The opening hours, Monday first; a closed day is "休息" / "closed" as the app compares it. */
    private static List<String> hours(Request request, Service service) {
        List<String> hours = new ArrayList<>();
        for (String day : strings(service.json, "hours")) {
            hours.add(day.equals("closed") ? request.text("休息", "closed") : day);
        }
        return hours;
    }

    private static JSONArray images(Request request, JSONArray seeded) {
        JSONArray images = new JSONArray();
        if (seeded != null) {
            for (Object o : seeded) {
                JSONObject image = new JSONObject();
                image.put("image", request.url(((JSONObject) o).getString("image")));
                image.put("desc", Catalogue.text((JSONObject) o, "desc", request.english()));
                images.add(image);
            }
        }
        return images;
    }

    /** The packages of a service, one {@code one_info} (single use) or {@code more_info} (tickets) each. */
    private Reply packagesOfService(Request request) {
        Service service = catalogue.service(request.param("service_id"));
        JSONArray list = new JSONArray();
        if (service != null) {
            boolean en = request.english();
            for (ServicePackage pack : catalogue.packagesOf(service.id)) {
                JSONObject info = new JSONObject();
                info.put("meal_id", pack.id);
                info.put("service_id", pack.serviceId);
                info.put("package_name", pack.name(en));
                info.put("package_type", pack.type);
                info.put("image", request.url(pack.image));
                info.put("cost_discount", pack.discount());
                info.put("discount_price", pack.shownPrice());
                JSONObject entry = new JSONObject();
                if (pack.type == 1) {
                    info.put("effective", Catalogue.text(pack.json, "effective", en));
                    entry.put("one_info", info);
                } else {
                    List<String> names = new ArrayList<>();
                    for (Ticket ticket : pack.tickets) {
                        names.add(ticket.name(en));
                    }
                    info.put("more_option", String.join(" / ", names));
                    entry.put("more_info", info);
                }
                list.add(entry);
            }
        }
        return Reply.ok(list);
    }

    /** A single-use package's page (ServicePackageInterfaceBean). */
    private Reply singlePackage(Request request) {
        ServicePackage pack = packageAsked(request, 1);
        boolean en = request.english();
        Service service = catalogue.service(pack.serviceId);
        JSONObject bean = packageFields(request, pack, service);
        bean.put("cost", pack.cost);
        bean.put("discount_price", pack.price);
        bean.put("cost_discount", pack.discount());
        bean.put("effective", Catalogue.text(pack.json, "effective", en));
        bean.put("service_time", pack.json.getString("service_time"));
        bean.put("refund", pack.json.getIntValue("refund"));
        bean.put("weather3", pack.json.getString("weather3"));
        bean.put("weather8", pack.json.getString("weather8"));
        bean.put("score_num", points(pack.price, service));
        ServicePackage other = catalogue.servicePackage(pack.json.getIntValue("other_id"));
        if (other != null) {
            JSONObject meal = new JSONObject();
            meal.put("other_service_id", other.id);
            meal.put("type", other.type);
            meal.put("ticket_name", other.name(en));
            meal.put("cover_images", request.url(other.image));
            meal.put("cost_discount", other.discount());
            if (other.type == 1) {
                meal.put("price_total", other.price);
            } else if (!other.tickets.isEmpty()) {
                Ticket first = other.tickets.get(0);
                meal.put("price_total", first.price);
                meal.put("service_num", String.valueOf(first.times));
                meal.put("period_time", first.periodTime(en));
            }
            bean.put("other_set_meal", meal);
        }
        return Reply.ok(bean);
    }

    /** A ticket package's page (ServicePackageIicketPackageBean) with its tickets. */
    private Reply ticketPackage(Request request) {
        ServicePackage pack = packageAsked(request, 2);
        boolean en = request.english();
        Service service = catalogue.service(pack.serviceId);
        JSONObject bean = packageFields(request, pack, service);
        bean.put("one_price", pack.cost);
        bean.put("cost_discount", String.valueOf(pack.discount()));
        bean.put("spec_title", pack.name(en));
        bean.put("money_score", String.valueOf(service.json.getIntValue("score_proportion")));
        bean.put("reserve_time", Catalogue.text(pack.json, "reserve_time", en));
        bean.put("reservation_type", pack.json.getString("reservation_type"));
        bean.put("use_num", pack.json.getIntValue("use_num"));
        bean.put("use_type", pack.json.getIntValue("use_type"));
        bean.put("score_num", pack.tickets.isEmpty() ? 0 : points(pack.tickets.get(0).price, service));
        JSONArray tickets = new JSONArray();
        for (Ticket ticket : pack.tickets) {
            JSONObject row = new JSONObject();
            row.put("id", ticket.id);
            row.put("ticket_name", ticket.name(en));
            row.put("service_num", String.valueOf(ticket.times));
            row.put("price_total", ticket.price);
            row.put("cost", ticket.cost());
            row.put("discount_one_price", new BigDecimal(ticket.pricePerUse()).doubleValue());
            row.put("cost_discount", ticket.discount());
            row.put("period_time", ticket.periodTime(en));
            tickets.add(row);
        }
        bean.put("ticket", tickets);
        ServicePackage other = catalogue.servicePackage(pack.json.getIntValue("other_id"));
        if (other != null) {
            JSONObject meal = new JSONObject();
            meal.put("other_service_id", other.id);
            meal.put("type", other.type);
            meal.put("package_name", other.name(en));
            meal.put("cover_image", request.url(other.image));
            meal.put("service_images_desc", request.url(other.image));
            meal.put("discount_price", other.shownPrice());
            meal.put("cost", other.cost);
            meal.put("cost_discount", other.discount());
            bean.put("other_set_meal", meal);
        }
        return Reply.ok(bean);
    }

    /** What both package pages read alike: the package, its service and expert. */
    private JSONObject packageFields(Request request, ServicePackage pack, Service service) {
        boolean en = request.english();
        JSONObject bean = new JSONObject();
        bean.put("id", pack.id);
        bean.put("service_id", service.id);
        bean.put("user_id", service.expertId);
        bean.put("set_meal_type", pack.type);
        bean.put("package_name", pack.name(en));
        bean.put("service_name", service.name(en));
        bean.put("service_img_one", request.url(pack.image));
        bean.put("introduce", Catalogue.text(pack.json, "introduce", en));
        bean.put("remarks", Catalogue.text(pack.json, "remarks", en));
        bean.put("change_time", Catalogue.text(pack.json, "change_time", en));
        bean.put("label", pack.json.getIntValue("label"));
        bean.put("is_star_expert", service.json.getIntValue("star"));
        bean.put("is_has_coupon", service.json.getIntValue("has_coupon"));
        bean.put("is_collect", isFavourite(request, service.id) ? 1 : 0);
        bean.put("service_addr", strings(service.json, "locations"));
        bean.put("area", Catalogue.text(service.json, "area", en));
        bean.put("street", Catalogue.text(service.json, "street", en));
        bean.put("building", Catalogue.text(service.json, "building", en));
        bean.put("service_area", Catalogue.text(service.json, "service_area", en));
        bean.put("open_time", hours(request, service));
        bean.put("service_images_desc", images(request, pack.json.getJSONArray("images")));
        return bean;
    }

    /** The package {@code set_meal_id} of the type asked for (1 single use, 2 tickets); fails for any other. */
    private ServicePackage packageAsked(Request request, int type) {
        ServicePackage pack = catalogue.servicePackage(request.param("set_meal_id"));
        if (pack == null || pack.type != type) {
            throw ApiException.fail(request.text("套餐不存在", "no such package"));
        }
        return pack;
    }

    /** The points a price earns: the service's points per 100 of the amount, whole points. */
    private static int points(String price, Service service) {
        return new BigDecimal(price).multiply(BigDecimal.valueOf(service.json.getIntValue("score_proportion")))
                .divide(BigDecimal.valueOf(100), 0, RoundingMode.DOWN).intValue();
    }

    /** {@code status} 1 once the signed-in user has reviewed the service (the write button hides). */
    private Reply generalEvaluationStatus(Request request) {
        User user = request.user();
        String serviceId = request.param("service_id");
        boolean reviewed = user != null
                && !reviewsWhere(review -> review.userId == user.id && review.serviceId.equals(serviceId)).isEmpty();
        JSONObject data = new JSONObject();
        data.put("status", reviewed ? 1 : 0);
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- experts

    /** An expert's page: the expert's figures and a page of the expert's services (UserPageInfoBean). */
    private Reply expertIntroduction(Request request) {
        Expert expert = expertAsked(request);
        boolean en = request.english();
        List<Service> services = catalogue.servicesOf(expert.id);
        JSONObject info = new JSONObject();
        info.put("name", expert.name(en));
        info.put("avatar", request.url(expert.avatar));
        info.put("score", Reviews.meanText(reviewsOfExpert(expert.id)));
        info.put("is_star_expert", String.valueOf(expert.json.getIntValue("star")));
        info.put("reply_rate", expert.json.getIntValue("reply_rate"));
        info.put("average_reply_time", expert.json.getIntValue("average_reply_time"));
        JSONArray rows = new JSONArray();
        for (Service service : request.page(services)) {
            List<Review> reviews = reviewsOf(service.id);
            JSONObject row = new JSONObject();
            row.put("id", service.id);
            row.put("service_name", service.name(en));
            row.put("image", request.url(service.image));
            row.put("price", paidPrice(service).doubleValue());
            row.put("score", Reviews.meanText(reviews));
            row.put("comment_num", reviews.size());
            row.put("major_switch", String.valueOf(expert.json.getIntValue("major_switch")));
            row.put("is_star_expert", String.valueOf(service.json.getIntValue("star")));
            rows.add(row);
        }
        JSONObject list = new JSONObject();
        list.put("total", services.size());
        list.put("data", rows);
        JSONObject data = new JSONObject();
        data.put("user_info", info);
        data.put("service_list", list);
        return Reply.ok(data);
    }

    /** The expert {@code user_id}; fails for an unknown one. */
    private Expert expertAsked(Request request) {
        Expert expert = catalogue.expert(request.param("user_id"));
        if (expert == null) {
            throw ApiException.fail(request.text("專家不存在", "no such expert"));
        }
        return expert;
    }

    /**
     * An expert's home page (ExpertHomePageBean): the expert's urgent service of the kind
     * {@code service_type} (1 towing, 2 driving, 3 unlocking) when the expert answers it, else the
     * expert's first service; the expert; the expert's reviews.
     */
    private Reply expertHome(Request request) {
        Expert expert = expertAsked(request);
        boolean en = request.english();
        JSONObject service = new JSONObject();
        UrgentService urgent = catalogue.urgentByValue(request.intParam("service_type", 0));
        List<Service> own = catalogue.servicesOf(expert.id);
        List<Review> reviews = reviewsOfExpert(expert.id);
        if (urgent != null && urgent.expertIds.contains(expert.id)) {
            service.put("id", urgent.id);
            service.put("service_name", urgent.title(en));
            service.put("service_desc", Catalogue.text(urgent.json, "desc", en));
            service.put("desc_images", images(request, urgent.json.getJSONArray("images")));
        } else if (!own.isEmpty()) {
            service.put("id", own.get(0).id);
            service.put("service_name", own.get(0).name(en));
            service.put("service_desc", Catalogue.text(own.get(0).json, "desc", en));
            service.put("desc_images", images(request, own.get(0).json.getJSONArray("images")));
        } else {
            service.put("desc_images", new JSONArray());
        }
        service.put("evaluation_count", reviews.size());
        service.put("evaluation_score", Reviews.meanText(reviews));
        JSONObject user = expertInfo(request, expert);
        user.put("type", expert.type);
        user.put("major_switch", expert.json.getIntValue("major_switch"));
        JSONArray evaluation = new JSONArray();
        for (Review review : reviews) {
            JSONObject row = reviewRow(request, review);
            row.put("username", row.get("nickname"));
            evaluation.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("serviceInfo", service);
        data.put("userinfo", user);
        data.put("evaluation", evaluation);
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- pictures and reviews

    /** The service's own pictures (a catalogue or urgent service; a package page sends its service). */
    private Reply serviceImages(Request request) {
        Service service = catalogue.service(request.param("service_id"));
        JSONArray seeded = null;
        if (service != null) {
            seeded = service.json.getJSONArray("images");
        } else {
            UrgentService urgent = catalogue.urgentService(request.intParam("service_id", -1));
            if (urgent != null) {
                seeded = urgent.json.getJSONArray("images");
            }
        }
        JSONObject data = new JSONObject();
        data.put("images_desc", images(request, seeded));
        return Reply.ok(data);
    }

    /** The reviews with pictures of a service, newest first, paged (EvaluationOfImageBean). */
    private Reply reviewImages(Request request) {
        String serviceId = String.valueOf(request.intParam("service_id", -1));
        return reviewPage(request, reviewsWhere(review -> review.serviceId.equals(serviceId) && !review.images.isEmpty()));
    }

    /** All reviews of a service (direct or quotation), newest first, paged. */
    private Reply serviceReviews(Request request) {
        return reviewPage(request, reviewsOf(request.intParam("service_id", -1)));
    }

    /** The reviews of the expert {@code user_id} on urgent calls of one kind, newest first, paged. */
    private Reply urgentReviews(Request request, int value) {
        UrgentService urgent = catalogue.urgentByValue(value);
        String expertId = request.param("user_id");
        return reviewPage(request, reviewsWhere(review -> review.serviceType == 3
                && review.expertId.equals(expertId) && review.serviceId.equals(String.valueOf(urgent.id))));
    }

    /** Every review of the expert {@code id}, newest first. */
    private Reply expertReviews(Request request) {
        return reviewPage(request, reviewsOfExpert(request.intParam("id", -1)));
    }

    private static Reply reviewPage(Request request, List<Review> reviews) {
        JSONArray rows = new JSONArray();
        for (Review review : request.page(reviews)) {
            rows.add(reviewRow(request, review));
        }
        return Reply.ok(rows);
    }

    /** One review as every review list reads it; {@code children} holds the expert's reply. */
    private static JSONObject reviewRow(Request request, Review review) {
        JSONObject row = new JSONObject();
        row.put("nickname", review.nickname);
        row.put("avatar", request.url(review.avatar));
        row.put("score", BigDecimal.valueOf(review.score).stripTrailingZeros().toPlainString());
        row.put("content", review.content);
        row.put("createtime", date(review.createTime));
        row.put("images", request.urls(review.images));
        JSONArray children = new JSONArray();
        if (review.reply != null) {
            JSONObject reply = new JSONObject();
            reply.put("content", review.reply);
            children.add(reply);
        }
        row.put("children", children);
        return row;
    }

    /** The reviews that pass the test, newest first. */
    private List<Review> reviewsWhere(Predicate<Review> test) {
        List<Review> found = state.reviews().all();
        found.removeIf(test.negate());
        return found;
    }

    private List<Review> reviewsOf(int serviceId) {
        return reviewsWhere(review -> review.serviceId.equals(String.valueOf(serviceId)));
    }

    private List<Review> reviewsOfExpert(int expertId) {
        return state.reviews().ofExpert(String.valueOf(expertId));
    }

    // ---------------------------------------------------------------- favourites

    /**
     * The signed-in user's favourites: {@code status} 1 the kept services, newest first; 2 the
     * package dates kept for later ("to transmit"), which the booking form keeps
     * ({@code Orders.waitSends}), newest first.
     */
    private Reply favouriteList(Request request) {
        User user = request.requireUser();
        boolean en = request.english();
        JSONArray rows = new JSONArray();
        if ("2".equals(request.param("status"))) {
            for (Orders.WaitSend kept : request.page(state.orders().waitSends(user.id))) {
                Service service = catalogue.service(kept.pack.serviceId);
                JSONObject row = new JSONObject();
                row.put("service_id", service.id);
                row.put("service_son_id", kept.pack.id);
                row.put("service_type", String.valueOf(service.type));
                row.put("title", kept.pack.name(en));
                row.put("name", expertOf(service).name(en));
                row.put("image", request.url(kept.pack.image));
                row.put("date", kept.date);
                row.put("time", kept.time);
                row.put("createtime", date(kept.createTime));
                rows.add(row);
            }
        } else if ("1".equals(request.param("status"))) {
            for (Favourites.Favourite favourite : request.page(state.favourites().of(user.id))) {
                JSONObject row = new JSONObject();
                row.put("service_id", favourite.serviceId);
                row.put("service_son_id", 0);
                row.put("createtime", date(favourite.createTime));
                Service service = catalogue.service(favourite.serviceId);
                if (service != null) {
                    row.put("service_type", String.valueOf(service.type));
                    row.put("title", service.name(en));
                    row.put("name", expertOf(service).name(en));
                    row.put("image", request.url(service.image));
                } else {
                    UrgentService urgent = catalogue.urgentService(favourite.serviceId);
                    row.put("service_type", "3");
                    row.put("title", urgent.title(en));
                    row.put("name", "");
                    row.put("image", request.url(urgent.image));
                }
                rows.add(row);
            }
        }
        return Reply.ok(rows);
    }

    /** Keeps a catalogue or urgent service as the signed-in user's favourite. */
    private Reply addFavourite(Request request) {
        User user = request.requireUser();
        int id = request.intParam("service_id", -1);
        if (catalogue.service(id) == null && catalogue.urgentService(id) == null) {
            throw ApiException.fail(request.text("服務不存在", "no such service"));
        }
        state.favourites().add(user.id, id);
        return Reply.ok(null);
    }

    /**
     * Drops the services of {@code array} (one id or several joined by commas) from the
     * favourites, and the package dates kept of them: the call names no tab, both tabs send it.
     */
    private Reply removeFavourites(Request request) {
        User user = request.requireUser();
        List<String> ids = split(request.param("array"));
        if (ids.isEmpty()) {
            throw ApiException.fail(request.text("請選擇服務", "choose a service"));
        }
        for (String id : ids) {
            int serviceId;
            try {
                serviceId = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                throw ApiException.fail("not a number: array");
            }
            state.favourites().remove(user.id, serviceId);
            for (Orders.WaitSend kept : state.orders().waitSends(user.id)) {
                if (kept.pack.serviceId == serviceId) {
                    state.orders().removeWaitSend(user.id, kept.id);
                }
            }
        }
        return Reply.ok(null);
    }

    private boolean isFavourite(Request request, int serviceId) {
        return request.user() != null && state.favourites().has(request.user().id, serviceId);
    }

    // ---------------------------------------------------------------- small helpers

    private Expert expertOf(Service service) {
        return catalogue.expert(service.expertId);
    }

    /** A price for the app's number parsing: "0.00" stands for a quotation service's empty price. */
    private static String shownPrice(String price) {
        return price == null || price.isEmpty() ? "0.00" : price;
    }

    private static List<String> strings(JSONObject json, String key) {
        JSONArray array = json.getJSONArray(key);
        return array == null ? new ArrayList<>() : array.toJavaList(String.class);
    }

    /** The non-empty parts of a comma-separated text. */
    private static List<String> split(String text) {
        List<String> parts = new ArrayList<>();
        if (text != null) {
            for (String part : text.split(",")) {
                if (!part.trim().isEmpty()) {
                    parts.add(part.trim());
                }
            }
        }
        return parts;
    }

    private static String lower(String text) {
        return text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
    }

    /** Seconds since the epoch as Hong Kong's "yyyy-MM-dd HH:mm". */
    private static String date(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Hong_Kong"));
        return format.format(new Date(seconds * 1000));
    }
}

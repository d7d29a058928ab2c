package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.state.Catalogue;
import standin.state.Mine;
import standin.state.Notices;
import standin.state.Points;
import standin.state.Reviews;
import standin.state.State;
import standin.state.User;

/**
 * Stand-in backend (not the app's real server): the mine tab's calls: the profile, the upload
 * form, points, the invitation page, the user's evaluations, feedback and order problems, the
 * notices and the push switch. All of it is the signed-in user's state: points from
 * {@link Points}, evaluations from {@link standin.state.Reviews}, the rest from {@link Mine};
 * the opinion types ({@code opinion_types.json}), the invitation reward ({@code invitation.json})
 * and the system notices every user gets ({@code system_notices.json}) are seeded, in both
 * languages. The profile the mine tab reads is INFO ({@link AccountEndpoints#info}).
 */
public class MineEndpoints implements Endpoints {
    /** The {@code SEND} event of a mobile changed on the profile. */
    static final String EDIT_PROFILE = "editProfile";
    /** The notices tab's {@code msg_type}: "2" the user's own (services, coupons), "1" the system's. */
    private static final String OWN_NOTICES = "2", SYSTEM_NOTICES = "1";

    private static final String TIME = "yyyy-MM-dd HH:mm", DAY = "yyyy-MM-dd";
    /** The key this server signs its upload forms with. */
    private static final byte[] UPLOAD_SECRET = new SecureRandom().generateSeed(20);

    @Override
    public void register(Router router, State state) {
        router.add("/api/user/profile", request -> profile(request, state));
        router.add("/api/common/params_api", MineEndpoints::uploadForm);
        router.add("/api/user/user_score_record", request -> points(request, state));
        router.add("/api/user/invite_page", request -> invitation(request, state));
        router.add("/api/user/get_user_comment_list", request -> evaluations(request, state));
        router.add("/api/user/get_opinion_type", request -> {
            JSONArray types = state.seed().object("opinion_types").getJSONArray(request.param("type"));
            if (types == null) {
                throw ApiException.fail(request.text("沒有此類型", "No such type"));
            }
            List<JSONObject> rows = new ArrayList<>();
            for (Object item : types) {
                JSONObject type = (JSONObject) item;
                JSONObject row = new JSONObject();
                row.put("id", type.getIntValue("id"));
                row.put("type_name", Catalogue.text(type, "name", request.english()));
                rows.add(row);
            }
            return Reply.ok(rows);
        });
        router.add("/api/user/my_opinion", request -> opinion(request, state));
        router.add("/api/user/get_opinion_order", request -> {
            User user = request.requireUser();
            List<JSONObject> rows = new ArrayList<>();
            for (Mine.ReportableOrder order : request.page(state.mine().reportableOf(user.id))) {
                rows.add(reportable(order, request));
            }
            return Reply.rows(rows);
        });
        router.add("/api/message/get_system_msg_list", request -> notices(request, state));
        router.add("/api/message/del_system_msg", request -> {
            User user = request.requireUser();
            int deleted = 0;
            for (String id : String.valueOf(request.param("id")).split(",")) {
                if (id.trim().matches("\\d+") && state.notices().delete(user.id, Integer.parseInt(id.trim()))) {
                    deleted++;
                }
            }
            if (deleted == 0) {
                throw ApiException.fail(request.text("沒有此通知", "No such notice"));
            }
            return Reply.ok(null, request.text("刪除成功", "Deleted"));
        });
        router.add("/api/user/get_notice_status", request -> {
            JSONObject data = new JSONObject();
            data.put("status", state.mine().pushOn(request.requireUser()) ? "1" : "0");
            return Reply.ok(data);
        });
        router.add("/api/user/set_notice_status", request -> {
            User user = request.requireUser();
            String status = request.param("status");
            if (!"0".equals(status) && !"1".equals(status)) {
                throw ApiException.fail("status 0 or 1 needed");
            }
            state.mine().setPush(user, status.equals("1"));
            return Reply.ok(null, status.equals("1") ? request.text("已開啟推送通知", "Push notifications are on")
                    : request.text("已關閉推送通知", "Push notifications are off"));
        });
    }

    /**
     * Saves the profile: name, email, avatar, first name and gender as sent; a new mobile only
     * with the code sent to it for {@link #EDIT_PROFILE}. An email or mobile of another user is
     * refused. Nothing changes unless all of it passes.
     */
    private static Reply profile(Request request, State state) {
        User user = request.requireUser();
        String username = AccountEndpoints.required(request, "username");
        String email = AccountEndpoints.required(request, "email");
        User owner = state.users().byAccount(email);
        if (owner != null && owner != user) {
            throw ApiException.fail(request.text("該電郵已被使用", "This email is already in use"));
        }
        String mobile = request.param("mobile");
        if (mobile != null && !mobile.equals(user.mobile)) {
            owner = state.users().byAccount(mobile);
            if (owner != null) {
                throw ApiException.fail(request.text("該手機號碼已被使用", "This mobile number is already in use"));
            }
            AccountEndpoints.checkCode(request, state, EDIT_PROFILE, mobile);
        }
        int gender = request.intParam("gender", user.gender);
        if (gender < 0 || gender > 2) {
            throw ApiException.fail("gender 0, 1 or 2 needed");
        }
        user.username = username;
        user.email = email;
        user.gender = gender;
        if (mobile != null) {
            user.mobile = mobile;
        }
        if (request.param("avatar") != null) {
            user.avatar = request.param("avatar");
        }
        if (request.param("first_name") != null) {
            user.firstName = request.param("first_name");
        }
        return Reply.ok(null, request.text("保存成功", "Saved"));
    }

    /**
     * A signed form for one upload (SignatureCertificateBean): the file goes to this server's
     * {@code /uploads} under a fresh {@code key}, where it is then served. The policy names the key
     * and an expiry an hour on; the signature is the policy's HMAC-SHA1 under this server's key.
     */
    private static Reply uploadForm(Request request) {
        String key = UUID.randomUUID().toString().replace("-", "");
        JSONObject policy = new JSONObject();
        policy.put("expiration", Instant.now().plusSeconds(3600).toString());
        policy.put("conditions", List.of(List.of("eq", "$key", key)));
        String encoded = Base64.getEncoder().encodeToString(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
        JSONObject form = new JSONObject();
        form.put("id", "stand-in");
        form.put("key", key);
        form.put("policy", encoded);
        form.put("signature", sign(encoded));
        form.put("success_action_status", 200);
        form.put("url", request.url(StandInServer.UPLOADS));
        return Reply.ok(form);
    }

    private static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(UPLOAD_SECRET, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The points (MyBonusPointsBean): the balance, what it is worth, the points that expire next
     * and when, and a page of the records, newest first, signed ("+20", "-10").
     */
    private static Reply points(Request request, State state) {
        User user = request.requireUser();
        Points points = state.points();
        List<JSONObject> rows = new ArrayList<>();
        for (Points.Record record : request.page(points.of(user.id))) {
            JSONObject row = new JSONObject();
            row.put("title", record.reason(request.english()));
            row.put("score", (record.amount > 0 ? "+" : "") + record.amount);
            row.put("createtime", Catalogue.format(record.createTime, TIME));
            rows.add(row);
        }
        Points.Expiry expiry = points.nextExpiry(user);
        JSONObject data = new JSONObject();
        data.put("score", String.valueOf(user.score));
        data.put("discount_money", String.valueOf(points.worth(user.score)));
        data.put("timeout", expiry.amount == 0 ? "" : Catalogue.format(expiry.time, DAY));
        data.put("timeout_score", String.valueOf(expiry.amount));
        data.put("record", rows);
        return Reply.ok(data);
    }

    /**
     * The invitation page (ToEarnAdiscountBean): the user's code, how many friends came through it,
     * the rewards left and earned in all, and the seeded reward a friend gets.
     */
    private static Reply invitation(Request request, State state) {
        User user = request.requireUser();
        Mine mine = state.mine();
        JSONObject seed = state.seed().object("invitation");
        JSONObject reward = new JSONObject();
        reward.put("money", seed.getString("money"));
        reward.put("use_min", seed.getString("use_min"));
        JSONObject data = new JSONObject();
        data.put("invite_code", mine.codeOf(user));
        data.put("invite_num", String.valueOf(mine.friendsOf(user)));
        data.put("invite_money", money(mine.rewardsLeft(user)));
        data.put("invite_total_money", money(mine.rewards(user)));
        data.put("invited_reward", reward);
        data.put("tips", Catalogue.text(seed, "tips", request.english()));
        return Reply.ok(data);
    }

    /** The name of the service a review is of: a catalogue service (types 1, 2) or an urgent one (3). */
    private static String serviceName(Catalogue catalogue, Reviews.Review review, boolean english) {
        if (review.serviceType == 3) {
            Catalogue.UrgentService urgent = catalogue.urgentService(review.serviceId);
            return urgent == null ? "" : urgent.title(english);
        }
        Catalogue.Service service = catalogue.service(review.serviceId);
        return service == null ? "" : service.name(english);
    }

    /** The user's own evaluations, newest first, a page (MyEvaluationBean). */
    private static Reply evaluations(Request request, State state) {
        User user = request.requireUser();
        List<Reviews.Review> mine = new ArrayList<>();
        for (Reviews.Review review : state.reviews().all()) {
            if (review.userId == user.id) {
                mine.add(review);
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Reviews.Review review : request.page(mine)) {
            JSONObject row = new JSONObject();
            row.put("id", String.valueOf(review.id));
            row.put("service_name", serviceName(state.catalogue(), review, request.english()));
            row.put("content", review.content);
            row.put("score", BigDecimal.valueOf(review.score).stripTrailingZeros().toPlainString());
            row.put("createtime", Catalogue.format(review.createTime, TIME));
            rows.add(row);
        }
        return Reply.rows(rows);
    }

    /**
     * Keeps feedback on the app ({@code type_group} 4) or a problem with one of the user's
     * reportable orders (3, with {@code order_type} and {@code order_id}); the type, when sent,
     * must be one of the group's seeded types.
     */
    private static Reply opinion(Request request, State state) {
        User user = request.requireUser();
        Mine.Opinion opinion = new Mine.Opinion();
        opinion.userId = user.id;
        opinion.group = request.intParam("type_group", 0);
        if (opinion.group != Mine.Opinion.APP && opinion.group != Mine.Opinion.ORDER) {
            throw ApiException.fail("type_group 3 or 4 needed");
        }
        opinion.name = AccountEndpoints.required(request, "name");
        opinion.email = AccountEndpoints.required(request, "email");
        opinion.content = request.param("content");
        if (opinion.content == null || opinion.content.trim().isEmpty()) {
            throw ApiException.fail(request.text("請輸入問題描述", "Please describe the problem"));
        }
        opinion.typeId = request.intParam("type_id", 0);
        if (opinion.typeId != 0 && !isType(state, opinion.group == Mine.Opinion.APP ? "1" : "3", opinion.typeId)) {
            throw ApiException.fail(request.text("沒有此類型", "No such type"));
        }
        if (opinion.group == Mine.Opinion.ORDER) {
            opinion.orderId = request.intParam("order_id", 0);
            opinion.orderType = request.param("order_type");
            boolean found = false;
            for (Mine.ReportableOrder order : state.mine().reportableOf(user.id)) {
                found |= order.id == opinion.orderId;
            }
            if (!found) {
                throw ApiException.fail(request.text("沒有此訂單", "No such order"));
            }
        }
        state.mine().keep(opinion);
        return Reply.ok(null, request.text("提交成功", "Sent"));
    }

    private static boolean isType(State state, String type, int id) {
        for (Object item : state.seed().object("opinion_types").getJSONArray(type)) {
            if (((JSONObject) item).getIntValue("id") == id) {
                return true;
            }
        }
        return false;
    }

    /** An order as the order-problem list reads it (ReturnOnOrderProblemsBean.DataBean). */
    private static JSONObject reportable(Mine.ReportableOrder order, Request request) {
        JSONObject row = new JSONObject();
        row.put("id", order.id);
        row.put("images", request.url(order.image));
        row.put("service_name", request.text(order.serviceName, order.serviceNameEn));
        row.put("service_type", order.serviceType);
        row.put("service_son_name", request.text(order.itemName, order.itemNameEn));
        row.put("service_order_type", order.orderKind);
        row.put("createtime", Catalogue.format(order.createTime, TIME));
        row.put("name", order.expertName);
        row.put("order_no", order.orderNo);
        return row;
    }

    /**
     * A page of the user's notices of one tab ({@code msg_type}), newest first (NotificationBean):
     * "2" the notices about the user's services and coupons, "1" the system notices (the seeded
     * ones, which every user gets on the first call, in the request's language). The page listed
     * is read from then on ({@code status} "1").
     */
    private static Reply notices(Request request, State state) {
        User user = request.requireUser();
        JSONArray seeded = state.seed().array("system_notices");
        Notices notices = state.notices();
        state.mine().seedSystemNotices(user, seeded.size(), index -> {
            JSONObject notice = seeded.getJSONObject(index);
            return notices.add(user.id, Notices.SYSTEM, Catalogue.text(notice, "title", request.english()),
                    Catalogue.text(notice, "content", request.english()), notice.getString("img"), 0, "").id;
        });
        List<Notices.Notice> found = new ArrayList<>();
        String type = String.valueOf(request.param("msg_type"));
        if (type.equals(OWN_NOTICES)) {
            found.addAll(notices.of(user.id, Notices.SERVICE));
            found.addAll(notices.of(user.id, Notices.COUPON));
        } else if (type.equals(SYSTEM_NOTICES)) {
            found.addAll(notices.of(user.id, Notices.SYSTEM));
        } else {
            throw ApiException.fail("msg_type 1 or 2 needed");
        }
        found.sort((a, b) -> Integer.compare(b.id, a.id));
        List<JSONObject> rows = new ArrayList<>();
        for (Notices.Notice notice : request.page(found)) {
            JSONObject row = new JSONObject();
            int index = state.mine().systemIndex(notice.id);
            JSONObject seed = index < 0 ? null : seeded.getJSONObject(index);
            row.put("id", notice.id);
            row.put("title", seed == null ? notice.title : Catalogue.text(seed, "title", request.english()));
            row.put("content", seed == null ? notice.content : Catalogue.text(seed, "content", request.english()));
            row.put("img", request.url(notice.img));
            row.put("create_time", String.valueOf(seed == null ? notice.createTime : seed.getLongValue("createtime")));
            row.put("service_type", notice.serviceType);
            row.put("service_id", notice.serviceId == null ? "" : notice.serviceId);
            row.put("status", notice.status);
            rows.add(row);
            notice.status = "1";
        }
        return Reply.rows(rows);
    }

    private static String money(BigDecimal amount) {
        return amount.stripTrailingZeros().toPlainString();
    }
}

package standin;

import com.alibaba.fastjson.JSONObject;

import standin.state.SignIns;
import standin.state.State;
import standin.state.User;
import standin.state.Users;

/**
 * Stand-in backend (not the app's real server): the account calls: codes, registering, signing in,
 * passwords, signing out, the language. An account is a mobile as the app writes it
 * ("852-91234567") or an email. A code ({@code SEND}) belongs to its event and account and passes
 * once. A sign-in answers {@code {"userinfo": ...}} ({@link #userinfo}) with a new token; INFO
 * answers the profile ({@link #info}).
 */
public class AccountEndpoints implements Endpoints {
    /** The {@code SEND} events: registering, a forgotten password, a code login. */
    static final String REGISTER = "mobileregister", RESET = "resetpwd", CODE_LOGIN = "mobilelogin";

    @Override
    public void register(Router router, State state) {
        router.add("/api/sms/send", request -> send(request, state));
        router.add("/api/user/mobile_register", request -> register(request, state));
        router.add("/api/user/login", request -> login(request, state));
        router.add("/api/third_login/third_login", request -> thirdLogin(request, state));
        router.add("/api/user/resetpwd", request -> resetPassword(request, state));
        router.add("/api/user/edit_password", request -> editPassword(request));
        router.add("/api/user/logout", request -> {
            request.requireUser();
            state.users().logout(request.token());
            return Reply.ok(null, request.text("已登出", "Logged out"));
        });
        router.add("/api/user/change_language", request -> changeLanguage(request));
        router.add("/api/user/info", request -> Reply.ok(info(request.requireUser())));
    }

    /**
     * The profile as the mine tab and the profile screen read it ({@code MineInfo}), built from the
     * user here alone. {@code is_has_pass} is "1" once the user has a password (a user made by a
     * third-party sign-in has none until it sets one); {@code gender} 1 male, 2 female, 0 not told.
     */
    static JSONObject info(User user) {
        JSONObject info = new JSONObject();
        info.put("avatar", user.avatar);
        info.put("username", user.username);
        info.put("mobile", user.mobile);
        info.put("email", user.email);
        info.put("score", user.score);
        info.put("first_name", user.firstName);
        info.put("gender", user.gender);
        info.put("is_has_pass", user.password == null ? "0" : "1");
        return info;
    }

    /** A sign-in's answer as {@code UserInfo} reads it; {@code lang} "1" Chinese, "2" English. */
    private static JSONObject userinfo(User user, String token) {
        JSONObject info = new JSONObject();
        info.put("user_id", user.id);
        info.put("token", token);
        info.put("mobile", user.mobile);
        info.put("avatar", user.avatar);
        info.put("username", user.username);
        info.put("email", user.email);
        info.put("lang", user.lang);
        JSONObject data = new JSONObject();
        data.put("userinfo", info);
        return data;
    }

    /** Sends a code for the event: registering needs a new account, the others a known one. */
    private static Reply send(Request request, State state) {
        String account = required(request, "account");
        String event = required(request, "event");
        User user = state.users().byAccount(account);
        if (REGISTER.equals(event) && user != null) {
            throw taken(request);
        }
        if ((RESET.equals(event) || CODE_LOGIN.equals(event)) && user == null) {
            throw unknown(request);
        }
        state.outbox().send(event, account);
        return Reply.ok(null, request.text("驗證碼已發送", "The verification code has been sent"));
    }

    /** Registers the mobile or the email with its code and a password, and signs the user in. */
    private static Reply register(Request request, State state) {
        Users users = state.users();
        String mobile = request.param("mobile");
        String email = request.param("email");
        String account = isEmpty(mobile) ? email : mobile;
        if (isEmpty(account)) {
            throw ApiException.fail(request.text("請輸入手機號碼或電郵", "Please enter a mobile number or an email"));
        }
        if (users.byAccount(account) != null) {
            throw taken(request);
        }
        String password = password(request, "password");
        checkCode(request, state, REGISTER, account);
        User user = isEmpty(mobile) ? users.register(null, email, password) : users.register(mobile, null, password);
        welcome(request, user, null);
        return Reply.ok(userinfo(user, users.newToken(user)), request.text("註冊成功", "Registered"));
    }

    /** Signs in with the password, or with a code sent for a code login ({@code verify}). */
    private static Reply login(Request request, State state) {
        String account = required(request, "account");
        User user = state.users().byAccount(account);
        if (user == null) {
            throw unknown(request);
        }
        String token;
        if (!isEmpty(request.param("verify"))) {
            checkCode(request, state, CODE_LOGIN, account);
            token = state.users().newToken(user);
        } else {
            try {
                token = state.users().login(account, request.param("password"));
            } catch (ApiException e) {
                throw ApiException.fail(request.text("密碼錯誤", "Wrong password"));
            }
        }
        return Reply.ok(userinfo(user, token), request.text("登入成功", "Logged in"));
    }

    /**
     * Signs in with the id a sign-in service vouches for: Google's ID token, Facebook's user id,
     * or the WeChat openid that goes with the access token WeChat (here {@link SignIns}) handed out.
     * The first sign-in with an id makes a user, with the name, email and picture Facebook gives.
     */
    private static Reply thirdLogin(Request request, State state) {
        String type = String.valueOf(request.param("type"));
        SignIns signIns = state.signIns();
        String id;
        if (type.equals("google")) {
            id = request.param("idToken");
        } else if (type.equals("facebook")) {
            id = request.param("id");
        } else if (type.equals("wechat")) {
            id = signIns.weChatOpenid(request.param("accessToken"));
            id = id != null && id.equals(request.param("openid")) ? id : null;
        } else {
            id = null;
        }
        if (isEmpty(id)) {
            throw ApiException.fail(request.text("第三方登入失敗", "Third-party login failed"));
        }
        User user = signIns.user(type, id);
        if (user == null) {
            user = state.users().register();
            String email = request.param("email");
            if (!isEmpty(email) && state.users().byAccount(email) == null) {
                user.email = email;
            }
            if (!isEmpty(request.param("url"))) {
                user.avatar = request.param("url");
            }
            welcome(request, user, request.param("name"));
            signIns.link(type, id, user);
        }
        return Reply.ok(userinfo(user, state.users().newToken(user)), request.text("登入成功", "Logged in"));
    }

    /** Sets a new password for a known account with the code sent for a reset. */
    private static Reply resetPassword(Request request, State state) {
        String account = required(request, "account");
        User user = state.users().byAccount(account);
        if (user == null) {
            throw unknown(request);
        }
        String password = password(request, "password");
        checkCode(request, state, RESET, account);
        user.password = password;
        return Reply.ok(null, request.text("密碼已重設，請重新登入", "Your password has been reset, please log in"));
    }

    /** Changes the signed-in user's password; the old one must match when the user has one. */
    private static Reply editPassword(Request request) {
        User user = request.requireUser();
        if (user.password != null && !user.password.equals(request.param("old_password"))) {
            throw ApiException.fail(request.text("舊密碼錯誤", "The old password is wrong"));
        }
        user.password = password(request, "new_password");
        return Reply.ok(null, request.text("密碼已修改", "Your password has been changed"));
    }

    /** Records the signed-in user's language: {@code lang} "1" Chinese, "2" English. */
    private static Reply changeLanguage(Request request) {
        User user = request.requireUser();
        String lang = request.param("lang");
        if (!"1".equals(lang) && !"2".equals(lang)) {
            throw ApiException.fail(request.text("不支援的語言", "Unsupported language"));
        }
        user.lang = lang;
        return Reply.ok(null, request.text("語言已切換", "Language changed"));
    }

    /** A new user's name (the given one, else "User <id>") and language (that of the request). */
    private static void welcome(Request request, User user, String name) {
        user.username = isEmpty(name) ? request.text("用戶", "User ") + user.id : name;
        user.lang = request.english() ? "2" : "1";
    }

    /** Fails unless {@code verify} is the last code sent for the event to the account; uses it up. */
    static void checkCode(Request request, State state, String event, String account) {
        if (!state.outbox().check(event, account, request.param("verify"))) {
            throw ApiException.fail(request.text("驗證碼錯誤", "Wrong verification code"));
        }
    }

    /** A password parameter of 8 to 20 characters, as the app asks for. */
    private static String password(Request request, String name) {
        String password = request.param(name);
        if (password == null || password.length() < 8 || password.length() > 20) {
            throw ApiException.fail(request.text("請輸入8至20位密碼", "Please enter a password of 8 to 20 characters"));
        }
        return password;
    }

    static String required(Request request, String name) {
        String value = request.param(name);
        if (isEmpty(value)) {
            throw ApiException.fail(request.text("缺少參數：", "Missing parameter: ") + name);
        }
        return value;
    }

    private static ApiException taken(Request request) {
        return ApiException.fail(request.text("該帳號已註冊", "This account is already registered"));
    }

    private static ApiException unknown(Request request) {
        return ApiException.fail(request.text("帳號不存在", "No such account"));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}

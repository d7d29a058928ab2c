package standin.state;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in backend (not the app's real server): third-party sign-ins. The first sign-in with a
 * provider's id ({@code type} "google", "facebook" or "wechat") makes a user; later ones sign into
 * that user. WeChat's OAuth server is stood in too ({@code standin.WeChatOAuth}): a run that plays
 * the user agreeing in WeChat calls {@link #weChatCode} and hands the code to the app as WeChat's
 * answer; the app trades it for an access token, which THIRD_LOGIN takes only with its openid.
 */
public class SignIns {
    private final Map<String, User> linked = new HashMap<>();
    private final Map<String, String> weChatCodes = new HashMap<>();
    private final Map<String, String> weChatTokens = new HashMap<>();

    /** The user made by the first sign-in with the provider's id, or null. */
    public synchronized User user(String type, String id) {
        return linked.get(type + "\n" + id);
    }

    /** Records the user that the first sign-in with the provider's id made. */
    public synchronized void link(String type, String id, User user) {
        linked.put(type + "\n" + id, user);
    }

    /** WeChat: a one-time code for the WeChat user {@code openid}, as WeChat hands it to the app. */
    public synchronized String weChatCode(String openid) {
        String code = UUID.randomUUID().toString().replace("-", "");
        weChatCodes.put(code, openid);
        return code;
    }

    /** WeChat: trades a code (used up) for a new access token of its user; null for an unknown code. */
    public synchronized String weChatToken(String code) {
        String openid = code == null ? null : weChatCodes.remove(code);
        if (openid == null) {
            return null;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        weChatTokens.put(token, openid);
        return token;
    }

    /** WeChat: the openid an access token was handed out for, or null. */
    public synchronized String weChatOpenid(String accessToken) {
        return accessToken == null ? null : weChatTokens.get(accessToken);
    }
}

package standin;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import standin.state.SignIns;

/**
 * Stand-in for WeChat's OAuth server (not the app's server; the real one, api.weixin.qq.com,
 * cannot be reached here), served by {@link StandInServer} under {@code /sns/} and reached by the
 * app through the system property {@code wechat.baseurl}. {@code /sns/oauth2/access_token} trades
 * the code of a WeChat sign-in ({@link SignIns#weChatCode}) for an access token and the openid, in
 * WeChat's own answer shape; an unknown or used code gets WeChat's error 40029.
 */
class WeChatOAuth {
    private final SignIns signIns;

    WeChatOAuth(SignIns signIns) {
        this.signIns = signIns;
    }

    void handle(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        String code = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("code=")) {
                code = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
            }
        }
        String token = exchange.getRequestURI().getPath().equals("/sns/oauth2/access_token")
                ? signIns.weChatToken(code) : null;
        if (token == null) {
            answer.put("errcode", 40029);
            answer.put("errmsg", "invalid code");
        } else {
            answer.put("access_token", token);
            answer.put("expires_in", 7200);
            answer.put("refresh_token", token + "r");
            answer.put("openid", signIns.weChatOpenid(token));
            answer.put("scope", "snsapi_userinfo");
        }
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        } finally {
            exchange.close();
        }
    }
}

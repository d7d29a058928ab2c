package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.state.User;
import standin.state.Users;

/**
 * Stand-in backend (not the app's real server): one call as a handler sees it. The parameters are
 * the query string, the form fields (application/x-www-form-urlencoded) and the members of a JSON
 * object body (application/json) merged, later ones replacing earlier ones; the {@code token}
 * header names the logged-in user.
 */
public class Request {
    private final String method;
    private final String path;
    private final JSONObject params;
    private final String token;
    private final String lang;
    private final User user;
    private final String host;

    private Request(String method, String path, JSONObject params, String token, String lang, User user,
            String host) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.token = token;
        this.lang = lang;
        this.user = user;
        this.host = host;
    }

    /** Reads the call's parameters and token; the user is looked up in {@code users}. */
    static Request read(HttpExchange exchange, Users users) throws IOException {
        JSONObject params = new JSONObject();
        addForm(params, exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("application/json")) {
            if (!body.isBlank()) {
                Object json = JSON.parse(body);
                if (json instanceof JSONObject) {
                    params.putAll((JSONObject) json);
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(params, body);
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        token = token == null ? "" : token;
        String lang = exchange.getRequestHeaders().getFirst("lang");
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        return new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), params,
                token, lang == null ? "" : lang, users.byToken(token), host);
    }

    private static void addForm(JSONObject params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** All parameters (form fields arrive as text, JSON members as parsed). */
    public JSONObject params() {
        return params;
    }

    /** A parameter as text, or null when the call did not send it. */
    public String param(String name) {
        return params.getString(name);
    }

    /** A parameter as a number, or {@code fallback} when it is missing or empty. */
    public int intParam(String name, int fallback) {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw ApiException.fail("not a number: " + name);
        }
    }

    /** The {@code token} header, "" when none was sent. */
    public String token() {
        return token;
    }

    /** True when the {@code lang} header asks for English ("en"); else the app shows Chinese. */
    public boolean english() {
        return lang.equals("en");
    }

    /** The text in the request's language. */
    public String text(String chinese, String english) {
        return english() ? english : chinese;
    }

    /**
     * The page of {@code all} that {@code page} (from 1) asks for, {@code page_size},
     * {@code pagesize}, {@code pageSize} or {@code num} items long (10 when none is sent); empty
     * past the end.
     */
    public <T> List<T> page(List<T> all) {
        int size = intParam("page_size", intParam("pagesize", intParam("pageSize", intParam("num", 10))));
        int from = Math.max(0, (intParam("page", 1) - 1) * size);
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    /**
     * The address of a path on this server as the app reached it (e.g. {@code /images/a.png} gives
     * {@code http://127.0.0.1:<port>/images/a.png}); "" stays "", full addresses stay as they are.
     */
    public String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path == null ? "" : path;
        }
        return "http://" + host + (path.startsWith("/") ? "" : "/") + path;
    }

    /** The addresses of the paths on this server, as {@link #url} makes them. */
    public List<String> urls(List<String> paths) {
        List<String> urls = new ArrayList<>();
        for (String path : paths) {
            urls.add(url(path));
        }
        return urls;
    }

    /** The user the token belongs to, or null. */
    public User user() {
        return user;
    }

    /** The logged-in user; fails with {@link Codes#LOGIN} "please log in" when there is none. */
    public User requireUser() {
        if (user == null) {
            throw new ApiException(Codes.LOGIN, text("請先登錄", "please log in"));
        }
        return user;
    }
}

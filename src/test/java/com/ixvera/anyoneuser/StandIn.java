package com.ixvera.anyoneuser;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import standin.StandInServer;
import standin.state.User;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the stand-in backend, started once and handed to the app through
 * {@code service.baseurl} (and as WeChat's server through {@code wechat.baseurl}) before the
 * app's endpoint table loads; calling it as the app does; and waiting for its answers, which
 * reach the screens through the main looper.
 */
public final class StandIn {
    private static StandInServer server;
    private static final AtomicInteger accounts = new AtomicInteger(91000000);

    private StandIn() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("service.baseurl", server.baseUrl());
            System.setProperty("wechat.baseurl", server.baseUrl());
        }
        return server;
    }

    /**
     * A new user of the stand-in (mobile {@code 852-<8 digits>}, password "secret88"), signed in
     * on the app as a login stores it: token, user id, name and mobile. For tests that start signed in.
     */
    public static User signIn() {
        User user = server().users().register("852-" + accounts.incrementAndGet(), null, "secret88");
        user.username = "User " + user.id;
        App.mPreferenceProvider.setToken(server.users().newToken(user));
        App.mPreferenceProvider.setUId(String.valueOf(user.id));
        App.mPreferenceProvider.setUserName(user.username);
        App.mPreferenceProvider.setMobile(user.mobile);
        return user;
    }

    /**
     * Posts a form ({@code name, value, ...}) to the stand-in as the app does, with the signed-in
     * user's token; the envelope it answers.
     */
    public static JSONObject call(String path, String... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("token", App.mPreferenceProvider.getToken());
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                form.append(form.length() == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until {@code done} holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until every call the app has sent is answered and the answer handled
     * (e.g. a screen that loads its list twice as it opens has both answers shown).
     */
    public static void settle() {
        Dispatcher calls;
        try {
            Field client = BaseOkHttpClient.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            calls = ((OkHttpClient) client.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitUntil(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }
}

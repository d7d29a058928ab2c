package com.ixvera.anyoneuser.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.utils.SpUserUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request to the app's server, made with
 * {@code newBuilder().url(..).addParam(..).post().build().enqueue(activity, callBack)}.
 * POST sends the parameters as form fields, or as one JSON object after {@link Builder#json()};
 * GET sends them as query parameters. Every request carries the stored login token in the header
 * {@value #HEADER_TOKEN} and the chosen language ("cht"/"en") in {@value #HEADER_LANGUAGE}, each
 * only when one is stored. The answer reaches the {@link BaseCallBack} on the main thread, also
 * when the activity has finished meanwhile (a screen may finish right after it sends).
 */
public class BaseOkHttpClient {

    private static final String HEADER_TOKEN = "token";
    private static final String HEADER_LANGUAGE = "lang";

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final Map<String, Object> params;
    private final boolean get;
    private final boolean json;

    private BaseOkHttpClient(Builder builder) {
        url = builder.url;
        params = new LinkedHashMap<>(builder.params);
        get = builder.get;
        json = builder.json;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Sends the request; the answer goes to {@code callBack} for {@code activity}. */
    public void enqueue(final Activity activity, final BaseCallBack<String> callBack) {
        final String unreadableMsg = activity.getString(R.string.http_answer_unreadable);
        CLIENT.newCall(request(activity)).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int httpCode = response.code();
                final String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.handle(body, httpCode, unreadableMsg);
                    }
                });
            }
        });
    }

    private Request request(Activity activity) {
        Request.Builder request = new Request.Builder();
        String token = App.mPreferenceProvider.getToken();
        if (!token.isEmpty()) {
            request.header(HEADER_TOKEN, token);
        }
        String language = SpUserUtils.getString(activity, "language");
        if (!language.isEmpty()) {
            request.header(HEADER_LANGUAGE, language);
        }
        if (get) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            return request.url(query.build()).get().build();
        }
        RequestBody body;
        if (json) {
            body = RequestBody.create(JSON_TYPE, JSON.toJSONString(params));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
            body = form.build();
        }
        return request.url(url).post(body).build();
    }

    /** Collects a request; every method returns the builder, in any order. */
    public static class Builder {
        private String url;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private boolean get;
        private boolean json;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Adds a parameter ({@code String.valueOf(value)} is sent). A later value for the same key
         * replaces the earlier one; a null value leaves the key out.
         */
        public Builder addParam(String key, Object value) {
            if (value == null) {
                params.remove(key);
            } else {
                params.put(key, value);
            }
            return this;
        }

        /** Sends the request as POST (also the default). */
        public Builder post() {
            get = false;
            return this;
        }

        /** Sends the request as GET, the parameters in the query. */
        public Builder get() {
            get = true;
            return this;
        }

        /** A POST sends its parameters as one JSON object instead of form fields. */
        public Builder json() {
            json = true;
            return this;
        }

        public BaseOkHttpClient build() {
            return new BaseOkHttpClient(this);
        }
    }
}

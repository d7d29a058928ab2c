package com.ixvera.anyoneuser.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;

import okhttp3.Call;

/**
 * Receives the answer of one request made with {@link BaseOkHttpClient}, on the main thread.
 * Every answer of the server is the envelope {@code {"code": int, "msg": String, "data": ...}}:
 * code {@link #SUCCESS_CODE} goes to {@link #onSuccess}, any other code to {@link #onError}.
 *
 * @param <T> the answer type the caller names; answers are handed on as JSON text
 */
public abstract class BaseCallBack<T> {

    /** The envelope code of a successful answer. */
    private static final int SUCCESS_CODE = 1;

    /**
     * @param data the envelope's data as text: an object or array as its JSON text, a string as
     *             itself, "" when absent or null
     * @param msg  the server's message, "" when absent
     */
    public abstract void onSuccess(String data, String msg);

    /** The server answered with another code, or with something that is not the envelope. */
    public abstract void onError(int code, String msg);

    /** The request did not get an answer (no connection, timeout, cancelled...). */
    public abstract void onFailure(Call call, IOException e);

    /**
     * Reads an answer body and calls onSuccess or onError.
     *
     * @param httpCode       the HTTP status, passed to onError when the body is not the envelope
     * @param unreadableMsg  the message for onError in that case
     */
    void handle(String body, int httpCode, String unreadableMsg) {
        JSONObject envelope;
        try {
            envelope = JSON.parseObject(body, Feature.OrderedField);
        } catch (RuntimeException e) {
            envelope = null;
        }
        if (envelope == null || !(envelope.get("code") instanceof Number)) {
            onError(httpCode, unreadableMsg);
            return;
        }
        int code = envelope.getIntValue("code");
        String msg = envelope.getString("msg");
        if (msg == null) {
            msg = "";
        }
        if (code != SUCCESS_CODE) {
            onError(code, msg);
            return;
        }
        Object data = envelope.get("data");
        if (data == null) {
            onSuccess("", msg);
        } else if (data instanceof String) {
            onSuccess((String) data, msg);
        } else {
            onSuccess(JSON.toJSONString(data), msg);
        }
    }
}

/*
 * Feeds raw bodies to `BaseCallBack.handle` and records, as text, which callback fired and with
 * what. A body with code 1 reaches `onSuccess`: object and array data arrive as JSON text and
 * string data arrives unquoted. Any other code reaches `onError` with the body's code and msg. A
 * body that is not JSON, or that has no code, falls back to the code and message passed to
 * `handle`.
 */
package com.ixvera.anyoneuser.http;

import org.junit.Test;

import java.io.IOException;

import okhttp3.Call;

import static org.junit.Assert.assertEquals;

/** How an answer body reaches the callbacks: the code/msg/data envelope. */
public class BaseCallBackTest {

    /** Records the one call an answer makes, as "success data|msg" or "error code|msg". */
    private static String answer(String body) {
        final StringBuilder got = new StringBuilder();
        // `handle`'s last two arguments, 502 and "unreadable", are what `onError` receives when
        // the body cannot be read.
        new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                got.append("success ").append(data).append('|').append(msg);
            }

            @Override
            public void onError(int code, String msg) {
                got.append("error ").append(code).append('|').append(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                got.append("failure");
            }
        }.handle(body, 502, "unreadable");
        return got.toString();
    }

    @Test
    public void successHandsOnTheDataAsJsonText() {
        assertEquals("success {\"order_id\":7,\"no\":\"A1\"}|ok",
                answer("{\"code\":1,\"msg\":\"ok\",\"data\":{\"order_id\":7,\"no\":\"A1\"}}"));
        // A missing msg reaches `onSuccess` as an empty string.
        assertEquals("success [\"a\",\"b\"]|", answer("{\"code\":1,\"data\":[\"a\",\"b\"]}"));
        assertEquals("success plain text|ok", answer("{\"code\":1,\"msg\":\"ok\",\"data\":\"plain text\"}"));
        // Null data also arrives as an empty string. `StringBuilder` would have appended "null"
        // for a null reference.
        assertEquals("success |ok", answer("{\"code\":1,\"msg\":\"ok\",\"data\":null}"));
    }

    @Test
    public void otherCodesAndUnreadableAnswersAreErrors() {
        assertEquals("error 0|no more", answer("{\"code\":0,\"msg\":\"no more\",\"data\":null}"));
        assertEquals("error -1|please log in", answer("{\"code\":-1,\"msg\":\"please log in\"}"));
        assertEquals("error 502|unreadable", answer("<html>Bad Gateway</html>"));
        // Valid JSON without a code is treated the same as an unreadable body.
        assertEquals("error 502|unreadable", answer("{\"msg\":\"no code\"}"));
    }
}

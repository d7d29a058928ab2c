package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Stand-in backend (not the app's real server): a handler's successful answer, the {@code data}
 * value (anything fastjson can write: a JSONObject, a list, a bean, a String, or null) and the
 * {@code msg} text.
 */
public final class Reply {
    private final Object data;
    private final String msg;

    private Reply(Object data, String msg) {
        this.data = data;
        this.msg = msg;
    }

    /** Success with the message "ok". */
    public static Reply ok(Object data) {
        return new Reply(data, "ok");
    }

    /** Success with a message of the handler's own (the app toasts or compares some of them). */
    public static Reply ok(Object data, String msg) {
        return new Reply(data, msg);
    }

    /** Success with rows as the app's list beans read them: {@code {"data": rows}}. */
    public static Reply rows(List<?> rows) {
        JSONObject data = new JSONObject();
        data.put("data", rows);
        return ok(data);
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}

package standin;

/**
 * Stand-in backend (not the app's real server): thrown by a handler to answer with an error
 * envelope; its code and message become {@code code} and {@code msg}, {@code data} is null.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** A plain failure ({@link Codes#FAIL}) with the given message. */
    public static ApiException fail(String msg) {
        return new ApiException(Codes.FAIL, msg);
    }

    public int getCode() {
        return code;
    }
}

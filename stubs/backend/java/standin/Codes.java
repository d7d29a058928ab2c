package standin;

/**
 * Stand-in backend (not the app's real server): the {@code code} values of the answer envelope
 * {@code {"code", "msg", "data"}} that the app's http client reads. 1 is success, anything else an
 * error.
 */
public final class Codes {
    /** Success. */
    public static final int OK = 1;
    /** A plain failure; the msg says why. */
    public static final int FAIL = 0;
    /** The call needs a logged-in user and the token is missing or unknown. */
    public static final int LOGIN = -1;

    private Codes() {
    }
}

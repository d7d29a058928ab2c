package standin;

/**
 * Stand-in backend (not the app's real server): answers the calls to one path. Returns the reply
 * on success; throws {@link ApiException} to answer with an error code.
 */
public interface Handler {
    Reply handle(Request request);
}

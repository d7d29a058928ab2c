package standin;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in backend (not the app's real server): handlers by path. A path answers every method
 * (the app posts nearly all calls and gets two).
 */
public class Router {
    private final Map<String, Handler> handlers = new HashMap<>();

    /** Adds the handler of a path such as {@code /api/user/login}; a path can be added once. */
    public void add(String path, Handler handler) {
        if (handlers.putIfAbsent(path, handler) != null) {
            throw new IllegalStateException("path added twice: " + path);
        }
    }

    /** The handler's reply; an unknown path fails with "no such endpoint: path". */
    Reply dispatch(Request request) {
        Handler handler = handlers.get(request.path());
        if (handler == null) {
            throw ApiException.fail("no such endpoint: " + request.path());
        }
        return handler.handle(request);
    }
}

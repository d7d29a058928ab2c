package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend (not the app's real server): handlers by path. A path answers every method
 * (the app posts nearly all calls and gets two).
 */
public class Router {
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, List<Handler>> shared = new HashMap<>();

    /** Adds the handler of a path such as {@code /api/user/login}; a path can be added once. */
    public void add(String path, Handler handler) {
        if (handlers.putIfAbsent(path, handler) != null) {
            throw new IllegalStateException("path added twice: " + path);
        }
    }

    /**
     * Adds one of the handlers of a path that several areas answer, each its own calls (e.g. the
     * order kinds by a {@code type} parameter): the handler returns null for a call that is not its
     * own, and the next one is asked. A path added with {@link #add} is answered by that alone.
     */
    public void share(String path, Handler handler) {
        shared.computeIfAbsent(path, key -> new ArrayList<>()).add(handler);
    }

    /** The handler's reply; an unknown path fails with "no such endpoint: path". */
    Reply dispatch(Request request) {
        Handler handler = handlers.get(request.path());
        if (handler != null) {
            return handler.handle(request);
        }
        for (Handler one : shared.getOrDefault(request.path(), List.of())) {
            Reply reply = one.handle(request);
            if (reply != null) {
                return reply;
            }
        }
        throw ApiException.fail("no such endpoint: " + request.path());
    }
}

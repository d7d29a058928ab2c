package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in backend (not the app's real server): handlers by path. A path answers every method
 * (the app posts nearly all calls and gets two).
 */
public class Router {
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, List<Share>> shares = new HashMap<>();

    /** A module's part of a shared path: the calls it takes and their handler. */
    private static final class Share {
        final Predicate<Request> takes;
        final Handler handler;

        Share(Predicate<Request> takes, Handler handler) {
            this.takes = takes;
            this.handler = handler;
        }
    }

    /** Adds the handler of a path such as {@code /api/user/login}; a path can be added once. */
    public void add(String path, Handler handler) {
        if (handlers.putIfAbsent(path, handler) != null) {
            throw new IllegalStateException("path added twice: " + path);
        }
    }

    /**
     * Answers the calls of a path that several modules share (one call for every order kind, e.g.
     * {@code DO_COMMENT}) that {@code takes} accepts; the handler {@link #add}ed for the path, if
     * any, gets the others. Order of adding does not matter.
     */
    public void share(String path, Predicate<Request> takes, Handler handler) {
        shares.computeIfAbsent(path, p -> new ArrayList<>()).add(new Share(takes, handler));
    }

    /** The handler's reply; an unknown path fails with "no such endpoint: path". */
    Reply dispatch(Request request) {
        for (Share share : shares.getOrDefault(request.path(), List.of())) {
            if (share.takes.test(request)) {
                return share.handler.handle(request);
            }
        }
        Handler handler = handlers.get(request.path());
        if (handler == null) {
            throw ApiException.fail("no such endpoint: " + request.path());
        }
        return handler.handle(request);
    }
}

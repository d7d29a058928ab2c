package standin;

import standin.state.State;

/**
 * Stand-in backend (not the app's real server): a module of endpoints, e.g. the user calls. Each
 * module adds its handlers to the router by path (the paths of {@code api/NetUrlUtils}) and keeps
 * its data in the given state; {@link StandInServer#MODULES} lists the modules.
 */
public interface Endpoints {
    void register(Router router, State state);
}

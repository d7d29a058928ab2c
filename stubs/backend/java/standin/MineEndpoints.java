package standin;

import standin.state.State;

/** Stand-in backend (not the app's real server): the mine tab's calls: profile, points, invitation, evaluations, feedback, notices. */
public class MineEndpoints implements Endpoints {
    @Override
    public void register(Router router, State state) {
    }
}

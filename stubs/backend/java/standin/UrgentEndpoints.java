package standin;

import standin.state.State;

/** Stand-in backend (not the app's real server): the emergency calls: tow, driver and unlock requests, waiting, paying, the emergency orders. */
public class UrgentEndpoints implements Endpoints {
    @Override
    public void register(Router router, State state) {
    }
}

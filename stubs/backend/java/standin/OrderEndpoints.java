package standin;

import standin.state.State;

/** Stand-in backend (not the app's real server): the direct-order calls: booking, payment, coupons, the reservation lists and their details. */
public class OrderEndpoints implements Endpoints {
    @Override
    public void register(Router router, State state) {
    }
}

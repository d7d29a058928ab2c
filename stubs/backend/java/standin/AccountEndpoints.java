package standin;

import standin.state.State;

/** Stand-in backend (not the app's real server): the account calls: codes, registering, signing in, passwords, signing out, the language. */
public class AccountEndpoints implements Endpoints {
    @Override
    public void register(Router router, State state) {
    }
}

package standin;

import standin.state.State;

/** Stand-in backend (not the app's real server): the quotation calls: free quotes, questionnaires, offers, accepting, finishing, evaluating. */
public class QuoteEndpoints implements Endpoints {
    @Override
    public void register(Router router, State state) {
    }
}

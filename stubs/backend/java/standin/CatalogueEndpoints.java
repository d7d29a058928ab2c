package standin;

import standin.state.State;

/** Stand-in backend (not the app's real server): the catalogue calls: home, search, categories, service lists and details, reviews, experts, favourites. */
public class CatalogueEndpoints implements Endpoints {
    @Override
    public void register(Router router, State state) {
    }
}

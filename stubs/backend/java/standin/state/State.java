package standin.state;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in backend (not the app's real server): everything the server knows, in memory, made anew
 * at each start. The data files are read from the folder named by the system property
 * {@code standin.data}, else from {@code stubs/backend/data} under the working directory (the
 * repository root, where tests and the README command run).
 */
public class State {
    private final Seed seed = new Seed(dataFolder());
    private final Users users = new Users();
    private final Outbox outbox = new Outbox();
    private final Images images = new Images();
    private final Payments payments = new Payments();
    private final Notices notices = new Notices();
    private final Reviews reviews = new Reviews();
    private final Catalogue catalogue = new Catalogue(seed);
    private final Quotes quotes = new Quotes(seed, notices);

    private static Path dataFolder() {
        return Paths.get(System.getProperty("standin.data", "stubs/backend/data"));
    }

    public Seed seed() {
        return seed;
    }

    public Users users() {
        return users;
    }

    public Outbox outbox() {
        return outbox;
    }

    public Images images() {
        return images;
    }

    public Payments payments() {
        return payments;
    }

    public Notices notices() {
        return notices;
    }

    public Reviews reviews() {
        return reviews;
    }

    /** The seeded categories, services, packages, tickets, experts and urgent services. */
    public Catalogue catalogue() {
        return catalogue;
    }

    /** The quotation orders and the experts' offers on them. */
    public Quotes quotes() {
        return quotes;
    }
}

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
    private final SignIns signIns = new SignIns();
    private final Catalogue catalogue = new Catalogue(seed);
    private final Chats chats = new Chats(users, catalogue);
    private final Points points = new Points(seed);
    private final UrgentOrders urgent = new UrgentOrders(catalogue, notices, reviews, payments, points);
    private final Coupons coupons = new Coupons(seed, catalogue);
    private final Mine mine = new Mine();
    private final Orders orders = new Orders(seed, payments, notices, coupons, points, mine, reviews, catalogue);
    private final Favourites favourites = new Favourites();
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

    public Chats chats() {
        return chats;
    }

    public SignIns signIns() {
        return signIns;
    }

    /** The seeded categories, services, packages, tickets, experts and urgent services. */
    public Catalogue catalogue() {
        return catalogue;
    }

    /** The emergency requests, the experts' answers and the urgent orders. */
    public UrgentOrders urgent() {
        return urgent;
    }

    /** The seeded coupons and promotion codes, and the coupons users hold. */
    public Coupons coupons() {
        return coupons;
    }

    /** The direct orders (booked services, ticket packages, custom services). */
    public Orders orders() {
        return orders;
    }

    /** The services each user keeps as favourites. */
    public Favourites favourites() {
        return favourites;
    }

    /** The users' points records; the order areas earn and spend points through it. */
    public Points points() {
        return points;
    }

    /** The mine tab's own state: invitations, feedback, reportable orders, the push switch. */
    public Mine mine() {
        return mine;
    }

    /** The quotation orders and the experts' offers on them. */
    public Quotes quotes() {
        return quotes;
    }
}

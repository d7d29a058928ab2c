package standin.state;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend (not the app's real server): the services each user keeps as favourites, newest
 * first. Only the favourite calls add and remove them; the catalogue calls mark them on their rows.
 */
public class Favourites {
    private final List<Favourite> favourites = new ArrayList<>();

    /** One kept service (a catalogue service or an urgent service id). */
    public static final class Favourite {
        public final int userId;
        public final int serviceId;
        public final long createTime = System.currentTimeMillis() / 1000;

        Favourite(int userId, int serviceId) {
            this.userId = userId;
            this.serviceId = serviceId;
        }
    }

    /** Keeps the service for the user; keeping it again changes nothing. */
    public synchronized void add(int userId, int serviceId) {
        if (!has(userId, serviceId)) {
            favourites.add(0, new Favourite(userId, serviceId));
        }
    }

    /** Drops the service from the user's favourites, if it is there. */
    public synchronized void remove(int userId, int serviceId) {
        favourites.removeIf(f -> f.userId == userId && f.serviceId == serviceId);
    }

    public synchronized boolean has(int userId, int serviceId) {
        for (Favourite f : favourites) {
            if (f.userId == userId && f.serviceId == serviceId) {
                return true;
            }
        }
        return false;
    }

    /** The user's favourites, newest first. */
    public synchronized List<Favourite> of(int userId) {
        List<Favourite> found = new ArrayList<>();
        for (Favourite f : favourites) {
            if (f.userId == userId) {
                found.add(f);
            }
        }
        return found;
    }
}

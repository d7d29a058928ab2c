package standin.state;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in backend (not the app's real server): which orders are paid. Every payment endpoint
 * answers unpaid; only a test's own call to {@link #markPaid} marks an order paid.
 */
public class Payments {
    private final Set<String> paid = new HashSet<>();

    /** For tests only: marks the order (its number or id as the endpoints key it) paid. */
    public synchronized void markPaid(String orderKey) {
        paid.add(orderKey);
    }

    public synchronized boolean isPaid(String orderKey) {
        return paid.contains(orderKey);
    }
}

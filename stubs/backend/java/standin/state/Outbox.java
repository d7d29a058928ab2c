package standin.state;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in backend (not the app's real server): the verification codes that would go out by SMS
 * or email. They are kept here and printed on the console; nothing leaves the machine. A code
 * belongs to one event (the {@code event} the app sends with {@code SEND}, e.g. "mobileregister",
 * "resetpwd") and one account (a mobile as "852-91234567" or an email).
 */
public class Outbox {
    private final SecureRandom random = new SecureRandom();
    /** The live code of each event and account, keyed by {@link #key}. */
    private final Map<String, String> codes = new HashMap<>();
    /** The last code sent to each account, whatever its event (for tests). */
    private final Map<String, String> last = new HashMap<>();

    /**
     * Makes a random 4-digit code for the event and account, keeps it (replacing an earlier one of
     * the same event and account) and prints it.
     */
    public synchronized String send(String event, String account) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(key(event, account), code);
        last.put(account, code);
        System.out.println("[stand-in outbox] code " + code + " for " + account + " (" + event + ")");
        return code;
    }

    /** The last code sent to the account, of any event, or null (for tests). */
    public synchronized String lastCodeFor(String account) {
        return last.get(account);
    }

    /**
     * True when {@code code} is the last code sent for the event to the account; a matching code
     * is used up, so it passes once.
     */
    public synchronized boolean check(String event, String account, String code) {
        String key = key(event, account);
        String sent = codes.get(key);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    private static String key(String event, String account) {
        return event + "\n" + account;
    }
}

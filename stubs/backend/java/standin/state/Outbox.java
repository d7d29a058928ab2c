package standin.state;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import standin.ApiException;

/**
 * Stand-in backend (not the app's real server): the verification codes that would go out by SMS
 * or email. They are kept here and printed on the console; nothing leaves the machine.
 */
public class Outbox {
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();

    /** Makes a random 4-digit code for a mobile or email, keeps it (replacing an earlier one) and prints it. */
    public synchronized String send(String target) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(target, code);
        System.out.println("[stand-in outbox] code " + code + " for " + target);
        return code;
    }

    /** The last code sent to the target, or null (for tests). */
    public synchronized String lastCodeFor(String target) {
        return codes.get(target);
    }

    /** Fails unless {@code code} is the last code sent to the target; a matching code is used up. */
    public synchronized void check(String target, String code) {
        String sent = codes.get(target);
        if (sent == null || !sent.equals(code)) {
            throw ApiException.fail("wrong verification code");
        }
        codes.remove(target);
    }
}

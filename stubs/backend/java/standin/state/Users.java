package standin.state;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ApiException;

/**
 * Stand-in backend (not the app's real server): registered users and the tokens handed out to
 * them. A user has any number of live tokens (one a login) until {@link #logout}.
 */
public class Users {
    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();

    /**
     * Makes a user with the next id, known by its mobile or email (the other may be null); fails
     * when either is already taken.
     */
    public synchronized User register(String mobile, String email, String password) {
        if (isEmpty(mobile) && isEmpty(email)) {
            throw ApiException.fail("mobile or email needed");
        }
        if (byAccount(mobile) != null || byAccount(email) != null) {
            throw ApiException.fail("already registered");
        }
        User user = register();
        user.mobile = isEmpty(mobile) ? null : mobile;
        user.email = isEmpty(email) ? null : email;
        user.password = password;
        return user;
    }

    /** Makes a user with the next id and no mobile, email or password (a first third-party sign-in). */
    public synchronized User register() {
        User user = new User(users.size() + 1);
        users.add(user);
        return user;
    }

    /** The user whose mobile or email is {@code account}, or null. */
    public synchronized User byAccount(String account) {
        if (isEmpty(account)) {
            return null;
        }
        for (User user : users) {
            if (account.equals(user.mobile) || account.equals(user.email)) {
                return user;
            }
        }
        return null;
    }

    /** The user with this id, or null. */
    public synchronized User byId(int id) {
        return id >= 1 && id <= users.size() ? users.get(id - 1) : null;
    }

    /** Checks the password and hands out a new token; fails on an unknown account or a wrong password. */
    public synchronized String login(String account, String password) {
        User user = byAccount(account);
        if (user == null || password == null || !password.equals(user.password)) {
            throw ApiException.fail("wrong account or password");
        }
        return newToken(user);
    }

    /** A new random token for the user (for calls that log in without a password, e.g. after registering). */
    public synchronized String newToken(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), user);
        return token.toString();
    }

    /** The user of a token, or null for an unknown, empty or null token. */
    public synchronized User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Ends a token; later calls with it have no user. */
    public synchronized void logout(String token) {
        tokens.remove(token);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}

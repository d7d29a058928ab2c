package com.ixvera.anyoneuser;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.state.User;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the stand-in backend, started once and handed to the app through
 * {@code service.baseurl} (and as WeChat's server through {@code wechat.baseurl}) before the
 * app's endpoint table loads; and waiting for its answers, which reach the screens through the
 * main looper.
 */
public final class StandIn {
    private static StandInServer server;
    private static final AtomicInteger accounts = new AtomicInteger(91000000);

    private StandIn() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("service.baseurl", server.baseUrl());
            System.setProperty("wechat.baseurl", server.baseUrl());
        }
        return server;
    }

    /**
     * A new user of the stand-in (mobile {@code 852-<8 digits>}, password "secret88"), signed in
     * on the app as a login stores it: token, user id, name and mobile. For jobs that start signed in.
     */
    public static User signIn() {
        User user = server().users().register("852-" + accounts.incrementAndGet(), null, "secret88");
        user.username = "User " + user.id;
        App.mPreferenceProvider.setToken(server.users().newToken(user));
        App.mPreferenceProvider.setUId(String.valueOf(user.id));
        App.mPreferenceProvider.setUserName(user.username);
        App.mPreferenceProvider.setMobile(user.mobile);
        return user;
    }

    /** Runs the main looper until {@code done} holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}

package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.util.PathUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the chat SDK (not served by any registry here; the real one loads native code and
 * talks to a chat server): only the members this app calls. Everything lives in memory in this
 * process: the first login of a user name registers it with that password, later logins must give
 * the same password; messages stay on this side (see {@link EMChatManager}). Callbacks run on the
 * main thread.
 */
public class EMClient {

    /** Error codes passed to {@link EMCallBack#onError}. */
    static final int INVALID_USER_NAME = 101;
    static final int INVALID_PASSWORD = 102;
    static final int USER_NOT_LOGIN = 201;
    static final int USER_AUTHENTICATION_FAILED = 202;

    private static final EMClient INSTANCE = new EMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, String> passwords = new HashMap<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Sets up the local directories (see {@link PathUtil}).
     */
    public void init(Context context, EMOptions options) {
        PathUtil.getInstance().initDirs(context.getApplicationContext());
    }

    /**
     * Signs in as username. A user signed in before is replaced, as the app never signs out of chat
     * when its own account changes.
     */
    public void login(String username, String password, final EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            error(callback, INVALID_USER_NAME, "username is empty");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            error(callback, INVALID_PASSWORD, "password is empty");
            return;
        }
        String known = passwords.get(username);
        if (known != null && !known.equals(password)) {
            error(callback, USER_AUTHENTICATION_FAILED, "invalid password");
            return;
        }
        passwords.put(username, password);
        currentUser = username;
        success(callback);
    }

    /**
     * Signs out; unbindToken has no meaning here (no push token is kept).
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        success(callback);
    }

    /** True while a user is signed in. */
    public boolean isConnected() {
        return currentUser != null;
    }

    /** The signed-in user name, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    static void success(final EMCallBack callback) {
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    static void error(final EMCallBack callback, final int code, final String error) {
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(code, error);
                }
            });
        }
    }

    /** Runs the task on the main thread, after the caller's current work. */
    static void post(Runnable task) {
        MAIN.post(task);
    }
}

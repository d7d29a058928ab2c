package com.hyphenate;

/**
 * Stand-in for the chat SDK (not served by any registry here; the real one loads native code):
 * only the members this app calls. Result of an asynchronous chat call; the stand-in calls it on
 * the main thread.
 */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}

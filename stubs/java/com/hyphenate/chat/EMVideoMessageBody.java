package com.hyphenate.chat;

/**
 * Stand-in for the chat SDK (not served by any registry here): only the members the app's chat
 * screen uses. A video kept as a local file, with a thumbnail picture and its length.
 */
public class EMVideoMessageBody extends EMMessageBody {

    private final String localUrl;
    private final String localThumb;
    private final int duration;

    public EMVideoMessageBody(String localUrl, String localThumb, int durationMs) {
        this.localUrl = localUrl;
        this.localThumb = localThumb;
        this.duration = durationMs;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    /** The length in milliseconds. */
    public int getDuration() {
        return duration;
    }
}

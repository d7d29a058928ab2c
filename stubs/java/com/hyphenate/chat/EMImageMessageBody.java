package com.hyphenate.chat;

import java.io.File;

/**
 * Stand-in for the chat SDK (not served by any registry here): only the members the app's chat
 * screen uses. A picture kept as a local file.
 */
public class EMImageMessageBody extends EMMessageBody {

    private final String localUrl;

    public EMImageMessageBody(File imageFile) {
        this.localUrl = imageFile.getAbsolutePath();
    }

    /** The local path of the picture. */
    public String getLocalUrl() {
        return localUrl;
    }
}

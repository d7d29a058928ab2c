package com.ixvera.commoncore.utils;

/**
 * Loading-dialog helper. The app shows its loading dialogs with its own dialog class; the screens
 * only call {@link #dismissLoading()} here, and as nothing shows a loading dialog through this
 * class there is never one to close.
 */
public class StyledDialogUtils {

    private static final StyledDialogUtils INSTANCE = new StyledDialogUtils();

    private StyledDialogUtils() {
    }

    public static StyledDialogUtils getInstance() {
        return INSTANCE;
    }

    /** Closes the loading dialog shown through this class; none is ever shown, so nothing to do. */
    public void dismissLoading() {
    }
}

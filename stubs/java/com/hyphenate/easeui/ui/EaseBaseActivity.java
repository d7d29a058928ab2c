package com.hyphenate.easeui.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.commoncore.constanse.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Stand-in for the missing part of the EaseUI library (not served by any registry here): only the
 * members this app uses. Base of the chat activities: receives the app's events while
 * {@link #isRegisteredEventBus()} says so, and hands album results to its chat fragments.
 */
public class EaseBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        super.onDestroy();
    }

    /** Whether this activity receives events in {@link #onReceiveEvent}. */
    protected boolean isRegisteredEventBus() {
        return false;
    }

    /** An event posted through EventBusUtils, on the main thread; subclasses pick theirs. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
    }

    /**
     * The chat screen opens the album (request code {@link EaseChatFragment#REQUEST_CODE_ALBUM}) from
     * this activity, so its result arrives here; it is passed on to the chat fragments.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EaseChatFragment.REQUEST_CODE_ALBUM) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof EaseChatFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}

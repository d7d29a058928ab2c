package com.ixvera.anyoneuser.ui.othershome.listener;

import android.content.Context;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvera.commoncore.utils.DensityUtil;

/**
 * Follows a collapsing app bar: every offset goes to {@link #onOffsetChanged(int)}, and a change of
 * {@link State} to {@link #onStateChanged}. States: INIT fully expanded; TOOL scrolled a little
 * (less than the 123 dp from which the header's avatar card starts to shrink); CIRCULAR the avatar
 * card shrinking; HEAD fully collapsed (the toolbar's small avatar takes over).
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        INIT, TOOL, HEAD, CIRCULAR
    }

    /** Collapse (px) from which the avatar card shrinks. */
    private final int circularOffset;
    private State currentState;

    public AppBarStateChangeListener(Context context) {
        circularOffset = DensityUtil.dip2px(context, 123);
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onOffsetChanged(verticalOffset);
        int offset = Math.abs(verticalOffset);
        State state;
        if (offset == 0) {
            state = State.INIT;
        } else if (offset >= appBarLayout.getTotalScrollRange()) {
            state = State.HEAD;
        } else if (offset >= circularOffset) {
            state = State.CIRCULAR;
        } else {
            state = State.TOOL;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    /** The app bar's offset: 0 expanded, more negative the more it is collapsed. */
    public abstract void onOffsetChanged(int verticalOffset);
}

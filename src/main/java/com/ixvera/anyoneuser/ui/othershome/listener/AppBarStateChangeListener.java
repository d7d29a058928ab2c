package com.ixvera.anyoneuser.ui.othershome.listener;

import android.content.Context;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvera.commoncore.utils.DensityUtil;

/**
 * Follows a collapsing header and tells two things apart, each reported once when it changes:
 * where the avatar belongs ({@link State#INIT} in the header, {@link State#HEAD} in the toolbar,
 * from the last toolbar's height of the collapse on) and where the header's background belongs
 * ({@link State#TOOL} behind the header while it is not fully collapsed, {@link State#CIRCULAR}
 * on the toolbar once it is). Every new offset also goes to {@link #onOffsetChanged(int)}: the
 * app bar reports its offset on each layout, and a handler that resizes views would otherwise
 * lay the screen out again and again.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        /** The header is open far enough to show its own avatar. */
        INIT,
        /** The header is not fully collapsed: its background stays behind it. */
        TOOL,
        /** The header is nearly collapsed: the avatar shows in the toolbar. */
        HEAD,
        /** The header is fully collapsed: the toolbar takes the background. */
        CIRCULAR
    }

    /** How close to fully collapsed the avatar moves into the toolbar: a toolbar's height. */
    private static final int HEAD_DISTANCE_DP = 56;

    private final int headDistance;
    private State avatarState;
    private State backgroundState;
    private boolean offsetTold;
    private int lastOffset;

    public AppBarStateChangeListener(Context context) {
        headDistance = DensityUtil.dip2px(context, HEAD_DISTANCE_DP);
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (!offsetTold || verticalOffset != lastOffset) {
            offsetTold = true;
            lastOffset = verticalOffset;
            onOffsetChanged(verticalOffset);
        }
        int collapsed = Math.abs(verticalOffset);
        int range = appBarLayout.getTotalScrollRange();
        State avatar = collapsed >= range - headDistance ? State.HEAD : State.INIT;
        if (avatar != avatarState) {
            avatarState = avatar;
            onStateChanged(appBarLayout, avatar);
        }
        State background = collapsed >= range ? State.CIRCULAR : State.TOOL;
        if (background != backgroundState) {
            backgroundState = background;
            onStateChanged(appBarLayout, background);
        }
    }

    /** Told a state that has just come about (one of each pair, see the class comment). */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    /** Told each new offset: 0 when open, down to minus the scroll range when collapsed. */
    public abstract void onOffsetChanged(int verticalOffset);
}

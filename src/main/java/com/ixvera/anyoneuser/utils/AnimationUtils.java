package com.ixvera.anyoneuser.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Show and dismiss animations for popups that sit at the bottom of the screen.
 */
public class AnimationUtils {

    private static final long DURATION = 300;

    /** Slides the view up from below its own bottom edge into place. */
    public static Animation bottomInmAnim() {
        return slide(1f, 0f);
    }

    /** Slides the view down out of sight. */
    public static Animation bottomOutAnim() {
        return slide(0f, 1f);
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}

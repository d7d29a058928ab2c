package com.ixvera.anyoneuser.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view whose head (the first view inside its content, e.g. a banner) grows taller while
 * the page is pulled down at its top, and springs back when let go.
 */
public class HeadZoomScrollView extends NestedScrollView {

    /** Share of the finger's pull that the head grows by. */
    private static final float PULL_RATIO = 0.5f;
    /** The head grows at most by this share of its height. */
    private static final float MAX_GROWTH = 0.5f;
    private static final long SPRING_BACK_MS = 200;

    private View headView;
    /** The head's layout height before the pull (a size or MATCH_PARENT/WRAP_CONTENT). */
    private int headLayoutHeight;
    /** The head's height in pixels when the pull began. */
    private int headHeight;
    private float pullStartY;
    private boolean pulling;
    private ValueAnimator springBack;

    public HeadZoomScrollView(Context context) {
        super(context);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) getChildAt(0);
            if (content.getChildCount() > 0) {
                headView = content.getChildAt(0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (headView != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (!pulling) {
                        if (getScrollY() != 0 || headView.getHeight() == 0) {
                            break;
                        }
                        if (springBack != null && springBack.isRunning()) {
                            // Caught while springing back: the sizes from before the first pull hold.
                            springBack.cancel();
                        } else {
                            headLayoutHeight = headView.getLayoutParams().height;
                            headHeight = headView.getHeight();
                        }
                        pulling = true;
                        pullStartY = ev.getY();
                    }
                    float growth = (ev.getY() - pullStartY) * PULL_RATIO;
                    if (growth > 0) {
                        setHeadHeight(headHeight + (int) Math.min(growth, headHeight * MAX_GROWTH));
                        return true;
                    }
                    // Pushed back above the starting point: the page scrolls as usual again.
                    restoreHead();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pulling) {
                        springBack();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void setHeadHeight(int height) {
        ViewGroup.LayoutParams params = headView.getLayoutParams();
        params.height = height;
        headView.setLayoutParams(params);
    }

    private void restoreHead() {
        pulling = false;
        ViewGroup.LayoutParams params = headView.getLayoutParams();
        params.height = headLayoutHeight;
        headView.setLayoutParams(params);
    }

    private void springBack() {
        pulling = false;
        springBack = ValueAnimator.ofInt(headView.getHeight(), headHeight);
        springBack.setDuration(SPRING_BACK_MS);
        springBack.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation.getAnimatedFraction() >= 1f) {
                    restoreHead();
                } else {
                    setHeadHeight((Integer) animation.getAnimatedValue());
                }
            }
        });
        springBack.start();
    }
}

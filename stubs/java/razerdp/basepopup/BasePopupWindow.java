/*
 * Stand-in for the BasePopup 2.x library (not served by any registry here): only the members this
 * app calls.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup over the whole window: a dimmed background (a tap on it closes the popup) with the
 * content view from {@link #onCreateContentView()} placed by the popup gravity (centre unless
 * set). The content view is made in the constructor, so subclasses can use it right after
 * super(context).
 */
public abstract class BasePopupWindow {

    private static final int DIM_COLOR = Color.argb(0x99, 0, 0, 0);

    private final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;
    private Animation showAnimation;
    private Animation dismissAnimation;
    private int popupGravity = Gravity.CENTER;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        // Taps on the content stay there instead of reaching the background.
        contentView.setClickable(true);
        FrameLayout background = new FrameLayout(context);
        background.setBackgroundColor(DIM_COLOR);
        background.setOnClickListener(v -> dismiss());
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        background.addView(contentView, params instanceof FrameLayout.LayoutParams ? params
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupWindow = new PopupWindow(background, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    /** Makes the content view, usually with {@link #createPopupById(int)}. */
    public abstract View onCreateContentView();

    /** Inflates a layout, keeping the size its root asks for. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getContentView() {
        return contentView;
    }

    /** Played on the content view when the popup shows. */
    public void setShowAnimation(Animation animation) {
        showAnimation = animation;
    }

    /** Played on the content view before the popup closes. */
    public void setDismissAnimation(Animation animation) {
        dismissAnimation = animation;
    }

    /** Where the content sits in the window, as {@link Gravity} flags. */
    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    /** Shows the popup over the window of the activity it was made with. */
    public void showPopupWindow() {
        if (popupWindow.isShowing()) {
            return;
        }
        ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = popupGravity;
        dismissing = false;
        popupWindow.showAtLocation(activity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        if (showAnimation != null) {
            contentView.startAnimation(showAnimation);
        }
    }

    /** Closes the popup, after the dismiss animation when there is one. */
    public void dismiss() {
        if (!popupWindow.isShowing() || dismissing) {
            return;
        }
        if (dismissAnimation == null) {
            popupWindow.dismiss();
            return;
        }
        dismissing = true;
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                contentView.post(popupWindow::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentView.startAnimation(dismissAnimation);
    }

    private Activity activity() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) {
            throw new IllegalStateException("BasePopupWindow needs an activity context");
        }
        return (Activity) c;
    }
}

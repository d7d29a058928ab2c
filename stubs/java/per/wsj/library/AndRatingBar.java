/*
 * Stand-in for the AndRatingBar library (per.wsj.library, not served by any registry here): only
 * the members this app calls.
 */
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * A row of stars the user rates with, in whole stars unless the layout gives another
 * {@code android:stepSize}.
 */
public class AndRatingBar extends RatingBar {

    /** Told each time the rating changes. */
    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating);
    }

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStepSize(attrs == null ? 1f
                : attrs.getAttributeFloatValue("http://schemas.android.com/apk/res/android", "stepSize", 1f));
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                listener.onRatingChanged(AndRatingBar.this, rating);
            }
        });
    }
}

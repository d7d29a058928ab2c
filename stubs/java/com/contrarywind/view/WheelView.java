/*
 * Stand-in for the Android-PickerView (wheelview) library (not served by any registry here): only
 * the members this app calls.
 */
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A wheel of items: the item in the middle, between two lines, is the chosen one. Dragging turns
 * the wheel (a fling carries on), a tap brings the tapped item to the middle, and when the wheel
 * comes to rest on another item the listener is told its index.
 */
public class WheelView extends View {

    /** How the lines around the chosen item are drawn. */
    public enum DividerType {
        /** Across the whole wheel, the only way this wheel draws them. */
        FILL
    }

    private static final int VISIBLE_ITEMS = 7;
    /** How far a fling carries on, as seconds of its speed. */
    private static final float FLING_SECONDS = 0.3f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;

    /** Scroll position in items: item i is in the middle when position is i. */
    private float position;
    private int selectedItem;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textSize = sp(18);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        selectedItem = clampIndex(selectedItem);
        position = selectedItem;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Moves the wheel to the item at once; the listener is not told. */
    public void setCurrentItem(int index) {
        stopSettling();
        selectedItem = clampIndex(index);
        position = selectedItem;
        invalidate();
    }

    /** The index of the chosen item (0 without items). */
    public int getCurrentItem() {
        return itemsCount() == 0 ? 0 : clampIndex(selectedItem);
    }

    /** A cyclic wheel goes round from the last item to the first; a plain one stops at both ends. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setCurrentItem(selectedItem);
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        textSize = sp(size);
        requestLayout();
        invalidate();
    }

    /** Item height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
        invalidate();
    }

    /** The lines are always drawn across the whole wheel, which is what {@link DividerType#FILL} asks. */
    public void setDividerType(DividerType type) {
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clampIndex(int index) {
        int count = itemsCount();
        if (count == 0) {
            return index;
        }
        return cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(index, count - 1));
    }

    private float itemHeight() {
        return textSize * 1.2f * lineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float widest = 0;
        for (int i = 0; i < itemsCount(); i++) {
            widest = Math.max(widest, paint.measureText(itemText(i)));
        }
        int width = (int) Math.ceil(widest + textSize) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        int middle = Math.round(position);
        int reach = VISIBLE_ITEMS / 2 + 1;
        for (int row = middle - reach; row <= middle + reach; row++) {
            if (!cyclic && (row < 0 || row >= count)) {
                continue;
            }
            float y = centerY + (row - position) * h;
            paint.setColor(row == middle ? textColorCenter : textColorOut);
            canvas.drawText(itemText(Math.floorMod(row, count)), getWidth() / 2f, y + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemsCount() == 0 || !isEnabled()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopSettling();
                downY = event.getY();
                lastY = downY;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    position -= (event.getY() - lastY) / h;
                    if (!cyclic) {
                        position = Math.max(0, Math.min(position, itemsCount() - 1));
                    }
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float target;
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    target = Math.abs(velocity) > minFlingVelocity ? position - velocity * FLING_SECONDS / h : position;
                } else {
                    // A tap brings the tapped item to the middle.
                    target = position + (event.getY() - getHeight() / 2f) / h;
                    performClick();
                }
                settleTo(Math.round(target));
                break;
            case MotionEvent.ACTION_CANCEL:
                settleTo(Math.round(position));
                break;
            default:
                return true;
        }
        velocityTracker.recycle();
        velocityTracker = null;
        return true;
    }

    /** Turns the wheel until the row is in the middle, then reports the item found there. */
    private void settleTo(int row) {
        if (!cyclic) {
            row = clampIndex(row);
        }
        settleAnimator = ValueAnimator.ofFloat(position, row);
        settleAnimator.setDuration((long) Math.min(600, 150 + 100 * Math.abs(row - position)));
        settleAnimator.addUpdateListener(animation -> {
            position = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    onSettled();
                }
            }
        });
        settleAnimator.start();
    }

    private void stopSettling() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    private void onSettled() {
        int index = clampIndex(Math.round(position));
        position = index;
        invalidate();
        if (index != selectedItem) {
            selectedItem = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }
}

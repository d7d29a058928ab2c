package com.ixvera.anyoneuser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Arrays;

/**
 * A wheel of values to pick one from. Each change of the picked value goes to the
 * {@link onSelectedChangeListener} with the value itself.
 */
public class PickValueView extends LinearLayout {

    private final NumberPicker picker;
    private Object[] values;
    private onSelectedChangeListener listener;

    public PickValueView(Context context) {
        this(context, null);
    }

    public PickValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                if (listener != null) {
                    listener.onSelected(PickValueView.this, values[newVal], null, null);
                }
            }
        });
    }

    /**
     * Shows these values (each by its text) with the one equal to initial picked, or the first
     * when none is.
     */
    public void setValueData(Object[] values, Object initial) {
        this.values = values;
        String[] texts = new String[values.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(values[i]);
        }
        // The old texts go first, so the range never outgrows the texts shown.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setWrapSelectorWheel(false);
        picker.setValue(Math.max(Arrays.asList(values).indexOf(initial), 0));
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Told the value picked. The wheel has one column, so the two further columns' values come
     * as null.
     */
    public interface onSelectedChangeListener {
        void onSelected(PickValueView view, Object value, Object tag1, Object tag2);
    }
}

/*
 * Stand-in for the Android-PickerView library (not served by any registry here): only the members
 * this app calls.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * A picker shown in a dialog: the builder's layout (or, without one, just the wheels).
 */
public abstract class BasePickerView {

    protected final PickerOptions options;
    private View content;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(options.context)
                    .inflate(options.layoutRes, new FrameLayout(options.context), false);
            if (options.customListener != null) {
                options.customListener.customLayout(content);
            }
        }
    }

    /**
     * The wheels with the given id names inside the view with the container id name. Wheels the
     * layout lacks are added to that view; a layout without it gets a row of wheels at its end.
     */
    protected WheelView[] wheels(String containerName, String... wheelNames) {
        Context context = options.context;
        ViewGroup container = (ViewGroup) findByName(containerName);
        if (container == null) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            if (content == null) {
                content = row;
            } else {
                ((ViewGroup) content).addView(row, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            container = row;
        }
        WheelView[] wheels = new WheelView[wheelNames.length];
        for (int i = 0; i < wheelNames.length; i++) {
            View found = findByName(wheelNames[i]);
            if (found instanceof WheelView) {
                wheels[i] = (WheelView) found;
            } else {
                wheels[i] = new WheelView(context);
                container.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            wheels[i].setCyclic(false);
            wheels[i].setTextSize(options.textSizeContent);
            wheels[i].setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheels[i].setTextColorOut(options.textColorOut);
            wheels[i].setTextColorCenter(options.textColorCenter);
            wheels[i].setDividerColor(options.dividerColor);
        }
        return wheels;
    }

    private View findByName(String idName) {
        if (content == null) {
            return null;
        }
        Context context = options.context;
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : content.findViewById(id);
    }

    /**
     * Always opens a Dialog, at the bottom of the screen when isDialog is false. The library shows
     * only a dialog-mode picker in a Dialog; any other picker's view is attached to the activity's
     * decor view.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(options.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(content);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

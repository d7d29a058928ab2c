package com.ixvera.anyoneuser.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.ixvera.anyoneuser.R;

/**
 * The "loading" dialog shown while a request runs: a spinner and a line of text, not cancellable
 * by a tap outside.
 */
public class IosLoadDialog extends Dialog {

    public IosLoadDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ios_load);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Hides the dialog. An answer may arrive after its screen has closed; the window is then gone
     * already, which is not an error here.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            // the window was already removed with its activity
        }
    }
}

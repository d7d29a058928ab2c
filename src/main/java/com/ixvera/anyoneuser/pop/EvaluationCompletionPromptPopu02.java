package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.R;

/**
 * Prompt after the evaluation of a quoted or urgent order. The host has already posted its own
 * list event, so unlike EvaluationCompletionPromptPopu this one posts none: "later" shows the
 * success toast and finishes the host, "immediate" opens the store page and finishes the host.
 */
public class EvaluationCompletionPromptPopu02 extends PopupWindow {

    @BindView(R.id.tv_look_at_it_later)
    TextView tvLookAtItLater;
    @BindView(R.id.tv_immediate_evaluation)
    TextView tvImmediateEvaluation;

    private Activity mContext;

    public EvaluationCompletionPromptPopu02(Activity context) {
        mContext = context;
        initViews();
    }

    private void initViews() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.evaluation_of_complete_popu_item, null);
        ButterKnife.bind(this, v);
        setContentView(v);
        setFocusable(true);
        // Width is 90% of the display width, e.g. 1080 * 9 / 10 = 972 px.
        setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth() * 9 / 10);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        tvLookAtItLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_toast_custom, null);
                TextView textView = inflate.findViewById(R.id.tvToast);
                textView.setText(R.string.evaluation_of_success);
                Toast toast = new Toast(mContext);
                toast.setGravity(Gravity.CENTER, 0, 20);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(inflate);
                toast.show();
                // Dismissed before finish() so the popup is detached while the host still runs.
                dismiss();
                mContext.finish();
            }
        });
        tvImmediateEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The store page of this app.
                intent.setData(Uri.parse("market://details?id=" + mContext.getPackageName()));
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store client is installed; the host still finishes below.
                }
                mContext.finish();
            }
        });
    }

    /**
     * Dims the host window to 0.7 after showing; dismiss() restores 1.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 0.7f;
        mContext.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 1f;
        mContext.getWindow().setAttributes(params);
    }
}

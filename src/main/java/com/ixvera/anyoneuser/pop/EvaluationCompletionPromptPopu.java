/*
 * Asks the user after an evaluation whether to rate now or later, and closes the host activity
 * either way. The later button shows a centered custom toast with the success string, dismisses
 * the popup, posts a MessageEvent carrying HandlerCode.REFRESH_ORDER through EventBusUtils, then
 * finishes the activity. The rate button dismisses the popup, tries to open a store listing
 * through a market URI, and finishes the activity whether or not any app handled it.
 * showAtLocation dims the activity window and dismiss restores it.
 */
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
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.hyphenate.easeui.utils.EventBusUtils;

public class EvaluationCompletionPromptPopu extends PopupWindow {

    @BindView(R.id.tv_look_at_it_later)
    TextView tvLookAtItLater;
    @BindView(R.id.tv_immediate_evaluation)
    TextView tvImmediateEvaluation;

    private Activity mContext;


    public EvaluationCompletionPromptPopu(Activity context) {
        mContext = context;
        initViews();
    }

    private void initViews() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.evaluation_of_complete_popu_item, null);
        ButterKnife.bind(this, v);
        setContentView(v);
        setFocusable(true);
        // The popup takes 9/10 of the display width, so a 1080-pixel display gives 972.
        setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth() * 9 / 10);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        initdatats();
    }

    private void initdatats() {
        tvLookAtItLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toast content is inflated from its own layout without a parent, so the toast
                // can use a custom look instead of the default text.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_toast_custom, null);
                TextView textView = inflate.findViewById(R.id.tvToast);
                textView.setText(R.string.evaluation_of_success);
                Toast toast = new Toast(mContext);
                // The toast is centered and shifted 20 pixels down from the middle.
                toast.setGravity(Gravity.CENTER, 0, 20);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(inflate);
                toast.show();
                dismiss();
                // The event is posted after dismiss and before finish, so subscribers receive it
                // while this activity is still running.
                EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_ORDER));
                mContext.finish();
            }
        });
        tvImmediateEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market scheme is handled by an app store if one is installed; without a
                // handler, startActivity throws ActivityNotFoundException.
                intent.setData(Uri.parse("market://details?id=com.blossom.ripple"));
                // A missing handler is swallowed so the activity still finishes below.
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                // This runs after the try whether the store opened or not.
                mContext.finish();
            }
        });
    }


    /**
     * This overrides PopupWindow.showAtLocation and dims the activity window to 0.7 alpha once
     * shown.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        //这个是设置透明度
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 0.7f;
        mContext.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //设置透明度
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 1f;
        mContext.getWindow().setAttributes(params);
    }


}

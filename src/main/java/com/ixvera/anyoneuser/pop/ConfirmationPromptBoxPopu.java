/*
 * Presents a yes/no prompt built on BasePopupWindow, using affirm_popu_item as its content and
 * reporting the choice through OnMyClikLisner. The no-service button dismisses before calling
 * cansel, while the yes button calls ok first and dismisses afterwards, so ok runs while the popup
 * is still showing.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmationPromptBoxPopu extends BasePopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_no_service)
    TextView tvNoService;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    String name;
    private Activity mContext;

    public ConfirmationPromptBoxPopu(Context context, String status) {
        super(context);
        // Binding uses the content view the base class holds, built from the layout that
        // onCreateContentView returns, so it has to come after the super call.
        ButterKnife.bind(this, getContentView());
        this.name = status;
        initdatats();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.affirm_popu_item);
    }

    private void initdatats() {

    }

    @OnClick({R.id.tv_no_service, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no_service:
                dismiss();
                // The listener must have been set through setOnMyClikLisner before either button
                // is tapped.
                onMyClikLisner.cansel();
                break;
            case R.id.tv_yes:
                onMyClikLisner.ok();
                dismiss();
                break;
        }
    }

    OnMyClikLisner onMyClikLisner;

    public void setOnMyClikLisner(OnMyClikLisner
                                          onMyClikLisner) {
        this.onMyClikLisner = onMyClikLisner;
    }

    public interface OnMyClikLisner {
        void ok();

        void cansel();
    }

    public DatePopup.onSelectLisrner onSelectLisrner;

}

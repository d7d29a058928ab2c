/*
 * Builds a confirmation popup on the library BasePopupWindow. Its title holds tappable agreement
 * links, and its cancel and submit buttons report to a callback passed in the constructor.
 * onCreateContentView inflates the layout and binds the view fields. init then wires the listeners
 * and the title, so it depends on that binding having taken place by the time super(context)
 * returns. Each button dismisses the popup before calling the callback.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.login.PrivacyAgreementActivity;
import com.ixvera.anyoneuser.ui.mine.activity.TermsForUsageActivity;
import com.ixvera.anyoneuser.utils.DrawableTextView;

import razerdp.basepopup.BasePopupWindow;

public class WornPopup extends BasePopupWindow {

    @BindView(R.id.tv_title)
    DrawableTextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    private View view;
    private Activity mContext;
    private OnWornCallback mOnWornCallback;

    public interface OnWornCallback {
        void cancel();

        void submit();
    }

    public WornPopup(Activity context, OnWornCallback wornCallback) {
        super(context);
        mContext = context;
        // The callback is stored before init so the click handlers can see it. With a null
        // callback, both buttons do nothing, not even dismiss.
        mOnWornCallback = wornCallback;
        init();
    }

    private void init() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWornCallback != null) {
                    dismiss();
                    mOnWornCallback.cancel();
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWornCallback != null) {
                    dismiss();
                    mOnWornCallback.submit();
                }
            }
        });
        // Hands the custom title view a link color and three strings, with the terms-of-use and
        // privacy-policy texts last.
        tvTitle.setTitle(mContext,
                Color.parseColor("#36BFC7"),
                mContext.getString(R.string.worn_popu_xiyi),
                mContext.getString(R.string.terms_of_use),
                mContext.getString(R.string.privacy_policy)
        );
        tvTitle.setProtocolClickeListner(new DrawableTextView.ProtocolClickeListner() {
            @Override
            public void protocol(int pos, String text) {
                // pos 0 opens the terms-of-use screen and pos 1 the privacy screen; any other
                // value does nothing.
                if (pos == 0) {
                    App.openActivity(mContext, TermsForUsageActivity.class);
                } else if (pos == 1) {
                    App.openActivity(mContext, PrivacyAgreementActivity.class);
                }
            }
        });

    }

    @Override
    public View onCreateContentView() {
        // Binding here fills the fields that init dereferences later.
        View view = createPopupById(R.layout.pop_worn);
        ButterKnife.bind(this, view);
        return view;
    }


}

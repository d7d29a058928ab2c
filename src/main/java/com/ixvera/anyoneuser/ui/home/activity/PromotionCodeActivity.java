/*
 * Lets the user redeem a promotion code. Tapping the exchange button with an empty field only
 * shows a prompt. Otherwise the screen shows a loading dialog and POSTs the entered text as
 * "promo_code" to the exchange endpoint. On success it opens ReceiveDiscountCouponActivity and
 * closes itself. A server error shows the returned message, and a network failure just closes the
 * dialog. The status bar is drawn white with dark icons.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.mine.adapter.MyBonusPointsAdapter;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

//推广码兑换页
public class PromotionCodeActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.et_promotion)
    EditText etPromotion;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    private MyBonusPointsAdapter codeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_code;
    }

    @Override
    protected void initData() {
        // Sets the title bar text; the title views are bound in PromotionCodeActivity_ViewBinding.
        initTitle(getString(R.string.promotion_code));
        tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = etPromotion.getText().toString();
                // Empty input is rejected before any dialog or request is created, so nothing is
                // sent.
                if (StringUtils.isNullOrEmpty(s)) {
                    toast(getString(R.string.please_enter));
                    return;
                }
                // A new dialog is created per tap and captured by the callback, which dismisses it
                // on each of the three outcomes.
                IosLoadDialog dialog = new IosLoadDialog(mContext);
                dialog.show();
                BaseOkHttpClient.newBuilder().url(NetUrlUtils.EXCHANGE_PROMO_CODE).addParam("promo_code", s).post().build().
                        enqueue(mContext, new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String data, String msg) {
                                // Success order: confirm with a toast, open the coupon screen,
                                // dismiss the dialog, then finish so that going back skips this
                                // screen.
                                toast(getString(R.string.successful_redemption));
                                App.openActivity(mContext, ReceiveDiscountCouponActivity.class);
                                dialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onError(int code, final String msg) {
                                // The screen stays open on a server error, so the user can correct
                                // the code and tap again.
                                dialog.dismiss();
                                toast(msg);
                            }

                            @Override
                            public void onFailure(Call call, IOException e) {
                                // Transport failure only hides the dialog; no message is shown to
                                // the user.
                                dialog.dismiss();
                            }

                        });
            }

        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // White bar colour combined with the light-status-bar flag below, so the status icons are
        // drawn dark and stay readable.
        StatusBarUtils.setStatusBarColor(this, R.color.color_FFFFFF);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }
}

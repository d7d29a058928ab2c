/*
 * Shows one quoted service order that is waiting for the user's evaluation, and lets the user open
 * the quote content or go on to evaluate it. initData reads the order id and display values from
 * the launching intent and sets the title. It then calls onGetData, which posts the order id and
 * fills the views from the parsed reply when the request succeeds. The parsed reply is kept in
 * orderDetail, and the evaluate click needs its service time, so that button does nothing until a
 * load has succeeded. The screen also closes itself when a REFRESH_COMMENT_OPRDER02 event is
 * received.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.ServiceQuoteToEvaluateOrderDetailsBean;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

/**
 * @ClassName ServiceQuoteToEvaluateOrderDetailsActivity 待评价
 */
public class ServiceQuoteToEvaluateOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_immediate_evaluation)
    TextView tvImmediateEvaluation;
    @BindView(R.id.tv_order_introce)
    TextView tvOrderIntroce;
    @BindView(R.id.tv_order_introce_detail)
    TextView tvOrderIntroceDetail;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_inquirer)
    TextView tvInquirer;
    @BindView(R.id.tv_estimated_service_date)
    TextView tvEstimatedServiceDate;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.tv_view_detail)
    TextView tvViewDetail;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_score)
    TextView tvScore;
    //内容
    private ServiceQuoteToEvaluateOrderDetailsBean orderDetail;
    /**
     * Copied from the launching intent in initData; each is null when the caller did not supply
     * that extra. order_id is sent to the server and forwarded, while the others are only passed
     * on to the evaluation screen.
     */
    private String order_id, service_img, service_name, expert_name, order_no, integral;

    @Override
    protected int getLayoutId() {
        // Every id looked up in the binding class must exist in this layout, because each of those
        // lookups is required and throws when the view is missing.
        return R.layout.activity_order_details_have_been_declined;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // The extras must be read before onGetData runs, because that request sends order_id.
        order_id = getIntent().getStringExtra("order_id");
        service_img = getIntent().getStringExtra("service_img");
        service_name = getIntent().getStringExtra("service_name");
        expert_name = getIntent().getStringExtra("expert_name");
        order_no = getIntent().getStringExtra("order_no");
        integral = getIntent().getStringExtra("integral");
        initTitle(getString(R.string.my_jop_sevice_baojia));
        onGetData();
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        // Runs the base handler first, then closes this screen only for the
        // REFRESH_COMMENT_OPRDER02 type; any other type is left to the base class.
        super.onReceiveEvent(event);
        if (event.getType() == HandlerCode.REFRESH_COMMENT_OPRDER02) {
            finish();
        }
    }

    @OnClick({R.id.img_back, R.id.tv_immediate_evaluation, R.id.tv_view_detail})
    public void onViewClicked(View view) {
        // img_back closes the screen, and tv_view_detail needs only order_id, so it works even
        // before the details have loaded.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_view_detail:
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                App.openActivity(mContext, OfferContentActivity.class, bundle);
                break;
            case R.id.tv_immediate_evaluation:
                // details not loaded yet
                if (orderDetail == null) {
                    break;
                }
                // Forwards the intent extras along with fixed string flags; the finish date is
                // built from the loaded service_time, which is in seconds and becomes milliseconds
                // when multiplied by 1000.
                Bundle bundles = new Bundle();
                bundles.putString("order_id", order_id);
                bundles.putString("type", "2");
                bundles.putString("baojia_type", "1");
                bundles.putString("service_img", service_img);
                bundles.putString("service_name", service_name);
                bundles.putString("expert_name", expert_name);
                bundles.putString("order_no", order_no);
                bundles.putString("service_type", "2");
                bundles.putString("integral", integral);
                bundles.putString("commnet_status", "commnet_status2");
                // The long factor makes the multiplication use long arithmetic, so a seconds count
                // near two billion times 1000 does not wrap around as an int product would.
                bundles.putString("finish_data", TimerUtil.stampToDate02(orderDetail.getOrder().getService_time() * (long) 1000));
                App.openActivity(mContext, ServiceEvaluateActivity.class, bundles);
                break;
        }
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * 获取数据
     */
    private void onGetData() {
        // The dialog is dismissed in all three callbacks, so it closes on success, on a server
        // error code and on an I/O failure.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_EVALUATION_ORDER_DETAIL)
                .addParam("order_id", order_id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                iosLoadDialog.dismiss();
                // When parsing yields null, no view is filled and orderDetail stays null, which
                // keeps the evaluate button inert.
                orderDetail = JSONUtils.jsonString2Bean(data, ServiceQuoteToEvaluateOrderDetailsBean.class);
                if (orderDetail != null) {
                    // The greeting is set only for the cht and en values; any other language value
                    // leaves the greeting text from the layout.
                    String s = SpUserUtils.getString(mContext, "language");
                    if (s.toString().equals("cht")) {
                        tvOrderIntroce.setText(App.mPreferenceProvider.getUserName() + "您好,");
                    } else if (s.toString().equals("en")) {
                        tvOrderIntroce.setText("Hello" + " " + App.mPreferenceProvider.getUserName() + ",");
                    }
                    tvOrderIntroceDetail.setText(getString(R.string.order_quto_title_firsrt) + orderDetail.getOrder().getTitle() + getString(R.string.order_quto_title_end));
                    tvTitleName.setText(orderDetail.getOrder().getTitle());
                    tvInquirer.setText(getString(R.string.specialist) + orderDetail.getUser().getName());
                    tvEstimatedServiceDate.setText(getString(R.string.estimated_service_date) + TimerUtil.stampToDate02(orderDetail.getOrder().getService_time() * (long) 1000));
                    // Each later match overwrites the earlier text, so the last matching check
                    // wins. For example, "1,3" matches "1" (visit), then "3" (online), then "1,3",
                    // which ends as visit and online. "1,2,3" does not contain "1,3", but the
                    // final equals check sets all three.
                    if (orderDetail.getOrder().getService_addr().indexOf("1") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit));
                    }
                    if (orderDetail.getOrder().getService_addr().indexOf("2") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.designated_place));
                    }
                    if (orderDetail.getOrder().getService_addr().indexOf("3") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.online));
                    }
                    if (orderDetail.getOrder().getService_addr().indexOf("1,2") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place));

                    }
                    if (orderDetail.getOrder().getService_addr().indexOf("1,3") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.online));
                    }
                    if (orderDetail.getOrder().getService_addr().indexOf("2,3") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.designated_place) + "," + getString(R.string.online));
                    }
                    if (orderDetail.getOrder().getService_addr().equals("1,2,3")) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place) + "," + getString(R.string.online));
                    }
                    // Adding an empty string makes the argument a String whatever the score's
                    // type, so an int score would not be taken as a resource id.
                    tvScore.setText(orderDetail.getUser().getScore() + "");
                    ImageUtils.getPic(orderDetail.getUser().getAvatar(), rivServiceImg, mContext, R.mipmap.default_ava);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The server's message is shown as it is received; the dialog closes and the views
                // keep their layout text.
                toast(msg);
                iosLoadDialog.dismiss();

            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network or I/O failures show the generic server_exception message instead of any
                // detail from the exception.
                toast(getString(R.string.server_exception));
                iosLoadDialog.dismiss();

            }
        });
    }
}

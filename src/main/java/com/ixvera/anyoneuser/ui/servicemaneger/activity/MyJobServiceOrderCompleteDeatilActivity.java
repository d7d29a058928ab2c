/*
 * Screen for a completed service order: it binds the layout's title, order, pricing and image
 * views through ButterKnife, sets a white status bar with dark icons and sets the title text. Only
 * the "view detail" button does anything, opening CompleteRecordsActivity; nothing here loads
 * order data, so the views keep whatever the layout defines. Binding in onCreate must finish
 * before initData or the click handler touch any field.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 服务订单-已完成订单详情
 */
public class MyJobServiceOrderCompleteDeatilActivity extends BaseActivity {
    /**
     * All fields below are filled by the binder class during ButterKnife.bind and set back to null
     * by its unbind, so they are only valid in between.
     */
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
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_introce)
    TextView tvOrderIntroce;
    @BindView(R.id.tv_order_introce_detail)
    TextView tvOrderIntroceDetail;
    @BindView(R.id.tv_see_the_evaluation)
    TextView tvSeeTheEvaluation;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_target_date)
    TextView tvTargetDate;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_reserve_persio)
    TextView tvReservePersio;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_finish_date)
    TextView tvFinishDate;
    @BindView(R.id.ll_coupon_usage)
    LinearLayout llCouponUsage;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_view_detail)
    TextView tvViewDetail;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_job_service_order_complete_deatil;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up under the window's decor view, so binding has to come
        // after super.onCreate has put the content in place.
        ButterKnife.bind(this);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {
        // Only the title is set here; no request is made and no intent extras are read.
        initTitle(getString(R.string.my_work_service));
    }


    @OnClick({R.id.tv_see_the_evaluation, R.id.tv_view_detail})
    public void onViewClicked(View view) {
        // Both bound buttons come to this one method, so the view id picks the action; the
        // evaluation case currently breaks without doing anything.
        switch (view.getId()) {
            case R.id.tv_see_the_evaluation://查看评价
                break;
            case R.id.tv_view_detail://查看详情
                // CompleteRecordsActivity is opened with no extras, so it gets no order identifier
                // from this screen.
                App.openActivity(mContext, CompleteRecordsActivity.class);
                break;
        }
    }
}

/*
 * Shows one quoted service order. initData reads the order id from the launching intent and sets
 * up the answer list, then onGetData posts that id to GET_OFFERORDER while a loading dialog is
 * shown. On success the JSON is parsed into orderDetail and its values are written into the bound
 * views. The answer list starts with at most two answers, and onViewClicked switches between that
 * short list and the full one. orderDetail, answerBeans and isOnClik are the state shared by the
 * load callback and the click handler, so expanding does nothing until a load has succeeded.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.servicemaneger.adapter.AnserAdapter;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.NoPhoneFoDetailsOfPendingOrderBean;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OfferContentActivity extends BaseActivity {


    @Override
    protected void initData() {
        // The id is read only here and sent unchanged as the order_id parameter by onGetData.
        order_id = getIntent().getStringExtra("order_id");
        initTitle(getString(R.string.my_jop_sevice_baojia));
        //初始化rlv
        rlvAnser.setLayoutManager(new LinearLayoutManager(mContext));
        // One adapter instance serves the whole screen; the load callback and the arrow toggle
        // both replace its data through setNewInstance.
        anserAdapter = new AnserAdapter();
        rlvAnser.setAdapter(anserAdapter);
        // The request is asynchronous, so the views keep their layout defaults until onSuccess
        // fills them.
        onGetData();
    }

    private void onGetData() {
        // A new dialog is made for each request, and each of the three callbacks dismisses it, so
        // it closes however the request ends.
        IosLoadDialog dialog = new IosLoadDialog(mContext);
        dialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_OFFERORDER)
                .addParam("order_id", order_id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                dialog.dismiss();
                // When parsing yields null, no view is updated, and the dialog has already been
                // dismissed above.
                orderDetail = JSONUtils.jsonString2Bean(data, NoPhoneFoDetailsOfPendingOrderBean.class);
                if (orderDetail != null) {
                    tvDateOfServiceRequired.setText(getString(R.string.need_service_date) + orderDetail.getOrder().getUser_time());
                    tvOrderNumber.setText(getString(R.string.order_baojia) + "\n" + orderDetail.getOrder().getOrder_num());
                    tvDate.setText(getString(R.string.offer_date01) + orderDetail.getOrder().getOffer_time());
                    tvTitleName.setText(orderDetail.getOrder().getService_name());
                    // The inquirer name comes from the locally stored user preferences, not from
                    // the response.
                    tvInquirer.setText(getString(R.string.inquirer) + App.mPreferenceProvider.getUserName());//询问人生成方式
                    //服务地点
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
                    if (orderDetail.getOrder().getService_addr().indexOf("1,2,3") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place) + "," + getString(R.string.online));
                    }
                    //处理服务项目图片
                    if (orderDetail.getOrder().getService_images() == null) {
                        tvOfferThePicture.setVisibility(View.GONE);
                        ninegridview.setVisibility(View.GONE);
                        views.setVisibility(View.GONE);
                    } else {
                        if (orderDetail.getOrder().getService_images().size() == 0) {
                            tvOfferThePicture.setVisibility(View.GONE);
                            ninegridview.setVisibility(View.GONE);
                            views.setVisibility(View.GONE);
                        } else {
                            tvOfferThePicture.setVisibility(View.VISIBLE);
                            ninegridview.setVisibility(View.VISIBLE);
                            views.setVisibility(View.VISIBLE);
                        }
                    }

                    tvServiceRegion.setText(getString(R.string.service_area) + orderDetail.getOrder().getService_area());
                    tvCompany.setText(getString(R.string.expert)+ orderDetail.getUseinfo().getName());
                    //设置服务图片
                    ImageUtils.getPic(orderDetail.getOrder().getImage(), rivServiceImg, mContext, R.mipmap.default_pic);
                    ImageUtils.getPic(orderDetail.getUseinfo().getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                    // The list is cleared first so a repeated load doesn't stack answers. It is
                    // then refilled with at most the first two answers: five answers give two
                    // rows, one answer gives one, none gives an empty list.
                    answerBeans.clear();
                    if (orderDetail.getOrder().getAnswer().size() < 2) {
                        for (int i = 0; i < orderDetail.getOrder().getAnswer().size(); i++) {
                            answerBeans.add(orderDetail.getOrder().getAnswer().get(i));
                        }
                    } else {
                        for (int i = 0; i < 2; i++) {
                            answerBeans.add(orderDetail.getOrder().getAnswer().get(i));
                        }
                    }

                    // This is the collapsed list; the arrow toggle hands the same answerBeans back
                    // to the adapter when collapsing.
                    anserAdapter.setNewInstance(answerBeans);
                    //设置回复内容
                    tvOfferDetails.setText(orderDetail.getOrder().getReply());
                    tvCompany.setText(getString(R.string.expert)+ orderDetail.getUseinfo().getName());
                    // The cost is appended after a fixed "HK$" prefix with no number formatting.
                    tvPrice.setText("HK$" + orderDetail.getOrder().getCost());
                    // service_time is turned into a String before TimerUtil.times02 formats it.
                    tvServiceDate.setText(getString(R.string.utils) + TimerUtil.times02(String.valueOf(orderDetail.getOrder().getService_time())));
                    // The grid gets the same list that set its visibility above, so when hidden it
                    // still holds the (empty) list.
                    ninegridview.setUrlList(orderDetail.getOrder().getService_images());
                    tvMobile.setText(orderDetail.getUseinfo().getTel());

                }
            }

            @Override
            public void onError(int code, String msg) {
                // Shows the message that came with the error code; the dialog is dismissed
                // afterwards.
                toast(msg);
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure has no server message, so a fixed resource string is shown
                // instead.
                toast(getString(R.string.server_exception));
                dialog.dismiss();

            }
        });
    }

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
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_inquirer)
    TextView tvInquirer;
    @BindView(R.id.tv_date_of_service_required)
    TextView tvDateOfServiceRequired;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_service_region)
    TextView tvServiceRegion;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.tv_offer_details)
    TextView tvOfferDetails;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_service_date)
    TextView tvServiceDate;
    @BindView(R.id.tv_offer_the_picture)
    TextView tvOfferThePicture;
    @BindView(R.id.rlv_anser)
    RecyclerView rlvAnser;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.ninegridview)
    NineGridTestLayout ninegridview;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.views)
    View views;
    private String order_id;
    /**
     * This stays null until a load succeeds and parses; the expand branch of onViewClicked checks
     * for that.
     */
    private NoPhoneFoDetailsOfPendingOrderBean orderDetail;
    private AnserAdapter anserAdapter;
    /**
     * Holds at most two answers. It is a field so that collapsing can restore it without
     * reloading.
     */
    private List<NoPhoneFoDetailsOfPendingOrderBean.OrderBean.AnswerBean> answerBeans = new ArrayList<>();
    /**
     * True while the adapter shows the full answer list, false while it shows the short list.
     */
    private boolean isOnClik = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * The two back targets share the finish branch, and the arrow toggles the answer list between
     * its short and full forms.
     */
    @OnClick({R.id.img_back, R.id.rl_back, R.id.iv_arrow_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.rl_back:
                finish();
                break;
                case R.id.iv_arrow_down:
                    // Collapsing restores the short list. A rotation of 360 degrees looks the same
                    // as 0, so the arrow returns to its resting position.
                    if (isOnClik) {
                        anserAdapter.setNewInstance(answerBeans);
                        isOnClik=false;
                        ivArrowDown.setRotation(360);
                    } else if (orderDetail != null) {
                        // Expanding reads orderDetail, which is set only after a successful load.
                        anserAdapter.setNewInstance(orderDetail.getOrder().getAnswer());
                        isOnClik=true;
                        // Rotating by 180 turns the arrow over to show that the list is expanded.
                        ivArrowDown.setRotation(180);
                    }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Gives the base class the layout whose ids the bound fields refer to.
        return R.layout.activity_offer_content;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

}

/*
 * A feedback form for one entry passed in by the list screen. It shows the entry's details,
 * pre-fills the name and email from preferences, and posts the user's description with an optional
 * category to the opinion endpoint. initData reads the extra, turns the title bar's right text
 * into a submit button, fills the views and starts loading the category options. Tapping the
 * category field opens a bottom popup over those options, and the chosen item sets selectIds.
 * After a successful submit, a confirmation popup shows for about 1.5 seconds, managed from a
 * background thread, before the screen closes.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import com.ixvera.anyoneuser.pop.OtherSlelectPopu;
import com.ixvera.anyoneuser.pop.ToastShowPopu;
import com.ixvera.anyoneuser.pop.bean.CanselOrderPopuBean;
import com.ixvera.anyoneuser.ui.mine.bean.ReturnOnOrderProblemsBean;
import com.ixvera.anyoneuser.utils.UIUils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/*
 * 退货订单问题反馈的详细界面
 * */
public class ReturnOnOrderProblemsDetailActivity extends BaseActivity {

    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.riv_img)
    RoundedImageView rivImg;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_booking_date)
    TextView tvBookingDate;
    @BindView(R.id.tv_booking_people)
    TextView tvBookingPeople;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_problem_description)
    EditText etProblemDescription;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_other_select)
    TextView tvOtherSelect;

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
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    /**
     * Derived in onGetData from service_order_type: "1" becomes "3", and any other value becomes
     * "2". It is sent as order_type on submit.
     */
    private String orderType;
    private ReturnOnOrderProblemsBean.DataBean dataBean;
    private ToastShowPopu toastShowPopu;
    /**
     * Stays null until getSelectPopu's request succeeds, and is passed to the category popup as it
     * stands at tap time.
     */
    private List<CanselOrderPopuBean> canselOrderPopuBeans;
    /**
     * The id of the chosen category. It stays null if the user never picks one, and is sent as
     * type_id either way.
     */
    private String selectIds;
    private String selectvalue;
    private String order_type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_on_order_problems_detail;
    }


    @Override
    protected void initData() {
        // Reads the "dataBean" key set by the list screen. If it is null, onGetData skips the
        // detail views and submit returns without sending.
        dataBean = (ReturnOnOrderProblemsBean.DataBean) getIntent().getSerializableExtra("dataBean");
        centerTitle.setText(R.string.contact_us);
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // The right-side title text acts as the submit button, so its icon is hidden and its text
        // is shown.
        rightTitle.setTextColor(Color.parseColor("#333333"));
        rightTitle.setVisibility(View.VISIBLE);
        ivRightIcon.setVisibility(View.GONE);
        rightTitle.setText(R.string.submit);
        // onGetData reads dataBean, so it must run after the extra is read above.
        onGetData();
        getSelectPopu();
    }


    private void onGetData() {
        if (dataBean != null) {
            ImageUtils.getPic(dataBean.getImages(), rivImg, mContext, R.mipmap.default_pic);
            tvTitleName.setText(dataBean.getService_name());
            // Service types "1" and "2" put a different icon in front of the sub-name through
            // setTextIamge; any other type shows the sub-name as plain text.
            if (dataBean.getService_type().equals("1")) {
                SpannableString spannableString = UIUils.setTextIamge(mContext, dataBean.getService_son_name(), R.mipmap.any_once);
                tvContent.setText(spannableString);
            } else if (dataBean.getService_type().equals("2")) {
                SpannableString spannableString = UIUils.setTextIamge(mContext, dataBean.getService_son_name(), R.mipmap.ticket_package);
                tvContent.setText(spannableString);
            } else {
                tvContent.setText("" + dataBean.getService_son_name());
            }
            // Example: a service_order_type of "1" sends order_type "3"; "0" or "2" sends "2".
            if (dataBean.getService_order_type().equals("1")) {
                orderType = "3";
            } else {
                orderType = "2";
            }
            tvBookingDate.setText(getString(R.string.booking_date) + dataBean.getCreatetime());
            tvBookingPeople.setText(getString(R.string.specialist) + dataBean.getName());
            tvOrderNumber.setText(getString(R.string.order_number) + dataBean.getOrder_no());
        }
        // Name and email are pre-filled from stored preferences even when no entry was passed.
        etEmail.setText(App.mPreferenceProvider.getEmial());
        etNickname.setText(App.mPreferenceProvider.getUserName());
    }

    //提交数据
    private void submit() {
        String nickname = etNickname.getText().toString();
        String email = etEmail.getText().toString();
        String description = etProblemDescription.getText().toString();
        // The checks run in the order name, email, description. The first empty field shows its
        // toast and stops the submit.
        if (StringUtils.isEmpty(nickname)) {
            toast(getString(R.string.please_enter_name));
            return;
        }
        if (StringUtils.isNullOrEmpty(email)) {
            toast(getString(R.string.please_enter_your_email_address));
            return;
        }
        if (StringUtils.isNullOrEmpty(description)) {
            toast(getString(R.string.please_enter_a_description_of_the_problem));
            return;
        }
        // Without an entry there is no order id to send, so the submit quietly does nothing.
        if (dataBean == null) {
            return;
        }
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        // The dialog is shown only while the activity is not finishing, so it is never attached to
        // a closing window.
        if (!mContext.isFinishing()) {
            iosLoadDialog.show();
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MY_OPINION)
                .post()
                .addParam("name", nickname)
                .addParam("content", description)
                .addParam("email", email)
                .addParam("type_group", 3)
                .addParam("order_type", orderType)
                .addParam("order_id", dataBean.getId())
                .addParam("type_id", selectIds)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String message) {
                        iosLoadDialog.dismiss();
                        // The 1.5-second wait runs on a new thread so the UI is not blocked. The
                        // show step and the dismiss-and-finish step are both posted with
                        // runOnUiThread and run in that order, so toastShowPopu is assigned before
                        // dismiss uses it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toastShowPopu = new ToastShowPopu(mContext);
                                            toastShowPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                        }
                                    });
                                    // The confirmation popup stays visible for 1500 ms before the
                                    // screen closes.
                                    Thread.sleep(1500);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toastShowPopu.dismiss();
                                            finish();
                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On an error the form stays open with its input, so the user can submit
                        // again.
                        toast(msg);
                        iosLoadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();
                    }
                });
    }

    @OnClick({R.id.rl_back, R.id.tv_other_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_other_select:
                // A new popup is built on each tap from the current option list.
                OtherSlelectPopu otherSlelectPopu = new OtherSlelectPopu(
                        mContext,
                        canselOrderPopuBeans);
                otherSlelectPopu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                otherSlelectPopu.setOnItemMyClikelisner(new OtherSlelectPopu.OnItemMyClikelisner() {
                    @Override
                    public void selectId(String id, String value) {
                        // The chosen id is kept for the next submit, and the label is shown in the
                        // field.
                        selectIds = id;
                        selectvalue = value;
                        tvOtherSelect.setText(selectvalue);
                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    /**
     * Loads the category options with type "3". On success the parsed list replaces
     * canselOrderPopuBeans; on an error or a failure only the dialog is dismissed, and the list
     * keeps its previous value.
     */
    public void getSelectPopu() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_OPINION_TYPE)
                .addParam("type", "3")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String message) {
                        iosLoadDialog.dismiss();
                        // jsonString2Beans parses the response into a list of option beans.
                        canselOrderPopuBeans = JSONUtils.jsonString2Beans(response, CanselOrderPopuBean.class);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iosLoadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        iosLoadDialog.dismiss();
                    }
                });
    }
}

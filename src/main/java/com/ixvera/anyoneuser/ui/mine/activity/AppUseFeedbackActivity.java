/*
 * Feedback form screen: it prefills name and email from stored preferences, fetches the selectable
 * feedback types from the server on start, lets the user pick one in a bottom popup, and posts the
 * form. The type list and the chosen type are shared state: getSelectPopu fills the list
 * asynchronously, the popup reads it and its callback writes the chosen id, and submit sends that
 * id. Each network call shows a loading dialog that every callback path dismisses.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.graphics.Color;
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
import com.ixvera.anyoneuser.pop.bean.CanselOrderPopuBean;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 软件使用反馈
 */
public class AppUseFeedbackActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_problem_description)
    EditText etProblemDescription;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_other_select)
    TextView tvOtherSelect;
    /**
     * Feedback type options; replaced only when the type request succeeds, otherwise left as it
     * was.
     */
    private List<CanselOrderPopuBean> canselOrderPopuBeans;
    /**
     * Set only by the popup's selection callback; selectIds is posted as type_id and selectvalue
     * is shown on tv_other_select.
     */
    private String selectIds, selectvalue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_use_feedback;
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
        initTitle(getString(R.string.contact_us));
        rightTitle.setTextColor(Color.parseColor("#666666"));
        rightTitle.setText(R.string.submit);
        // The header's right title is the submit button; its listener is attached in code rather
        // than through @OnClick.
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // The type list is requested up front so the popup has options when opened.
        getSelectPopu();
        // Both fields can still be edited before submitting.
        etEmail.setText(App.mPreferenceProvider.getEmial());
        etNickname.setText(App.mPreferenceProvider.getUserName());
    }

    //提交书面反馈
    private void submit() {
        // Checks run in order name, email, description; the first empty one shows its toast and
        // returns before any dialog or request.
        String nickName = etNickname.getText().toString();
        String email = etEmail.getText().toString();
        String feedbackContent = etProblemDescription.getText().toString();
        if (StringUtils.isEmpty(nickName)) {
            toast(getString(R.string.please_enter_name));
            return;
        }
        if (StringUtils.isNullOrEmpty(email)) {
            toast(getString(R.string.please_enter_your_email_address));
            return;
        }

        if (StringUtils.isNullOrEmpty(feedbackContent)) {
            toast(getString(R.string.please_enter_a_description_of_the_problem));
            return;
        }
        // The dialog is local and captured by the callback, which dismisses it on success, error
        // and failure alike.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // Posts name, description, email, a fixed type_group of 4 and the chosen type id.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MY_OPINION)
                .post()
                .addParam("name", nickName)
                .addParam("content", feedbackContent)
                .addParam("email", email)
                .addParam("type_group", 4)
                .addParam("type_id", selectIds)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.we_will_contact_you));
                        // Closing the screen after success means the form cannot be sent twice
                        // from it.
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // onError shows the server's message, while onFailure shows a generic
                        // server-exception text.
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


    /**
     * img_back and rl_back both just close the screen; tv_other_select opens the type picker.
     */
    @OnClick({R.id.img_back, R.id.rl_back, R.id.tv_other_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_other_select:
                // A new popup is built on each tap from the type list as it stands at that moment,
                // shown at the bottom of the window.
                OtherSlelectPopu otherSlelectPopu = new OtherSlelectPopu(mContext, canselOrderPopuBeans);
                otherSlelectPopu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                otherSlelectPopu.setOnItemMyClikelisner(new OtherSlelectPopu.OnItemMyClikelisner() {
                    @Override
                    public void selectId(String ids, String value) {

                        // Storing both id and label lets submit send the id while the user sees
                        // the label.
                        selectIds = ids;
                        selectvalue = value;
                        tvOtherSelect.setText(selectvalue);

                    }
                });
                break;
        }
    }

    // 获取所有自定义的type
    public void getSelectPopu() {
        // Sends type "1" to fetch the feedback types; on success the JSON result is parsed into
        // CanselOrderPopuBean objects, and on error or failure only the dialog is dismissed.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_OPINION_TYPE)
                .addParam("type", "1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        iosLoadDialog.dismiss();
                        // Replaces the whole list, so a later popup shows only this response's
                        // types.
                        canselOrderPopuBeans = JSONUtils.jsonString2Beans(result, CanselOrderPopuBean.class);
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

/*
 * Shows one order's review and the reply to it, if any. initData reads the order id, service id
 * and type from the launching Intent, sets up the empty-state view and calls onInitData.
 * onInitData posts the order id and type to the comment endpoint while a loading dialog is shown.
 * Its success callback parses the response into a ServiceReplayBean and fills the reviewer header,
 * score, text, time, image grid and reply box. onViewClicked handles the back arrow and the image
 * button, which opens ViewTheImageActivity for the service id read at start.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.activity.ViewTheImageActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.ServiceReplayBean;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.weghit.ImageLoader;
import com.previewlibrary.wight.NineGridTestLayout;

import java.io.IOException;

import okhttp3.Call;

public class ServiceReplayActivityActivity extends BaseActivity {


    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_comment_fen)
    TextView tvCommentFen;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ninegridview)
    NineGridTestLayout ninegridview;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.et_replay)
    EditText etReplay;
    @BindView(R.id.tv_jishu)
    TextView tvJishu;
    @BindView(R.id.rl_replay)
    RelativeLayout rlReplay;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.iv_select_img)
    ImageView ivSelectImg;
    @BindView(R.id.rl_look_comment)
    RelativeLayout rlLookComment;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    /**
     * Both ids come from Intent extras in initData and are null when the launching Intent did not
     * set them.
     */
    private String order_id;
    private String service_id;
    /**
     * Sent as the "type" request parameter; it stays 0 when the Intent has no "type" extra.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_replay_activity;
    }




    @Override
    protected void initData() {
        // Registers an ImageLoader with ZoomMediaLoader so the preview library can load images.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        order_id = getIntent().getStringExtra("order_id");
        service_id = getIntent().getStringExtra("service_id");
        type = getIntent().getIntExtra("type", 0);
        ivLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The empty-state picture and text are set here; the success path hides this block once a
        // review is parsed.
        ivEmptyValue.setImageResource(R.mipmap.any_audit_icon);
        tvEmptyValue.setText(R.string.no_comments_yet01);
        onInitData();
    }

    private void onInitData() {
        // Each of the three callbacks dismisses this dialog, so it closes whether the request
        // succeeds, returns an error or fails.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.GET_ORDER_COMMENT)
                .addParam("id", order_id)
                .addParam("type", type);
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                iosLoadDialog.dismiss();
                ServiceReplayBean bean = JSONUtils.jsonString2Bean(data, ServiceReplayBean.class);
                // A null bean leaves the review block and the no-data block as they were before
                // the request.
                if (bean != null) {
                    rlLookComment.setVisibility(View.VISIBLE);
                    llytNoData.setVisibility(View.GONE);
                    ImageUtils.getPic(bean.getAvatar(), rivHeader, mContext, R.mipmap.default_pic);
                    tvNickname.setText(bean.getNickname());
                    tvTimes.setText(bean.getCreatetime());
                    tvCommentFen.setText(bean.getScore());
                    tvContent.setText(bean.getContent());

                    // drop empty image urls before showing the grid
                    for (int i = 0; i < bean.getImages().size(); i++) {
                        if (StringUtils.isNullOrEmpty(bean.getImages().get(i))) {
                            bean.getImages().remove(i);
                            i--;
                        }

                    }
                    ninegridview.setUrlList(bean.getImages());
                    // The reply box is shown only when a reply exists and both its content and its
                    // time are non-empty; in every other case it is hidden.
                    if (bean.getReply() == null) {
                        rlReplay.setVisibility(View.GONE);
                    } else {
                        if (StringUtils.isNullOrEmpty(bean.getReply().getContent()) || StringUtils.isNullOrEmpty(bean.getReply().getCreatetime())) {
                            rlReplay.setVisibility(View.GONE);
                        } else {
                            rlReplay.setVisibility(View.VISIBLE);
                            etReplay.setText(bean.getReply().getContent());
                        }

                    }

                }

            }

            @Override
            public void onError(int code, String msg) {
                iosLoadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures are reported to the user as a generic server-exception toast.
                toast(getString(R.string.server_exception));
                iosLoadDialog.dismiss();
            }
        });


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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and routes the @OnClick ids to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left_back,  R.id.iv_select_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.iv_select_img:
                Bundle bundle = new Bundle();
                // String concatenation turns a null service_id into the text "null" instead of
                // passing null.
                bundle.putString("service_id", "" + service_id);
                // The service type is always sent as the fixed string "4".
                bundle.putString("service_type", "4");
                App.openActivity(mContext, ViewTheImageActivity.class, bundle);
                break;
        }
    }
}

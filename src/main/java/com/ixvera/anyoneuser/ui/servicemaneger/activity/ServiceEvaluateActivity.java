/*
 * Shows a finished order's details and lets the user rate it, write a comment and attach up to six
 * photos, then posts the evaluation. Intent extras read in initData decide which labels show and,
 * through type, which type code toCommit sends. After the picker returns, photos upload one at a
 * time: getOss fetches a fresh signature, uploudImage posts the current image to the signed
 * address, and on success the next image starts. picNum, mSelectList, imagelist and uploadedList
 * are shared across these callbacks. Grid removals are reconciled in onReceiveEvent, and
 * submitting joins the uploaded addresses into one comma-separated parameter.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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
import com.ixvera.anyoneuser.pop.EvaluationCompletionPromptPopu;
import com.ixvera.anyoneuser.pop.EvaluationCompletionPromptPopu02;
import com.ixvera.anyoneuser.ui.mine.adapter.GridImageAdapter;
import com.ixvera.anyoneuser.ui.mine.bean.SignatureCertificateBean;
import com.ixvera.anyoneuser.utils.PhotoSelectSingleUtile;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;
import com.ixvera.anyoneuser.widget.FullyGridLayoutManager;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import per.wsj.library.AndRatingBar;

/**
 * 服务评价
 */

public class ServiceEvaluateActivity extends BaseActivity {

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
    @BindView(R.id.riv_mine_header)
    RoundedImageView rivMineHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_times)
    TextView tvOrderTimes;
    @BindView(R.id.ab_punctual)
    AndRatingBar abPunctual;

    @BindView(R.id.et_service_evaluate)
    EditText etServiceEvaluate;
    @BindView(R.id.crlv_upload)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_mytips)
    TextView tvMytips;
    @BindView(R.id.tv_commnet_tips)
    TextView tvCommnetTips;
    @BindView(R.id.tv_comment_value)
    TextView tvCommentValue;


    @BindView(R.id.tv_expert_name)
    TextView tvExpertname;
    @BindView(R.id.tv_order_icon)
    TextView tvOrderIcon;
    @BindView(R.id.tv_img_number)
    TextView tvImgNumber;

    /**
     * Screen mode from the intent. It picks which tips show in initData and the numeric type code
     * in toCommit. It must be present, since it is compared with equals.
     */
    private String type;
    //订单id
    private String order_id;

    private String service_img;
    private String service_name;
    private String expert_name;
    private String order_no;
    /**
     * Rating text set by the rating bar listener, for example 4.0f becomes "4.0". It stays null
     * until the user moves the bar.
     */
    private String score;
    /**
     * Points value from the intent. initData truncates it to a whole number for the rebate
     * message.
     */
    private String integral;
    private String finish_data;
    /**
     * Chooses the refresh event and popup after a successful submit. It is compared with equals,
     * so the extra must be present.
     */
    private String commnet_status;
    private String myscore;
    /**
     * When "1", the comment hint is cleared and submitting skips the 20-character minimum.
     */
    private String baojia_type;
    private String service_cate_name;
    private String service_type;

    private GridImageAdapter mPhotoAdapter;
    /**
     * Uploaded image addresses, each url + "/" + key. It has the same order as uploadedList and is
     * comma-joined on submit.
     */
    private List<String> imagelist = new ArrayList<>();
    /**
     * Current picker selection. It is shown by the grid adapter, and uploudImage reads it by
     * picNum.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Opens the picker with the current selection and a limit of 6, matching the adapter's
     * setSelectMax.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 6);
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_evaluate;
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
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Every extra is read as a string. type is dereferenced later without a null check, so a
        // caller that omits it makes initData throw.
        type = getIntent().getStringExtra("type");
        order_id = getIntent().getStringExtra("order_id");
        commnet_status = getIntent().getStringExtra("commnet_status");
        service_img = getIntent().getStringExtra("service_img");
        service_name = getIntent().getStringExtra("service_name");
        expert_name = getIntent().getStringExtra("expert_name");
        order_no = getIntent().getStringExtra("order_no");
        finish_data = getIntent().getStringExtra("finish_data");
        myscore = getIntent().getStringExtra("score");
        integral = getIntent().getStringExtra("integral");
        baojia_type = getIntent().getStringExtra("baojia_type");
        service_cate_name = getIntent().getStringExtra("service_cate_name");
        service_type = getIntent().getStringExtra("service_type");


        // The rebate shows only a whole number: "12.78" is cut to 12.7 by ROUND_DOWN, then
        // intValue gives 12. A non-numeric value makes the BigDecimal constructor throw
        // NumberFormatException.
        if (!StringUtils.isNullOrEmpty(integral)) {
            BigDecimal bigDecimal = new BigDecimal(integral).setScale(1, BigDecimal.ROUND_DOWN);
            int intvalue = bigDecimal.intValue();
            tvCommentValue.setText(getString(R.string.completion_of_text_and_picture_evaluation_you_can_get) + intvalue + getString(R.string.points_rebate));
        }
        initTitle(getString(R.string.service_evaluation));
        rightTitle.setText(R.string.submit);
        rightTitle.setTextColor(Color.parseColor("#666666"));
        rightTitle.setTextSize(14);
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With baojia_type "1", any text length, including empty, is submitted. Otherwise
                // 19 characters or fewer only shows a toast and sends nothing.
                if ("1".equals(baojia_type)) {
                        etServiceEvaluate.setHint("");
                    toCommit(TextUtils.join(",", imagelist));
                } else {
                    if (etServiceEvaluate.getText().toString().length()<20){
                        toast(getString(R.string.service_evaluation_must_enter_at_least_20_characters));
                    }else {
                        toCommit(TextUtils.join(",", imagelist));
                    }

                }


            }
        });
        // Every change overwrites score, so the last rating before submit is the one sent.
        abPunctual.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating) {
                score = "" + rating;
            }
        });
        // 3 列，纵向排列
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, 1, false) {
            @Override
            public boolean canScrollVertically() {
                // Returning false stops the grid from scrolling vertically by itself.
                return false;
            }
        };
        if ("1".equals(baojia_type)){
            etServiceEvaluate.setHint("");
        }
        rlvPhoto.setLayoutManager(manager);
        mPhotoAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        //设置可以上传几张图片
        mPhotoAdapter.setSelectMax(6);
        // The adapter receives the list object mSelectList points to. onActivityResult calls
        // setList again each time it replaces that list.
        mPhotoAdapter.setList(mSelectList);
        rlvPhoto.setAdapter(mPhotoAdapter);

        // service_type "1" labels the order as a single service, and any other non-empty value
        // labels it a ticket package. The category text is set only when service_type is
        // non-empty.
        if (!StringUtils.isNullOrEmpty(service_type)) {
            if (service_type.equals("1")) {
                tvOrderIcon.setBackgroundResource(R.drawable.shape_single_bg);
                tvOrderIcon.setText(getString(R.string.once));
            } else {
                tvOrderIcon.setBackgroundResource(R.drawable.shape_titckt_bg);
                tvOrderIcon.setText(getString(R.string.ticket_package));
            }
            tvIntroduce.setText(service_cate_name);
        }

        tvNickname.setText(service_name);
        ImageUtils.getPic(service_img, rivMineHeader, mContext, R.mipmap.default_pic);
        tvExpertname.setText(getString(R.string.expert) + expert_name);
        tvOrderNumber.setText(getString(R.string.order_number) + "\n" + order_no);
        tvOrderTimes.setText(getString(R.string.completion_date) + finish_data);

        // The four checks are separate, and type matches at most one. Any other value leaves the
        // layout's default visibility. "2" also relabels the order number as a quote number.
        if (type.equals("1")) {
            tvCommentValue.setVisibility(View.VISIBLE);
            tvMytips.setVisibility(View.VISIBLE);
            tvCommnetTips.setVisibility(View.GONE);
            tvMytips.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
        }
        if (type.equals("2")) {
            tvTips.setVisibility(View.GONE);
            tvCommnetTips.setVisibility(View.VISIBLE);
            tvCommentValue.setVisibility(View.GONE);
            tvOrderIcon.setVisibility(View.GONE);
            tvOrderNumber.setText(getString(R.string.order_baojia) + "\n" + order_no);
        }
        if (type.equals("3")) {
            tvTips.setVisibility(View.GONE);
            tvCommnetTips.setVisibility(View.GONE);
        }
        if (type.equals("4")) {
            tvCommentValue.setVisibility(View.VISIBLE);
            tvMytips.setVisibility(View.VISIBLE);
            tvCommnetTips.setVisibility(View.GONE);
            tvOrderIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the evaluation. images is the comma-joined address list, for example two uploads give
     * "U1/K1,U2/K2". The local loading dialog is dismissed in each of the three callbacks.
     */
    private void toCommit(String images) {
        String content_comment = etServiceEvaluate.getText().toString();
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        //判断接口的选用
        if (type.equals("1")) {
            // type "1" sends type code 0, "2" sends 1, and "4" sends 2. Each of these sets the
            // comment URL and the order id.
            builder.url(NetUrlUtils.DO_COMMENT).addParam("id", order_id).addParam("type", 0);

        } else if (type.equals("2")) {
            builder.url(NetUrlUtils.DO_COMMENT).addParam("id", order_id).addParam("type", 1);//报价类型
        } else if (type.equals("4")) {
            builder.url(NetUrlUtils.DO_COMMENT).addParam("id", order_id).addParam("type", 2);

        }
        // score, content and images are added for every type, after the type-specific part.
        builder.addParam("score", score).addParam("content", content_comment).addParam("images", images).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                iosLoadDialog.dismiss();
                // The three known status strings each post their own refresh event and show
                // EvaluationCompletionPromptPopu02. Any other status shows
                // EvaluationCompletionPromptPopu and posts no event.
                if (commnet_status.equals("commnet_status1")) {
                    EventBusUtils.post(new MessageEvent(HandlerCode.REFRESH_COMMENT_OPRDER01));
                    new EvaluationCompletionPromptPopu02(mContext).showAtLocation(llTitle, Gravity.CENTER, 0, 0);
                } else if (commnet_status.equals("commnet_status")) {
                    EventBusUtils.post(new MessageEvent(HandlerCode.REFRESH_COMMENT_OPRDER));
                    new EvaluationCompletionPromptPopu02(mContext).showAtLocation(llTitle, Gravity.CENTER, 0, 0);
                } else if (commnet_status.equals("commnet_status2")) {
                    EventBusUtils.post(new MessageEvent(HandlerCode.REFRESH_COMMENT_OPRDER02));
                    new EvaluationCompletionPromptPopu02(mContext).showAtLocation(llTitle, Gravity.CENTER, 0, 0);
                } else {
                    new EvaluationCompletionPromptPopu(mContext).showAtLocation(llTitle, Gravity.CENTER, 0, 0);
                }
            }

            @Override
            public void onError(int code, String msg) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result starts an upload. Other request codes and cancelled
        // results change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // The counters and both address lists are cleared because a new selection
                    // starts the upload chain again from index 0. Reuploaded images get fresh
                    // addresses.
                    picNum = 0;
                    imagelist.clear();
                    uploadedList.clear();
                    mPhotoAdapter.setList(mSelectList);
                    mPhotoAdapter.notifyDataSetChanged();
                    tvImgNumber.setText("(" + mSelectList.size() + "/6)");
                    // This sets the shared field rather than a local, so the getOss and
                    // uploudImage callbacks can dismiss it when the chain ends or fails.
                    iosLoadDialog = new IosLoadDialog(mContext);
                    iosLoadDialog.show();
                    getOss(mSelectList.size());
                    break;


            }
        }
    }

    /**
     * Both back controls just close the screen.
     */
    @OnClick({R.id.img_back, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Loading dialog for the photo upload chain. It is created in onActivityResult and dismissed
     * by whichever callback ends the chain.
     */
    private IosLoadDialog iosLoadDialog;
    /**
     * Signature for the image being uploaded. It is replaced by each getOss success, so url and
     * key always describe the current upload.
     */
    private SignatureCertificateBean certificateBean;

    /**
     * Requests one upload signature per image. On success it hands the signature to uploudImage
     * with the current selection size as the stop count. On error it shows the message and ends
     * the chain.
     */
    private void getOss(int size) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD_OSS_SIGN)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        certificateBean = JSONUtils.jsonString2Bean(data, SignatureCertificateBean.class);
                        uploudImage(certificateBean, mSelectList.size());
                    }

                    @Override
                    public void onError(int code, String msg) {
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
     * Index of the next image to upload. It is reset to 0 when a new picker result arrives.
     */
    private int picNum = 0;

    /**
     * Images whose addresses are in imagelist, at the same positions.
     */
    private List<LocalMedia> uploadedList = new ArrayList<>();

    /**
     * Posts mSelectList[picNum] straight to the signed storage URL as a multipart form carrying
     * the policy fields from the signature. OkHttp runs the callbacks off the main thread, so list
     * and dialog updates go through runOnUiThread.
     */
    private void uploudImage(SignatureCertificateBean certificateBean, int size) {
        // The file path comes from App.selectPhotoShow for the current image.
        File file = new File(App.selectPhotoShow(mContext, mSelectList.get(picNum)));
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file);
        //创建MultipartBody，并设置类型为MultipartBody.FORM
        RequestBody builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("OSSAccessKeyId", certificateBean.getId())
                .addFormDataPart("key", certificateBean.getKey())
                .addFormDataPart("policy", certificateBean.getPolicy())
                .addFormDataPart("Signature", certificateBean.getSignature())
                .addFormDataPart("success_action_status", certificateBean.getSuccess_action_status() + "")
                .addFormDataPart("file", file.getName(), requestBody)
                .build();

        // 创建一个Request请求对象
        Request request = new Request.Builder()
                .url(certificateBean.getUrl())          //url传入OSS的地址
                .post(builder)                                  //method传入POST 并将builder传入
                .build();

        // 创建一个Call对象，用于将请求发送到服务器
        Call call = client.newCall(request);


        // 异步地发起请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.server_exception));
                    }
                });
                Log.e("錯誤測試的數據:", "");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read and discarded. A read error is routed to onFailure, so the
                    // user gets the same toast and the dialog closes.
                    response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // A non-2xx status also goes to onFailure. The chain stops without recording this
                // image.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With url U and key K, the stored address is "U/K". uploadedList gets the
                        // matching image at the same position.
                        imagelist.add(certificateBean.getUrl() + "/" + certificateBean.getKey());
                        uploadedList.add(mSelectList.get(picNum));
                        picNum++;
                        // Example with 3 images: after the first upload picNum becomes 1, and 1 <
                        // 3 fetches a new signature for index 1. After the third, picNum is 3, and
                        // the dialog is dismissed.
                        if (picNum < size) {
                            getOss(mSelectList.size());
                        } else {
                            iosLoadDialog.dismiss();
                        }
                    }
                });

            }


        });

    }

    /**
     * Event 55 signals that the grid's selection changed, usually after a removal.
     */
    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        switch (event.getType()) {
            // 刷新已选图片数量
            case 55:
                tvImgNumber.setText("(" + mPhotoAdapter.getData().size() + "/6)");
                // Walking backwards keeps the unvisited indices valid while removing, and removing
                // from both lists keeps them aligned. With uploaded [A,B,C] and grid [A,C]: i=2
                // keeps C, i=1 drops B and its address, i=0 keeps A.
                for (int i = uploadedList.size() - 1; i >= 0; i--) {
                    if (!mPhotoAdapter.getData().contains(uploadedList.get(i))) {
                        uploadedList.remove(i);
                        imagelist.remove(i);
                    }
                }
                // picNum is set to the grid size, for example 2 after the removal above.
                picNum = mPhotoAdapter.getData().size();
                break;

        }
    }
}

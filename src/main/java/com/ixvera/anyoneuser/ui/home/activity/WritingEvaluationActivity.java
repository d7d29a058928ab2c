/*
 * Collects a star rating, a required text and optional pictures, then posts them as a review of
 * one service. Tapping submit starts a chain that runs one step at a time. If there are no
 * pictures, toCommit runs directly. Otherwise getOss fetches a signature and uploadImage sends one
 * picture, and these two repeat until every picture has an address in imagelist, after which
 * toCommit posts the review. One loading dialog, created at submit, spans the whole chain, and
 * each failure path dismisses it and stops the chain. After a successful post, a refresh event is
 * sent and the screen closes.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.bean.ServiceIntroductionBean;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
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
 * Writes a review of a service from its page: a rating, a text and up to 6 pictures. "type" "0"
 * comes from an ordinary service, whose whole page ("data") carries the expert; "1" from a quoted
 * service, which passes the expert's "avatar", "name" and "major". A sent review tells the service
 * pages to hide their "write a review" button (MessageEvent 40).
 */
public class WritingEvaluationActivity extends BaseActivity {
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.riv_mine_header)
    RoundedImageView rivMineHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.ab_score)
    AndRatingBar abScore;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.tv_img_number)
    TextView tvImgNumber;

    /**
     * Caps both the picker and the grid, and is the denominator in the "(n/6)" label.
     */
    private static final int MAX_PICTURES = 6;

    private String service_id;
    private String type;
    /**
     * The rating as text, taken from the bar at start and rewritten on every change. This is the
     * value sent as "score".
     */
    private String score;
    private GridImageAdapter mPhotoAdapter;
    /**
     * Passed to the picker as the current selection, then replaced by the picker's result in
     * onActivityResult.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /** Addresses of the pictures uploaded so far for the review being sent. */
    private final List<String> imagelist = new ArrayList<>();
    /**
     * Shared by every step of one submission, because the chain's steps are separate callbacks.
     */
    private IosLoadDialog iosLoadDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_writing_evaluation;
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
        initTitle(getString(R.string.ha_write_review));
        rightTitle.setText(R.string.submit);
        service_id = getIntent().getStringExtra("service_id");
        type = getIntent().getStringExtra("type");

        String avatar = getIntent().getStringExtra("avatar");
        String name = getIntent().getStringExtra("name");
        String major = getIntent().getStringExtra("major");
        // When the whole service page is passed and it includes an expert, that expert's avatar,
        // name and major replace the three separate extras. Otherwise the extras stay as they are.
        ServiceIntroductionBean introductionBean = (ServiceIntroductionBean) getIntent().getSerializableExtra("data");
        if (introductionBean != null && introductionBean.getService() != null
                && introductionBean.getService().getExpert_info() != null) {
            avatar = introductionBean.getService().getExpert_info().getAvatar();
            name = introductionBean.getService().getExpert_info().getName();
            major = introductionBean.getService().getExpert_info().getMajor();
        }
        ImageUtils.getPic(avatar, rivMineHeader, mContext, R.mipmap.default_ava);
        tvNickname.setText(name);
        tvMajor.setText(major);

        // Records the rating bar's starting value. A user who never touches the bar still sends a
        // score, for example "5.0" for a starting rating of 5.
        score = "" + abScore.getRating();
        abScore.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating) {
                score = "" + rating;
            }
        });

        // Three pictures per row with vertical scrolling turned off, so six pictures fill two rows
        // inside the page's own scrolling.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, 1, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvPhoto.setLayoutManager(manager);
        mPhotoAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The current selection is passed in so the picker can start from it, and the
                // limit keeps the total at six.
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, MAX_PICTURES);
            }
        });
        mPhotoAdapter.setSelectMax(MAX_PICTURES);
        mPhotoAdapter.setList(mSelectList);
        rlvPhoto.setAdapter(mPhotoAdapter);
        showPictureCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker request replaces the selection. A cancelled
        // pick leaves it unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            mSelectList = PictureSelector.obtainMultipleResult(data);
            mPhotoAdapter.setList(mSelectList);
            mPhotoAdapter.notifyDataSetChanged();
            showPictureCount();
        }
    }

    private void showPictureCount() {
        // The count comes from the adapter's list rather than mSelectList, so it also covers
        // removals made inside the grid. With 2 pictures the label reads "(2/6)".
        tvImgNumber.setText("(" + mPhotoAdapter.getData().size() + "/" + MAX_PICTURES + ")");
    }

    @OnClick(R.id.right_title)
    public void onViewClicked(View view) {
        // Whitespace-only text counts as empty, and nothing is sent.
        if (StringUtils.isNullOrEmpty(etContent.getText().toString().trim())) {
            toast(getString(R.string.please_enter_content));
            return;
        }
        iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // Clearing imagelist is what restarts uploads at picture 0. uploadImage uses imagelist's
        // size as the index of the next picture.
        imagelist.clear();
        if (mPhotoAdapter.getData().size() == 0) {
            toCommit();
        } else {
            getOss();
        }
    }

    /**
     * Fetches an upload signature for the next picture; each picture gets its own.
     */
    private void getOss() {
        // A fresh signature is requested for every picture. With 3 pictures, this runs three
        // times, once before each upload.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD_OSS_SIGN)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        SignatureCertificateBean certificateBean = JSONUtils.jsonString2Bean(data, SignatureCertificateBean.class);
                        // An unreadable signature ends the chain here with the generic error.
                        // Pictures uploaded so far are not sent with any review.
                        if (certificateBean == null) {
                            iosLoadDialog.dismiss();
                            toast(getString(R.string.server_exception));
                            return;
                        }
                        uploadImage(certificateBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iosLoadDialog.dismiss();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.server_exception));
                    }
                });
    }

    /**
     * Uploads picture number imagelist.size() with the signature; its address is
     * "<url>/<key>". After the last picture the review is sent.
     */
    private void uploadImage(SignatureCertificateBean certificateBean) {
        // The next picture is the one at index imagelist.size(). With 1 of 3 done, index 1 (the
        // second picture) is uploaded.
        File file = new File(App.selectPhotoShow(mContext, mPhotoAdapter.getData().get(imagelist.size())));
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file);
        // The form fields are taken from the signature response. The file part is added last,
        // after the signed fields.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("OSSAccessKeyId", certificateBean.getId())
                .addFormDataPart("key", certificateBean.getKey())
                .addFormDataPart("policy", certificateBean.getPolicy())
                .addFormDataPart("Signature", certificateBean.getSignature())
                .addFormDataPart("success_action_status", certificateBean.getSuccess_action_status() + "")
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        // The upload goes straight to the address in the signature response, using a new plain
        // OkHttp client. It does not go through the app's own request builder.
        Request request = new Request.Builder().url(certificateBean.getUrl()).post(body).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so the dialog and toast must be
                // handled on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.server_exception));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read in full before the status is checked. A read error goes
                    // down the same failure path as a network error.
                    response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // A non-2xx reply counts as a failed upload, for example "HTTP 403". The chain
                // stops, and no address is added.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The picture's address is the upload address and the key joined by "/".
                        // It is added on the UI thread, where every other read of imagelist
                        // happens.
                        imagelist.add(certificateBean.getUrl() + "/" + certificateBean.getKey());
                        // With 3 pictures, sizes 1 and 2 fetch another signature, and size 3 posts
                        // the review.
                        if (imagelist.size() < mPhotoAdapter.getData().size()) {
                            getOss();
                        } else {
                            toCommit();
                        }
                    }
                });
            }
        });
    }

    private void toCommit() {
        // "images" is the addresses joined with commas, and it is empty when no picture was
        // chosen. "type" is passed through from the intent as it came.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_SERVICE_COMMENT)
                .addParam("service_id", service_id)
                .addParam("type", type)
                .addParam("score", score)
                .addParam("content", etContent.getText().toString().trim())
                .addParam("images", TextUtils.join(",", imagelist))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.evaluation_of_success));
                        // The event is posted before finish, so the service pages that receive it
                        // can refresh even though this screen closes.
                        EventBusUtils.post(new MessageEvent(HandlerCode.REFRESH_SERVICE_INFO));
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iosLoadDialog.dismiss();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.server_exception));
                    }
                });
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // A picture was deleted from the grid.
        if (event.getType() == 55) {
            // After a picture is removed from the grid, the label is recounted from the adapter's
            // list.
            showPictureCount();
        }
    }
}

/*
 * Runs one step of a question flow whose remaining questions arrive as a JSON array in the intent.
 * It takes the first "images" question out of that array, shows its title, and lets the user pick
 * up to nine pictures. Each new pick starts a chain that alternates a signature request with a
 * multipart upload to the URL that signature names, one picture at a time, and gathers the
 * uploaded URLs in imageUrls. The uploadRound counter ties every callback to the pick that started
 * it, so results from an older pick are dropped. On Next, the URLs are saved as this question's
 * answer, keyed by progress, and the first remaining question of a known type decides which screen
 * opens next.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.ixvera.anyoneuser.pop.ReturnConfirmationPopu;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedEightBean;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedStepBean;
import com.ixvera.anyoneuser.ui.mine.adapter.GridImageAdapter;
import com.ixvera.anyoneuser.ui.mine.bean.SignatureCertificateBean;
import com.ixvera.anyoneuser.utils.PhotoSelectSingleUtile;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;
import com.ixvera.anyoneuser.widget.FullyGridLayoutManager;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Supplies its layout, status bar settings and event bus registration to BaseActivity through the
 * overrides below.
 */
public class WholeHousIsDecoratedEightActivity extends BaseActivity {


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
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.pb_gress)
    ProgressBar pbGress;

    /**
     * Grid adapter over mSelectList. It must be handed the list again whenever mSelectList is
     * replaced, as onActivityResult does.
     */
    private GridImageAdapter mPhotoAdapter;

    /**
     * Pictures of the latest pick, in picker order. Each new pick replaces this list instead of
     * adding to it, and picNum indexes it during upload.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    private List<WholeHousIsDecoratedStepBean> decoratedBeans = new ArrayList<>();
    /**
     * Questions still to answer after onGetData removes this screen's images entry. It is
     * forwarded on Next.
     */
    private JSONArray jsonArray;


    /**
     * Raw JSON of the images question found in onGetData. It stays null if the array has no such
     * entry.
     */
    private String stepOneJson;



    private String step_one = "", step_two = "", step_three = "", step_foure, step_five, step_six, step_seven = "";

    private String category_id;
    private String service_id;
    /**
     * Progress of this question from the intent, 0 if absent. It drives the progress bar, the
     * cancel prompt and the preference key for the answer.
     */
    private int progress;
    private String jsonValue;

    /**
     * This question as parsed from stepOneJson. A getNeed() value of 1 makes an uploaded picture
     * required on Next.
     */
    private WholeHousIsDecoratedEightBean decoratedBean;
    /**
     * URLs uploaded in the current round, in mSelectList order because uploads run one after
     * another. It is cleared on each new pick.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * Answer object built on Next. Because it is a field, repeated taps overwrite the same three
     * keys.
     */
    JSONObject jsonObject = new JSONObject();

    /**
     * Index in mSelectList of the next picture to upload; a new pick starts it again at 0.
     */
    private int picNum = 0;
    /**
     * Bumped on each new pick. Every upload callback captures it at start and ignores its result
     * if it has moved, so a slow reply from an earlier pick can't add a URL to the new list or
     * advance picNum.
     */
    private int uploadRound = 0;
    private String nickname = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole_hous_is_decorated_eight;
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
    protected int getStatusBarColor() {
        return R.color.white;
    }



    /**
     * Reads the extras passed by the previous step, fills the header, sets up the photo grid, then
     * parses the question array. A JSONException during parsing is only logged, which leaves the
     * question title unset.
     */
    @Override
    protected void initData() {
        step_one = getIntent().getStringExtra("step_one");
        step_two = getIntent().getStringExtra("step_two");
        step_three = getIntent().getStringExtra("step_three");
        step_foure = getIntent().getStringExtra("step_foure");
        step_five = getIntent().getStringExtra("step_five");
        step_six = getIntent().getStringExtra("step_six");
        step_seven = getIntent().getStringExtra("step_seven");
        category_id = getIntent().getStringExtra("category_id");
        service_id = getIntent().getStringExtra("service_id");
        nickname=getIntent().getStringExtra("nickname");
        // Defaults to 0 when missing, in which case the cancel prompt shows 100.
        progress = getIntent().getIntExtra("progress", 0);
        jsonValue = getIntent().getStringExtra("jsonArray");
        initTitle(nickname);
        pbGress.setProgress(progress);

        rightTitle.setTextSize(14);
        rightTitle.setTextColor(Color.parseColor("#666666"));
        rightTitle.setText(R.string.cansel);

        // 1 = vertical orientation
        FullyGridLayoutManager manager4 = new FullyGridLayoutManager(mContext, 3, 1, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvPhoto.setLayoutManager(manager4);
        mPhotoAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        // Caps the pick shown in the grid at nine pictures.
        mPhotoAdapter.setSelectMax(9);
        mPhotoAdapter.setList(mSelectList);
        rlvPhoto.setAdapter(mPhotoAdapter);

        onGetData();
        // Replaces any click listener already on rightTitle. The popup puts the remaining
        // percentage between two strings, so progress 70 shows 30.
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ReturnConfirmationPopu(mContext, getString(R.string.you_also_have) + (100 - progress) + getString(R.string.you_also_have_end)).showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);


            }
        });
    }

    /**
     * Keeps the JSON of the first element whose type is images and removes that element from
     * jsonArray, so the array forwarded on Next holds only the other questions. An element that
     * isn't an object or has no type string throws JSONException, which stops the scan and skips
     * the title.
     */
    private void onGetData() {
        try {
            jsonArray = new JSONArray(jsonValue);
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getJSONObject(i).getString("type").equals("images")) {
                    stepOneJson = jsonArray.getJSONObject(i).toString();
                    // Removing inside the loop works only because the loop breaks right after.
                    jsonArray.remove(i);
                    break;
                }
            }
            decoratedBeans.clear();
            decoratedBean = JSONUtils.jsonString2Bean(stepOneJson, WholeHousIsDecoratedEightBean.class);

            // With no bean, the title view keeps whatever text it already had.
            if (decoratedBean != null) {

                tvTitleName.setText(decoratedBean.getQuestion_name());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the photo picker with the current list; the picked result comes back through
     * onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 4);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled, so a cancelled pick leaves the list, the
        // URLs and any running upload chain as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The picker result replaces the list object, which is why the adapter is
                    // given the new list before it refreshes.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : mSelectList) {
                        App.selectPhotoShow(mContext, media);
                    }
                    mPhotoAdapter.setList(mSelectList);
                    mPhotoAdapter.notifyDataSetChanged();
                    // Starts the upload chain: one signature request, then one upload, repeated
                    // for each picture of the new pick.
                    picNum = 0;
                    // Bumping the round before clearing imageUrls makes every in-flight callback
                    // of the old pick drop its result, so the cleared list only receives URLs from
                    // this pick.
                    uploadRound++;
                    imageUrls.clear();
                    // Passes the pick size as the number of uploads; three pictures give three
                    // sign-then-upload pairs.
                    getOssSign(mSelectList.size());
                    break;
            }
        }
    }

    /**
     * Handles back and Next. right_title is bound here too, but it falls to the default branch, so
     * this method does nothing for it.
     */
    @OnClick({R.id.rl_back, R.id.tv_next, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_next:
                // Calls selectPhotoShow on each picture again before the answer is built; its
                // return value isn't used here.
                for (LocalMedia media : mSelectList) {
                    App.selectPhotoShow(mContext, media);
                }

                try {
                    // Joins the uploaded URLs with commas, so [u/a, u/b] becomes "u/a,u/b" and an
                    // empty list gives an empty string. Only uploads finished before the tap are
                    // included.
                    jsonObject.put("anser", String.join(",", imageUrls));
                    jsonObject.put("type", "images");
                    jsonObject.put("question_name", decoratedBean.getQuestion_name());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The answer object is filled before this check, but if a required question has no
                // uploaded picture, nothing is saved and no screen opens.
                if (decoratedBean.getNeed() == 1) {
                    if (imageUrls.size() == 0) {
                        toast(getString(R.string.please_answer_the_question));
                        return;
                    }
                }
                // Stores the answer JSON under the progress as text, so progress 80 uses the key
                // "80".
                App.mPreferenceProvider.setQuewstion(progress + "", jsonObject.toString());


                // Opens the screen for the first remaining question whose type matches one of the
                // eight branches. It passes that element's own progress and the whole remaining
                // array, which still contains that element. Elements of another type, or ones that
                // throw a JSON error, are skipped; if none match, nothing opens.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            if (jsonArray.getJSONObject(i).getString("type").equals("radio")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedActivity.class, bundle);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("radioimg")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedTwoActivity.class, bundle);

                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("select")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedThreeActivity.class, bundle);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("checkradio")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedFoureActivity.class, bundle);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("selects")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedFiveActivity.class, bundle);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("input")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedSexActivity.class, bundle);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("textarea")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedSevenActivity.class, bundle);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("images")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                // An images question opens a new instance of this same activity
                                // for that question.
                                App.openActivity(mContext, WholeHousIsDecoratedEightActivity.class, bundle);
                                return;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // With no questions left, the last screen gets only the ids and nickname, with
                    // no progress or array.
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id", service_id + "");
                    bundle.putString("nickname", nickname);
                    bundle.putString("category_id", category_id + "");
                    App.openActivity(mContext, WholeHousIsDecoratedTenActivity.class, bundle);
                }


                break;
            default:
                break;
        }
    }

    /**
     * Forward navigation never finishes this screen, so it stays on the stack until back is tapped
     * or a LEAVE_ANSER event arrives; the event bus registration comes from isRegisteredEventBus
     * returning true.
     */
    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        if (event.getType() == HandlerCode.LEAVE_ANSER) {
            finish();
        }
    }

    /**
     * Requests an upload signature and hands it to getOssImage for the picture at picNum. On error
     * or failure it dismisses the dialog and shows a toast. The chain then stops with picNum where
     * it was, and the remaining pictures are uploaded only when a new pick restarts from 0.
     */
    private void getOssSign(int size) {
        final int round = uploadRound;
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD_OSS_SIGN)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // Dismissing before the round check means a stale reply still closes its
                        // own dialog.
                        iosLoadDialog.dismiss();
                        if (round != uploadRound) {
                            return;
                        }
                        SignatureCertificateBean certificateBean = JSONUtils.jsonString2Bean(data, SignatureCertificateBean.class);
                        // size is passed through unchanged so getOssImage knows when the chain
                        // ends.
                        getOssImage(certificateBean, size);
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

    // Uploads the picture at picNum, then fetches a new signature for the next one until all are uploaded
    private void getOssImage(SignatureCertificateBean certificateBean, int size) {
        // Captured now and checked on the UI thread after the upload, so a pick made during the
        // upload discards this result.
        final int round = uploadRound;
        // selectPhotoShow returns the local path of the picture, which is uploaded as a file.
        String filePath = App.selectPhotoShow(mContext, mSelectList.get(picNum));
        File file = new File(filePath);
        // A fresh client sends the request straight to the URL from the signature reply, not
        // through BaseOkHttpClient.
        OkHttpClient okHttpClient = new OkHttpClient();

        RequestBody body = null;
        String contentType = "application/x-www-form-urlencoded";
        body = RequestBody.create(MediaType.parse(contentType), file);

        // Field names and values come from the signature reply, and the file part is added last,
        // after the policy fields.
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("OSSAccessKeyId", certificateBean.getId())
                .addFormDataPart("key", certificateBean.getKey())
                .addFormDataPart("policy", certificateBean.getPolicy())
                .addFormDataPart("Signature", certificateBean.getSignature())
                .addFormDataPart("success_action_status", certificateBean.getSuccess_action_status() + "")
                .addFormDataPart("file", file.getName(), body)
                .build();

        Request request = new Request.Builder()
                .url(certificateBean.getUrl())
                .post(multipartBody)
                .build();

        Call call = okHttpClient.newCall(request);
        // OkHttp runs enqueue callbacks on a background thread, so toasts and field updates are
        // posted with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("\u932f\u8aa4\u6e2c\u8a66\u7684\u6578\u64da:", "");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast(getString(R.string.server_exception));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // string() reads the body fully and closes it; a read failure is routed to
                    // onFailure.
                    response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // Any non-2xx status counts as a failure; a 403, for example, becomes an
                // IOException with the message HTTP 403.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (round != uploadRound) {
                            return;
                        }
                        // The stored URL is the upload URL, a slash, then the object key; base b
                        // and key k give b/k.
                        imageUrls.add(certificateBean.getUrl() + "/" + certificateBean.getKey());
                        picNum++;
                        // With size 3, picNum goes 1, 2 and then 3, and the third success ends the
                        // chain. Within one round, mSelectList.size() equals size.
                        if (picNum < size) {
                            getOssSign(mSelectList.size());
                        }
                    }
                });
            }
        });
    }
}

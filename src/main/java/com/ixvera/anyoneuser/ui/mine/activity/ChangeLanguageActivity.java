/*
 * Lets the user switch the app between two languages. initData checks the row of the stored
 * language. A tap compares the tapped row with the stored value, and only if they differ does
 * setData post the choice while a loading dialog is shown. Success applies and stores the
 * language. An error or a network failure only dismisses the dialog and shows a message, leaving
 * the stored value and the check marks unchanged.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.utils.LanguageUtil;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;

import java.io.IOException;

import okhttp3.Call;

/**
 * 切换语言: Traditional Chinese ("cht") or English ("en"). A pick is sent to the server
 * (CHANGE_LANGUAGE, lang "1" or "2", as the login does), then stored and the app restarts on the
 * main screen in that language.
 */
public class ChangeLanguageActivity extends BaseActivity {

    @BindView(R.id.rl_cht)
    RelativeLayout rlCht;
    @BindView(R.id.iv_cht)
    ImageView ivCht;
    @BindView(R.id.rl_en)
    RelativeLayout rlEn;
    @BindView(R.id.iv_en)
    ImageView ivEn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_language;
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
        initTitle(getString(R.string.mine_change_language));
        // The app shows Chinese unless "en" is stored (BaseActivity.getResources).
        boolean english = "en".equals(SpUserUtils.getString(mContext, "language"));
        // Any stored value other than "en", including none, checks the Chinese row.
        ivCht.setImageResource(english ? R.mipmap.any_checkbox_false : R.mipmap.any_checkbox_true);
        ivEn.setImageResource(english ? R.mipmap.any_checkbox_true : R.mipmap.any_checkbox_false);
    }

    @OnClick({R.id.rl_cht, R.id.rl_en})
    public void onViewClicked(View view) {
        // Normalised the same way as in initData, so an unset or unknown value counts as "cht",
        // and a tap on that row sends nothing.
        String current = "en".equals(SpUserUtils.getString(mContext, "language")) ? "en" : "cht";
        String language = view.getId() == R.id.rl_en ? "en" : "cht";
        // Tapping the language already in use makes no request.
        if (!language.equals(current)) {
            setData(language);
        }
    }

    private void setData(final String language) {
        // Shown before the request and dismissed in each of the three callbacks.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHANGE_LANGUAGE)
                .addParam("lang", "en".equals(language) ? "2" : "1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        // The language applied here comes from the tap, not from storage. It is
                        // then stored under the same key that initData and onViewClicked read.
                        LanguageUtil.changeAppLanguage(mContext, language, MainActivity.class);
                        SpUserUtils.putString(mContext, "language", language);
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
}

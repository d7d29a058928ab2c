/*
 * Handles the account settings screen: a password form and logout. initData reads whether the
 * account has a password and shapes the form to match. The save tap validates the fields in order
 * and posts them; the logout tap asks for confirmation in a popup before posting. Each request
 * shows a loading dialog that every callback dismisses. Only success leaves the screen, either
 * after a password save or after clearing the local login and signing out of chat.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 账户设置: set or change the password (EDIT_PASSWORD) and log out (LOGOUT). The extra
 * "is_has_pass" is "1" when the account already has a password; only then is the old one asked
 * for and sent.
 */
public class EditAccountActivity extends BaseActivity {

    @BindView(R.id.tv_password_title)
    TextView tvPasswordTitle;
    @BindView(R.id.ll_old_password)
    LinearLayout llOldPassword;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.tv_save_password)
    TextView tvSavePassword;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    /**
     * Set once in initData from the extra; it decides whether the old password is required and
     * sent.
     */
    private boolean hasPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_account;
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
        initTitle(getString(R.string.mine_account_settings));
        // A missing extra, or any value but "1", counts as no password and shows the set-password
        // form.
        hasPassword = "1".equals(getIntent().getStringExtra("is_has_pass"));
        tvPasswordTitle.setText(hasPassword ? R.string.mine_change_password : R.string.mine_set_password);
        llOldPassword.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_save_password, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save_password:
                savePassword();
                break;
            case R.id.tv_logout:
                // Logout runs only from the popup's confirm callback; dismissing the popup sends
                // nothing.
                OkBouncedPopu popu = new OkBouncedPopu(mContext, getString(R.string.mine_confirm_logout));
                popu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popu.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
                    @Override
                    public void onConfirm() {
                        logout();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Checks the old password (when there is one), the new one (8 to 20 characters, as at
     * registration) and its repeat, then sends them.
     */
    private void savePassword() {
        String oldPassword = etOldPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();
        // The checks stop at the first failure with one message. Without a password the old field
        // is hidden and never checked.
        if (hasPassword && StringUtils.isEmpty(oldPassword)) {
            toast(getString(R.string.mine_enter_old_password));
            return;
        }
        if (StringUtils.isEmpty(newPassword)) {
            toast(getString(R.string.enter_your_pin));
            return;
        }
        // Length counts chars: 8 and 20 pass, while 7 and 21 fail. Example: "abc12345" has 8 and
        // passes.
        if (newPassword.length() < 8 || newPassword.length() > 20) {
            toast(getString(R.string.ernter_8_20_pass));
            return;
        }
        // Checked after the length, so a too-short password is reported as such even if the repeat
        // differs.
        if (!newPassword.equals(confirmPassword)) {
            toast(getString(R.string.mine_password_mismatch));
            return;
        }
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // The builder is kept in a variable so old_password can be added only when the account has
        // one.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.EDIT_PASSWORD);
        if (hasPassword) {
            builder.addParam("old_password", oldPassword);
        }
        builder.addParam("new_password", newPassword)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        // The server's message is shown as the confirmation before the screen
                        // closes.
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iosLoadDialog.dismiss();
                        // On error the screen stays open with the typed values, so the user can
                        // correct them and try again.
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
     * Ends the session on the server, then clears the stored user and signs out of chat; the
     * profile tab shows the logged-out state when it comes back.
     */
    private void logout() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGOUT)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        // Local login data is cleared only after the server confirms. On error or
                        // failure the user stays logged in on this device.
                        LoginCheckUtils.clearUserInfo(mContext);
                        // No callback is passed, so finish runs without waiting for the chat
                        // sign-out to complete.
                        EMClient.getInstance().logout(true, null);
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
}

/*
 * Shows the signed-in user's profile page. On each resume it either fetches the profile from the
 * server and fills the name, email, avatar and points views, or resets those views to a logged-out
 * state. The fetched profile is kept in mineInfo, and the click handler later reads it to decide
 * whether the account-settings screen can open. Taps on sixteen views all route to onViewClicked,
 * which puts most destinations behind a login check that can show a dialog. One entry opens an
 * app-store listing instead.
 */
package com.ixvera.anyoneuser.ui.mine.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.activity.FavoritesActivity;
import com.ixvera.anyoneuser.ui.home.activity.NotificationActivity;
import com.ixvera.anyoneuser.ui.home.activity.PromotionCodeActivity;
import com.ixvera.anyoneuser.ui.home.activity.UsingCredentialsListActivity;
import com.ixvera.anyoneuser.ui.mine.activity.AbutUsActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ChangeLanguageActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ContactUsActivity;
import com.ixvera.anyoneuser.ui.mine.activity.EditAccountActivity;
import com.ixvera.anyoneuser.ui.mine.activity.HelpCenterActivity;
import com.ixvera.anyoneuser.ui.mine.activity.MyBonusPointsActivity;
import com.ixvera.anyoneuser.ui.mine.activity.MyEvaluationActivity;
import com.ixvera.anyoneuser.ui.mine.activity.PersonDataActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ToEarnAdiscountActivity;
import com.ixvera.anyoneuser.ui.mine.bean.MineInfo;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

/**
 * Relies on the base class for mContext and mRootView, and every network and navigation call here
 * passes mContext.
 */
public class MineFragment extends LazyBaseFragments {

    private static final String TAG = "MineFragment";
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.iv_mine_setting)
    ImageView ivMineSetting;
    @BindView(R.id.iv_mine_new)
    ImageView ivMineNew;
    @BindView(R.id.riv_mine_header)
    RoundedImageView rivMineHeader;
    @BindView(R.id.tv_edit_data)
    TextView tvEditData;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.tv_account_executive)
    TextView tvAccountExecutive;
    @BindView(R.id.tv_new_collection_method)
    TextView tvNewCollectionMethod;
    @BindView(R.id.tv_mine_anyone_gold_coin_management)
    TextView tvMineAnyoneGoldCoinManagement;
    @BindView(R.id.tv_change_the_language)
    TextView tvChangeTheLanguage;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.tv_contact_us)
    TextView tvContactUs;
    @BindView(R.id.tv_as_regards)
    TextView tvAsRegards;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_e_mail)
    TextView tvEMail;
    @BindView(R.id.rl_mine_header)
    RelativeLayout rlMineHeader;
    @BindView(R.id.tv_my_bonus_points)
    TextView tvMyBonusPoints;
    @BindView(R.id.ll_my_bonus_points)
    LinearLayout llMyBonusPoints;
    @BindView(R.id.tv_exchange_coupon_code)
    TextView tvExchangeCouponCode;
    @BindView(R.id.ll_to_earnadiscounta)
    LinearLayout llToEarnadiscounta;

    /**
     * Holds the last profile parsed from the INFO response. It is null until a fetch succeeds, and
     * a response that fails to parse sets it back to null, which blocks the settings entry until
     * the next good fetch.
     */
    private MineInfo mineInfo;

    /**
     * Left empty because profile data is loaded in onResume, so it refreshes each time the page
     * comes back into view rather than only once.
     */
    @Override
    public void initData() {

    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // The root is also kept in mRootView for the base class, and it is inflated without a
        // parent view.
        mRootView = inflater.inflate(R.layout.frag_mine, null);
        return mRootView;
    }

    /**
     * Sizes the spacer view to the status bar height so the header below it starts beneath the
     * bar.
     */
    @Override
    public void initView() {
        /*获取状态栏高度*/
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, so logging in or out on another screen shows up here as
        // soon as the user returns.
        if (LoginCheckUtils.checkUserIsLogin(mContext)) {
            onGetData();
        } else {
            // When logged out, show the placeholder name, clear the email, restore the default
            // avatar and show zero points, so no earlier user's data stays visible.
            tvNickname.setText(R.string.no_login);
            tvEMail.setText("");
            rivMineHeader.setImageResource(R.mipmap.ic_default_header);
            tvMyBonusPoints.setText("0");
        }
    }

    /**
     * Resets the same four views that the logged-out branch of onResume sets, touching them
     * directly, so call it only while the views are bound.
     */
    public void ClearUserInfo() {
        tvNickname.setText(R.string.no_login);
        tvEMail.setText("");
        rivMineHeader.setImageResource(R.mipmap.ic_default_header);
        tvMyBonusPoints.setText("0");
    }

    /**
     * Sends a JSON POST with no parameters set here to the profile endpoint. On success it fills
     * the header views and hands the parsed profile to LoginCheckUtils. The reply arrives
     * asynchronously, so until then the views keep their previous values.
     */
    public void onGetData() {
        // A second guard using checkLogin, which returns without making any request when it
        // reports no login.
        if (!LoginCheckUtils.checkLogin(mContext)) {
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INFO)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // A parse failure yields null here and overwrites any earlier profile.
                        mineInfo = JSONUtils.jsonString2Bean(data, MineInfo.class);
                        if (mineInfo != null) {
                            // Any exception while filling the views is swallowed, so
                            // updateUserInfo below still runs with the parsed profile.
                            try {
                                // A null avatar leaves the current image in place. A non-null path
                                // is turned into a full URL and passed to the loader along with a
                                // default header image.
                                if (mineInfo.getAvatar() != null) {
                                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mineInfo.getAvatar()), rivMineHeader,
                                            mContext, R.mipmap.ic_mine_defalt_header);
                                }
                                // A null name clears the field instead of keeping the logged-out
                                // placeholder.
                                if (mineInfo.getUsername() != null) {
                                    tvNickname.setText(mineInfo.getUsername());
                                } else {
                                    tvNickname.setText("");
                                }
                                // Both null and empty emails clear the line.
                                if (!StringUtils.isNullOrEmpty(mineInfo.getEmail())) {
                                    tvEMail.setText(mineInfo.getEmail());
                                } else {
                                    tvEMail.setText("");
                                }
                                // The int cast drops any fraction, so a score of 12.7 would show
                                // as 12. Concatenating with the empty string turns the number into
                                // text.
                                tvMyBonusPoints.setText((int) mineInfo.getScore() + "");
                            } catch (Exception ignored) {
                            }
                            // Runs whenever parsing succeeded, even if one of the view updates
                            // above threw.
                            LoginCheckUtils.updateUserInfo(mineInfo);
                        }
                    }

                    // Server errors here and network failures below leave the current view
                    // contents and mineInfo unchanged.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Every listed view routes here, and each case opens one screen. All cases except help and the
     * store link first call checkLoginShowDialog and open nothing when it returns false. An id
     * with no case does nothing.
     */
    @OnClick({R.id.iv_mine_setting, R.id.iv_mine_new, R.id.riv_mine_header, R.id.ll_my_bonus_points,
        R.id.tv_edit_data, R.id.tv_mine_anyone_gold_coin_management,
        R.id.tv_account_executive, R.id.tv_new_collection_method, R.id.tv_evaluation,
        R.id.tv_change_the_language, R.id.tv_help,
        R.id.tv_contact_us, R.id.tv_as_regards, R.id.rl_mine_header,
        R.id.tv_exchange_coupon_code,R.id.ll_to_earnadiscounta})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_earnadiscounta:
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    App.openActivity(mContext, ToEarnAdiscountActivity.class);
                }
                break;
            case R.id.iv_mine_setting:
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    // Needs a loaded profile with a non-null is_has_pass flag, so before the first
                    // successful fetch a tap here does nothing, even for a logged-in user.
                    if (mineInfo != null && mineInfo.getIs_has_pass() != null) {
                        Bundle bundle = new Bundle();
                        // The flag is passed as a string extra under the key is_has_pass for the
                        // edit-account screen to read.
                        bundle.putString("is_has_pass", mineInfo.getIs_has_pass());
                        App.openActivity(mContext, EditAccountActivity.class, bundle);
                    }
                }
                break;
            case R.id.riv_mine_header:
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    App.openActivity(mContext, PersonDataActivity.class);
                }
                break;
            case R.id.ll_my_bonus_points:
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    App.openActivity(mContext, MyBonusPointsActivity.class);
                }
                break;
            // The avatar and the edit-data entry both lead to the same personal data screen.
            case R.id.tv_edit_data:
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    App.openActivity(mContext, PersonDataActivity.class);
                }
                break;
            case R.id.tv_mine_anyone_gold_coin_management:
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    App.openActivity(mContext, FavoritesActivity.class);
                }
                break;
            case R.id.iv_mine_new:
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    App.openActivity(mContext, NotificationActivity.class);
                }
                break;
            case R.id.tv_evaluation:
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    App.openActivity(mContext, MyEvaluationActivity.class);
                }
                break;
            case R.id.tv_account_executive:
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    App.openActivity(mContext, UsingCredentialsListActivity.class);
                }
                break;
            case R.id.tv_new_collection_method: {
                // Not behind a login check; opens the store listing of a separate app by its
                // package name.
                openApplicationMarket("com.ixvera.anyoneexperts");
            }
            break;
            case R.id.tv_exchange_coupon_code:
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    App.openActivity(mContext, PromotionCodeActivity.class);
                }
                break;
            case R.id.tv_change_the_language:
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    App.openActivity(mContext, ChangeLanguageActivity.class);
                }
                break;
            // Help can be reached without logging in.
            case R.id.tv_help:
                App.openActivity(mContext, HelpCenterActivity.class);
                break;
            case R.id.tv_contact_us:
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    App.openActivity(mContext, ContactUsActivity.class);
                }
                break;
            case R.id.tv_as_regards:
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    App.openActivity(mContext, AbutUsActivity.class);
                }
                break;
        }
    }

    /**
     * Tries the market: URI first. If no app handles it, startActivity throws
     * ActivityNotFoundException, and the catch falls back to a web page for the same package id.
     */
    private void openApplicationMarket(String appPkgName) {
        try {
            String marketUrl = "market://details?id=" + appPkgName;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(marketUrl));
            startActivity(intent);
        } catch (Exception anfe) {
            anfe.printStackTrace();
            // The fallback URL uses a fixed web host with the package name as its id query
            // parameter.
            String url = "http://app.mi.com/details?id=" + appPkgName + "&ref=search";
            openLinkBySystem(url);
        }
    }

    /**
     * Opens any URI with ACTION_VIEW and lets the system pick a handler, such as a browser.
     */
    private void openLinkBySystem(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }
}

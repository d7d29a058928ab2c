/*
 * Shows the user's invite code and referral reward figures. It loads them with one GET request
 * when the screen starts and lets the user copy the code or share an invite text. onGetData shows
 * a loading dialog, sends the request and attaches the copy and share listeners right away. The
 * response lands in adiscountBean, which both listeners read. Until a parsed response arrives,
 * both buttons do nothing.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.mine.bean.ToEarnAdiscountBean;
import com.ixvera.anyoneuser.utils.ShareUtil;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 赚取折扣
 */
public class ToEarnAdiscountActivity extends BaseActivity {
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
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_invite_frenids)
    TextView tvInviteFrenids;
    @BindView(R.id.tv_one_introduce)
    TextView tvOneIntroduce;
    @BindView(R.id.tv_two_introduce)
    TextView tvTwoIntroduce;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_amount_available)
    TextView tvAmountAvailable;
    @BindView(R.id.tv_total_award_amount)
    TextView tvTotalAwardAmount;
    @BindView(R.id.tv_number_friends_invited)
    TextView tvNumberFriendsInvited;

    /**
     * Stays null until a successful response parses into a bean. It is written on the success
     * callback and read by the click listeners.
     */
    private ToEarnAdiscountBean adiscountBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_earn_adiscount;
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
     * Sets the screen title before starting the request, so the title shows while the loading
     * dialog is up.
     */
    @Override
    protected void initData() {
        initTitle(getString(R.string.to_earn_a_discount));
        onGetData();

    }

    /**
     * The dialog is a local variable that the three callbacks capture. Each callback path
     * dismisses it, so it closes on success, on a server error code and on a network failure.
     */
    private void onGetData() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INVITE_PAGE)
                .json()
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {

                        iosLoadDialog.dismiss();
                        // If parsing yields null, the dialog is already closed but no view is
                        // updated. The layout's own text stays and the copy and share buttons stay
                        // inert.
                        adiscountBean = JSONUtils.jsonString2Bean(data, ToEarnAdiscountBean.class);
                        if (adiscountBean != null) {
                            // Appending "" makes setText get a String. If the getter returns a
                            // number, the int overload would read it as a resource id instead of
                            // showing it.
                            tvInviteCode.setText(adiscountBean.getInvite_code() + "");
                            // Only the values "cht" and "en" set the two intro texts. Any other
                            // stored language leaves both views showing their layout text.
                            String language = SpUserUtils.getString(mContext, "language");
                            if (language.toString().equals("cht")) {
                                tvOneIntroduce.setText("當好友通過您的鏈接成功註冊後，他們將獲得朋友邀請碼，並可以兌換成滿HK$" + adiscountBean.getInvited_reward().getUse_min() + "減HK$" + adiscountBean.getInvited_reward().getMoney() + "優惠卷！");
                            } else if (language.toString().equals("en")) {
                                // For example, use_min 100 and money 20 give "...redeemed into a
                                // HK$20 discount voucher for any puchase over HK$100." The English
                                // text puts the amounts in the opposite order from the Chinese
                                // one.
                                tvOneIntroduce.setText("When your friends has successfully registered through your link, they will get a friend invitation code,which can be redeemed into a HK$" + adiscountBean.getInvited_reward().getMoney() + " discount voucher for any puchase over HK$" + adiscountBean.getInvited_reward().getUse_min() + ".");
                            }
                            // The second intro uses the same invited_reward amounts as the first,
                            // and the same language check repeated.
                            if (language.toString().equals("cht")) {
                                tvTwoIntroduce.setText("您的好友預訂及完成滿HK$" + adiscountBean.getInvited_reward().getUse_min() + "的服務後，您將會獲得無門檻" + adiscountBean.getInvited_reward().getMoney() + "優惠卷！");
                            } else if (language.toString().equals("en")) {
                                tvTwoIntroduce.setText("After your friend book and complete the service over HK$" + adiscountBean.getInvited_reward().getUse_min() + ", you will get a no-threshold HK$" + adiscountBean.getInvited_reward().getMoney() + " coupon.");
                            }
                            // The three counters are filled for every language, since they are
                            // outside the language checks.
                            tvAmountAvailable.setText(adiscountBean.getInvite_money() + "");
                            tvTotalAwardAmount.setText(adiscountBean.getInvite_total_money() + "");
                            tvNumberFriendsInvited.setText(adiscountBean.getInvite_num() + "");


                        }

                    }

                    // Shows the server's message, then closes the dialog. adiscountBean keeps
                    // whatever value it had, which is null on first load.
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
        // The listener is attached at once, not after the response. The null check is what keeps a
        // tap before or without data from copying anything.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adiscountBean != null) {
                    copyContentToClipboard(adiscountBean.getInvite_code(), mContext);
                    toast(getString(R.string.copied_to_pasteboard));
                }
            }
        });

        // Builds one share text from three string resources and a register link carrying the
        // invite code, joined by newlines.
        tvInviteFrenids.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adiscountBean != null) {
                    ShareUtil.share(mContext, getString(R.string.welcome_to_anyone)+"\n"+getString(R.string.invite_tips_01)+"\n"+getString(R.string.invite_tips02)+"\n"+"https://www.app.example/web/register.html?invite_code="+adiscountBean.getInvite_code());
                }
            }
        });
    }


    /**
     * Replaces the clipboard's primary clip with a plain-text clip that holds content under the
     * description "Label". Any earlier clipboard content is overwritten.
     */
    public void copyContentToClipboard(String content, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", content);
        clipboard.setPrimaryClip(clip);
    }
}

package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.utils.PhotoSelectSingleUtile;
import com.ixvera.commoncore.utils.ImageUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Identity check of the provider sign-up (opened by the business-registration picture of
 * ServiceForEndActivity and TheServiceOffersActivity): the provider picks a photo of the document,
 * which is shown here. Like the other sign-up forms it sends nothing; the button returns to the form.
 */
public class IdentityAuthenticationActivity extends BaseActivity {
    @BindView(R.id.iv_identity_card)
    ImageView ivIdentityCard;

    /** The picked photo; handed back to the picker so it shows the current choice. */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_authentication;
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
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.sm_identity_authentication));
    }

    @OnClick({R.id.iv_identity_card, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_identity_card:
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 1);
                break;
            case R.id.tv_confirm:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            mSelectList = PictureSelector.obtainMultipleResult(data);
            if (!mSelectList.isEmpty()) {
                ImageUtils.getPic(App.selectPhotoShow(mContext, mSelectList.get(0)), ivIdentityCard, mContext);
            }
        }
    }
}

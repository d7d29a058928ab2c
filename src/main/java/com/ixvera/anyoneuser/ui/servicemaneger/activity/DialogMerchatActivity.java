package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.fragment.MerchantsPopupFragment;

/**
 * Sheet of merchant characteristics opened by EditPersonalInformationActivity. It hosts
 * MerchantsPopupFragment, whose label taps reach the form as event 3; a tap above the sheet closes it.
 */
public class DialogMerchatActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_merchat;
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
        // The fragment ignores its type argument.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_merchants_popup, MerchantsPopupFragment.newInstance(0))
                .commit();
    }

    @OnClick(R.id.view_outside)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_outside:
                finish();
                break;
        }
    }
}

package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;

/**
 * Explains how a custom service works. Opened by the question mark of CustomServiceActivity and by
 * the custom-service button of ServiceForEndActivity, both with type "SelfDef01", the one guide
 * there is.
 */
public class SelfDefinedServiceTeachingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_defined_service_teaching;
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
        initTitle(getString(R.string.custom_service));
    }
}

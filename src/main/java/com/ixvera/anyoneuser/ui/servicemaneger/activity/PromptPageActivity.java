/*
 * Shows a prompt screen that, when its data is initialised, posts a REFRESH_BAOJIA_OPRDER message
 * event and hides the back control. That leaves the evaluation button as its own way to close. The
 * annotated fields and the click handler are wired when onCreate binds the activity.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.hyphenate.easeui.utils.EventBusUtils;

public class PromptPageActivity extends BaseActivity {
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
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_immediate_evaluation)
    TextView tvImmediateEvaluation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prompt_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lookups go through the window, so the layout must be in place by the time this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.white;
    }

    @Override
    protected void initData() {
        // Posted through the event bus, so any subscriber for this code is told to refresh, once
        // each time initData runs.
        EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_BAOJIA_OPRDER));
        rlBack.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_back, R.id.tv_immediate_evaluation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_immediate_evaluation:
                finish();
                break;
        }
    }
}

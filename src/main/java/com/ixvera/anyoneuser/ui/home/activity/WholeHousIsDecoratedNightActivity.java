/*
 * Builds a whole-house customization screen with the shared title bar, a grey cancel label on the
 * right, and two text fields for times and service hours. ButterKnife fills the annotated view
 * fields when onCreate runs. The click handler maps the back area to finish, while the next
 * button's case ends without doing anything.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;

public class WholeHousIsDecoratedNightActivity extends BaseActivity {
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
    @BindView(R.id.et_times)
    EditText etTimes;
    @BindView(R.id.et_service_hours)
    EditText etServiceHours;
    @BindView(R.id.tv_next)
    TextView tvNext;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole_hous_is_decorated_night;
    }

    /**
     * Sets the title from a string resource and restyles the right-hand title as a 14sp grey
     * cancel label. It reads rightTitle, so that view must already be bound when this runs.
     */
    @Override
    protected void initData() {
        /* 初始化标题 */
        initTitle(getString(R.string.all_customization));
        /* 初始化标题右侧样式 */
        rightTitle.setTextSize(14);
        rightTitle.setTextColor(Color.parseColor("#666666"));
        rightTitle.setText(getString(R.string.cansel));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. The binding searches the window's decor view and throws if
        // any required id is absent, so the layout's views must be present by this point.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:          /* 返回 */
                finish();
                break;

            case R.id.tv_next:          /* 下一步 */
                break;
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}

/*
 * Shows a form with two labelled input rows, one for a beneficiary account name and one for an
 * account number, under a standard title bar. The hooks overridden here give BaseActivity the
 * layout, a white status bar and dark status text. initData sets the title and turns the
 * right-hand title text into a tap target. Back taps reach onViewClicked through the binding and
 * finish the activity.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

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

public class HSBCActivity extends BaseActivity {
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
    @BindView(R.id.tv_beneficiary_account_name)
    TextView tvBeneficiaryAccountName;
    @BindView(R.id.et_beneficiary_account_name)
    EditText etBeneficiaryAccountName;
    @BindView(R.id.rl_beneficiary_account_name)
    RelativeLayout rlBeneficiaryAccountName;
    @BindView(R.id.tv_beneficiary_account_number)
    TextView tvBeneficiaryAccountNumber;
    @BindView(R.id.et_beneficiary_account_number)
    EditText etBeneficiaryAccountNumber;
    @BindView(R.id.rl_beneficiary_account_number)
    RelativeLayout rlBeneficiaryAccountNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_s_b_c;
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
        // Fills the @BindView fields and hooks the @OnClick method through
        // HSBCActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.HSBC));
        // The hex string is parsed at runtime into an opaque mid-grey ARGB int.
        rightTitle.setTextColor(Color.parseColor("#666666"));
        rightTitle.setText(R.string.stockpile);
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap shows the same fixed message.
                toast("儲存成功");
            }
        });
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        // Only rl_back is listed in @OnClick, so any other id falls through and nothing happens.
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }
}

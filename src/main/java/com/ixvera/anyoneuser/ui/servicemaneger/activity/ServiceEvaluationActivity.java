/*
 * Shows a titled screen whose list gets three empty string rows through ServiceEvaluationAdapter,
 * and turns the right-hand title into a report action. One strings list backs both the adapter and
 * the ReportOrderPopup opened from that action, so both see the same entries. initData reads the
 * bound view fields, so the views must be bound before it runs.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.pop.ReportOrderPopup;
import com.ixvera.anyoneuser.ui.servicemaneger.adapter.ServiceEvaluationAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceEvaluationActivity extends BaseActivity {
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
    @BindView(R.id.rlv_evaluation)
    RecyclerView rlvEvaluation;
    private ServiceEvaluationAdapter evaluationAdapter;
    /**
     * Row data shared by the adapter and the report popup; it starts empty and initData fills it.
     */
    private List<String> strings = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_evaluation;
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.service_evaluation));
        rlvEvaluation.setLayoutManager(new LinearLayoutManager(mContext));
        evaluationAdapter = new ServiceEvaluationAdapter();
        rlvEvaluation.setAdapter(evaluationAdapter);
        // Appends three empty strings to the list, so the adapter shows three rows.
        for (int i = 0; i < 3; i++) {
            strings.add("");
        }
        // The list handed to the adapter here is the same list the popup later receives.
        evaluationAdapter.setNewInstance(strings);
        rightTitle.setText(R.string.report);
        rightTitle.setTextColor(Color.parseColor("#333333"));
        // Tapping the report label opens the popup at the bottom of the window's decor view with
        // zero x and y offsets, and passes it the list the adapter shows.
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ReportOrderPopup(mContext,strings).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0,0);
            }
        });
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

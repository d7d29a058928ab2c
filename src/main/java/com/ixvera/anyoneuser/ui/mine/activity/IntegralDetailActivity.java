package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;

import java.util.Calendar;
import java.util.Locale;

/**
 * 积分明细: the points records of a chosen year and month, with the month's total. No endpoint of
 * the app serves records by month, so the list shows its empty view and the total stays 0.00.
 */
public class IntegralDetailActivity extends BaseActivity {

    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.lv_account)
    ListView lvAccount;
    @BindView(R.id.tv_total_consume)
    TextView tvTotalConsume;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_detail;
    }

    /** The screen's title. */
    protected int getTitleId() {
        return R.string.mine_integral_detail;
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
        initTitle(getString(getTitleId()));
        Calendar now = Calendar.getInstance();
        tvYear.setText(String.valueOf(now.get(Calendar.YEAR)));
        tvMonth.setText(String.format(Locale.ROOT, "%02d", now.get(Calendar.MONTH) + 1));
        lvAccount.setEmptyView(llytNoData);
    }

    @OnClick({R.id.tv_year, R.id.tv_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_year:
                // This year and the four before it.
                String[] years = new String[5];
                int year = Calendar.getInstance().get(Calendar.YEAR);
                for (int i = 0; i < years.length; i++) {
                    years[i] = String.valueOf(year - i);
                }
                select(years, tvYear);
                break;
            case R.id.tv_month:
                String[] months = new String[12];
                for (int i = 0; i < months.length; i++) {
                    months[i] = String.format(Locale.ROOT, "%02d", i + 1);
                }
                select(months, tvMonth);
                break;
            default:
                break;
        }
    }

    /** Shows the choices in a list; the picked one goes into target. */
    private void select(final String[] items, final TextView target) {
        new AlertDialog.Builder(mContext)
                .setItems(items, (dialog, which) -> target.setText(items[which]))
                .show();
    }
}

/*
 * Shows the coin record screen. initData titles the page, gives the record list a vertical layout,
 * and writes the current month into tv_menology. A tap on that text lists the last twelve months
 * in a dialog, and the month picked there replaces the text. The label and the dialog entries both
 * come from month(), so they share one year-month format.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;

import java.util.Calendar;
import java.util.Locale;

/**
 * 金币记录: the coin record list of a chosen month. No endpoint of the app serves coin records, so
 * the list stays empty; the month picker shows which month is asked for.
 */
public class GoldRecordActivity extends BaseActivity {

    /**
     * Title bar views bound from activity_gold_record; rl_back is also a tap target handled in
     * onViewClicked.
     */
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
    @BindView(R.id.rlv_gold_record)
    RecyclerView rlvGoldRecord;
    @BindView(R.id.tv_menology)
    TextView tvMenology;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_record;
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
        centerTitle.setText(R.string.mine_gold_record);
        rlvGoldRecord.setLayoutManager(new LinearLayoutManager(mContext));
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0 and month() adds the 1, so the label opens on the current
        // month with a two-digit month number.
        tvMenology.setText(month(now.get(Calendar.YEAR), now.get(Calendar.MONTH)));
    }

    @OnClick({R.id.rl_back, R.id.tv_menology})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_menology:
                selectMonth();
                break;
            default:
                break;
        }
    }

    /**
     * Offers the last twelve months, newest first, as "yyyy-MM".
     */
    private void selectMonth() {
        final String[] months = new String[12];
        // Starts from now; each pass records the month and then steps back one, so entry 0 is the
        // current month and entry 11 is eleven months back.
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < months.length; i++) {
            months[i] = month(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
            // Calendar.add rolls the year back when the month goes below January, so the list
            // crosses year ends; it also shortens the day of month where needed (31 to 30, for
            // example) without skipping a month.
            calendar.add(Calendar.MONTH, -1);
        }
        // The picked position indexes the same array that fed the dialog, so the label gets
        // exactly the text the user tapped.
        new AlertDialog.Builder(mContext)
                .setItems(months, (dialog, which) -> tvMenology.setText(months[which]))
                .show();
    }

    /** month counts from 0, as Calendar does. */
    private static String month(int year, int month) {
        // Locale.ROOT keeps ASCII digits in every device locale; %02d pads, so month index 0
        // prints as 01 and 11 as 12.
        return String.format(Locale.ROOT, "%d-%02d", year, month + 1);
    }
}

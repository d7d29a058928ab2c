/*
 * Shows a screen whose title comes from a string resource and whose status bar is white with dark
 * text, all supplied to BaseActivity through overrides. It also offers a helper that opens a date
 * picker preset from a dash-separated date string.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;

import java.util.Calendar;

public class PendingOrderDetailsPackageActivity extends BaseActivity {


    @Override
    protected void initData() {
        initTitle(getString(R.string.my_work_service));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_custom_job_service_reservation;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * 选择日期
     */
    public void showDatePickDialog(DatePickerDialog.OnDateSetListener listener, String
            bir) {
        // 当前年月日
        Calendar calendar = Calendar.getInstance();
        int year;
        int monthOfYear;
        int dayOfMonth;
        try {
            // Reads the parts between the first and last dash. For example, "1990-05-20" gives
            // year 1990, month index 4 and day 20, with the month lowered by one because Calendar
            // months start at zero.
            year = Integer.parseInt(bir.substring(0, bir.indexOf("-")));
            monthOfYear = Integer.parseInt(bir.substring(bir.indexOf("-") + 1,
                    bir.lastIndexOf("-"))) - 1;
            dayOfMonth = Integer.parseInt(bir.substring(bir.lastIndexOf("-") + 1,
                    bir.length()));
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure ends up here, for example a null string, a string with no dash,
            // "2020-05" where both dashes are the same one and the month part is empty, or
            // non-digits. In each case the picker opens on today.
            year = calendar.get(Calendar.YEAR);
            monthOfYear = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        }
        DatePickerDialog dialog = new DatePickerDialog(this,
                AlertDialog.THEME_HOLO_LIGHT,
                listener,
                year,
                monthOfYear,
                dayOfMonth
        );
        dialog.show();
    }
}

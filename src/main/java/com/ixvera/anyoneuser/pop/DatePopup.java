/*
 * Shows a calendar popup where the user pages through months, picks a day and confirms it as a
 * year-month-day string. initViews inflates and binds the layout and sizes the window, then
 * initdatats wires the calendar callbacks and buttons and preselects today. The calendar's select
 * callback stores the picked date in mDate. The OK button reads mDate, uses today's date if mDate
 * is empty, dismisses the popup and hands the string to the listener set through
 * setOnSelectLisrner. showAtLocation dims the host activity window and dismiss brings it back.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.R;
import com.ixvera.commoncore.utils.StringUtils;
import com.hzw.zwcalendar.ZWCalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatePopup extends PopupWindow {

    @BindView(R.id.tv_title_miaoshu)
    TextView tvTitleMiaoshu;
    @BindView(R.id.view01)
    View view01;
    @BindView(R.id.calendar_previous)
    ImageView calendarPrevious;
    @BindView(R.id.tv_calendar_show)
    TextView tvCalendarShow;
    @BindView(R.id.calendar_next)
    ImageView calendarNext;
    @BindView(R.id.rl_tile)
    RelativeLayout rlTile;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.calendarView)
    ZWCalendarView calendarView;
    @BindView(R.id.iv_dialog_bottom_delete)
    ImageView ivDialogBottomDelete;
    @BindView(R.id.tv_ok)
    TextView tvOk;


    private Activity mContext;
    /**
     * mMonth and mDay hold zero-padded two-digit parts, and mDate holds the full date string that
     * the OK button delivers.
     */
    private String mMonth, mDay, mDate;
    public onSelectLisrner onSelectLisrner;

    public DatePopup(Activity context) {
        mContext = context;
        initViews();
    }

    private void initViews() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.merchants_popu_item, null);
        ButterKnife.bind(this, v);
        setContentView(v);
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(true);
        // Multiplying before dividing means the integer division truncates only once: a 1080-pixel
        // display gives 1080 * 9 / 10 = 972.
        setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth() * 9 / 10);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // This must run after ButterKnife.bind, because initdatats dereferences the bound views
        // right away.
        initdatats();
    }

    private void initdatats() {
        calendarView.setSelectListener(new ZWCalendarView.SelectListener() {

            @Override
            public void change(int year, int month) {
                // Single-digit months get a leading zero, so month 3 shows in the header as the
                // year followed by "-03".
                if (month < 10) {
                    mMonth = "0" + month;
                } else {
                    mMonth = String.valueOf(month);
                }
                tvCalendarShow.setText(String.format("%s-%s", year, mMonth));
            }

            @Override
            public void select(int year, int month, int day, int flag) {
                // The date is only recorded while a listener is set; otherwise mDate keeps
                // whatever it held before.
                if (onSelectLisrner != null) {
                    if (month < 10) {
                        mMonth = "0" + month;
                    } else {
                        mMonth = String.valueOf(month);
                    }
                    if (day < 10) {
                        mDay = "0" + day;
                    } else {
                        mDay = String.valueOf(day);
                    }
                    // Month 3 and day 5 become "03" and "05", which gives the same year-MM-dd
                    // layout as the fallback the OK button formats.
                    mDate = String.format("%s-%s-%s", year, mMonth, mDay);
                }
            }

        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If nothing was recorded, today's date is formatted as yyyy-MM-dd in the default
                // locale and used instead.
                if (StringUtils.isEmpty(mDate)) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String format = simpleDateFormat.format(Calendar.getInstance().getTime());
                    mDate = format;

                }
                // dismiss runs before the callback, so the window alpha is already back to 1 when
                // the listener reacts.
                dismiss();
                onSelectLisrner.onSelectValue(mDate);
            }
        });
        ivDialogBottomDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        calendarPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.showPreviousMonth();
            }
        });
        calendarNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.showNextMonth();
            }
        });
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 passes a 1-based month, the same numbering the
        // callbacks above pad.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Preselecting today makes the view open on the current month.
        calendarView.selectDate(year, month, day);

    }

    /**
     * This overrides PopupWindow.showAtLocation: after showing, it lowers the activity window
     * alpha to 0.7 to dim what lies behind.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        //这个是设置透明度
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 0.7f;
        mContext.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //设置透明度
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 1f;
        mContext.getWindow().setAttributes(params);
    }

    public interface onSelectLisrner {
        void onSelectValue(String value);
    }

    public void setOnSelectLisrner(onSelectLisrner onSelectLisrner) {
        this.onSelectLisrner = onSelectLisrner;
    }
}

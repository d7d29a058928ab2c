/*
 * Renders a service's opening hours, one string per row, as a 12-hour time range with a day label.
 * A string containing "-" is read as two "H:mm" ends and each end is converted. A string without
 * "-" marks a closed day and is shown as the closed word for the stored "language" preference.
 * With exactly one row, the day label comes from AppDate.StringData01; otherwise the row position
 * picks the day, 0 for Mon through 6 for Sun. Any exception during binding is caught, and the row
 * keeps whatever was set before it.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.utils.AppDate;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class QuotationServiceDetailsPageTimesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public QuotationServiceDetailsPageTimesAdapter() {
        super(R.layout.item_layout_times_recv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        try {
            // Converts each end to 12-hour form with a zero-padded hour. For example "14:30-18:00"
            // gives "02:30PM-06:00PM", and "9:00" gives "09:00AM". Hours before 12 are marked AM, hour 12
            // (noon) PM.
            if (item.indexOf("-") != -1) {
                String[] split = item.split("-");
                String[] split1 = split[0].split(":");
                String[] split2 = split[1].split(":");
                String end;
                String start;
                // For the start, hours up to 12 keep their own digits; a single-digit hour such as
                // "9" gains a leading zero, while "09" is used as it is. Hours above 12 lose 12,
                // so "15" becomes "03" PM and "23" becomes "11" PM.
                if (Integer.valueOf(split1[0]) <= 12) {
                    if (Integer.valueOf(split1[0]) < 10) {
                        if (split1[0].length() == 2) {
                            start = split1[0] + ":" + split1[1] + "AM";
                        } else {
                            start = "0" + split1[0] + ":" + split1[1] + "AM";
                        }
                    } else {
                        start = split1[0] + ":" + split1[1] + (Integer.valueOf(split1[0]) == 12 ? "PM" : "AM");
                    }
                } else {
                    if (Integer.valueOf(split1[0]) - 12 < 10) {
                        start = "0" + (Integer.valueOf(split1[0]) - 12) + ":" + split1[1] + "PM";
                    } else {
                        start = (Integer.valueOf(split1[0]) - 12) + ":" + split1[1] + "PM";
                    }
                }
                // The end follows the same rules, except that hour 24 maps to "12" with AM, so
                // "20:00-24:00" displays as "08:00PM-12:00AM".
                if (Integer.valueOf(split2[0]) <= 12) {
                    if (Integer.valueOf(split2[0]) < 10) {
                        if (split2[0].length() == 2) {
                            end = split2[0] + ":" + split2[1] + "AM";
                        } else {
                            end = "0" + split2[0] + ":" + split2[1] + "AM";
                        }
                    } else {
                        end = split2[0] + ":" + split2[1] + (Integer.valueOf(split2[0]) == 12 ? "PM" : "AM");
                    }
                } else {
                    if (Integer.valueOf(split2[0]) >= 10) {
                        if (Integer.valueOf(split2[0]) - 12 < 10) {
                            end = "0" + (Integer.valueOf(split2[0]) - 12) + ":" + split2[1] + "PM";
                        } else {
                            end = (Integer.valueOf(split2[0]) - 12) + ":" + split2[1] + (Integer.valueOf(split2[0]) == 24 ? "AM" : "PM");
                        }
                    } else {
                        end = "0" + (Integer.valueOf(split2[0]) - 12) + ":" + split2[1] + "PM";
                    }
                }
                helper.setText(R.id.tv_times, start + "-" + end);
            } else {
                // Only "cht" and "en" set the text; any other stored language leaves tv_times as
                // it was.
                String language = SpUserUtils.getString(getContext(), "language");
                if (language.toString().equals("cht")) {
                    helper.setText(R.id.tv_times, "休息");
                } else if (language.toString().equals("en")) {
                    helper.setText(R.id.tv_times, "close");
                }
            }
            // A single entry gets the date from AppDate.StringData01 instead of a weekday.
            // Positions beyond 6 get no day label.
            if (getData().size() == 1) {
                helper.setText(R.id.tv_date, AppDate.StringData01());
            } else {
                if (helper.getAdapterPosition() == 0) {
                    helper.setText(R.id.tv_date, "Mon");
                } else if (helper.getAdapterPosition() == 1) {
                    helper.setText(R.id.tv_date, "Tue");
                } else if (helper.getAdapterPosition() == 2) {
                    helper.setText(R.id.tv_date, "Wed");
                } else if (helper.getAdapterPosition() == 3) {
                    helper.setText(R.id.tv_date, "Thur");
                } else if (helper.getAdapterPosition() == 4) {
                    helper.setText(R.id.tv_date, "Fri");
                } else if (helper.getAdapterPosition() == 5) {
                    helper.setText(R.id.tv_date, "Sat");
                } else if (helper.getAdapterPosition() == 6) {
                    helper.setText(R.id.tv_date, "Sun");
                }
            }
        }catch (Exception e){

        }


    }
}

/*
 * Lists service-usage entries, one row per use. Each row gets a heading numbered from its adapter
 * position, worded for the language saved in preferences, and shows the entry's use time.
 */
package com.ixvera.anyoneuser.ui.order.adapter;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.OrdeDetailsToBeConfirmedBean;
import com.ixvera.anyoneuser.utils.NumberToChineseUtil;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UsageRecordAdapter extends BaseQuickAdapter<OrdeDetailsToBeConfirmedBean.UseHistoryTimeBean, BaseViewHolder> {

    public UsageRecordAdapter() {
        super(R.layout.item_usage_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdeDetailsToBeConfirmedBean.UseHistoryTimeBean item) {
        if (item == null) {
            return;
        }
        String language = SpUserUtils.getString(getContext(), "language");
        // Only "cht" and "en" set the heading; any other stored language leaves the previous text
        // in place. Position 0 reads as use 1.
        if (language.toString().equals("cht")) {
            helper.setText(R.id.cb_to_complete_the_ervice, "第" + NumberToChineseUtil.intToChinese(helper.getAdapterPosition() + 1) + "次完成服務");
        } else if (language.toString().equals("en")) {
            helper.setText(R.id.cb_to_complete_the_ervice, "Service completed for the "+(helper.getAdapterPosition() + 1)+" time(s)");
        }
        // use_time is a string of seconds, multiplied by 1000 for setTime. A non-numeric value
        // makes Long.parseLong throw NumberFormatException.
        helper.setText(R.id.tv_times, TimerUtil.times02(item.getUse_time())+"\t"+TimerUtil.setTime(Long.parseLong(item.getUse_time())*1000L));

    }
}

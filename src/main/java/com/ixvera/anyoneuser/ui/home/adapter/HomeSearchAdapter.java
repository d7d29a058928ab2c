/*
 * Lists hot searches, each with a two-digit rank before its name. The first three rows have their
 * own colours and fixed labels; later rows share one grey and a rank counted from the adapter
 * position.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.HomeSearchBean;
import com.ixvera.anyoneuser.widget.LastSpacingTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 热门搜索adapter
 */
public class HomeSearchAdapter extends BaseQuickAdapter<HomeSearchBean, BaseViewHolder> {

    public HomeSearchAdapter() {
        super(R.layout.item_hot_search);
        // Registers the row root so the host's child-click listener receives taps on a search
        // entry.
        addChildClickViewIds(
                R.id.ll_root_view
        );
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeSearchBean item) {

        int position = holder.getLayoutPosition();
        LastSpacingTextView tvHotSearchNumber = holder.getView(R.id.tv_hot_search_number);
        holder.setText(R.id.tv_hot_search, item.getSearch_name());
        // Layout positions 0, 1 and 2 get the fixed labels "01", "02" and "03", each in its own
        // colour.
        if (position == 0) {
            tvHotSearchNumber.setTextColor(Color.parseColor("#FF6C65"));
            tvHotSearchNumber.setText("01");

        } else if (position == 1) {
            tvHotSearchNumber.setTextColor(Color.parseColor("#FEB04C"));
            tvHotSearchNumber.setText("02");

        } else if (position == 2) {

            tvHotSearchNumber.setTextColor(Color.parseColor("#36BFC7"));
            tvHotSearchNumber.setText("03");
        } else {

            // The rank is the adapter position plus one. Positions 3 to 8 give "04" to "09" with a
            // leading zero; position 9 gives "10", and later positions print without padding.
            if ((holder.getAdapterPosition() + 1) >= 10) {
                tvHotSearchNumber.setTextColor(Color.parseColor("#999999"));
                tvHotSearchNumber.setText((holder.getAdapterPosition() + 1) + "");

            } else {
                tvHotSearchNumber.setTextColor(Color.parseColor("#999999"));
                tvHotSearchNumber.setText("0" + (holder.getAdapterPosition() + 1));

            }


        }
    }


}

package com.ixvera.anyoneuser.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.mine.bean.MyBonusPointsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 积分记录adapter: one row per entry of the point record, what it was for and when, with the
 * points it added or took.
 */
public class MyBonusPointsAdapter extends BaseQuickAdapter<MyBonusPointsBean.RecordBean, BaseViewHolder> {

    public MyBonusPointsAdapter() {
        super(R.layout.item_my_bonus_points);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyBonusPointsBean.RecordBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getCreatetime());
        // The server sends the change signed ("+20", "-10"); spent points show in red.
        String score = item.getScore() == null ? "" : item.getScore();
        holder.setText(R.id.tv_score, score);
        holder.setTextColorRes(R.id.tv_score, score.startsWith("-") ? R.color.widgets_points_spent
                : R.color.widgets_points_earned);
    }
}

/*
 * Binds each of the user's reviews to one row from item_my_evaluation, filling four text views
 * straight from the bean with no formatting beyond the score suffix.
 */
package com.ixvera.anyoneuser.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.mine.bean.MyEvaluationBean;

/**
 * The rows of MyEvaluationActivity: service, score out of 5, review text and date.
 */
public class MyEvaluationAdapter extends BaseQuickAdapter<MyEvaluationBean.DataBean, BaseViewHolder> {

    public MyEvaluationAdapter() {
        // The base adapter inflates this layout once per row holder.
        super(R.layout.item_my_evaluation);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyEvaluationBean.DataBean item) {
        // Each setText returns the holder, so the four calls chain; a score of "4" shows as "4/5".
        holder.setText(R.id.tv_service_name, item.getService_name())
                .setText(R.id.tv_score, item.getScore() + "/5")
                .setText(R.id.tv_evaluate_content, item.getContent())
                .setText(R.id.tv_evaluate_time, item.getCreatetime());
    }
}

/*
 * Renders the left-hand tab column of the category screen, where each bean's title and its checked
 * flag decide how the tab looks.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.AllClassificationsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 首页全部服务分类adapter
 */
public class AllClassificationsAdapter extends BaseQuickAdapter<AllClassificationsBean, BaseViewHolder> {


    public AllClassificationsAdapter() {
        super(R.layout.item_calssification_recv);
        addChildClickViewIds(R.id.ll_rootview, R.id.view_height);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllClassificationsBean bean) {

        LinearLayout rootView = holder.getView(R.id.ll_rootview);
        holder.setText(R.id.tv_tab_name, bean.getTitle());//tab名称


        View viewHeight = holder.getView(R.id.view_height);
        // Selection is stored in the beans, so a caller must change isChecked and refresh the rows
        // for the tab's look to follow. INVISIBLE, unlike GONE, keeps the indicator's space, so
        // the row's layout does not shift between the two states.
        if (bean.isChecked()) {
            rootView.setBackgroundResource(R.color.white);
            viewHeight.setVisibility(View.VISIBLE);
        } else {
            rootView.setBackgroundResource(R.drawable.shape_top_rightwhite_radius8);
            viewHeight.setVisibility(View.INVISIBLE);
        }
    }
}

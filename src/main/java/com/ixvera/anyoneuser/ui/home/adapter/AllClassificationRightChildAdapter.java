/*
 * Binds the right-hand list of the all-categories screen, where each row is a second-level
 * category whose title sits above a two-column grid of its own child labels. convert gives every
 * bound row a new inner adapter filled from that row's child list. Tapping a label opens the
 * service list with that label's id and title. The inner adapter registers the label view for
 * child clicks, and that is what lets the row-level listener receive the taps.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.activity.ServiceLiistActivity;
import com.ixvera.anyoneuser.ui.home.bean.AllClassificationsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 首页全部服务分类adapter
 */
public class AllClassificationRightChildAdapter extends BaseQuickAdapter<AllClassificationsBean.ChildlistBeanX, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so it only ever refers to the grid adapter of the row
     * bound most recently.
     */
    ClassificationRightChildAdapter childAdapter;//右边 二级 ---1级标签
    
    public AllClassificationRightChildAdapter() {
        super(R.layout.item_right_child_sort_service);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllClassificationsBean.ChildlistBeanX bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        RecyclerView labelRecyclerView = holder.getView(R.id.rlv_labels);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        labelRecyclerView.setLayoutManager(layoutManager);
        
        // A new layout manager and a new adapter on each bind replace whatever a recycled row
        // held, so the grid always shows this bean's children.
        childAdapter = new ClassificationRightChildAdapter();
        labelRecyclerView.setAdapter(childAdapter);
        childAdapter.setNewInstance(bean.getChildlist());
        
        childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter passed to the callback rather than from the field, so the
                // item comes from the grid that was actually tapped.
                AllClassificationsBean.ChildlistBeanX.ChildlistBean childBean = (AllClassificationsBean.ChildlistBeanX.ChildlistBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_lable) {
                    Bundle bundle = new Bundle();
                    // Both extras are passed as strings, and appending an empty string turns a
                    // null value into the text "null".
                    bundle.putString("category_id", childBean.getId() + "");
                    bundle.putString("titlename", childBean.getTitle() + "");
                    App.openActivity(getContext(), ServiceLiistActivity.class, bundle);
                }
            }
        });

    }


    private class ClassificationRightChildAdapter extends BaseQuickAdapter<AllClassificationsBean.ChildlistBeanX.ChildlistBean, BaseViewHolder> {

        public ClassificationRightChildAdapter() {
            super(R.layout.item_catery_labels);
            //点击事件
            addChildClickViewIds(R.id.tv_lable);
        }

        @Override
        protected void convert(BaseViewHolder helper, AllClassificationsBean.ChildlistBeanX.ChildlistBean childModel) {
            helper.setText(R.id.tv_lable, childModel.getTitle());
        }
    }
}

/*
 * Shows the filter and sorting popup as a list of groups, each row holding a title and a nested
 * list of that group's options. Binding a row builds a fresh ScreeningAndSortingChildPopupAdapter
 * for it. Clicks from the child rows are forwarded to the single OnItemMyChildClickListener
 * together with the group bean and its position, so the caller knows both the group and the option
 * that was tapped.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.anyoneuser.adapter.BaseRecyclerViewHolder;
import com.ixvera.anyoneuser.ui.home.bean.ScreeningNetAndSortingBean;

import java.util.List;

public class ScreeningAndSortingPopupAdapter extends AFinalRecyclerViewAdapter<ScreeningNetAndSortingBean>  {
    OnItemMyChildClickListener childClickListener;
    /**
     * This field holds only the child adapter made by the most recent bind. Each row's own child
     * adapter stays attached to that row's RecyclerView.
     */
    ScreeningAndSortingChildPopupAdapter childPopupAdapter;

    public ScreeningAndSortingPopupAdapter(Activity Context) {
        super(Context);
    }
    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ScreeningAndSortingPopupAdapter.AddressViewHolder(m_Inflater.inflate(R.layout.item_screening_and_sorting_head, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ScreeningAndSortingPopupAdapter.AddressViewHolder addressViewHolder = (ScreeningAndSortingPopupAdapter.AddressViewHolder) holder;
        addressViewHolder.setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_title_name)
        TextView tvTitleName;

        @BindView(R.id.rlv_child)
        RecyclerView rlvChild;

        public AddressViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

        private void setContent(ScreeningNetAndSortingBean mBean, int position) {
            tvTitleName.setText(mBean.getTitle());
             //二级
            rlvChild.setLayoutManager(new LinearLayoutManager(m_Activity));
            // The nested list is told that its size does not change when its contents change.
            rlvChild.setHasFixedSize(true);
            childPopupAdapter = new ScreeningAndSortingChildPopupAdapter(m_Activity);
            rlvChild.setAdapter(childPopupAdapter);
            childPopupAdapter.refreshList(mBean.getItems());//二级数据填充
            childPopupAdapter.setMyOnItemClick(new ScreeningAndSortingChildPopupAdapter.MyOnItemClickListener() {
                @Override
                public void onClick(List<ScreeningNetAndSortingBean.ItemsBean> itemsBeanList, int itemsChildPostion) {
                    // Forwards the child list, the tapped option index, this group bean and the
                    // group position captured at bind time. childClickListener must be set before
                    // any option is tapped.
                    childClickListener.onChildOnclik(itemsBeanList,itemsChildPostion,mBean,position);
                }
            });
        }
    }

    public interface OnItemMyChildClickListener{
        /**
         * itemsChildPostion indexes into itemsBeanList, while position is the group's index in
         * this adapter.
         */
        void onChildOnclik(List<ScreeningNetAndSortingBean.ItemsBean> itemsBeanList, int itemsChildPostion, ScreeningNetAndSortingBean screeningNetAndSortingBean, int position);
    }
    public void setOnItemMyChildClickListener(OnItemMyChildClickListener childClickListener)
    {
        this.childClickListener = childClickListener;
    }

}

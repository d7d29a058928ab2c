/*
 * Lists the second-level filter options of one screening group, each row showing a title and a
 * checked or unchecked box. ScreeningAndSortingPopupAdapter creates one instance per group, fills
 * it with refreshList and sets MyOnItemClickListener. A tap on a row passes this adapter's whole
 * list and the tapped position to that listener. This class changes no checked state itself, so
 * selection is left to the listener.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.anyoneuser.adapter.BaseRecyclerViewHolder;
import com.ixvera.anyoneuser.ui.home.bean.ScreeningNetAndSortingBean;

import java.util.List;

public class ScreeningAndSortingChildPopupAdapter extends AFinalRecyclerViewAdapter<ScreeningNetAndSortingBean.ItemsBean> {
     /**
      * Row clicks call this listener directly, so it has to be set before the list can be tapped.
      */
     MyOnItemClickListener onItemClickListener;

    public ScreeningAndSortingChildPopupAdapter(Activity Context) {
        super(Context);
    }


    public void setMyOnItemClick(MyOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ScreeningAndSortingChildPopupAdapter.AddressViewHolder(m_Inflater.inflate(R.layout.item_sectionscreen_and_sorting_content, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ScreeningAndSortingChildPopupAdapter.AddressViewHolder addressViewHolder = (ScreeningAndSortingChildPopupAdapter.AddressViewHolder) holder;
        // The cast relies on onCreateCustomerViewHolder having produced an AddressViewHolder.
        addressViewHolder.setContent(getItem(position),position);
    }
    public interface MyOnItemClickListener{
        /**
         * The listener receives the full backing list rather than one item, so it can change the
         * checked state of other options as well as the tapped one.
         */
        void onClick(List<ScreeningNetAndSortingBean.ItemsBean> itemsBeanList, int itemsChildPostion);
    }
    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.iv_checkbox)
        ImageView ivCheckbox;


        public AddressViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

        private void setContent(ScreeningNetAndSortingBean.ItemsBean item, int position) {
            tvName.setText(item.getTitle());
            // Both images are set explicitly because the row view may be recycled from an item
            // with the other state.
            if (item.isChecked()) {
                ivCheckbox.setImageResource(R.mipmap.any_checkbox_true);
            } else {
                ivCheckbox.setImageResource(R.mipmap.any_checkbox_false);
            }
            // Each bind replaces the row's click listener, so the position it captures is always
            // the current one.
            llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(getList(),position);
                }
            });
        }
    }

}

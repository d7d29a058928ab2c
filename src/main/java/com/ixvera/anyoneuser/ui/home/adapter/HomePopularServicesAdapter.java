/*
 * Shows hot service categories as tiles with an image and a title, using the project's
 * AFinalRecyclerViewAdapter. The holder's fields are bound by ButterKnife when the holder is
 * created. Each bind attaches a click listener that opens ServiceLiistActivity with the category
 * id and title as string extras.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.anyoneuser.adapter.BaseRecyclerViewHolder;
import com.ixvera.anyoneuser.ui.home.activity.ServiceLiistActivity;
import com.ixvera.anyoneuser.ui.home.bean.HomeBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/***
 *   热门服务adapter
 */

public class HomePopularServicesAdapter extends AFinalRecyclerViewAdapter<HomeBean.HotCategoryBean> {


    public HomePopularServicesAdapter(Activity m_Activity) {
        super(m_Activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the item view
        // itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_popular_services_child01, parent, false));

    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
        // The item at this position is passed on, and setContent handles a null item.
        addressViewHolder.setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_img)
        RoundedImageView rivImg;
        @BindView(R.id.tv_title_name)
        TextView tvHotName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public AddressViewHolder(View itemView) {
            super(itemView);
            // Binding fails unless item_popular_services_child01 contains all three annotated ids
            // with matching types.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(HomeBean.HotCategoryBean item, int position) {
            // A null item returns early. The tile keeps its previous image, title and click
            // listener.
            if (item == null) {
                return;
            }
            ImageUtils.getPic(item.getImage(), rivImg, m_Activity, R.mipmap.default_pic);
            tvHotName.setText(item.getTitle());
            // A new listener replaces the old one on each bind, so a recycled tile opens the
            // category it currently shows.
            llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    // Both values are concatenated with "" to make strings, so a null title is
                    // sent as "null".
                    b.putString("category_id", item.getId() + "");
                    b.putString("titlename", item.getTitle() + "");
                    App.openActivity(m_Activity, ServiceLiistActivity.class, b);
                }
            });

        }


    }
}

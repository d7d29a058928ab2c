/*
 * Lists category entries in a RecyclerView through BaseQuickAdapter, inflating item_king_kong_area
 * for each row and filling its title and icon. Icons load through ImageUtils with default_pic as
 * the fallback image, and the adapter keeps no state of its own.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.HomeBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KingkongAreaListAdapter extends BaseQuickAdapter<HomeBean.CategoryBean, BaseViewHolder> {
    public KingkongAreaListAdapter() {
        super(R.layout.item_king_kong_area);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeBean.CategoryBean item) {
        helper.setText(R.id.tv_title_name,item.getTitle());
        ImageView img = helper.getView(R.id.iv_icon);
        ImageUtils.getPic(item.getImage(),img,getContext(),R.mipmap.default_pic);
    }
}

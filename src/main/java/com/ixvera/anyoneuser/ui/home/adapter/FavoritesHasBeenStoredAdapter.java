/*
 * Binds favourite entries with their image, title and expert name, plus a checkbox whose
 * visibility follows isShow and whose picture follows isChecked. Taps on the checkbox and on the
 * whole row both arrive as child clicks, so the host tells them apart by view id.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.FavoritesHasBeenStoredBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 收藏 收藏Adapter
 */
public class FavoritesHasBeenStoredAdapter extends BaseQuickAdapter<FavoritesHasBeenStoredBean, BaseViewHolder> {


    public FavoritesHasBeenStoredAdapter() {
        super(R.layout.item_favorites_hasbean_store);
        addChildClickViewIds(R.id.iv_checkbox, R.id.rl_root_view);
    }


    @Override
    protected void convert(BaseViewHolder helper, FavoritesHasBeenStoredBean data) {
        ImageUtils.getPic(data.getImage(), (RoundedImageView) helper.getView(R.id.riv_img), getContext(), R.mipmap.default_pic);//图片
        helper.setText(R.id.tv_title_name, data.getTitle())
                .setText(R.id.tv_expert_name, data.getName());

        if (data.isShow()) {
            helper.setVisible(R.id.iv_checkbox, true);
        } else helper.setGone(R.id.iv_checkbox, true);

        // Both flags are applied in either direction on every bind, so a recycled row never keeps
        // the previous item's checkbox state.
        if (data.isChecked()) {
            helper.setImageResource(R.id.iv_checkbox, R.mipmap.any_checkbox_true);
        } else {
            helper.setImageResource(R.id.iv_checkbox, R.mipmap.any_checkbox_false);
        }
    }


}

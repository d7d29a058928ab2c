/*
 * Binds favourites the same way as the stored-favourites list, but with its own layout and an
 * extra creation-date line made by putting the creation_date string in front of createtime. The
 * checkbox and the whole row are registered for child clicks.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.FavoritesHasBeenStoredBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 收藏 转发Adapter
 */
public class FavoritesToTransmitAdapter extends BaseQuickAdapter<FavoritesHasBeenStoredBean, BaseViewHolder> {


    public FavoritesToTransmitAdapter() {
        super(R.layout.item_favorites_to_transmit);
        addChildClickViewIds(R.id.iv_checkbox, R.id.rl_root_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoritesHasBeenStoredBean data) {
        ImageUtils.getPic(data.getImage(), (RoundedImageView) helper.getView(R.id.riv_img), getContext(), R.mipmap.default_pic);//图片
        helper.setText(R.id.tv_title_name, data.getTitle())
                .setText(R.id.tv_jianli_date, getContext().getString(R.string.creation_date) + data.getCreatetime())
                .setText(R.id.tv_expert_name, data.getName());
        // isShow only toggles the checkbox's visibility and isChecked only picks its image.
        // Setting both ways on each bind keeps a recycled row from carrying over another item's
        // selection.
        if (data.isShow()) {
            helper.setVisible(R.id.iv_checkbox, true);
        } else {
            helper.setGone(R.id.iv_checkbox, true);
        }
        if (data.isChecked()) {
            helper.setImageResource(R.id.iv_checkbox, R.mipmap.any_checkbox_true);
        } else {
            helper.setImageResource(R.id.iv_checkbox, R.mipmap.any_checkbox_false);
        }
    }


}

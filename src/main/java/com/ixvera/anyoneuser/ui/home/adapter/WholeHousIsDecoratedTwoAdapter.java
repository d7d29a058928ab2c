/*
 * Shows each question option as a card with its name, its image and a checkbox image that follows
 * the item's checked flag. Taps on the card root are reported as child clicks for the owning
 * screen.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedTwoBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class WholeHousIsDecoratedTwoAdapter  extends BaseQuickAdapter<WholeHousIsDecoratedTwoBean.QuestionBodyBean, BaseViewHolder> {

    public WholeHousIsDecoratedTwoAdapter() {
        super(R.layout.item_whole_hour_is_two);
        addChildClickViewIds(R.id.ll_root_view);

    }

    @Override
    protected void convert(BaseViewHolder holder, WholeHousIsDecoratedTwoBean.QuestionBodyBean item) {
        holder.setText(R.id.tv_title_name,item.getName());
        // The image view is cast to RoundedImageView, so the layout's riv_img must be of that type
        // or binding throws ClassCastException.
        ImageUtils.getPic(item.getImage(),(RoundedImageView)holder.getView(R.id.riv_img),getContext(),R.mipmap.default_pic);
        if (item.isChecked()) {//选中
            holder.setImageResource(R.id.iv_select, R.mipmap.any_checkbox_true);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.any_checkbox_false);
        }
    }
}

/*
 * Shows a service's description images in a list, each with an optional caption. Images load
 * through ImageUtils with default_pic as the fallback, and the caption view is shown only when the
 * item's description is non-empty.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.QuotationServiceDetailsPageBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class QuotationServiceDetailsPageDescAdapter extends BaseQuickAdapter<QuotationServiceDetailsPageBean.ServiceBean.ImagesDescBean, BaseViewHolder> {
    public QuotationServiceDetailsPageDescAdapter() {
        super(R.layout.item_service_desc_recv01);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuotationServiceDetailsPageBean.ServiceBean.ImagesDescBean item) {
        RoundedImageView imageView = helper.getView(R.id.riv_img);
        ImageUtils.getPic(item.getImage(),imageView,getContext(),R.mipmap.default_pic);

        // Both branches set visibility, so a recycled row that had a caption never shows one for
        // an item without a description.
        if (StringUtils.isEmpty(item.getDesc())){
            helper.setGone(R.id.tv_desc,true);
        }else {
            helper.setVisible(R.id.tv_desc,true).setText(R.id.tv_desc,item.getDesc());
        }

    }
}

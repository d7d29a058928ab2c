/*
 * Shows an expert's service description entries, each as an image with its text.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.adapter;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.ExpertHomePageBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExperHomePageServiceBriefAdapter
        extends BaseQuickAdapter<ExpertHomePageBean.ServiceInfoBean.DescImagesBean, BaseViewHolder> {
    public ExperHomePageServiceBriefAdapter() {
        super(R.layout.item_service_desc_recv);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertHomePageBean.ServiceInfoBean.DescImagesBean model) {
        // Null entries are skipped. Otherwise the image is loaded into riv_img with default_pic
        // passed along, and tv_desc gets the description.
        if (model!=null){
            ImageUtils.getPic(model.getImage(),(RoundedImageView) helper.getView(R.id.riv_img),getContext(),R.mipmap.default_pic);

            helper.setText(R.id.tv_desc,model.getDesc());
        }
    }
}

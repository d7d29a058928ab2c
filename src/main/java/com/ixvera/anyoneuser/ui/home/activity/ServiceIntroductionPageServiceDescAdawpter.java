/*
 * Adapter that fills each item_service_desc_recv row from one image-and-description entry of a
 * service. The image goes into the rounded view, with default_pic as the placeholder, and the
 * description is shown rendered from HTML.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.text.Html;
import android.widget.TextView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.ServiceIntroductionBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class ServiceIntroductionPageServiceDescAdawpter extends BaseQuickAdapter<ServiceIntroductionBean.ServiceBean.ImagesDescBean, BaseViewHolder> {

    public ServiceIntroductionPageServiceDescAdawpter() {
        super(R.layout.item_service_desc_recv);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceIntroductionBean.ServiceBean.ImagesDescBean o) {
        ImageUtils.getPic(o.getImage(),(RoundedImageView)holder.getView(R.id.riv_img), getContext(), R.mipmap.default_pic);
        // The description is wrapped in a paragraph before Html.fromHtml parses it. A null
        // description becomes the literal text "null" through string concatenation.
        String html = "<p>" +  o.getDesc()  + "</p>";
        ((TextView) holder.getView(R.id.tv_desc)).setText(Html.fromHtml(html));
    }
}

/*
 * Shows review images: each item's image URL is loaded into iv_pic_true with default_pic as its
 * default, and that image is registered for child clicks so the host can react to taps on it.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.EvaluationOfImageBean01;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

//服务评价 收到的评价Adapter
public class EvaluationOfImageAdapter extends BaseQuickAdapter<EvaluationOfImageBean01, BaseViewHolder> {


    public EvaluationOfImageAdapter() {
        super(R.layout.item_evaluate_square);
        addChildClickViewIds(R.id.iv_pic_true);
    }



    @Override
    protected void convert(BaseViewHolder helper, EvaluationOfImageBean01 data) {
        ImageUtils.getPic( data.getImagesurl(), (RoundedImageView) helper.getView(R.id.iv_pic_true), getContext(), R.mipmap.default_pic);


    }
}

/*
 * Shows each evaluation image in a square cell. Taps on the picture are reported as child clicks,
 * so the owning screen decides what follows.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.EvaluationOfImageBean01;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class ViewTheImagelistAdapter  extends BaseQuickAdapter<EvaluationOfImageBean01, BaseViewHolder> {

    public ViewTheImagelistAdapter() {
        super(R.layout.item_evaluate_square);
        addChildClickViewIds(R.id.iv_pic_true);

    }

    @Override
    protected void convert(BaseViewHolder holder, EvaluationOfImageBean01 evaluationOfImageBean01) {
        // The view is cast to RoundedImageView, so the layout's iv_pic_true must be of that type
        // or binding throws ClassCastException.
        ImageUtils.getPic(evaluationOfImageBean01.getImagesurl(),(RoundedImageView)holder.getView(R.id.iv_pic_true),getContext(),R.mipmap.default_pic);
    }
}

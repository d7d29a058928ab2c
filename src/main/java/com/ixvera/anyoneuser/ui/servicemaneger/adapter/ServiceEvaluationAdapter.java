/*
 * Binds String items to item_service_evaluate rows. convert looks up the ninegridview layout but
 * sets no content on it.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.adapter;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.adapter.DynamicAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.previewlibrary.wight.NineGridTestLayout;

/**
 * 评论区Adapter
 */
public class ServiceEvaluationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ServiceEvaluationAdapter() {
        super(R.layout.item_service_evaluate);

    }
    private DynamicAdapter.PhotoAndVideoOnClicke photoAndVideoOnClicke;

    @Override
    protected void convert(BaseViewHolder helper,  String model) {
      final NineGridTestLayout ninegridview=helper.getView(R.id.ninegridview);

    }


    /**
     * Stores the given DynamicAdapter callback in photoAndVideoOnClicke, replacing any earlier
     * one; a null argument is stored as is.
     */
    public void setPhotoAndVideoOnClicke(DynamicAdapter.PhotoAndVideoOnClicke photoAndVideoOnClicke) {
        this.photoAndVideoOnClicke = photoAndVideoOnClicke;
    }
}

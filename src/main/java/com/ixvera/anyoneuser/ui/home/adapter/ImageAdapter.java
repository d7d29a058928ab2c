/*
 * Feeds service introduction images to a banner. Each page is an ImageView built in code that
 * fills its page and is cropped to fit. On bind, Glide loads the bean's image into it, showing
 * banner_defaults until the load completes.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.ServiceIntroductionBean;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播图适配器
 */
public class ImageAdapter extends BannerAdapter<ServiceIntroductionBean.ServiceBean.ImagesDescBean, ImageAdapter.BannerViewHolder> {
    /**
     * The list is handed to BannerAdapter, which serves the pages from it.
     */
    public ImageAdapter(List<ServiceIntroductionBean.ServiceBean.ImagesDescBean> datas) {
        //设置初始数据
        super(datas);
    }

    /**
     * 创建ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the page is a plain ImageView sized here.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page, cropping the edges of images whose aspect ratio
        // differs from it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    /**
     * 设置数据
     *
     * @param holder
     * @param data
     * @param position
     * @param size
     */
    @Override
    public void onBindView(BannerViewHolder holder, ServiceIntroductionBean.ServiceBean.ImagesDescBean data, int position, int size) {
        //图片加载自己实现
        Glide.with(holder.itemView)
                .load(data.getImage())
                .placeholder(R.mipmap.banner_defaults)
                .into(holder.imageView);
    }

    /**
     * Keeps a typed reference to the item view, so onBindView can pass it to Glide without
     * casting.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            // The ImageView is both the item view and the Glide target.
            this.imageView = view;
        }
    }


}

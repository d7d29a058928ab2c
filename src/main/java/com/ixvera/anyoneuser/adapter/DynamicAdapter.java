package com.ixvera.anyoneuser.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.bean.DynamicBean;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts of a feed: the poster's avatar over a grid of up to nine of the post's pictures. Taps on
 * the avatar and on a picture go to the {@link PhotoAndVideoOnClicke} set by the screen.
 */
public class DynamicAdapter extends AFinalRecyclerViewAdapter<DynamicBean> {

    /** Pictures shown per post; the preview still pages through all of them. */
    private static final int MAX_SHOWN = 9;

    private PhotoAndVideoOnClicke photoAndVideoOnClicke;

    public DynamicAdapter(Activity activity) {
        super(activity);
    }

    public void setPhotoAndVideoOnClicke(PhotoAndVideoOnClicke photoAndVideoOnClicke) {
        this.photoAndVideoOnClicke = photoAndVideoOnClicke;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new DynamicViewHolder(m_Inflater.inflate(R.layout.item_dynamic, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((DynamicViewHolder) holder).setContent(getItem(position));
    }

    protected class DynamicViewHolder extends BaseRecyclerViewHolder {
        private final ImageView ivHeader;
        private final GridLayout glImages;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
            glImages = itemView.findViewById(R.id.gl_images);
        }

        private void setContent(final DynamicBean bean) {
            ivHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (photoAndVideoOnClicke != null) {
                        photoAndVideoOnClicke.headerOnClicke(bean);
                    }
                }
            });
            glImages.removeAllViews();
            List<String> images = bean.getImages();
            // The views handed on give the preview its starting bounds, one per picture shown.
            final List<View> imageViews = new ArrayList<>();
            int cell = DensityUtil.dip2px(m_Activity, 96);
            int margin = DensityUtil.dip2px(m_Activity, 2);
            for (int i = 0; i < Math.min(images.size(), MAX_SHOWN); i++) {
                final int index = i;
                ImageView image = new ImageView(m_Activity);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = cell;
                params.height = cell;
                params.setMargins(margin, margin, margin, margin);
                glImages.addView(image, params);
                imageViews.add(image);
                ImageUtils.getPic(images.get(i), image, m_Activity, R.mipmap.ic_default_wide);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (photoAndVideoOnClicke != null) {
                            photoAndVideoOnClicke.photoOnClicke(bean, index, imageViews);
                        }
                    }
                });
            }
        }
    }

    /** Taps on a post: a picture (its index among the post's pictures) or the avatar. */
    public interface PhotoAndVideoOnClicke {
        void photoOnClicke(DynamicBean bean, int position, List<View> imageViews);

        void headerOnClicke(DynamicBean bean);
    }
}

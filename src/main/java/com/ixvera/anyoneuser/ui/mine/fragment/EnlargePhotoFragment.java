/*
 * Shows one photo enlarged and lets the user save it. initData turns the "url" argument into a
 * photo address and passes it to the loader with a default picture. initView wires the save text
 * to savePhoto. savePhoto renders whatever drawable the image view holds at the moment of the tap.
 */
package com.ixvera.anyoneuser.ui.mine.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.commoncore.utils.ImageUtils;

/**
 * One photo shown large (argument "url", a server path or a full address), with "save" putting
 * the picture as shown into the gallery.
 */
public class EnlargePhotoFragment extends LazyBaseFragments {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_enlarge_photo, null);
        return mRootView;
    }

    @Override
    public void initView() {
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePhoto();
            }
        });
    }

    @Override
    public void initData() {
        // With no arguments the url is null, and it is passed to createPhotoUrl as is.
        String url = getArguments() != null ? getArguments().getString("url") : null;
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(url), ivImage, mContext, R.mipmap.default_pic);
    }

    /**
     * Draws what the image view shows into a bitmap and inserts it into the gallery.
     */
    private void savePhoto() {
        Drawable drawable = ivImage.getDrawable();
        // A drawable with no fixed size (for example a plain color) reports -1 here, which leaves
        // nothing to size the bitmap by, so the save ends with a failure toast.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            toast(getString(R.string.mine_save_failed));
            return;
        }
        // The bitmap takes the drawable's own size, not the view's. A 1200×800 picture saves at
        // 1200×800 however it is scaled on screen.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints into the drawable's current bounds, which the view set for its on-screen
        // rectangle, so the bounds are reset to the whole canvas to fill the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        // insertImage returns null when the insert fails, and that null picks the failure message.
        // The time in the title gives each save its own name.
        String saved = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap,
                "photo_" + System.currentTimeMillis(), null);
        toast(getString(saved != null ? R.string.mine_saved : R.string.mine_save_failed));
    }
}

/*
 * Binds the view fields of ServiceTheAreaActivity to views in its layout with ButterKnife, and
 * clears them again. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each id under the given root. unbind nulls every bound field
 * and may be called only once.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.youth.banner.Banner;

public class ServiceTheAreaActivity_ViewBinding implements Unbinder {
    private ServiceTheAreaActivity target;

    public ServiceTheAreaActivity_ViewBinding(ServiceTheAreaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an exception naming the field if its id is missing. The typed lookups
     * also check the view class, while viewHeight is taken as a plain View.
     */
    public ServiceTheAreaActivity_ViewBinding(ServiceTheAreaActivity target, View source) {
        this.target = target;

        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
        target.rlvServiceTheArea = Utils.findRequiredViewAsType(source, R.id.rlv_service_the_area, "field 'rlvServiceTheArea'", RecyclerView.class);
        target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ServiceTheAreaActivity target = this.target;
        // Calling unbind a second time throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeBanner = null;
        target.rlvServiceTheArea = null;
        target.viewHeight = null;
        target.imgBack = null;
        target.rlBack = null;
    }
}

/*
 * Assigns FavoritesToTransmitFragment's view fields from views found by id in the given layout,
 * and routes taps on the delete text to onViewClicked; unbind reverses both. Each lookup is
 * required, so a layout without one of these ids fails here instead of leaving a field null.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

    public class FavoritesToTransmitFragment_ViewBinding implements Unbinder {
    private FavoritesToTransmitFragment target;

    /**
     * Kept so unbind can remove the click listener from the delete view.
     */
    private View tvDeleteView;

    public FavoritesToTransmitFragment_ViewBinding(final FavoritesToTransmitFragment target, View source) {
        this.target = target;

        View view;
        target.rlvFavoritesHasbeanStore = Utils.findRequiredViewAsType(source, R.id.rlv_favorites_hasbean_store, "field 'rlvFavoritesHasbeanStore'", RecyclerView.class);
        target.cbAllSelect = Utils.findRequiredViewAsType(source, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        // The debouncing listener drops repeated taps that come in quick succession, so a fast
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
        target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_all_select, "field 'llAllSelect'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FavoritesToTransmitFragment target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the fragment holding no views after unbind.
        target.rlvFavoritesHasbeanStore = null;
        target.cbAllSelect = null;
        target.tvDelete = null;
        target.ivEmptyValue = null;
        target.tvEmptyValue = null;
        target.llytNoData = null;
        target.llAllSelect = null;

        // Removing the listener drops its reference to the fragment.
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}

/*
 * Assigns HomeMessageFragment's title, list and layout fields from views found by id, and routes
 * taps on the layout view to onViewClicked. unbind clears the fields and the listener, and throws
 * if called a second time.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

    public class HomeMessageFragment_ViewBinding implements Unbinder {
    private HomeMessageFragment target;

    /**
     * Kept so unbind can remove the click listener from the layout view.
     */
    private View llLayoutViewClick;

    public HomeMessageFragment_ViewBinding(final HomeMessageFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlvPage = Utils.findRequiredViewAsType(source, R.id.rlv_page, "field 'rlvPage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_layout_view, "field 'llLayoutView' and method 'onViewClicked'");
        target.llLayoutView = Utils.castView(view, R.id.ll_layout_view, "field 'llLayoutView'", LinearLayout.class);
        llLayoutViewClick = view;
        // Repeated taps in quick succession are dropped, so one fast double tap opens the activity
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HomeMessageFragment target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlvPage = null;
        target.llLayoutView = null;

        llLayoutViewClick.setOnClickListener(null);
        llLayoutViewClick = null;
    }
}

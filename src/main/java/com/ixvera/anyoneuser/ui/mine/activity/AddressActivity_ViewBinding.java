/*
 * Connects AddressActivity's layout views to its fields and routes taps on the add-address card to
 * the activity's no-argument onViewClicked. The constructor finds each required view under the
 * given root, and unbind clears the fields and removes the card's listener, once only.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;

    private View view7f0902a6;

    /**
     * Searches from the window's decor view, so the content view must be set first.
     */
    public AddressActivity_ViewBinding(AddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        this.target = target;

        View view;
        target.rlvAddress = Utils.findRequiredViewAsType(source, R.id.rlv_address, "field 'rlvAddress'", CustomRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.gv_address_add, "field 'gvAddressAdd' and method 'onViewClicked'");
        target.gvAddressAdd = Utils.castView(view, R.id.gv_address_add, "field 'gvAddressAdd'", CardView.class);
        view7f0902a6 = view;
        // Only one view is clickable here, so the handler needs no view argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.llytNull = Utils.findRequiredViewAsType(source, R.id.llyt_null, "field 'llytNull'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddressActivity target = this.target;
        // A null target means bindings were already cleared; repeating unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvAddress = null;
        target.gvAddressAdd = null;
        target.llytNull = null;

        // Detaching the listener releases the captured activity reference.
        view7f0902a6.setOnClickListener(null);
        view7f0902a6 = null;
    }
}

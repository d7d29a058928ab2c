/*
 * Connects AddAddressActivity's layout views to the activity's fields and routes taps on two of
 * them to its onViewClicked, then undoes all of it in unbind. The constructor looks up every
 * required view under the given root, casts it to its field's type, and stores the two clickable
 * views so their listeners can be removed later. unbind may run only once after construction and
 * clears the activity's fields before detaching the listeners.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private AddAddressActivity target;

    /**
     * Kept so unbind can still reach the right_title view and remove its listener after the
     * activity's field has been nulled.
     */
    private View view7f0905ab;
    private View view7f090975;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error ButterKnife raises when the view is
        // missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        view7f0905ab = view;
        // The debouncing listener ignores rapid repeated taps; the tapped view is passed on so
        // onViewClicked can tell right_title from tv_select_address by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelectId = Utils.findRequiredViewAsType(source, R.id.tv_select_id, "field 'tvSelectId'", TextView.class);
        target.edtAddId = Utils.findRequiredViewAsType(source, R.id.edt_add_id, "field 'edtAddId'", EditText.class);
        target.edtAddName = Utils.findRequiredViewAsType(source, R.id.edt_add_name, "field 'edtAddName'", EditText.class);
        target.edtAddPhone = Utils.findRequiredViewAsType(source, R.id.edt_add_phone, "field 'edtAddPhone'", EditText.class);
        target.stOpen = Utils.findRequiredViewAsType(source, R.id.st_open, "field 'stOpen'", Switch.class);
        view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
        target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        view7f090975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        // A second unbind fails here instead of dereferencing the nulled fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightTitle = null;
        target.tvSelectId = null;
        target.edtAddId = null;
        target.edtAddName = null;
        target.edtAddPhone = null;
        target.stOpen = null;
        target.tvSelectAddress = null;

        // Removing the listeners drops the anonymous callbacks, which capture the activity.
        view7f0905ab.setOnClickListener(null);
        view7f0905ab = null;
        view7f090975.setOnClickListener(null);
        view7f090975 = null;
    }
}

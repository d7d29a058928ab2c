/*
 * Connects an activity's layout views to the activity's fields and sends clicks on ten of them to
 * a single handler. The constructor finds each view by id under a source view, casts it to the
 * field's type and stores it on the target. For the clickable views it also installs a debouncing
 * listener that calls target.onViewClicked with the clicked view. Those ten views are kept in
 * fields of this class so unbind can detach their listeners. unbind clears everything and can run
 * only once per instance; a second call throws.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;

public class EmergencyServiceDrivingMapActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It stays set until unbind, and null here means the bindings were
     * already cleared.
     */
    private EmergencyServiceDrivingMapActivity target;

    /**
     * Each field holds one of the ten views that received a click listener. Only these need
     * keeping, because unbind must remove their listeners, while the other views only need their
     * target field nulled.
     */
    private View view978, view1022, view1008, view1025, view1037, view999, view1026, view230, view106, view982;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window. The
     * layout must already be set on the activity, or the required lookups below find nothing and
     * fail.
     */
    public EmergencyServiceDrivingMapActivity_ViewBinding(EmergencyServiceDrivingMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id is looked up under source. Each view marked required must exist there with a
     * compatible type, or construction stops with an error naming the field from the description
     * string.
     */
    public EmergencyServiceDrivingMapActivity_ViewBinding(final EmergencyServiceDrivingMapActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler, so a missing view reports both
        // bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.tv_pickup_address, "field 'tvPickupAddress' and method 'onViewClicked'");
        // castView checks the found view against TextView. The separate find and cast steps let
        // the same uncast view be stored for listener removal.
        target.tvPickupAddress = Utils.castView(view, R.id.tv_pickup_address, "field 'tvPickupAddress'", TextView.class);
        view978 = view;
        // The debouncing listener filters rapid repeated clicks before doClick runs, so a double
        // tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten listeners call the same method and pass the clicked view. The handler
                // must tell them apart itself, for example by the view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_carrent_location, "field 'tvCarrentLocation' and method 'onViewClicked'");
        target.tvCarrentLocation = Utils.castView(view, R.id.tv_carrent_location, "field 'tvCarrentLocation'", TextView.class);
        view1022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_destination, "field 'tvDestination' and method 'onViewClicked'");
        target.tvDestination = Utils.castView(view, R.id.tv_destination, "field 'tvDestination'", TextView.class);
        view1008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // call. No reference is kept here, because unbind only has to null the target's field.
        target.llDestination = Utils.findRequiredViewAsType(source, R.id.ll_destination, "field 'llDestination'", LinearLayout.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        // The car type row container is the clickable view, while the text view bound just above
        // only displays the value.
        view = Utils.findRequiredView(source, R.id.ll_car_type, "field 'llCarType' and method 'onViewClicked'");
        target.llCarType = Utils.castView(view, R.id.ll_car_type, "field 'llCarType'", LinearLayout.class);
        view1025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCarLicense = Utils.findRequiredViewAsType(source, R.id.et_car_license, "field 'etCarLicense'", EditText.class);
        // The radio buttons and their groups are bound separately. Selection state is read from
        // the target's fields and is not routed through the click handler.
        target.rbAutoWave = Utils.findRequiredViewAsType(source, R.id.rb_auto_wave, "field 'rbAutoWave'", RadioButton.class);
        target.rbStickWave = Utils.findRequiredViewAsType(source, R.id.rb_stick_wave, "field 'rbStickWave'", RadioButton.class);
        target.rgStickWave = Utils.findRequiredViewAsType(source, R.id.rg_stick_wave, "field 'rgStickWave'", RadioGroup.class);
        target.rbDriverNow = Utils.findRequiredViewAsType(source, R.id.rb_driver_now, "field 'rbDriverNow'", RadioButton.class);
        target.rbBookADriver = Utils.findRequiredViewAsType(source, R.id.rb_book_a_driver, "field 'rbBookADriver'", RadioButton.class);
        target.rgDriver = Utils.findRequiredViewAsType(source, R.id.rg_driver, "field 'rgDriver'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_appointmenttime, "field 'tvAppointmenttime' and method 'onViewClicked'");
        target.tvAppointmenttime = Utils.castView(view, R.id.tv_appointmenttime, "field 'tvAppointmenttime'", TextView.class);
        view1037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        // The field's type is the custom VerifyCodeButton, so the layout must declare that widget
        // at this id or the cast fails.
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", VerifyCodeButton.class);
        target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add_img, "field 'tvAddImg' and method 'onViewClicked'");
        target.tvAddImg = Utils.castView(view, R.id.tv_add_img, "field 'tvAddImg'", TextView.class);
        view999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clvView = Utils.findRequiredViewAsType(source, R.id.clv_view, "field 'clvView'", CustomRecyclerView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_trailer_requirement, "field 'tvTrailerRequirement' and method 'onViewClicked'");
        target.tvTrailerRequirement = Utils.castView(view, R.id.tv_trailer_requirement, "field 'tvTrailerRequirement'", TextView.class);
        view1026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRootview = Utils.findRequiredViewAsType(source, R.id.ll_rootview, "field 'llRootview'", LinearLayout.class);
        target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
        // Both the back image and its surrounding layout are clickable and reach the same handler.
        // A tap calls the handler with whichever view received it.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // Bound as a plain View with no cast, so any view type at this id is accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.etLicensePlateNumber = Utils.findRequiredViewAsType(source, R.id.et_license_plate_number, "field 'etLicensePlateNumber'", EditText.class);
        target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.viewS = Utils.findRequiredView(source, R.id.view_s, "field 'viewS'");
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
        target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tvVerified'", TextView.class);
        // This is the tenth and last listener installed. Its view is kept in the final stored
        // field so unbind can clear it.
        view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
        target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        view982 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EmergencyServiceDrivingMapActivity target = this.target;
        // The target is checked and cleared before anything else. After one successful unbind, any
        // later call fails here instead of touching fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field this class assigned, so the activity no longer holds references to the
        // views after unbind.
        target.tvPickupAddress = null;
        target.tvCarrentLocation = null;
        target.tvDestination = null;
        target.llDestination = null;
        target.tvCarType = null;
        target.llCarType = null;
        target.etCarLicense = null;
        target.rbAutoWave = null;
        target.rbStickWave = null;
        target.rgStickWave = null;
        target.rbDriverNow = null;
        target.rbBookADriver = null;
        target.rgDriver = null;
        target.tvAppointmenttime = null;
        target.etMobile = null;
        target.tvGetCode = null;
        target.etVerificationCode = null;
        target.tvAddImg = null;
        target.clvView = null;
        target.etRemark = null;
        target.tvTrailerRequirement = null;
        target.llRootview = null;
        target.nsvView = null;
        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.etLicensePlateNumber = null;
        target.llMobile = null;
        target.view = null;
        target.viewS = null;
        target.ivRightIcon = null;
        target.tvVerified = null;
        target.tvMobile = null;

        // Removing the listeners matters because each anonymous listener captures the target.
        // Without this, a view outliving the activity would still reach it through its listener.
        // Each stored view is then dropped from this binder.
        view978.setOnClickListener(null);
        view978 = null;
        view1022.setOnClickListener(null);
        view1022 = null;
        view1008.setOnClickListener(null);
        view1008 = null;
        view1025.setOnClickListener(null);
        view1025 = null;
        view1037.setOnClickListener(null);
        view1037 = null;
        view999.setOnClickListener(null);
        view999 = null;
        view1026.setOnClickListener(null);
        view1026 = null;
        view230.setOnClickListener(null);
        view230 = null;
        view106.setOnClickListener(null);
        view106 = null;
        view982.setOnClickListener(null);
        view982 = null;
    }
}

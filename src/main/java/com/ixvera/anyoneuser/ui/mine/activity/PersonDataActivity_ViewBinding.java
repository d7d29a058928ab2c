/*
 * Connects PersonDataActivity's profile form fields to the views of its layout. The source
 * constructor looks up every id and casts it to the field's type. For each view that takes taps,
 * it also keeps the view in a private field. unbind() nulls the activity's fields and then uses
 * these kept copies to detach the listeners. The target field is the only other state: unbind()
 * clears it first, and a second call throws.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;
import com.ixvera.commoncore.widget.CircleImageView;

/**
 * Binds the profile form. The six tappable views (back, save, get code, photo, name and area
 * code) all call onViewClicked(View), which tells them apart by the view's id.
 */
public class PersonDataActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null means unbinding already happened.
     */
    private PersonDataActivity target;

    /**
     * Copies of the views that got click listeners; unbind() nulls the activity's own fields
     * first, so these are what the listener removal goes through.
     */
    private View imgBackView;
    private View tvMobileView;
    private View tvNameView;
    private View vbGetCodeView;
    private View rightTitleView;
    private View rlHeaderView;

    /**
     * Delegates to the two-argument constructor, which does all the binding.
     */
    public PersonDataActivity_ViewBinding(PersonDataActivity target) {
        // The content view must already be set: views are looked up under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can call it; each listener passes the clicked
     * view straight on.
     */
    public PersonDataActivity_ViewBinding(final PersonDataActivity target, View source) {
        this.target = target;

        // Reused for each view that is both a field and a click target: it is found once, cast for
        // the field, kept for unbind() and then given a listener.
        View view;
        // The description names both the field and the method, so a lookup failure reports which
        // binding needed the id.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener ignores further taps until the main thread has run once more,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        // tv_mobile is a tap target too, bound the same way as img_back.
        view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
        target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        tvMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        tvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Fields without listeners use findRequiredViewAsType, which finds and casts in one step.
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
        // vb_get_code is cast to VerifyCodeButton; if the layout puts another view type under this
        // id, binding fails here with a message naming vbGetCode.
        view = Utils.findRequiredView(source, R.id.vb_get_code, "field 'vbGetCode' and method 'onViewClicked'");
        target.vbGetCode = Utils.castView(view, R.id.vb_get_code, "field 'vbGetCode'", VerifyCodeButton.class);
        vbGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llytPhone = Utils.findRequiredViewAsType(source, R.id.llyt_phone, "field 'llytPhone'", LinearLayout.class);
        // view_line is bound as a plain View, so any view type passes.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
        target.rbMineFemale = Utils.findRequiredViewAsType(source, R.id.rb_mine_female, "field 'rbMineFemale'", RadioButton.class);
        target.rbMineKeepSecret = Utils.findRequiredViewAsType(source, R.id.rb_mine_keep_secret, "field 'rbMineKeepSecret'", RadioButton.class);
        target.rbMineMale = Utils.findRequiredViewAsType(source, R.id.rb_mine_male, "field 'rbMineMale'", RadioButton.class);
        target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
        target.llytTvBirthday = Utils.findRequiredViewAsType(source, R.id.llyt_tv_birthday, "field 'llytTvBirthday'", LinearLayout.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.etBirthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'etBirthday'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.llytCode = Utils.findRequiredViewAsType(source, R.id.llyt_code, "field 'llytCode'", LinearLayout.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.llytAddress = Utils.findRequiredViewAsType(source, R.id.llyt_address, "field 'llytAddress'", LinearLayout.class);
        target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tvVerified'", TextView.class);
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        // right_title gets a listener here, so its taps reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        rightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        // rl_header is the last tap target; with it, all six kept views hold listeners that
        // unbind() removes.
        view = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onViewClicked'");
        target.rlHeader = Utils.castView(view, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
        rlHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Nulls the activity's fields first and then removes the listeners through the kept views.
     */
    @Override
    public void unbind() {
        PersonDataActivity target = this.target;
        // Guards against a second call; by then the kept view fields below are already null, so
        // without this check their setOnClickListener calls would fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this object no longer points at the activity.
        this.target = null;

        // Every bound field of the activity goes back to null; any code in the activity that runs
        // after unbind() sees null views.
        target.imgBack = null;
        target.llTitle = null;
        target.tvMobile = null;
        target.tvName = null;
        target.etCode = null;
        target.etInputCode = null;
        target.vbGetCode = null;
        target.llytPhone = null;
        target.viewLine = null;
        target.radiogroup = null;
        target.rbMineFemale = null;
        target.rbMineKeepSecret = null;
        target.rbMineMale = null;
        target.etId = null;
        target.llytTvBirthday = null;
        target.ivArrow = null;
        target.etBirthday = null;
        target.etEmail = null;
        target.llytCode = null;
        target.etAddress = null;
        target.llytAddress = null;
        target.tvVerified = null;
        target.ivRightIcon = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.ivHeader = null;
        target.rlBack = null;
        target.rlHeader = null;

        // The listeners hold the target; removing them lets it be released.
        imgBackView.setOnClickListener(null);
        // The listener is removed before the reference is dropped, as this field is the only way
        // left here to reach the view.
        imgBackView = null;
        tvMobileView.setOnClickListener(null);
        tvMobileView = null;
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        vbGetCodeView.setOnClickListener(null);
        vbGetCodeView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
        rlHeaderView.setOnClickListener(null);
        rlHeaderView = null;
    }
}

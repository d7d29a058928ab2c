/*
 * Connects TheServiceOffersActivity's view fields to its inflated layout and sends clicks on three
 * views to the activity's single onViewClicked handler. The one-argument constructor takes the
 * window's decor view and hands it to the two-argument one. That constructor assigns every field
 * in turn and attaches debouncing listeners, so it must run after the layout is set and before any
 * field is read. The binding keeps the target and the three clickable views so that unbind can
 * later null every field and detach the listeners, and unbind may run only once.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the provider sign-up form: its fields, and the submit button and the two picture
 * pickers to onViewClicked.
 */
public class TheServiceOffersActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null after unbind, and that null is how a second unbind is
     * detected.
     */
    private TheServiceOffersActivity target;

    /**
     * The three click targets are kept here rather than read back from the activity, because
     * unbind clears the activity's fields before it removes the listeners and so needs its own
     * references.
     */
    private View viewTvGotoLogin;
    private View viewIvUploudIdentification;
    private View viewIvShangyeDengji;

    /** Looks the views up in the window's decor view, so the content view must be set first. */
    @UiThread
    public TheServiceOffersActivity_ViewBinding(TheServiceOffersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /** Every lookup is required: a missing id or a view of another class throws, naming the field. */
    @UiThread
    public TheServiceOffersActivity_ViewBinding(final TheServiceOffersActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view, which is needed twice: once cast into
        // the field and once to receive the listener.
        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        // viewLine, and later viewMeirenlingvqu, viewSex and viewMobile, are plain View fields, so
        // no type check is made and any view class with that id is accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
        target.tvRegionSelect = Utils.findRequiredViewAsType(source, R.id.tv_region_select, "field 'tvRegionSelect'", TextView.class);
        target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
        target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tv_nominal, "field 'tvNominal'", TextView.class);
        target.etTalkBack = Utils.findRequiredViewAsType(source, R.id.et_talk_back, "field 'etTalkBack'", EditText.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        target.tvDiscoutName = Utils.findRequiredViewAsType(source, R.id.tv_discout_name, "field 'tvDiscoutName'", TextView.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", EditText.class);
        target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
        target.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", EditText.class);
        target.etWorkTongcheng = Utils.findRequiredViewAsType(source, R.id.et_work_tongcheng, "field 'etWorkTongcheng'", EditText.class);
        target.tvMeirenlingvqu = Utils.findRequiredViewAsType(source, R.id.tv_meirenlingvqu, "field 'tvMeirenlingvqu'", TextView.class);
        target.etQualification = Utils.findRequiredViewAsType(source, R.id.et_qualification, "field 'etQualification'", EditText.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.etContactEmail = Utils.findRequiredViewAsType(source, R.id.et_contact_email, "field 'etContactEmail'", EditText.class);
        target.etEmailValue = Utils.findRequiredViewAsType(source, R.id.et_email_value, "field 'etEmailValue'", EditText.class);
        target.rlMeirenlingvqu = Utils.findRequiredViewAsType(source, R.id.rl_meirenlingvqu, "field 'rlMeirenlingvqu'", RelativeLayout.class);
        target.viewMeirenlingvqu = Utils.findRequiredView(source, R.id.view_meirenlingvqu, "field 'viewMeirenlingvqu'");
        target.viewSex = Utils.findRequiredView(source, R.id.view_sex, "field 'viewSex'");
        target.viewMobile = Utils.findRequiredView(source, R.id.view_mobile, "field 'viewMobile'");
        // Looked up untyped first so the same view can both fill tvGotoLogin and carry the
        // listener; the description names both uses so a failure message points at the field and
        // at the handler. castView then throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_goto_login, "field 'tvGotoLogin' and method 'onViewClicked'");
        target.tvGotoLogin = Utils.castView(view, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
        viewTvGotoLogin = view;
        // The debouncing listener drops a click that arrives before the main thread has processed
        // the re-enable message posted by the previous one, so a fast double tap calls
        // onViewClicked once. All three listeners call the same method with the clicked view, so
        // the activity has to branch on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLayoutView = Utils.findRequiredViewAsType(source, R.id.ll_layout_view, "field 'llLayoutView'", LinearLayout.class);
        // Same pattern as tvGotoLogin, except that the field must be an ImageView; the listener
        // forwards to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_uploud_identification, "field 'ivUploudIdentification' and method 'onViewClicked'");
        target.ivUploudIdentification = Utils.castView(view, R.id.iv_uploud_identification, "field 'ivUploudIdentification'", ImageView.class);
        viewIvUploudIdentification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shangye_dengji, "field 'ivShangyeDengji' and method 'onViewClicked'");
        target.ivShangyeDengji = Utils.castView(view, R.id.iv_shangye_dengji, "field 'ivShangyeDengji'", ImageView.class);
        viewIvShangyeDengji = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining fields get no listener here, so a change of the switch reaches the
        // activity only if the activity reads it or listens to it itself.
        target.tvNoticeForUse = Utils.findRequiredViewAsType(source, R.id.tv_notice_for_use, "field 'tvNoticeForUse'", TextView.class);
        target.rlMobile = Utils.findRequiredViewAsType(source, R.id.rl_mobile, "field 'rlMobile'", RelativeLayout.class);
        target.tvPublicDisplayOrNot = Utils.findRequiredViewAsType(source, R.id.tv_public_display_or_not, "field 'tvPublicDisplayOrNot'", TextView.class);
        target.switchPublicDisplayOrNot = Utils.findRequiredViewAsType(source, R.id.switch_public_display_or_not, "field 'switchPublicDisplayOrNot'", Switch.class);
        target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    }

    /**
     * Clears the activity's view references so they no longer point at the old views, then
     * detaches the three listeners, each of which holds the activity. A second call throws
     * IllegalStateException, and after the first call returns any read of a bound field on the
     * activity sees null.
     */
    @Override
    @CallSuper
    public void unbind() {
        TheServiceOffersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before anything else is what makes a repeated call fail at the check
        // above instead of clearing twice.
        this.target = null;

        target.imgBack = null;
        target.centerTitle = null;
        target.viewLine = null;
        target.rlBack = null;
        target.rightTitle = null;
        target.tvRegion = null;
        target.tvRegionSelect = null;
        target.etLocation = null;
        target.tvNominal = null;
        target.etTalkBack = null;
        target.tvPersonName = null;
        target.tvDiscoutName = null;
        target.tvFloor = null;
        target.etFloor = null;
        target.tvRoom = null;
        target.etRoom = null;
        target.etWorkTongcheng = null;
        target.tvMeirenlingvqu = null;
        target.etQualification = null;
        target.tvMobile = null;
        target.etMobile = null;
        target.tvEmail = null;
        target.etContactEmail = null;
        target.etEmailValue = null;
        target.rlMeirenlingvqu = null;
        target.viewMeirenlingvqu = null;
        target.viewSex = null;
        target.viewMobile = null;
        target.tvGotoLogin = null;
        target.llLayoutView = null;
        target.ivUploudIdentification = null;
        target.ivShangyeDengji = null;
        target.tvNoticeForUse = null;
        target.rlMobile = null;
        target.tvPublicDisplayOrNot = null;
        target.switchPublicDisplayOrNot = null;
        target.rlSex = null;

        // Removing the listeners breaks the path from each view back to the target that its
        // anonymous listener captured.
        viewTvGotoLogin.setOnClickListener(null);
        viewTvGotoLogin = null;
        viewIvUploudIdentification.setOnClickListener(null);
        viewIvUploudIdentification = null;
        viewIvShangyeDengji.setOnClickListener(null);
        viewIvShangyeDengji = null;
    }
}

/*
 * Binds the views of the ServicePackageIicketPackageActivity layout to that activity's fields and
 * routes eleven clickable views to its onViewClicked method. The constructor runs one pass over
 * the inflated view tree: it looks up each id, casts the view to the field's declared class, and
 * stores it on the target. For each clickable view it also keeps a private reference here, because
 * unbind needs it later to detach the listener. unbind must be called at most once after
 * construction; it nulls every bound field on the activity and then removes and forgets the eleven
 * listeners.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;
import com.youth.banner.Banner;

/**
 * Holds the activity and its eleven clickable views from construction until unbind, so the
 * unbinder owns the only record of which views carry listeners installed by this class.
 */
public class ServicePackageIicketPackageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect that it has
     * already run.
     */
    private ServicePackageIicketPackageActivity target;

    /**
     * These eleven fields hold each view that received a click listener. Nothing reads them except
     * unbind, which needs the exact view instances to clear their listeners without looking the
     * ids up again.
     */
    private View lookPictureView;
    private View backView;
    private View shareView;
    private View likeView;
    private View receiveACouponView;
    private View comboTitleView;
    private View subtractView;
    private View plusView;
    private View enterChatView;
    private View timesView;
    private View nextStepView;

    /**
     * Uses the window's decor view as the search root, so every id below must be found somewhere
     * in the activity's window hierarchy. Call it only after the content view is set, or the
     * lookups have nothing to find.
     */
    public ServicePackageIicketPackageActivity_ViewBinding(ServicePackageIicketPackageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils.findRequired* call throws IllegalStateException if the id is absent, and its
     * description string appears in that error. Because the assignments run in order, one failure
     * leaves the earlier fields set, the later ones unset, and any listeners already attached
     * still in place.
     */
    public ServicePackageIicketPackageActivity_ViewBinding(final ServicePackageIicketPackageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup and the cast. If the view under
        // rl_installation_number is not a RecyclerView, the cast check fails here instead of later
        // when the activity first uses the field.
        target.rlvInstallationNumber = Utils.findRequiredViewAsType(source, R.id.rlv_installation_number, "field 'rlvInstallationNumber'", RecyclerView.class);
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
        // For a clickable view the lookup and the cast are split so that one local View can be
        // stored on the activity, kept in lookPictureView, and given a listener. The field named
        // ivLookPicture is cast to LinearLayout, matching whatever class the layout declares for
        // ll_look_picture.
        View view = Utils.findRequiredView(source, R.id.ll_look_picture, "field 'ivLookPicture' and method 'onViewClicked'");
        target.ivLookPicture = Utils.castView(view, R.id.ll_look_picture, "field 'ivLookPicture'", LinearLayout.class);
        // Saved so unbind can call setOnClickListener(null) on this same instance.
        lookPictureView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every one of the eleven listeners forwards to this same onViewClicked(View). The
                // activity must therefore tell the sources apart by the view it receives, for
                // example by v.getId(). Each anonymous listener captures the final target
                // parameter, not this.target, so clearing this.target in unbind does not stop a
                // listener that is still attached.
                target.onViewClicked(v);
            }
        });
        // The view local is reused for each clickable binding, and the pattern is always the same:
        // find, cast, remember, attach listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The share view is cast to ImageView, so the layout's iv_share must be an ImageView or a
        // subclass of it.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
        target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
        likeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views from here until the next clickable view are display-only. They are only assigned
        // and get no listener, so unbind needs no extra step for them.
        target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
        target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
        // tv_receive_a_coupon is a TextView that also accepts clicks; it is both written to by the
        // activity and a click source.
        view = Utils.findRequiredView(source, R.id.tv_receive_a_coupon, "field 'tvReceiveACoupon' and method 'onViewClicked'");
        target.tvReceiveACoupon = Utils.castView(view, R.id.tv_receive_a_coupon, "field 'tvReceiveACoupon'", TextView.class);
        receiveACouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHomeSort = Utils.findRequiredViewAsType(source, R.id.tv_home_sort, "field 'tvHomeSort'", TextView.class);
        target.tvStarExpert = Utils.findRequiredViewAsType(source, R.id.tv_star_expert, "field 'tvStarExpert'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
        target.tvSerceType = Utils.findRequiredViewAsType(source, R.id.tv_serce_type, "field 'tvSerceType'", TextView.class);
        target.tvMyLocation = Utils.findRequiredViewAsType(source, R.id.tv_my_location, "field 'tvMyLocation'", TextView.class);
        // No target class is given here, so any view type under view_line02 is accepted and the
        // field is a plain View.
        target.viewLine02 = Utils.findRequiredView(source, R.id.view_line02, "field 'viewLine02'");
        target.tvTheServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_the_service_area, "field 'tvTheServiceArea'", TextView.class);
        target.llTheServiceArea = Utils.findRequiredViewAsType(source, R.id.ll_the_service_area, "field 'llTheServiceArea'", LinearLayout.class);
        target.tvProfessionalQualification = Utils.findRequiredViewAsType(source, R.id.tv_professional_qualification, "field 'tvProfessionalQualification'", TextView.class);
        target.llProfessionalQualification = Utils.findRequiredViewAsType(source, R.id.ll_professional_qualification, "field 'llProfessionalQualification'", LinearLayout.class);
        target.tvProfessionalQualificationStep1 = Utils.findRequiredViewAsType(source, R.id.tv_professional_qualification_step1, "field 'tvProfessionalQualificationStep1'", TextView.class);
        target.tvProfessionalQualificationStep2 = Utils.findRequiredViewAsType(source, R.id.tv_professional_qualification_step2, "field 'tvProfessionalQualificationStep2'", TextView.class);
        target.tvProfessionalQualificationStep3 = Utils.findRequiredViewAsType(source, R.id.tv_professional_qualification_step3, "field 'tvProfessionalQualificationStep3'", TextView.class);
        // NineGridTestLayout is the class from the previewlibrary package. The cast fails if the
        // layout uses a different class under ninegridview.
        target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
        target.tvMerchantsCharacteristics = Utils.findRequiredViewAsType(source, R.id.tv_merchants_characteristics, "field 'tvMerchantsCharacteristics'", TextView.class);
        target.llMerchantsCharacteristics = Utils.findRequiredViewAsType(source, R.id.ll_merchants_characteristics, "field 'llMerchantsCharacteristics'", LinearLayout.class);
        // As with viewLine02, the view_* ids are bound as plain View, so nothing here depends on
        // their concrete class.
        target.viewServiceDescription = Utils.findRequiredView(source, R.id.view_service_description, "field 'viewServiceDescription'");
        target.tvServiceDescription = Utils.findRequiredViewAsType(source, R.id.tv_service_description, "field 'tvServiceDescription'", TextView.class);
        target.llServiceDescription = Utils.findRequiredViewAsType(source, R.id.ll_service_description, "field 'llServiceDescription'", LinearLayout.class);
        target.viewReschedulingNotice = Utils.findRequiredView(source, R.id.view_rescheduling_notice, "field 'viewReschedulingNotice'");
        target.tvReschedulingNotice = Utils.findRequiredViewAsType(source, R.id.tv_rescheduling_notice, "field 'tvReschedulingNotice'", TextView.class);
        target.llReschedulingNotice = Utils.findRequiredViewAsType(source, R.id.ll_rescheduling_notice, "field 'llReschedulingNotice'", LinearLayout.class);
        target.viewServiceEvaluation = Utils.findRequiredView(source, R.id.view_service_evaluation, "field 'viewServiceEvaluation'");
        target.tvServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluation, "field 'tvServiceEvaluation'", TextView.class);
        target.llServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_service_evaluation, "field 'llServiceEvaluation'", LinearLayout.class);
        target.ivAssuranprogram = Utils.findRequiredViewAsType(source, R.id.iv_assuranprogram, "field 'ivAssuranprogram'", ImageView.class);
        target.viewServicePackage = Utils.findRequiredView(source, R.id.view_service_package, "field 'viewServicePackage'");
        target.tvServicePackage = Utils.findRequiredViewAsType(source, R.id.tv_service_package, "field 'tvServicePackage'", TextView.class);
        target.llServicePackage = Utils.findRequiredViewAsType(source, R.id.ll_service_package, "field 'llServicePackage'", LinearLayout.class);
        target.viewCanEnjoy = Utils.findRequiredView(source, R.id.view_can_enjoy, "field 'viewCanEnjoy'");
        target.tvCanEnjoy = Utils.findRequiredViewAsType(source, R.id.tv_can_enjoy, "field 'tvCanEnjoy'", TextView.class);
        target.llCanEnjoy = Utils.findRequiredViewAsType(source, R.id.ll_can_enjoy, "field 'llCanEnjoy'", LinearLayout.class);
        target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
        // The combo title gets both a field and a listener. A click on it reaches onViewClicked
        // just like a click on the back or share buttons.
        view = Utils.findRequiredView(source, R.id.tv_combo_title, "field 'tvComboTitle' and method 'onViewClicked'");
        target.tvComboTitle = Utils.castView(view, R.id.tv_combo_title, "field 'tvComboTitle'", TextView.class);
        comboTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvMoney is bound without a listener, between the combo title and the subtract control.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // The subtract and plus controls on either side of tvNumber both forward to the shared
        // onViewClicked. Any change to tvNumber happens in the activity, not in this class.
        view = Utils.findRequiredView(source, R.id.tv_subtract, "field 'tvSubtract' and method 'onViewClicked'");
        target.tvSubtract = Utils.castView(view, R.id.tv_subtract, "field 'tvSubtract'", TextView.class);
        subtractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onViewClicked'");
        target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", TextView.class);
        plusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as the androidx NestedScrollView. A framework ScrollView under the same id would
        // fail the cast check.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
        target.llServiceMoney = Utils.findRequiredViewAsType(source, R.id.ll_service_money, "field 'llServiceMoney'", LinearLayout.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.theArea = Utils.findRequiredViewAsType(source, R.id.the_area, "field 'theArea'", TextView.class);
        target.tvPeriodOfValidity = Utils.findRequiredViewAsType(source, R.id.tv_period_of_validity, "field 'tvPeriodOfValidity'", TextView.class);
        target.tvDescont = Utils.findRequiredViewAsType(source, R.id.tv_descont, "field 'tvDescont'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvTotlalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totlal_money, "field 'tvTotlalMoney'", TextView.class);
        target.tvOnceTime = Utils.findRequiredViewAsType(source, R.id.tv_once_time, "field 'tvOnceTime'", TextView.class);
        // The chat entry image is the ninth clickable view bound in the constructor.
        view = Utils.findRequiredView(source, R.id.iv_enter_chat, "field 'ivEnterChat' and method 'onViewClicked'");
        target.ivEnterChat = Utils.castView(view, R.id.iv_enter_chat, "field 'ivEnterChat'", ImageView.class);
        enterChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A second RecyclerView binding, separate from rlvInstallationNumber. Each is bound by its
        // own id, so the two never share a view instance.
        target.rlvTims = Utils.findRequiredViewAsType(source, R.id.rlv_tims, "field 'rlvTims'", RecyclerView.class);
        target.ivTimeArown = Utils.findRequiredViewAsType(source, R.id.iv_time_arown, "field 'ivTimeArown'", ImageView.class);
        // The field named llTimes is cast to RelativeLayout. castView checks the class at this
        // point, so a LinearLayout in the layout would throw here.
        view = Utils.findRequiredView(source, R.id.ll_times, "field 'llTimes' and method 'onViewClicked'");
        target.llTimes = Utils.castView(view, R.id.ll_times, "field 'llTimes'", RelativeLayout.class);
        timesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last of the eleven listeners attached in the constructor; nextStepView is cleared
        // last in unbind.
        view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
        target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // viewHeight is bound untyped, so the activity can only rely on the View API for it unless
        // it casts it itself.
        target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        target.rlServicePackage = Utils.findRequiredViewAsType(source, R.id.rl_service_package, "field 'rlServicePackage'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.llServiceName = Utils.findRequiredViewAsType(source, R.id.ll_service_name, "field 'llServiceName'", LinearLayout.class);
        target.rlReschedulingNotice = Utils.findRequiredViewAsType(source, R.id.rl_rescheduling_notice, "field 'rlReschedulingNotice'", RelativeLayout.class);
        target.rlServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.rl_service_evaluation, "field 'rlServiceEvaluation'", RelativeLayout.class);
        target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
        target.tvUseNum = Utils.findRequiredViewAsType(source, R.id.tv_use_num, "field 'tvUseNum'", TextView.class);
        target.tvUseType = Utils.findRequiredViewAsType(source, R.id.tv_use_type, "field 'tvUseType'", TextView.class);
        target.tvProvideDoor = Utils.findRequiredViewAsType(source, R.id.tv_provide_door, "field 'tvProvideDoor'", TextView.class);
        target.tvCancellationPolicy = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_policy, "field 'tvCancellationPolicy'", TextView.class);
        target.tvPackageDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_package_discount_price, "field 'tvPackageDiscountPrice'", TextView.class);
        target.rlOnece = Utils.findRequiredViewAsType(source, R.id.rl_onece, "field 'rlOnece'", RelativeLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llTikectTop = Utils.findRequiredViewAsType(source, R.id.ll_tikect_top, "field 'llTikectTop'", LinearLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvGetScore = Utils.findRequiredViewAsType(source, R.id.tv_get_score, "field 'tvGetScore'", TextView.class);
        target.tvChangeXuzhi = Utils.findRequiredViewAsType(source, R.id.tv_change_xuzhi, "field 'tvChangeXuzhi'", TextView.class);
        // Final binding in the constructor. Once it returns, every field assigned above is
        // non-null, because the required lookups throw instead of returning null.
        target.llMyLocation = Utils.findRequiredViewAsType(source, R.id.ll_my_location, "field 'llMyLocation'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException, so callers must pair each binding with exactly
     * one unbind.
     */
    @Override
    public void unbind() {
        // The field is copied to a local so it can be nulled at once while the local is still used
        // to clear the activity's fields.
        ServicePackageIicketPackageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before any other work is what makes a repeated call hit the guard above.
        this.target = null;

        // Every field the constructor assigned is reset to null. The activity then holds no
        // references to the old view hierarchy, and any use of these fields afterwards fails with
        // a NullPointerException.
        target.rlvInstallationNumber = null;
        target.homeBanner = null;
        target.ivLookPicture = null;
        target.ivBack = null;
        target.ivShare = null;
        target.ivLike = null;
        target.tvServiceTitle = null;
        target.tvServiceMoney = null;
        target.tvReceiveACoupon = null;
        target.tvHomeSort = null;
        target.tvStarExpert = null;
        target.rlTop = null;
        target.rlRootView = null;
        target.tvSerceType = null;
        target.tvMyLocation = null;
        target.viewLine02 = null;
        target.tvTheServiceArea = null;
        target.llTheServiceArea = null;
        target.tvProfessionalQualification = null;
        target.llProfessionalQualification = null;
        target.tvProfessionalQualificationStep1 = null;
        target.tvProfessionalQualificationStep2 = null;
        target.tvProfessionalQualificationStep3 = null;
        target.ninegridview = null;
        target.tvMerchantsCharacteristics = null;
        target.llMerchantsCharacteristics = null;
        target.viewServiceDescription = null;
        target.tvServiceDescription = null;
        target.llServiceDescription = null;
        target.viewReschedulingNotice = null;
        target.tvReschedulingNotice = null;
        target.llReschedulingNotice = null;
        target.viewServiceEvaluation = null;
        target.tvServiceEvaluation = null;
        target.llServiceEvaluation = null;
        target.ivAssuranprogram = null;
        target.viewServicePackage = null;
        target.tvServicePackage = null;
        target.llServicePackage = null;
        target.viewCanEnjoy = null;
        target.tvCanEnjoy = null;
        target.llCanEnjoy = null;
        target.rivImg = null;
        target.tvComboTitle = null;
        target.tvMoney = null;
        target.tvSubtract = null;
        target.tvNumber = null;
        target.tvPlus = null;
        target.scrollview = null;
        target.tvOldMoney = null;
        target.llServiceMoney = null;
        target.tvDiscount = null;
        target.tvServiceName = null;
        target.theArea = null;
        target.tvPeriodOfValidity = null;
        target.tvDescont = null;
        target.tvIntegral = null;
        target.tvTotlalMoney = null;
        target.tvOnceTime = null;
        target.ivEnterChat = null;
        target.rlvTims = null;
        target.ivTimeArown = null;
        target.llTimes = null;
        target.tvNextStep = null;
        target.viewHeight = null;
        target.rlTitleBar = null;
        target.rlServicePackage = null;
        target.tabLayout = null;
        target.llServiceName = null;
        target.rlReschedulingNotice = null;
        target.rlServiceEvaluation = null;
        target.tvReserveTime = null;
        target.tvUseNum = null;
        target.tvUseType = null;
        target.tvProvideDoor = null;
        target.tvCancellationPolicy = null;
        target.tvPackageDiscountPrice = null;
        target.rlOnece = null;
        target.llContent = null;
        target.llTikectTop = null;
        target.tvStatus = null;
        target.tvGetScore = null;
        target.tvChangeXuzhi = null;
        target.llMyLocation = null;

        // Detaching listeners matters because each anonymous listener holds the activity. A view
        // that stayed reachable with its listener attached would keep the activity reachable too.
        // After the listener is removed, the field is nulled so this object releases the view as
        // well.
        lookPictureView.setOnClickListener(null);
        lookPictureView = null;
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        likeView.setOnClickListener(null);
        likeView = null;
        receiveACouponView.setOnClickListener(null);
        receiveACouponView = null;
        comboTitleView.setOnClickListener(null);
        comboTitleView = null;
        subtractView.setOnClickListener(null);
        subtractView = null;
        plusView.setOnClickListener(null);
        plusView = null;
        enterChatView.setOnClickListener(null);
        enterChatView = null;
        timesView.setOnClickListener(null);
        timesView = null;
        // The last of the eleven views to be detached. After this line the unbinder holds no
        // references to the activity or any of its views.
        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}

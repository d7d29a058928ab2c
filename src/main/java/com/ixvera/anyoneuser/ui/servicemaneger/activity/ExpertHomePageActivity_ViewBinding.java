/*
 * Wires ExpertHomePageActivity to its layout. The constructor finds each view by id, stores it in
 * the activity's matching field, and hooks three of them (iv_like, iv_look_picture,
 * tv_view_all_reviews) to the activity's one onViewClicked through debouncing listeners. unbind
 * undoes both halves, nulling every field and detaching the three listeners. The two calls must
 * pair: bind once after the layout exists, then unbind once when the views are done. The target
 * and the three saved views are the state the two methods share.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.google.android.material.tabs.TabLayout;
import com.ixvera.anyoneuser.widget.HeadZoomScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;
import com.youth.banner.Banner;

/**
 * Binds the expert home page: its fields, and the favourite heart, the all-reviews link and
 * the picture link to onViewClicked (the ids the class names by number).
 */
public class ExpertHomePageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here marks the binding as already
     * undone, which unbind checks.
     */
    private ExpertHomePageActivity target;

    /**
     * Clickable views kept apart from the activity's fields, because unbind nulls those fields
     * first and still needs these to remove the listeners.
     */
    private View viewIvLike;
    private View viewIvLookPicture;
    private View viewTvViewAllReviews;

    /** Looks the views up in the window's decor view, so the content view must be set first. */
    @UiThread
    public ExpertHomePageActivity_ViewBinding(ExpertHomePageActivity target) {
        // Delegates with the decor view as root, so every id is searched across the whole window
        // rather than one container.
        this(target, target.getWindow().getDecorView());
    }

    /** Every lookup is required: a missing id or a view of another class throws, naming the field. */
    @UiThread
    public ExpertHomePageActivity_ViewBinding(final ExpertHomePageActivity target, View source) {
        this.target = target;

        // Reused for each view that gets both a field and a click handler: it is looked up untyped
        // once, then cast for the field and given the listener.
        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // findRequiredView throws IllegalStateException naming the field and method if
        // R.id.iv_like is absent, instead of leaving ivLike null.
        view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, and the message names the field,
        // so a layout change that swaps the widget fails right here.
        target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
        viewIvLike = view;
        // DebouncingOnClickListener drops a tap that arrives before the previous one has been
        // handled and clicks are re-enabled, so a quick double tap on the heart reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view itself; the three handlers share onViewClicked, which
                // must tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        // Bound as a plain View with no cast, so any widget class under view_height is accepted.
        target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
        target.rlTile = Utils.findRequiredViewAsType(source, R.id.rl_tile, "field 'rlTile'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // Cast to the app's own HeadZoomScrollView; the layout must use that class or a subclass,
        // or binding fails here.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", HeadZoomScrollView.class);
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
        target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
        target.rivMineHeader = Utils.findRequiredViewAsType(source, R.id.riv_mine_header, "field 'rivMineHeader'", RoundedImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // Each cast checks only the class named in the call: rl_service_desc must be a
        // RecyclerView or subclass, and rlv_evaluate below must be a RelativeLayout.
        target.rlServiceDesc = Utils.findRequiredViewAsType(source, R.id.rl_service_desc, "field 'rlServiceDesc'", RecyclerView.class);
        target.rlvEvaluate = Utils.findRequiredViewAsType(source, R.id.rlv_evaluate, "field 'rlvEvaluate'", RelativeLayout.class);
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
        target.llServiceDescription = Utils.findRequiredViewAsType(source, R.id.ll_service_description, "field 'llServiceDescription'", LinearLayout.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvServiceDescription = Utils.findRequiredViewAsType(source, R.id.tv_service_description, "field 'tvServiceDescription'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_look_picture, "field 'ivLookPicture' and method 'onViewClicked'");
        // Cast to TextView, so the view at iv_look_picture must be a TextView or subclass for
        // binding to succeed.
        target.ivLookPicture = Utils.castView(view, R.id.iv_look_picture, "field 'ivLookPicture'", TextView.class);
        viewIvLookPicture = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvServiceDescriptionValue = Utils.findRequiredViewAsType(source, R.id.tv_service_description_value, "field 'tvServiceDescriptionValue'", TextView.class);
        target.viewServiceDescription = Utils.findRequiredView(source, R.id.view_service_description, "field 'viewServiceDescription'");
        target.tvServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluation, "field 'tvServiceEvaluation'", TextView.class);
        target.tvEvaluateNumber = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_number, "field 'tvEvaluateNumber'", TextView.class);
        // Third and last clickable view; unbind detaches its listener last.
        view = Utils.findRequiredView(source, R.id.tv_view_all_reviews, "field 'tvViewAllReviews' and method 'onViewClicked'");
        target.tvViewAllReviews = Utils.castView(view, R.id.tv_view_all_reviews, "field 'tvViewAllReviews'", TextView.class);
        viewTvViewAllReviews = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
        target.tvScoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_score_number, "field 'tvScoreNumber'", TextView.class);
        target.tvEvaluateDate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_date, "field 'tvEvaluateDate'", TextView.class);
        target.llLookVideo = Utils.findRequiredViewAsType(source, R.id.ll_look_video, "field 'llLookVideo'", LinearLayout.class);
        target.viewEvaluate = Utils.findRequiredView(source, R.id.view_evaluate, "field 'viewEvaluate'");
        target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
        target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
        // Cast to NineGridTestLayout from the preview library, so the layout must declare that
        // class at ninegridview.
        target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
        target.viewServiceEvaluation = Utils.findRequiredView(source, R.id.view_service_evaluation, "field 'viewServiceEvaluation'");
        target.llServiceEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_service_evaluation, "field 'llServiceEvaluation'", LinearLayout.class);
        target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
        target.llSpecilLayout = Utils.findRequiredViewAsType(source, R.id.ll_specil_layout, "field 'llSpecilLayout'", LinearLayout.class);
        target.llProfessionalQualification = Utils.findRequiredViewAsType(source, R.id.ll_professional_qualification, "field 'llProfessionalQualification'", LinearLayout.class);
        target.tvProfessionalQualification = Utils.findRequiredViewAsType(source, R.id.tv_professional_qualification, "field 'tvProfessionalQualification'", TextView.class);
        target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
        target.viewMajor = Utils.findRequiredView(source, R.id.view_major, "field 'viewMajor'");
        // Last lookup; since any earlier failure throws, reaching here means every field is set
        // and all three listeners are attached.
        target.llProfessionalLayout = Utils.findRequiredViewAsType(source, R.id.ll_professional_layout, "field 'llProfessionalLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertHomePageActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; the null check above relies on this for every later call.
        this.target = null;

        // Dropping the view references lets the activity stop holding its view tree; code that
        // reads these fields after unbind sees null.
        target.ivBack = null;
        target.ivLike = null;
        target.ivMore = null;
        target.rlBottom = null;
        target.ivShare = null;
        target.rlTop = null;
        target.viewHeight = null;
        target.rlTile = null;
        target.tabLayout = null;
        target.scrollview = null;
        target.homeBanner = null;
        target.tvServiceTitle = null;
        target.rivMineHeader = null;
        target.tvNickname = null;
        target.tvJob = null;
        target.tvIntroduce = null;
        target.tvType = null;
        target.viewLine = null;
        target.llContent = null;
        target.rlServiceDesc = null;
        target.rlvEvaluate = null;
        target.rlRootView = null;
        target.llServiceDescription = null;
        target.tvScore = null;
        target.tvServiceDescription = null;
        target.ivLookPicture = null;
        target.tvServiceDescriptionValue = null;
        target.viewServiceDescription = null;
        target.tvServiceEvaluation = null;
        target.tvEvaluateNumber = null;
        target.tvViewAllReviews = null;
        target.rivHeader = null;
        target.tvScoreNumber = null;
        target.tvEvaluateDate = null;
        target.llLookVideo = null;
        target.viewEvaluate = null;
        target.tvEvaluateName = null;
        target.tvEvaluateContent = null;
        target.ninegridview = null;
        target.viewServiceEvaluation = null;
        target.llServiceEvaluation = null;
        target.tvJianjie = null;
        target.llSpecilLayout = null;
        target.llProfessionalQualification = null;
        target.tvProfessionalQualification = null;
        target.tvMajor = null;
        target.viewMajor = null;
        target.llProfessionalLayout = null;

        // The listeners reach the activity through the captured target, so removing them breaks
        // the view-to-activity link. The saved View fields are used because target.ivLike and the
        // others are already null.
        viewIvLike.setOnClickListener(null);
        viewIvLike = null;
        viewIvLookPicture.setOnClickListener(null);
        viewIvLookPicture = null;
        viewTvViewAllReviews.setOnClickListener(null);
        viewTvViewAllReviews = null;
    }
}

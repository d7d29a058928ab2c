/*
 * Binds PictureViewingAmplifierActivity in the ButterKnife style. The constructor finds each
 * annotated view under a root view, casts it and stores it in the activity's field. It also routes
 * back-button clicks to onViewClicked through a debouncing listener. unbind reverses this by
 * nulling every field and detaching the click listener, and it may be called only once.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class PictureViewingAmplifierActivity_ViewBinding implements Unbinder {
  private PictureViewingAmplifierActivity target;

  private View ivLeftBackView;

  public PictureViewingAmplifierActivity_ViewBinding(PictureViewingAmplifierActivity target) {
    // With no explicit root, the activity's window decor view is searched, so all views in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PictureViewingAmplifierActivity_ViewBinding(final PictureViewingAmplifierActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookup fails with the given description in its message if the layout lacks this
    // id, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_left_back, "field 'ivLeftBack' and method 'onViewClicked'");
    target.ivLeftBack = Utils.castView(view, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    // Kept so that unbind can remove the click listener from the same view.
    ivLeftBackView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap on back is delivered as a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPicture = Utils.findRequiredViewAsType(source, R.id.tv_picture, "field 'tvPicture'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.vpPicImg = Utils.findRequiredViewAsType(source, R.id.vp_pic_img, "field 'vpPicImg'", ViewPager.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    target.tvEvaluateTimes = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_times, "field 'tvEvaluateTimes'", TextView.class);
    target.tvEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_score, "field 'tvEvaluateScore'", TextView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
  }

  @Override
  public void unbind() {
    PictureViewingAmplifierActivity target = this.target;
    // Because target is cleared just below, a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftBack = null;
    target.tvPicture = null;
    target.rlRootView = null;
    target.vpPicImg = null;
    target.tvEvaluateContent = null;
    target.tvEvaluateTimes = null;
    target.tvEvaluateScore = null;
    target.tvEvaluateName = null;

    // Detaches the listener so the view no longer holds a reference that reaches back to the
    // activity.
    ivLeftBackView.setOnClickListener(null);
    ivLeftBackView = null;
  }
}

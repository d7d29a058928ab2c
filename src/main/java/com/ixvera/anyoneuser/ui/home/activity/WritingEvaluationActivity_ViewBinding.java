/*
 * Connects the review-writing screen's views to fields of WritingEvaluationActivity and sends taps
 * on the right title to its onViewClicked. The constructor finds each view by id under a root
 * view, casts it and stores it in the activity. unbind later nulls those fields and removes the
 * click listener, so the two run in that order, once each, on the UI thread.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import per.wsj.library.AndRatingBar;

public class WritingEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private WritingEvaluationActivity target;

  /**
   * Kept apart from the activity field so unbind can still reach this view to drop its listener
   * after the field is nulled.
   */
  private View viewRightTitle;

  @UiThread
  public WritingEvaluationActivity_ViewBinding(WritingEvaluationActivity target) {
    // The window's decor view is the root of the whole activity layout, so every id below can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WritingEvaluationActivity_ViewBinding(final WritingEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the text only names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    viewRightTitle = view;
    // Debounced, so further taps that arrive before the first has been handled are ignored rather
    // than calling onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup finds and casts in one step, and throws if the view is missing or of another
    // type.
    target.rivMineHeader = Utils.findRequiredViewAsType(source, R.id.riv_mine_header, "field 'rivMineHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.abScore = Utils.findRequiredViewAsType(source, R.id.ab_score, "field 'abScore'", AndRatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
    target.tvImgNumber = Utils.findRequiredViewAsType(source, R.id.tv_img_number, "field 'tvImgNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WritingEvaluationActivity target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.rivMineHeader = null;
    target.tvNickname = null;
    target.tvMajor = null;
    target.abScore = null;
    target.etContent = null;
    target.rlvPhoto = null;
    target.tvImgNumber = null;

    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
  }
}

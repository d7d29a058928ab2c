/*
 * Connects EvaluationOfImageActivity's view fields to views looked up by id, and clears them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor searches any given root and throws if an id is missing or the view has the wrong
 * type. unbind nulls every field and works only once: a second call throws IllegalStateException
 * because target has already been cleared.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluationOfImageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private EvaluationOfImageActivity target;

  @UiThread
  public EvaluationOfImageActivity_ViewBinding(EvaluationOfImageActivity target) {
    // Using the decor view as the root lets any view in the window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationOfImageActivity_ViewBinding(EvaluationOfImageActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Bound as a plain View, so no type cast is checked for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rlvEvaluation = Utils.findRequiredViewAsType(source, R.id.rlv_evaluation, "field 'rlvEvaluation'", RecyclerView.class);
    target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
    target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationOfImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above.
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.rlvEvaluation = null;
    target.ivEmptyValue = null;
    target.tvEmptyValue = null;
    target.llytNoData = null;
    target.srfLayout = null;
  }
}

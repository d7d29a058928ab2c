/*
 * Binds the activity's annotated fields and its click method to the views of a layout. Each
 * required view is found by id and cast to its field's type, and four clickable views get a
 * debouncing listener that forwards to onViewClicked. The four Clickable fields keep those views
 * so unbind can detach their listeners after the target's view fields are cleared.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class WholeHousIsDecoratedActivity_ViewBinding implements Unbinder {
  private WholeHousIsDecoratedActivity target;

  private View imgBackClickable;
  private View rlBackClickable;
  private View rightTitleClickable;
  private View tvNextClickable;

  /**
   * The one-argument form searches the activity window's decor view, so the content view must
   * already be set when it is built.
   */
  public WholeHousIsDecoratedActivity_ViewBinding(WholeHousIsDecoratedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WholeHousIsDecoratedActivity_ViewBinding(final WholeHousIsDecoratedActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text names the field and method, and it is used in the exception raised when
    // the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickable = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a double tap on back or Next acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // viewLine is declared as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rlvWholeHouseIsDecorated = Utils.findRequiredViewAsType(source, R.id.rlv_Whole_house_is_decorated, "field 'rlvWholeHouseIsDecorated'", RecyclerView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pbGress = Utils.findRequiredViewAsType(source, R.id.pb_gress, "field 'pbGress'", ProgressBar.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
  }

  @Override
  public void unbind() {
    WholeHousIsDecoratedActivity target = this.target;
    // The target is nulled right after this check, so a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.rlvWholeHouseIsDecorated = null;
    target.tvTitleName = null;
    target.tvNext = null;
    target.pbGress = null;
    target.llOther = null;
    target.etOther = null;

    // Clearing the listeners stops these views from keeping references, through the anonymous
    // classes, to the activity after unbinding.
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
    rlBackClickable.setOnClickListener(null);
    rlBackClickable = null;
    rightTitleClickable.setOnClickListener(null);
    rightTitleClickable = null;
    tvNextClickable.setOnClickListener(null);
    tvNextClickable = null;
  }
}

/*
 * Fills QuestionMarkPopu's title, text and OK fields from its inflated view, routes taps on OK to
 * onViewClicked, and undoes both on unbind.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the title, the text and the OK button of QuestionMarkPopu; OK goes to onViewClicked.
 */
public class QuestionMarkPopu_ViewBinding implements Unbinder {
  private QuestionMarkPopu target;

  /**
   * Held only so unbind can take the click listener off the OK view.
   */
  private View tvOkView;

  public QuestionMarkPopu_ViewBinding(final QuestionMarkPopu target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another type throws, naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // A debounced listener, so a double tap runs onViewClicked, and with it dismiss, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionMarkPopu target = this.target;
    // unbind may run only once; the second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvOk = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}

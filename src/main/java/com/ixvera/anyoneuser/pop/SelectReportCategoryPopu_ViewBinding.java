/*
 * Connects SelectReportCategoryPopu's annotated fields to views in its inflated layout and wires
 * its click handler, as the Unbinder that ButterKnife.bind returns for that class. The constructor
 * looks up each required view by id, casts it into the target's field and attaches a debouncing
 * listener that calls target.onViewClicked. It keeps those view references so that unbind can
 * detach the listeners later. unbind clears the target's fields and listeners and works only once.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class SelectReportCategoryPopu_ViewBinding implements Unbinder {
  private SelectReportCategoryPopu target;

  /**
   * These references exist only so that unbind can remove the click listeners attached in the
   * constructor.
   */
  private View reportUserView;
  private View sealUserView;
  private View deleteConversationView;
  private View canselView;

  public SelectReportCategoryPopu_ViewBinding(final SelectReportCategoryPopu target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its description names both
    // the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_report_user, "field 'tvReportUser' and method 'onViewClicked'");
    target.tvReportUser = Utils.castView(view, R.id.tv_report_user, "field 'tvReportUser'", TextView.class);
    reportUserView = view;
    // DebouncingOnClickListener drops a click that arrives before the previously accepted click's
    // re-enable has run, so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seal_user, "field 'tvSealUser' and method 'onViewClicked'");
    target.tvSealUser = Utils.castView(view, R.id.tv_seal_user, "field 'tvSealUser'", TextView.class);
    sealUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_conversation, "field 'tvDeleteConversation' and method 'onViewClicked'");
    target.tvDeleteConversation = Utils.castView(view, R.id.tv_delete_conversation, "field 'tvDeleteConversation'", TextView.class);
    deleteConversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cansel, "field 'tvCansel' and method 'onViewClicked'");
    target.tvCansel = Utils.castView(view, R.id.tv_cansel, "field 'tvCansel'", TextView.class);
    canselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llPop has no click handler, so only its field is set and no view reference is kept for
    // unbind.
    target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectReportCategoryPopu target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReportUser = null;
    target.tvSealUser = null;
    target.tvDeleteConversation = null;
    target.tvCansel = null;
    target.llPop = null;

    // Removing the listeners stops later clicks from calling into a target whose view fields are
    // now null.
    reportUserView.setOnClickListener(null);
    reportUserView = null;
    sealUserView.setOnClickListener(null);
    sealUserView = null;
    deleteConversationView.setOnClickListener(null);
    deleteConversationView = null;
    canselView.setOnClickListener(null);
    canselView = null;
  }
}

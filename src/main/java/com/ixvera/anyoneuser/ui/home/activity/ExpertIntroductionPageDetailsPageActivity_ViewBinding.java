/*
 * Binds the expert profile screen's title bar, header image, name, list, text fields and refresh
 * layout into fields of ExpertIntroductionPageDetailsPageActivity. Only the back area rl_back gets
 * a click listener, which calls the activity's onViewClicked; all other views are bound only as
 * fields. unbind nulls each bound field and detaches that one listener, and it throws if called a
 * second time.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.widget.LastSpacingTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpertIntroductionPageDetailsPageActivity_ViewBinding implements Unbinder {
  private ExpertIntroductionPageDetailsPageActivity target;

  /**
   * Kept so that unbind can detach the back listener after target.rlBack is already null.
   */
  private View viewRlBack;

  @UiThread
  public ExpertIntroductionPageDetailsPageActivity_ViewBinding(ExpertIntroductionPageDetailsPageActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertIntroductionPageDetailsPageActivity_ViewBinding(final ExpertIntroductionPageDetailsPageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is missing from the layout or the view is of another
    // type, and the message names the field.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // Debounced, so a quick double tap on back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rivMineHeader = Utils.findRequiredViewAsType(source, R.id.riv_mine_header, "field 'rivMineHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // The list is bound as a plain RecyclerView; this binding sets no adapter.
    target.rivList = Utils.findRequiredViewAsType(source, R.id.riv_list, "field 'rivList'", RecyclerView.class);
    target.lstPerson = Utils.findRequiredViewAsType(source, R.id.lst_person, "field 'lstPerson'", LastSpacingTextView.class);
    target.lsptTimes = Utils.findRequiredViewAsType(source, R.id.lspt_times, "field 'lsptTimes'", LastSpacingTextView.class);
    target.tvScoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_score_number, "field 'tvScoreNumber'", TextView.class);
    // The refresh layout gets no listener from this binding.
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertIntroductionPageDetailsPageActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.rivMineHeader = null;
    target.tvNickname = null;
    target.rivList = null;
    target.lstPerson = null;
    target.lsptTimes = null;
    target.tvScoreNumber = null;
    target.srfLayout = null;

    // Detaching the listener drops the hold on the activity that the anonymous class captured.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}

/*
 * Connects ServiceReplayActivityActivity to its layout. The constructor looks up each view by id,
 * stores it in the matching field of the target, and routes clicks on the back arrow and the image
 * button to target.onViewClicked. The two clickable views are also kept in this object so that
 * unbind can remove their listeners. unbind clears every field and listener, and it can run only
 * once per binding.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;

public class ServiceReplayActivityActivity_ViewBinding implements Unbinder {
  private ServiceReplayActivityActivity target;

  private View view2131297078;

  private View view2131297123;

  public ServiceReplayActivityActivity_ViewBinding(ServiceReplayActivityActivity target) {
    // When no root view is given, views are looked up in the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceReplayActivityActivity_ViewBinding(final ServiceReplayActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout mismatch shows up at bind time.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvCommentFen = Utils.findRequiredViewAsType(source, R.id.tv_comment_fen, "field 'tvCommentFen'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.etReplay = Utils.findRequiredViewAsType(source, R.id.et_replay, "field 'etReplay'", EditText.class);
    target.tvJishu = Utils.findRequiredViewAsType(source, R.id.tv_jishu, "field 'tvJishu'", TextView.class);
    target.rlReplay = Utils.findRequiredViewAsType(source, R.id.rl_replay, "field 'rlReplay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left_back, "field 'ivLeftBack' and method 'onViewClicked'");
    target.ivLeftBack = Utils.castView(view, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    // Kept so that unbind can detach this listener later.
    view2131297078 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_img, "field 'ivSelectImg' and method 'onViewClicked'");
    target.ivSelectImg = Utils.castView(view, R.id.iv_select_img, "field 'ivSelectImg'", ImageView.class);
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLookComment = Utils.findRequiredViewAsType(source, R.id.rl_look_comment, "field 'rlLookComment'", RelativeLayout.class);
    target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
    target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceReplayActivityActivity target = this.target;
    // After a first unbind the target is already null, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.tvNickname = null;
    target.tvCommentFen = null;
    target.tvContent = null;
    target.ninegridview = null;
    target.tvTimes = null;
    target.etReplay = null;
    target.tvJishu = null;
    target.rlReplay = null;
    target.ivLeftBack = null;
    target.ivSelectImg = null;
    target.rlLookComment = null;
    target.ivEmptyValue = null;
    target.tvEmptyValue = null;
    target.llytNoData = null;

    // Removing the listeners drops the only references these click handlers hold to the activity.
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
  }
}

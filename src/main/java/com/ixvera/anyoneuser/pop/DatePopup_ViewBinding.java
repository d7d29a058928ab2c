/*
 * Connects DatePopup's annotated view fields to the views of an inflated layout and can clear them
 * later. The constructor looks up each id in source and writes the view straight into the target's
 * package-visible fields, casting to the declared type where one is given. unbind drops the target
 * reference and nulls those same fields. The constructor must run before any code touches the
 * fields, and unbind succeeds only once.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.hzw.zwcalendar.ZWCalendarView;

public class DatePopup_ViewBinding implements Unbinder {
  /**
   * This is held only until unbind; null afterwards marks the bindings as cleared.
   */
  private DatePopup target;

  public DatePopup_ViewBinding(DatePopup target, View source) {
    this.target = target;

    // A required lookup throws with this field description if the id is missing or the view has
    // another type, rather than leaving the field null.
    target.tvTitleMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_title_miaoshu, "field 'tvTitleMiaoshu'", TextView.class);
    // view01 and view are plain Views, so no cast type is checked for them.
    target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
    target.calendarPrevious = Utils.findRequiredViewAsType(source, R.id.calendar_previous, "field 'calendarPrevious'", ImageView.class);
    target.tvCalendarShow = Utils.findRequiredViewAsType(source, R.id.tv_calendar_show, "field 'tvCalendarShow'", TextView.class);
    target.calendarNext = Utils.findRequiredViewAsType(source, R.id.calendar_next, "field 'calendarNext'", ImageView.class);
    target.rlTile = Utils.findRequiredViewAsType(source, R.id.rl_tile, "field 'rlTile'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", ZWCalendarView.class);
    target.ivDialogBottomDelete = Utils.findRequiredViewAsType(source, R.id.iv_dialog_bottom_delete, "field 'ivDialogBottomDelete'", ImageView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    DatePopup target = this.target;
    // A second unbind call ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleMiaoshu = null;
    target.view01 = null;
    target.calendarPrevious = null;
    target.tvCalendarShow = null;
    target.calendarNext = null;
    target.rlTile = null;
    target.view = null;
    target.calendarView = null;
    target.ivDialogBottomDelete = null;
    target.tvOk = null;
  }
}

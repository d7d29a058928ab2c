/*
 * Connects OfferContentActivity's fields to views in its layout, looking each one up by id under a
 * source view. The one-argument constructor uses the activity window's decor view as that source.
 * The three clickable views (img_back, rl_back and iv_arrow_down) get DebouncingOnClickListener
 * instances that pass the clicked view to target.onViewClicked. unbind undoes this by nulling
 * every field and removing the three listeners, and it can run only once.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;

public class OfferContentActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null value is what makes a second unbind call fail.
   */
  private OfferContentActivity target;

  /**
   * These are kept only so unbind can remove their click listeners after the target's fields have
   * been cleared.
   */
  private View imgBackClickView;
  private View rlBackClickView;
  private View ivArrowDownClickView;

  public OfferContentActivity_ViewBinding(OfferContentActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set or the
    // required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  public OfferContentActivity_ViewBinding(final OfferContentActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view gives a readable
    // error; findRequiredView fails instead of returning null.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored in the field.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener filters rapid repeat clicks before passing the view to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // view_line is bound as a plain View, so no type check is made; the same holds for views at
    // the end.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvInquirer = Utils.findRequiredViewAsType(source, R.id.tv_inquirer, "field 'tvInquirer'", TextView.class);
    target.tvDateOfServiceRequired = Utils.findRequiredViewAsType(source, R.id.tv_date_of_service_required, "field 'tvDateOfServiceRequired'", TextView.class);
    target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
    target.tvServiceRegion = Utils.findRequiredViewAsType(source, R.id.tv_service_region, "field 'tvServiceRegion'", TextView.class);
    target.rivServiceImg = Utils.findRequiredViewAsType(source, R.id.riv_service_img, "field 'rivServiceImg'", RoundedImageView.class);
    target.tvOfferDetails = Utils.findRequiredViewAsType(source, R.id.tv_offer_details, "field 'tvOfferDetails'", TextView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'tvServiceDate'", TextView.class);
    target.tvOfferThePicture = Utils.findRequiredViewAsType(source, R.id.tv_offer_the_picture, "field 'tvOfferThePicture'", TextView.class);
    target.rlvAnser = Utils.findRequiredViewAsType(source, R.id.rlv_anser, "field 'rlvAnser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow_down, "field 'ivArrowDown' and method 'onViewClicked'");
    target.ivArrowDown = Utils.castView(view, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
    ivArrowDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
  }

  @Override
  public void unbind() {
    OfferContentActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.tvOrderNumber = null;
    target.tvDate = null;
    target.tvTitleName = null;
    target.tvInquirer = null;
    target.tvDateOfServiceRequired = null;
    target.tvServiceLocation = null;
    target.tvServiceRegion = null;
    target.rivServiceImg = null;
    target.tvOfferDetails = null;
    target.rivHeader = null;
    target.tvCompany = null;
    target.tvPrice = null;
    target.tvServiceDate = null;
    target.tvOfferThePicture = null;
    target.rlvAnser = null;
    target.ivArrowDown = null;
    target.ninegridview = null;
    target.tvMobile = null;
    target.views = null;

    // The listeners are removed through the stored click views because the matching target fields
    // were nulled just above.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    ivArrowDownClickView.setOnClickListener(null);
    ivArrowDownClickView = null;
  }
}

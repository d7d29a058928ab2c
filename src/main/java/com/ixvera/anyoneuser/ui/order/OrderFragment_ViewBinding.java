/*
 * Wires OrderFragment to its inflated layout: the constructor finds each required view in the
 * source tree, stores it in the fragment's fields and attaches click handlers to the three order
 * containers, all of which call onViewClicked. unbind reverses that by nulling the fragment's view
 * fields and removing the click listeners, and can run only once per instance. References to the
 * clickable containers are kept in this object so unbind can detach their listeners.
 */
package com.ixvera.anyoneuser.ui.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrderFragment target;

  private View llServiceReservationView;
  private View llTheServiceOffersView;
  private View llEmergencyServicesView;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string names the field in that error.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rlytTea = Utils.findRequiredViewAsType(source, R.id.rlyt_tea, "field 'rlytTea'", RelativeLayout.class);
    target.tvServiceReservation = Utils.findRequiredViewAsType(source, R.id.tv_service_reservation, "field 'tvServiceReservation'", TextView.class);
    target.tvTheServiceOffers = Utils.findRequiredViewAsType(source, R.id.tv_the_service_offers, "field 'tvTheServiceOffers'", TextView.class);
    target.tvEmergencyServices = Utils.findRequiredViewAsType(source, R.id.tv_emergency_services, "field 'tvEmergencyServices'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Plain View fields need no cast, so findRequiredView is used.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    target.view_service_reservation = Utils.findRequiredView(source, R.id.view_service_reservation, "field 'view_service_reservation'");
    target.view_the_service_offers = Utils.findRequiredView(source, R.id.view_the_service_offers, "field 'view_the_service_offers'");
    target.view_emergency_services = Utils.findRequiredView(source, R.id.view_emergency_services, "field 'view_emergency_services'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_service_reservation, "method 'onViewClicked'");
    llServiceReservationView = view;
    // DebouncingOnClickListener drops extra clicks in quick succession, so a double tap does not
    // open the same list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_the_service_offers, "method 'onViewClicked'");
    llTheServiceOffersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_emergency_services, "method 'onViewClicked'");
    llEmergencyServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // Clearing target first makes a second call fail here instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.rlytTea = null;
    target.tvServiceReservation = null;
    target.tvTheServiceOffers = null;
    target.tvEmergencyServices = null;
    target.refreshLayout = null;
    target.viewHeight = null;
    target.view_service_reservation = null;
    target.view_the_service_offers = null;
    target.view_emergency_services = null;

    // Listeners are removed so the container views no longer hold a reference back to the
    // fragment.
    llServiceReservationView.setOnClickListener(null);
    llServiceReservationView = null;
    llTheServiceOffersView.setOnClickListener(null);
    llTheServiceOffersView = null;
    llEmergencyServicesView.setOnClickListener(null);
    llEmergencyServicesView = null;
  }
}

package com.ixvera.anyoneuser.ui.home.booking;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.home.activity.ServicePackageInterfaceActivity;
import com.ixvera.anyoneuser.ui.home.bean.ServicePackageIicketPackageBean;
import com.ixvera.anyoneuser.ui.home.bean.ServicePackageInterfaceBean;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import standin.state.Catalogue;
import standin.state.Orders;
import standin.state.User;

import static com.ixvera.anyoneuser.Screens.latestPopup;
import static com.ixvera.anyoneuser.Screens.tap;
import static com.ixvera.anyoneuser.Screens.type;

/**
 * Test support for the booking, payment and coupon tests: a package page as the user opens it, the
 * extras the package and service pages put when they open the order forms (from the stand-in's
 * catalogue), and the taps on the forms' pickers; the order areas' tests book through them too.
 */
public final class Forms {
    private Forms() {
    }

    public static Catalogue catalogue() {
        return StandIn.server().catalogue();
    }

    private static String locations(Catalogue.Service service) {
        return String.join(",", service.json.getJSONArray("locations").toJavaList(String.class));
    }

    /** The single-use package 201's page, opened as its service page opens it, once its detail is shown. */
    public static ServicePackageInterfaceActivity packagePage() {
        Bundle extras = new Bundle();
        extras.putString("set_meal_id", "201");
        extras.putString("to_username", "陳師傅");
        extras.putString("service_name", "深層家居清潔");
        extras.putInt("moneyScore", 2);
        ServicePackageInterfaceActivity page = Screens.open(ServicePackageInterfaceActivity.class, extras);
        StandIn.waitUntil(() -> "深層清潔單次套餐（三小時）".equals(Screens.text(page, R.id.tv_service_name)));
        return page;
    }

    /** What ServicePackageInterfaceActivity's next step puts for a single-use package bought {@code number} times. */
    public static Bundle singleUse(int packageId, int number) {
        Catalogue.ServicePackage pack = catalogue().servicePackage(packageId);
        Catalogue.Service service = catalogue().service(pack.serviceId);
        ServicePackageInterfaceBean bean = new ServicePackageInterfaceBean();
        bean.setId(pack.id);
        bean.setService_id(service.id);
        bean.setPackage_name(pack.name);
        bean.setIntroduce(pack.json.getString("introduce"));
        bean.setDiscount_price(pack.price);
        bean.setService_addr(service.json.getJSONArray("locations").toJavaList(String.class));
        BigDecimal money = new BigDecimal(pack.price).multiply(BigDecimal.valueOf(number));
        Bundle extras = new Bundle();
        extras.putString("money", Catalogue.money(money));
        extras.putString("integral", String.valueOf(money.multiply(BigDecimal.valueOf(
                service.json.getIntValue("score_proportion"))).divide(BigDecimal.valueOf(100)).intValue()));
        extras.putSerializable("serviceBean", bean);
        extras.putString("number", String.valueOf(number));
        extras.putString("set_meal_id", String.valueOf(pack.id));
        extras.putString("begin_date", null);
        extras.putString("begin_time", null);
        extras.putString("service_id", String.valueOf(service.id));
        extras.putString("addressstr", locations(service));
        return extras;
    }

    /** What ServicePackageIicketPackageActivity's next step puts for ticket {@code index} bought {@code number} times. */
    public static Bundle tickets(int packageId, int index, int number) {
        Catalogue.ServicePackage pack = catalogue().servicePackage(packageId);
        Catalogue.Service service = catalogue().service(pack.serviceId);
        Catalogue.Ticket ticket = pack.tickets.get(index);
        ServicePackageIicketPackageBean.TicketBean bean = new ServicePackageIicketPackageBean.TicketBean();
        bean.setTicket_name(ticket.name);
        bean.setService_num(String.valueOf(ticket.times));
        bean.setPrice_total(ticket.price);
        BigDecimal money = new BigDecimal(ticket.price).multiply(BigDecimal.valueOf(number));
        Bundle extras = new Bundle();
        extras.putSerializable("serviceBean", bean);
        extras.putString("money", Catalogue.money(money));
        extras.putString("integral", String.valueOf(money.multiply(BigDecimal.valueOf(
                service.json.getIntValue("score_proportion"))).divide(BigDecimal.valueOf(100)).intValue()));
        extras.putString("set_meal_id", String.valueOf(pack.id));
        extras.putString("service_id", String.valueOf(service.id));
        extras.putString("number", String.valueOf(number));
        extras.putString("times", String.valueOf(ticket.times * number));
        extras.putString("period_time", ticket.periodTime);
        extras.putString("package_number", String.valueOf(index));
        extras.putString("service_introduce", pack.json.getString("introduce"));
        extras.putString("addressstr", locations(service));
        extras.putString("service_img", pack.image);
        return extras;
    }

    /** What the service page's "custom service" puts. */
    public static Bundle custom(int serviceId) {
        Catalogue.Service service = catalogue().service(serviceId);
        Bundle extras = new Bundle();
        extras.putString("service_id", String.valueOf(service.id));
        extras.putString("addressstr", locations(service));
        extras.putString("tochat_id", String.valueOf(service.expertId));
        extras.putString("service_name", service.name);
        extras.putString("to_username", catalogue().expert(service.expertId).name);
        return extras;
    }

    /**
     * Taps the date row and takes the calendar's day (today), then the time row and takes the
     * wheels' first time (01:00 AM).
     */
    public static void pickDayAndTime(Activity form, int dateRow, int timeRow) {
        tap(form, dateRow);
        tap(latestPopup().getContentView().findViewById(R.id.tv_ok));
        tap(form, timeRow);
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.findViewById(R.id.tv_date_pop_sure));
    }

    /** Chooses the first place the service offers (a home visit for the seeded services). */
    public static void pickVisit(Activity form) {
        tap(form, R.id.ll_select_location);
        tap(latestPopup().getContentView().findViewById(R.id.tv_ok));
    }

    /** Fills the visit address: room, floor, building and district (the fields as the forms name them). */
    public static void fillAddress(Activity form) {
        type(form, R.id.et_service_address, "Flat A");
        type(form, R.id.et_room, "12/F");
        type(form, R.id.et_mansion, "Harbour Centre");
        type(form, R.id.et_region, "Wan Chai");
    }

    /**
     * Fills the custom service form: what is asked, at HK$300, today at 01:00 AM, a visit to the
     * address, with a remark (which a visit needs).
     */
    public static void fillCustom(Activity form) {
        type(form, R.id.et_service_content, "Clean the oven and the fridge");
        type(form, R.id.et_price, "300");
        pickDayAndTime(form, R.id.tv_begin_date, R.id.tv_begin_time);
        pickVisit(form);
        fillAddress(form);
        type(form, R.id.et_service_remark, "Bring a ladder");
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view and waits for the toast it brings; its text. */
    public static String toastOf(View view) {
        int shown = ShadowToast.shownToastCount();
        tap(view);
        StandIn.waitUntil(() -> ShadowToast.shownToastCount() > shown);
        return toast();
    }

    /** The user's orders, newest first. */
    public static List<Orders.Order> orders(User user) {
        return StandIn.server().orders().of(user.id);
    }
}

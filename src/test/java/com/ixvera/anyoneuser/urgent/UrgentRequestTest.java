/*
 * Exercises the screens that create emergency requests and follow them up to payment, checking
 * both the intents each screen starts and the fields the server stored for the request. Place
 * fields are filled by pickPlace, which answers the place search a screen starts with a name, an
 * address and coordinates, and lastKnownLocation sets the device's position. Other requests and
 * answers are made directly on the server through urgent() and the Urgent helpers, and the waiting
 * and payment screens are then opened with the extras the tow screen would pass. Timed behaviour
 * is driven by idling the main looper, either by its clock or in real time.
 */
package com.ixvera.anyoneuser.urgent;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.pop.MakeAppointmentrPopu;
import com.ixvera.anyoneuser.pop.SelectLockTypePopu;
import com.ixvera.anyoneuser.ui.home.activity.EmergencyServicTrailerMapActivity;
import com.ixvera.anyoneuser.ui.home.activity.EmergencyServiceDrivingMapActivity;
import com.ixvera.anyoneuser.ui.home.activity.EmergencyServiceWaitingActivity;
import com.ixvera.anyoneuser.ui.home.activity.EmergencyServicesUnlockActivity;
import com.ixvera.anyoneuser.ui.mine.activity.UrgentThePaymentPageActivity;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.state.Notices;
import standin.state.UrgentOrders;
import standin.state.UrgentOrders.UrgentOrder;
import standin.state.UrgentOrders.UrgentRequest;
import standin.state.User;

import static com.ixvera.anyoneuser.Screens.started;
import static com.ixvera.anyoneuser.Screens.text;
import static com.ixvera.anyoneuser.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The emergency requests from the home tab's urgent tiles (signed in, with a mobile, location
 * allowed; the other screens are opened as the tiles open them): asking for a tow truck, a substitute driver and an unlock, waiting for the experts,
 * choosing one and paying.
 */
@RunWith(RobolectricTestRunner.class)
public class UrgentRequestTest {

    /**
     * Shorthand for the server's emergency-order state, which the tests query for the requests and
     * answers that screens create.
     */
    private static UrgentOrders urgent() {
        return StandIn.server().urgent();
    }

    /** The device's last known fix, as the platform gives it. */
    private static void lastKnownLocation(double lat, double lng) {
        // Both location permissions are granted; without them the app could not read the fix set
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix is given the current time rather than Location's default time of zero.
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // The fix is put on the GPS provider, the same provider the Location was created for.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Taps {@code field}, which opens the place search, and picks the place there. */
    private static void pickPlace(Activity screen, int field, String name, String address, double lat,
            double lng) {
        Screens.tap(screen.findViewById(field));
        // The intent is taken off the queue of started activities, so a later started() call does
        // not see the place search.
        Intent search = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AutocompleteActivity.class.getName(), search.getComponent().getClassName());
        // The result is delivered to the screen as if the search had returned, carrying the fields
        // the screen reads.
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, new Intent()
                .putExtra(AutocompleteActivity.EXTRA_NAME, name)
                .putExtra(AutocompleteActivity.EXTRA_ADDRESS, address)
                .putExtra(AutocompleteActivity.EXTRA_LAT, lat)
                .putExtra(AutocompleteActivity.EXTRA_LNG, lng));
    }

    @Test
    public void aTowTruckIsAskedFromTheHomeTilesAtTheCurrentLocation() {
        User user = StandIn.signIn();
        lastKnownLocation(22.2855, 114.1577);
        MainActivity main = Screens.open(MainActivity.class, null);
        // The tile label is read from loaded data, so the test waits until it shows before tapping
        // the tile.
        StandIn.waitUntil(() -> "拖車".equals(text(main, R.id.tv_service_name_trailer)));
        Screens.tap(main, R.id.rlt_img_trailer);
        EmergencyServicTrailerMapActivity screen = Screens.follow(main, EmergencyServicTrailerMapActivity.class);
        // The pickup field is filled from the last known fix, set above to 22.2855, 114.1577.
        StandIn.waitUntil(() -> !text(screen, R.id.tv_pickup_address).isEmpty());

        pickPlace(screen, R.id.tv_destination, "Kowloon Bay Garage", ", 1 Wang Chiu Road", 22.323, 114.213);
        // The screen shows the picked name first, with the address after it.
        StandIn.waitUntil(() -> text(screen, R.id.tv_destination).startsWith("Kowloon Bay Garage"));
        type(screen, R.id.et_car_license, "Toyota Alphard");
        type(screen, R.id.et_license_plate_number, "AB 1234");
        Screens.tap(screen.findViewById(R.id.rb_not_available));
        Screens.tap(screen.findViewById(R.id.cb_height));
        type(screen, R.id.et_height, "1.9");
        Screens.tap(screen.findViewById(R.id.tv_trailer_requirement));

        // Submitting the form starts the waiting screen, and started() reads the intent it was
        // given.
        Intent waiting = started(EmergencyServiceWaitingActivity.class);
        // The request is found on the server as the user's waiting tow request rather than by id,
        // since the id comes from the server.
        UrgentRequest request = urgent().waiting(user, UrgentOrders.TOW);
        assertEquals(String.valueOf(request.id), waiting.getStringExtra("service_id"));
        // The type extra is "1" for a tow here, "2" for a driver and "3" for an unlock in the
        // tests below.
        assertEquals("1", waiting.getStringExtra("type"));
        // The latitude comes from the device fix, not from the picked destination.
        assertEquals("22.2855", waiting.getStringExtra("mLat"));
        // The coordinates are stored as latitude, then longitude, joined by a comma.
        assertEquals("22.2855,114.1577", request.field("start_lonlat"));
        // The name and the address, which starts with ", ", are joined into one string: "Kowloon
        // Bay Garage" + ", 1 Wang Chiu Road".
        assertEquals("Kowloon Bay Garage, 1 Wang Chiu Road", request.field("end_pos"));
        assertEquals("Toyota Alphard", request.field("car_license"));
        assertEquals("AB 1234", request.field("license_plate"));
        // The car-status radio tapped above is stored as "1".
        assertEquals("1", request.field("car_status"));
        // The height typed after the height checkbox is stored under car_parking.
        assertEquals("1.9", request.field("car_parking"));
        assertEquals(user.mobile, request.field("tel"));
    }

    @Test
    public void aSubstituteDriverIsAskedFromAPickedPlace() {
        User user = StandIn.signIn();
        // The screen is opened directly, without a device fix, so the pickup comes only from the
        // place search.
        EmergencyServiceDrivingMapActivity screen = Screens.open(EmergencyServiceDrivingMapActivity.class, null);

        pickPlace(screen, R.id.tv_pickup_address, "Lan Kwai Fong", ", Central", 22.2808, 114.1553);
        StandIn.waitUntil(() -> text(screen, R.id.tv_pickup_address).startsWith("Lan Kwai Fong"));
        pickPlace(screen, R.id.tv_destination, "Tai Koo Shing", ", Quarry Bay", 22.2869, 114.2178);
        StandIn.waitUntil(() -> text(screen, R.id.tv_destination).startsWith("Tai Koo Shing"));
        type(screen, R.id.et_car_license, "BMW 320i");
        type(screen, R.id.et_license_plate_number, "CD 5678");
        Screens.tap(screen.findViewById(R.id.rb_stick_wave));
        Screens.tap(screen.findViewById(R.id.tv_trailer_requirement));

        Intent waiting = started(EmergencyServiceWaitingActivity.class);
        UrgentRequest request = urgent().waiting(user, UrgentOrders.DRIVER);
        assertEquals(String.valueOf(request.id), waiting.getStringExtra("service_id"));
        assertEquals("2", waiting.getStringExtra("type"));
        assertEquals("22.2808", waiting.getStringExtra("mLat"));
        assertEquals("Lan Kwai Fong, Central", request.field("start_pos"));
        // The pickup coordinates come from the place search, not from a device fix.
        assertEquals("22.2808,114.1553", request.field("start_lonlat"));
        assertEquals("Tai Koo Shing, Quarry Bay", request.field("end_pos"));
        // The radio tapped above is stored as car_auto "2".
        assertEquals("2", request.field("car_auto"));
        // No booking time was chosen, so the appointment time is the moment the request was
        // created.
        assertEquals(request.createTime, request.appointmentTime);
    }

    @Test
    public void aDriverRequestStillWaitingOpensTheWaitingScreenOnce() {
        StandIn.signIn();
        // The driver request is created on the server before the screen opens, so the screen finds
        // it already waiting.
        int request = StandIn.call("/api/drive/addDrive", "start_pos", "Lan Kwai Fong", "start_lonlat", "22.2808,114.1553",
                "end_pos", "Tai Koo Shing", "car_license", "BMW 320i", "license_plate", "CD 5678", "car_auto", "2")
                .getJSONObject("data").getIntValue("drive_id");
        EmergencyServiceDrivingMapActivity screen = Screens.open(EmergencyServiceDrivingMapActivity.class, null);
        // The screen finds the request and polls it every 200 ms; on a slow network several polls
        // go out before the first is answered. The looper runs here without waitUntil's pauses,
        // so the first answer is handled only after the next second's polls have gone out.
        Dialog finding = ShadowDialog.getLatestDialog();
        // This loop runs the looper for at most ten seconds of real time, until the finding dialog
        // closes after the request is found.
        long end = System.currentTimeMillis() + 10_000;
        while (finding.isShowing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Another second on the looper clock lets the polls queued behind the first answer come
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Lets any remaining network answers reach the screen before the checks.
        StandIn.settle();
        // One waiting screen was started, for the request made above.
        assertEquals(String.valueOf(request), started(EmergencyServiceWaitingActivity.class).getStringExtra("service_id"));
        // The queue holds no second start, so the later answers did not open the waiting screen
        // again.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anUnlockNeedsTheDetailAddress() {
        User user = StandIn.signIn();
        EmergencyServicesUnlockActivity screen = Screens.open(EmergencyServicesUnlockActivity.class, null);
        pickPlace(screen, R.id.tv_please_select_the_unlock_address, "Harbour View", ", 8 Hoi Wang Road",
                22.3065, 114.1622);
        // The unlock screen shows the picked name at the start of its address field.
        StandIn.waitUntil(() -> text(screen, R.id.tv_please_select_the_unlock_address).startsWith("Harbour View"));
        Screens.tap(screen.findViewById(R.id.rb_change_the_lock_need));
        Screens.tap(screen.findViewById(R.id.ll_lock_type));
        // The lock-type picker is confirmed without changing anything, so its default is taken.
        Screens.tap(Urgent.popup(SelectLockTypePopu.class).getContentView().findViewById(R.id.tv_ok));
        // The default pick is the door lock, stored as lock_type "1" below.
        assertEquals(screen.getString(R.string.door_lock), text(screen, R.id.tv_look_type));

        Screens.tap(screen.findViewById(R.id.tv_issue_lockpicking_request));
        // The request is refused with this toast while the detail address is empty.
        StandIn.waitUntil(() -> screen.getString(R.string.enter_service_adress).equals(ShadowToast.getTextOfLatestToast()));
        // The refusal happens before any call, so the server holds no unlock request for the user.
        assertNull(urgent().waiting(user, UrgentOrders.UNLOCK));

        type(screen, R.id.et_service_address, "Flat 12B, Tower 3");
        Screens.tap(screen.findViewById(R.id.tv_issue_lockpicking_request));
        // With the detail address typed in, the same tap sends the request and opens the waiting
        // screen.
        Intent waiting = started(EmergencyServiceWaitingActivity.class);
        UrgentRequest request = urgent().waiting(user, UrgentOrders.UNLOCK);
        assertEquals(String.valueOf(request.id), waiting.getStringExtra("service_id"));
        assertEquals("3", waiting.getStringExtra("type"));
        assertEquals("Harbour View, 8 Hoi Wang Road", request.field("start_pos"));
        assertEquals("Flat 12B, Tower 3", request.field("start_details"));
        // The change-lock radio tapped above is stored as change_lock "1".
        assertEquals("1", request.field("change_lock"));
        assertEquals("1", request.field("lock_type"));
        // The screen centres its map once more 0.8 s after showing the pick: that lands in this test.
        Urgent.idleAWhile();
        // Each run idles for about 0.5 s of real time (50 × 10 ms), so two runs cover the 0.8 s
        // delay.
        Urgent.idleAWhile();
    }

    /** The waiting screen as the tow screen opens it for a request. */
    private static EmergencyServiceWaitingActivity waitingScreen(int request) {
        // The extras match what the tow screen passes: the request id, the start coordinates used
        // by Urgent.requestTow, and type "1" for a tow.
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("service_id", String.valueOf(request));
        extras.putString("mLat", "22.2819");
        extras.putString("mlng", "114.1567");
        extras.putString("type", "1");
        return Screens.open(EmergencyServiceWaitingActivity.class, extras);
    }

    @Test
    public void theWaitingScreenShowsTheAnswersAndTheChosenExpertIsBooked() {
        StandIn.signIn();
        // The main screen is opened first so the test can later check which tab it shows after
        // booking.
        MainActivity main = Screens.open(MainActivity.class, null);
        int request = Urgent.requestTow();
        EmergencyServiceWaitingActivity waiting = waitingScreen(request);
        // With no answers yet, half a second of polling must not bring up the answers popup.
        Urgent.idleAWhile();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof MakeAppointmentrPopu);

        UrgentOrder answer = urgent().answer(request, Urgent.TOW_EXPERT, "680", 25);
        urgent().answer(request, 504, "750", 40); // the seed's other towing expert
        // Advances the looper clock by two seconds, which runs any task the waiting screen posted
        // with a delay in that span, before the test waits for the popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MakeAppointmentrPopu popup = Urgent.popup(MakeAppointmentrPopu.class);
        RecyclerView experts = popup.getContentView().findViewById(R.id.rlv_list);
        // Both answers are listed; row 0 is the towing expert's HK$680 answer, given first.
        assertEquals(2, experts.getAdapter().getItemCount());
        TextView price = Screens.row(experts, 0).findViewById(R.id.tv_money);
        assertTrue(price.getText().toString().endsWith("HK$680.00"));

        Screens.tap(Screens.row(experts, 0).findViewById(R.id.ll_root_view));
        // The booking button sends the selected answer to payment.
        Screens.tap(popup.getContentView().findViewById(R.id.tv_booking_and_payment));
        Intent pay = started(UrgentThePaymentPageActivity.class);
        assertEquals(String.valueOf(answer.id), pay.getStringExtra("order_id"));
        assertEquals(answer.number, pay.getStringExtra("order_no"));
        assertEquals(String.valueOf(request), pay.getStringExtra("service_id"));
        // The service type travels as an int extra, the TOW constant, with 0 as the default if the
        // extra is missing.
        assertEquals(UrgentOrders.TOW, pay.getIntExtra("serviceType", 0));
        // Booking closes the waiting screen, so going back from payment does not return to it.
        assertTrue(waiting.isFinishing());
        // The main screen moves to its message tab when booking.
        assertTrue(main.findViewById(R.id.tv_tab_message).isSelected());
    }

    @Test
    public void theChosenExpertIsPaidOnceThePaymentIsMade() {
        User user = StandIn.signIn();
        // The user is given 1000 points so the points switch on the payment screen has something
        // to deduct.
        StandIn.server().points().earn(user, 1000, "預約服務", "Booking");
        int request = Urgent.requestTow();
        UrgentOrder answer = urgent().answer(request, Urgent.TOW_EXPERT, "680", 25);
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("order_no", answer.number);
        extras.putString("order_id", String.valueOf(answer.id));
        extras.putString("pay_type", "2");
        // These extras match the ones the answers popup passes to payment, as the booking test
        // above checks.
        extras.putInt("serviceType", 1);
        extras.putString("direct_purchase", "");
        extras.putString("service_id", String.valueOf(request));
        UrgentThePaymentPageActivity pay = Screens.open(UrgentThePaymentPageActivity.class, extras);
        StandIn.waitUntil(() -> "HK$680.00".equals(text(pay, R.id.tv_total_money)));
        // The amount to pay has no decimals, while the total above it shows two.
        assertEquals("HK$680", text(pay, R.id.tv_pay_money));
        assertEquals(UrgentOrders.TO_PAY, answer.status);
        Screens.tap(pay, R.id.st_open);
        // 680 - 100 = 580.
        StandIn.waitUntil(() -> "HK$580".equals(text(pay, R.id.tv_pay_money))); // 1000 points pay HK$100

        type(pay, R.id.cet_car_number, "4242 4242 4242 4242");
        type(pay, R.id.edt_expiry_data, "12/30");
        type(pay, R.id.cet_cvc, "123");
        Screens.tap(pay.findViewById(R.id.tv_immediate_payment));
        // The server has not yet marked the order paid, so the screen shows this toast and stays
        // open.
        StandIn.waitUntil(() -> "付款未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // A refused payment leaves the order to be paid.
        assertEquals(UrgentOrders.TO_PAY, answer.status);

        // With the order marked paid on the server, the same tap now completes.
        StandIn.server().payments().markPaid(answer.number);
        Screens.tap(pay.findViewById(R.id.tv_immediate_payment));
        StandIn.waitUntil(pay::isFinishing);
        // Payment moves the order to be served and gives it a service code of eight characters.
        assertEquals(UrgentOrders.TO_SERVE, answer.status);
        assertEquals(8, answer.serviceCode.length());
        // All 1000 points went into the deduction, leaving a score of 0; the newest points entry
        // records it.
        assertEquals(0, user.score);
        assertEquals("付款抵扣：拖車", StandIn.server().points().of(user.id).get(0).reason);
        // A service notice for the user names the paid order's number.
        assertTrue(StandIn.server().state().notices().of(user.id, Notices.SERVICE).get(0).content
                .contains(answer.number));
    }

    @Test
    public void aRequestStillWaitingIsTheOneTheTileGoesBackTo() {
        User user = StandIn.signIn();
        int request = Urgent.requestTow();
        // While the first tow request is still waiting, the server refuses a second one with code
        // 0.
        assertEquals(0, StandIn.call("/api/trailer/addTailer", "start_pos", "Elsewhere", "start_lonlat", "22.3,114.2",
                "end_pos", "Garage", "car_license", "Mini", "license_plate", "XY 1", "car_status", "2")
                .getIntValue("code"));

        // Opening the tow screen with a request waiting sends the user straight to the waiting
        // screen for it.
        Screens.open(EmergencyServicTrailerMapActivity.class, null);
        Intent waiting = started(EmergencyServiceWaitingActivity.class);
        assertEquals(String.valueOf(request), waiting.getStringExtra("service_id"));
        // The latitude is the stored start of the waiting request, 22.2819 from Urgent.requestTow,
        // not a device fix.
        assertEquals("22.2819", waiting.getStringExtra("mLat"));
        // The refused call left the user with a single request.
        assertEquals(1, urgent().requests().stream().filter(r -> r.user == user).count());
    }

    @Test
    public void aCancelledRequestLeavesTheWaitingScreen() {
        User user = StandIn.signIn();
        int request = Urgent.requestTow();
        EmergencyServiceWaitingActivity waiting = waitingScreen(request);
        // Cancelling from the waiting screen calls the server, and the screen closes once it
        // answers.
        Screens.tap(waiting.findViewById(R.id.tv_cancel_request));

        StandIn.waitUntil(waiting::isFinishing);
        // Request ids are read as 1-based positions in requests(), so request - 1 is this
        // request's index.
        assertTrue(urgent().requests().get(request - 1).cancelled);
        // A cancelled request no longer counts as the user's waiting tow request.
        assertNull(urgent().waiting(user, UrgentOrders.TOW));
        // The timeout check now returns an empty trailer_id, as there is no open tow request to
        // resume.
        assertEquals("", StandIn.call("/api/trailer/isExistTimeout").getJSONObject("data").getString("trailer_id"));
    }
}

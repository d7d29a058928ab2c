/*
 * Opens every order list, order detail and provider sign-up screen in turn, each with a Bundle
 * shaped like the one its caller builds. A table pairs each activity class with its extras, built
 * by a helper that chooses putInt or putString by the value's type. The test has no assertions of
 * its own; it fails only if Screens.open fails or a screen throws while starting.
 */
package com.ixvera.anyoneuser.ui.servicemaneger;

import android.app.Activity;
import android.os.Bundle;

import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.order.activity.MyJobServiceQuoteActivity;
import com.ixvera.anyoneuser.ui.order.activity.MyJopEmergencyservicesActivity;
import com.ixvera.anyoneuser.ui.order.activity.MyJopServiceReservationDiscountActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.*;
import com.ixvera.anyoneuser.utils.TimerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order lists and order screens open on their layouts with their views bound, each started
 * with the extras one of its callers puts (null where callers put none).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    /** Key/value pairs as the callers put them: Integer values with putInt, others with putString. */
    private static Bundle extras(Object... pairs) {
        // Pairs are read two at a time, so an odd number of arguments throws
        // ArrayIndexOutOfBoundsException on the last key.
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            // Only Integer values go in with putInt, since those callers read them back with
            // getInt; a null value fails this check and is stored with putString.
            if (pairs[i + 1] instanceof Integer) {
                bundle.putInt((String) pairs[i], (Integer) pairs[i + 1]);
            } else {
                // A value that is neither Integer nor String throws ClassCastException here.
                bundle.putString((String) pairs[i], (String) pairs[i + 1]);
            }
        }
        return bundle;
    }

    /**
     * The unchecked warning comes from casting each table entry to Class<? extends Activity>.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void everyOrderScreenOpensWithItsCallersExtras() {
        String img = StandIn.server().baseUrl() + "/images/service.png";
        // The seconds string is multiplied by 1000 to give milliseconds and passed through
        // TimerUtil.stampToDate02, so ServiceEvaluateActivity gets an already formatted
        // finish_data string, whereas MyJopEmergencyservicesCompletedActivity below gets the raw
        // seconds string.
        String finished = TimerUtil.stampToDate02(Long.parseLong("1700000000") * 1000);
        // Each row holds the activity class, then its extras or null; a null second entry starts
        // the screen with no extras.
        Object[][] screens = {
                // OrderFragment's three rows
                {MyJopServiceReservationDiscountActivity.class, null},
                {MyJobServiceQuoteActivity.class, null},
                {MyJopEmergencyservicesActivity.class, null},
                // reservation list rows (status 10 to 50) and the status 40 button
                {OrdeDetailsToBeConfirmedActivity.class, extras("order_id", "12")},
                {PendingPaymentOrdeDetailsActivity.class, extras("order_id", "12")},
                {PendingOrderDetailsCustomDefinedActivity.class, extras("order_id", "12")},
                {WaitingServicOrderDetailsSingleTimeActivity.class, extras("order_id", "12")},
                {WaitingServicOrderDetailsTicketPackageActivity.class, extras("order_id", "12")},
                {EvaluationOrderDetailsActivity.class, extras("order_id", "12", "integral", "30")},
                {MyOrderDetailsCompletedActivity.class, extras("order_id", "12")},
                {ServiceEvaluateActivity.class, extras("order_id", "12", "type", "1", "service_img", img,
                        "service_name", "Cleaning", "service_cate_name", "Once", "expert_name", "Chan",
                        "service_type", "1", "order_no", "D0012", "commnet_status", "commnet_status1",
                        "integral", "30", "finish_data", finished)},
                // quotation list rows (status 2 to 5)
                {DetailsOfOrderToBeQuotedActivity.class, extras("order_id", "5")},
                {NoPhoneFoDetailsOfPendingOrderActivity.class, extras("order_id", "5")},
                {QuotationOrderDetailsAreAvailableByPhoneActivity.class, extras("order_id", "5")},
                {QuotationOrderDetailsAreNotAvailableActivity.class, extras("order_id", "5")},
                {ServiceQuoteToEvaluateOrderDetailsActivity.class, extras("order_id", "5", "service_img", img,
                        "service_name", "Repair", "expert_name", "Chan", "type", "2", "order_no", "Q0005",
                        "integral", "20")},
                // emergency list rows (status 1 to 4)
                {DetailsOfEmergencyServicesToBePaidActivity.class, extras("service_id", "3", "type", 1)},
                {CustomerEmploymentOrderDetailsActivity.class, extras("order_id", "9")},
                {EmergencyServicesCompletedOrderDetailsActivity.class, extras("order_id", "9")},
                {MyJopEmergencyservicesCompletedActivity.class, extras("order_id", "9", "service_img", img,
                        "service_name", "Trailer", "expert_name", "Chan", "order_no", "U0009",
                        "finish_data", "1700000000", "integral", "10")},
                // opened from the detail screens
                {ExpertHomePageActivity.class, extras("service_type", "1", "user_id", "4")},
                {OfferContentActivity.class, extras("order_id", "5")},
                {PromptPageActivity.class, null},
                {ServiceReplayActivityActivity.class, extras("order_id", "12", "service_id", "2", "type", 1)},
                {UsingCredentialsActivity.class, extras("order_id", "9", "service_type", "service_type")},
                {RemainderAndAdditionalChargesActivity.class, extras("order_id", "12", "arithmetic", "2.5",
                        "service_type", "7", "direct_purchase", "direct_purchase")},
                // provider sign-up chain and the screens it opens
                {EditPersonalInformationActivity.class, null},
                {DialogMerchatActivity.class, null},
                {ServiceForActivity.class, extras("isType", 1)},
                {ServiceForEndActivity.class, null},
                {TheServiceOffersActivity.class, null},
                {IdentityAuthenticationActivity.class, null},
                {AuditResultActivity.class, null},
                {MakeServicePackageActivity.class, null},
                {SelfDefinedServiceTeachingActivity.class, extras("type", "SelfDef01")},
                // static screens
                {MyJobServiceOrderCompleteDeatilActivity.class, null},
                {CompleteRecordsActivity.class, null},
                {OfferDetailsActivity.class, null},
                {PendingOrderDetailsPackageActivity.class, null},
                {QuotationOrderDetailsAcceptedActivity.class, null},
                {QuotationSheetSucessActivity.class, null},
                {QuotationOrderDetailsActivity.class, null},
                {ServiceEvaluationActivity.class, null},
        };
        // Screens open in table order, each separately, and the first one that fails stops the
        // loop, so later screens go unchecked in that run.
        for (Object[] screen : screens) {
            Screens.open((Class<? extends Activity>) screen[0], (Bundle) screen[1]);
        }
    }
}

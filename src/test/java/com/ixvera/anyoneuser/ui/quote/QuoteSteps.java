package com.ixvera.anyoneuser.ui.quote;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;


import com.alibaba.fastjson.JSON;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.home.activity.WholeHousIsDecoratedTenActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.DetailsOfOrderToBeQuotedActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import standin.state.Reviews;
import standin.state.User;

import static org.robolectric.Shadows.shadowOf;

/** Test support for the quotation tests: the screens and boxes they open once their data is in, and a sent request. */
final class QuoteSteps {
    private QuoteSteps() {
    }

    /** GET_FREE_OFFER's answer for the signed-in user, which the service page hands to the questionnaire. */
    static String freeOffer(String serviceId) {
        return StandIn.call("/api/services/get_free_offer", "service_id", serviceId).getString("data");
    }

    /** The newest review the user left. */
    static Reviews.Review reviewBy(User user) {
        for (Reviews.Review review : StandIn.server().state().reviews().all()) {
            if (review.userId == user.id) {
                return review;
            }
        }
        throw new AssertionError("no review by user " + user.id);
    }

    /** Taps a view until it opens a screen (the data it needs may still be on the way). */
    static <T extends Activity> T tapUntilOpens(Activity on, int view, Class<T> screen) {
        StandIn.waitUntil(() -> {
            Screens.tap(on, view);
            return shadowOf(on).peekNextStartedActivity() != null;
        });
        return Screens.follow(on, screen);
    }

    /** Waits until the loading box shown last has gone. */
    static void loaded() {
        StandIn.waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog == null || !dialog.isShowing();
        });
    }

    /** The box or picker shown last, once it shows a view with the id. */
    static View popupWith(int view) {
        StandIn.waitUntil(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && popup.getContentView().findViewById(view) != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Asks the bathroom renovation (service 106, category 312) for a quote from the submit page,
     * opened as the last question page opens it, with the three answers the question pages saved;
     * the new order's id.
     */
    static int requestBathroomQuote() {
        App.mPreferenceProvider.setQuewstion("33",
                "{\"type\":\"radio\",\"anser\":\"兩個\",\"question_name\":\"浴室數目\"}");
        App.mPreferenceProvider.setQuewstion("66",
                "{\"type\":\"checkradio\",\"anser\":{\"title\":\"盡快\"},\"question_name\":\"甚麼時候需要服務？\"}");
        App.mPreferenceProvider.setQuewstion("99",
                "{\"type\":\"textarea\",\"anser\":\"浴缸換企缸\",\"question_name\":\"其他要求\"}");
        Bundle extras = new Bundle();
        extras.putString("service_id", "106");
        extras.putString("category_id", "312");
        extras.putString("nickname", "浴室翻新");
        return submit(extras);
    }

    /**
     * Sends an order's request to another quotation service from the submit page, opened as that
     * service's page opens it when reached through "look for other expert quotes"; the new order's id.
     */
    static int askAnotherExpert(int orderId, String serviceId, String categoryId) {
        Bundle extras = new Bundle();
        extras.putString("service_id", serviceId);
        extras.putString("order_id", String.valueOf(orderId));
        extras.putString("category_id", categoryId);
        extras.putString("answer", JSON.toJSONString(StandIn.server().quotes().order(orderId).answers));
        return submit(extras);
    }

    private static int submit(Bundle extras) {
        WholeHousIsDecoratedTenActivity submit = Screens.open(WholeHousIsDecoratedTenActivity.class, extras);
        loaded();
        Screens.tap(submit, R.id.tv_get_expert_quotes);
        Screens.tap(popupWith(R.id.tv_ok), R.id.tv_ok);
        return Integer.parseInt(Screens.follow(submit, DetailsOfOrderToBeQuotedActivity.class)
                .getIntent().getStringExtra("order_id"));
    }
}

/*
 * Drives the quotation screens under Robolectric. Each test signs in through StandIn and sets the
 * server's quote state directly: offers, declines and time passing. It then walks the screens with
 * Screens.tap and follow, waiting on shown text or finishing flags before reading the server back.
 * Requests are made either page by page through the questionnaire or through QuoteSteps helpers.
 * The quotation list is reached through quoteList, and toasts, started intents and popups are read
 * through Robolectric's shadows and QuoteSteps.popupWith.
 */
package com.ixvera.anyoneuser.ui.quote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.home.activity.QuestionnaireActivity;
import com.ixvera.anyoneuser.ui.home.activity.QuotationServiceDetailsPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.QuotationHasBeenCompletedOrderDetailsActivity;
import com.ixvera.anyoneuser.ui.home.activity.WholeHousIsDecoratedActivity;
import com.ixvera.anyoneuser.ui.home.activity.WholeHousIsDecoratedEightActivity;
import com.ixvera.anyoneuser.ui.home.activity.WholeHousIsDecoratedFiveActivity;
import com.ixvera.anyoneuser.ui.home.activity.WholeHousIsDecoratedFoureActivity;
import com.ixvera.anyoneuser.ui.home.activity.WholeHousIsDecoratedSevenActivity;
import com.ixvera.anyoneuser.ui.home.activity.WholeHousIsDecoratedSexActivity;
import com.ixvera.anyoneuser.ui.home.activity.WholeHousIsDecoratedTenActivity;
import com.ixvera.anyoneuser.ui.home.activity.WholeHousIsDecoratedThreeActivity;
import com.ixvera.anyoneuser.ui.home.activity.WholeHousIsDecoratedTwoActivity;
import com.ixvera.anyoneuser.ui.home.activity.WritingEvaluationActivity;
import com.ixvera.anyoneuser.ui.order.activity.MyJobServiceQuoteActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.DetailsOfOrderToBeQuotedActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.NoPhoneFoDetailsOfPendingOrderActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.OfferContentActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.PromptPageActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.QuotationOrderDetailsAreAvailableByPhoneActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.QuotationOrderDetailsAreNotAvailableActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ServiceEvaluateActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ServiceQuoteToEvaluateOrderDetailsActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ServiceReplayActivityActivity;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.hyphenate.easeui.utils.EventBusUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.state.Images;
import standin.state.Quotes;
import standin.state.Reviews;
import standin.state.User;

import static com.ixvera.anyoneuser.Screens.follow;
import static com.ixvera.anyoneuser.Screens.row;
import static com.ixvera.anyoneuser.Screens.tap;
import static com.ixvera.anyoneuser.Screens.text;
import static com.ixvera.anyoneuser.ui.quote.QuoteSteps.loaded;
import static com.ixvera.anyoneuser.ui.quote.QuoteSteps.popupWith;
import static com.ixvera.anyoneuser.ui.quote.QuoteSteps.tapUntilOpens;
import static com.ixvera.anyoneuser.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quotation screens against the stand-in: asking a free quote through the questionnaire, the
 * order to quote, the experts' offers and accepting one, an order not available, confirming the
 * service and evaluating it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteJobsTest {
    /**
     * Tab positions on the quotation list; tab 2 is not used by these tests.
     */
    private static final int TO_QUOTE_TAB = 0, QUOTED_TAB = 1, COMPLETED_TAB = 3;

    /** The quotation list on a tab, as the orders tab opens it. */
    private static MyJobServiceQuoteActivity quoteList(int tab) {
        // Opening the list starts the load for the first tab, so a caller asking for that tab gets
        // the screen back at once, without waiting.
        MyJobServiceQuoteActivity list = Screens.open(MyJobServiceQuoteActivity.class, null);
        if (tab != TO_QUOTE_TAB) {
            // The first tab's answer would replace the chosen tab's rows if it came in later.
            RecyclerView rows = list.findViewById(R.id.rlv_service_discount);
            // Waits until the first tab's answer has been shown, either as rows or as the no-data
            // view, before the chosen tab is selected.
            StandIn.waitUntil(() -> rows.getAdapter().getItemCount() > 0
                    || list.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
            ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        }
        return list;
    }

    @Test
    public void aFreeQuoteIsAskedThroughEveryQuestionPage() throws IOException {
        User user = StandIn.signIn();
        Bundle extras = new Bundle();
        extras.putString("service_id", "105");
        QuotationServiceDetailsPageActivity service = Screens.open(QuotationServiceDetailsPageActivity.class, extras);
        // Waits for the service page to show service 105's title before its get-quotes button is
        // tapped.
        waitForText(service, R.id.tv_service_title, "全屋裝修");
        tap(service, R.id.tv_get_quotes);
        QuestionnaireActivity questionnaire = follow(service, QuestionnaireActivity.class);
        assertEquals("全屋裝修", text(questionnaire, R.id.tv_whole_house_is_decorated));
        assertEquals("宏圖裝修工程", text(questionnaire, R.id.tv_expert_name));

        // The questionnaire's begin button is tapped until the first question page opens.
        WholeHousIsDecoratedActivity radio = tapUntilOpens(questionnaire, R.id.tv_begin, WholeHousIsDecoratedActivity.class);
        assertEquals("單位類型", text(radio, R.id.tv_title_name));
        // Picks the second row of the single-choice page; the server later expects its answer to
        // be the second option's text.
        tap(row(radio.findViewById(R.id.rlv_Whole_house_is_decorated), 1).findViewById(R.id.ll_root_view));
        tap(radio, R.id.tv_next);

        WholeHousIsDecoratedTwoActivity style = follow(radio, WholeHousIsDecoratedTwoActivity.class);
        tap(row(style.findViewById(R.id.rlv_Whole_house_is_decorated), 0).findViewById(R.id.ll_root_view));
        tap(style, R.id.tv_next);

        WholeHousIsDecoratedThreeActivity rooms = follow(style, WholeHousIsDecoratedThreeActivity.class);
        tap(row(rooms.findViewById(R.id.rlv_Whole_house_is_decorated), 2).findViewById(R.id.ll_root_view));
        // Two rows are ticked on the multiple-choice page; the server later holds them as one
        // answer, joined by a comma.
        tap(row(rooms.findViewById(R.id.rlv_Whole_house_is_decorated), 3).findViewById(R.id.ll_root_view));
        tap(rooms, R.id.tv_next);

        WholeHousIsDecoratedFoureActivity when = follow(rooms, WholeHousIsDecoratedFoureActivity.class);
        tap(when, R.id.tv_service_date);
        // Confirming the wheel without turning it leaves the date as the flexible-arrangement
        // text, which the order later keeps as its user time.
        tap(popupWith(R.id.wheel_com).findViewById(R.id.tv_ok));
        String flexibly = when.getString(R.string.i_can_arrange_flexibly);
        assertEquals(flexibly, text(when, R.id.tv_service_date));
        tap(when, R.id.tv_next);

        WholeHousIsDecoratedFiveActivity area = follow(when, WholeHousIsDecoratedFiveActivity.class);
        tap(row(area.findViewById(R.id.rlv_whole_house_is_decorated), 0).findViewById(R.id.tv_top));
        tap(popupWith(R.id.wheel_com).findViewById(R.id.tv_ok));
        // Builds the expected answer from the two texts of the first row, joined by "-", as the
        // server stores the picked range.
        String picked = text(row(area.findViewById(R.id.rlv_whole_house_is_decorated), 0), R.id.tv_top) + "-"
                + text(row(area.findViewById(R.id.rlv_whole_house_is_decorated), 0), R.id.tv_botom);
        tap(area, R.id.tv_next);

        WholeHousIsDecoratedSexActivity size = follow(area, WholeHousIsDecoratedSexActivity.class);
        ((EditText) size.findViewById(R.id.et_input)).setText("650");
        tap(size, R.id.tv_next);

        WholeHousIsDecoratedSevenActivity notes = follow(size, WholeHousIsDecoratedSevenActivity.class);
        ((EditText) notes.findViewById(R.id.et_value)).setText("要保留廚櫃");
        tap(notes, R.id.tv_next);

        WholeHousIsDecoratedEightActivity photos = follow(notes, WholeHousIsDecoratedEightActivity.class);
        // Tapping the first photo cell starts the picture picker. Its intent is answered with one
        // LocalMedia that points at a temp PNG written from Images.PLACEHOLDER.
        tap(row(photos.findViewById(R.id.rlv_photo), 0));
        Intent picker = shadowOf(photos).getNextStartedActivity();
        File photo = File.createTempFile("flat", ".png");
        Files.write(photo.toPath(), Images.PLACEHOLDER);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setMimeType("image/png");
        shadowOf(photos).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // The page uploads the picked file on its own; the wait lasts until the page's list of
        // uploaded URLs is no longer empty.
        StandIn.waitUntil(() -> !uploaded(photos).isEmpty());
        tap(photos, R.id.tv_next);

        WholeHousIsDecoratedTenActivity submit = follow(photos, WholeHousIsDecoratedTenActivity.class);
        // The submit page starts with the signed-in user's mobile already filled in.
        assertEquals(user.mobile, text(submit, R.id.et_mobile));
        loaded();
        tap(submit, R.id.tv_get_expert_quotes);
        // Submitting shows a confirmation popup, and only its OK sends the request and opens the
        // details of the order to quote.
        tap(popupWith(R.id.tv_ok).findViewById(R.id.tv_ok));
        follow(submit, DetailsOfOrderToBeQuotedActivity.class);

        // The request is made: the service page, the questionnaire and every page of it close
        // (the service page, finished but not destroyed, stops hearing later tests' events).
        EventBusUtils.unregister(service);
        // Every page of the flow must be finishing; the failure message names the page class that
        // stayed open.
        for (Activity page : new Activity[]{service, questionnaire, radio, style, rooms, when, area, size, notes, photos, submit}) {
            assertTrue(page.getClass().getSimpleName() + " closed", page.isFinishing());
        }
        // The user has made only this one request, so the first order to quote is the one just
        // sent.
        Quotes.Order order = StandIn.server().quotes().list(user, Quotes.TO_QUOTE).get(0);
        assertEquals(105, order.service.id);
        assertEquals(user.mobile, order.tel);
        // Eight answers are expected, as many as the question pages visited from the single-choice
        // page to the photos page.
        assertEquals(8, order.answers.size());
        assertEquals("私人樓宇", order.answer("radio").getString("anser"));
        assertEquals("廚房,浴室", order.answer("select").getString("anser"));
        assertEquals(flexibly, order.userTime());
        assertEquals(picked, order.answer("selects").getString("anser"));
        assertEquals("650", order.answer("input").getString("anser"));
        String image = order.answer("images").getString("anser");
        // The image answer must be a full URL under the server's /uploads/ path.
        assertTrue(image, image.startsWith(StandIn.server().baseUrl() + "/uploads/"));
        // Stripping the base URL gives the path under which the server's image store must hold the
        // uploaded file.
        assertTrue(StandIn.server().images().get(image.substring(StandIn.server().baseUrl().length())) != null);

        // The new request also shows as the first row on the to-quote tab, with the to-quote
        // status.
        MyJobServiceQuoteActivity list = quoteList(TO_QUOTE_TAB);
        View first = row(list.findViewById(R.id.rlv_service_discount), 0);
        assertEquals(list.getString(R.string.to_quote), text(first, R.id.tv_status));
        assertEquals("全屋裝修", text(first, R.id.tv_title_name));
    }

    /**
     * The unchecked cast is used because the field is read by reflection and its element type
     * cannot be checked.
     */
    @SuppressWarnings("unchecked")
    private static List<String> uploaded(WholeHousIsDecoratedEightActivity photos) {
        // Reads the page's private imageUrls field each time it is called, so the polling in the
        // photo step sees the list as the upload changes it.
        try {
            Field urls = WholeHousIsDecoratedEightActivity.class.getDeclaredField("imageUrls");
            urls.setAccessible(true);
            return (List<String>) urls.get(photos);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test as an AssertionError, so callers need
            // not handle a checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aRequiredQuestionLeftUnansweredIsRefused() {
        StandIn.signIn();
        Bundle extras = new Bundle();
        // Opens the questionnaire directly, with the question JSON from QuoteSteps.freeOffer,
        // instead of going through the service page.
        extras.putString("JsonQuetion", QuoteSteps.freeOffer("105"));
        extras.putString("service_id", "105");
        QuestionnaireActivity questionnaire = Screens.open(QuestionnaireActivity.class, extras);
        WholeHousIsDecoratedActivity radio = tapUntilOpens(questionnaire, R.id.tv_begin, WholeHousIsDecoratedActivity.class);

        // Next with no answer only shows the please-answer toast and starts no screen.
        tap(radio, R.id.tv_next);
        assertEquals(radio.getString(R.string.please_answer_the_question), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(radio).getNextStartedActivity());

        // An answer tapped again is cleared, and the question is asked again.
        tap(row(radio.findViewById(R.id.rlv_Whole_house_is_decorated), 0).findViewById(R.id.ll_root_view));
        tap(row(radio.findViewById(R.id.rlv_Whole_house_is_decorated), 0).findViewById(R.id.ll_root_view));
        // Clears the toasts, so the next check reads the toast from this tap and not the one from
        // the first refusal.
        ShadowToast.reset();
        tap(radio, R.id.tv_next);
        assertEquals(radio.getString(R.string.please_answer_the_question), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(radio).getNextStartedActivity());

        // A single tap answers the question again, and Next now opens the second page, which
        // refuses an empty answer in the same way.
        tap(row(radio.findViewById(R.id.rlv_Whole_house_is_decorated), 0).findViewById(R.id.ll_root_view));
        tap(radio, R.id.tv_next);
        WholeHousIsDecoratedTwoActivity style = follow(radio, WholeHousIsDecoratedTwoActivity.class);
        tap(style, R.id.tv_next);
        assertEquals(style.getString(R.string.please_answer_the_question), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(style).getNextStartedActivity());
    }

    @Test
    public void theOrderToQuoteShowsTheRequestAsSent() {
        StandIn.signIn();
        // QuoteSteps.requestBathroomQuote creates the request and returns its order id, which is
        // used to read the order the screens should show.
        int orderId = QuoteSteps.requestBathroomQuote();
        Quotes.Order order = StandIn.server().quotes().order(orderId);

        MyJobServiceQuoteActivity list = quoteList(TO_QUOTE_TAB);
        tap(row(list.findViewById(R.id.rlv_service_discount), 0).findViewById(R.id.rl_root_view));
        DetailsOfOrderToBeQuotedActivity details = follow(list, DetailsOfOrderToBeQuotedActivity.class);
        // Waits for the details to load, shown by the order number, before the other fields are
        // read.
        waitForText(details, R.id.tv_order_number, order.orderNum());
        assertEquals("浴室翻新", text(details, R.id.tv_title_name));
        assertTrue(text(details, R.id.tv_specil_name).endsWith("李師傅"));
        assertTrue(text(details, R.id.tv_estimated_service_date).endsWith("盡快"));
        assertTrue(text(details, R.id.tv_service_region).endsWith("九龍及新界"));
        assertEquals("浴缸換企缸", text(details, R.id.tv_remark));
        // The answer list shows two rows while folded; tapping the down arrow unfolds it to three.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.rlv_anser))
                .getAdapter().getItemCount());
        tap(details, R.id.iv_arrow_down);
        assertEquals(3, ((RecyclerView) details.findViewById(R.id.rlv_anser))
                .getAdapter().getItemCount());
    }

    @Test
    public void anOfferWithoutAPhoneCallIsAccepted() {
        StandIn.signIn();
        int orderId = QuoteSteps.requestBathroomQuote();
        // The offer needs no phone call and carries the offer details text that the offer screen
        // should show.
        StandIn.server().quotes().offer(orderId, "38000", false, "包拆除及防水");

        MyJobServiceQuoteActivity list = quoteList(QUOTED_TAB);
        View quoted = row(list.findViewById(R.id.rlv_service_discount), 0);
        assertEquals(list.getString(R.string.quotation), text(quoted, R.id.tv_status));
        // The list formats the offered amount with two decimals; the offer screen adds the HK$
        // prefix.
        assertEquals("38000.00", text(quoted, R.id.tv_sumo_value));
        tap(quoted, R.id.rl_root_view);
        NoPhoneFoDetailsOfPendingOrderActivity offer = follow(list, NoPhoneFoDetailsOfPendingOrderActivity.class);
        waitForText(offer, R.id.tv_price, "HK$38000.00");
        assertEquals("包拆除及防水", text(offer, R.id.tv_offer_details));
        assertEquals("李師傅", text(offer, R.id.tv_company));

        tap(offer, R.id.tv_liaison_with_experts);
        follow(offer, PromptPageActivity.class);
        // Contacting the expert sets the order's contact mode to by phone while the order stays
        // quoted.
        Quotes.Order order = StandIn.server().quotes().order(orderId);
        assertEquals(Quotes.BY_PHONE, order.contactMode);
        assertEquals(Quotes.QUOTED, order.status);
        // The prompt page has the offer reloaded: the expert will get in touch.
        waitForText(offer, R.id.tv_look_for_other_expert_quotes, offer.getString(R.string.will_contact_you_as_soon_as_possible));
        // Once the expert has been contacted, the contact button is hidden.
        assertEquals(View.GONE, offer.findViewById(R.id.tv_liaison_with_experts).getVisibility());
    }

    @Test
    public void acceptingAnOfferByPhoneDeclinesTheRequestsOtherOrders() {
        User user = StandIn.signIn();
        int bathroom = QuoteSteps.requestBathroomQuote();
        // Two more experts are asked from the bathroom request, while other is a separate request;
        // only the bathroom one gets a by-phone offer.
        int wholeHouse = QuoteSteps.askAnotherExpert(bathroom, "105", "311");
        int again = QuoteSteps.askAnotherExpert(bathroom, "106", "312");
        int other = QuoteSteps.requestBathroomQuote();
        StandIn.server().quotes().offer(bathroom, "42000", true);
        StandIn.server().quotes().offer(wholeHouse, "350000", false);

        MyJobServiceQuoteActivity list = quoteList(QUOTED_TAB);
        // Newest first: the whole-house quote, then the bathroom one with its phone call.
        View byPhone = row(list.findViewById(R.id.rlv_service_discount), 1);
        assertEquals("浴室翻新", text(byPhone, R.id.tv_title_name));
        tap(byPhone, R.id.rl_root_view);
        QuotationOrderDetailsAreAvailableByPhoneActivity offer =
                follow(list, QuotationOrderDetailsAreAvailableByPhoneActivity.class);
        waitForText(offer, R.id.tv_price, "HK$42000.00");
        tap(offer, R.id.tv_call_the_experts);
        // The dial intent starts only after the call button's work has run, so the test waits for
        // it with peek, which leaves it in place, and then takes it with get.
        StandIn.waitUntil(() -> shadowOf(offer).peekNextStartedActivity() != null);
        Intent dial = shadowOf(offer).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+852-21000503", dial.getData().toString());

        Quotes quotes = StandIn.server().quotes();
        assertEquals(Quotes.BY_PHONE, quotes.order(bathroom).contactMode);
        // Accepting the bathroom offer marks the request's other orders not available with the
        // refusal reason, even again, which had no offer.
        assertEquals(Quotes.NOT_AVAILABLE, quotes.order(wholeHouse).status);
        assertEquals(Quotes.NOT_AVAILABLE, quotes.order(again).status);
        assertEquals("您已接受其他專家的報價", quotes.order(wholeHouse).refuse);
        // The separate request is untouched and stays to be quoted.
        assertEquals(Quotes.TO_QUOTE, quotes.order(other).status);
        // Three orders: the accepted bathroom order, quoted, plus the two made not available.
        assertEquals(3, quotes.list(user, Quotes.QUOTED, Quotes.NOT_AVAILABLE).size());
    }

    @Test
    public void anOrderTheExpertDeclinesIsNotAvailableAndCanBeDeleted() {
        User user = StandIn.signIn();
        int orderId = QuoteSteps.requestBathroomQuote();
        StandIn.server().quotes().decline(orderId, "檔期已滿");

        MyJobServiceQuoteActivity list = quoteList(QUOTED_TAB);
        View declined = row(list.findViewById(R.id.rlv_service_discount), 0);
        // A declined order shows the no-service-for-now text in place of an amount on the quoted
        // tab.
        assertEquals(list.getString(R.string.no_ervice_temporarily), text(declined, R.id.tv_sumo));
        tap(declined, R.id.rl_root_view);
        QuotationOrderDetailsAreNotAvailableActivity notAvailable =
                follow(list, QuotationOrderDetailsAreNotAvailableActivity.class);
        waitForText(notAvailable, R.id.tv_refuse_value, "檔期已滿");

        // Deleting takes three taps: the right icon, the option in the first popup and OK in the
        // confirmation popup.
        tap(notAvailable, R.id.iv_right_icon);
        tap(popupWith(R.id.car_view).findViewById(R.id.car_view));
        tap(popupWith(R.id.tv_ok).findViewById(R.id.tv_ok));
        StandIn.waitUntil(notAvailable::isFinishing);
        assertEquals(notAvailable.getString(R.string.successfully_deleted), ShadowToast.getTextOfLatestToast());
        // The order is flagged deleted on the server and is gone from both the quoted and the
        // not-available lists.
        assertTrue(StandIn.server().quotes().order(orderId).deleted);
        assertTrue(StandIn.server().quotes().list(user, Quotes.QUOTED, Quotes.NOT_AVAILABLE).isEmpty());
        // The list behind the closed screen ends up empty and shows its no-data view.
        StandIn.waitUntil(() -> list.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aServiceGivenIsConfirmedEvaluatedAndShownWithItsReview() {
        User user = StandIn.signIn();
        int orderId = QuoteSteps.requestBathroomQuote();
        StandIn.server().quotes().offer(orderId, "38000", false);
        Bundle extras = new Bundle();
        extras.putString("order_id", String.valueOf(orderId));
        // Opens the offer screen directly by the order id and contacts the expert, which makes the
        // order by phone.
        NoPhoneFoDetailsOfPendingOrderActivity accepted = Screens.open(NoPhoneFoDetailsOfPendingOrderActivity.class, extras);
        waitForText(accepted, R.id.tv_price, "HK$38000.00");
        tap(accepted, R.id.tv_liaison_with_experts);
        follow(accepted, PromptPageActivity.class);
        // Moves the order's clock on by 25, so the reopened offer screen asks whether the service
        // was given.
        StandIn.server().quotes().timePasses(orderId, 25);

        // A day after the contact the offer asks whether the service was given.
        NoPhoneFoDetailsOfPendingOrderActivity offer = Screens.open(NoPhoneFoDetailsOfPendingOrderActivity.class, extras);
        // Answering yes sets the order to be evaluated and opens the details of the order to
        // evaluate.
        tap(popupWith(R.id.tv_yes).findViewById(R.id.tv_yes));
        ServiceQuoteToEvaluateOrderDetailsActivity toEvaluate = follow(offer, ServiceQuoteToEvaluateOrderDetailsActivity.class);
        assertEquals(Quotes.TO_EVALUATE, StandIn.server().quotes().order(orderId).status);
        waitForText(toEvaluate, R.id.tv_title_name, "浴室翻新");
        assertTrue(text(toEvaluate, R.id.tv_inquirer).endsWith("李師傅"));

        // The offer content opened from here must show the same HK$38000.00 price as the accepted
        // offer.
        tap(toEvaluate, R.id.tv_view_detail);
        OfferContentActivity content = follow(toEvaluate, OfferContentActivity.class);
        waitForText(content, R.id.tv_price, "HK$38000.00");

        tap(toEvaluate, R.id.tv_immediate_evaluation);
        ServiceEvaluateActivity evaluate = follow(toEvaluate, ServiceEvaluateActivity.class);
        ((RatingBar) evaluate.findViewById(R.id.ab_punctual)).setRating(4);
        ((EditText) evaluate.findViewById(R.id.et_service_evaluate)).setText("工程乾淨，準時完成。");
        // The right title sends the review; the wait lasts until the to-evaluate details close
        // after it.
        tap(evaluate, R.id.right_title);
        StandIn.waitUntil(toEvaluate::isFinishing);

        Quotes.Order order = StandIn.server().quotes().order(orderId);
        assertEquals(Quotes.EVALUATED, order.status);
        Reviews.Review review = QuoteSteps.reviewBy(user);
        assertEquals(String.valueOf(orderId), review.orderId);
        // The review is kept as service type 2 for service 106, the bathroom request's service,
        // with the four-star rating as its score.
        assertEquals(2, review.serviceType);
        assertEquals("106", review.serviceId);
        assertEquals(4.0, review.score, 0);
        assertEquals(user.id, review.userId);

        // The evaluated order is the first row on the completed tab, and its details open its
        // review through the see-evaluation button.
        MyJobServiceQuoteActivity list = quoteList(COMPLETED_TAB);
        tap(row(list.findViewById(R.id.rlv_service_discount), 0).findViewById(R.id.rl_root_view));
        QuotationHasBeenCompletedOrderDetailsActivity done = follow(list, QuotationHasBeenCompletedOrderDetailsActivity.class);
        waitForText(done, R.id.tv_order_reference, order.orderNum());
        tap(done, R.id.tv_see_the_evaluation);
        ServiceReplayActivityActivity replay = follow(done, ServiceReplayActivityActivity.class);
        waitForText(replay, R.id.tv_content, "工程乾淨，準時完成。");
    }

    @Test
    public void aReviewWrittenOnTheServicePageIsKept() {
        User user = StandIn.signIn();
        Bundle extras = new Bundle();
        // The extras fill the page's expert header, service id and type; no quotation order is
        // involved.
        extras.putString("avatar", StandIn.server().baseUrl() + "/images/expert/504.png");
        extras.putString("name", "宏圖裝修工程");
        extras.putString("major", "室內設計及裝修");
        extras.putString("service_id", "105");
        extras.putString("type", "1");
        WritingEvaluationActivity writing = Screens.open(WritingEvaluationActivity.class, extras);
        ((RatingBar) writing.findViewById(R.id.ab_score)).setRating(5);
        ((EditText) writing.findViewById(R.id.et_content)).setText("設計師很有耐性。");
        tap(writing, R.id.right_title);
        StandIn.waitUntil(writing::isFinishing);
        // A sent review closes the page with the success toast.
        assertEquals(writing.getString(R.string.evaluation_of_success), ShadowToast.getTextOfLatestToast());
        Reviews.Review review = QuoteSteps.reviewBy(user);
        assertEquals(user.id, review.userId);
        assertEquals("105", review.serviceId);
        // The server keeps the review as service type 2, though the page was opened with type "1".
        assertEquals(2, review.serviceType);
        assertEquals("設計師很有耐性。", review.content);
    }
}

/*
 * Drives the contact-us screens under Robolectric and checks what the server records for each
 * form. App feedback is refused while its description is empty; once filled in, it is saved as an
 * APP opinion carrying the picked type, the email and the text. An order problem starts from the
 * list of the user's reportable orders and is saved as an ORDER opinion tied to the picked order.
 * Both tests reach the screens through contactUs, choose a problem type with pickType, and read
 * the result back through server.mine().opinionsOf(user.id).
 */
package com.ixvera.anyoneuser.ui.mine;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.mine.activity.AppUseFeedbackActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ContactUsActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ReturnOnOrderProblemsActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ReturnOnOrderProblemsDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.StandInServer;
import standin.state.Mine;
import standin.state.User;

import static com.ixvera.anyoneuser.Screens.type;
import static com.ixvera.anyoneuser.Screens.follow;
import static com.ixvera.anyoneuser.ui.login.Accounts.mineTab;
import static com.ixvera.anyoneuser.Screens.tap;
import static com.ixvera.anyoneuser.ui.login.Accounts.toasted;
import static com.ixvera.anyoneuser.ui.mine.MineScreens.count;
import static com.ixvera.anyoneuser.Screens.latestPopup;
import static com.ixvera.anyoneuser.Screens.row;
import static com.ixvera.anyoneuser.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Contact us: feedback on the app and a problem with an order, both kept by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    /**
     * Each test instance initialises this field. The tests seed reportable orders and read
     * submitted opinions through it.
     */
    private final StandInServer server = StandIn.server();

    /**
     * Unregisters from the event bus every main screen that MineScreens.main opened during the
     * test, then clears that list. Without this, a main screen from an earlier test would still
     * react to events in the next test.
     */
    @After
    public void leave() {
        MineScreens.leave();
    }

    /**
     * The first tap on right_title happens before any description is typed, so the screen must
     * toast and stay open. Only the second tap, with text present, closes the screen and sends
     * exactly one opinion.
     */
    @Test
    public void feedbackWithoutATextIsNotSentAndWithOneIsKeptWithItsType() {
        User user = StandIn.signIn();
        tap(contactUs(user), R.id.tv_app_use_feedback);
        AppUseFeedbackActivity feedback = follow(AppUseFeedbackActivity.class);
        // The nickname field must already hold the signed-in user's username before anything is
        // typed.
        assertEquals(user.username, text(feedback, R.id.et_nickname));
        type(feedback, R.id.et_email, "amy" + user.id + "@mail.example");
        // The type at position 1 of the sheet must reach the server as typeId 12, which is checked
        // further down.
        pickType(feedback, 1, "程式錯誤");
        tap(feedback, R.id.right_title);
        toasted(feedback.getString(R.string.please_enter_a_description_of_the_problem));
        // isFinishing still false proves the rejected submit did not close the screen.
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.et_problem_description, "The map does not move.");
        tap(feedback, R.id.right_title);
        toasted(feedback.getString(R.string.we_will_contact_you));
        assertTrue(feedback.isFinishing());
        List<Mine.Opinion> sent = server.mine().opinionsOf(user.id);
        // Exactly one entry proves that the first, rejected tap sent nothing to the server.
        assertEquals(1, sent.size());
        assertEquals(Mine.Opinion.APP, sent.get(0).group);
        assertEquals(12, sent.get(0).typeId);
        assertEquals("The map does not move.", sent.get(0).content);
        assertEquals("amy" + user.id + "@mail.example", sent.get(0).email);
    }

    @Test
    public void anOrderProblemIsKeptWithTheOrderPickedFromTheList() {
        User user = StandIn.signIn();
        // Seeds one order that this user may report. With id 9000 + user.id, user 5 gives id 9005
        // and orderNo "D9005", so ids stay distinct between users.
        Mine.ReportableOrder order = new Mine.ReportableOrder();
        order.userId = user.id;
        order.id = 9000 + user.id;
        order.orderNo = "D" + order.id;
        order.serviceName = "深層清潔";
        order.serviceNameEn = "Deep cleaning";
        order.itemName = "三房單位";
        order.itemNameEn = "Three rooms";
        order.expertName = "Expert Wong";
        server.mine().reportable(order);
        tap(contactUs(user), R.id.tv_order_problems);
        ReturnOnOrderProblemsActivity orders = follow(ReturnOnOrderProblemsActivity.class);
        RecyclerView list = orders.findViewById(R.id.rlv_return_on_order);
        // The list fills asynchronously. count returns 0 while no adapter is set, so the wait
        // simply continues until the single seeded row appears.
        StandIn.waitUntil(() -> count(list) == 1);
        View first = row(list, 0);
        assertEquals("深層清潔", text(first, R.id.tv_title_name));
        // The row prints the order_number label directly followed by orderNo, for example the
        // label then "D9005".
        assertEquals(orders.getString(R.string.order_number) + order.orderNo, text(first, R.id.tv_order_number));
        // Tapping the row's root view opens the detail form for that order.
        tap(first, R.id.rl_root_view);

        ReturnOnOrderProblemsDetailActivity problem = follow(ReturnOnOrderProblemsDetailActivity.class);
        // The expert name from the seeded order appears directly after the specialist label.
        assertEquals(problem.getString(R.string.specialist) + "Expert Wong", text(problem, R.id.tv_booking_people));
        type(problem, R.id.et_email, "amy" + user.id + "@mail.example");
        type(problem, R.id.et_problem_description, "The expert came an hour late.");
        // The type at position 0 must reach the server as typeId 31.
        pickType(problem, 0, "專家遲到或未有到場");
        tap(problem, R.id.right_title);
        // Submission completes asynchronously, so the test waits for the screen to finish before
        // it reads the server.
        StandIn.waitUntil(problem::isFinishing);
        // get(0) is safe because this freshly signed-in user has sent only this one opinion.
        Mine.Opinion sent = server.mine().opinionsOf(user.id).get(0);
        assertEquals(Mine.Opinion.ORDER, sent.group);
        assertEquals(order.id, sent.orderId);
        // An order picked from this list is sent with orderType as the string "2", not a number.
        assertEquals("2", sent.orderType);
        assertEquals(31, sent.typeId);
        assertEquals("The expert came an hour late.", sent.content);
    }

    /** Contact us, opened from the mine tab. */
    private static ContactUsActivity contactUs(User user) {
        // MineScreens.main registers the new main screen so that it is taken off the event bus
        // after the test. mineTab gives the tab's view for this user, and follow returns the
        // contact-us screen that the tap started.
        tap(mineTab(MineScreens.main(), user), R.id.tv_contact_us);
        return follow(ContactUsActivity.class);
    }

    /** Once the screen's types have come, picks the one at {@code position} in the type sheet. */
    private static void pickType(Activity screen, int position, String name) {
        // Waits until the screen's loading dialog has closed so that the type sheet has rows to
        // pick. This needs some dialog to have been shown already, because getLatestDialog is read
        // directly.
        StandIn.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(screen, R.id.tv_other_select);
        // The type sheet is the most recent popup window; its content view holds both the list and
        // the confirm button.
        View sheet = latestPopup().getContentView();
        tap(row(sheet.findViewById(R.id.rlv_other_select), position), R.id.rl_layout);
        tap(sheet, R.id.tv_confirm);
        // After confirming, the chosen name is written back into tv_other_select, which shows that
        // the sheet applied the right row.
        assertEquals(name, text(screen, R.id.tv_other_select));
    }
}

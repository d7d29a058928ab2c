/*
 * Checks favourites against the server's `Favourites` state. Hearts are tapped on a home row, a
 * quote page and a category list, then `FavoritesActivity` is examined. Its first tab holds stored
 * services and its second holds booking dates waiting to be sent. Each test signs in a new user
 * with `StandIn.signIn`, so that user's favourites start empty. After each tap the test polls the
 * server or the views with `StandIn.waitUntil`. The third test creates a waiting booking by
 * leaving `SetTheOrderActivity` and choosing in the reminder popup to keep the chosen date. It
 * then checks the date through `orders().waitSends`.
 */
package com.ixvera.anyoneuser.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.pop.NoReservationReminderPopu;
import com.ixvera.anyoneuser.ui.home.activity.FavoritesActivity;
import com.ixvera.anyoneuser.ui.home.activity.QuotationServiceDetailsPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceLiistActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServicePackageInterfaceActivity;
import com.ixvera.anyoneuser.ui.home.activity.SetTheOrderActivity;
import com.ixvera.anyoneuser.ui.home.bean.HomeBean;
import com.ixvera.anyoneuser.ui.home.booking.Forms;
import com.ixvera.anyoneuser.ui.login.LoginActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import standin.state.Favourites;
import standin.state.User;

import static com.ixvera.anyoneuser.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Favourites: the hearts on rows and pages, and the favourites screen. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /** A heart tapped twice on a home row keeps the service, then lets it go. */
    @Test
    public void aFavouriteToggledTwiceIsGoneAgain() {
        User user = StandIn.signIn();
        MainActivity main = Screens.open(MainActivity.class, null);
        // `homeOf` returns the `HomeFragment` that `MainActivity` is showing.
        HomeFragment home = HomeTabTest.homeOf(main);
        StandIn.waitUntil(() -> home.rlvThePreferential.getAdapter() != null);
        // The tap updates this row bean's `is_collect` flag in place, so the test polls the bean
        // itself.
        HomeBean.OffServiceBean row = (HomeBean.OffServiceBean)
                ((BaseQuickAdapter<?, ?>) home.rlvThePreferential.getAdapter()).getData().get(1);

        // The first tap adds service 102 and shows the `collection_success` toast.
        Browse.tapRow(home.rlvThePreferential, 1, R.id.iv_like);
        StandIn.waitUntil(() -> row.getIs_collect() == 1);
        assertEquals(main.getString(R.string.collection_success), ShadowToast.getTextOfLatestToast());
        assertTrue(favourites().has(user.id, 102));

        // The second tap on the same row removes it again and shows the `unfavorite` toast.
        Browse.tapRow(home.rlvThePreferential, 1, R.id.iv_like);
        StandIn.waitUntil(() -> row.getIs_collect() == 0);
        assertEquals(main.getString(R.string.unfavorite), ShadowToast.getTextOfLatestToast());
        assertTrue(favourites().of(user.id).isEmpty());
    }

    @Test
    public void heartsFillTheFavouritesScreenWhichEditsDeletesAndOpens() {
        Bundle extras = new Bundle();
        extras.putString("service_id", "105");
        QuotationServiceDetailsPageActivity quote = Screens.open(QuotationServiceDetailsPageActivity.class, extras);
        StandIn.waitUntil(() -> "全屋裝修".equals(text(quote, R.id.tv_service_title)));
        // Before anyone is signed in, the heart leads to the login screen instead of saving.
        Screens.tap(quote.findViewById(R.id.iv_like));
        Screens.next(quote, LoginActivity.class);

        User user = StandIn.signIn();
        // After signing in, the same page's heart works without being reopened.
        Screens.tap(quote.findViewById(R.id.iv_like));
        StandIn.waitUntil(() -> favourites().has(user.id, 105));
        Bundle category = new Bundle();
        category.putString("category_id", "112");
        ServiceLiistActivity list = Screens.open(ServiceLiistActivity.class, category);
        // Category 112 lists only service 102.
        StandIn.waitUntil(() -> SearchAndCategoriesTest.shown(list).equals(List.of(102)));
        Browse.tapRow(list.findViewById(R.id.rlv_service_list), 0, R.id.iv_like);
        StandIn.waitUntil(() -> favourites().has(user.id, 102));

        FavoritesActivity favorites = Screens.open(FavoritesActivity.class, null);
        // The fragments are taken in tab order: 0 is stored services and 1 is dates to send.
        List<Fragment> pages = favorites.getSupportFragmentManager().getFragments();
        View stored = pages.get(0).getView();
        RecyclerView rows = stored.findViewById(R.id.rlv_favorites_hasbean_store);
        StandIn.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        // Both hearts are listed, service 102 before service 105.
        assertEquals(List.of("冷氣機清洗", "全屋裝修"), Browse.texts(rows, R.id.tv_title_name));
        // With no booking waiting, the second tab shows its no-data view.
        StandIn.waitUntil(() -> pages.get(1).getView().findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
        StandIn.settle(); // each tab loads twice as it opens
        // Row 1 is the whole-home renovation service, and tapping it reopens its quote page with
        // `service_id` 105.
        Browse.tapRow(rows, 1, R.id.rl_root_view);
        assertEquals("105", Screens.next(favorites, QuotationServiceDetailsPageActivity.class).getStringExtra("service_id"));

        TextView edit = favorites.findViewById(R.id.right_title);
        // Entering edit mode turns the right title into the `complete` label.
        Screens.tap(edit);
        assertEquals(favorites.getString(R.string.complete), edit.getText().toString());
        CheckBox all = stored.findViewById(R.id.cb_all_select);
        // The check-all box is set pressed before the tap. Delete then removes every stored row,
        // leaving the no-data view and an empty server list.
        all.setPressed(true);
        Screens.tap(all);
        Screens.tap(stored.findViewById(R.id.tv_delete));
        StandIn.waitUntil(() -> stored.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
        assertTrue(favourites().of(user.id).isEmpty());
    }

    /** A date kept on leaving the booking form waits on the second tab, opens its package again, and is deleted. */
    @Test
    public void aDateKeptOnLeavingTheBookingFormIsToSendUntilDeleted() {
        User user = StandIn.signIn();
        // `Forms.packagePage` opens the package page that the booking form starts from.
        ServicePackageInterfaceActivity pack = Forms.packagePage();
        Screens.tap(pack.findViewById(R.id.tv_next_step));
        SetTheOrderActivity form = Screens.follow(pack, SetTheOrderActivity.class);
        Screens.tap(form.findViewById(R.id.ll_begin_date));
        // Accepting the date popup unchanged keeps the default date, which is today as checked
        // further down.
        Screens.tap(Screens.latestPopup().getContentView().findViewById(R.id.tv_ok));
        Screens.tap(form.findViewById(R.id.ll_begin_time));
        // Accepting the time dialog unchanged gives "01:00".
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_date_pop_sure));
        // Leaving with a date chosen shows `NoReservationReminderPopu`. Its cancel keeps the date
        // and closes the form.
        form.onBackPressed();
        PopupWindow reminder = Screens.latestPopup();
        assertTrue(reminder instanceof NoReservationReminderPopu);
        Screens.tap(reminder.getContentView().findViewById(R.id.tv_cancel));
        StandIn.waitUntil(form::isFinishing);

        FavoritesActivity favorites = Screens.open(FavoritesActivity.class, null);
        ((TabLayout) favorites.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Fragment 1 is the dates-to-send tab selected above.
        View toSend = favorites.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView rows = toSend.findViewById(R.id.rlv_favorites_hasbean_store);
        StandIn.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        StandIn.settle(); // the tab loads twice as it opens
        assertEquals(List.of("深層清潔單次套餐（三小時）"), Browse.texts(rows, R.id.tv_title_name));
        assertEquals(List.of("陳師傅"), Browse.texts(rows, R.id.tv_expert_name));
        Browse.tapRow(rows, 0, R.id.rl_root_view);
        Intent again = Screens.next(favorites, ServicePackageInterfaceActivity.class);
        // The waiting booking reopens package 201 with today's date in yyyy-MM-dd form and the
        // "01:00" start time.
        assertEquals("201", again.getStringExtra("set_meal_id"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), again.getStringExtra("begin_date"));
        assertEquals("01:00", again.getStringExtra("begin_time"));

        // In edit mode, checking the row and deleting it must also empty the server's waiting
        // sends for the user.
        Screens.tap(favorites.findViewById(R.id.right_title));
        Browse.tapRow(rows, 0, R.id.iv_checkbox);
        Screens.tap(toSend.findViewById(R.id.tv_delete));
        StandIn.waitUntil(() -> toSend.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
        assertTrue(StandIn.server().orders().waitSends(user.id).isEmpty());
    }

    /**
     * Reads the server's favourites, which the tests query by user id and service id.
     */
    private static Favourites favourites() {
        return StandIn.server().state().favourites();
    }
}

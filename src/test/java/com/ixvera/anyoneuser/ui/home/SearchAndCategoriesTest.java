/*
 * Tests three ways of finding services. The search screen has hot words, a guard against an empty
 * search, and suggestions while typing. The category browser leads through a zone into a service
 * list. The service list has a filter sheet. Each test opens a screen with Screens.open, waits
 * with StandIn.waitUntil for lists to fill, and taps rows through Browse.tapRow. It checks the
 * next Intent's extras, or follows into the next activity and reads its shown service ids. The
 * helpers openSheet and choose drive the sheet, which is a PopupWindow taken from the
 * application's shadow. The helper shown reads ids straight from the list adapter's data.
 */
package com.ixvera.anyoneuser.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.home.activity.AllClassificationsActivity;
import com.ixvera.anyoneuser.ui.home.activity.HomeSearchActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceLiistActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceTheAreaActivity;
import com.ixvera.anyoneuser.ui.home.bean.ServiceLiistBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Finding services: the search screen, the category browser and zone, the service list's filter sheet. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndCategoriesTest {

    @Test
    public void searchRanksHotWordsSuggestsAndOpensTheMatchingList() {
        // Started with no extras; the hot list is filled from the server, and the test waits for
        // all five words.
        HomeSearchActivity search = Screens.open(HomeSearchActivity.class, null);
        RecyclerView hot = search.findViewById(R.id.rlv_hot_search);
        StandIn.waitUntil(() -> hot.getAdapter().getItemCount() == 5);
        Browse.tapRow(hot, 0, R.id.ll_root_view);
        assertEquals("清潔", Screens.next(search, ServiceLiistActivity.class).getStringExtra("category_name"));

        // Tapping search with the field empty must show the please-enter-keyword toast and start
        // nothing.
        Screens.tap(search.findViewById(R.id.tv_search));
        assertEquals(search.getString(R.string.ha_please_enter_keyword), ShadowToast.getTextOfLatestToast());
        // Screens.next above has already taken the earlier Intent, so null here means the empty
        // search started no activity.
        assertNull(shadowOf(search).getNextStartedActivity());

        ((EditText) search.findViewById(R.id.et_search)).setText("冷氣");
        RecyclerView words = search.findViewById(R.id.rlv_key_words);
        // The suggestion list turns visible once typed text brings matches, and the test waits for
        // that before reading rows.
        StandIn.waitUntil(() -> words.getVisibility() == View.VISIBLE);
        assertEquals(List.of("冷氣機清洗", "冷氣機"), Browse.texts(words, R.id.tv_key_word));
        // Tapping the first suggestion opens a list that shows only service 102.
        Screens.tap(Screens.row(words, 0));
        ServiceLiistActivity list = Screens.follow(search, ServiceLiistActivity.class);
        StandIn.waitUntil(() -> shown(list).equals(List.of(102)));
    }

    @Test
    public void categoriesLeadThroughAZoneToItsServices() {
        Bundle extras = new Bundle();
        // With return_hot set to 1, the hot tab comes first among ten tabs, and the enter-zone
        // link stays invisible on it.
        extras.putString("return_hot", "1");
        AllClassificationsActivity all = Screens.open(AllClassificationsActivity.class, extras);
        RecyclerView tabs = all.findViewById(R.id.rlv_classifications);
        StandIn.waitUntil(() -> tabs.getAdapter().getItemCount() == 10);
        assertEquals("熱門", Browse.texts(tabs, R.id.tv_tab_name).get(0));
        assertEquals(View.INVISIBLE, all.findViewById(R.id.tv_enter_the_zone).getVisibility());
        RecyclerView sections = all.findViewById(R.id.rlv_right_child_sort);
        // Label 2 of the first section leads to category 211.
        Browse.tapRow(labelsOf(sections, 0), 2, R.id.tv_lable);
        assertEquals("211", Screens.next(all, ServiceLiistActivity.class).getStringExtra("category_id"));

        // Tab 1 shows two sections and makes the enter-zone link usable, so the next tap opens
        // ServiceTheAreaActivity.
        Browse.tapRow(tabs, 1, R.id.ll_rootview);
        assertEquals(List.of("日常清潔", "專項清潔"), Browse.texts(all.findViewById(R.id.rlv_right_child_sort), R.id.tv_title));
        Screens.tap(all.findViewById(R.id.tv_enter_the_zone));
        ServiceTheAreaActivity zone = Screens.follow(all, ServiceTheAreaActivity.class);
        RecyclerView zoneSectors = zone.findViewById(R.id.rlv_service_the_area);
        StandIn.waitUntil(() -> zoneSectors.getAdapter() != null && zoneSectors.getAdapter().getItemCount() == 2);
        // Each zone row holds its own nested list, so row 0's inner list is tapped at its item 1.
        Browse.tapRow(Screens.row(zoneSectors, 0).findViewById(R.id.rlv_deep_cleanse), 1, R.id.ll_root_view);
        ServiceLiistActivity list = Screens.follow(zone, ServiceLiistActivity.class);
        assertEquals("冷氣機清洗", ((TextView) list.findViewById(R.id.center_title)).getText().toString());
        StandIn.waitUntil(() -> shown(list).equals(List.of(102)));
    }

    /** The sheet's choices reach the list: expert type and price order, then a service location. */
    @Test
    public void theFilterSheetSortsAndFiltersTheList() {
        // Started with no extras, the list shows all eight services.
        ServiceLiistActivity list = Screens.open(ServiceLiistActivity.class, null);
        StandIn.waitUntil(() -> shown(list).size() == 8);

        PopupWindow sheet = openSheet(list);
        // Group 0 option 2 with group 3 option 0 leaves four services, in the order 108, 103, 101,
        // 106. A second sheet with group 0 option 1 and group 1 option 1 leaves 102 and 104.
        choose(sheet, 0, 2);
        choose(sheet, 3, 0);
        Screens.tap(sheet.getContentView().findViewById(R.id.tv_apply));
        StandIn.waitUntil(() -> shown(list).size() == 4);
        assertEquals(List.of(108, 103, 101, 106), shown(list));

        sheet = openSheet(list);
        choose(sheet, 0, 1);
        choose(sheet, 1, 1);
        Screens.tap(sheet.getContentView().findViewById(R.id.tv_apply));
        StandIn.waitUntil(() -> shown(list).size() == 2);
        assertEquals(List.of(102, 104), shown(list));
    }

    private static PopupWindow openSheet(ServiceLiistActivity list) {
        // Tapping the right-hand title opens the sheet, and the latest PopupWindow is the one it
        // showed.
        Screens.tap(list.findViewById(R.id.right_title));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps option {@code option} of group {@code group} of the filter sheet. */
    private static void choose(PopupWindow sheet, int group, int option) {
        RecyclerView groups = sheet.getContentView().findViewById(R.id.rlv_sorting_list);
        // Each group row holds a nested list of options, so the option is tapped inside the
        // group's own list.
        Browse.tapRow(Screens.row(groups, group).findViewById(R.id.rlv_child), option, R.id.ll_root_view);
    }

    private static RecyclerView labelsOf(RecyclerView sections, int position) {
        return Screens.row(sections, position).findViewById(R.id.rlv_labels);
    }

    /** The ids of the services the list shows, in order. */
    static List<Integer> shown(ServiceLiistActivity list) {
        RecyclerView rows = list.findViewById(R.id.rlv_service_list);
        List<Integer> ids = new ArrayList<>();
        // Returns an empty list while the adapter is unset, so waitUntil conditions can be polled
        // before the first load. Otherwise the adapter is cast to BaseQuickAdapter and each data
        // item is read as a ServiceLiistBean.DataBean.
        if (rows.getAdapter() != null) {
            for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
                ids.add(((ServiceLiistBean.DataBean) row).getId());
            }
        }
        return ids;
    }
}

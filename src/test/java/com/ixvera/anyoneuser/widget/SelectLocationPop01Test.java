/*
 * Builds the district picker popup on a Robolectric activity with three districts parsed from
 * JSON, shows it, and presses OK without turning the wheel. It then checks the name and position
 * passed to the callback.
 */
package com.ixvera.anyoneuser.widget;

import com.alibaba.fastjson.JSON;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.pop.bean.SelectLocationBean;
import com.ixvera.anyoneuser.ui.mine.activity.HSBCActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The district wheel: OK without turning it hands back the entry it shows, the first. */
@RunWith(RobolectricTestRunner.class)
public class SelectLocationPop01Test {

    @Test
    public void okWithoutTurningHandsBackTheFirstEntryItShows() {
        HSBCActivity screen = Screens.open(HSBCActivity.class, null);
        List<SelectLocationBean.CityBeanX> districts = JSON.parseArray(
                "[{\"name\":\"中西區\"},{\"name\":\"灣仔\"},{\"name\":\"東區\"}]", SelectLocationBean.CityBeanX.class);
        // A one-element array lets the lambda store a result the test can read, because a lambda
        // can only capture effectively final locals.
        final String[] picked = new String[1];
        SelectLocationPop01 pop = new SelectLocationPop01(screen, districts,
                (name, position) -> picked[0] = name + "@" + position);
        pop.showPopupWindow();
        pop.tvOk.performClick();
        // The callback gets the name and the zero-based position, which are joined here as
        // name@position.
        assertEquals("中西區@0", picked[0]);
        assertEquals(0, pop.wheel_com.getCurrentItem());
    }
}

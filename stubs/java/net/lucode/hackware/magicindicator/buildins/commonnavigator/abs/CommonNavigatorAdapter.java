/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served by any
 * registry here): only the members this app calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Supplies the titles of a {@link net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator},
 * one per page.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The sliding mark; this stand-in's navigator does not ask for it (the app returns null). */
    public abstract IPagerIndicator getIndicator(Context context);
}

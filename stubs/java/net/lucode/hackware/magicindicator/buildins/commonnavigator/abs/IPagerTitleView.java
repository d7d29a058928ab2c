/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served by any
 * registry here): only the members this app calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A title of the navigator, told how its page comes and goes.
 */
public interface IPagerTitleView {

    /** Its page is the selected one. */
    void onSelected(int index, int totalCount);

    /** Its page is no longer the selected one. */
    void onDeselected(int index, int totalCount);

    /** Its page is scrolling away; leavePercent runs from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** Its page is scrolling in; enterPercent runs from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

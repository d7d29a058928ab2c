/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served by any
 * registry here): only the members this app calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles, one per page, from a {@link CommonNavigatorAdapter}; centred when they fit,
 * scrollable when they do not. Put into a
 * {@link net.lucode.hackware.magicindicator.MagicIndicator}, it follows the pager the indicator
 * is bound to.
 */
public class CommonNavigator extends HorizontalScrollView {

    private final LinearLayout titleContainer;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private int selectedIndex = -1;
    private float lastPositionSum;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        titleContainer = new LinearLayout(context);
        titleContainer.setGravity(Gravity.CENTER);
        addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds the titles; they all start deselected. */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        titleContainer.removeAllViews();
        titles.clear();
        selectedIndex = -1;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            titleContainer.addView((View) title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            title.onDeselected(i, count);
        }
    }

    /** Tells the title at index that its page is selected (nothing if there is no such title). */
    public void onSelected(int index, int totalCount) {
        if (index >= 0 && index < titles.size()) {
            titles.get(index).onSelected(index, totalCount);
        }
    }

    /** Tells the title at index that its page is no longer selected. */
    public void onDeselected(int index, int totalCount) {
        if (index >= 0 && index < titles.size()) {
            titles.get(index).onDeselected(index, totalCount);
        }
    }

    /** The pager selected this page: the old title is deselected, this one selected and scrolled into view. */
    public void onPageSelected(int position) {
        if (position < 0 || position >= titles.size()) {
            return;
        }
        int count = titles.size();
        if (selectedIndex != position) {
            onDeselected(selectedIndex, count);
        }
        selectedIndex = position;
        onSelected(position, count);
        View title = (View) titles.get(position);
        smoothScrollTo(title.getLeft() - (getWidth() - title.getWidth()) / 2, 0);
    }

    /**
     * The pager scrolled between page position and the next one: the page going away leaves and
     * the other one enters by the offset (leftToRight: towards the next page). At rest the page
     * at position has fully entered and its neighbours fully left.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.size();
        if (position < 0 || position >= count) {
            return;
        }
        float positionSum = position + positionOffset;
        boolean leftToRight = positionSum >= lastPositionSum;
        lastPositionSum = positionSum;
        if (positionOffset == 0) {
            if (position > 0) {
                titles.get(position - 1).onLeave(position - 1, count, 1f, leftToRight);
            }
            if (position + 1 < count) {
                titles.get(position + 1).onLeave(position + 1, count, 1f, leftToRight);
            }
            titles.get(position).onEnter(position, count, 1f, leftToRight);
        } else if (leftToRight) {
            titles.get(position).onLeave(position, count, positionOffset, true);
            if (position + 1 < count) {
                titles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
            }
        } else {
            titles.get(position).onEnter(position, count, 1 - positionOffset, false);
            if (position + 1 < count) {
                titles.get(position + 1).onLeave(position + 1, count, 1 - positionOffset, false);
            }
        }
    }
}

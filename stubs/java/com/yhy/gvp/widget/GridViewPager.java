/*
 * Stand-in for the GridViewPager library (com.yhy.gvp, not served by any registry here): only the
 * members this app calls.
 */
package com.yhy.gvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yhy.gvp.adapter.GVPAdapter;

/**
 * A ViewPager whose pages are grids of {@value #COLUMNS} columns and {@value #ROWS} rows of the
 * items of a {@link GVPAdapter}. With a height of wrap_content it takes the height of its
 * tallest page.
 */
public class GridViewPager extends ViewPager {

    public static final int COLUMNS = 4;
    public static final int ROWS = 2;
    private static final int PAGE_SIZE = COLUMNS * ROWS;

    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGVPAdapter(final GVPAdapter<?> adapter) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (adapter.getCount() + PAGE_SIZE - 1) / PAGE_SIZE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                LinearLayout grid = new LinearLayout(container.getContext());
                grid.setOrientation(LinearLayout.VERTICAL);
                int first = page * PAGE_SIZE;
                int end = Math.min(first + PAGE_SIZE, adapter.getCount());
                for (int rowStart = first; rowStart < end; rowStart += COLUMNS) {
                    LinearLayout row = new LinearLayout(container.getContext());
                    for (int i = rowStart; i < rowStart + COLUMNS; i++) {
                        // Cells past the last item stay empty, keeping the columns in line.
                        View cell = i < end ? adapter.getView(row, i) : new View(container.getContext());
                        int height = cell.getLayoutParams() != null ? cell.getLayoutParams().height
                                : LinearLayout.LayoutParams.WRAP_CONTENT;
                        row.addView(cell, new LinearLayout.LayoutParams(0, height, 1));
                    }
                    grid.addView(row);
                }
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass makes the pages; with a height not fixed, the tallest page sets it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int pageWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                    MeasureSpec.EXACTLY);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View page = getChildAt(i);
                page.measure(pageWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, page.getMeasuredHeight());
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }
}

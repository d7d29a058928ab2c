package com.ixvera.anyoneuser.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.Screens;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test support for the browsing jobs: taps, rows, and following the screen a tap opens. */
final class Browse {

    private Browse() {
    }

    static void tap(View view) {
        Screens.tap(view);
    }

    /** Row {@code position} of the list, laid out tall enough to hold every row. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, row);
        return row.itemView;
    }

    /** Taps the view with id {@code id} in row {@code position} of the list. */
    static void tapRow(RecyclerView list, int position, int id) {
        tap(row(list, position).findViewById(id));
    }

    /** The texts of the views with id {@code id}, one a row. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The screen {@code from} started last, checked to be {@code screen}. */
    static Intent next(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen {@code from} started last, checked to be {@code screen}, with its extras. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return Screens.open(screen, next(from, screen).getExtras());
    }
}

package com.ixvera.anyoneuser.ui.home;


import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.Screens;

import java.util.ArrayList;
import java.util.List;

/** Test support for the browsing tests: tapping in a row, and the texts of a list's rows. */
final class Browse {

    private Browse() {
    }

    /** Taps the view with id {@code id} in row {@code position} of the list. */
    static void tapRow(RecyclerView list, int position, int id) {
        Screens.tap(Screens.row(list, position).findViewById(id));
    }

    /** The texts of the views with id {@code id}, one a row. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(Screens.text(Screens.row(list, i), id));
        }
        return texts;
    }
}

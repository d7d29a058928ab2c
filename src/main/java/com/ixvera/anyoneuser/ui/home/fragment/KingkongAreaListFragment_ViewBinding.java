/*
 * Finds the grid RecyclerView by id and assigns it to KingkongAreaListFragment; unbind clears the
 * field and throws if called twice.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

    public class KingkongAreaListFragment_ViewBinding implements Unbinder {
    private KingkongAreaListFragment target;

    public KingkongAreaListFragment_ViewBinding(KingkongAreaListFragment target, View source) {
        this.target = target;

        target.rlvKingArealist = Utils.findRequiredViewAsType(source, R.id.rlv_king_arealist, "field 'rlvKingArealist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        KingkongAreaListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvKingArealist = null;
    }
}

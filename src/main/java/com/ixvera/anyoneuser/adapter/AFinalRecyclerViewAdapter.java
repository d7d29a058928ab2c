package com.ixvera.anyoneuser.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the plain RecyclerView adapters: keeps the item list and the inflater, and leaves the
 * holders to the subclass.
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected Activity m_Activity;
    protected LayoutInflater m_Inflater;
    private final List<T> m_List = new ArrayList<>();

    public AFinalRecyclerViewAdapter(Activity activity) {
        this.m_Activity = activity;
        this.m_Inflater = LayoutInflater.from(activity);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position);

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        onBindCustomerViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return m_List.size();
    }

    public T getItem(int position) {
        return m_List.get(position);
    }

    /** The adapter's own list (the items themselves are the caller's). */
    public List<T> getList() {
        return m_List;
    }

    /**
     * Shows these items in place of the old ones. The list is copied, so the caller may hand in
     * the same list again after changing it; null shows nothing.
     */
    public void refreshList(List<T> list) {
        m_List.clear();
        if (list != null) {
            m_List.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Adds these items after the ones shown. */
    public void appendToList(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = m_List.size();
        m_List.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }
}

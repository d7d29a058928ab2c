/*
 * Shows a four-column grid of home category entries handed in through the arguments Bundle.
 * newInstance stores the list under the key "categoryBeans", onCreate reads it back, and initView
 * gives it to the adapter without any further loading.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.ui.home.adapter.KingkongAreaListAdapter;
import com.ixvera.anyoneuser.ui.home.bean.HomeBean;

import java.util.ArrayList;

/**
 * 首页  区域
 */
public class KingkongAreaListFragment extends LazyBaseFragments {

    private static String ARG_PARAM1;
    @BindView(R.id.rlv_king_arealist)
    RecyclerView rlvKingArealist;
    private KingkongAreaListAdapter areaListAdapter;
    private ArrayList<HomeBean.CategoryBean> categorybean;

    /**
     * The list is stored as a Serializable, so a fragment re-created by Android gets a restored
     * copy of the categories.
     */
    public static KingkongAreaListFragment newInstance(ArrayList<HomeBean.CategoryBean> categoryBean) {
        KingkongAreaListFragment fragment = new KingkongAreaListFragment();
        Bundle args = new Bundle();
        args.putSerializable("categoryBeans", categoryBean);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as with the two-string newInstance, categorybean stays null and null
        // is handed to the adapter.
        if (getArguments() != null) {
            categorybean = (ArrayList<HomeBean.CategoryBean>) getArguments().getSerializable("categoryBeans");
        }
    }
    /**
     * Builds a fragment with no arguments; both parameters are ignored.
     */
    public static KingkongAreaListFragment newInstance(String param1, String param2) {
        return new KingkongAreaListFragment();
    }


    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_kingkong_area_list, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Four cells per row; for example, 10 categories fill two full rows and two cells of a
        // third.
        rlvKingArealist.setLayoutManager(new GridLayoutManager(mContext,4));
        areaListAdapter = new KingkongAreaListAdapter();
        rlvKingArealist.setAdapter(areaListAdapter);
        areaListAdapter.setNewInstance(categorybean);
    }

    @Override
    public void initData() {

    }
}

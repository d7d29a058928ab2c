/*
 * Shows one category's children in a vertical list. newInstance puts the list and its tab position
 * into the fragment arguments, and onCreate reads them back before initView uses them. Position 0
 * hides and disables the enter-the-zone button. Any other position shows it, and a tap opens the
 * area screen keyed by the first child's pid. An empty list swaps the RecyclerView for a no-data
 * panel.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.ui.home.activity.ServiceTheAreaActivity;
import com.ixvera.anyoneuser.ui.home.adapter.AllClassificationRightChildAdapter;
import com.ixvera.anyoneuser.ui.home.bean.AllClassificationsBean;

import java.util.ArrayList;

public class AllClassificationListFragment extends LazyBaseFragments {
    /**
     * Child categories shown in the list, read from the arguments in onCreate and null until then.
     */
    ArrayList<AllClassificationsBean.ChildlistBeanX> childlist;

    @BindView(R.id.rlv_right_child_sort)
    RecyclerView rlvRightChildSort;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.tv_enter_the_zone)
    TextView tvEnterTheZone;

    private AllClassificationRightChildAdapter childAdapter;
    /**
     * Index passed in by newInstance. A value of 0 hides the enter-the-zone button.
     */
    private int position;

    public static AllClassificationListFragment newInstance(int position, ArrayList<AllClassificationsBean.ChildlistBeanX> childlist) {
        AllClassificationListFragment fragment = new AllClassificationListFragment();
        Bundle args = new Bundle();
        // The list travels as a Serializable under the key childlist, which is why the parameter
        // is an ArrayList. onCreate reads it back under the same key.
        args.putSerializable("childlist", childlist);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, childlist stays null and position stays 0, so instances are expected
        // to come from newInstance before initView reads both fields.
        if (getArguments() != null) {
            childlist = (ArrayList<AllClassificationsBean.ChildlistBeanX>) getArguments().getSerializable("childlist");
            position = getArguments().getInt("position", 0);
        }
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_all_classification_list, null);
        return mRootView;
    }

    @Override
    public void initView() {
        if (position == 0) {
            // INVISIBLE keeps the button's space in the layout, and disabling it also blocks the
            // click handler below.
            tvEnterTheZone.setVisibility(View.INVISIBLE);
            tvEnterTheZone.setEnabled(false);
        } else {
            tvEnterTheZone.setVisibility(View.VISIBLE);
            tvEnterTheZone.setEnabled(true);
        }

        rlvRightChildSort.setLayoutManager(new LinearLayoutManager(mContext));
        childAdapter = new AllClassificationRightChildAdapter();
        rlvRightChildSort.setAdapter(childAdapter);

        childAdapter.setNewInstance(childlist);

        // An empty list swaps the RecyclerView for the no-data panel. The panel's image and text
        // are set just after, in either branch.
        if (childlist.size() == 0) {
            rlvRightChildSort.setVisibility(View.GONE);
            llytNoData.setVisibility(View.VISIBLE);
        } else {
            rlvRightChildSort.setVisibility(View.VISIBLE);
            llytNoData.setVisibility(View.GONE);
        }
        ivEmptyValue.setImageResource(R.mipmap.any_audit_icon);
        tvEmptyValue.setText(R.string.no_ervice);

        tvEnterTheZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zone id is the first child's pid, turned into a string by concatenation,
                // e.g. pid 12 gives "12". With no children the tap does nothing.
                if (childlist.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("category_id", "" + childlist.get(0).getPid());
                    App.openActivity(mContext, ServiceTheAreaActivity.class, bundle);
                }

            }
        });
    }

    /**
     * Nothing to fetch here, because all data arrives through the arguments.
     */
    @Override
    public void initData() {

    }

}

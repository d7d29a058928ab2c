/*
 * Shows a two-column grid of hot-service cells and opens the service list screen when a cell's
 * value text is tapped. All content is set in initView from a local list of 50 empty strings.
 * initData does nothing and no request is made, so every cell carries the same empty item.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.ui.home.activity.ServiceLiistActivity;
import com.ixvera.anyoneuser.ui.home.adapter.AllClassificationRightHotAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class AllClassificationFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_right_hot_service)
    RecyclerView rlvRightHotService;
    private AllClassificationRightHotAdapter rightHotAdapter;

    private List<String> strings = new ArrayList<>();

    /**
     * Both parameters are ignored, and the instance gets no arguments bundle.
     */
    public static AllClassificationFragment newInstance(String param1, String param2) {
        return new AllClassificationFragment();
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflating with a null parent gives the root's layout_* attributes no parent to apply to.
        // The view is stored in mRootView as well as returned.
        mRootView = inflater.inflate(R.layout.fragment_all_classification, null);
        return mRootView;
    }

    @Override
    public void initView() {
        rlvRightHotService.setLayoutManager(new GridLayoutManager(mContext, 2));
        rightHotAdapter = new AllClassificationRightHotAdapter();
        rlvRightHotService.setAdapter(rightHotAdapter);

        // 50 entries in a span of 2 fill 25 full rows.
        for (int i = 0; i < 50; i++) {
            strings.add("");
        }

        rightHotAdapter.setNewInstance(strings);

        // Only taps on the child view tv_right_value react, and position is not read, so each cell
        // opens the same screen with no extras.
        rightHotAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_right_value){
                    App.openActivity(mContext, ServiceLiistActivity.class);
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}

/*
 * Shows a message page whose list holds two blank placeholder rows, and opens
 * MyJopServiceReservationDiscountActivity when ll_layout_view is tapped. Nothing is loaded from
 * the network, and the type argument stored by getInstance is not read in this class.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.ui.home.adapter.HomeMessageAdapter;
import com.ixvera.anyoneuser.ui.order.activity.MyJopServiceReservationDiscountActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class HomeMessageFragment extends LazyBaseFragments {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_page)
    RecyclerView rlvPage;
    @BindView(R.id.ll_layout_view)
    LinearLayout llLayoutView;

    /**
     * Holds the placeholder rows; each is an empty string, so only their count decides how many
     * rows the adapter draws.
     */
    private List<String> strings = new ArrayList<>();
    private HomeMessageAdapter messageAdapter;
    /**
     * Stores position under the key "type" in the arguments Bundle, which Android keeps when it
     * re-creates the fragment.
     */
    public static HomeMessageFragment getInstance(int position) {
        HomeMessageFragment chatInfoFragment = new HomeMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        chatInfoFragment.setArguments(bundle);
        return chatInfoFragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_home_message, null);
        return mRootView;
    }

    @Override
    public void initView() {
        rlvPage.setLayoutManager(new LinearLayoutManager(mContext));
        messageAdapter = new HomeMessageAdapter();
        rlvPage.setAdapter(messageAdapter);
        // The rows are appended to the field list, so running initView again on the same instance
        // would add two more rows, giving four.
        for (int i=0;i<2;i++){
            strings.add("");
        }
        messageAdapter.setNewInstance(strings);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_layout_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_layout_view:
                // Opens the activity without extras.
                App.openActivity(mContext, MyJopServiceReservationDiscountActivity.class);
                break;
        }
    }
}

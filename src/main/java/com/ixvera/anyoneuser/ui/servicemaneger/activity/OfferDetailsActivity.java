/*
 * Shows a quotation details screen whose client requirements list is filled with empty strings,
 * not with loaded data. initData sets the title, the RecyclerView and its adapter, then seeds two
 * rows. iv_load_more switches between adding two more rows and going back to two, and isyaoqiu
 * records which state is shown. Only img_back and iv_load_more handle clicks here.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.adapter.OfferDetalAdapter;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.weghit.ImageLoader;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class OfferDetailsActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_order_detai_name)
    TextView tvOrderDetaiName;
    @BindView(R.id.tv_inquirer)
    TextView tvInquirer;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_the_service_area)
    TextView tvTheServiceArea;
    @BindView(R.id.tv_estimated_service_date)
    TextView tvEstimatedServiceDate;
    @BindView(R.id.tv_date_of_service_available)
    TextView tvDateOfServiceAvailable;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_customer_remarks)
    TextView tvCustomerRemarks;
    @BindView(R.id.tv_replay_content)
    TextView tvReplayContent;
    @BindView(R.id.iv_load_more)
    ImageView ivLoadMore;
    @BindView(R.id.rlv_clients_requirement)
    RecyclerView rlvClientsRequirement;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ninegridview)
    NineGridTestLayout ninegridview;
    private OfferDetalAdapter detalAdapter;
    /**
     * This is replaced with a new list each time the list is expanded, so collapsing works on that
     * newer list.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * True after two rows were added (four shown), false while two are shown.
     */
    private boolean isyaoqiu = false;

    @Override
    protected void initData() {
        // Registers an ImageLoader with the ZoomMediaLoader singleton, once each time initData
        // runs.
        ZoomMediaLoader.getInstance().init(new ImageLoader());

        initTitle(getString(R.string.quotation_details));
        rlvClientsRequirement.setLayoutManager(new LinearLayoutManager(mContext));
        detalAdapter = new OfferDetalAdapter();
        rlvClientsRequirement.setAdapter(detalAdapter);
        // Two empty strings give the adapter two rows to start with.
        for (int i = 0; i < 2; i++) {
            strings.add("");
        }
        detalAdapter.setNewInstance(strings);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * rl_back isn't listed, so only img_back closes the screen.
     */
    @OnClick({R.id.img_back, R.id.iv_load_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_load_more: {
                // On collapse, strings is the two-item list made when expanding. Clearing and
                // refilling it leaves two items, and setNewInstance sets the adapter to exactly
                // those two rows.
                if (isyaoqiu) {
                    strings.clear();
                    for (int i = 0; i < 2; i++) {
                        strings.add("");
                    }
                    isyaoqiu = false;
                    detalAdapter.setNewInstance(strings);
                } else {
                    // On expand, a new two-item list is built and addData appends its items to the
                    // two rows already shown, giving four rows.
                    strings = new ArrayList<>();
                    strings.add("");
                    strings.add("");
                    detalAdapter.addData(strings);
                    isyaoqiu = true;
                }
            }
            break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offer_details;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

}

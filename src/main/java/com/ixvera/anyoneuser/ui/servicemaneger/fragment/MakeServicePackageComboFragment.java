/*
 * Builds a form screen whose RecyclerView is driven by a TicketPackageAdapter seeded with one
 * empty string, and answers taps on the bound text views. Four of those taps open a bottom picker
 * dialog through showServiceSelect with a fixed list of choices, while tv_stockpile finishes the
 * host through mContext. The current dialog lives in the shared dialog field, which its own button
 * handlers read when dismissing. The views and click wiring come from ButterKnife, so the bound
 * fields hold views only between binding and unbinding.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.fragment;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.ui.servicemaneger.adapter.TicketPackageAdapter;
import com.ixvera.anyoneuser.widget.PickValueView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe :新增组合套餐券页面
 */

public class MakeServicePackageComboFragment extends LazyBaseFragments {


    @BindView(R.id.tv_add_service)
    TextView tvAddService;
    @BindView(R.id.tv_xuzhi_day_num)
    TextView tvXuzhiDayNum;
    @BindView(R.id.tv_xuzhi_day)
    TextView tvXuzhiDay;
    @BindView(R.id.tv_is_ok)
    TextView tvIsOk;
    @BindView(R.id.tv_stockpile)
    TextView tvStockpile;
    @BindView(R.id.rlv_taopiao)
    RecyclerView rlvTaopiao;


    /**
     * Holds the most recently shown picker dialog; each showServiceSelect call replaces it, and
     * the dismiss handlers read it at tap time, so they close whichever dialog was created last.
     */
    private Dialog dialog;
    /**
     * Choices last passed to the picker by onViewClicked; each picker case overwrites it before
     * opening the dialog.
     */
    private String[] valueStr;
    private TicketPackageAdapter packageAdapter;

    /**
     * List handed to packageAdapter as its data in initView.
     */
    private List<String> strings = new ArrayList<>();

    public static MakeServicePackageComboFragment newInstance() {
        return new MakeServicePackageComboFragment();
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with no parent, so the root element's own layout attributes from the XML are
        // not applied; the view is stored in mRootView and also returned.
        mRootView = inflater.inflate(R.layout.fragment_make_service_package_combo, null);


        return mRootView;

    }


    @Override
    public void initView() {
        // Uses rlvTaopiao, so ButterKnife must have bound the fields before this runs.
        rlvTaopiao.setLayoutManager(new LinearLayoutManager(mContext));
        packageAdapter = new TicketPackageAdapter();
        rlvTaopiao.setAdapter(packageAdapter);
        // The loop body runs once, so strings holds a single empty entry when the adapter receives
        // it.
        for (int i = 0; i < 1; i++) {
            strings.add("");

        }
        packageAdapter.setNewInstance(strings);
    }

    @Override
    public void initData() {

    }

    /**
     * Shows a full-width dialog anchored to the bottom of the window, with a PickValueView listing
     * stringValue. stringValue needs at least two entries because its second element is the
     * starting selection; for {"1","2","3","4"} the picker opens on "2". A change of selection is
     * only logged, and both buttons just dismiss the dialog.
     */
    private void showServiceSelect(String[] stringValue, int index) {
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View dilogView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_select, null);

        TextView tv_determine = dilogView.findViewById(R.id.tv_determine);
        TextView btn_cansel = dilogView.findViewById(R.id.btn_cansel);
        PickValueView pickValueView = dilogView.findViewById(R.id.pickString);
        pickValueView.setOnSelectedChangeListener(new PickValueView.onSelectedChangeListener() {
            @Override
            public void onSelected(PickValueView sender, Object value, Object tag1, Object tag2) {
                Log.e("选中的数据:", (String) value);

            }
        });
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        btn_cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        pickValueView.setValueData(stringValue, stringValue[1]);


        dialog.setContentView(dilogView);
        dialog.setCancelable(true);
        // Read only after setContentView: the view was inflated with no parent and gains layout
        // params once placed in the dialog, so reading them earlier would give null and the width
        // assignment would throw.
        ViewGroup.LayoutParams layoutParams = dilogView.getLayoutParams();
        // Sets the content to the full screen width in pixels so the panel spans the display.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        dilogView.setLayoutParams(layoutParams);
        // Bottom gravity plus the sheet style places the dialog along the screen's bottom edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogStyle);
        dialog.show();

    }

    /**
     * Dispatches taps from five ids by view id; tv_tongyong_renshu has no bound field here and is
     * reached only through this click handler.
     */
    @OnClick({R.id.tv_xuzhi_day_num, R.id.tv_xuzhi_day, R.id.tv_is_ok, R.id.tv_stockpile, R.id.tv_tongyong_renshu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xuzhi_day_num:
                valueStr = new String[]{("1"), ("2"), ("3"), ("4")};
                showServiceSelect(valueStr, 1);
                break;
            case R.id.tv_xuzhi_day:
                valueStr = new String[]{("天"), ("小時")};
                showServiceSelect(valueStr, 2);
                break;
            case R.id.tv_is_ok:
                valueStr = new String[]{("可以"), ("不可以")};
                showServiceSelect(valueStr, 3);
                break;
            case R.id.tv_stockpile:
                // Finishes the host instead of opening a picker.
                mContext.finish();
                break;
            case R.id.tv_tongyong_renshu:
                valueStr = new String[]{("1"), ("2"), ("3"), ("4")};
                showServiceSelect(valueStr, 4);
                break;
        }
    }
}

/*
 * Lets the user pick a cancellation reason from a list fetched from the server and hands the
 * chosen id and type name to a callback. The constructor inflates and binds the layout, then sets
 * up the RecyclerView and posts a request with the given type, showing a loading dialog until a
 * response or failure arrives. On success the parsed beans fill the adapter, the first bean's id
 * becomes the default selection, and item taps change selectId and value. The confirm button
 * dismisses and passes both to OnItemMyClikelisner; the close and no-cancel buttons only dismiss.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.adapter.CanselOrderPopuAdapter;
import com.ixvera.anyoneuser.pop.bean.CanselOrderPopuBean;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CanselOrderPopu extends PopupWindow {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rlv_cansel_order)
    RecyclerView rlvCanselOrder;
    @BindView(R.id.tv_no_cansel)
    TextView tvNoCansel;
    @BindView(R.id.tv_confirm_cancellation)
    TextView tvConfirmCancellation;
    private Activity activity;


    private List<String> strings = new ArrayList<>();

    private CanselOrderPopuAdapter orderPopuAdapter;

    private String selectId;
    private String value;
    private int type;

    public CanselOrderPopu(Context context, int type) {
        super(context);
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        this.activity = (Activity) context;
        this.type = type;
        // initview must come before initdata, which uses rlvCanselOrder and so needs the binding
        // to be done.
        initview();
        initdata();
    }

    private void initdata() {
            rlvCanselOrder.setLayoutManager(new LinearLayoutManager(activity));
        orderPopuAdapter = new CanselOrderPopuAdapter();
        rlvCanselOrder.setAdapter(orderPopuAdapter);
        // The loading dialog is dismissed in each of the three callbacks, so it closes whether the
        // request succeeds, returns an error or fails at the network level.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(activity);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_OPINION_TYPE)
                .addParam("type",type)

                .post().build().enqueue(activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                iosLoadDialog.dismiss();
                List<CanselOrderPopuBean> canselOrderPopuBeans = JSONUtils.jsonString2Beans(data, CanselOrderPopuBean.class);
                orderPopuAdapter.setNewInstance(canselOrderPopuBeans);
                // With a null or empty result selectId stays null. Otherwise the first reason is
                // preselected, so an id of 5 becomes "5", while value stays null until an item is
                // tapped.
                if (canselOrderPopuBeans != null && !canselOrderPopuBeans.isEmpty()) {
                    selectId = canselOrderPopuBeans.get(0).getId() + "";
                }
                // The tap listener is installed only after a successful load, so an error or
                // failure leaves a list with no selection handling.
                orderPopuAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        CanselOrderPopuBean canselOrderPopuBean = ((List<CanselOrderPopuBean>) baseQuickAdapter.getData()).get(position);
                        if (view.getId() == R.id.rl_layout) {
                            // Unchecking every fetched bean first leaves at most one checked. When
                            // the tapped bean is one of these same objects it is already unchecked
                            // at this point, so the else branch runs and records its id and type
                            // name.
                            for (int i = 0; i < canselOrderPopuBeans.size(); i++) {
                                canselOrderPopuBeans.get(i).setChecked(false);
                            }
                            if (canselOrderPopuBean.isChecked()) {
                                canselOrderPopuBean.setChecked(false);
                            } else {
                                canselOrderPopuBean.setChecked(true);
                                selectId = canselOrderPopuBean.getId() + "";
                                // Appending "" turns a null type name into the text "null".
                                value = canselOrderPopuBean.getType_name()+"";
                            }
                            // A full refresh redraws every row, so the previously checked row
                            // loses its mark.
                            orderPopuAdapter.notifyDataSetChanged();
                        }
                    }
                });




            }

            @Override
            public void onError(int code, String msg) {
                iosLoadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                iosLoadDialog.dismiss();
            }
        });
    }

    public void initview() {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_cansel_orderpopu, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // Gives the popup a fully transparent background, so only the inflated layout is drawn.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    @OnClick({R.id.iv_close, R.id.tv_no_cansel, R.id.tv_confirm_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_no_cansel:
                dismiss();
                break;
            case R.id.tv_confirm_cancellation:
                // The popup is dismissed before the callback runs. If no item was ever tapped, the
                // callback gets the preselected first id and a null value; if no reasons loaded,
                // both are null.
                dismiss();
                onItemMyClikelisner.selectId(selectId,value);
                break;
        }
    }

    public interface OnItemMyClikelisner {
        void selectId(String id,String value);
    }

   OnItemMyClikelisner onItemMyClikelisner;

    public void setOnItemMyClikelisner(   OnItemMyClikelisner  onItemMyClikelisner) {
        this.onItemMyClikelisner = onItemMyClikelisner;
    }
}

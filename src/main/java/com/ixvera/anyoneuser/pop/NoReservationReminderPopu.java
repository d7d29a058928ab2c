/*
 * Shows a dimmed-backdrop reminder with cancel and confirm buttons for a service slot given at
 * construction. Confirm only closes it. Cancel closes it and posts the service ids, date and time
 * to the add-wait-send endpoint, then finishes the host activity whatever the request's outcome,
 * whether success, server error or network failure.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

public class NoReservationReminderPopu extends PopupWindow {
    @BindView(R.id.tv_tile_name)
    TextView tvTileName;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private Activity mContext;
    /**
     * The four request values are captured once in the constructor and sent unchanged when cancel
     * is tapped.
     */
    private String service_id, service_son_id,date,time;

    public NoReservationReminderPopu(Activity context,String service_id, String service_son_id,String date, String time) {
        mContext = context;
        this.service_id = service_id;
        this.service_son_id = service_son_id;
        this.date = date;
        this.time = time;
        initViews();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.no_yuyue_popu_item, null);
        ButterKnife.bind(this, contentView);
        //设置PopupWindow的View
        this.setContentView(contentView);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置PopupWindow的宽度
        int ww = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // 80% of the display width, multiplied first: a 1080 px display gives 864 px.
        this.setWidth(ww * 8 / 10);
        //设置PopupWindow的高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击空白处不隐藏
        this.setOutsideTouchable(false);

        initdatats();

    }




    private void initdatats() {

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims the host window to 70% while showing; dismiss sets it back to full.
        final WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        attributes.alpha = 0.7f;
        mContext.getWindow().setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        final WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        attributes.alpha = 1f;
        mContext.getWindow().setAttributes(attributes);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                // The popup closes at once; the request then runs, and the host activity is
                // finished only when a callback arrives.
                saveCollcet(service_id, service_son_id, date, time);
                break;
            case R.id.tv_confirm:
                dismiss();
                break;

        }
    }


    /**
     * Posts the slot as four form params to the add-wait-send endpoint with the host activity as
     * the request's context.
     */
    private void saveCollcet(String service_id, String service_son_id, String date, String time) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_WAIT_SEND)
                .post()
                .addParam("service_id", service_id)
                .addParam("service_son_id", service_son_id)
                .addParam("date",date)
                .addParam("time",time)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // All three callbacks do the same thing; the repeated dismiss only
                        // reapplies full opacity, and finish closes the host whatever the result.
                        dismiss();
                        mContext.finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismiss();
                        mContext.finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        dismiss();
                        mContext.finish();
                    }
                });
    }


}

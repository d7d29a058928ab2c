/*
 * Shows a message popup whose title comes from the constructor and whose single button forwards a
 * tap to the OnOkClikLisner callback. The constructor stores the title before initViews runs,
 * because initdatats reads titleName during initViews. The button does not dismiss the popup
 * itself, so closing is left to the listener, which must be set before the button is tapped.
 * Showing dims the host window and dismiss brings it back.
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

import com.ixvera.anyoneuser.R;
import com.ixvera.commoncore.utils.StringUtils;

public class ErrorPopu extends PopupWindow {

    @BindView(R.id.tv_tile_name)
    TextView tvTileName;
    @BindView(R.id.tv_look_order)
    TextView tvLookOrder;

    private Activity mContext;
    private String titleName;
    OnOkClikLisner onOkClikLisner;

    public ErrorPopu(Activity context, String tiele) {
        mContext = context;
        this.titleName = tiele;
        initViews();
    }

    private void initViews() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.erro_popu_item, null);
        ButterKnife.bind(this, v);
        setContentView(v);
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(true);
        // The popup takes 8/10 of the display width, so a 1080-pixel display gives 864.
        setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        initdatats();
        tvLookOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // There is no dismiss here; the listener decides whether the popup closes.
                onOkClikLisner.Ok();

            }
        });
    }


    private void initdatats() {
        // An empty title keeps whatever text the layout defines.
        if (!StringUtils.isEmpty(titleName)) {
            tvTileName.setText(titleName);
        }
    }

    /**
     * This overrides PopupWindow.showAtLocation and dims the activity window to 0.7 alpha once
     * shown.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        //这个是设置透明度
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 0.7f;
        mContext.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //设置透明度
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 1f;
        mContext.getWindow().setAttributes(params);
    }

    public void setOnOkClikLisner(OnOkClikLisner onOkClikLisner) {
        this.onOkClikLisner = onOkClikLisner;
    }

    public interface OnOkClikLisner {
        void Ok();
    }


}

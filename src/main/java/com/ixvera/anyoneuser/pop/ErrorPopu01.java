/*
 * Shows the same error layout as a notice whose button simply closes it. initViews inflates and
 * binds the layout, sizes it to 9/11 of the display width with no animation style, fills the title
 * only when titleName has text, and wires the button to dismiss. showAtLocation dims the host
 * activity window and dismiss restores full opacity.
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

public class ErrorPopu01 extends PopupWindow {

    @BindView(R.id.tv_look_order)
    TextView tvLookOrder;
    @BindView(R.id.tv_tile_name)
    TextView tvTileName;

    private Activity mContext;
    private String titleName;
    OnOkClikLisner onOkClikLisner;

    public ErrorPopu01(Activity context) {
        mContext = context;
        initViews();
    }

    private void initViews() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.erro_popu_item, null);
        ButterKnife.bind(this, v);
        setContentView(v);
        setFocusable(true);
        // The popup takes 9/11 of the display width: a 1080-pixel display gives 9720 / 11, which
        // truncates to 883.
        setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth() * 9 / 11);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        initdatats();
        tvLookOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // dismiss also restores the window alpha, so the button needs no other cleanup.
                dismiss();

            }
        });
    }


    private void initdatats() {
        // The layout's title text is only overwritten when titleName holds text.
        if (!StringUtils.isEmpty(titleName)) {
            tvTileName.setText(titleName);
        }
    }

    /**
     * This overrides PopupWindow.showAtLocation and dims the activity window to 0.7 alpha after
     * showing.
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

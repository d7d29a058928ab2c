/*
 * A popup that shows an image loaded by Glide from parkBgImg, a line of text, and a close icon.
 * The close icon dismisses the popup, and a tap on the image goes to the OnImageClickListener. The
 * constructor stores the image and text before calling initView, because initView reads both. The
 * show overrides dim the host activity window to alpha 0.7, and dismiss sets it back to 1.
 */
package com.hyphenate.easeui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.R;

public class ParkImagePopup extends PopupWindow {

    private ImageView ivBgShow, ivBgClose;
    private String parkBgImg, parkContent;

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * Must be set before the image can be tapped, because the click handler calls it directly.
     */
    OnImageClickListener onImageClickListener;


    public interface OnImageClickListener {
        void clickImage();
    }

    private Activity mContext;

    public ParkImagePopup(Activity context, String img, String content) {
        super(context);
        mContext = context;
        this.parkBgImg = img;
        this.parkContent = content;
        // initView builds the content view straight away, so the popup can be shown as soon as it
        // is constructed.
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.popup_layout_park, null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ivBgShow = view.findViewById(R.id.iv_bg_show);
        ivBgClose = view.findViewById(R.id.iv_bg_close);
        TextView tvContent = view.findViewById(R.id.tv_show_content);
        tvContent.setText(parkContent);
        ivBgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls the overridden dismiss, which also restores the activity window's
                // alpha.
                dismiss();
            }
        });
        ivBgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClickListener.clickImage();
            }
        });
        //使用框架加载网络图片
        Glide.with(mContext)
                .load(parkBgImg)
                .into(ivBgShow);
        setFocusable(true);//获取焦点
        setOutsideTouchable(true);//点击外部消失
        setBackgroundDrawable(new ColorDrawable(0));//设置弹出窗体的背景

    }

    /**
     * 设置窗口的背景色
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (mContext != null) {
            // These are the attributes of the activity's window, not of the popup, so everything
            // behind the popup is dimmed.
            WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
            params.alpha = 0.7f;
            mContext.getWindow().setAttributes(params);
        }
    }

    /**
     * 开启背景色
     */
    @Override
    public void showAsDropDown(View anchor) {
        // showAsDropDown(View) is the only drop-down form overridden; it applies the same 0.7
        // dimming as showAtLocation.
        super.showAsDropDown(anchor);
        if (mContext != null) {
            WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
            params.alpha = 0.7f;
            mContext.getWindow().setAttributes(params);
        }
    }

    /**
     *关闭背景色
     */
    @Override
    public void dismiss() {
        // The popup is outside-touchable, so touches outside it also close it through this
        // override and restore the alpha.
        super.dismiss();
        if (mContext != null) {
            WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
            params.alpha = 1f;
            mContext.getWindow().setAttributes(params);
        }

    }
}

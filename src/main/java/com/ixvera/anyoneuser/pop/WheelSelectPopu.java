package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.utils.CommentUtils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with one wheel of string resources under a title, shared by the type pickers
 * (SelectCarTypePopu, SelectCarTypePopu01, SelectLockTypePopu, SelectPopu). OK closes the sheet
 * and hands the wheel's index to {@link #onSelect(int, String)}; cancel only closes it.
 */
public abstract class WheelSelectPopu extends PopupWindow {

    @BindView(R.id.tv_cansel)
    TextView tvCansel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.wheelview)
    WheelView wheelview;
    private Activity mContext;
    private final List<String> items = new ArrayList<>();

    /**
     * The wheel shows the given strings in order; index 0 is preselected.
     */
    WheelSelectPopu(Activity context, int titleRes, int... itemRes) {
        mContext = context;
        View view = View.inflate(mContext, R.layout.popu_select_type, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvTitle.setText(titleRes);
        for (int res : itemRes) {
            items.add(mContext.getString(res));
        }
        CommentUtils.initWheel(wheelview);
        wheelview.setAdapter(new ArrayWheelAdapter(items));
    }

    /**
     * Called after OK with the wheel's index and the text shown there.
     */
    abstract void onSelect(int index, String text);

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.tv_cansel, R.id.tv_ok})
    public void onViewClicked(View view) {
        dismiss();
        if (view.getId() == R.id.tv_ok) {
            int index = wheelview.getCurrentItem();
            onSelect(index, items.get(index));
        }
    }
}

package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.pop.adapter.OrtherSelectPopuAdapter;
import com.ixvera.anyoneuser.pop.bean.CanselOrderPopuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

/**
 * Bottom sheet listing types the host has already loaded (feedback or order-problem types). One
 * row can be checked; confirm hands the checked row's id and name to the listener. The check
 * marks live in the host's beans, so reopening the sheet shows the last choice.
 */
public class OtherSlelectPopu extends PopupWindow {

    @BindView(R.id.rlv_other_select)
    RecyclerView rlvOtherSelect;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private Activity mContext;
    private OrtherSelectPopuAdapter selectPopuAdapter;

    /**
     * The list may be null while the host's request has not answered; the sheet is then empty and
     * confirm only closes it.
     */
    public OtherSlelectPopu(Activity context, List<CanselOrderPopuBean> canselOrderPopuBeans) {
        mContext = context;
        initView();
        selectPopuAdapter = new OrtherSelectPopuAdapter();
        rlvOtherSelect.setLayoutManager(new LinearLayoutManager(mContext));
        rlvOtherSelect.setAdapter(selectPopuAdapter);
        selectPopuAdapter.setNewInstance(canselOrderPopuBeans);
        selectPopuAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.rl_layout) {
                    List<CanselOrderPopuBean> data = selectPopuAdapter.getData();
                    // Single choice: every row is cleared before the tapped one is checked.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setChecked(i == position);
                    }
                    selectPopuAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_other_select, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
    }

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

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // Closes first; the listener hears only when a row is checked.
            case R.id.tv_confirm:
                dismiss();
                for (CanselOrderPopuBean bean : selectPopuAdapter.getData()) {
                    if (bean.isChecked() && onItemMyClikelisner != null) {
                        onItemMyClikelisner.selectId(bean.getId() + "", bean.getType_name());
                        break;
                    }
                }
                break;
        }
    }

    OnItemMyClikelisner onItemMyClikelisner;

    public void setOnItemMyClikelisner(OnItemMyClikelisner onItemMyClikelisner) {
        this.onItemMyClikelisner = onItemMyClikelisner;
    }

    public interface OnItemMyClikelisner {
        void selectId(String id, String value);
    }
}

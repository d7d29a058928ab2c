/*
 * Builds a bottom popup whose wheel lists the names of the given beans, in list order, so a wheel
 * index is also an index into decoratedBeans. The position field is shared by the wheel and the OK
 * button: it is seeded to 0, rewritten on each wheel selection, and read by OK to fetch the bean.
 * Cancel only dismisses, while OK dismisses and then reports.
 */
package com.ixvera.anyoneuser.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedFoureBean;
import com.ixvera.anyoneuser.utils.AnimationUtils;
import com.ixvera.anyoneuser.utils.CommentUtils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom wheel of the service-date choices; OK hands the chosen one and its position to the
 * {@link OnSelectListener}.
 */
public class CompanyTypePop extends BasePopupWindow {
    /**
     * The three views are null until ButterKnife.bind runs in the constructor.
     */
    @BindView(R.id.tv_cansel)
    TextView tvCansel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.wheel_com)
    WheelView wheel_com;

    private int position;
    private OnSelectListener listener;
    private List<WholeHousIsDecoratedFoureBean> decoratedBeans;

    /**
     * The list must hold at least one entry: the wheel starts on the first, which OK delivers
     * until the wheel is turned.
     */
    public CompanyTypePop(Context context, List<WholeHousIsDecoratedFoureBean> decoratedBeans, OnSelectListener listener) {
        super(context);
        this.decoratedBeans = decoratedBeans;
        this.listener = listener;
        // Must come before every line below that touches tvCansel, tvOk or wheel_com.
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        CommentUtils.initWheel(wheel_com);
        // The wheel shows each choice by its name.
        List<String> names = new ArrayList<>();
        for (WholeHousIsDecoratedFoureBean bean : decoratedBeans) {
            names.add(bean.getName());
        }
        wheel_com.setAdapter(new ArrayWheelAdapter<>(names));
        wheel_com.setCurrentItem(0);
        // Set directly rather than left to the wheel's callback, so OK works even if the wheel is
        // never turned.
        position = 0;
        wheel_com.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // For example, stopping on the third name stores 2, and OK then delivers
                // decoratedBeans.get(2) with 2.
                position = index;
            }
        });
        tvCansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The listener is called without a null check, so the constructor must be given a
                // non-null one.
                listener.onSelect(decoratedBeans.get(position), position);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        // The layout must hold tv_cansel, tv_ok and wheel_com, or binding throws.
        return createPopupById(R.layout.pop_com_type);
    }

    public interface OnSelectListener {
        void onSelect(WholeHousIsDecoratedFoureBean data, int index);
    }
}

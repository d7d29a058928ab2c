/*
 * Builds the same bottom wheel as CompanyTypePop, from the same layout. Here the popup tracks two
 * values in step, the chosen region's name and its index, and OK reports the name rather than the
 * bean. Both values are seeded from entry 0 and replaced together on each wheel selection. Cancel
 * only dismisses.
 */
package com.ixvera.anyoneuser.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.pop.bean.SelectLocationBean;
import com.ixvera.anyoneuser.utils.AnimationUtils;
import com.ixvera.anyoneuser.utils.CommentUtils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom wheel of the regions (first level of the region and city list); OK hands the chosen
 * region's name and position to the {@link OnSelectListener}.
 */
public class SelectLocationPop extends BasePopupWindow {
    @BindView(R.id.tv_cansel)
    TextView tvCansel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.wheel_com)
    WheelView wheel_com;

    /**
     * Holds the name of the region under the wheel, always from the same entry as position.
     */
    private String foureBean;
    private int position;
    private OnSelectListener listener;
    private List<SelectLocationBean> selectLocationBeans;

    /**
     * The list must hold at least one entry: the wheel starts on the first, which OK delivers
     * until the wheel is turned.
     */
    public SelectLocationPop(Context context, List<SelectLocationBean> selectLocationBeans, OnSelectListener listener) {
        super(context);
        this.selectLocationBeans = selectLocationBeans;
        this.listener = listener;
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        CommentUtils.initWheel(wheel_com);
        // The beans themselves go to the wheel, rather than a list of names as in CompanyTypePop.
        wheel_com.setAdapter(new ArrayWheelAdapter(selectLocationBeans));
        wheel_com.setCurrentItem(0);
        // Calling get(0) here is why the list must not be empty. An empty list throws before any
        // listener is set.
        foureBean = selectLocationBeans.get(0).getName();
        position = 0;
        wheel_com.setOnItemSelectedListener(new MyOnItemSelectedListener());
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
                // Dismissal comes first, then the name and index stored by the last wheel
                // selection, or entry 0.
                listener.onSelect(foureBean, position);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_com_type);
    }

    private class MyOnItemSelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(int index) {
            // For example, index 4 stores selectLocationBeans.get(4).getName() and 4, so OK
            // reports both together.
            foureBean = selectLocationBeans.get(index).getName();
            position = index;
        }
    }

    public interface OnSelectListener {
        void onSelect(String item, int position);
    }
}

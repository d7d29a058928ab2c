/*
 * A popup that slides in from the bottom shows one wheel of city entries and reports the chosen
 * entry's name and index to a callback. The wheel's item listener and the confirm button share two
 * fields, the highlighted name and its index: the listener writes them on each scroll and the
 * confirm handler reads them. The constructor must bind the views before it uses them, and it
 * seeds both fields from the first entry so that a selection always exists.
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

public class SelectLocationPop01 extends BasePopupWindow {
    @BindView(R.id.tv_cansel)
    TextView tvCansel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.wheel_com)
    WheelView wheel_com;

    /**
     * Name of the highlighted entry, kept in step with position; it is handed to the callback on
     * confirm.
     */
    private String foureBean;
    private int position;
    private OnSelectListener listener;
    private List<SelectLocationBean.CityBeanX> selectLocationBeans;

    /**
     * The list must hold at least one entry, because the first item is read to seed the selection,
     * so an empty list throws here.
     */
    public SelectLocationPop01(Context context, List<SelectLocationBean.CityBeanX> selectLocationBeans, OnSelectListener listener) {
        super(context);
        this.selectLocationBeans = selectLocationBeans;
        this.listener = listener;
        // The bound view fields stay null until this runs, so every view call below depends on it
        // coming first.
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        CommentUtils.initWheel(wheel_com);
        wheel_com.setAdapter(new ArrayWheelAdapter(selectLocationBeans));
        // Confirming without scrolling therefore reports index 0 with the first entry's name.
        wheel_com.setCurrentItem(0);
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
                // Dismisses first, then passes the last highlighted values to the callback.
                dismiss();
                listener.onSelect(foureBean, position);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_com_type);
    }

    /**
     * For example, scrolling to index 2 sets position to 2 and the name to that of the third entry
     * in the list.
     */
    private class MyOnItemSelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(int index) {
            foureBean = selectLocationBeans.get(index).getName();
            position = index;
        }
    }

    public interface OnSelectListener {
        void onSelect(String foureBean, int position);
    }
}

/*
 * Lets the user pick one service mode from a wheel in a full-width popup and reports the choice as
 * its raw code. The constructor stores the caller's code list, inflates and binds the layout, and
 * then initData turns each code into a localized label for the wheel and wires the two buttons. OK
 * dismisses, reads the wheel's current index and passes the code at that index to the listener set
 * by setOnSelectLisrner. Cancel only dismisses. Showing the popup dims the host window to 0.7
 * alpha, and dismiss restores it to 1.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SelectServiceLocationPopu extends PopupWindow {

    /**
     * Receiver of the picked code; it has to be set before OK is tapped, because the OK handler
     * calls it without a null check.
     */
    onSelectLisrner onSelectLisrner;
    @BindView(R.id.tv_cansel)
    TextView tvCansel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    @BindView(R.id.wheelview)
    WheelView wheelview;
    /**
     * Labels shown on the wheel, rebuilt from addresstrs in initData.
     */
    private List<String> addrressList;
    /**
     * Raw codes from the caller; OK hands back an entry of this list, not a label.
     */
    private List<String> addresstrs;
    private Activity mContext;

    public SelectServiceLocationPopu(Activity mContext,List<String> addresstrs) {
        this.mContext = mContext;
        this.addresstrs=addresstrs;
        addrressList=new ArrayList<>();
        initView();
    }

    private void initData() {
        // Clearing first keeps the labels from doubling if initData runs again on the same
        // instance.
        addrressList.clear();
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The wheel index is used directly on addresstrs, so labels and codes line up only
                // while every code is "1", "2" or "3". For example, with ["1", "3"] the wheel
                // shows the visit and on-line labels, and choosing the second gives index 1 and
                // the code "3".
                int item = wheelview.getCurrentItem();
                String address=addresstrs.get(item);
                onSelectLisrner.select(address);
            }
        });
        tvCansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        for (int i = 0; i < addresstrs.size(); i++) {
            // Any code other than the three known ones adds no label, so it does not appear on the
            // wheel.
            if (addresstrs.get(i).equals("1")){
                addrressList.add(mContext.getString(R.string.visit));
            }else if(addresstrs.get(i).equals("2")){
                addrressList.add(mContext.getString(R.string.to_the_appointed_place));
            }else if(addresstrs.get(i).equals("3")){
                addrressList.add(mContext.getString(R.string.on_line));
            }
        }
        // The wheel is non-cyclic, with text size 20, doubled line spacing and full-width
        // dividers.
        wheelview.setCyclic(false);
        wheelview.setTextSize(20);
        wheelview.setLineSpacingMultiplier(2);
        wheelview.setDividerType(WheelView.DividerType.FILL);
        wheelview.setAdapter(new ArrayWheelAdapter(addrressList));
    }

    public void initView() {
        View view = View.inflate(mContext, R.layout.popu_select_location, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // initData reads the bound views, so it has to follow ButterKnife.bind.
        initData();
    }


    /**
     * 显示popup
     */
    @Override
    public void showAtLocation(View v, int gravity, int x, int y) {
        super.showAtLocation(v, gravity, x, y);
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




    public void setOnSelectLisrner(SelectServiceLocationPopu.onSelectLisrner onSelectLisrner) {
        this.onSelectLisrner = onSelectLisrner;
    }

    public interface onSelectLisrner {
        void select(String type);
    }

}

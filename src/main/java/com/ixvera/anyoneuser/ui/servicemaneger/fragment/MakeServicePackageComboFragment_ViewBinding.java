/*
 * Connects MakeServicePackageComboFragment to its views: the constructor finds each required view
 * in source, assigns the matching field on the target, and gives five clickable views a debounced
 * listener that forwards to onViewClicked. It keeps those five views in its own fields so unbind
 * can detach their listeners after nulling the target's fields. The binding is one-shot: unbind
 * clears target, and a second unbind throws IllegalStateException.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class MakeServicePackageComboFragment_ViewBinding implements Unbinder {
    private MakeServicePackageComboFragment target;

    private View view8ad;
    private View viewfb6;
    private View view3e7;
    private View view8a5;
    private View viewaa5;

    /**
     * Each lookup throws, quoting the given description, if the id is absent or the view has the
     * wrong type, so the layout must contain every id listed here.
     */
    public MakeServicePackageComboFragment_ViewBinding(final MakeServicePackageComboFragment target, View source) {
        this.target = target;

        View view;
        target.tvAddService = Utils.findRequiredViewAsType(source, R.id.tv_add_service, "field 'tvAddService'", TextView.class);
        // One lookup serves both the field and the click listener for the same id.
        view = Utils.findRequiredView(source, R.id.tv_xuzhi_day_num, "field 'tvXuzhiDayNum' and method 'onViewClicked'");
        target.tvXuzhiDayNum = Utils.castView(view, R.id.tv_xuzhi_day_num, "field 'tvXuzhiDayNum'", TextView.class);
        view8ad = view;
        // Every listener passes the clicked view itself, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xuzhi_day, "field 'tvXuzhiDay' and method 'onViewClicked'");
        target.tvXuzhiDay = Utils.castView(view, R.id.tv_xuzhi_day, "field 'tvXuzhiDay'", TextView.class);
        viewfb6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_is_ok, "field 'tvIsOk' and method 'onViewClicked'");
        target.tvIsOk = Utils.castView(view, R.id.tv_is_ok, "field 'tvIsOk'", TextView.class);
        view3e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stockpile, "field 'tvStockpile' and method 'onViewClicked'");
        target.tvStockpile = Utils.castView(view, R.id.tv_stockpile, "field 'tvStockpile'", TextView.class);
        view8a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlvTaopiao and tvAddService are only assigned; no listener is attached to them.
        target.rlvTaopiao = Utils.findRequiredViewAsType(source, R.id.rlv_taopiao, "field 'rlvTaopiao'", RecyclerView.class);
        // tv_tongyong_renshu gets a listener but no field on the target, so viewaa5 is the only
        // reference kept to it.
        view = Utils.findRequiredView(source, R.id.tv_tongyong_renshu, "method 'onViewClicked'");
        viewaa5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and clears the field before detaching, which makes the null
        // check catch a repeated call.
        MakeServicePackageComboFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddService = null;
        target.tvXuzhiDayNum = null;
        target.tvXuzhiDay = null;
        target.tvIsOk = null;
        target.tvStockpile = null;
        target.rlvTaopiao = null;

        // Removing each listener drops the anonymous class that holds the target fragment.
        view8ad.setOnClickListener(null);
        view8ad = null;
        viewfb6.setOnClickListener(null);
        viewfb6 = null;
        view3e7.setOnClickListener(null);
        view3e7 = null;
        view8a5.setOnClickListener(null);
        view8a5 = null;
        viewaa5.setOnClickListener(null);
        viewaa5 = null;
    }
}

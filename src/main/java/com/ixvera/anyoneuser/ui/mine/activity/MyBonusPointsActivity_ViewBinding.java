/*
 * Binds the MyBonusPointsActivity layout to its annotated fields and routes clicks on the back
 * icon, the right icon and the introduction text to onViewClicked. Each required view is found by
 * id under the source view and cast to the field's type. The three clickable ones are also kept in
 * fields, so unbind can remove their listeners. unbind clears every bound field on the activity
 * and those listeners, and a second call throws because target is already null.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @功能: 我的积分
 */
public class MyBonusPointsActivity_ViewBinding implements Unbinder {
    private MyBonusPointsActivity target;

    private View ivBackView;
    private View ivRightView;
    private View tvIntroduceView;

    public MyBonusPointsActivity_ViewBinding(MyBonusPointsActivity target) {
        // Using the decor view means the activity's content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyBonusPointsActivity_ViewBinding(final MyBonusPointsActivity target, View source) {
        this.target = target;

        View view;
        target.rlvBonusPoints = Utils.findRequiredViewAsType(source, R.id.rlv_bonus_points, "field 'rlvBonusPoints'", RecyclerView.class);
        // For a clickable view the plain View is fetched first and then cast, so one instance
        // serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The anonymous listener captures the final target, which is why unbind detaches it as
        // well as clearing the fields.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handling are found and cast in one call, and each missing id fails
        // with its own field description.
        target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
        target.tvIsWorthTheCash = Utils.findRequiredViewAsType(source, R.id.tv_is_worth_the_cash, "field 'tvIsWorthTheCash'", TextView.class);
        target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
        target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        tvIntroduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivEmptyValue = Utils.findRequiredViewAsType(source, R.id.iv_empty_value, "field 'ivEmptyValue'", ImageView.class);
        target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_value, "field 'tvEmptyValue'", TextView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyBonusPointsActivity target = this.target;
        // Guards against a second unbind, which would otherwise reach view fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above trips on any later call even if
        // the cleanup below fails.
        this.target = null;

        target.rlvBonusPoints = null;
        target.ivBack = null;
        target.ivRight = null;
        target.tvBonus = null;
        target.tvIsWorthTheCash = null;
        target.srfLayout = null;
        target.tvIntroduce = null;
        target.ivEmptyValue = null;
        target.tvEmptyValue = null;
        target.llytNoData = null;

        // Detaching each listener and dropping the stored view frees the captured activity from
        // views that may still be held elsewhere.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvIntroduceView.setOnClickListener(null);
        tvIntroduceView = null;
    }
}

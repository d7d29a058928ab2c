/*
 * Binds the title bar, TabLayout and ViewPager of LoginNormalActivity to its @BindView fields by
 * looking up each id in the window's view tree. No listeners are attached here, because the
 * activity wires its tabs and pages itself in initTabLayout, which needs this binding to have run
 * first. unbind nulls every field that was set and throws if called twice.
 */
package com.ixvera.anyoneuser.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.google.android.material.tabs.TabLayout;

public class LoginNormalActivity_ViewBinding implements Unbinder {
    private LoginNormalActivity target;

    public LoginNormalActivity_ViewBinding(LoginNormalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginNormalActivity_ViewBinding(LoginNormalActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // viewLine is a plain View, so it is looked up without a type check.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tabLayoutTop = Utils.findRequiredViewAsType(source, R.id.tab_layout_top, "field 'tabLayoutTop'", TabLayout.class);
        target.vpHomePager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'vpHomePager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LoginNormalActivity target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.tabLayoutTop = null;
        target.vpHomePager = null;
    }
}

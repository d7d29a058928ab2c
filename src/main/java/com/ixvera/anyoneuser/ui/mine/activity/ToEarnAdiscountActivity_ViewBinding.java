/*
 * Copies fifteen views of the invite screen from a view tree into the activity's fields and clears
 * them again. A constructor looks up every id under the given root and stores the view on the
 * activity. unbind() nulls the same fields and forgets the activity. Binding must run before the
 * activity uses any of these fields, and unbind may run only once.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the invite screen's views. Its two taps (copy, invite) are wired in code, not here.
 */
public class ToEarnAdiscountActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind() knows which activity to clear; null after unbind.
     */
    private ToEarnAdiscountActivity target;

    public ToEarnAdiscountActivity_ViewBinding(ToEarnAdiscountActivity target) {
        // The content view must already be set: views are looked up under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every view is required: if the layout lacks one of these ids, or holds it as another class,
     * binding stops with an exception whose text names the field, for example "field 'tvCopy'".
     */
    public ToEarnAdiscountActivity_ViewBinding(final ToEarnAdiscountActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // The divider is kept as a plain View, so no cast is made and any view type under that id
        // is accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.tvInviteFrenids = Utils.findRequiredViewAsType(source, R.id.tv_invite_frenids, "field 'tvInviteFrenids'", TextView.class);
        target.tvOneIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_one_introduce, "field 'tvOneIntroduce'", TextView.class);
        target.tvTwoIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_two_introduce, "field 'tvTwoIntroduce'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvAmountAvailable = Utils.findRequiredViewAsType(source, R.id.tv_amount_available, "field 'tvAmountAvailable'", TextView.class);
        target.tvTotalAwardAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_award_amount, "field 'tvTotalAwardAmount'", TextView.class);
        target.tvNumberFriendsInvited = Utils.findRequiredViewAsType(source, R.id.tv_number_friends_invited, "field 'tvNumberFriendsInvited'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local and nulled first, so a second call fails the check below
        // instead of clearing twice.
        ToEarnAdiscountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here, so the activity no longer keeps
        // references to its views.
        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.tvInviteCode = null;
        target.tvCopy = null;
        target.tvInviteFrenids = null;
        target.tvOneIntroduce = null;
        target.tvTwoIntroduce = null;
        target.tvTips = null;
        target.tvAmountAvailable = null;
        target.tvTotalAwardAmount = null;
        target.tvNumberFriendsInvited = null;
    }
}

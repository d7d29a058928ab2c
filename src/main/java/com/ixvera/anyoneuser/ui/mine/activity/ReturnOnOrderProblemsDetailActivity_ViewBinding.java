/*
 * Binds ReturnOnOrderProblemsDetailActivity's order summary views, its text inputs and its title
 * bar to the layout. Taps on two of these views go to onViewClicked. Those two are kept in private
 * fields, so unbind() can detach their listeners after it nulls the activity's fields. The target
 * field shows whether the bindings are live.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the order card and the report form. rl_back and tv_other_select call
 * onViewClicked(View).
 */
public class ReturnOnOrderProblemsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which also uses it as its done flag.
     */
    private ReturnOnOrderProblemsDetailActivity target;

    /**
     * The two views that hold a listener; kept apart from the activity's fields, which unbind()
     * nulls before it removes the listeners.
     */
    private View tvOtherSelectView;
    private View rlBackView;

    public ReturnOnOrderProblemsDetailActivity_ViewBinding(ReturnOnOrderProblemsDetailActivity target) {
        // The content view must already be set: views are looked up under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture it.
     */
    public ReturnOnOrderProblemsDetailActivity_ViewBinding(final ReturnOnOrderProblemsDetailActivity target, View source) {
        this.target = target;

        // Holds each tappable view while it is cast into the field, saved for unbind() and given a
        // listener.
        View view;
        // findRequiredViewAsType looks the id up under source and casts it; an absent id or a
        // wrong type fails here with the quoted field name.
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
        target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvBookingDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_date, "field 'tvBookingDate'", TextView.class);
        target.tvBookingPeople = Utils.findRequiredViewAsType(source, R.id.tv_booking_people, "field 'tvBookingPeople'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.etProblemDescription = Utils.findRequiredViewAsType(source, R.id.et_problem_description, "field 'etProblemDescription'", EditText.class);
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
        // Found as a plain View first, so the same object can be cast for the field and saved for
        // unbind().
        view = Utils.findRequiredView(source, R.id.tv_other_select, "field 'tvOtherSelect' and method 'onViewClicked'");
        target.tvOtherSelect = Utils.castView(view, R.id.tv_other_select, "field 'tvOtherSelect'", TextView.class);
        tvOtherSelectView = view;
        // Debounced: further taps are ignored until the main thread has run once more, so a quick
        // double tap gives one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // img_back is only a field here; taps on the back area go through rl_back below.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // view_line is bound as a plain View, so its type in the layout is not checked.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ReturnOnOrderProblemsDetailActivity target = this.target;
        // A second unbind() throws here; without this check it would reach tvOtherSelectView,
        // which is null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eighteen fields of the activity go back to null; any code there that runs later must
        // not touch them.
        target.rlRootView = null;
        target.rivImg = null;
        target.tvTitleName = null;
        target.tvContent = null;
        target.tvBookingDate = null;
        target.tvBookingPeople = null;
        target.tvOrderNumber = null;
        target.etEmail = null;
        target.etProblemDescription = null;
        target.etNickname = null;
        target.tvOtherSelect = null;
        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTitle = null;
        target.ivRightIcon = null;

        // The listeners hold the target; removing them lets it be released.
        tvOtherSelectView.setOnClickListener(null);
        // The listener is removed before the reference is dropped, as this field is the only way
        // left to reach the view.
        tvOtherSelectView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}

package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the about screen's version line.
 */
public class AbutUsActivity_ViewBinding implements Unbinder {
    private AbutUsActivity target;

    public AbutUsActivity_ViewBinding(AbutUsActivity target) {
        // The content view must already be set: views are looked up under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AbutUsActivity_ViewBinding(final AbutUsActivity target, View source) {
        this.target = target;

        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        AbutUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;
    }
}

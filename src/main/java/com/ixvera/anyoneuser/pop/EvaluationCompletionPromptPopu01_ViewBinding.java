/*
 * Fills the popup's two TextView fields from its inflated view and clears them again on unbind, so
 * the popup holds no views after that.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the two buttons of EvaluationCompletionPromptPopu01; their listeners are set by the popup itself.
 */
public class EvaluationCompletionPromptPopu01_ViewBinding implements Unbinder {
  private EvaluationCompletionPromptPopu01 target;

  public EvaluationCompletionPromptPopu01_ViewBinding(EvaluationCompletionPromptPopu01 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the layout lacks the id or
    // the view there is not a TextView.
    target.tvLookAtItLater = Utils.findRequiredViewAsType(source, R.id.tv_look_at_it_later, "field 'tvLookAtItLater'", TextView.class);
    target.tvImmediateEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_immediate_evaluation, "field 'tvImmediateEvaluation'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationCompletionPromptPopu01 target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLookAtItLater = null;
    target.tvImmediateEvaluation = null;
  }
}

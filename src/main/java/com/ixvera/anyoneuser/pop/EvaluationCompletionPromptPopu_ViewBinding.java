/*
 * Fills the two TextView fields of EvaluationCompletionPromptPopu from its inflated view, and
 * unbind nulls them again so the popup holds no views afterwards.
 */
package com.ixvera.anyoneuser.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

/**
 * Binds the two buttons of EvaluationCompletionPromptPopu; their listeners are set by the popup itself.
 */
public class EvaluationCompletionPromptPopu_ViewBinding implements Unbinder {
  private EvaluationCompletionPromptPopu target;

  public EvaluationCompletionPromptPopu_ViewBinding(EvaluationCompletionPromptPopu target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException, with the field named in
    // the message.
    target.tvLookAtItLater = Utils.findRequiredViewAsType(source, R.id.tv_look_at_it_later, "field 'tvLookAtItLater'", TextView.class);
    target.tvImmediateEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_immediate_evaluation, "field 'tvImmediateEvaluation'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationCompletionPromptPopu target = this.target;
    // unbind may run only once; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLookAtItLater = null;
    target.tvImmediateEvaluation = null;
  }
}

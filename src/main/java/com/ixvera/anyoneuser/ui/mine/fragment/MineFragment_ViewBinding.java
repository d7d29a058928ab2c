/*
 * Connects MineFragment to its inflated layout. The constructor looks up twenty views by id in
 * source, casts each to its field type and writes it into the fragment. It also attaches a click
 * listener to sixteen of those views that forwards every tap to onViewClicked. The binder keeps
 * its own references to the sixteen clickable views so that unbind can still detach their
 * listeners after it has nulled the fragment's fields. Construct it once per inflated layout,
 * before the fragment uses any bound field; unbind may run only once, and a second call throws.
 */
package com.ixvera.anyoneuser.ui.mine.fragment;

import android.view.View;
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
 * Holds the target only between construction and unbind, and a null target marks the binding as
 * cleared.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Kept apart from the fragment's fields because unbind nulls those first and still needs these
   * references to remove the click listeners.
   */
  private View ivMineSettingView;
  private View ivMineNewView;
  private View rivMineHeaderView;
  private View tvEditDataView;
  private View tvMineAnyoneGoldCoinManagementView;
  private View tvEvaluationView;
  private View tvAccountExecutiveView;
  private View tvNewCollectionMethodView;
  private View tvChangeTheLanguageView;
  private View tvHelpView;
  private View tvContactUsView;
  private View tvAsRegardsView;
  private View rlMineHeaderView;
  private View llMyBonusPointsView;
  private View tvExchangeCouponCodeView;
  private View llToEarnadiscountaView;

  /**
   * findRequiredView and findRequiredViewAsType throw if the id is missing from source, and
   * castView throws if the view is not the expected class. The string argument names the field and
   * method for that error message.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view across lookup, cast, listener and stored
    // reference.
    View view;
    // viewHeight is declared as a plain View, so it needs no cast.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    view = Utils.findRequiredView(source, R.id.iv_mine_setting, "field 'ivMineSetting' and method 'onViewClicked'");
    target.ivMineSetting = Utils.castView(view, R.id.iv_mine_setting, "field 'ivMineSetting'", ImageView.class);
    ivMineSettingView = view;
    // The debouncing listener drops a tap that arrives before an earlier tap's handling has
    // finished, so a quick double tap opens one screen, not two. Each of the sixteen listeners
    // passes the tapped view, which lets onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_new, "field 'ivMineNew' and method 'onViewClicked'");
    target.ivMineNew = Utils.castView(view, R.id.iv_mine_new, "field 'ivMineNew'", ImageView.class);
    ivMineNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_mine_header, "field 'rivMineHeader' and method 'onViewClicked'");
    target.rivMineHeader = Utils.castView(view, R.id.riv_mine_header, "field 'rivMineHeader'", RoundedImageView.class);
    rivMineHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views such as the email line get no listener and no stored reference, so unbind
    // only nulls their fields.
    target.tvEMail = Utils.findRequiredViewAsType(source, R.id.tv_e_mail, "field 'tvEMail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_data, "field 'tvEditData' and method 'onViewClicked'");
    target.tvEditData = Utils.castView(view, R.id.tv_edit_data, "field 'tvEditData'", TextView.class);
    tvEditDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_anyone_gold_coin_management, "field 'tvMineAnyoneGoldCoinManagement' and method 'onViewClicked'");
    target.tvMineAnyoneGoldCoinManagement = Utils.castView(view, R.id.tv_mine_anyone_gold_coin_management, "field 'tvMineAnyoneGoldCoinManagement'", TextView.class);
    tvMineAnyoneGoldCoinManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation' and method 'onViewClicked'");
    target.tvEvaluation = Utils.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    tvEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_executive, "field 'tvAccountExecutive' and method 'onViewClicked'");
    target.tvAccountExecutive = Utils.castView(view, R.id.tv_account_executive, "field 'tvAccountExecutive'", TextView.class);
    tvAccountExecutiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_collection_method, "field 'tvNewCollectionMethod' and method 'onViewClicked'");
    target.tvNewCollectionMethod = Utils.castView(view, R.id.tv_new_collection_method, "field 'tvNewCollectionMethod'", TextView.class);
    tvNewCollectionMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_the_language, "field 'tvChangeTheLanguage' and method 'onViewClicked'");
    target.tvChangeTheLanguage = Utils.castView(view, R.id.tv_change_the_language, "field 'tvChangeTheLanguage'", TextView.class);
    tvChangeTheLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUs' and method 'onViewClicked'");
    target.tvContactUs = Utils.castView(view, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
    tvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_as_regards, "field 'tvAsRegards' and method 'onViewClicked'");
    target.tvAsRegards = Utils.castView(view, R.id.tv_as_regards, "field 'tvAsRegards'", TextView.class);
    tvAsRegardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // The header container gets a listener too, so its taps reach onViewClicked like the others.
    view = Utils.findRequiredView(source, R.id.rl_mine_header, "field 'rlMineHeader' and method 'onViewClicked'");
    target.rlMineHeader = Utils.castView(view, R.id.rl_mine_header, "field 'rlMineHeader'", RelativeLayout.class);
    rlMineHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_bonus_points, "field 'llMyBonusPoints' and method 'onViewClicked'");
    target.llMyBonusPoints = Utils.castView(view, R.id.ll_my_bonus_points, "field 'llMyBonusPoints'", LinearLayout.class);
    llMyBonusPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange_coupon_code, "field 'tvExchangeCouponCode' and method 'onViewClicked'");
    target.tvExchangeCouponCode = Utils.castView(view, R.id.tv_exchange_coupon_code, "field 'tvExchangeCouponCode'", TextView.class);
    tvExchangeCouponCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_earnadiscounta, "field 'llToEarnadiscounta' and method 'onViewClicked'");
    target.llToEarnadiscounta = Utils.castView(view, R.id.ll_to_earnadiscounta, "field 'llToEarnadiscounta'", LinearLayout.class);
    llToEarnadiscountaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last, and order does not matter here because every field is set before the constructor
    // returns.
    target.tvMyBonusPoints = Utils.findRequiredViewAsType(source, R.id.tv_my_bonus_points, "field 'tvMyBonusPoints'", TextView.class);
  }

  /**
   * First clears the fragment's view fields so the fragment stops holding views after its layout
   * is gone. Then it detaches each listener and drops the binder's own references.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any view work, so the binding counts as cleared even if a later
    // step throws.
    this.target = null;

    // Nulls twenty fields, matching the twenty lookups in the constructor, including the four
    // display-only views.
    target.viewHeight = null;
    target.ivMineSetting = null;
    target.ivMineNew = null;
    target.rivMineHeader = null;
    target.tvEMail = null;
    target.tvEditData = null;
    target.tvMineAnyoneGoldCoinManagement = null;
    target.tvEvaluation = null;
    target.tvAccountExecutive = null;
    target.tvNewCollectionMethod = null;
    target.tvChangeTheLanguage = null;
    target.tvHelp = null;
    target.tvContactUs = null;
    target.tvAsRegards = null;
    target.tvNickname = null;
    target.rlMineHeader = null;
    target.llMyBonusPoints = null;
    target.tvExchangeCouponCode = null;
    target.llToEarnadiscounta = null;
    target.tvMyBonusPoints = null;

    // Removing each listener breaks the path from the view back to the fragment through the target
    // captured by the listener.
    ivMineSettingView.setOnClickListener(null);
    ivMineSettingView = null;
    ivMineNewView.setOnClickListener(null);
    ivMineNewView = null;
    rivMineHeaderView.setOnClickListener(null);
    rivMineHeaderView = null;
    tvEditDataView.setOnClickListener(null);
    tvEditDataView = null;
    tvMineAnyoneGoldCoinManagementView.setOnClickListener(null);
    tvMineAnyoneGoldCoinManagementView = null;
    tvEvaluationView.setOnClickListener(null);
    tvEvaluationView = null;
    tvAccountExecutiveView.setOnClickListener(null);
    tvAccountExecutiveView = null;
    tvNewCollectionMethodView.setOnClickListener(null);
    tvNewCollectionMethodView = null;
    tvChangeTheLanguageView.setOnClickListener(null);
    tvChangeTheLanguageView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    tvContactUsView.setOnClickListener(null);
    tvContactUsView = null;
    tvAsRegardsView.setOnClickListener(null);
    tvAsRegardsView = null;
    rlMineHeaderView.setOnClickListener(null);
    rlMineHeaderView = null;
    llMyBonusPointsView.setOnClickListener(null);
    llMyBonusPointsView = null;
    tvExchangeCouponCodeView.setOnClickListener(null);
    tvExchangeCouponCodeView = null;
    llToEarnadiscountaView.setOnClickListener(null);
    llToEarnadiscountaView = null;
  }
}

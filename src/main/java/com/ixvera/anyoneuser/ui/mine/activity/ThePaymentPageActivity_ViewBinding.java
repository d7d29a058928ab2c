/*
 * Finds every view of the payment screen by resource id and assigns it to a field of
 * ThePaymentPageActivity. Those views include the Stripe card number, expiry and CVC inputs, the
 * points switch, the promo code box and the total and tip labels. Seven views get a debouncing
 * click listener, and every one of them calls the same target.onViewClicked(View). That method
 * therefore has to tell the sources apart by the clicked view's id. The constructor stores each
 * clicked view in a private field only so that unbind can remove its listener, after which unbind
 * nulls every activity field. A binding can be unbound once only.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.utils.DrawableTextView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;

/**
 * Each field that is set here must be a non-private field of ThePaymentPageActivity, because this
 * class writes to it directly.
 */
public class ThePaymentPageActivity_ViewBinding implements Unbinder {
  private ThePaymentPageActivity target;

  /**
   * The seven Click fields hold the clicked views only until unbind. Five of them, the payme,
   * credit card, alipay, wechat and fps rows, have no field on the activity at all.
   */
  private View rlBackClick;

  private View immediatePaymentClick;

  private View rlPaystylePaymeClick;

  private View rlCreditCardClick;

  private View rlAlipayClick;

  private View rlPaystyleWechatClick;

  private View rlFpsClick;

  /**
   * Searches from the decor view, so the activity's content view must already be inflated. A
   * missing id makes the lookup throw rather than return null.
   */
  public ThePaymentPageActivity_ViewBinding(ThePaymentPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final so that the anonymous listeners below can call it. Lookups run
   * in order, so the first missing or wrongly typed view stops the binding and leaves the later
   * fields unset.
   */
  public ThePaymentPageActivity_ViewBinding(final ThePaymentPageActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // rl_back is both stored as rlBack and wired to onViewClicked. Its message string names both
    // uses so that a failed lookup reports the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClick = view;
    // DebouncingOnClickListener drops a click that comes in before the re-enable posted by the
    // previous click has run. That state is shared by all such listeners, so rapid taps on two
    // different payment rows deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvPaymentPolicy = Utils.findRequiredViewAsType(source, R.id.tv_payment_policy, "field 'tvPaymentPolicy'", DrawableTextView.class);
    target.tvPaymentLink = Utils.findRequiredViewAsType(source, R.id.tv_payment_link, "field 'tvPaymentLink'", DrawableTextView.class);
    target.ivPaystylePayme = Utils.findRequiredViewAsType(source, R.id.iv_paystyle_payme, "field 'ivPaystylePayme'", ImageView.class);
    target.ivCreditCard = Utils.findRequiredViewAsType(source, R.id.iv_credit_card, "field 'ivCreditCard'", ImageView.class);
    target.ivPaystyleAlpay = Utils.findRequiredViewAsType(source, R.id.iv_paystyle_alpay, "field 'ivPaystyleAlpay'", ImageView.class);
    target.ivPaystyleWechat = Utils.findRequiredViewAsType(source, R.id.iv_paystyle_wechat, "field 'ivPaystyleWechat'", ImageView.class);
    // The pay button is wired the same way as rl_back. Its handler shares onViewClicked with the
    // six other click sources.
    view = Utils.findRequiredView(source, R.id.tv_immediate_payment, "field 'tvImmediatePayment' and method 'onViewClicked'");
    target.tvImmediatePayment = Utils.castView(view, R.id.tv_immediate_payment, "field 'tvImmediatePayment'", TextView.class);
    immediatePaymentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvGetScore = Utils.findRequiredViewAsType(source, R.id.tv_get_score, "field 'tvGetScore'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvScoreToMoney = Utils.findRequiredViewAsType(source, R.id.tv_score_to_money, "field 'tvScoreToMoney'", TextView.class);
    // stOpen is typed as a Switch. If the layout uses another widget class under that id, castView
    // throws with the 'stOpen' field name in the message.
    target.stOpen = Utils.findRequiredViewAsType(source, R.id.st_open, "field 'stOpen'", Switch.class);
    target.etPromoCode = Utils.findRequiredViewAsType(source, R.id.et_promo_code, "field 'etPromoCode'", EditText.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", LinearLayout.class);
    // The card entry views are bound as Stripe widget types. The layout must declare those exact
    // classes, or subclasses of them, at these ids.
    target.cetCvc = Utils.findRequiredViewAsType(source, R.id.cet_cvc, "field 'cetCvc'", StripeEditText.class);
    target.edtExpiryData = Utils.findRequiredViewAsType(source, R.id.edt_expiry_data, "field 'edtExpiryData'", ExpiryDateEditText.class);
    target.cetCarNumber = Utils.findRequiredViewAsType(source, R.id.cet_car_number, "field 'cetCarNumber'", CardNumberEditText.class);
    target.tvCardTips = Utils.findRequiredViewAsType(source, R.id.tv_card_tips, "field 'tvCardTips'", TextView.class);
    target.tvExpiryDataTips = Utils.findRequiredViewAsType(source, R.id.tv_expiry_data_tips, "field 'tvExpiryDataTips'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvPayTips = Utils.findRequiredViewAsType(source, R.id.tv_pay_tips, "field 'tvPayTips'", TextView.class);
    target.tvPayTips01 = Utils.findRequiredViewAsType(source, R.id.tv_pay_tips01, "field 'tvPayTips01'", TextView.class);
    target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    target.llUseCouponCode = Utils.findRequiredViewAsType(source, R.id.ll_use_coupon_code, "field 'llUseCouponCode'", LinearLayout.class);
    target.ivPaystyleZhuanshu = Utils.findRequiredViewAsType(source, R.id.iv_paystyle_zhuanshu, "field 'ivPaystyleZhuanshu'", ImageView.class);
    target.tvPayTips06 = Utils.findRequiredViewAsType(source, R.id.tv_pay_tips06, "field 'tvPayTips06'", TextView.class);
    // Only a click binding is made for this row. The view is kept in rlPaystylePaymeClick and
    // nowhere else, so the activity never sees it as a field.
    view = Utils.findRequiredView(source, R.id.rl_paystyle_payme, "method 'onViewClicked'");
    rlPaystylePaymeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_credit_card, "method 'onViewClicked'");
    rlCreditCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onViewClicked'");
    rlAlipayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paystyle_wechat, "method 'onViewClicked'");
    rlPaystyleWechatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_fps is the last click source. Its view has no matching image field among those bound
    // above.
    view = Utils.findRequiredView(source, R.id.rl_fps, "method 'onViewClicked'");
    rlFpsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once and only after the constructor has completed. A binding that failed
   * partway never gets an Unbinder to call this on.
   */
  @Override
  public void unbind() {
    ThePaymentPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the view hierarchy from the activity. Code in the
    // activity that reads these fields after unbind sees null.
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTitle = null;
    target.tvPaymentPolicy = null;
    target.tvPaymentLink = null;
    target.ivPaystylePayme = null;
    target.ivCreditCard = null;
    target.ivPaystyleAlpay = null;
    target.ivPaystyleWechat = null;
    target.tvImmediatePayment = null;
    target.tvTotalMoney = null;
    target.tvGetScore = null;
    target.tvIntegral = null;
    target.tvScoreToMoney = null;
    target.stOpen = null;
    target.etPromoCode = null;
    target.tvPayMoney = null;
    target.llIntegral = null;
    target.llPayMoney = null;
    target.cetCvc = null;
    target.edtExpiryData = null;
    target.cetCarNumber = null;
    target.tvCardTips = null;
    target.tvExpiryDataTips = null;
    target.tvTips = null;
    target.tvPayTips = null;
    target.tvPayTips01 = null;
    target.llJifen = null;
    target.llUseCouponCode = null;
    target.ivPaystyleZhuanshu = null;
    target.tvPayTips06 = null;

    // Each stored click view has its listener removed before the reference is dropped. This breaks
    // the link from view to listener to activity.
    rlBackClick.setOnClickListener(null);
    rlBackClick = null;
    immediatePaymentClick.setOnClickListener(null);
    immediatePaymentClick = null;
    rlPaystylePaymeClick.setOnClickListener(null);
    rlPaystylePaymeClick = null;
    rlCreditCardClick.setOnClickListener(null);
    rlCreditCardClick = null;
    rlAlipayClick.setOnClickListener(null);
    rlAlipayClick = null;
    rlPaystyleWechatClick.setOnClickListener(null);
    rlPaystyleWechatClick = null;
    rlFpsClick.setOnClickListener(null);
    rlFpsClick = null;
  }
}

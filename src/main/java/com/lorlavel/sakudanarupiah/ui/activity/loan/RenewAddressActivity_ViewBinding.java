/*
 * Binds RenewAddressActivity's annotated fields and click handler to views under the given root.
 * The constructor looks up each required view, sends taps on the pay button and the bank selector
 * to onViewClicked, and loads the string resource into IDR. unbind reverses this by clearing the
 * view fields and removing both listeners. It may be called only once.
 */
package com.lorlavel.sakudanarupiah.ui.activity.loan;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rupiahcepatindonesia.rupiahcepat.R;

public class RenewAddressActivity_ViewBinding<T extends RenewAddressActivity> implements Unbinder {
  protected T target;

  /**
   * The view is kept so unbind can remove its click listener.
   */
  private View viewPay;

  private View viewSelectBank;

  @UiThread
  public RenewAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the layout lacks the id or
    // the view has another type.
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_addbank, "field 'tvBank'", TextView.class);
    target.tvBankcard = Utils.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'tvBankcard'", TextView.class);
    target.tvCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_cost_money, "field 'tvCostMoney'", TextView.class);
    target.tvRepayedMoney = Utils.findRequiredViewAsType(source, R.id.tv_repayed_money, "field 'tvRepayedMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ll_showbca = Utils.findRequiredViewAsType(source, R.id.ll_showbca, "field 'll_showbca'", LinearLayout.class);
    target.tv_showsteps = Utils.findRequiredViewAsType(source, R.id.tv_showsteps, "field 'tv_showsteps'", TextView.class);
    target.iv_showsteps = Utils.findRequiredViewAsType(source, R.id.iv_showsteps, "field 'iv_showsteps'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    viewPay = view;
    // DebouncingOnClickListener ignores a tap that arrives too soon after the previous one, so one
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_bank, "method 'onViewClicked'");
    viewSelectBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Resources res = source.getResources();
    // The string is resolved once, at bind time, from the root view's resources.
    target.IDR = res.getString(R.string.loan_yuan_nbsp);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than touching a target that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBank = null;
    target.tvBankcard = null;
    target.tvCostMoney = null;
    target.tvRepayedMoney = null;
    target.tvPayMoney = null;
    target.tvTip = null;
    target.ll_showbca = null;
    target.tv_showsteps = null;
    target.iv_showsteps = null;

    // Removing the listeners stops the views from holding the anonymous classes, which refer back
    // to the target.
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewSelectBank.setOnClickListener(null);
    viewSelectBank = null;
  }
}

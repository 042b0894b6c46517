/*
 * Binds the nine TextView fields of RenewAddressTwoActivity to views under the given root and
 * clears them on unbind. No listeners or resources are bound, so unbind only drops the view
 * references.
 */
package com.lorlavel.sakudanarupiah.ui.activity.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rupiahcepatindonesia.rupiahcepat.R;

public class RenewAddressTwoActivity_ViewBinding<T extends RenewAddressTwoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RenewAddressTwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the layout lacks the id or the view is
    // not a TextView.
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_addbank, "field 'tvBank'", TextView.class);
    target.tvBankcard = Utils.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'tvBankcard'", TextView.class);
    target.tvBankUsername = Utils.findRequiredViewAsType(source, R.id.tv_bank_username, "field 'tvBankUsername'", TextView.class);
    target.tvBranchbank = Utils.findRequiredViewAsType(source, R.id.tv_branchbank, "field 'tvBranchbank'", TextView.class);
    target.tvBankPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_phone_number, "field 'tvBankPhoneNumber'", TextView.class);
    target.tvCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_cost_money, "field 'tvCostMoney'", TextView.class);
    target.tvRepayedMoney = Utils.findRequiredViewAsType(source, R.id.tv_repayed_money, "field 'tvRepayedMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching a target that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call reaches the check above.
    this.target = null;

    target.tvBank = null;
    target.tvBankcard = null;
    target.tvBankUsername = null;
    target.tvBranchbank = null;
    target.tvBankPhoneNumber = null;
    target.tvCostMoney = null;
    target.tvRepayedMoney = null;
    target.tvPayMoney = null;
    target.tvTip = null;
  }
}

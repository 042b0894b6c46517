/*
 * A screen with only a layout and a title. initViews and initData do nothing, so BaseActivity's
 * onCreate only inflates activity_repay_success, binds views and sets the title.
 */
package com.lorlavel.sakudanarupiah.ui.activity.loan.repayment;

import com.lorlavel.sakudanarupiah.ui.base.BaseActivity;
import com.rupiahcepatindonesia.rupiahcepat.R;

/** Shown after Pay: the payment was made. */
public class RepaySuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repay_success;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.repay_success_title);
    }

    @Override
    protected String getScreenName() {
        return "PAGE REPAY SUCCESS";
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}

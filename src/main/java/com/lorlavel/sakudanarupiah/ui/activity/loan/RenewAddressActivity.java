/*
 * Shows the renewal payment screen. When views are ready it asks a RepaymentPresenter for display
 * data, and showRepaymentInfo fills the bank, amount and tip views from the response. The
 * response's bank list is extended with extra entries and mirrored into relationshipList as
 * labels. An OptionsPickerView, built on the first tap, offers that list. Picking a bank updates
 * the account text and swaps the payment-step caption and image. The pay button only opens the
 * success screen, and a KillActivityEvent closes the activity.
 */
package com.lorlavel.sakudanarupiah.ui.activity.loan;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import picker.OptionsPickerView;

import contract.RepaymentContract;

import presentation.LoanRepository;
import presentation.RepaymentPresenter;

import com.lorlavel.sakudanarupiah.model.bean.eventbus.KillActivityEvent;
import com.lorlavel.sakudanarupiah.model.bean.loan.RelationshipBean;
import com.lorlavel.sakudanarupiah.model.bean.repayment.RepaymentDisplayResponseBean;
import com.lorlavel.sakudanarupiah.ui.activity.loan.repayment.RepaySuccessActivity;
import com.lorlavel.sakudanarupiah.ui.base.BaseActivity;
import com.lorlavel.sakudanarupiah.utils.MoneyFormatter;
import com.lorlavel.sakudanarupiah.utils.ToastUtil;
import com.rupiahcepatindonesia.rupiahcepat.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the repayment view contract, so the presenter can call back into showRepaymentInfo,
 * showMessage and onStatusChanged.
 */
public class RenewAddressActivity extends BaseActivity implements RepaymentContract.RepaymentContractView {


    @BindView(R.id.tv_addbank)
    TextView tvBank;
    @BindView(R.id.tv_bankcard)
    TextView tvBankcard;
    @BindView(R.id.tv_cost_money)
    TextView tvCostMoney;
    @BindView(R.id.tv_repayed_money)
    TextView tvRepayedMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.tv_showsteps)
    TextView tv_showsteps;
    @BindView(R.id.iv_showsteps)
    ImageView iv_showsteps;
    @BindView(R.id.ll_showbca)
    LinearLayout ll_showbca;

    @BindString(R.string.loan_yuan_nbsp)
    String IDR;
    private RepaymentPresenter presenter;
    private LoanRepository loanRepository;//贷款资源库

    private OptionsPickerView bankPicker;//银行列表对话框
    /**
     * Holds the accounts from the last response, including the entries appended in
     * showRepaymentInfo. Its indices line up with relationshipList and with picker positions.
     */
    private ArrayList<RepaymentDisplayResponseBean.Item> bankList;
    /**
     * Holds the picker labels as "name (code)", one per bankList entry and in the same order, so a
     * picker index also indexes bankList.
     */
    private ArrayList<RelationshipBean> relationshipList = new ArrayList<>();
    /**
     * Holds the last picked position, which is fed back into the picker each time it opens. It
     * starts at 0, matching the first entry that showRepaymentInfo displays by default.
     */
    private int selectedBankIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repay_address;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.rep_renew);
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return "PAGE CONFIRM RENEW";
    }

    //刷新
    @Override
    protected void onRightIconClick() {
        ToastUtil.show("Refresh", 1000);
    }

    @Override
    protected void initViews() {
        // The view is attached before the request so the response has somewhere to land; onDestroy
        // undoes this with detachView.
        presenter = new RepaymentPresenter();
        presenter.attachView(this);
        presenter.requestRepaymentDisplay();
    }

    @OnClick({R.id.ll_select_bank, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_bank:
                // Until the response arrives, or when it holds no accounts, tapping the bank
                // selector does nothing.
                if (bankList == null || bankList.size() == 0) {
                    tvBank.setClickable(false);
                    return;
                }
                showBankPicker(tvBank, tvBankcard, bankList);
                break;
            case R.id.btn_pay:
                // No payment request is made here; the button only moves on to the success screen.
                navigateTo(RepaySuccessActivity.class);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    // 展示可还款金额等信息.
    @Override
    public void showRepaymentInfo(RepaymentDisplayResponseBean bean) {
        if (bean != null) {
            bankList = bean.getBankList();

            /*每个BNI账户再追加一个同账号的BCA条目*/
            for (int i = 0; bankList != null && i < bankList.size(); i++) {
                if (bankList.get(i).getBank_code().equals("BNI")) {
                    RepaymentDisplayResponseBean.Item item = new RepaymentDisplayResponseBean.Item();
                    item.setAccount_number(bankList.get(i).getAccount_number());
                    item.setBank_code("BCA");
                    item.setBank_name("RupiahCepat BC");
                    bankList.add(item);
                }
            }

            // This emptiness check comes after the loop because the loop condition already
            // tolerates a null list.
            if (bankList == null || bankList.size() == 0) {
                return;
            }
            // The labels must exist before the first picker tap, because showBankPicker passes
            // relationshipList straight to the picker.
            fillBankOptions(bankList);

            if (bankList.size() != 0) {
                tvBank.setText(bankList.get(0).getBank_name() + " (" + bankList.get(0).getBank_code() + ")");
                tvBankcard.setText(bankList.get(0).getAccount_number());
                // The first account is shown by default. Its code picks the step caption and
                // image, and any unrecognised code hides the whole step panel.
                if (bankList.get(0).getBank_code().equals("BCA")) {
                    tv_showsteps.setText("CARA pembayaran Virtual Account Via ATM BCA:");
                    iv_showsteps.setImageResource(R.mipmap.repayment_how_bca);

                } else if (bankList.get(0).getBank_code().equals("BNI")) {
                    tv_showsteps.setText("CARA pembayaran Virtual Account Via ATM BNI:");
                    iv_showsteps.setImageResource(R.mipmap.repayment_bni);

                } else if (bankList.get(0).getBank_code().equals("BRI")) {
                    tv_showsteps.setText("CARA pembayaran Virtual Account Via ATM BRI:");
                    iv_showsteps.setImageResource(R.mipmap.repayment_bri);

                } else {
                    // Nothing in this method makes the panel visible again; only a later pick in
                    // the picker does that.
                    ll_showbca.setVisibility(View.GONE);
                }
            }
            // Only the end time is wrapped in a red font tag, so after Html.fromHtml only that
            // part of the tip is coloured.
            String tipHtml = getString(R.string.address_please) + "<font color='#E7372D'>" + bean.getDisplayEndTime() + "</font>" + getString(R.string.address_refresh_notice);
            tvTip.setText(Html.fromHtml(tipHtml));
            // Each amount is divided by 100 before formatting; for example, 150000 from the
            // response is shown from 1500.
            tvCostMoney.setText("Rp." + MoneyFormatter.format(bean.getReqMoney() / 100, 3));
            tvRepayedMoney.setText("Rp." + MoneyFormatter.format(bean.getAlreadyPay() / 100, 3));
            tvPayMoney.setText("Rp." + MoneyFormatter.format(bean.getContinueNeedPay() / 100, 3));
        }
    }

    @Override
    public void onStatusChanged(int status) {

    }

    /**
     * Builds the picker once and reuses it afterwards. The selection listener keeps the views and
     * list passed on that first call, so later calls only reset the selection and the labels
     * before showing it.
     */
    private void showBankPicker(final TextView bankNameView, final TextView accountView, final ArrayList<RepaymentDisplayResponseBean.Item> banks) {
        if (bankPicker == null) {
            bankPicker = new OptionsPickerView.OptionsPickerBuilder(this, new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes both the labels and banks, because fillBankOptions built
                    // them in the same order.
                    selectedBankIndex = options1;
                    bankNameView.setText(banks.get(options1).getBank_name() + " (" + banks.get(options1).getBank_code() + ")");
                    accountView.setText(banks.get(options1).getAccount_number());
                    // The panel is made visible first so that a bank with steps shows them again
                    // after an earlier pick hid the panel; the else branch hides it once more.
                    ll_showbca.setVisibility(View.VISIBLE);

                    if (banks.get(options1).getBank_code().equals("BCA")) {
                        tv_showsteps.setText("CARA pembayaran Virtual Account Via ATM BCA:");
                        iv_showsteps.setImageResource(R.mipmap.repayment_how_bca);

                    } else if (banks.get(options1).getBank_code().equals("BNI")) {
                        tv_showsteps.setText("CARA pembayaran Virtual Account Via ATM BNI:");
                        iv_showsteps.setImageResource(R.mipmap.repayment_bni);

                    } else if (banks.get(options1).getBank_code().equals("BRI")) {
                        tv_showsteps.setText("CARA pembayaran Virtual Account Via ATM BRI:");
                        iv_showsteps.setImageResource(R.mipmap.repayment_bri);

                    } else {
                        ll_showbca.setVisibility(View.GONE);
                    }
                }
            })
                    .setSubmitText(getString(R.string.dialog_sure))
                    .setCancelText(getString(R.string.dialog_cancle))
                    .setButtonTextSize(16)
                    .setSubmitColor(getResources().getColor(R.color.colorBlue))
                    .setCancelColor(getResources().getColor(R.color.colorBlack))
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .setTextColorOut(0xFFBBBBBB)
                    .setTextColorCenter(0xFF333333)
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerColor(0xFFD8D8D8)
                    .setSelectOptions(this.selectedBankIndex)
                    .build();
        }
        // The selection is set again here because the builder's value is fixed when the picker is
        // first built, while selectedBankIndex changes after every pick.
        bankPicker.setSelectOptions(this.selectedBankIndex);
        bankPicker.setPicker(relationshipList);
        bankPicker.show();
    }

    //构造银行选择项
    private void fillBankOptions(ArrayList<RepaymentDisplayResponseBean.Item> bankList) {
        if (bankList.size() == 0)
            return;
        for (int i = 0; i < bankList.size(); i++) {
            relationshipList.add(new RelationshipBean(i, bankList.get(i).getBank_name() + " (" + bankList.get(i).getBank_code() + ")"));
        }
    }


    //接收关闭事件
    @Subscribe
    public void onQuitEvent(KillActivityEvent event) {
        // Any KillActivityEvent delivered to this subscriber closes the screen.
        finish();
    }


    @Override
    public void showMessage(String info) {
        ToastUtil.show(info);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached so it no longer calls back into this activity's views after
        // destruction.
        presenter.detachView();
    }
}

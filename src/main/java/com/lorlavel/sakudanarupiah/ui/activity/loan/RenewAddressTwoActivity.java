/*
 * Shows the renewal screen for an offline bank transfer. On start it opens a notice dialog and
 * asks a RepaymentPresenter for display data. When the response arrives, the bank name, account,
 * holder, branch and phone note are read from values stored through SpHelper. The tip and the
 * three amounts come from the response itself. There is no picker or click handling here; a
 * KillActivityEvent closes the screen, and onDestroy detaches the presenter.
 */
package com.lorlavel.sakudanarupiah.ui.activity.loan;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import picker.OptionsPickerView;

import contract.RepaymentContract;

import presentation.LoanRepository;
import presentation.RepaymentPresenter;

import com.lorlavel.sakudanarupiah.model.bean.eventbus.KillActivityEvent;
import com.lorlavel.sakudanarupiah.model.bean.loan.RelationshipBean;
import com.lorlavel.sakudanarupiah.model.bean.repayment.RepaymentDisplayResponseBean;
import com.lorlavel.sakudanarupiah.ui.base.BaseActivity;
import com.lorlavel.sakudanarupiah.utils.MoneyFormatter;
import com.lorlavel.sakudanarupiah.utils.SpHelper;
import com.lorlavel.sakudanarupiah.utils.ToastUtil;
import com.lorlavel.sakudanarupiah.widget.customdialog.BaseDialog;
import com.rupiahcepatindonesia.rupiahcepat.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the repayment view contract so the presenter can deliver the response to
 * showRepaymentInfo.
 */
public class RenewAddressTwoActivity extends BaseActivity implements RepaymentContract.RepaymentContractView {


    @BindView(R.id.tv_addbank)
    TextView tvBank;
    @BindView(R.id.tv_bankcard)
    TextView tvBankcard;
    @BindView(R.id.tv_bank_username)
    TextView tvBankUsername;
    @BindView(R.id.tv_branchbank)
    TextView tvBranchbank;
    @BindView(R.id.tv_bank_phone_number)
    TextView tvBankPhoneNumber;
    @BindView(R.id.tv_cost_money)
    TextView tvCostMoney;
    @BindView(R.id.tv_repayed_money)
    TextView tvRepayedMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private RepaymentPresenter presenter;
    private LoanRepository loanRepository;//贷款资源库

    private OptionsPickerView bankPicker;//银行列表对话框
    private ArrayList<RepaymentDisplayResponseBean.Item> bankList;
    private ArrayList<RelationshipBean> relationshipList = new ArrayList<>();
    private int selectedBankIndex = 0;

    /**
     * Builds the notice dialog. The calls made after create() leave it dismissible by the back key
     * or by a touch outside, as well as by its single button.
     */
    private void showRemarksDialog() {
        BaseDialog dialog = new BaseDialog.Builder(this)
                .setTitle(getString(R.string.note))
                .setMessage(getString(R.string.remarks))
                .setPositiveButton(getString(R.string.i_know), (d, which) -> {
                    d.dismiss();
                })
                .setCancelable(false)
                .create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repaytwo_address;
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
        // The notice opens before the request, so the user reads it while the data loads.
        showRemarksDialog();
        presenter = new RepaymentPresenter();
        presenter.attachView(this);
        presenter.requestRepaymentDisplay();
    }


    @Override
    protected void initData() {

    }

    // 展示可还款金额等信息.
    @Override
    public void showRepaymentInfo(RepaymentDisplayResponseBean bean) {
        if (bean != null) {

            // The bank fields come from stored values, each defaulting to "" when missing. They
            // are still filled only when a non-null response arrives.
            tvBank.setText(SpHelper.get("OfflineBankName", "").toString());
            tvBankcard.setText(SpHelper.get("OfflineBankAccount", "").toString());
            tvBankUsername.setText(SpHelper.get("OfflineBankAccountName", "").toString());
            tvBranchbank.setText(SpHelper.get("OfflineBankBranchName", "").toString());
            // The phone line joins the remarks label, a colon and the stored phone number.
            tvBankPhoneNumber.setText(getString(R.string.remarks) + ":" + SpHelper.get("phoneNo", "").toString());
            // Only the end time is wrapped in a red font tag, so after Html.fromHtml only that
            // part of the tip is coloured.
            String tipHtml = getString(R.string.address_please) + "<font color='#E7372D'>" + bean.getDisplayEndTime() + "</font>" + getString(R.string.address_refresh_notice);
            tvTip.setText(Html.fromHtml(tipHtml));
            // Each amount is divided by 100 before formatting; for example, 250000 from the
            // response is shown from 2500.
            tvCostMoney.setText("Rp." + MoneyFormatter.format(bean.getReqMoney() / 100, 3));
            tvRepayedMoney.setText("Rp." + MoneyFormatter.format(bean.getAlreadyPay() / 100, 3));
            tvPayMoney.setText("Rp." + MoneyFormatter.format(bean.getContinueNeedPay() / 100, 3));
        }
    }

    @Override
    public void onStatusChanged(int status) {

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
        // Detaching stops the presenter from calling back into this activity's views after
        // destruction.
        presenter.detachView();
    }

}

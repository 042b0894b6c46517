/*
 * Declares what a repayment screen offers its presenter: the loaded display, a status, and a text
 * message such as a load error.
 */
package contract;

import com.lorlavel.sakudanarupiah.model.bean.repayment.RepaymentDisplayResponseBean;

public interface RepaymentContract {

    /** A screen that shows the repayment display. */
    interface RepaymentContractView {

        void showRepaymentInfo(RepaymentDisplayResponseBean bean);

        void onStatusChanged(int status);

        void showMessage(String info);
    }
}

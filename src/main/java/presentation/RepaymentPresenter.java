/*
 * Each request starts a new thread that calls the repository and posts the outcome to the main
 * looper. There, the view gets either the bean or the exception's message, if it is still
 * attached.
 */
package presentation;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;
import com.lorlavel.sakudanarupiah.model.bean.repayment.RepaymentDisplayResponseBean;

import contract.RepaymentContract;

import java.io.IOException;

/**
 * Loads the repayment display off the main thread and hands the result, or the reason it failed,
 * to the attached view on the main thread.
 */
public class RepaymentPresenter {

    private final LoanRepository loanRepository = new LoanRepository();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read only inside runnables posted to the main looper. A view that is detached before
     * delivery gets nothing.
     */
    private RepaymentContract.RepaymentContractView view;

    public void attachView(RepaymentContract.RepaymentContractView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void requestRepaymentDisplay() {
        new Thread(() -> {
            try {
                RepaymentDisplayResponseBean bean = loanRepository.getRepaymentDisplay();
                mainHandler.post(() -> {
                    if (view != null) view.showRepaymentInfo(bean);
                });
            } catch (IOException | JsonParseException e) {
                mainHandler.post(() -> {
                    // getMessage may be null for some exceptions, and it is passed on as is.
                    if (view != null) view.showMessage(e.getMessage());
                });
            }
        }).start();
    }
}

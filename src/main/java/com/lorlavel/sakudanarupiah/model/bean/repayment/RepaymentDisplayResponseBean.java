/*
 * Gson fills this bean from the server's JSON by field name, because LoanRepository uses a default
 * Gson. The JSON keys must therefore match these fields exactly, including the underscored names
 * in Item. The outer fields have getters only, so the bean is read as received.
 */
package com.lorlavel.sakudanarupiah.model.bean.repayment;

import java.util.ArrayList;

/** The repayment display as the lender's server sends it. Amounts are in hundredths of a rupiah. */
public class RepaymentDisplayResponseBean {

    /**
     * Null when the JSON has no bankList key. An empty array gives an empty list instead, which is
     * the case the empty-bank test serves.
     */
    private ArrayList<Item> bankList;
    /**
     * Kept as the server's text, not parsed into a date.
     */
    private String displayEndTime;
    /**
     * A missing amount key leaves 0, since Gson leaves a primitive field at its default.
     */
    private long reqMoney;
    private long alreadyPay;
    private long continueNeedPay;

    public ArrayList<Item> getBankList() {
        return bankList;
    }

    public String getDisplayEndTime() {
        return displayEndTime;
    }

    public long getReqMoney() {
        return reqMoney;
    }

    public long getAlreadyPay() {
        return alreadyPay;
    }

    public long getContinueNeedPay() {
        return continueNeedPay;
    }

    /** A bank account to pay into. */
    public static class Item {

        /**
         * These names are the JSON keys themselves, which is why they keep underscores.
         */
        private String account_number;
        private String bank_code;
        private String bank_name;

        public String getAccount_number() {
            return account_number;
        }

        public void setAccount_number(String account_number) {
            this.account_number = account_number;
        }

        public String getBank_code() {
            return bank_code;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }
}

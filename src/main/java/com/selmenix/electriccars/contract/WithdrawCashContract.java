package com.selmenix.electriccars.contract;

import android.content.Context;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.WithdrawResultModel;

public interface WithdrawCashContract {

    /**
     * What WithdrawCashPresenter reads from the withdrawal form and shows on it. getKey is the pay
     * password, getTransactionChannel the code of the chosen bank.
     */
    interface View2 extends ActivityView {

        String getCardName();

        String getBankName();

        String getTransactionChannel();

        String getCardNo();

        String getMobile();

        String getAmount();

        String getKey();

        void showError(String message);

        void resetForm();

        void showResult(WithdrawResultModel result);
    }

    /**
     * The withdrawal screen under its own names: card holder, bank (name and code), card number,
     * phone, amount, the balance that can be withdrawn and the pay password.
     */
    interface View extends View2 {

        String getCustName();

        String getBankName2();

        String getBankNo2();

        String getCreditCardNo();

        String getCustPhone();

        String getWithdrawCash();

        String getCapitalCash();

        String getPayPassword();

        void showWithdrawResult(WithdrawResultModel withdrawResult);

        void showPayPasswordDialog();

        void showBankChoiceDialog();

        Context getHostContext();

        @Override
        default String getCardName() {
            return getCustName();
        }

        @Override
        default String getBankName() {
            return getBankName2();
        }

        @Override
        default String getTransactionChannel() {
            return getBankNo2();
        }

        @Override
        default String getCardNo() {
            return getCreditCardNo();
        }

        @Override
        default String getMobile() {
            return getCustPhone();
        }

        @Override
        default String getAmount() {
            return getWithdrawCash();
        }

        @Override
        default String getKey() {
            return getPayPassword();
        }

        @Override
        default void showError(String message) {
            showMessage(message);
        }

        /**
         * The screen keeps what was typed; the result screen replaces it.
         */
        @Override
        default void resetForm() {
        }

        @Override
        default void showResult(WithdrawResultModel result) {
            showWithdrawResult(result);
        }
    }

    interface Presenter extends BaseView<View2> {

        boolean validateInput();

        void submitWithdraw();

        void start();

        void stop();
    }

}

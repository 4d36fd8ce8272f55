/*
 * Pairs a payment view with a detach-only presenter. The view shows a PayModel, a WalletModel, and
 * loading and success states. It supplies amount, password, remark, phone, code, name and channel
 * strings, an Editable input and its Activity.
 */
package com.selmenix.electriccars.contract;

import android.app.Activity;
import android.text.Editable;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.PayModel;
import com.selmenix.electriccars.model.WalletModel;

public interface PaymentContract {

    interface View2 extends ActivityView {

        void showPay(PayModel payModel);

        void showWallet(WalletModel walletModel);

        void showLoading();

        String getAmount();

        String getPassword();

        String getRemark();

        Activity getActivity2();

        Editable getInput();

        String getPhone();

        String getCode();

        String getName();

        void showSuccess();

        String getChannel();
    }

    interface Presenter extends BaseView<View2> {

        void detach();
    }

}

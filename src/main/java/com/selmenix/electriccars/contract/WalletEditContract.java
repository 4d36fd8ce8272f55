/*
 * Pairs a wallet-editing view with a detach-only presenter. The view shows an AccountModel and a
 * WalletModel, and it supplies the amount and remark as Editable plus a title string.
 */
package com.selmenix.electriccars.contract;

import android.text.Editable;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.model.WalletModel;

public interface WalletEditContract {

    interface View2 extends ActivityView {

        void showAccount(AccountModel accountsBean);

        void showWallet(WalletModel walletModel);

        Editable getAmount();

        Editable getRemark();

        String getTitle();
    }

    interface Presenter extends BaseView<View2> {

        void detach();
    }

}

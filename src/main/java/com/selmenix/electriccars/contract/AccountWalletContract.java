/*
 * Pairs a view that renders both an AccountModel and a WalletModel with a presenter that offers
 * start and detach. Nothing in the contract fixes which of the two is shown first.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.model.WalletModel;

public interface AccountWalletContract {

    interface View2 extends ActivityView {

        void showAccount(AccountModel accountModel);

        void showWallet(WalletModel walletModel);

    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();

    }

}

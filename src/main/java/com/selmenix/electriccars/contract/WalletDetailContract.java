/*
 * Declares the same members as WalletContract: a view that shows a WalletModel and a presenter
 * that only adds detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.WalletModel;

public interface WalletDetailContract {

    interface View2 extends ActivityView {

        void showWallet(WalletModel walletModel);
    }

    interface Presenter extends BaseView<View2> {

        void detach();

    }

}

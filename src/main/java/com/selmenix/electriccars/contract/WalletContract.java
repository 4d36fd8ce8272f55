/*
 * Pairs a view that shows a WalletModel with a presenter that only adds detach, the same members
 * as WalletDetailContract.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.WalletModel;

public interface WalletContract {

    interface View2 extends ActivityView {

        void showWallet(WalletModel walletModel);
    }

    interface Presenter extends BaseView<View2> {

        void detach();

    }

}

/*
 * Pairs a view that shows an AccountModel and a message text with a presenter that offers start
 * and detach. The presenter is typed by BaseView over that view.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.AccountModel;

public interface AccountBindContract {

    interface View2 extends ActivityView {

        void showAccount(AccountModel accounts);

        void setMessage(String message);

    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();

    }

}

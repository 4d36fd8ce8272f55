package com.selmenix.electriccars.contract;

import com.selmenix.domain.Account;
import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.AccountModel;

public interface AccountInfoContract {

    /**
     * The view shows account data, either as a domain Account or as an AccountModel, and also
     * exposes four field getters.
     */
    interface View2 extends ActivityView {

        void showAccount(Account account);

        void showAccountModel(AccountModel accountModel);

        String getNickname();

        String getPhone();

        String getAddress();

        String getEmail();

        void showSaving();

        void showLoading();

        /**
         * The real-name data was saved. The screen shows the saved values in showLoading, so by
         * default this hands on to showLoading.
         */
        default void showRealNameSaved() {
            showLoading();
        }
    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();

        void saveInfo();

        void loadInfo();
    }

}

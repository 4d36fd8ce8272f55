/*
 * Pairs an account-editing view with its presenter. The view shows a domain Account, accepts a
 * name, and hands out its form values as strings plus two Editable inputs; the presenter offers
 * save and detach.
 */
package com.selmenix.electriccars.contract;

import android.text.Editable;

import com.selmenix.domain.Account;
import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

public interface AccountEditContract {

    interface View2 extends ActivityView {

        void showAccount(Account account);

        void setName(String name);

        String getName();

        String getPhone();

        String getEmail();

        String getAddress();

        Editable getFirstInput();

        Editable getSecondInput();

        String getCity();

        String getZip();

    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void save();
    }

}

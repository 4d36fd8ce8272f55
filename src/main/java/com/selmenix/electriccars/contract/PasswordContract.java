/*
 * Pairs a view that accepts old and new password strings and supplies a password with a presenter
 * that offers start and detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

public interface PasswordContract {

    interface View2 extends ActivityView {

        void setOldPassword(String oldPassword);

        void setNewPassword(String newPassword);

        String getPassword();

    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();

    }

}

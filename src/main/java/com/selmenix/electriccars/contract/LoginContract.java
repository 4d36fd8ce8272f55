/*
 * Pairs a login view with its presenter. The view shows a message and supplies phone, password and
 * code strings plus a map of string parameters. The presenter offers start, detach, and login with
 * a phone string passed in directly.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

import java.util.Map;

public interface LoginContract {

    interface View2 extends ActivityView {

        void setMessage(String message);

        String getPhone();

        String getPassword();

        Map<String, String> getParams();

        String getCode();

        /**
         * A message for the user (a failed check or the server's answer).
         */
        default void showData(String data) {
            showMessage(data);
        }
    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();

        void login(String phone);
    }

}

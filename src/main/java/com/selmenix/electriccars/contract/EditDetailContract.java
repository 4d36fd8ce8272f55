package com.selmenix.electriccars.contract;

import android.text.Editable;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

public interface EditDetailContract {

    interface View2 extends ActivityView {

        void showLoading();

        /**
         * Name, phone and address return Editable, so call toString() before validating or sending
         * them.
         */
        Editable getName();

        Editable getPhone();

        Editable getAddress();

        void showSaved();

        void finishView();

        /**
         * The verification code was sent. The screen starts its resend countdown in showLoading,
         * so by default this hands on to showLoading.
         */
        default void showVerifySent() {
            showLoading();
        }
    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();

        void save();

    }

}

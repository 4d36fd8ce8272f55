package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

public interface DetailInfoContract {

    /**
     * All four getters return String, and the view also has loading and empty states.
     */
    interface View2 extends ActivityView {

        String getTitle();

        void showLoading();

        String getContent();

        String getDate();

        String getAuthor();

        void showEmpty();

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

        void load();

    }

}

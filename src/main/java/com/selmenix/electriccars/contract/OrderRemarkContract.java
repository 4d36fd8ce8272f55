/*
 * Pairs a remark view with its presenter. The view shows an OrderModel, accepts remark text,
 * supplies an int score, content and a host Context, shows tips, and has retry and cancel hooks.
 * The presenter offers start and detach.
 */
package com.selmenix.electriccars.contract;

import android.content.Context;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.OrderModel;

public interface OrderRemarkContract {

    interface View2 extends ActivityView {

        void showOrder(OrderModel orderModel);

        void setRemark(String remark);

        int getScore();

        String getContent();

        Context getHostContext();

        void showTip(String tip);

        void onRetry();

        void onCancel();

        /**
         * A message for the user (a failed check of the form).
         */
        default void showData(String data) {
            // Routes data messages to showTip rather than to the inherited showMessage used by the
            // other contracts' defaults.
            showTip(data);
        }
    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();
    }

}

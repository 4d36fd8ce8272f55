package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.PayModel;

import java.util.List;

public interface PayListContract {

    /**
     * These are the same five methods as PayContract.View2 and PayListAltContract.View2, but the
     * types are distinct.
     */
    interface View2 extends ActivityView {

        void showPays(List<PayModel> pays);

        void showPay(PayModel payModel);

        void appendPays(List<PayModel> pays);

        void showEmpty();

        void showLoading();

        /**
         * A message for the user (the server's answer when the list could not be loaded).
         */
        default void showData(String data) {
            showMessage(data);
        }

        /**
         * The list could not be loaded.
         */
        default void showLoadError() {
            showError();
        }
    }

    interface Presenter extends BaseView<View2> {
        void detach();
    }

}

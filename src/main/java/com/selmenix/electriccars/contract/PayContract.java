/*
 * Pairs a payment list view, which can replace or append PayModel entries, show one entry, and
 * show empty or loading states, with a presenter that only adds detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.PayModel;

import java.util.List;

public interface PayContract {

    interface View2 extends ActivityView {

        void showPays(List<PayModel> pays);

        void showPay(PayModel pay);

        void appendPays(List<PayModel> pays);

        void showEmpty();

        void showLoading();

    }

    interface Presenter extends BaseView<View2> {
        void detach();
    }

}

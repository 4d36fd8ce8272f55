/*
 * Declares the same members as PayContract: a list view that replaces or appends PayModel entries,
 * shows one entry, and shows empty or loading states, paired with a presenter that only adds
 * detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.PayModel;

import java.util.List;

public interface PayListAltContract {

    interface View2 extends ActivityView {

        void showPays(List<PayModel> pays);

        void showPay(PayModel payModel);

        void appendPays(List<PayModel> pays);

        void showEmpty();

        void showLoading();

    }

    interface Presenter extends BaseView<View2> {
        void detach();
    }

}

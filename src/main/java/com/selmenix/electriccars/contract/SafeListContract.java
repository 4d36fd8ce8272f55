/*
 * Pairs a view that shows a list of SafeModel entries with a presenter that only adds detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.SafeModel;

import java.util.List;

public interface SafeListContract {

    interface View2 extends ActivityView {

        void showSafes(List<SafeModel> safes);

    }

    interface Presenter extends BaseView<View2> {

        void detach();

    }

}

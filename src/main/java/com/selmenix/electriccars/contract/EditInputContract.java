/*
 * Pairs a view with a settable hint and two Editable inputs with a presenter that only adds
 * detach.
 */
package com.selmenix.electriccars.contract;

import android.text.Editable;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

public interface EditInputContract {

    interface View2 extends ActivityView {

        void setHint(String hint);

        Editable getFirstInput();

        Editable getSecondInput();
    }

    interface Presenter extends BaseView<View2> {

        void detach();
    }

}

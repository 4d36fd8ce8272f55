/*
 * Pairs a form view with its presenter. The view has four Editable fields, a checked flag, a code
 * string, and actions to show an error and clear the fields; the presenter offers start and
 * detach.
 */
package com.selmenix.electriccars.contract;

import android.text.Editable;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

public interface EditFormContract {

    interface View2 extends ActivityView {
        Editable getFirstField();

        Editable getSecondField();

        Editable getThirdField();

        Editable getFourthField();

        boolean isChecked();

        void showError();

        void clearFields();

        String getCode();

    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();
    }

}

/*
 * Pairs a view that shows a domain Safe and supplies name, ID card and phone strings plus an
 * Editable input with a presenter that only adds detach.
 */
package com.selmenix.electriccars.contract;

import android.text.Editable;

import com.selmenix.domain.Safe;
import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

public interface SafeContract {

    interface View2 extends ActivityView {

        void showSafe(Safe safe);

        String getName();

        String getIdCard();

        String getPhone();

        Editable getInput();

    }

    interface Presenter extends BaseView<View2> {

        void detach();

    }

}

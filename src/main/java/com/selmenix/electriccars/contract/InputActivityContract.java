/*
 * Pairs an input view with its presenter. The view supplies a text string, an Editable input and
 * its Activity, and can finish itself; the presenter offers start and detach.
 */
package com.selmenix.electriccars.contract;

import android.app.Activity;
import android.text.Editable;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

public interface InputActivityContract {

    interface View2 extends ActivityView {

        String getText();

        Editable getInput();

        Activity getContext2();

        void finishView();

        /**
         * A message for the user (a failed check or the server's answer).
         */
        default void showData(String data) {
            // Forwards to the inherited showMessage, so implementations get this without
            // overriding it.
            showMessage(data);
        }
    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();
    }

}

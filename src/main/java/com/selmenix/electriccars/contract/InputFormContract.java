package com.selmenix.electriccars.contract;

import android.content.Context;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

public interface InputFormContract {

    /**
     * The form values InputFormPresenter checks. City is optional, the others are required;
     * showData shows the message of a failed check.
     */
    interface View2 extends ActivityView {

        String getName();

        String getPhone();

        String getAddress();

        String getCity();

        String getContact();

        String getCode();

        void showData(String data);
    }

    /**
     * The invoice form under its own names: title (head), content, customer name, phone and
     * address, with the amount shown above them. It has no city field.
     */
    interface View extends View2 {

        String getAmount();

        String getHead();

        String getCusName();

        String getContent();

        Context getHostContext();

        void onRetry();

        void onCancel();

        void showTip(String tip);

        @Override
        default String getName() {
            return getCusName();
        }

        @Override
        default String getContact() {
            return getContent();
        }

        @Override
        default String getCode() {
            return getHead();
        }

        @Override
        default String getCity() {
            return null;
        }

        @Override
        default void showData(String data) {
            showTip(data);
        }
    }

    interface Presenter extends BaseView<View2> {

        void submit();
    }

}

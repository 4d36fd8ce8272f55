/*
 * Validates a six-field form through its view. submit() copies the fields into the presenter. When
 * every required one is filled, it shows the loading indicator; otherwise it shows the input_error
 * string. The inner subscriber hides progress on completion or error and logs errors.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Order;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.InputFormContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;

@ComponentScope
public class InputFormPresenter implements InputFormContract.Presenter{

    private InputFormContract.View2 view;

    /**
     * A snapshot of the view's inputs from the last readInputs() call. Each submit overwrites all
     * six fields.
     */
    private String name;
    private String phone;
    private String address;
    private String city;
    private String contact;
    private String code;

    @Inject
    public InputFormPresenter() {
    }

    @Override
    public void attachView(@NonNull InputFormContract.View2 view) {
        this.view = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void submit() {
        // Progress is shown only for valid input. Invalid input leaves the loading state
        // unchanged.
        if(readInputs()){
            showProgress();
        }
    }

    // city is optional; all other fields are required
    private boolean readInputs(){
        boolean success = true;
        name = view.getName();
        phone = view.getPhone();
        address = view.getAddress();
        city = view.getCity();
        contact = view.getContact();
        code = view.getCode();
        // TextUtils.isEmpty treats null and zero-length strings alike. One empty required field
        // fails the whole form; for example, an empty code with the other five filled still
        // returns false.
        if(TextUtils.isEmpty(name)||TextUtils.isEmpty(phone)||TextUtils.isEmpty(address)
                ||TextUtils.isEmpty(contact)||TextUtils.isEmpty(code)){
            success = false;
            view.showData(view.getContext().getString(R.string.input_error));
        }
        return success;
    }

    private void showProgress(){
        view.showLoading();
    }

    private void hideProgress(){
        view.hideLoading();
    }

    @RxLogSubscriber
    private class InputFormSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object obj) {
            handleOrder((Order)obj);
        }

        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            // Errors are logged and progress is hidden, but no message reaches the user.
            Logger.log(e.getMessage());
            hideProgress();
        }

        public void handleOrder(Order order) {
        }
    }
}

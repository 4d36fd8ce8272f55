/*
 * Submits a phone number, an ID card number, a name and one further input from the view through
 * the injected use case, then reports the outcome. detach() starts the submission. It stops
 * silently if any of the first three fields is empty; otherwise it shows progress and runs the use
 * case with a SafeSubmitSubscriber. That subscriber passes the response to handleSafe and hides
 * progress on completion or error. showError() unsubscribes and drops the view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Safe;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.SubmitSafe;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.SafeContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.SafeMapper;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class SafeSubmitPresenter implements SafeContract.Presenter {
    private final UseCase useCase;
    private final SafeMapper mapper;
    SafeContract.View2 view;

    @Inject
    public SafeSubmitPresenter(@Named("safe") UseCase useCase, SafeMapper mapper) {
        this.useCase = useCase;
        this.mapper = mapper;
    }

    @Override
    public void attachView(@NonNull SafeContract.View2 view) {
        this.view = view;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
        useCase.unsubscribe();
        view = null;
    }

    @Override
    public void detach() {
        // Needs an attached view, since submitSafe reads every field from it.
        submitSafe();
    }

    private void submitSafe() {
        // Any empty field ends the call with no message and no request, so the user gets no
        // feedback from here.
        if (TextUtils.isEmpty(view.getPhone())) return;
        if (TextUtils.isEmpty(view.getIdCard())) return;
        if (TextUtils.isEmpty(view.getName())) return;
        // Progress is shown only after all three checks pass, which keeps it paired with the
        // hideProgress calls in SafeSubmitSubscriber.
        showProgress();
        ((SubmitSafe) useCase).setParam("", "", "", view.getPhone(), view.getIdCard(), view.getName(), view.getInput().toString());
        // The cast above needs the use case injected as "safe" to be a SubmitSafe. The extra input
        // is sent as its toString() text.
        useCase.execute(new SafeSubmitSubscriber());
    }

    private void handleSafe(Safe safe) {
        // A 200 result hands the whole Safe response to the view. Any other code shows only the
        // response message.
        if (safe.getRet() == 200) {
            view.showSafe(safe);
        } else {
            view.showMessage(safe.getMsg());
        }
    }

    private void showProgress() {
        view.showLoading();
    }

    private void hideProgress() {
        view.hideLoading();
    }

    @RxLogSubscriber
    private class SafeSubmitSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object response) {
            onSafe((Safe) response);
        }

        @Override
        public void onCompleted() {
            hideProgress();
        }

        public void onSafe(Safe safe) {
            handleSafe(safe);
        }

        @Override
        public void onError(Throwable e) {
            // Errors hide progress and are logged, with no message to the view.
            hideProgress();
            Logger.log(e.getMessage());
        }
    }
}

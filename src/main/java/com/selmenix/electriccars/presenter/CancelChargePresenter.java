/*
 * Sends a cancel request for a charge task. start shows the view's progress, copies the car number
 * and location from the view into the CancelChargeTask use case and executes it. A result whose
 * ret is 200 leads to view.onCancelSuccess, and any other ret to a toast with the server message;
 * loading is hidden when the stream completes or fails. attachView must run first, because start
 * reads the view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.ChargeTask;
import com.selmenix.domain.interactor.CancelChargeTask;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.ReturnCarContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class CancelChargePresenter implements ReturnCarContract.Presenter {

    /**
     * Must be a CancelChargeTask at runtime; requestCancel casts it to set parameters, and any
     * other type throws ClassCastException there.
     */
    private final UseCase useCase;
    private ReturnCarContract.View2 view;

    @Inject
    public CancelChargePresenter(@Named("cancelChargeTask") UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(@NonNull ReturnCarContract.View2 view) {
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

    }

    @Override
    public void detach() {

    }

    @Override
    public void start() {
        showViewLoading();
        requestCancel();
    }

    private void requestCancel() {
        ((CancelChargeTask) useCase).setParam(view.getCarNo(), view.getLocation());
        useCase.execute(new CancelSubscriber());
    }

    private void showViewLoading() {
        // Shown with showProgress but hidden with hideLoading, two separate view methods.
        view.showProgress();
    }

    private void hideViewLoading() {
        view.hideLoading();
    }

    private void handleResult(ChargeTask task) {
        if (task.getRet() == 200) {
            view.onCancelSuccess();
        } else {
            view.showToast(task.getMsg());
        }
    }

    @RxLogSubscriber
    private class CancelSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object t) {
            handleResult((ChargeTask) t);
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable throwable) {
            // Errors hide loading and are logged, but no toast is shown.
            hideViewLoading();
            Logger.error(throwable.getMessage());
        }
    }
}

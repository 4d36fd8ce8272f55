/*
 * Loads an information list through the injected use case and passes the first entry's content URL
 * to the view through setPhone. detach() shows progress and runs the use case; no request
 * parameters are set in this class. UserAgreementSubscriber sends each response to handleInfo and
 * hides progress on completion or error. showError() unsubscribes and clears the view, so
 * attachView must come before detach().
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Information;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.PhoneBindContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.InformationModelDataMapper;
import com.selmenix.electriccars.util2.CollectionUtils;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class UserAgreementPresenter implements PhoneBindContract.Presenter {
    private final UseCase useCase;
    private final InformationModelDataMapper mapper;
    private PhoneBindContract.View2 view;

    @Inject
    public UserAgreementPresenter(@Named("userAgreement") UseCase useCase, InformationModelDataMapper mapper) {
        this.useCase = useCase;
        this.mapper = mapper;
    }

    @Override
    public void attachView(@NonNull PhoneBindContract.View2 view) {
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
        // Progress is shown before the request so that the subscriber's hideProgress always has
        // something to close.
        showProgress();
        useCase.execute(new UserAgreementSubscriber());
    }

    private void showProgress() {
        view.showLoading();
    }

    private void hideProgress() {
        view.hideLoading();
    }

    private void handleInfo(Information information) {
        // An empty list leaves the view as it was. With several entries only index 0 is used.
        if (!CollectionUtils.isEmpty(information.getInfoList())) {
            view.setPhone(information.getInfoList().get(0).getContentUrl());
        }
    }

    @RxLogSubscriber
    private class UserAgreementSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object response) {
            onInfo((Information) response);
        }

        @Override
        public void onCompleted() {
            // The view must still be attached when the response ends, because hideProgress calls
            // it directly.
            hideProgress();
        }

        public void onInfo(Information information) {
            handleInfo(information);
        }

        @Override
        public void onError(Throwable e) {
            hideProgress();
            // Failures hide progress and are only logged.
            Logger.log(e.getMessage());
        }
    }
}

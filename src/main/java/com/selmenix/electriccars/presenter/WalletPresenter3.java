/*
 * Fetches a wallet through the injected use case and shows it. showLoading() and detach() both
 * start the fetch: progress is shown, the use case runs with a WalletSubscriber, the response goes
 * through handleWallet, and completion or error hides progress. showError() unsubscribes and
 * clears the view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Wallet;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.WalletDetailContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.WalletMapper;
import com.selmenix.electriccars.model.WalletModel;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class WalletPresenter3 implements WalletDetailContract.Presenter {
    private final UseCase useCase;
    private final WalletMapper mapper;
    private WalletDetailContract.View2 view;

    @Inject
    public WalletPresenter3(@Named("getWallet") UseCase useCase, WalletMapper mapper) {
        this.useCase = useCase;
        this.mapper = mapper;
    }

    @Override
    public void attachView(@NonNull WalletDetailContract.View2 view) {
        this.view = view;
    }

    @Override
    public void showLoading() {
        // Delegates to detach(), so this call starts a new fetch rather than only showing an
        // indicator.
        detach();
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
        // Needs an attached view, since progress is shown on it before the request runs.
        showProgress();
        useCase.execute(new WalletSubscriber());
    }

    private void showProgress() {
        view.showLoading();
    }

    private void hideProgress() {
        view.hideLoading();
    }

    private void handleWallet(Wallet wallet) {
        // Mapping runs before the result code is checked. On failure the error text therefore
        // comes from the mapped model's message, not directly from the Wallet.
        WalletModel walletModel = mapper.toWalletModel(wallet);
        if (wallet.getRet() == 200) {
            view.showWallet(walletModel);
        } else {
            view.showError(walletModel.getMsg());
        }
    }

    @RxLogSubscriber
    private class WalletSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object response) {
            onWallet((Wallet) response);
        }

        @Override
        public void onCompleted() {
            hideProgress();
        }

        public void onWallet(Wallet wallet) {
            handleWallet(wallet);
        }

        @Override
        public void onError(Throwable e) {
            // Errors hide progress and are logged, with nothing shown to the user.
            hideProgress();
            Logger.log(e.getMessage());
        }
    }
}

/*
 * Loads the wallet state for a WalletContract view. After attachView, detach shows progress and
 * runs the wallet use case with a new WalletSubscriber. Each emitted Wallet is mapped and shown on
 * ret 200, and completion or error hides progress. showError ends the request and drops the view,
 * so attachView is needed before the next detach.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Wallet;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.WalletContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.WalletMapper;
import com.selmenix.electriccars.model.WalletModel;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class WalletInfoPresenter implements WalletContract.Presenter {

    private final UseCase walletUseCase;
    private final WalletMapper walletMapper;
    private WalletContract.View2 view;

    @Inject
    public WalletInfoPresenter(@Named("getWallet") UseCase walletUseCase,
                               WalletMapper walletMapper) {
        this.walletUseCase = walletUseCase;
        this.walletMapper = walletMapper;
    }

    @Override
    public void attachView(@NonNull WalletContract.View2 view) {
        this.view = view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Unsubscribes the wallet request and clears view here.
     */
    @Override
    public void showError() {
        walletUseCase.unsubscribe();
        view = null;
    }

    /**
     * 加载钱包状态
     */
    @Override
    public void detach() {
        // Progress is shown before execute, so the hide in either subscriber callback always has a
        // matching show.
        showProgress();
        executeGetWallet();
    }

    private void executeGetWallet() {
        walletUseCase.execute(new WalletSubscriber());
    }

    private void showProgress() {
        view.showProgress();
    }

    @RxLogSubscriber
    private class WalletSubscriber extends DefaultSubscriber<Wallet> {

        @Override
        public void onNext(Wallet wallet) {
            dispatch(wallet);
        }

        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            // Errors hide progress and are only logged; the view shows no error message.
            hideProgress();
            Logger.log(e.getMessage());
        }

        public void dispatch(Wallet wallet) {
            handleWallet(wallet);
        }
    }

    private void hideProgress() {
        view.hideProgress();
    }

    /**
     * 加载钱包状态
     */
    private void handleWallet(Wallet wallet) {
        // The model is mapped before the check even when it only supplies the toast message. The
        // ret is read from the domain Wallet, not from the model.
        WalletModel walletModel = walletMapper.toWalletModel(wallet);
        if (wallet.getRet() == 200) {
            view.showWallet(walletModel);
        } else {
            view.showToast(walletModel.getMsg());
        }
    }

}

/*
 * Shows account data for an attached view. detach runs the account-info use case, whose result is
 * mapped and passed to showAccount without a ret check. The wallet path maps a Wallet, checks for
 * ret 200 and either shows the model or toasts its message. Failures from either subscriber are
 * only logged. showError unsubscribes the account-info use case and clears the view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Account;
import com.selmenix.domain.Wallet;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.AccountWalletContract;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.mapper.WalletMapper;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.model.WalletModel;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Carries no scope annotation, and its factory builds a new instance on each get.
 */
public class WalletPresenter implements AccountWalletContract.Presenter {

    /**
     * Set by attachView and cleared by showError. The result handlers read it without null checks.
     */
    private AccountWalletContract.View2 view;

    private final UseCase accountInfoUseCase;
    private final AccountModelDataMapper accountMapper;
    private final UseCase walletUseCase;
    private final WalletMapper walletMapper;

    @Inject
    public WalletPresenter(@Named("accountInfo") UseCase accountInfoUseCase,
                           @Named("getWallet") UseCase getWallet,
                           AccountModelDataMapper accountMapper,
                           WalletMapper walletMapper) {
        this.accountInfoUseCase = accountInfoUseCase;
        this.accountMapper = accountMapper;
        this.walletUseCase = getWallet;
        this.walletMapper = walletMapper;
    }

    @Override
    public void detach() {
        accountInfoUseCase.execute(new AccountSubscriber());
    }

    @Override
    public void start() {
    }

    @Override
    public void attachView(@NonNull AccountWalletContract.View2 view) {
        this.view = view;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    // Releases the use case and detaches the view.
    @Override
    public void showError() {
        accountInfoUseCase.unsubscribe();
        this.view = null;
    }

    private void showWallet(Wallet wallet) {
        // Mapping happens before the check. The check reads ret from the raw Wallet, while the
        // message comes from the mapped model.
        WalletModel model = walletMapper.toWalletModel(wallet);
        if (wallet.getRet() == 200)
            view.showWallet(model);
        else{
            view.showToast(model.getMsg());
        }
    }

    private void showAccountInfo(Account account) {
        // Shown whatever the ret value is.
        AccountModel accountModel = accountMapper.transform(account);
        view.showAccount(accountModel);
    }

    @RxLogSubscriber
    private class AccountSubscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {

        }

        public void handleAccountInfo(Account account) {
            showAccountInfo(account);
        }

        @Override
        public void onNext(Object o) {
            // The cast assumes the use case emits Account items. Any other type throws
            // ClassCastException.
            handleAccountInfo((Account) o);
        }

        @Override
        public void onError(Throwable e) {
            // Errors only reach the log, and the view gets no feedback.
            Logger.error(e.getMessage());
        }
    }

    @RxLogSubscriber
    private class WalletSubscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {

        }

        public void handleWallet(Wallet wallet) {
            showWallet(wallet);
        }

        @Override
        public void onNext(Object o) {
            handleWallet((Wallet) o);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(e.getMessage());
        }
    }
}

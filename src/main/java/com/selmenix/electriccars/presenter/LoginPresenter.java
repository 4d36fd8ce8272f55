/*
 * Logs a user in and then loads the wallet. detach validates the phone number and password held by
 * the view, shows loading and runs the Login use case. On a 200 reply the account is shown and the
 * wallet use case is started from inside that handler, so a wallet request is only made after a
 * successful login. Each use case has its own subscriber that hides loading on completion or
 * error. attachView must run before detach, and showError cancels both use cases and clears the
 * view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Account;
import com.selmenix.domain.Wallet;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.Login;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.WalletEditContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.mapper.WalletMapper;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.model.WalletModel;
import com.selmenix.electriccars.util2.Encryptor;
import com.selmenix.electriccars.util2.Logger;
import com.selmenix.electriccars.util2.PhoneUtils;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class LoginPresenter implements WalletEditContract.Presenter {

    /**
     * Cast to Login in sendLogin, so it must be that type at runtime.
     */
    private final UseCase loginUseCase;
    private final AccountModelDataMapper accountMapper;
    private final WalletMapper walletMapper;
    /**
     * Read by validation, by the request setup and by both subscribers, with no null check.
     */
    private WalletEditContract.View2 view;
    private final UseCase walletUseCase;

    @Inject
    public LoginPresenter(@Named("login") UseCase loginUseCase,
                          @Named("getWallet") UseCase walletUseCase,
                          AccountModelDataMapper accountMapper,
                          WalletMapper walletMapper) {
        this.loginUseCase = loginUseCase;
        this.accountMapper = accountMapper;
        this.walletMapper = walletMapper;
        this.walletUseCase = walletUseCase;
    }

    @Override
    public void attachView(@NonNull WalletEditContract.View2 view) {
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
        loginUseCase.unsubscribe();
        walletUseCase.unsubscribe();
        view = null;
    }

    private void showViewLoading() {
        view.showLoading();
    }

    private void hideViewLoading() {
        view.hideLoading();
    }

    @Override
    public void detach() {
        if (validateInput()) {
            showViewLoading();
            sendLogin();
        }
    }

    private void sendLogin() {
        ((Login) loginUseCase).setParam("01", "127.0.0.1", view.getAmount().toString(),
                Encryptor.encrypt(view.getRemark().toString()), "");
        loginUseCase.execute(new LoginSubscriber());
    }

    private boolean validateInput() {
        boolean valid = false;
        // Checks stop at the first failure and show one toast, in this order: an empty number, a
        // number PhoneUtils rejects, an empty password. Example: a valid number with an empty
        // password gives only the password_empty toast.
        if (TextUtils.isEmpty(view.getAmount())) {
            view.showToast(view.getContext().getString(R.string.mobile_empty));
        } else if (!PhoneUtils.isMobile(view.getAmount().toString())) {
            view.showToast(view.getContext().getString(R.string.mobile_error));
        } else if (TextUtils.isEmpty(view.getRemark())) {
            view.showToast(view.getContext().getString(R.string.password_empty));
        } else {
            valid = true;
        }
        return valid;
    }

    private void handleWallet(Wallet wallet) {
        WalletModel model = walletMapper.toWalletModel(wallet);
        // Success is judged on the domain Wallet's ret, while the view receives the mapped model.
        if (wallet.getRet() == 200) {
            view.showWallet(model);
        } else {
            // A failed balance query is only logged; the view is not told.
            Logger.error("=========获取余额失败");
        }
    }

    private void handleLogin(Account account) {
        AccountModel model = accountMapper.transform(account);
        if (model.getRet() == 200) {
            view.showMessage(model.getMsg());
            view.showAccount(model);
            // A new WalletSubscriber is made each time, so each successful login starts its own
            // wallet request.
            walletUseCase.execute(new WalletSubscriber());
        } else {
            view.showToast(model.getMsg());
        }
    }

    @RxLogSubscriber
    private class WalletSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object t) {
            handleWallet((Wallet) t);
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable throwable) {
            hideViewLoading();
            Logger.error(throwable.getMessage());
        }
    }

    @RxLogSubscriber
    private class LoginSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object t) {
            handleLogin((Account) t);
        }

        @Override
        public void onCompleted() {
            // Login completion hides loading even while the wallet request it started may still be
            // running; the wallet subscriber hides it again when that request ends.
            hideViewLoading();
        }

        @Override
        public void onError(Throwable throwable) {
            hideViewLoading();
            Logger.error(throwable.getMessage());
        }
    }
}

/*
 * Runs the injected use case when start is called and shows the Account it emits. The use case
 * runs with an InvitationCodeSubscriber that forwards each Account to handleAccount, and on error
 * logs it and sets the error message on the view. detach clears the view, and both result paths
 * check for null, so a result that arrives after detach is ignored.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Account;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.AccountBindContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class InvitationCodePresenter implements AccountBindContract.Presenter {

    private final UseCase invitationCodeUseCase;
    private final AccountModelDataMapper accountMapper;
    private AccountBindContract.View2 view;

    @Inject
    public InvitationCodePresenter(@Named("getInvitationCode") UseCase invitationCodeUseCase,
                                   AccountModelDataMapper transformer) {

        this.invitationCodeUseCase = invitationCodeUseCase;
        this.accountMapper = transformer;
    }

    /**
     * Releases the view so that pending results no longer reach it.
     */
    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void start() {
        // Each call creates a new subscriber, and the class never calls unsubscribe on this use
        // case.
        invitationCodeUseCase.execute(new InvitationCodeSubscriber());
    }

    @Override
    public void setView(@NonNull AccountBindContract.View2 view) {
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

    private void handleAccount(Account account) {
        // Skips a result that arrives after detach has cleared the view.
        if (view == null) {
            return;
        }
        AccountModel accountModel = accountMapper.transform(account);
        // ret 200 shows the mapped account; any other code sends its message to setMessage.
        if (accountModel.getRet() == 200) {
            view.showAccount(accountModel);
        } else {
            view.setMessage(accountModel.getMsg());
        }
    }

    @RxLogSubscriber
    private class InvitationCodeSubscriber extends DefaultSubscriber {
        @Override
        public void onCompleted() {
        }

        /**
         * Errors are logged and their message is set on the view.
         */
        @Override
        public void onError(Throwable e) {
            Logger.log("test==SettingPresenter=" + e);
            // Same null check as handleAccount, since errors can also arrive after detach.
            if (view != null) {
                view.setMessage(e.getMessage());
            }
        }

        @Override
        public void onNext(Object response) {
            handleAccount((Account) response);
        }

        public void handleAccount(Account account) {
            InvitationCodePresenter.this.handleAccount(account);
        }
    }
}

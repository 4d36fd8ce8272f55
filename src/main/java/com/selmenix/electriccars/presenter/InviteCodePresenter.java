/*
 * Uploads an invitation code. start reads the code text from view.getPassword, hands it to the
 * UpLoadInvitationCode use case and executes it. The reply is mapped to an AccountModel, and its
 * message goes to view.setOldPassword when ret is 200 and to view.setNewPassword otherwise.
 * attachView must run before start; detach cancels the use case but keeps the view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Account;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UpLoadInvitationCode;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.PasswordContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class InviteCodePresenter implements PasswordContract.Presenter {

    private AccountModelDataMapper mapper;

    /**
     * Cast to UpLoadInvitationCode in start, so any other use case type throws ClassCastException
     * there.
     */
    private UseCase useCase;
    private PasswordContract.View2 view;

    @Inject
    public InviteCodePresenter(@Named("upLoadInvitationCode") UseCase useCase, AccountModelDataMapper mapper) {
        this.useCase = useCase;
        this.mapper = mapper;
    }

    @Override
    public void detach() {
        useCase.unsubscribe();
    }

    @Override
    public void start() {
        ((UpLoadInvitationCode) useCase).setParams(view.getPassword());
        useCase.execute(new InviteCodeSubscriber());
    }

    @Override
    public void attachView(@NonNull PasswordContract.View2 view) {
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

    private void handleResult(Account account) {
        AccountModel model = mapper.transform(account);
        if (model.getRet() == 200) {
            // Both branches pass the server message; only the target view method depends on ret.
            view.setOldPassword(model.getMsg());
        } else {
            view.setNewPassword(model.getMsg());
        }
    }

    @RxLogSubscriber
    private class InviteCodeSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object t) {
            Account account = (Account) t;
            // Loading is hidden here before the result is handled and again in onCompleted;
            // onError hides it too, so each callback clears it.
            view.hideLoading();
            Logger.debug("test==InviteCodePresenter=" + account.getRet());
            handleResult(account);
        }

        @Override
        public void onCompleted() {
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            // The whole Throwable is concatenated, so the log shows its toString rather than only
            // its message.
            Logger.error("test==InviteCodePresenter=" + e);
        }
    }
}

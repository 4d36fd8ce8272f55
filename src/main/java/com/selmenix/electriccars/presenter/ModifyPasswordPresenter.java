/*
 * Checks three text inputs read from the attached view and, when they pass, hands encrypted
 * password and code values to the injected use case and runs it. attachView has to come before
 * start, because start reads every input through the view field. The outcome comes back through
 * ModifyPasswordSubscriber, which casts each emitted item to Account and passes it to
 * showModifyResult. There, ret 200 calls showProgress2 and any other ret shows the returned
 * message as a toast.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Account;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.ModifyPassword;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.AccountSecurityContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.util2.Encryptor;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class ModifyPasswordPresenter implements AccountSecurityContract.Presenter {

    /**
     * Set only by attachView and null until then, so calling start earlier throws
     * NullPointerException.
     */
    private AccountSecurityContract.View2 view;

    private final UseCase modifyPasswordUseCase;
    private final AccountModelDataMapper accountMapper;

    @Inject
    public ModifyPasswordPresenter(@Named("modifyPassword") UseCase modifyPasswordUseCase,
                                   AccountModelDataMapper accountMapper){
        this.modifyPasswordUseCase = modifyPasswordUseCase;
        this.accountMapper = accountMapper;
    }

    @Override
    public void detach() {

    }

    @Override
    public void start() {
        String phone = view.getPhone();
        String code = view.getCode();
        String password = view.getPassword();
        // The checks run in this order and only the first failure is toasted. TextUtils.isEmpty is
        // true for null or empty text, so the later length and equals calls never see null.
        if (TextUtils.isEmpty(phone)||TextUtils.isEmpty(code)||TextUtils.isEmpty(password)){
            view.showToast(view.getContext3().getString(R.string.modifyPswError));
        }else if (code.length()<6){
            view.showToast(view.getContext3().getString(R.string.modifyPswLengthError));
        }else if (!phone.equals(code)){
            view.showToast(view.getContext3().getString(R.string.pwsDifferent));
        }else if (password.equals(code)){
            view.showToast(view.getContext3().getString(R.string.oldPwdEquipNew));
        }else{
            ((ModifyPassword)modifyPasswordUseCase).setParam(Encryptor.encrypt(password.toString()), Encryptor.encrypt(code.toString()));
            modifyPasswordUseCase.execute(new ModifyPasswordSubscriber());
        }
    }

    @Override
    public void attachView(@NonNull AccountSecurityContract.View2 view) {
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

    private void hideLoading12() {
        view.hideLoading();
    }

    private void showModifyResult(Account account) {
        AccountModel accountModel = accountMapper.transform(account);
        // Only ret 200 counts as success. Otherwise the mapped model's message is shown.
        if (accountModel.getRet() == 200)
            view.showProgress2();
        else{
            view.showToast(accountModel.getMsg());
        }
    }

    @RxLogSubscriber
    private class ModifyPasswordSubscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {
            hideLoading12();
        }

        public void handleModifyResult(Account account) {
            showModifyResult(account);
        }
        @Override
        public void onNext(Object o) {
            handleModifyResult((Account) o);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading12();
            Logger.error(e.getMessage());
        }
    }

}

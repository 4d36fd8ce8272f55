/*
 * Validates a pay password typed twice and submits it, encrypted, through the injected use case
 * cast to PayCode. detach runs the checks in order (first field empty, second empty, either not
 * six characters, fields differ) and stops at the first failure with a message. When all checks
 * pass it shows progress and executes the use case with a PaySubscriber. That subscriber hides
 * progress on completion or error and shows the returned message, finishing the top activity on
 * ret 200. showError drops the view and unsubscribes.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Pay;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.PayCode;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.EditInputContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.PayMapper;
import com.selmenix.electriccars.util2.Encryptor;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 支付密码
 */
@ComponentScope
public class PayPasswordPresenter implements EditInputContract.Presenter {

    private final UseCase payCodeUseCase;
    private final PayMapper payMapper;
    /**
     * Package-private and set by setView; detach and the result path read it without a null check.
     */
    EditInputContract.View2 view;

    @Inject
    public PayPasswordPresenter(@Named("payCode") UseCase payCodeUseCase, PayMapper payMapper) {
        this.payCodeUseCase = payCodeUseCase;
        this.payMapper = payMapper;
    }

    @Override
    public void detach() {
        if (TextUtils.isEmpty(view.getFirstInput().toString())) {
            view.showMessage(view.getContext().getString(R.string.password_empty));
        } else if (TextUtils.isEmpty(view.getSecondInput().toString())) {
            view.showMessage(view.getContext().getString(R.string.confirm_password_empty));
        } else if (view.getFirstInput().length() != 6 || view.getSecondInput().length() != 6) {
            view.showToast(view.getContext().getString(R.string.error_pay_password_length));
            hideProgress();
        } else if (!view.getFirstInput().toString().equals(view.getSecondInput().toString())
                && !TextUtils.isEmpty(view.getFirstInput().toString())) {
            view.showMessage(view.getContext().getString(R.string.password_verify));
        } else {
            showProgress();
            requestPayCode();
        }
    }

    private void requestPayCode() {
        ((PayCode) payCodeUseCase).setParam("1", Encryptor.encrypt(view.getFirstInput().toString()));
        payCodeUseCase.execute(new PaySubscriber());
    }

    private void handlePayResult(Pay pay) {
        if (pay.getRet() == 200) {
            view.showMessage(pay.getMsg());
            // On success the message is shown first, then the top activity on ActivityStack is
            // finished.
            ActivityStack.getInstance().finishTop();
        } else {
            view.showMessage(pay.getMsg());
        }
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void setView(@NonNull EditInputContract.View2 view) {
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
        // Once the view is cleared, setView must run again before detach is called.
        view = null;
        payCodeUseCase.unsubscribe();
    }

    @RxLogSubscriber
    private class PaySubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
            handlePay((Pay) o);
        }

        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            hideProgress();
            Logger.log(e.getMessage());
        }

        public void handlePay(Pay pay) {
            handlePayResult(pay);
        }
    }
}

/*
 * Resets a six-character pay password in two steps for a DetailInfoContract view. start() sends an
 * SMS code to the mobile number in getTitle(), and load() validates the form and submits the new
 * password with the code from getContent(). Both steps show progress first. Validation failures
 * and an empty mobile number hide it straight away, while submitted requests hide it in their
 * subscriber's onCompleted or onError. sendVerifyCode sets verifyCode and requestToken, and
 * encryptVerifyCode reads them to build the request signature.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Account;
import com.selmenix.domain.Verify;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.ForgetPayPassword;
import com.selmenix.domain.interactor.GetVerification;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.DetailInfoContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.mapper.VerifyMapper;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.util2.AesCipher;
import com.selmenix.electriccars.util2.Encryptor;
import com.selmenix.electriccars.util2.Logger;
import com.selmenix.electriccars.util2.RandomStringUtil;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class PayPasswordResetPresenter implements DetailInfoContract.Presenter {
    private final UseCase verifyCodeUseCase;
    private final UseCase payPasswordUseCase;
    private DetailInfoContract.View2 view;
    private final VerifyMapper verifyModelMapper;
    private final AccountModelDataMapper accountModelMapper;
    private String verifyCode;
    /**
     * Millisecond timestamp followed by verifyCode; it is sent with the request and mixed into the
     * signature.
     */
    private String requestToken;

    @Inject
    public PayPasswordResetPresenter(@Named("getVerify") UseCase verifyCodeUseCase,
                                     @Named("payPassword") UseCase payPasswordUseCase,
                                     VerifyMapper verifyModelMapper,
                                     AccountModelDataMapper accountModelMapper) {
        this.verifyCodeUseCase = verifyCodeUseCase;
        this.payPasswordUseCase = payPasswordUseCase;
        this.verifyModelMapper = verifyModelMapper;
        this.accountModelMapper = accountModelMapper;
    }

    @Override
    public void attachView(@NonNull DetailInfoContract.View2 view) {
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

    private void showLoading3() {
        view.showProgress();
    }

    private void hideLoading3() {
        view.hideLoading();
    }

    @Override
    public void detach() {

    }

    @Override
    public void start() {
        showLoading3();
        sendVerifyCode();
    }

    @Override
    public void load() {
        showLoading3();
        validateAndSubmit();
    }

    private void validateAndSubmit() {
        // Checks run in order and stop at the first failure: code, password, confirmation, match,
        // then length. E.g. "123456" against "123465" fails the match check before length is
        // tested.
        if (TextUtils.isEmpty(view.getContent())) {
            view.showToast(view.getContext3().getString(R.string
                    .verify_empty));
            hideLoading3();
        } else if (TextUtils.isEmpty(view.getDate())) {
            view.showToast(view.getContext3().getString(R.string
                    .password_empty));
            hideLoading3();
        } else if (TextUtils.isEmpty(view.getAuthor())) {
            view.showToast(view.getContext3().getString(R.string
                    .confirm_password_empty));
            hideLoading3();
        } else if (!view.getDate().equals(view.getAuthor())) {
            view.showToast(view.getContext3().getString(R.string
                    .pwsDifferent));
            hideLoading3();
        } else if (view.getDate().length() != 6 || view.getAuthor().length() != 6) {
            view.showToast(view.getContext3().getString(R.string
                    .error_pay_password_length));
            hideLoading3();
        } else {
            ((ForgetPayPassword) payPasswordUseCase).setParam(Encryptor.encode(view.getDate()), view.getContent());
            // Configured just above with the encoded password from getDate() and the code from
            // getContent() as typed.
            payPasswordUseCase.execute(new AccountSubscriber());
        }
    }

    private void sendVerifyCode() {
        // No new code is generated when the mobile number is empty, so verifyCode keeps its
        // previous value, or stays null if none was made yet.
        if (TextUtils.isEmpty(view.getTitle())) {
            view.showToast(view.getContext3().getString(R.string.mobile_empty));
            hideLoading3();
        } else {
            // Must come before encryptVerifyCode, which reads both fields; every send makes a
            // fresh code and token.
            verifyCode = RandomStringUtil.randomString(3);
            requestToken = System.currentTimeMillis() + verifyCode;
            ((GetVerification) verifyCodeUseCase).setParam(view.getTitle(), "04", requestToken, encryptVerifyCode());
            verifyCodeUseCase.execute(new VerifySubscriber());
        }

    }

    private void handleAccountResult(Account account) {
        AccountModel model = accountModelMapper.transform(account);
        if (model.getRet() == 200) {
            // showEmpty is the success path here; any ret other than 200 toasts the server message
            // instead.
            view.showEmpty();
        } else {
            view.showToast(model.getMsg());
        }
    }

    private void handleVerifyResult(Verify verify) {
        if (verifyModelMapper.toVerifyModel(verify).getRet() == 200) {
            view.showVerifySent();
        } else {
            view.showToast(view.getContext3().getString(R.string.verify_fail));
        }
    }

    // Signs the request from the random code, the mobile number and the request token.
    private String encryptVerifyCode() {

        // verifyCode needs at least three characters. With code "xyz", mobile M and token T, the
        // string "x" + "mobile" + "y" + M + "z" + T is encoded and then AES-encrypted.
        String first = verifyCode.substring(0, 1);
        String second = verifyCode.substring(1, 2);
        String third = verifyCode.substring(2, 3);

        String code = Encryptor.encode(first + "mobile" + second + view.getTitle() + third + requestToken);
        String result = "";

        // On any exception the stack trace is printed and the initial empty result is returned.
        try {
            result = AesCipher.encrypt(code, "AES_KEY_PLACEHOLDER");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @RxLogSubscriber
    private class AccountSubscriber extends DefaultSubscriber<Account> {
        @Override
        public void onNext(Account t) {
            deliverAccount(t);
        }

        @Override
        public void onCompleted() {
            // Closes the progress shown by load() or start(); onError does the same on failure.
            hideLoading3();
        }

        public void deliverAccount(Account account) {
            handleAccountResult(account);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading3();
            Logger.log(e.getMessage());
        }
    }

    @RxLogSubscriber
    private class VerifySubscriber extends DefaultSubscriber<Verify> {
        @Override
        public void onNext(Verify t) {
            deliverVerify(t);
        }

        @Override
        public void onCompleted() {
            hideLoading3();
        }

        public void deliverVerify(Verify verify) {
            handleVerifyResult(verify);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading3();
            Logger.log(e.getMessage());
        }
    }
}

/*
 * Runs a three-step password-recovery flow for an EditDetailContract view: start() requests an SMS
 * code, detach() checks the code that was entered, and save() submits the reset. Each step shows
 * progress, configures its use case through a downcast setParam call and executes it with its own
 * subscriber. That subscriber hides progress on completion or error and passes the result to a
 * handler that checks for ret 200. The view's getName() is used as the mobile number throughout.
 * verifyCode and verifyTime are written by requestVerificationCode and read by encryptVerifyCode.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Account;
import com.selmenix.domain.Verify;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.ForGet;
import com.selmenix.domain.interactor.GetVerification;
import com.selmenix.domain.interactor.SMSVerify;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.EditDetailContract;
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
public class ForgetPasswordPresenter implements EditDetailContract.Presenter {
    private final UseCase forgetUseCase, verifyCodeUseCase,smsVerifyUseCase;
    private final AccountModelDataMapper accountModelMapper;
    private final VerifyMapper verifyModelMapper;
    private EditDetailContract.View2 view;
    /**
     * Three random characters from the latest code request; encryptVerifyCode reads them by
     * position.
     */
    private String verifyCode;
    /**
     * Current time in milliseconds with verifyCode appended, e.g. millis 12345 and code "xyz" give
     * "12345xyz". It is sent as a request field and also mixed into the signature.
     */
    private String verifyTime;

    @Inject
    public ForgetPasswordPresenter(@Named("forget") UseCase forgetUseCase,
                                   @Named("getVerify") UseCase verifyCodeUseCase,
                                     @Named("smsVerify") UseCase smsVerifyUseCase,  AccountModelDataMapper accountModelMapper,
                                   VerifyMapper verifyModelMapper) {
        this.forgetUseCase = forgetUseCase;
        this.verifyCodeUseCase = verifyCodeUseCase;
        this.smsVerifyUseCase=smsVerifyUseCase;
        this.accountModelMapper = accountModelMapper;
        this.verifyModelMapper = verifyModelMapper;
    }

    @Override
    public void attachView(@NonNull EditDetailContract.View2 view) {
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

    private void showLoading4() {
        view.showProgress();
    }

    private void hideLoading4() {
        view.hideLoading();
    }

    @Override
    public void detach() {
        // Progress is shown before the check; verifySmsCode hides it itself on the empty-number
        // path, because no subscriber runs then.
        showLoading4();
        verifySmsCode();
    }

    @Override
    public void start() {
        showLoading4();
        requestVerificationCode();
    }

    @Override
    public void save() {
        showLoading4();
        requestForget();
    }

    /**
     * Sends getPhone() through Encryptor.encode, with getAddress() and getName() passed as typed;
     * the result goes to handleAccount, which closes the view on ret 200.
     */
    private void requestForget() {
        ((ForGet)forgetUseCase).setParam(Encryptor.encode(view.getPhone().toString()),
                view.getAddress().toString(), view.getName().toString());
        forgetUseCase.execute(new AccountSubscriber());
    }

    private void requestVerificationCode() {
        // A new code and time are made on every request, and both must be set before
        // encryptVerifyCode runs, since it reads them.
        verifyCode = RandomStringUtil.randomString(3);
        verifyTime = System.currentTimeMillis() + verifyCode;
        ((GetVerification) verifyCodeUseCase).setParam(view.getName().toString(), "03", verifyTime, encryptVerifyCode());
        verifyCodeUseCase.execute(new VerifyCodeSubscriber());
    }

    private void verifySmsCode(){
        // An empty mobile number stops here with a message; TextUtils.isEmpty also counts null as
        // empty.
        if (TextUtils.isEmpty(view.getName())) {
            view.showMessage(view.getContext3().getString(R.string.mobile_empty));
            hideLoading4();
        } else {
            ((SMSVerify) smsVerifyUseCase).setParam(view.getName().toString(), view.getAddress().toString());
            smsVerifyUseCase.execute(new SmsVerifySubscriber());
        }

    }

    private void handleSmsVerify(Verify verify) {
        // Only ret 200 counts as a verified code; any other value shows the verify_fail1 message.
        if (verifyModelMapper.toVerifyModel(verify).getRet() == 200) {
            view.showSaved();
        } else {
            view.showToast(view.getContext3().getString(R.string.verify_fail1));
        }
    }

    private void handleVerifyCode(Verify verify) {
        if (verifyModelMapper.toVerifyModel(verify).getRet() == 200) {
            view.showVerifySent();
        } else {
            view.showToast(view.getContext3().getString(R.string.verify_fail));
        }
    }

    private void handleAccount(Account account) {
        AccountModel model = accountModelMapper.transform(account);
        if (model.getRet() == 200) {
            view.finishView();
        } else {
            view.showToast(model.getMsg());
        }
    }

    // Signs the request from the random code, the mobile number and the request time.
    private String encryptVerifyCode() {
        // verifyCode needs at least three characters or substring throws. With code "xyz", mobile
        // M and time T the plaintext is "x" + "mobile" + "y" + M + "z" + T, which is encoded and
        // then AES-encrypted.
        String first = verifyCode.substring(0, 1);
        String second = verifyCode.substring(1, 2);
        String third = verifyCode.substring(2, 3);

        String code = Encryptor.encode(first + "mobile" + second + view.getName().toString() + third + verifyTime);
        String result = "";

        // On any exception the stack trace is printed and the initial empty result is returned, so
        // the caller still gets a string.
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
            // Each subscriber hides progress in both onCompleted and onError, so the indicator
            // closes however the stream ends.
            hideLoading4();
        }

        public void deliverAccount(Account account) {
            handleAccount(account);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading4();
            Logger.log(e.getMessage());
        }
    }

    @RxLogSubscriber
    private class VerifyCodeSubscriber extends DefaultSubscriber<Verify> {
        @Override
        public void onNext(Verify t) {
            deliverVerify(t);
        }

        @Override
        public void onCompleted() {
            hideLoading4();
        }

        public void deliverVerify(Verify verify) {
            handleVerifyCode(verify);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading4();
            Logger.log(e.getMessage());
        }
    }

    @RxLogSubscriber
    private class SmsVerifySubscriber extends DefaultSubscriber<Verify> {
        @Override
        public void onNext(Verify t) {
            deliverVerify(t);
        }

        @Override
        public void onCompleted() {
            hideLoading4();
        }

        public void deliverVerify(Verify verify) {
            handleSmsVerify(verify);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading4();
            Logger.log(e.getMessage());
        }
    }
}

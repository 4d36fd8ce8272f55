/*
 * Drives two flows from one form: start requests a verification code for the mobile number in the
 * first field, and detach validates the whole form and registers the user. Each flow casts its
 * injected use case to a concrete type (GetVerification or Register), sets parameters from the
 * view and executes with a subscriber that hides progress on completion or error. The verification
 * request carries a token and a derived code built from a fresh three-character nonce.
 * requestVerification must set nonce and verifyToken before buildVerifyCode reads them. showError
 * cancels both use cases and drops the view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Account;
import com.selmenix.domain.Verify;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.GetVerification;
import com.selmenix.domain.interactor.Register;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.EditFormContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.mapper.VerifyMapper;
import com.selmenix.electriccars.util2.AesCipher;
import com.selmenix.electriccars.util2.Base64Util;
import com.selmenix.electriccars.util2.Encryptor;
import com.selmenix.electriccars.util2.Logger;
import com.selmenix.electriccars.util2.PhoneUtils;
import com.selmenix.electriccars.util2.RandomStringUtil;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 注册，获取验证码
 */
@ComponentScope
public class RegisterPresenter implements EditFormContract.Presenter {

    /**
     * Three-character random string from the latest verification request; buildVerifyCode splits
     * it into single characters.
     */
    private String nonce;
    /**
     * Current time in milliseconds followed by the nonce; a time of 1000 and nonce "xyz" give
     * "1000xyz".
     */
    private String verifyToken;
    private final UseCase verifyUseCase;
    private final UseCase registerUseCase;
    private final AccountModelDataMapper accountMapper;
    private final VerifyMapper verifyMapper;
    private EditFormContract.View2 view;

    @Inject
    public RegisterPresenter(@Named("register") UseCase register, @Named("getVerify") UseCase verifyUseCase,
                             AccountModelDataMapper accountMapper, VerifyMapper verifyMapper) {
        registerUseCase = register;
        this.verifyUseCase = verifyUseCase;
        this.accountMapper = accountMapper;
        this.verifyMapper = verifyMapper;
    }

    @Override
    public void setView(@NonNull EditFormContract.View2 view) {
        this.view = view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Releases the register and verification subscriptions and the view reference. Nothing that reads view may run
     * until setView is called again.
     */
    @Override
    public void showError() {
        registerUseCase.unsubscribe();
        verifyUseCase.unsubscribe();
        view = null;
    }

    @Override
    public void detach() {
        if (validateRegisterInput()) {
            showProgress();
            registerUser();
        }
    }

    @Override
    public void start() {
        // Only a number that PhoneUtils.isMobile accepts triggers a request; otherwise the toast
        // uses the mobile_empty string.
        if (PhoneUtils.isMobile(view.getFirstField().toString())) {
            showProgress();
            requestVerification();
        } else {
            view.showToast(view.getContext().getString(R.string.mobile_empty));
        }
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    private boolean validateRegisterInput() {
        // Checks run in order. The first failure shows its toast and leaves validate false; only
        // passing every check sets it true.
        boolean validate = false;
        if (TextUtils.isEmpty(view.getFirstField())) {
            view.showToast(view.getContext().getString(R.string.mobile_empty));
        } else if (TextUtils.isEmpty(view.getSecondField())) {
            view.showToast(view.getContext().getString(R.string.password_empty));
        } else if (view.getSecondField().toString().length() < 6) {
            view.showToast(view.getContext().getString(R.string.modifyPswLengthError));
        } else if (!PhoneUtils.isMobile(view.getFirstField().toString())) {// 手机号格式限制
            view.showToast(view.getContext().getString(R.string.mobile_error));
        } else if (TextUtils.isEmpty(view.getThirdField())) {
            view.showToast(view.getContext().getString(R.string.confirm_password_empty));
        } else if (TextUtils.isEmpty(view.getFourthField())) {
            view.showToast(view.getContext().getString(R.string.verify_empty));
        } else if (!view.getSecondField().toString().equals(view.getThirdField().toString())) {
            view.showToast(view.getContext().getString(R.string.password_verify));
        } else {
            String inviteCode = view.getCode();
            // The invite code is optional; when present it must pass the same mobile check and
            // differ from the user's own trimmed number.
            if (!TextUtils.isEmpty(inviteCode) && !PhoneUtils.isMobile(inviteCode)) {//邀请码格式
                view.showToast("邀请码格式错误,请核对后输入");
            } else if (!TextUtils.isEmpty(inviteCode) && inviteCode.equals(view.getFirstField().toString().trim())) {//自己手机号
                view.showToast("邀请码不能为自己号码");
            } else if (!view.isChecked()) {
                view.showToast(view.getContext().getString(R.string.agreement_fail));
            } else {
                validate = true;
            }
        }
        return validate;
    }

    private void requestVerification() {

        // The nonce must be set before verifyToken and buildVerifyCode, because both read it.
        nonce = RandomStringUtil.generate(3);
        verifyToken = System.currentTimeMillis() + nonce;
        ((GetVerification) verifyUseCase).setParam(view.getFirstField().toString(), "01", verifyToken, buildVerifyCode());
        verifyUseCase.execute(new VerifySubscriber());
    }

    /**
     * Sends "01", the encrypted password, the mobile number, the verification code from the fourth
     * field and the optional invite code, in that order.
     */
    private void registerUser() {
        ((Register) registerUseCase).setParam("01", Encryptor.encrypt(view.getSecondField().toString()), view.getFirstField().toString(),
                view.getFourthField().toString(), view.getCode());
        registerUseCase.execute(new RegisterSubscriber());
    }

    private void handleVerifyResult(Verify verify) {
        // ret 200 clears the form fields; any other code shows the verify_fail string rather than
        // the server message.
        if (verifyMapper.toVerifyModel(verify).getRet() == 200) {
            view.clearFields();
        } else {
            view.showToast(view.getContext().getString(R.string.verify_fail));
        }
    }

    private void handleRegisterResult(Account account) {
        // On ret 200 the account message is shown and then view.showError is called; otherwise the
        // message goes to a toast.
        if (accountMapper.transform(account).getRet() == 200) {
            view.showMessage(account.getMsg());
            view.showError();
        } else {
            view.showToast(account.getMsg());
        }
    }

    private String buildVerifyCode() {

        // nonce must hold at least three characters, as set by requestVerification; a shorter one
        // throws StringIndexOutOfBoundsException and null throws NullPointerException.
        String index1 = nonce.substring(0, 1);
        String index2 = nonce.substring(1, 2);
        String index3 = nonce.substring(2, 3);

        // Interleaves the nonce characters with fixed text, the number and the token: nonce "xyz",
        // number N and token T give "x" + "mobile" + "y" + N + "z" + T.
        String verificationStr = index1 + "mobile" + index2 + view.getFirstField().toString() + index3 + verifyToken;
        verificationStr = Encryptor.encrypt(verificationStr);
        String verifyCode = "";
        // The Encryptor output is AES-encrypted, trimmed and Base64 encoded; if any step throws,
        // the stack trace is printed and the empty string is returned.
        try {
            verifyCode = Base64Util.encode(AesCipher.encrypt(verificationStr, "YOUR_SECRET_KEY").trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verifyCode;
    }

    @RxLogSubscriber
    private class VerifySubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
            handleVerify((Verify) o);
        }

        @Override
        public void onCompleted() {
            // Progress hides only at completion or error, after onNext has handled the result.
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            hideProgress();
            Logger.log(e.getMessage());
        }

        public void handleVerify(Verify verify) {
            handleVerifyResult(verify);
        }
    }

    @RxLogSubscriber
    private class RegisterSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
            handleAccount((Account) o);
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

        public void handleAccount(Account account) {
            handleRegisterResult(account);
        }
    }
}

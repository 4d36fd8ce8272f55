/*
 * Validates a bank withdrawal form read from the view and submits it through the injected use
 * case. validateInput() and submitWithdraw() apply the same four checks in the same order. The
 * first returns whether they pass; the second sends the request when they do.
 * WithdrawCashSubscriber hides loading and passes any response to handleResult, which builds the
 * result model and resets the form. destroy() unsubscribes and drops the view, while start() and
 * stop() do nothing.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.selmenix.domain.WithdrawCash;
import com.selmenix.domain.entry.WithdrawBankInfo;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.interactor.WithdrawCashUseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.WithdrawCashContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.WithdrawCashMapper;
import com.selmenix.electriccars.model.WithdrawResultModel;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.util2.Encryptor;
import com.selmenix.electriccars.util2.Logger;
import com.selmenix.electriccars.util2.PhoneUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 钱包提现
 */
@ComponentScope
public class WithdrawCashPresenter implements WithdrawCashContract.Presenter {

    private final UseCase useCase;
    private final WithdrawCashMapper mapper;
    private WithdrawCashContract.View2 view;

    @Inject
    public WithdrawCashPresenter(@Named("withdrawCash") UseCase useCase, WithdrawCashMapper mapper) {
        this.useCase = useCase;
        this.mapper = mapper;
    }

    public void showLoading() {
        view.showLoading();
    }

    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public boolean validateInput() {
        // Stays false on every early return and becomes true only once all four checks pass.
        boolean result = false;
        String bankCardName = view.getCardName();
        String bankName = view.getBankName();
        String bankCardNum = view.getCardNo();
        String mobileNum = view.getMobile();
        String appAmount = view.getAmount();

        // The checks run in this order: all five fields present, then card number length, then
        // phone format, then amount. Only the first failing check shows a message.
        if (TextUtils.isEmpty(bankCardName) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankCardNum) ||
                TextUtils.isEmpty(mobileNum) || TextUtils.isEmpty(appAmount)) {
            view.showMessage(view.getContext().getString(R.string.infoFailded));
            return result;
        }

        // Card numbers of 15 to 19 characters pass, both ends included. Only the length is checked
        // here, not which characters are used.
        if (bankCardNum.length() < 15 || bankCardNum.length() > 19) {
            view.showError(view.getContext().getString(R.string.certCardFailed));
            return result;
        }

        if (!PhoneUtils.isMobile(mobileNum)) {
            view.showError(view.getContext().getString(R.string.phoneFailded));
            return result;
        }

        // The amount is parsed as a double and truncated toward zero, so "12.9" becomes 12 and
        // "0.5" becomes 0, which fails this check.
        int ret = (int) CoordinateUtil.parseDouble(appAmount);
        if (ret == 0) {
            view.showMessage(view.getContext().getString(R.string.withdrawCashFailed));
            return result;
        }
        result = true;
        return result;
    }

    @Override
    public void submitWithdraw() {
        String bankCardName = view.getCardName();
        String bankName = view.getBankName();
        // The transaction channel is read along with the other fields but is not among those
        // checked below.
        String bankCode = view.getTransactionChannel();
        String bankCardNum = view.getCardNo();
        String mobileNum = view.getMobile();
        String appAmount = view.getAmount();
        // The fields are read into locals; the form is cleared only once a result has been handled.

        if (TextUtils.isEmpty(bankCardName) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankCardNum) || TextUtils.isEmpty(mobileNum) || TextUtils.isEmpty(appAmount)) {
            view.showMessage(view.getContext().getString(R.string.infoFailded));
            return;
        }

        if (bankCardNum.length() < 15 || bankCardNum.length() > 19) {
            view.showError(view.getContext().getString(R.string.certCardFailed));
            return;
        }

        if (!PhoneUtils.isMobile(mobileNum)) {
            view.showError(view.getContext().getString(R.string.phoneFailded));
            return;
        }

        // The truncated whole amount is what gets sent, not the typed text: "250.75" goes out as
        // "250".
        int ret = (int) CoordinateUtil.parseDouble(appAmount);
        if (ret == 0) {
            view.showMessage(view.getContext().getString(R.string.withdrawCashFailed));
            return;
        }

        // The card details are wrapped in a one-element list. The bank name is checked above but
        // not copied into it.
        List<WithdrawBankInfo> list = new ArrayList<>();
        WithdrawBankInfo info = new WithdrawBankInfo();
        info.setCardName(bankCardName);
        info.setMobile(mobileNum);
        info.setCardNo(bankCardNum);
        info.setTransactionChannel(bankCode);
        list.add(info);
        // The view's key passes through Encryptor before it is set on the request.
        String key = Encryptor.encrypt(view.getKey());
        ((WithdrawCashUseCase) useCase).setParam("01", "05", String.valueOf(ret), "1", key, list);
        // The cast on the line above needs the use case injected as "withdrawCash" to be a
        // WithdrawCashUseCase.
        useCase.execute(new WithdrawCashSubscriber());
    }

    @Override
    public void attachView(@NonNull WithdrawCashContract.View2 view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // After this call the view is null, so attachView must run again before any call that
        // touches the view.
        useCase.unsubscribe();
        this.view = null;
    }

    private class WithdrawCashSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object response) {
            onResult((WithdrawCash) response);
        }

        @Override
        public void onCompleted() {
            hideLoading();
        }

        public void onResult(WithdrawCash listParam) {
            handleResult(listParam);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            Logger.log(e.getMessage());
            // A fixed failure message is shown after loading is hidden and the error is logged.
            view.showError("提现失败，请稍后重试");
        }
    }

    private void handleResult(WithdrawCash withdrawCash) {
        WithdrawResultModel resultModel = new WithdrawResultModel();
        // Bank name and amount are read from the view before resetForm() runs. They must stay
        // above that call, or they would be read from the cleared form.
        resultModel.setBankName(view.getBankName());
        // The result code is copied unchanged. handleResult runs for every response, success or
        // not, and the form is reset either way.
        resultModel.setRet(withdrawCash.getRet());
        resultModel.setChgNo(withdrawCash.getChgNo());
        // Uses the same truncation as the checks, so the amount shown matches the amount sent.
        resultModel.setAppAmount(String.valueOf((int) CoordinateUtil.parseDouble(view.getAmount())));
        // The time recorded is when the response is handled, formatted in the device's default
        // time zone.
        resultModel.setWithdrawTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        view.resetForm();
        view.showResult(resultModel);
    }
}

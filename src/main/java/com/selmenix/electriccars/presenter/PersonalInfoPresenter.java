/*
 * Loads and edits account details through three injected use cases. start fetches account info and
 * shows its mapped model, and detach uploads an image file whose path comes from the view.
 * saveInfo and loadInfo both reuse custInfoUseCase with different parameters and different
 * subscribers. The upload, save and real-name subscribers react only to ret 200 and drop other
 * values without feedback, while every onError just logs. showError unsubscribes all three use
 * cases and clears the view, so later calls that touch the view would throw.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Account;
import com.selmenix.domain.interactor.CustInfo;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.HeadImg;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.AccountInfoContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.util2.Logger;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ComponentScope
public class PersonalInfoPresenter implements AccountInfoContract.Presenter {

    /**
     * Set by attachView and cleared by showError. It is read without null checks.
     */
    private AccountInfoContract.View2 view;

    private final UseCase headImgUseCase;
    private final UseCase accountInfoUseCase;
    /**
     * Shared by saveInfo and loadInfo. Each sets its own parameters right before execute,
     * overwriting whatever the other set.
     */
    private final UseCase custInfoUseCase;
    private final AccountModelDataMapper accountMapper;

    @Inject
    public PersonalInfoPresenter(@Named("headImg") UseCase headImgUseCase,
                                 @Named("accountInfo") UseCase accountInfo,
                                 @Named("custinfo")UseCase custInfoUseCase,
                                 AccountModelDataMapper accountMapper){
        this.headImgUseCase = headImgUseCase;
        this.accountInfoUseCase = accountInfo;
        this.custInfoUseCase = custInfoUseCase;
        this.accountMapper = accountMapper;
    }

    @Override
    public void attachView(@NonNull AccountInfoContract.View2 view) {
        this.view = view;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    // Releases the use cases and detaches the view.
    @Override
    public void showError() {
        headImgUseCase.unsubscribe();
        accountInfoUseCase.unsubscribe();
        custInfoUseCase.unsubscribe();
        this.view = null;
    }

    private void showLoading11() {
        view.showProgress();
    }

    private void hideLoading11() {
        view.hideLoading();
    }

    @Override
    public void detach() {
        // Uploads the image as soon as detach is called, with the path read from the view's
        // getNickname value.
        uploadHeadImage();
    }

    @Override
    public void start() {
        requestAccountInfo();
    }

    @Override
    public void saveInfo() {
        // Only the getPhone value is checked for emptiness. getEmail is the shown sex label, which
        // is sent as its code (女 "02", anything else "01").
        String email= view.getPhone();
        if (TextUtils.isEmpty(email)){
            view.showToast(view.getContext3().getString(R.string.input_space));
        }else {
            ((CustInfo)custInfoUseCase).setParam(email, "女".equals(view.getEmail()) ? "02" : "01");
            custInfoUseCase.execute(new NicknameSubscriber());
        }
    }

    @Override
    public void loadInfo() {
        String cardNo= view.getPhone();
        if (TextUtils.isEmpty(cardNo)){
            view.showToast(view.getContext3().getString(R.string.input_space));
        }else {
            ((CustInfo)custInfoUseCase).setParam(view.getAddress(),cardNo);
            // Uses RealNameSubscriber rather than NicknameSubscriber, so a ret of 200 here calls
            // showRealNameSaved.
            custInfoUseCase.execute(new RealNameSubscriber());
        }
    }

    private void uploadHeadImage() {
        File file = new File(view.getNickname());
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"),file);
        // The form field is always "pic" and the filename is the path's last segment. For example,
        // "/tmp/head.png" is sent as "head.png" with type image/png.
        MultipartBody.Part body = MultipartBody.Part.createFormData("pic",file.getName() , requestBody);
        ((HeadImg)headImgUseCase).setParam(body);
        headImgUseCase.execute(new UploadHeadImgSubscriber());
    }

    private void requestAccountInfo() {
        accountInfoUseCase.execute(new AccountInfoSubscriber());
    }

    private void updateAccountModel(Account account) {
        // Account info is mapped and shown with no ret check, unlike the upload and save handlers.
        AccountModel accountModel = accountMapper.transform(account);
        view.showAccountModel(accountModel);
    }

    private void handleUploadResult(Account account) {
        // Only ret 200 updates the view, and it receives the raw Account rather than a mapped
        // model. Other values are ignored.
        if (account.getRet() == 200) {
            view.showAccount(account);
        }
    }

    @RxLogSubscriber
    private class AccountInfoSubscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {

        }

        public void handleAccountInfo(Account account) {
            updateAccountModel(account);
        }

        @Override
        public void onNext(Object o) {
            handleAccountInfo((Account) o);
        }


        @Override
        public void onError(Throwable e) {
            // String.valueOf turns a null message into the text "null" before it is logged.
            Logger.error(String.valueOf(e.getMessage()));
        }
    }

    @RxLogSubscriber
    private class UploadHeadImgSubscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {

        }

        public void handleUploadResult(Account account) {
            // Qualified with the outer class so the call does not resolve to this inner method and
            // recurse.
            PersonalInfoPresenter.this.handleUploadResult(account);
        }
        @Override
        public void onNext(Object o) {
            handleUploadResult((Account) o);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(e.getMessage());
        }
    }

    @RxLogSubscriber
    private class NicknameSubscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {

        }

        public void handleSaveResult(Account account) {
            // Any ret other than 200 is ignored silently.
            if (account.getRet()==200){
                view.showSaving();
            }
        }
        @Override
        public void onNext(Object o) {
            handleSaveResult((Account) o);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(e.getMessage());
        }
    }

    @RxLogSubscriber
    private class RealNameSubscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {

        }

        public void handleSaveResult(Account account) {
            if (account.getRet()==200){
                view.showRealNameSaved();
            }
        }
        @Override
        public void onNext(Object o) {
            handleSaveResult((Account) o);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(e.getMessage());
        }
    }
}

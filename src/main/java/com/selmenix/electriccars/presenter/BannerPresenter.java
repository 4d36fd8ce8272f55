/*
 * Loads two things for a view through injected use cases: banner images, whose image URLs are
 * gathered into a set for view.showTags, and an account record, mapped to an AccountModel and
 * passed to view.showAccount when its ret is 200. detach starts both requests, and each has its
 * own subscriber, so either result may arrive first. attachView must run before detach, since both
 * handlers write to the stored view; showError cancels both use cases and clears that view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Account;
import com.selmenix.domain.Image;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.SetContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.util2.Logger;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class BannerPresenter implements SetContract.Presenter {

    /**
     * Injected under the name "banner"; BannerSubscriber casts its results to Image.
     */
    private final UseCase bannerUseCase;
    private final UseCase parasUseCase;

    /**
     * Set by attachView and cleared by showError; the handlers call it without a null check.
     */
    private SetContract.View2 view;

    private final AccountModelDataMapper mapper;

    @Inject
    public BannerPresenter(@Named("banner") UseCase bannerUseCase, @Named("paras") UseCase parasUseCase, AccountModelDataMapper mapper) {
        this.bannerUseCase = bannerUseCase;
        this.parasUseCase = parasUseCase;
        this.mapper = mapper;
    }

    @Override
    public void attachView(@NonNull SetContract.View2 view) {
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
        // Both the banner and paras subscriptions are cancelled here. The view is dropped, so
        // attachView must run again before another load.
        bannerUseCase.unsubscribe();
        parasUseCase.unsubscribe();
        view = null;
    }

    @Override
    public void detach() {
        // The two requests are independent; neither waits for the other to finish.
        loadBanners();
        loadParas();
    }

    private void loadBanners() {
        bannerUseCase.execute(new BannerSubscriber());
    }

    private void loadParas() {
        parasUseCase.execute(new ParasSubscriber());
    }

    private void handleBanners(Image image) {
        // "10000" is the success return code of the banner query
        if (null != image && image.getReturnCode().equals("10000")) {
            // A HashSet drops repeated URLs, so two beans with the same imgUrl give one tag, and
            // the order of the list is not kept.
            Set<String> urls = new HashSet<>();
            // A null or empty query list still reaches showTags, as an empty set.
            if (null != image.getQueryList() && image.getQueryList().size() != 0) {
                for (Image.QueryListBean bean : image.getQueryList()) {
                    urls.add(bean.getImgUrl());
                }
            }
            view.showTags(urls);
        }
    }

    private void handleParas(Account account) {
        AccountModel model = mapper.transform(account);
        // Any ret other than 200 only logs the message; the view is not told.
        if (model.getRet() == 200) {
            view.showAccount(model);
        } else {
            Logger.error(model.getMsg());
        }

    }

    /**
     * Failures are only logged and completion does nothing, so the view gets no signal when the
     * banner request ends.
     */
    private class BannerSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object t) {
            handleBanners((Image) t);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(throwable.getMessage());
        }
    }

    @RxLogSubscriber
    private class ParasSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object t) {
            handleParas((Account) t);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable throwable) {
            // String.valueOf turns a null message into the text "null" before logging.
            Logger.error(String.valueOf(throwable.getMessage()));
        }
    }
}

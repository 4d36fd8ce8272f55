/*
 * Uploads a common line through the injected use case. The LoginContract view is used only for its
 * parameters, messages and loading state. start() shows loading, passes view.getParams() to the
 * use case and executes it. The subscriber shows the server message and, on a ret of 200, finishes
 * the top activity. The view must be attached before start().
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.selmenix.domain.CommonResult;
import com.selmenix.domain.interactor.AddCommonLine;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.LoginContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class CommonLinePresenter implements LoginContract.Presenter {

    private LoginContract.View2 view;
    private UseCase useCase;

    @Inject
    public CommonLinePresenter(@Named("addCommonLine") UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void detach() {

    }

    @Override
    public void start() {
        view.showLoading();
        Logger.log("uploadCommonLine()");
        ((AddCommonLine)useCase).setParams(view.getParams());
        useCase.execute(new CommonLineSubscriber());
    }

    @Override
    public void login(String phone) {

    }

    @Override
    public void attachView(@NonNull LoginContract.View2 view) {
        this.view = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    private void showResult(CommonResult commonResult){
        Logger.log("result code=="+commonResult.getRet());
        view.setMessage(commonResult.getMsg());
    }

    private class CommonLineSubscriber extends DefaultSubscriber{

        @Override
        public void onNext(Object obj) {
            handleResult((CommonResult)obj);
        }

        @Override
        public void onCompleted() {
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            // The user sees the throwable's toString(), which includes the exception class name as
            // well as its message.
            view.showData(e.toString());
            Logger.log("upLineModelPresenter="+e);
        }

        public void handleResult(CommonResult commonResult) {
            // Hides loading as soon as a result arrives, ahead of onCompleted.
            view.hideLoading();
            showResult(commonResult);
            // Only a 200 result closes the screen. Other codes leave it open, showing the message
            // that showResult set.
            if (commonResult.getRet() == 200) {
                // finishTop acts on whichever activity is on top of ActivityStack at that moment.
                ActivityStack.getInstance().finishTop();
            }
        }
    }
}

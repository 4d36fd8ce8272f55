/*
 * Loads a list of common lines and deletes a single line, using two injected use cases that run on
 * their own and report back through inner subscribers. setView must be called before either
 * action, because each subscriber callback uses the view with no null check. A load result is a
 * CommonLine, which is copied through Gson into a LineModel so that its pref list can go to the
 * view. A delete result always shows the server message and also signals the view when its ret is
 * 200. Both subscribers hide the view's loading state when they complete or fail.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.google.gson.Gson;
import com.selmenix.data.entity.LineModel;
import com.selmenix.domain.CommonLine;
import com.selmenix.domain.CommonResult;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.DeleteCommonLine;
import com.selmenix.domain.interactor.GetCommonLine;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.LineContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.util2.Logger;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class CommonLinePresenter2 implements LineContract.Presenter {

    /**
     * Set only through setView, and every subscriber callback dereferences it, so it must be
     * non-null before any result or error arrives.
     */
    private LineContract.View2 view;
    private UseCase getCommonLineUseCase;
    private UseCase deleteCommonLineUseCase;

    @Inject
    public CommonLinePresenter2(@Named("getCommonLine") UseCase getCommonLineUseCase,
                                @Named("deleteCommonLine") UseCase deleteCommonLineUseCase) {
        this.view = view;
        this.getCommonLineUseCase = getCommonLineUseCase;
        this.deleteCommonLineUseCase = deleteCommonLineUseCase;
    }

    @Override
    public void detach() {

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

    /**
     * The injected use case must be a GetCommonLine at runtime, or the cast throws
     * ClassCastException. Its parameters are set just before execute, so each load runs with the
     * fixed "03" argument.
     */
    public void loadCommonLines() {
        ((GetCommonLine) getCommonLineUseCase).setParams("03");
        getCommonLineUseCase.execute(new LoadLinesSubscriber());
    }

    /**
     * The outcome goes to DeleteLineSubscriber. The injected use case must be a DeleteCommonLine,
     * or the cast throws before anything runs.
     */
    public void deleteCommonLine(String id) {
        ((DeleteCommonLine) deleteCommonLineUseCase).setParams("03", id);
        deleteCommonLineUseCase.execute(new DeleteLineSubscriber());
    }

    private void hideProgress() {
        view.hideLoading();
    }

    /**
     * Receives the pref list exactly as Gson produced it, which can be null when the JSON has no
     * matching field.
     */
    private void showCommonLines(List<LineModel.LineBean> lines) {
        view.showLines(lines);
    }

    @Override
    public void setView(@NonNull LineContract.View2 view) {
        this.view = view;
    }

    @RxLogSubscriber
    private class DeleteLineSubscriber extends DefaultSubscriber {
        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            Logger.log(e.getMessage());
            hideProgress();
            view.showMessage(e.getMessage());
        }

        @Override
        public void onNext(Object o) {
            CommonResult res = (CommonResult) o;
            handleDeleteResult(res);
        }

        /**
         * The message is shown for every result. Only ret 200 also calls onLineDeleted, so a ret
         * of 404, for example, shows its text and nothing else.
         */
        public void handleDeleteResult(CommonResult res) {
            view.showMessage(res.getMsg());

            if (res.getRet() == 200) {
                view.onLineDeleted();
            }
        }
    }

    @RxLogSubscriber
    private class LoadLinesSubscriber extends DefaultSubscriber {
        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            // Errors are logged, the loading indicator is hidden and the view shows the message.
            e.printStackTrace();
            Logger.log(e.getMessage());
            hideProgress();
            view.showMessage(e.getMessage());
        }

        @Override
        public void onNext(Object o) {
            CommonLine res = (CommonLine) o;
            handleLine(res);
        }

        public void handleLine(CommonLine res) {
            // 通过 JSON 将 CommonLine 转为 LineModel
            Gson gson = new Gson();
            // The round trip copies values by matching JSON field names. Any LineModel field with
            // no counterpart in CommonLine keeps its Java default, so a missing pref list reaches
            // showLines as null.
            String s = gson.toJson(res);
            LineModel lineModel = gson.fromJson(s, LineModel.class);

            showCommonLines(lineModel.getPrefList());
        }
    }
}

/*
 * Loads safe records and shows them as a list. detach shows progress and executes the use case
 * with a SafeRecordSubscriber, which hides progress on completion or error and hands each Safe to
 * handleSafeResult. ret 200 maps the Safe to SafeModel items for view.showSafes; any other code
 * shows its message as a toast. showError drops the view and unsubscribes the use case.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Safe;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.SafeListContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.SafeMapper;
import com.selmenix.electriccars.model.SafeModel;
import com.selmenix.electriccars.util2.Logger;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class SafeRecordPresenter implements SafeListContract.Presenter {

    private final UseCase safeRecordUseCase;
    private final SafeMapper safeMapper;
    private SafeListContract.View2 view;

    @Inject
    public SafeRecordPresenter(@Named("safeRecord") UseCase safeRecord, SafeMapper mapper) {
        safeRecordUseCase = safeRecord;
        safeMapper = mapper;
    }

    @Override
    public void setView(@NonNull SafeListContract.View2 view) {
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
        // Once the view is cleared, setView must run again before detach.
        view = null;
        safeRecordUseCase.unsubscribe();
    }

    @Override
    public void detach() {
        showProgress();
        requestRecords();
    }

    private void requestRecords() {
        // No parameters are set before execute; the use case runs with whatever state it already
        // holds.
        safeRecordUseCase.execute(new SafeRecordSubscriber());
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    private void handleSafeResult(Safe safe) {
        // The status is read from the raw Safe, so the mapper only runs for ret 200.
        if (safe.getRet() == 200) {
            List<SafeModel> safeModels = safeMapper.toSafeModelList(safe);
            view.showSafes(safeModels);
        } else {
            view.showToast(safe.getMsg());
        }
    }

    @RxLogSubscriber
    private class SafeRecordSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
            handleSafe((Safe) o);
        }

        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            hideProgress();
            // Errors reach only the log; the view gets no message.
            Logger.log(e.getMessage());
        }

        public void handleSafe(Safe safe) {
            handleSafeResult(safe);
        }
    }
}

/*
 * Pages through charge tasks 20 at a time. detach resets the page to 1 and reloads, and start
 * advances the page and loads the next one; both set the GetChargeTasks parameters and execute
 * with a new subscriber. Results with ret 200 go to view.showTask on page 1 and to
 * view.showTaskDetail on later pages, and other results show a toast. The page field is shared
 * between the request methods and the subscriber, which steps it back on failure.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.ChargeTask;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.GetChargeTasks;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.ChargeTaskContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.ChargeTaskModelDataMapper;
import com.selmenix.electriccars.model.ChargeTaskModel;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class ChargeTasksPresenter implements ChargeTaskContract.Presenter {

    private final UseCase useCase;
    private final ChargeTaskModelDataMapper mapper;
    private ChargeTaskContract.View2 view;
    /**
     * Page number of the last request, starting at 1. Example: start from 1 requests page 2; if
     * that fails, onError sets it back to 1, so the next start asks for page 2 again.
     */
    private int page = 1;

    @Inject
    public ChargeTasksPresenter(@Named("getChargeTasks") UseCase useCase, ChargeTaskModelDataMapper mapper) {
        this.useCase = useCase;
        this.mapper = mapper;
    }

    @Override
    public void attachView(@NonNull ChargeTaskContract.View2 view) {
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
        useCase.unsubscribe();
        view = null;
    }

    @Override
    public void detach() {
        reloadFirstPage();
    }

    @Override
    public void start() {
        // The increment happens before the request, so the first start after a reload asks for
        // page 2.
        page++;
        ((GetChargeTasks) useCase).setParam("", "", page, 20);
        useCase.execute(new ChargeTasksSubscriber());
    }

    private void reloadFirstPage() {
        page = 1;
        ((GetChargeTasks) useCase).setParam("", "", page, 20);
        useCase.execute(new ChargeTasksSubscriber());
    }

    private void handleResult(ChargeTask task) {
        ChargeTaskModel model = mapper.transform(task);
        if (model.getRet() == 200) {
            if (page == 1) {
                view.showTask(model);
            } else {
                view.showTaskDetail(model);
            }
        } else {
            view.showToast(model.getMsg());
        }
    }

    @RxLogSubscriber
    private class ChargeTasksSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object t) {
            handleResult((ChargeTask) t);
        }

        @Override
        public void onCompleted() {
            // The view is told that loading ended on both completion and error, whatever the ret
            // was.
            view.onLoadFinished();
        }

        @Override
        public void onError(Throwable throwable) {
            // Page 1 is never decremented, so the counter stays at 1 or above.
            if (page > 1) {
                page--;
            }
            Logger.error(throwable.getMessage());
            view.onLoadFinished();
        }
    }
}

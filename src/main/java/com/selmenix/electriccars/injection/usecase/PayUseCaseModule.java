/*
 * Dagger module with six named pay UseCase bindings. Each provider method takes the pay
 * repository, a thread executor and a post-execution thread and passes them to a use case
 * constructor, together with fixed values or this module's paging fields. The fields are fixed by
 * whichever constructor the caller picks and are read only when a provider method runs. Only the
 * three log bindings use them, so the module must be built with the right page before the
 * component first asks for a log.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.Acclog;
import com.selmenix.domain.interactor.BalanceLog;
import com.selmenix.domain.interactor.Cashlog;
import com.selmenix.domain.interactor.PayCode;
import com.selmenix.domain.interactor.PayOrder;
import com.selmenix.domain.interactor.Payment;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.PayRepository;
import com.selmenix.electriccars.di.ComponentScope;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * The pay use cases: top-up ("pay"), paying an order ("payOrder"), setting the pay password
 * ("payCode") and the three logs (payments "balanceLog", withdrawals "cashlog", account changes
 * "acclog"). The payment use cases start empty and get their values from the presenter's
 * setParam; the logs start at the customer number and page given here.
 */
@Module
public class PayUseCaseModule {

    /**
     * Defaults kept by the no-argument constructor: pageNum 1 and totalNum 20, with custNo at its
     * initial value.
     */
    private String custNo = "";
    private int pageNum = 1;
    private int totalNum = 20;

    public PayUseCaseModule() {
    }

    /**
     * All three values come from the caller; nothing here checks them.
     */
    public PayUseCaseModule(String custNo, int pageNum, int totalNum) {
        this.custNo = custNo;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    /**
     * custNo keeps its default. Example: new PayUseCaseModule(3, 10) gives balanceLog and cashlog
     * that default custNo with page 3 and totalNum 10, and acclog page 3 and totalNum 10.
     */
    public PayUseCaseModule(int pageNum, int totalNum) {
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    @ComponentScope
    @Provides
    @Named("pay")
    public UseCase createPayment(PayRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new Payment(executor, thread, repository, "", "", "", "", "");
    }

    @ComponentScope
    @Provides
    @Named("payOrder")
    public UseCase createPayOrder(PayRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        // Unlike the other payment use cases, the last constructor argument here is null rather
        // than a string.
        return new PayOrder(executor, thread, repository, "", "", "", null);
    }

    @ComponentScope
    @Provides
    @Named("payCode")
    public UseCase createPayCode(PayRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new PayCode(executor, thread, repository, "", "");
    }

    @ComponentScope
    @Provides
    @Named("balanceLog")
    public UseCase createBalanceLog(PayRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new BalanceLog(executor, thread, repository, custNo, pageNum, totalNum);
    }

    @ComponentScope
    @Provides
    @Named("cashlog")
    public UseCase createCashlog(PayRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new Cashlog(executor, thread, repository, custNo, pageNum, totalNum);
    }

    @ComponentScope
    @Provides
    @Named("acclog")
    public UseCase createAcclog(PayRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        // Acclog is built from the paging values alone; custNo is not passed to it.
        return new Acclog(executor, thread, repository, pageNum, totalNum);
    }
}

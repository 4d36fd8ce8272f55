/*
 * Requests the enablePayList result from WalletRepository for an order, given by order type and
 * order number. Both values sit in fields that setParam may overwrite before the observable is
 * built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.WalletRepository;

import javax.inject.Inject;

import rx.Observable;

public class EnablePay extends UseCase{

    /**
     * Final; only the two order fields change between runs.
     */
    private final WalletRepository mWalletRepository;
    private String orderType;
    private String orderNo;

    @Inject
    public EnablePay(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, WalletRepository  walletRepository, String orderType, String orderNo) {
        super(threadExecutor, postExecutionThread);
        this.mWalletRepository = walletRepository;
        this.orderType = orderType;
        this.orderNo = orderNo;
    }

    public void setParam(String orderType, String orderNo){
        this.orderType = orderType;
        this.orderNo = orderNo;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository receives the order number first, while the constructor and setParam take
        // the order type first.
        return mWalletRepository.enablePayList(orderNo, orderType);
    }
}

/*
 * Loads the wallet through WalletRepository.wallet(), which takes no arguments. This use case
 * therefore has no setParam and keeps no per-request state, and each build of the observable
 * issues the same repository call.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.WalletRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取用户钱包
 */
public class GetWallet extends UseCase {

    private final WalletRepository walletRepository;

    @Inject
    public GetWallet(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread,
                     WalletRepository walletRepository) {
        super(threadExecutor, postExecutionThread);
        this.walletRepository = walletRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.walletRepository.wallet();
    }
}

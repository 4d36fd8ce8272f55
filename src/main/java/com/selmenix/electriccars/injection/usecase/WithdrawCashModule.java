/*
 * Binds a UseCase qualified as @Named("withdrawCash"). It builds a WithdrawCashUseCase from the
 * executors and repository that the graph supplies, plus the six values held in this module's
 * fields.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.entry.WithdrawBankInfo;
import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.interactor.WithdrawCashUseCase;
import com.selmenix.domain.repository.WithdrawCashRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@Module
public class WithdrawCashModule {
    /**
     * The fields are read at provide time and passed positionally to WithdrawCashUseCase, so the
     * argument order below must match that constructor's parameter order.
     */
    private String bankCardNo;
    private String bankName;
    private String accountName;
    private String branchName;
    private String phoneNumber;
    private List<WithdrawBankInfo> bankInfoList;

    @ComponentScope
    @Provides @Named("withdrawCash")
    public UseCase provideWithdrawCash( ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        WithdrawCashRepository withdrawCashRepository) {
        return new WithdrawCashUseCase(threadExecutor, postExecutionThread, withdrawCashRepository,
                                        bankCardNo,
                                        bankName,
                                        accountName,
                                        branchName,
                                        phoneNumber,
                                        bankInfoList);
    }
}

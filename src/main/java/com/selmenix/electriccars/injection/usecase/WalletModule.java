/*
 * Provides two ComponentScope UseCases. getWallet re-exposes an injected GetWallet under a named
 * UseCase binding, and enablePay builds an EnablePay from the injected repository, executor and
 * thread plus two stored strings.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.EnablePay;
import com.selmenix.domain.interactor.GetWallet;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.WalletRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class WalletModule {
    private String enablePayArgA, enablePayArgB;

    @ComponentScope
    @Provides
    @Named("getWallet")
    public UseCase getWalletUseCase(GetWallet wallet) {
        // No construction happens here; the GetWallet instance comes from the Dagger graph and is
        // only rebound.
        return wallet;
    }

    @ComponentScope
    @Provides
    @Named("enablePay")
    public UseCase enablePayUseCase(WalletRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        // The stored strings are passed B first, then A.
        return new EnablePay(executor, thread, repository, enablePayArgB, enablePayArgA);
    }
}

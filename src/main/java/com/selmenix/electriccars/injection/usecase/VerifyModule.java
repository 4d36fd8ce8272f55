/*
 * Keeps verification strings and provides two ComponentScope UseCases, getVerify and smsVerify,
 * over a VerifyRepository, thread executor and post-execution thread. The four-argument
 * constructor sets the verify strings, which GetVerification takes in A-to-D order. SMSVerify gets
 * only verifyArgA plus smsArg.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.GetVerification;
import com.selmenix.domain.interactor.SMSVerify;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.VerifyRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class VerifyModule {
    private String verifyArgA, verifyArgB, verifyArgC, verifyArgD, smsArg;

    public VerifyModule(String verifyArgA, String verifyArgB, String verifyArgC, String verifyArgD) {
        this.verifyArgA = verifyArgA;
        this.verifyArgB = verifyArgB;
        this.verifyArgC = verifyArgC;
        this.verifyArgD = verifyArgD;
    }

    /**
     * Leaves all five strings null, so both provided UseCases receive null string arguments.
     */
    public VerifyModule() {}

    @ComponentScope
    @Provides
    @Named("getVerify")
    public UseCase getVerifyUseCase(VerifyRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new GetVerification(executor, thread, repository, verifyArgA, verifyArgB, verifyArgC, verifyArgD);
    }

    @ComponentScope
    @Provides
    @Named("smsVerify")
    public UseCase smsVerifyUseCase(VerifyRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        // Shares verifyArgA with getVerifyUseCase, so both cases see the same first value.
        return new SMSVerify(executor, thread, repository, verifyArgA, smsArg);
    }
}

/*
 * Provides a UserAgreement use case under the "userAgreement" name, built from the injected
 * information repository, the two threads and the agreement type string given at construction.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.interactor.UserAgreement;
import com.selmenix.domain.repository.InformationRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class UserAgreementModule {
    private String agreementType;

    /**
     * Leaves agreementType null, and that null is then handed to UserAgreement.
     */
    public UserAgreementModule() {}

    public UserAgreementModule(String agreementType) {
        this.agreementType = agreementType;
    }

    @ComponentScope
    @Provides
    @Named("userAgreement")
    public UseCase getUserAgreement(InformationRepository agreement, ThreadExecutor executor, PostExecutionThread thread) {
        // The repository parameter comes in as agreement and is passed third, after executor and
        // thread.
        return new UserAgreement(executor,thread,agreement,agreementType);
    }
}

/*
 * Fetches information of one type from InformationRepository.userAgreement. There is no setter, so
 * the type given to the constructor is used on every execute; a different type needs a new
 * instance.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.InformationRepository;

import javax.inject.Inject;

import rx.Observable;

public class UserAgreement extends UseCase {
  private InformationRepository mInformationRepository;
  private String infoType;

  @Inject
  public UserAgreement(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                       InformationRepository accountRepository, String type){
    super(threadExecutor, postExecutionThread);
    this.infoType = type;
    this.mInformationRepository = accountRepository;
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return this.mInformationRepository.userAgreement(infoType);
  }
}

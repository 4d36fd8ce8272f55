/*
 * Loads the saved common lines of one preference type through CommonLineRepository.getCommonLines;
 * the type is set at construction or by setParams and read when the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.CommonLineRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetCommonLine extends UseCase {

    private String prefType;
    private CommonLineRepository commonLineRepository;

    @Inject
    public GetCommonLine(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, String prefType, CommonLineRepository commonLineRepository) {
        super(threadExecutor, postExecutionThread);
        this.prefType = prefType;
        this.commonLineRepository = commonLineRepository;
    }

    public void setParams(String prefType) {
        this.prefType = prefType;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return commonLineRepository.getCommonLines(prefType);
    }

}

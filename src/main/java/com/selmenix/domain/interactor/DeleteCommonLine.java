/*
 * Deletes a saved common line through CommonLineRepository.deleteCommonLines, identified by a
 * preference type and a line id held as fields. setParams replaces both before the observable is
 * built, so one instance can remove several lines in turn.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.CommonLineRepository;

import javax.inject.Inject;

import rx.Observable;

public class DeleteCommonLine extends UseCase {

    private String prefType;
    private String lineId;
    private CommonLineRepository commonLineRepository;

    @Inject
    public DeleteCommonLine(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CommonLineRepository commonLineRepository, String prefType, String lineId) {
        super(threadExecutor, postExecutionThread);
        this.prefType = prefType;
        this.lineId = lineId;
        this.commonLineRepository = commonLineRepository;
    }

    public void setParams(String prefType, String lineId) {
        this.prefType = prefType;
        this.lineId = lineId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Both values go to the repository exactly as stored; a null lineId is not filtered out
        // here.
        return commonLineRepository.deleteCommonLines(prefType, lineId);
    }
}

/*
 * Adds a common line by passing a String-to-String map to CommonLineRepository.addCommonLine. The
 * map comes in through the constructor or setParams and is read when the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.CommonLineRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名：com.selmenix.domain.interactor
 * 路径：com.selmenix.domain.interactor.AddCommonLine.java
 * <p>
 * 添加常用线路
 */
public class AddCommonLine extends UseCase {


    private CommonLineRepository commonLineRepository;
    private Map<String,String> lines;

    @Inject
    public AddCommonLine(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         CommonLineRepository commonLineRepository, Map<String,String> lines) {
        super(threadExecutor, postExecutionThread);
        this.commonLineRepository = commonLineRepository;
        this.lines = lines;
    }

    /**
     * Replaces the whole map reference instead of merging entries; because the reference is kept,
     * changes the caller makes to the map before the build also reach the repository.
     */
    public void setParams(Map<String,String> lines) {
        this.lines = lines;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return commonLineRepository.addCommonLine(lines);
    }
}

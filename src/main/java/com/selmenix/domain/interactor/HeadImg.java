/*
 * Uploads a head image. The multipart part given to the constructor or to setParam is passed to
 * AccountRepository.head when the observable is built, so setParam must come first when one
 * instance sends a new file.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * 头像上传
 */
public class HeadImg extends UseCase {

    private final AccountRepository accountRepository;
    /**
     * Stored by reference as given; null is not rejected here.
     */
    private MultipartBody.Part part;

    @Inject
    public HeadImg(ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread,
                   AccountRepository accountRepository, MultipartBody.Part part) {
        super(threadExecutor, postExecutionThread);
        this.accountRepository = accountRepository;
        this.part = part;
    }

    public void setParam(MultipartBody.Part part) {
        this.part = part;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.accountRepository.head(part);
    }
}

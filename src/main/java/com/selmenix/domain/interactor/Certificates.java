/*
 * Uploads certificate data. Five String fields and four multipart file parts are captured by the
 * constructor or setParam, then passed together to AccountRepository.certificates when the
 * observable is built. The argument order is custName, certTypeCode, certNo, idTime, carTime, then
 * file1 to file4, and it matches in the constructor, in setParam and in the repository call.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * 包名：com.selmenix.domain.interactor
 * 路径：com.selmenix.domain.interactor.Certificates.java
 * <p>
 * 证件上传
 */
public class Certificates extends UseCase {
    private final AccountRepository accountRepository;

    private String custName;
    private String certTypeCode;
    private String IDTime;
    private String carTime;
    private String certNo;

    /**
     * Each okhttp3 MultipartBody.Part is one section of a multipart request body; the four parts
     * are forwarded by position, so file1 stays first.
     */
    private MultipartBody.Part file1;
    private MultipartBody.Part file2;
    private MultipartBody.Part file3;
    private MultipartBody.Part file4;

    @Inject
    public Certificates(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                      AccountRepository accountRepository, String custName,String certTypeCode,String certNo,String idTime, String carTime, MultipartBody.Part file1,
                        MultipartBody.Part file2, MultipartBody.Part file3,MultipartBody.Part file4) {
        super(threadExecutor, postExecutionThread);
        this.accountRepository = accountRepository;
        this.custName = custName;
        this.certTypeCode = certTypeCode;
        this.IDTime = idTime;
        this.carTime = carTime;
        this.certNo = certNo;
        this.file1 = file1;
        this.file2 = file2;
        this.file3 = file3;
        this.file4 = file4;
    }
    /**
     * Five String parameters sit side by side, so a misplaced argument still compiles; match the
     * order custName, certTypeCode, certNo, idTime, carTime.
     */
    public void setParam(String custName,String certTypeCode,String certNo,String idTime, String carTime, MultipartBody.Part file1,
                         MultipartBody.Part file2, MultipartBody.Part file3,MultipartBody.Part file4) {
        this.custName = custName;
        // The order of these assignments differs from the parameter list, but each field gets its
        // matching parameter, so the order has no effect.
        this.IDTime = idTime;
        this.carTime = carTime;
        this.certTypeCode = certTypeCode;
        this.certNo = certNo;
        this.file1 = file1;
        this.file2 = file2;
        this.file3 = file3;
        this.file4 = file4;
    }
    @Override
    protected Observable buildUseCaseObservable() {
        // Reads all nine fields at build time, so values from the last setParam or the constructor
        // are the ones sent.
        return this.accountRepository.certificates( custName,certTypeCode,certNo, IDTime,  carTime,  file1,
                 file2,  file3, file4);
    }
}

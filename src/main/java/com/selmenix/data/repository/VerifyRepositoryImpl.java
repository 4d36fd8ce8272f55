/*
 * Implements VerifyRepository by forwarding phone-verification requests to a service from
 * ReportServiceFactory.createReportService and converting each VerifyEntity response into the
 * domain Verify type. Each method attaches a Func1 wrapper around the shared
 * VerifyEntityDataMapper through Observable.map.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.ReportServiceFactory;
import com.selmenix.data.entity.mapper.VerifyEntityDataMapper;
import com.selmenix.domain.Verify;
import com.selmenix.domain.repository.VerifyRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * {@link VerifyRepository} for retrieving data.
 */
@Singleton
public class VerifyRepositoryImpl implements VerifyRepository {

    /**
     * Unlike the other repositories, this one obtains its service through createReportService
     * rather than createApi.
     */
    private final ReportServiceFactory api;
    private final VerifyEntityDataMapper mapper;

    /**
     * Constructs a {@link VerifyRepository}.
     *
     * @param api     The api provider service.
     * @param mapper  The mapper.
     */
    @Inject
    public VerifyRepositoryImpl(ReportServiceFactory api, VerifyEntityDataMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Observable<Verify> verification(String phone, String mobid, String sign, String token) {
        // phone, mobid, sign and token are forwarded unchanged and in order; nothing here computes
        // or checks the sign value.
        return this.api.createReportService().verification(phone, mobid, sign, token)
                .map(VerificationMapper.create(this.mapper));
    }

    @Override
    public Observable<Verify> verificationVerify(String phone, String smsCode) {
        // The phone and SMS code go straight to the API; both requests convert their result with
        // the same transform.
        return this.api.createReportService().verificationVerify(phone, smsCode)
                .map(VerificationVerifyMapper.create(this.mapper));
    }
}

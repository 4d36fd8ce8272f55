/*
 * Implements SafeRepository by forwarding requests to the remote API and converting each
 * SafeEntity response into the domain Safe type. Each method gets a service from
 * SafeApiProvider.createApi, makes the matching call, and maps the result through a Func1 wrapper
 * around the shared SafeEntityDataMapper.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.SafeApiProvider;
import com.selmenix.data.entity.mapper.SafeEntityDataMapper;
import com.selmenix.domain.Safe;
import com.selmenix.domain.repository.SafeRepository;

import javax.inject.Inject;

import rx.Observable;

public class SafeRepositoryImpl implements SafeRepository {

    private final SafeApiProvider api;
    private final SafeEntityDataMapper mapper;

    /**
     * Constructs a {@link SafeRepository}.
     *
     * @param api     The api provider service.
     * @param mapper  The mapper.
     */
    @Inject
    public SafeRepositoryImpl(SafeApiProvider api, SafeEntityDataMapper mapper) {
        // Both dependencies are stored as given; neither is checked for null here.
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Observable<Safe> safe(String username, String smsCode, String type, String certNo,
                                 String bankCode, String bankCardNo, String bankAreaCode) {
        // The seven strings, including the SMS code and the bank card details, are forwarded
        // unchanged and in order.
        return this.api.createApi().safe(username, smsCode, type, certNo, bankCode, bankCardNo, bankAreaCode)
                .map(SafeMapper.create(this.mapper));
    }

    @Override
    public Observable<Safe> safeRecord(String phone, String status) {
        // Both requests convert with the same SafeEntityDataMapper.transform; only the endpoint
        // and the wrapper class differ.
        return this.api.createApi().safeRecord(phone, status).map(SafeRecordMapper.create(this.mapper));
    }
}

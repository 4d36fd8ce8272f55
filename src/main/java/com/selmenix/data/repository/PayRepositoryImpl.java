/*
 * Implements PayRepository by sending each request to the remote API and converting the response
 * into the domain Pay type. Each method asks the PayApiProvider for a fresh service via createApi,
 * makes the matching call, and attaches a small Func1 wrapper around the shared
 * PayEntityDataMapper with Observable.map. Callers therefore receive Observables of Pay, never raw
 * PayEntity objects.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.PayApiProvider;
import com.selmenix.data.entity.mapper.PayEntityDataMapper;
import com.selmenix.domain.Pay;
import com.selmenix.domain.entry.PayEntry;
import com.selmenix.domain.repository.PayRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * {@link PayRepository} for retrieving data.
 */
@Singleton
public class PayRepositoryImpl implements PayRepository {

    /**
     * Source of the API service; it is asked again on every request, not once at construction.
     */
    private final PayApiProvider api;
    /**
     * Shared by all six requests; each request wraps it in a new Func1 instead of keeping wrapper
     * objects in fields.
     */
    private final PayEntityDataMapper mapper;

    /**
     * Constructs a {@link PayRepository}.
     *
     * @param api     The api provider service.
     * @param mapper The mapper.
     */
    @Inject
    public PayRepositoryImpl(PayApiProvider api, PayEntityDataMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Observable<Pay> payOrder(String deviceId, String payType, String openid, List<PayEntry> list) {
        // The four arguments go to the API unchanged and in the order received; the list of
        // entries is passed as given, with no empty or null check here.
        return this.api.createApi().payOrder(deviceId, payType, openid, list)
                .map(PayOrderMapper.create(this.mapper));
    }

    @Override
    public Observable<Pay> balance(String userId, String token, String page, String single, String needTotal) {
        // page, single and needTotal are strings, not numbers, so any format rules belong to the
        // API, not to this class.
        return this.api.createApi().balance(userId, token, page, single, needTotal)
                .map(BalanceMapper.create(this.mapper));
    }

    @Override
    public Observable<Pay> balanceLog(String userId, int curPage, int pageSize) {
        // curPage and pageSize pass through unchecked, so values such as zero or negative numbers
        // reach the API as given.
        return this.api.createApi().balanceLog(userId, curPage, pageSize)
                .map(BalanceLogMapper.create(this.mapper));
    }

    @Override
    public Observable<Pay> cashlog(String userId, int curPage, int pageSize) {
        // Same shape as balanceLog but with a different endpoint and a CashLogMapper wrapper; the
        // conversion itself is the same PayEntityDataMapper.transform.
        return this.api.createApi().cashlog(userId, curPage, pageSize)
                .map(CashLogMapper.create(this.mapper));
    }

    @Override
    public Observable<Pay> acclog(int curPage, int pageSize) {
        // Unlike the other log requests, this call takes no user id, only the paging values.
        return this.api.createApi().acclog(curPage, pageSize)
                .map(AccountLogMapper.create(this.mapper));
    }

    @Override
    public Observable<Pay> payCode(String memberId, String openId) {
        // Both ids are passed straight through; the result still goes through
        // PayEntityDataMapper.transform like every other request here.
        return this.api.createApi().payCode(memberId, openId)
                .map(PayCodeMapper.create(this.mapper));
    }
}

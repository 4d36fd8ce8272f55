/*
 * Serves every account operation in the domain repository contract by calling the API object from
 * service.createApi() and mapping each emitted item to a domain Account. Each method follows the
 * same path: it gets the API, calls the endpoint of the same name with its arguments unchanged,
 * then applies map with a Func1 built around the shared mapper. The provider and the mapper are
 * injected once and kept in final fields. Nothing else is stored, so the methods can be called in
 * any order and any number of times.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.AccountApiProvider;
import com.selmenix.data.entity.mapper.AccountEntityDataMapper;
import com.selmenix.domain.Account;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AccountRepositoryImpl implements AccountRepository {
    /**
     * createApi() is called again inside every method, so this class keeps no API object between
     * requests.
     */
    private final AccountApiProvider service;
    /**
     * Shared by all twelve methods, which never call it directly; each passes it to a create
     * factory, and the resulting Func1 is what map applies to each emitted item.
     */
    private final AccountEntityDataMapper mapper;

    @Inject
    public AccountRepositoryImpl(final AccountApiProvider service, AccountEntityDataMapper mapper) {
        this.service = service;
        this.mapper = mapper;
    }

    @Override
    public Observable<Account> register(String mobileNo, String password,
                                 String verifyCode, String nickName, String partner) {
        // Each item the endpoint emits goes through AccountEntityTransformer. An error raised
        // upstream skips map and reaches the subscriber as onError.
        return service.createApi()
                      .register(mobileNo, password, verifyCode, nickName, partner)
                      .map(AccountEntityTransformer.create(mapper));
    }

    @Override
    public Observable<Account> login(String mobileNo, String password,
                              String mid, String chanelId, String chanel) {
        // All five strings, including chanelId and chanel, are forwarded as given; this class
        // makes no null or empty check on any of them.
        return service.createApi()
                      .login(mobileNo, password, mid, chanelId, chanel)
                      .map(AccountEntityTransformer1.create(mapper));
    }

    @Override
    public Observable<Account> forget(String mobileNo, String verifyCode, String password) {
        return service.createApi()
                      .forget(mobileNo, verifyCode, password)
                      .map(AccountEntityTransformer2.create(mapper));
    }

    @Override
    public Observable<Account> accountInfo() {
        return service.createApi()
                      .accountInfo()
                      .map(AccountEntityTransformer3.create(mapper));
    }

    @Override
    public Observable<Account> modifyPassword(String oldPwd, String newPwd) {
        return service.createApi()
                      .modifyPassword(oldPwd, newPwd)
                      .map(AccountEntityTransformer4.create(mapper));
    }

    /**
     * The multipart part is forwarded untouched; this class does not build, size or inspect the
     * upload.
     */
    @Override
    public Observable<Account> head(okhttp3.MultipartBody.Part head) {
        return service.createApi()
                      .head(head)
                      .map(AccountEntityTransformer5.create(mapper));
    }

    @Override
    public Observable<Account> custInfo(String cert, String idcard) {
        return service.createApi()
                      .custInfo(cert, idcard)
                      .map(AccountEntityTransformer6.create(mapper));
    }

    @Override
    public Observable<Account> certificates(String cert, String idCard, String dri, String idPhotoFront,
                                     String idPhotoRev, okhttp3.MultipartBody.Part businessLicense,
                                     okhttp3.MultipartBody.Part taxRegCertificate, okhttp3.MultipartBody.Part organizationCert,
                                     okhttp3.MultipartBody.Part accountCert) {
        // The four document images travel as multipart parts and the identity values as plain
        // strings. Because all five strings share one type, swapping two of them still compiles,
        // so the order must match the API's parameters. This is the only method here that maps
        // through AccountMapper rather than an AccountEntityTransformer variant.
        return service.createApi()
                      .certificates(cert, idCard, dri, idPhotoFront, idPhotoRev,
                              businessLicense, taxRegCertificate,
                              organizationCert, accountCert)
                      .map(AccountMapper.create(mapper));
    }

    @Override
    public Observable<Account> cert() {
        return service.createApi()
                      .cert()
                      .map(AccountEntityTransformer7.create(mapper));
    }

    @Override
    public Observable<Account> forgetPayPassword(String mobileNo, String verifyCode) {
        return service.createApi()
                      .forgetPayPassword(mobileNo, verifyCode)
                      .map(AccountEntityTransformer8.create(mapper));
    }

    @Override
    public Observable<Account> paras(String pNo) {
        return service.createApi()
                      .paras(pNo)
                      .map(AccountEntityTransformer9.create(mapper));
    }

    @Override
    public Observable<Account> upLoadInvitationCode(String code) {
        return service.createApi()
                      .upLoadInvitationCode(code)
                      .map(AccountEntityTransformer10.create(mapper));
    }

    @Override
    public Observable<Account> getInvitationCode() {
        return service.createApi()
                      .getInvitationCode()
                      .map(AccountEntityTransformer11.create(mapper));
    }
}

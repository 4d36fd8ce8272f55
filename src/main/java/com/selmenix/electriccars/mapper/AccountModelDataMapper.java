/*
 * Converts a domain Account into an AccountModel by copying its scalar fields one by one and
 * rebuilding its two nested lists, parameter entries and certificate status entries, as new model
 * beans. The single transform method throws IllegalArgumentException on null input. A null or
 * empty nested list becomes an empty model list, not null, so callers can iterate the result
 * directly. The mapper has no fields, so one instance can serve any number of calls.
 */
package com.selmenix.electriccars.mapper;

import com.selmenix.domain.Account;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.AccountModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link Account} (in the domain layer) to {@link AccountModel}.
 */
@ComponentScope
public class AccountModelDataMapper {

    /**
     * No-argument injectable constructor; with no fields to fill, Dagger can build the mapper
     * without supplying anything.
     */
    @Inject
    public AccountModelDataMapper() {
    }

    /**
     * Transform an {@link Account} into an {@link AccountModel}.
     *
     * @param account Object to be transformed.
     * @return {@link AccountModel} built from the given {@link Account}.
     * @throws IllegalArgumentException if {@code account} is null.
     */
    public AccountModel transform(Account account) {
        // Fails fast on null, so a caller never receives a half-filled model.
        if (account == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        AccountModel accountModel = new AccountModel();
        accountModel.setMsg(account.getMsg());
        accountModel.setRet(account.getRet());
        accountModel.setRefreshToken(account.getRefreshToken());
        accountModel.setToken(account.getToken());
        accountModel.setCustProperty(account.getCustProperty());
        accountModel.setCustNo(account.getCustNo());
        accountModel.setIsSubCust(account.getIsSubCust());

        // The certificate list is created here but filled only after the parameter list is copied,
        // and it is set on the model even when it stays empty.
        List<AccountModel.CertStatusListBean> certStatusListBeans = new ArrayList<>();
        accountModel.setCustType(account.getCustType());
        accountModel.setCustName(account.getCustName());
        accountModel.setCustNickname(account.getCustNickname());
        accountModel.setSex(account.getSex());
        accountModel.setImageUrl(account.getImageUrl());
        accountModel.setInvitationCode(account.getInvitationCode());

        List<AccountModel.ListBean> listBeans = new ArrayList<>();
        // Null and empty source lists both leave listBeans empty; the size check only skips the
        // loop, since an empty list would not enter it anyway.
        if (account.getList() != null && account.getList().size() > 0) {
            for (Account.ListBean listBean : account.getList()) {
                AccountModel.ListBean listBean1 = new AccountModel.ListBean();
                listBean1.setParamCode(listBean.getParamCode());
                listBean1.setParamName(listBean.getParamName());
                listBean1.setParamSortCode(listBean.getParamSortCode());
                listBean1.setParamValue(listBean.getParamValue());
                listBeans.add(listBean1);
            }
        }
        // Set unconditionally, so getList() on the result returns an empty list, never null, when
        // the source had no parameters.
        accountModel.setList(listBeans);

        // Only null is checked here, because an empty list simply yields no beans. Entries are
        // copied in source order, so two certificate entries in the domain object give two model
        // entries in the same order.
        if (account.getCertStatusList() != null) {
            for (Account.CertStatusListBean certStatusListBean : account.getCertStatusList()) {
                AccountModel.CertStatusListBean certStatusListBean1 = new AccountModel.CertStatusListBean();
                certStatusListBean1.setApproveReason(certStatusListBean.getApproveReason());
                certStatusListBean1.setCertStatus(certStatusListBean.getCertStatus());
                certStatusListBean1.setCertTypeCode(certStatusListBean.getCertTypeCode());
                certStatusListBean1.setCertExpDate(certStatusListBean.getCertExpDate());
                certStatusListBeans.add(certStatusListBean1);
            }
        }

        accountModel.setCertStatusList(certStatusListBeans);

        return accountModel;
    }



}

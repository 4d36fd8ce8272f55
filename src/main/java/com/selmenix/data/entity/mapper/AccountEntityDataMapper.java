/*
 * Copies an AccountEntity from the data layer into a domain Account one field at a time, including
 * three nested lists: parameter entries, certificate statuses, and certificates that each carry an
 * image list. Every list in the result is a new ArrayList built here, so the Account never holds
 * the entity's own list objects. Any null source list becomes an empty list, never null. The class
 * keeps no state, and the generated factory calls its injectable constructor to build it.
 */
package com.selmenix.data.entity.mapper;

import com.selmenix.data.entity.AccountEntity;
import com.selmenix.domain.Account;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountEntityDataMapper {

    @Inject
    public AccountEntityDataMapper() {
    }

    /**
     * Returns null when the entity is null. Otherwise the top-level values, such as the tokens and
     * customer fields, are assigned exactly as the entity's getters return them, with no
     * conversion or defaulting.
     */
    public Account transform(AccountEntity accountEntity) {
        Account account = null;
        if (accountEntity != null) {
            account = new Account();
            account.setMsg(accountEntity.getMsg());
            account.setRet(accountEntity.getRet());
            account.setRefreshToken(accountEntity.getRefreshToken());
            account.setToken(accountEntity.getToken());
            account.setCustProperty(accountEntity.getCustProperty());
            account.setCustNo(accountEntity.getCustNo());
            account.setCustType(accountEntity.getCustType());
            account.setCustName(accountEntity.getCustName());
            account.setSex(accountEntity.getSex());
            account.setImageUrl(accountEntity.getImageUrl());
            account.setCustNickname(accountEntity.getCustNickname());
            account.setIsSubCust(accountEntity.getIsSubCust());
            account.setInvitationCode(accountEntity.getInvitationCode());

            // Parameter entries are copied only when the source list exists and is non-empty; in
            // both other cases the Account still receives an empty list. Order is kept, so source
            // element i becomes result element i.
            List<Account.ListBean> listBeanList = new ArrayList<>();
            List<AccountEntity.ListBean> accountListBeanList = accountEntity.getList();
            if (null != accountListBeanList &&
                    accountListBeanList.size() > 0) {
                for (AccountEntity.ListBean listBean : accountListBeanList) {
                    Account.ListBean account_listbean = new Account.ListBean();
                    account_listbean.setParamCode(listBean.getParamCode());
                    account_listbean.setParamName(listBean.getParamName());
                    account_listbean.setParamSortCode(listBean.getParamSortCode());
                    account_listbean.setParamValue(listBean.getParamValue());
                    listBeanList.add(account_listbean);
                }
            }
            account.setList(listBeanList);

            // Each certificate status copies four fields. A null source list is skipped, leaving
            // an empty list on the Account.
            List<Account.CertStatusListBean> statusListBeans = new ArrayList<>();
            List<AccountEntity.CertStatusListBean> certStatusListBeanList = accountEntity.getCertStatusList();
            if (null != certStatusListBeanList) {
                for (AccountEntity.CertStatusListBean certStatusListBean : certStatusListBeanList) {
                    Account.CertStatusListBean certStatusBean = new Account.CertStatusListBean();
                    certStatusBean.setApproveReason(certStatusListBean.getApproveReason());
                    certStatusBean.setCertStatus(certStatusListBean.getCertStatus());
                    certStatusBean.setCertTypeCode(certStatusListBean.getCertTypeCode());
                    certStatusBean.setCertExpDate(certStatusListBean.getCertExpDate());
                    statusListBeans.add(certStatusBean);
                }
            }
            account.setCertStatusList(statusListBeans);
            // Each certificate copies the status fields plus certNo and then rebuilds its image
            // list one level deeper. For example, a source with two certificates holding three and
            // zero images gives two CertListBean entries whose image lists have sizes three and
            // zero.
            List<Account.CertListBean> certListBeanList = new ArrayList<>();
            if (null != accountEntity.getCertList()) {
                for (AccountEntity.CertListBean certListBean : accountEntity.getCertList()) {
                    Account.CertListBean cert = new Account.CertListBean();
                    cert.setApproveReason(certListBean.getApproveReason());
                    cert.setCertStatus(certListBean.getCertStatus());
                    cert.setCertTypeCode(certListBean.getCertTypeCode());
                    cert.setCertExpDate(certListBean.getCertExpDate());
                    cert.setCertNo(certListBean.getCertNo());
                    List<Account.CertListBean.CerIamgesListBean> cerIamgesListBeans = new ArrayList<>();
                    // A null image list on one certificate gives that certificate an empty list
                    // and does not affect the other certificates.
                    if (null != certListBean.getCerIamgesList()) {
                        for (AccountEntity.CertListBean.CerIamgesListBean listBean : certListBean.getCerIamgesList()) {
                            Account.CertListBean.CerIamgesListBean iamgesListBean = new Account.CertListBean.CerIamgesListBean();
                            iamgesListBean.setImageId(listBean.getImageId());
                            iamgesListBean.setCertSubTypeCode(listBean.getCertSubTypeCode());
                            iamgesListBean.setImageUrl(listBean.getImageUrl());
                            cerIamgesListBeans.add(iamgesListBean);
                        }
                    }
                    cert.setCerIamgesList(cerIamgesListBeans);
                    certListBeanList.add(cert);
                }
            }
            account.setCertList(certListBeanList);
        }
        return account;
    }
}

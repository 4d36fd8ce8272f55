package com.selmenix.data.api;

import com.selmenix.data.entity.AccountEntity;

import rx.Observable;

/**
 * Account calls; each returns a Observable of AccountEntity, so callers read the outcome of every call
 * from that entity.
 */
public interface AccountApi {

  Observable<AccountEntity> modifyPassword(String userName, String password);

  Observable<AccountEntity> forget(String userName, String password,
      String securityCode);

  Observable<AccountEntity> upLoadInvitationCode(String userName);

  Observable<AccountEntity> register(String address, String name,
      String sex, String id_card_no, String openingBank);

  /**
   * Takes five certificate fields, followed by four photo parts.
   */
  Observable<AccountEntity> certificates(String address, String name,
      String sex, String id_card_no, String openingBank, okhttp3.MultipartBody.Part photo1,
      okhttp3.MultipartBody.Part photo, okhttp3.MultipartBody.Part photo2, okhttp3.MultipartBody.Part photo3);

  Observable<AccountEntity> accountInfo();

  Observable<AccountEntity> getInvitationCode();

  Observable<AccountEntity> login(String newPhoneNumber, String smsCode, String alipayAccount, String receive_name, String deposit_bank);

  Observable<AccountEntity> forgetPayPassword(String oldPass, String oldAgain);

  Observable<AccountEntity> cert();

  Observable<AccountEntity> paras(String token);

  Observable<AccountEntity> head(okhttp3.MultipartBody.Part portrait);

  Observable<AccountEntity> custInfo(String number, String password);
}

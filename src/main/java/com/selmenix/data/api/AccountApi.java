package com.selmenix.data.api;

import com.selmenix.data.entity.AccountEntity;

import rx.Observable;

/**
 * Account calls; each returns a Observable of AccountEntity, so callers read the outcome of every call,
 * including logout, from that entity.
 */
public interface AccountApi {

  Observable<AccountEntity> login(String userName, String password);

  Observable<AccountEntity> register(String userName, String password,
      String securityCode);

  Observable<AccountEntity> sendSmsCode(String userName);

  Observable<AccountEntity> updateAccount(String address, String name,
      String sex, String id_card_no, String openingBank);

  /**
   * Takes the same five profile fields as updateAccount, followed by four photo parts.
   */
  Observable<AccountEntity> uploadAccountPhotos(String address, String name,
      String sex, String id_card_no, String openingBank, okhttp3.MultipartBody.Part photo1,
      okhttp3.MultipartBody.Part photo, okhttp3.MultipartBody.Part photo2, okhttp3.MultipartBody.Part photo3);

  Observable<AccountEntity> getAccount();

  Observable<AccountEntity> refreshAccount();

  Observable<AccountEntity> bindAccount(String newPhoneNumber, String smsCode, String alipayAccount, String receive_name, String deposit_bank);

  Observable<AccountEntity> changePassword(String oldPass, String oldAgain);

  Observable<AccountEntity> logout();

  Observable<AccountEntity> getAccountByToken(String token);

  Observable<AccountEntity> uploadAvatar(okhttp3.MultipartBody.Part portrait);

  Observable<AccountEntity> resetPassword(String number, String password);
}

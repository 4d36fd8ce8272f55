package com.selmenix.data.api;

import com.selmenix.data.entity.AccountEntity;

import rx.c_2;

/**
 * Account calls; each returns a c_2 of AccountEntity, so callers read the outcome of every call,
 * including logout, from that entity.
 */
public interface AccountApi {

  c_2<AccountEntity> login(String userName, String password);

  c_2<AccountEntity> register(String userName, String password,
      String securityCode);

  c_2<AccountEntity> sendSmsCode(String userName);

  c_2<AccountEntity> updateAccount(String address, String name,
      String sex, String id_card_no, String openingBank);

  /**
   * Takes the same five profile fields as updateAccount, followed by four photo parts.
   */
  c_2<AccountEntity> uploadAccountPhotos(String address, String name,
      String sex, String id_card_no, String openingBank, okhttp3.x.b photo1,
      okhttp3.x.b photo, okhttp3.x.b photo2, okhttp3.x.b photo3);

  c_2<AccountEntity> getAccount();

  c_2<AccountEntity> refreshAccount();

  c_2<AccountEntity> bindAccount(String newPhoneNumber, String smsCode, String alipayAccount, String receive_name, String deposit_bank);

  c_2<AccountEntity> changePassword(String oldPass, String oldAgain);

  c_2<AccountEntity> logout();

  c_2<AccountEntity> getAccountByToken(String token);

  c_2<AccountEntity> uploadAvatar(okhttp3.x.b portrait);

  c_2<AccountEntity> resetPassword(String number, String password);
}

package com.selmenix.domain.repository;

import com.selmenix.domain.Account;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * 账户信息
 */
public interface AccountRepository {
    /**
     * 获取账户信息
     */
    Observable<Account> accountInfo();

    /**
     * 修改支付密码
     * 用户登录后，修改支付密码接口
     *
     * @param oldPayPassword 原支付密码
     * @param newPayPassword 新支付密码
     */
    Observable<Account> modifyPassword(String oldPayPassword, String newPayPassword);

    /**
     * 用户头像更新接口
     *
     * @param headImg 更新用户头像
     */
    Observable<Account> head(MultipartBody.Part headImg);

    /**
     * 忘记支付密码
     *
     * @param phone 手机号 必传
     * @param code  验证码 必传
     */
    Observable<Account> forgetPayPassword(String phone, String code);

    /**
     * 实名认证数据上送接口
     *
     * @param realName   姓名 必传
     * @param cardNo     证件号码 必传
     * @param certType   证件类型 必传
     * @param effectTime 有效起始日期 必传
     * @param invalidTm  有效结束日期 必传
     * @param paperFront 身份证正面照 非必传
     * @param paperBack  身份证反面照 非必传
     * @param paperHand  手持身份证照 非必传
     * @param paperOther 其他照 非必传
     */
    Observable<Account> certificates(String realName, String cardNo, String certType,
                              String effectTime, String invalidTm,
                              MultipartBody.Part paperFront, MultipartBody.Part paperBack,
                              MultipartBody.Part paperHand, MultipartBody.Part paperOther);

    /**
     * 实名认证状态查询接口
     */
    Observable<Account> cert();

    /**
     * 客户基本信息查询
     *
     * @param custIdArray 用户ID
     * @param custType    实名认证类型(0:个人用户，1:企业用户)
     */
    Observable<Account> custInfo(String custIdArray, String custType);

    /**
     * 忘记密码
     *
     * @param phone       手机号 必传
     * @param password    密码 必传
     * @param phoneVerify 验证码 必传
     */
    Observable<Account> forget(String phone, String password, String phoneVerify);

    /**
     * 参数查询
     *
     * @param paraType 参数类型
     */
    Observable<Account> paras(String paraType);

    /**
     * 用户登录
     *
     * @param phone      手机号
     * @param password   密码
     * @param osversion  版本号
     * @param registerId 设备ID
     * @param platform   1:Android; 2:IOS
     */
    Observable<Account> login(String phone, String password, String osversion,
                       String registerId, String platform);

    /**
     * 用户注册
     *
     * @param phone          手机号
     * @param password       密码
     * @param invitationCode 邀请码
     * @param phoneVerify    验证码
     * @param nickname       渠道号
     */
    Observable<Account> register(String phone, String password, String invitationCode,
                          String phoneVerify, String nickname);

    /**
     * 获取邀请码，注册用户成功后可调用此接口
     */
    Observable<Account> getInvitationCode();

    /**
     * 上传邀请码
     *
     * @param invitationCode 用户输入的邀请码
     */
    Observable<Account> upLoadInvitationCode(String invitationCode);
}

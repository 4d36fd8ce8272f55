package com.selmenix.domain.repository;

import com.selmenix.domain.Verify;

import rx.Observable;

/**
 * 验证
 */
public interface VerifyRepository {
    /**
     * 核验用户手机号和验证码接口
     * @param phone  手机号 必传
     * @param phoneVerify 手机验证码 必传
     */
    Observable<Verify> verificationVerify(String phone, String phoneVerify);

    /**
     * 手机验证码
     * @param phone  手机号 必传
     * @param custType 用户类型
     * @param verifyType 验证类型
     * @param operation 操作类型
     */
    Observable<Verify> verification(String phone, String custType, String verifyType, String operation);
}

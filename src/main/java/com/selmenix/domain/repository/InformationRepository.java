/*
 * Declares querying information of one type as an Observable of Information, used by
 * UserAgreement.
 */
package com.selmenix.domain.repository;

import com.selmenix.domain.Information;

import rx.Observable;

public interface InformationRepository {
    /**
     * 查询信息（如：协议等链接）
     * @param infoType 信息类型
     */
    Observable<Information> userAgreement(String infoType);
}

package com.selmenix.domain.repository;

import com.selmenix.domain.Information;

import rx.c_2;

/**
 * infoType selects which information entry is returned.
 */
public interface InformationRepository {
    /**
     * 查询信息（如：协议等链接）
     * @param infoType 信息类型
     */
    c_2<Information> userAgreement(String infoType);
}

package com.selmenix.domain.repository;

import com.selmenix.domain.CommonLine;
import com.selmenix.domain.CommonResult;

import java.util.Map;

import rx.Observable;

/**
 * 常用线路
 */
public interface CommonLineRepository {
    /**
     * 保存常用线路-新增和修改共用
     * @param journeys 线路参数
     */
    Observable<CommonResult> addCommonLine(Map<String, String> journeys);

    /**
     * 删除常用线路
     * @param custTraceLineId 常用线路ID
     */
    Observable<CommonResult> deleteCommonLines(String custTraceLineId, String ids);

    /**
     * 查询常用线路
     * @param cityId 城市编码（必传）
     */
    Observable<CommonLine> getCommonLines(String cityId);
}

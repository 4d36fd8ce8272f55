package com.selmenix.domain.repository;

import com.selmenix.domain.ChargeTask;

import rx.Observable;

/**
 * 移动充电任务
 */
public interface ChargeTaskRepository {
    /**
     * 我的充电任务列表
     * @param taskNo 任务单号
     * @param trolleyStatus 任务状态
     * @param pageNum 第几页
     * @param totalNum 一页条数
     */
    Observable<ChargeTask> getChargeTasks(String taskNo, String trolleyStatus, int pageNum, int totalNum);

    /**
     * 提交充电需求
     * @param planTime 预约时间
     * @param equipNo 车牌号
     * @param modelName 车型
     * @param address 地址
     * @param lon 经度
     * @param lat 纬度
     * @param remark 备注
     */
    Observable<ChargeTask> chargeTask(String planTime, String equipNo, String modelName, String address,
                                      String lon, String lat, String remark);

    /**
     * 取消充电任务
     * @param taskNo 任务单号
     * @param cancelRemark 取消原因
     */
    Observable<ChargeTask> cancelChargeTask(String taskNo, String cancelRemark);
}

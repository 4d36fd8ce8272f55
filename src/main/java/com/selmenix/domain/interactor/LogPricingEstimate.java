/*
 * Requests a pricing estimate from BillRepository.logPricingEstimate, sending prodModeId, city,
 * modelId, rentMileage and a list of LineEntry items. Values come from the constructor and can be
 * replaced together through setParam. buildUseCaseObservable forwards the fields as they stand at
 * that moment, in the same order as the parameters.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.entry.LineEntry;
import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.BillRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 订单试算
 */
public class LogPricingEstimate extends UseCase {

    private BillRepository mBillRepository;
    private String prodModeId;// 转售方式
    private String city;//城市
    private String modelId;//车型
    private String rentMileage;// 续航里程
    /**
     * The list reference is kept as is, so changes the caller makes to that list before the
     * observable is built reach the repository call.
     */
    private List<LineEntry> lineList;// 线控属性集合

    @Inject
    public LogPricingEstimate(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              BillRepository billRepository,
                              String prodModeId,
                              String city,
                              String modelId,
                              String rentMileage,
                              List<LineEntry> lineList) {
        super(threadExecutor, postExecutionThread);

        this.mBillRepository = billRepository;
        this.prodModeId = prodModeId;
        this.city = city;
        this.modelId = modelId;
        this.rentMileage = rentMileage;
        this.lineList = lineList;
    }

    public void setParam(String prodModeId, String city, String modelId, String rentMileage, List<LineEntry> lineList) {
        // This assignment order differs from the parameter order but has no effect, since each
        // field is set independently.
        this.city = city;
        this.prodModeId = prodModeId;
        this.modelId = modelId;
        this.rentMileage = rentMileage;
        this.lineList = lineList;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mBillRepository.logPricingEstimate(prodModeId, city, modelId, rentMileage, lineList);
    }
}

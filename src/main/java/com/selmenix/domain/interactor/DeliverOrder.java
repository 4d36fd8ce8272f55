/*
 * Places a delivery order through OrderRepository.deliverOrder, sending fourteen string fields
 * (time, recipient, mileage, item and requirement details, appointment, amount, insurance and
 * remark) along with two MapPosition lists. The constructor or setParam collects the data into
 * fields, and the fields are read only when the base class builds the observable, so every value
 * has to be set first. cityCode is set only by setParam; the constructor has no parameter for it.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.entry.MapPosition;
import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DeliverOrder extends UseCase {

    /**
     * Every scalar field is a String, amounts and mileage included, so this class does no numeric
     * conversion or validation.
     */
    private String planDeliverTime;
    private String cityCode;
    private String arriveName;
    private String arriveTel;
    private String expectedMileage;
    private String itemInformation;
    private String vehicleRequire;
    private String driverRequire;
    private String appointFlag;
    private String appointCustId;
    private String planDeliverAmt;
    private String insureFlag;
    private String insureAmt;
    private String remark;
    private OrderRepository orderRepository;

    /**
     * The lists are stored by reference and never copied, so changes the caller makes after
     * handing them over are seen when the observable is built.
     */
    private List<MapPosition> lineList;
    /**
     * Holds the same element type as lineList but goes to the repository as a separate argument,
     * so the two lists must not be swapped.
     */
    private List<MapPosition> prcChargeDetList;
    @Inject
    public DeliverOrder(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, OrderRepository orderRepository,
                        String planDeliverTime,
                        String arriveName,
                        String arriveTel,
                        String expectedMileage,
                        String itemInformation,
                        String vehicleRequire,
                        String driverRequire,
                        String appointFlag,
                        String appointCustId,
                        String planDeliverAmt,
                        String insureFlag,
                        String insureAmt,
                        String remark,
                        List<MapPosition> lineList,
                        List<MapPosition> prcChargeDetList) {
        super(threadExecutor, postExecutionThread);
        this.orderRepository = orderRepository;
        this.planDeliverTime = planDeliverTime;
        this.arriveName = arriveName;
        this.arriveTel = arriveTel;
        this.expectedMileage = expectedMileage;
        this.itemInformation = itemInformation;
        this.vehicleRequire = vehicleRequire;
        this.driverRequire = driverRequire;
        this.appointFlag = appointFlag;
        this.appointCustId = appointCustId;
        this.planDeliverAmt = planDeliverAmt;
        this.insureFlag = insureFlag;
        this.insureAmt = insureAmt;
        this.remark = remark;
        this.lineList = lineList;
        this.prcChargeDetList = prcChargeDetList;
    }

    /**
     * Replaces all sixteen values in one call; passing null for any of them clears it rather than
     * keeping the earlier value.
     */
    public void setParam(String planDeliverTime,
                         String cityCode,
                         String arriveName,
                         String arriveTel,
                         String expectedMileage,
                         String itemInformation,
                         String vehicleRequire,
                         String driverRequire,
                         String appointFlag,
                         String appointCustId,
                         String planDeliverAmt,
                         String insureFlag,
                         String insureAmt,
                         String remark,
                         List<MapPosition> lineList,
                         List<MapPosition> prcChargeDetList) {
        this.planDeliverTime = planDeliverTime;
        this.cityCode = cityCode;
        this.arriveName = arriveName;
        this.arriveTel = arriveTel;
        this.expectedMileage = expectedMileage;
        this.itemInformation = itemInformation;
        this.vehicleRequire = vehicleRequire;
        this.driverRequire = driverRequire;
        this.appointFlag = appointFlag;
        this.appointCustId = appointCustId;
        this.planDeliverAmt = planDeliverAmt;
        this.insureFlag = insureFlag;
        this.insureAmt = insureAmt;
        this.remark = remark;
        this.lineList = lineList;
        this.prcChargeDetList = prcChargeDetList;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Arguments follow the setParam order; fourteen of them are Strings, so reordering them
        // would still compile but would send values under the wrong names.
        return orderRepository.deliverOrder(planDeliverTime,
                cityCode,
                arriveName,
                arriveTel,
                expectedMileage,
                itemInformation,
                vehicleRequire,
                driverRequire,
                appointFlag,
                appointCustId,
                planDeliverAmt,
                insureFlag,
                insureAmt,
                remark,
                lineList,
                prcChargeDetList);
    }
}

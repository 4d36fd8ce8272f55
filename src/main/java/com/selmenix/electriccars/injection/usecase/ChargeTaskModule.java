/*
 * Carries the parameters for three charge-task use cases and builds them as named bindings:
 * getChargeTasks for a paged query, chargeTask for a new task, and cancelChargeTask. Each
 * constructor fills only the fields one of those use cases reads, so the module should be built
 * with the constructor that matches the binding the component will request. Fields a constructor
 * does not set keep their defaults, null for Strings and 0 for ints, and are passed on as such.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.CancelChargeTask;
import com.selmenix.domain.interactor.ChargeTask;
import com.selmenix.domain.interactor.GetChargeTasks;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.ChargeTaskRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ChargeTaskModule {
    /**
     * 电站编号
     */
    private String stationId;
    /**
     * 枪编号
     */
    private String gunId;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 车牌号
     */
    private String plateNumber;
    /**
     *联系电话
     */
    private String userPhone;
    private String remark;

    private String taskId;
    private String taskType;
    private String taskStatus;
    private int pageIndex;
    private int pageSize;

    /**
     * Sets nothing, so all three providers then receive nulls and zeros.
     */
    public ChargeTaskModule() {
    }

    /**
     * Fills only the two fields that provideCancelChargeTask reads.
     */
    public ChargeTaskModule(String taskId, String taskType) {
        this.taskId = taskId;
        this.taskType = taskType;
    }

    /**
     * Fills the seven fields read by provideChargeTask. taskId, taskType, taskStatus and both page
     * fields stay unset.
     */
    public ChargeTaskModule(String stationId, String gunId, String startTime, String endTime, String plateNumber, String userPhone, String remark) {
        this.stationId = stationId;
        this.gunId = gunId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.plateNumber = plateNumber;
        this.userPhone = userPhone;
        this.remark = remark;
    }

    /**
     * Fills the fields read by provideGetChargeTasks. For example, ChargeTaskModule("t1", "done",
     * 1, 20) gives GetChargeTasks taskId t1, taskStatus done, pageIndex 1 and pageSize 20. A
     * cancel binding from the same module would get taskId t1 and a null taskType.
     */
    public ChargeTaskModule(String taskId, String taskStatus, int pageIndex, int pageSize) {
        this.taskId = taskId;
        this.taskStatus = taskStatus;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @ComponentScope
    @Provides
    @Named("getChargeTasks")
    public UseCase provideGetChargeTasks(ChargeTaskRepository chargeTaskRepository, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        // taskId is also read by provideCancelChargeTask, so one module instance hands the same id
        // to both bindings.
        return new GetChargeTasks(threadExecutor, postExecutionThread, chargeTaskRepository,
                taskId, taskStatus, pageIndex, pageSize);
    }

    @ComponentScope
    @Provides
    @Named("chargeTask")
    public UseCase provideChargeTask(ChargeTaskRepository chargeTaskRepository, ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        // Seven positional String arguments in the order stationId, gunId, startTime, endTime,
        // plateNumber, userPhone, remark. The compiler cannot catch a swap among them.
        return new ChargeTask(threadExecutor, postExecutionThread, chargeTaskRepository,
                stationId, gunId, startTime, endTime, plateNumber, userPhone, remark);
    }

    @ComponentScope
    @Provides
    @Named("cancelChargeTask")
    public UseCase provideCancelChargeTask(ChargeTaskRepository chargeTaskRepository, ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        // Reads only taskId and taskType, which the two-argument constructor sets.
        return new CancelChargeTask(threadExecutor, postExecutionThread, chargeTaskRepository,
                taskId, taskType);
    }

}

/*
 * Serves the charge-task domain repository by calling the object from service.createService() and
 * mapping each emitted ChargeTaskEntity to a domain ChargeTask. All three methods share one
 * mapper, but each wraps it in its own transform class. The service and mapper are set once by
 * injection, and no other state is kept between calls.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.ChargeTaskServiceFactory;
import com.selmenix.data.entity.mapper.ChargeTaskEntityDataMapper;
import com.selmenix.domain.ChargeTask;
import com.selmenix.domain.repository.ChargeTaskRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ChargeTaskRepositoryImpl implements ChargeTaskRepository {
    /**
     * Not final, unlike the mapper's counterparts in the other repositories here, though only the
     * constructor assigns it.
     */
    private ChargeTaskServiceFactory service;
    private ChargeTaskEntityDataMapper mapper;

    @Inject
    public ChargeTaskRepositoryImpl(ChargeTaskServiceFactory service,
                                    ChargeTaskEntityDataMapper mapper) {
        this.service = service;
        this.mapper = mapper;
    }

    @Override
    public Observable<ChargeTask> getChargeTasks(String userId, String state, int currPage, int hisPage) {
        // currPage and hisPage go through as plain ints with no range or sign check here, so any
        // paging limits are left to the service.
        return service.createService()
                      .getChargeTasks(userId, state, currPage, hisPage)
                      .map(ChargeTaskListTransform.create(mapper));
    }

    @Override
    public Observable<ChargeTask> chargeTask(String chargeUserId, String connectNo, String orderNo,
                                      String userId,
                                      String connMark, String connectType, String reason) {
        // Seven String arguments are forwarded in this order; since they share one type, a swapped
        // pair still compiles, so the order must match the service method.
        return service.createService()
                      .chargeTask(chargeUserId, connectNo, orderNo, userId, connMark, connectType, reason)
                      .map(ChargeTaskTransform.create(mapper));
    }

    @Override
    public Observable<ChargeTask> cancelChargeTask(String userId, String orderNo) {
        // Each emitted result is mapped through CancelChargeTaskTransform, which casts it to
        // ChargeTaskEntity before calling the shared mapper.
        return service.createService()
                      .cancelChargeTask(userId, orderNo)
                      .map(CancelChargeTaskTransform.create(mapper));
    }
}

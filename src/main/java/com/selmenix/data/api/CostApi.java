/*
 * Declares a single rent pricing call that takes five strings and returns an Observable of
 * CostEntity.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.CostEntity;

import rx.Observable;

public interface CostApi {

  Observable<CostEntity> rentPricing(String source, String accountNo, String prcChargeNo, String orderSource,
      String balance);

}

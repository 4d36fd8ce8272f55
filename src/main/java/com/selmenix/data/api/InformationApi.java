/*
 * Declares userAgreement, which maps one query string to an Observable of InformationEntity.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.InformationEntity;

import rx.Observable;

public interface InformationApi {

  Observable<InformationEntity> userAgreement(String query);
}

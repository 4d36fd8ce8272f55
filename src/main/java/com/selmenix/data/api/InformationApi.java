package com.selmenix.data.api;

import com.selmenix.data.entity.InformationEntity;

import rx.c_2;

public interface InformationApi {

  /**
   * InformationApiImpl forwards the query unchanged to the service's getInformation.
   */
  c_2<InformationEntity> getInformation(String query);
}

/*
 * Wraps a StationEntityDataMapper as an RxJava Func1, so that StationRepositoryImpl.stationDetails
 * can pass it to Observable.map.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.StationEntity;
import com.selmenix.data.entity.mapper.StationEntityDataMapper;

import rx.functions.Func1;

final class StationDetailsMapper implements Func1 {
    private final StationEntityDataMapper mapper;

    private StationDetailsMapper(final StationEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(final StationEntityDataMapper mapper) {
        return new StationDetailsMapper(mapper);
    }

    /**
     * Uses transformChargingStation, the same conversion as the charging-station list; the cast
     * throws ClassCastException on any other item type.
     */
    public Object call(Object paramObject) {
        return this.mapper.transformChargingStation((StationEntity) paramObject);
    }
}

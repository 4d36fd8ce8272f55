/*
 * Wraps a StationEntityDataMapper as an RxJava Func1, so that StationRepositoryImpl.gunsQRCode can
 * pass it to Observable.map.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.StationEntity;
import com.selmenix.data.entity.mapper.StationEntityDataMapper;

import rx.functions.Func1;

final class GunsQrCodeMapper implements Func1 {
    private final StationEntityDataMapper mapper;

    private GunsQrCodeMapper(final StationEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(final StationEntityDataMapper mapper) {
        return new GunsQrCodeMapper(mapper);
    }

    /**
     * Goes through transformChargingStation, the same conversion as the charging-station and
     * details requests; any other item type throws ClassCastException.
     */
    public Object call(Object paramObject) {
        return this.mapper.transformChargingStation((StationEntity) paramObject);
    }
}

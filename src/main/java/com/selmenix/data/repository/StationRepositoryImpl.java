/*
 * Implements StationRepository by forwarding each query to the remote station API and converting
 * each StationEntity response into the domain Station type. Each method gets a service from
 * StationApiProvider.createApi, makes the call, and maps the result through a Func1 wrapper around
 * the shared StationEntityDataMapper. The near query uses the mapper's transform; the other three
 * use transformChargingStation.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.StationApiProvider;
import com.selmenix.data.entity.mapper.StationEntityDataMapper;
import com.selmenix.domain.Station;
import com.selmenix.domain.repository.StationRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * {@link StationRepository} for retrieving data.
 */
@Singleton
public class StationRepositoryImpl implements StationRepository {

    private final StationApiProvider api;
    /**
     * Shared by all four queries; two different methods on it are used, depending on the request.
     */
    private final StationEntityDataMapper mapper;

    /**
     * Constructs a {@link StationRepository}.
     *
     * @param api     The api provider service.
     * @param mapper  The mapper.
     */
    @Inject
    public StationRepositoryImpl(StationApiProvider api, StationEntityDataMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Observable<Station> near(String longitude, String latitude, String radius) {
        // Coordinates and radius travel as strings, so no numeric parsing or range check happens
        // in this class.
        return this.api.createApi().near(longitude, latitude, radius)
                .map(NearStationMapper.create(this.mapper));
    }

    @Override
    public Observable<Station> chargingStations(String address, String province, String city, String county,
                                                String isWorking, String recordCount, String orderType,
                                                String longitude, String latitude) {
        // The nine filters are forwarded in declaration order; swapping longitude and latitude or
        // any two filters would silently change the query, since all are strings.
        return this.api.createApi().chargingStations(address, province, city, county, isWorking, recordCount, orderType, longitude, latitude)
                .map(ChargingStationMapper.create(this.mapper));
    }

    @Override
    public Observable<Station> stationDetails(String stationComId, String longitude) {
        // Only a longitude is sent with the station id, with no latitude; the value is forwarded
        // as received.
        return this.api.createApi().stationDetails(stationComId, longitude)
                .map(StationDetailsMapper.create(this.mapper));
    }

    @Override
    public Observable<Station> gunsQRCode(String memberId) {
        // The QR-code lookup reuses transformChargingStation, so its result has the same Station
        // shape as the list and details queries.
        return this.api.createApi().gunsQRCode(memberId)
                .map(GunsQrCodeMapper.create(this.mapper));
    }
}

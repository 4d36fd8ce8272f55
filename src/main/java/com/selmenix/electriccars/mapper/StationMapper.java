/*
 * Converts Station responses into StationModel data for the charging and charge-swap maps.
 * toRentalListModels copies rental stations field by field and toChcListModels Gson-copies
 * charge-swap stations; both flatten every group into one list of stations, each given a LatLng
 * point for the map. toStationModel, toStationModelFromJson and toStationDetailModel perform the
 * same whole-object Gson round trip, so nested lists carry over wherever JSON names match. No
 * state is kept between calls, and every method throws IllegalArgumentException on a null
 * argument.
 */
package com.selmenix.electriccars.mapper;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.selmenix.domain.Station;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.util2.CoordinateUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Station对象的转换
 *
 */
@ComponentScope
public class StationMapper {

    @Inject
    public StationMapper() {
    }

    /**
     * 获取当前充电地图中的所有站点信息
     *
     * @param station 需要转换的对象
     */
    public List<StationModel.RentalGroupListBean.RentalListBean> toRentalListModels(Station station) {
        if (station == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        StationModel model = new StationModel();
        model.setRet(station.getRet());
        List<StationModel.RentalGroupListBean> gModels = new ArrayList<>();
        // The returned list flattens the stations of all groups into one list in group order; with
        // two groups of 3 and 2 stations, five entries come back.
        List<StationModel.RentalGroupListBean.RentalListBean> models = new ArrayList<>();
        // A null group list, or a group whose rental list is null, contributes nothing, so the
        // all-null case returns an empty list.
        if (station.getRentalGroupList() != null) {
            for (Station.RentalGroupListBean rentalGroupListBean : station.getRentalGroupList()) {
                StationModel.RentalGroupListBean gModel = new StationModel.RentalGroupListBean();
                gModel.setGroupCode(rentalGroupListBean.getGroupCode());
                gModel.setGroupName(rentalGroupListBean.getGroupName());
                List<StationModel.RentalGroupListBean.RentalListBean> rentalListBeans = new ArrayList<>();
                if (rentalGroupListBean.getRentalList() != null) {
                    for (Station.RentalGroupListBean.RentalListBean rentalListBean : rentalGroupListBean.getRentalList()) {
                        StationModel.RentalGroupListBean.RentalListBean dtoModel = new StationModel.RentalGroupListBean.RentalListBean();
                        dtoModel.setBusiTime(rentalListBean.getBusiTime());
                        dtoModel.setCity(rentalListBean.getCity());
                        dtoModel.setCityName(rentalListBean.getCityName());
                        dtoModel.setCounty(rentalListBean.getCounty());
                        dtoModel.setCountyName(rentalListBean.getCountyName());
                        dtoModel.setEvaNum(rentalListBean.getEvaNum());
                        dtoModel.setFreeNums(rentalListBean.getFreeNums());
                        dtoModel.setRentModels(rentalListBean.getRentModels());
                        dtoModel.setEvaScore(rentalListBean.getEvaScore());
                        // Latitude and longitude pass through CoordinateUtil.convert before being
                        // stored, and the point below is built from these stored values, so the
                        // map marker always matches the model's coordinates.
                        dtoModel.setLat(CoordinateUtil.convert(rentalListBean.getLat()));
                        dtoModel.setLon(CoordinateUtil.convert(rentalListBean.getLon()));
                        dtoModel.setPickStationId(rentalListBean.getPickStationId());
                        dtoModel.setStationAddr(rentalListBean.getStationAddr());
                        dtoModel.setStationName(rentalListBean.getStationName());
                        dtoModel.setStationHeadImgUrl(rentalListBean.getStationHeadImgUrl());
                        dtoModel.setPoint(new LatLng(dtoModel.getLat(), dtoModel.getLon()));
                        dtoModel.setServiceTel(rentalListBean.getServiceTel());
                        rentalListBeans.add(dtoModel);
                        models.add(dtoModel);
                    }
                }
                gModel.setRentalList(models);
            }
        }
        model.setRentalGroupList(gModels);
        return models;
    }

    /**
     * 获取当前充电地图中的所有站点信息
     *
     * @param stationMsg 需要转换的对象
     */
    public StationModel toStationModel(Station stationMsg) {
        if (stationMsg == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        // Serializing to JSON and reading it back as StationModel rebuilds the nested group and
        // station classes by field name, without a hand-written copy of each inner class.
        Gson gson = new Gson();
        String json = gson.toJson(stationMsg);
        return gson.fromJson(json, StationModel.class);//完成对内部类的转换
    }

    /**
     * 获取当前站点信息
     *
     * @param stationMsg 需要转换的对象
     */
    public StationModel toStationModelFromJson(Station stationMsg) {
        if (stationMsg == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        // Same conversion as toStationModel.
        Gson gson = new Gson();
        String json = gson.toJson(stationMsg);
        return gson.fromJson(json, StationModel.class);
    }

    /**
     * 获取当前充换电地图中的所有站点信息
     *
     * @param stationMsg 需要转换的对象
     */
    public List<StationModel.ChcGroupListBean.ChcListBean> toChcListModels(Station stationMsg) {
        if (stationMsg == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        // One Gson instance serves every station in the loop below.
        Gson gson = new Gson();
        List<StationModel.ChcGroupListBean.ChcListBean> chcListBeen = new ArrayList<>();
        // Null or empty group lists and station lists are skipped, so the result is empty rather
        // than null.
        if (stationMsg.getChcGroupList() != null && stationMsg.getChcGroupList().size() != 0) {
            for (Station.ChcGroupListBean chcGroupListBean : stationMsg.getChcGroupList()) {
                StationModel.ChcGroupListBean chcGroupBean = new StationModel.ChcGroupListBean();
                chcGroupBean.setGroupCode(chcGroupListBean.getGroupCode());
                chcGroupBean.setGroupName(chcGroupListBean.getGroupName());
                if (chcGroupListBean.getChcList() != null && chcGroupListBean.getChcList().size() != 0) {
                    for (Station.ChcGroupListBean.ChcListBean chcListBean : chcGroupListBean.getChcList()) {
                        // Each station is copied through JSON into the model's inner class, so
                        // only fields with matching names carry over.
                        String json = gson.toJson(chcListBean);
                        StationModel.ChcGroupListBean.ChcListBean listBean = gson.fromJson(json, StationModel.ChcGroupListBean.ChcListBean.class);
                        // Lat and lon are held as strings here and parsed with Double.parseDouble,
                        // so a null or non-numeric value throws instead of giving a point; no
                        // CoordinateUtil conversion is applied in this path.
                        listBean.setPoint(new LatLng(Double.parseDouble(listBean.getLat()), Double.parseDouble(listBean.getLon())));
                        chcListBeen.add(listBean);
                    }
                }
            }
        }
        return chcListBeen;
    }

    /**
     * 获取当前站点信息
     *
     * @param stationMsg 需要转换的对象
     */
    public StationModel toStationDetailModel(Station stationMsg) {
        if (stationMsg == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        // Same whole-object Gson copy as toStationModel.
        Gson gson = new Gson();
        String json = gson.toJson(stationMsg);
        return gson.fromJson(json, StationModel.class);
    }

}

/*
 * Converts station entities into domain Station objects. The grouped query copies ret by hand and
 * rebuilds the nested list: each group keeps its code and name, and each station in it is copied
 * field by field into a new domain object. The charging-station query instead round-trips the
 * whole entity through Gson JSON, so it carries every field whose serialized name matches in
 * Station.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.StationEntity;
import com.selmenix.domain.Station;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 车站相关实体转换
 * 
 *@category 车辆业务
 */
@Singleton
public class StationEntityDataMapper {

    @Inject
    public StationEntityDataMapper() {
    }
    
    /**
     * 车站/桩点查询（按分组）
     * @param stationEntity
     * @return
     */
    public Station transform(StationEntity stationEntity) {
    	Station station = null;
        if (stationEntity != null) {
        	station = new Station();
        	station.setRet(stationEntity.getRet());
        	// RentalGroupList
        	List<Station.RentalGroupListBean> list = new ArrayList<>();
        	// A null group list becomes an empty list, so a non-null result always has a list to
        	// iterate.
        	if(stationEntity.getRentalGroupList()!=null){
        		for(StationEntity.RentalGroupListBean allOrder : stationEntity.getRentalGroupList()){
        			Station.RentalGroupListBean bean = new Station.RentalGroupListBean();
        			bean.setGroupCode(allOrder.getGroupCode());
        			bean.setGroupName(allOrder.getGroupName());
        			
        			// RentalList
        			List<Station.RentalGroupListBean.RentalListBean> rentalListBeans = new ArrayList<>();
	        		// Within each group, a null station list likewise becomes empty; e.g. a group
	        		// with a code and name but no stations maps to that group with zero entries.
	        		if(allOrder.getRentalList()!=null){
	        			for(StationEntity.RentalGroupListBean.RentalListBean rentalListBean : allOrder.getRentalList()){
	        				// Only the fields set below are copied; any other field of the entity
	        				// station is left at the domain object's default value.
	        				Station.RentalGroupListBean.RentalListBean rental = new Station.RentalGroupListBean.RentalListBean();
	        				rental.setBusiTime(rentalListBean.getBusiTime());
	        				rental.setCity(rentalListBean.getCity());
	        				rental.setCityName(rentalListBean.getCityName());
	        				rental.setCounty(rentalListBean.getCounty());
	        				rental.setCountyName(rentalListBean.getCountyName());
	        				rental.setEvaNum(rentalListBean.getEvaNum());
	        				rental.setFreeNums(rentalListBean.getFreeNums());
	        				rental.setRentModels(rentalListBean.getRentModels());
	        				rental.setEvaScore(rentalListBean.getEvaScore());
	        				rental.setLat(rentalListBean.getLat());
	        				rental.setStationName(rentalListBean.getStationName());
	        				rental.setLon(rentalListBean.getLon());
	        				rental.setPickStationId(rentalListBean.getPickStationId());
	        				rental.setStationAddr(rentalListBean.getStationAddr());
	        				rental.setStationHeadImgUrl(rentalListBean.getStationHeadImgUrl());
	        				rental.setServiceTel(rentalListBean.getServiceTel());
	        				
	        				rentalListBeans.add(rental);
	        			}
	        		}
	        		
	        		bean.setRentalList(rentalListBeans);
	        		
        			list.add(bean);
        		}
        	}
        	
        	// Groups keep the source iteration order; nothing is sorted or filtered.
        	station.setRentalGroupList(list);
        }
        return station;
    }
    
    /**
     * 充电站查询
     * 
     * @param stationEntity
     * @return Station
     */
    public Station transformChargingStation(StationEntity stationEntity) {
    	Station station = null;
        if (stationEntity != null) {
        	// Null input returns null. Otherwise Gson copies fields by name, so unlike transform,
        	// this path needs no edit when both classes gain the same field.
        	Gson gson = new Gson();
        	String entityJsonString = gson.toJson(stationEntity);
        	station = gson.fromJson(entityJsonString, Station.class);
        }
        return station;
    }
}

/*
 * Converts Safe responses into SafeModel objects. toSafeModelList maps each query row into its own
 * SafeModel, keeping task number, time, address, status and executor details, while toSafeModel
 * returns a new model without copying any fields. Both throw IllegalArgumentException on a null
 * argument.
 */
package com.selmenix.electriccars.mapper;

import com.selmenix.domain.Safe;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.SafeModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Safe对象的转换
 *
 */
@ComponentScope
public class SafeMapper {

    @Inject
    public SafeMapper() {
    }

    public SafeModel toSafeModel(Safe safe) {
        if (safe == null) throw new IllegalArgumentException("Cannot transform a null value");

        SafeModel model = new SafeModel();
        return model;
    }

    public List<SafeModel> toSafeModelList(Safe safe) {
        if (safe == null) throw new IllegalArgumentException("Cannot transform a null value");

        // A null query list gives an empty list; otherwise the result holds one model per row in
        // source order.
        List<SafeModel> payModels = new ArrayList<>();
        if (safe.getQueryList() != null) {
            for (Safe.QueryListBean queryListBean : safe.getQueryList()) {
                SafeModel temp = new SafeModel();
                temp.setTaskNo(queryListBean.getTaskNo());
                temp.setCreateTime(queryListBean.getCreateTime());
                temp.setAddress(queryListBean.getAddress());
                temp.setSafeStatusName(queryListBean.getSafeStatusName());
                temp.setSafeStatus(queryListBean.getSafeStatus());
                temp.setExeName(queryListBean.getExeName());
                temp.setExeMobile(queryListBean.getExeMobile());
                temp.setSafeRemark(queryListBean.getSafeRemark());
                payModels.add(temp);
            }
        }
        return payModels;
    }

}

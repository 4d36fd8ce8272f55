/*
 * Converts a domain Information into an InformationModel by copying the result code and message
 * and rebuilding each info entry (content link, creation time, digest, type and title) as a new
 * model bean. Null input returns null instead of throwing.
 */
package com.selmenix.electriccars.mapper;

import com.selmenix.domain.Information;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.InformationModel;
import com.selmenix.electriccars.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class InformationModelDataMapper {

    /**
     * No-argument injectable constructor; the mapper has no dependencies.
     */
    @Inject
    public InformationModelDataMapper() {
    }

    /**
     * Transform a {@link Information} into an {@link InformationModel}.
     *
     * @param information Object to be transformed.
     * @return {@link InformationModel} if valid {@link Information} otherwise null.
     */

    public InformationModel transform(Information information) {
        // Stays null unless a source is given, which gives the null-in, null-out contract.
        InformationModel informationModel = null;
        if (information != null) {
            informationModel = new InformationModel();
            informationModel.setMsg(information.getMsg());
            informationModel.setRet(information.getRet());
            List<InformationModel.InfoListBean> infoListBeanModels = new ArrayList<>();
            // When CollectionUtils.isEmpty reports the info list empty, the early return skips
            // setInfoList. The model's info list is then left at its own default instead of
            // receiving the empty list built above.
            if (CollectionUtils.isEmpty(information.getInfoList())) {
                return informationModel;
            }

            // Entries are copied in source order, so five source entries give five model entries
            // in the same sequence.
            for (Information.InfoListBean infoListBean : information.getInfoList()) {
                InformationModel.InfoListBean infoListBeanModel = new InformationModel.InfoListBean();
                infoListBeanModel.setContentUrl(infoListBean.getContentUrl());
                infoListBeanModel.setCreateTime(infoListBean.getCreateTime());
                infoListBeanModel.setDigest(infoListBean.getDigest());
                infoListBeanModel.setInfoType(infoListBean.getInfoType());
                infoListBeanModel.setTitle(infoListBean.getTitle());
                infoListBeanModels.add(infoListBeanModel);
            }
            // Reached only when the source list had entries, so here the model receives a filled
            // list.
            informationModel.setInfoList(infoListBeanModels);
        }
        return informationModel;
    }
}

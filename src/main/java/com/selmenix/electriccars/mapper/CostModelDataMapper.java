package com.selmenix.electriccars.mapper;

import com.google.gson.Gson;
import com.selmenix.domain.Cost;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.CostModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link Cost} (in the domain layer) to {@link CostModel}.
 */
@ComponentScope
public class CostModelDataMapper {

    /**
     * The constructor is stateless and takes no arguments so the generated factory can create it.
     */
    @Inject
    public CostModelDataMapper() {
    }

    /**
     * Transform the models of the first product mode of a {@link Cost} into a list of {@link CostModel}.
     *
     * @param cost Object to be transformed.
     * @return list of {@link CostModel}, empty if the {@link Cost} has no models.
     * @throws IllegalArgumentException if {@code cost} is null.
     */
    public List<CostModel> transformModels(Cost cost) {
        if (cost == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        List<CostModel> modelBeanModels = new ArrayList<>();
        Gson gson = new Gson();
        // Only the first product mode's models are mapped. The result is empty when there are no
        // modes or the first one has no model list.
        if (cost.getProdModeList() == null || cost.getProdModeList().size() == 0
                || cost.getProdModeList().get(0).getModelList() == null) {
            return modelBeanModels;
        }
        for (Cost.ProdModeListBean.ModelListBean modelBean : cost.getProdModeList().get(0).getModelList()) {
            // Each model is copied by JSON round trip, so fields match by name and unmatched ones
            // are dropped.
            CostModel modelBeanModel = gson.fromJson(gson.toJson(modelBean), CostModel.class);
            modelBeanModels.add(modelBeanModel);
        }
        return modelBeanModels;
    }

    /**
     * Collect the products of all models of a {@link Cost} into a list of {@link CostModel.ProdListBean}.
     *
     * @param cost Object to be transformed.
     * @return list of {@link CostModel.ProdListBean}, empty if the {@link Cost} has no products.
     * @throws IllegalArgumentException if {@code cost} is null.
     */
    public List<CostModel.ProdListBean> transformProducts(Cost cost) {
        if (cost == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        List<CostModel.ProdListBean> prodListBeans = new ArrayList<>();
        if (cost.getProdModeList() == null) {
            return prodListBeans;
        }
        // Unlike transformModels, this walks every product mode and every model. Entries with a
        // null list are skipped.
        for (Cost.ProdModeListBean prodModeListBean : cost.getProdModeList()) {
            if (prodModeListBean.getModelList() == null) {
                continue;
            }
            for (Cost.ProdModeListBean.ModelListBean modelListBean : prodModeListBean.getModelList()) {
                if (modelListBean.getProdList() == null) {
                    continue;
                }
                for (Cost.ProdModeListBean.ModelListBean.ProdListBean prodListBean : modelListBean.getProdList()) {
                    CostModel.ProdListBean prodListBean1 = new CostModel.ProdListBean();
                    prodListBean1.setMandatoryType(prodListBean.getMandatoryType());
                    prodListBean1.setPProdId(prodListBean.getPProdId());
                    // The deposit value is taken from the enclosing model, so all products of one
                    // model share it.
                    prodListBean1.setDepositVal(modelListBean.getDepositVal());
                    prodListBean1.setPProdName(prodListBean.getPProdName());

                    // Each product gets its own pricing list. A product without pricing gets an
                    // empty list rather than null.
                    List<CostModel.ProdListBean.PricingCombineBean> beans = new ArrayList<>();
                    if (prodListBean.getPricingCombine() == null) {
                        // This branch sets the same fields as the code after the loop. A change to
                        // the copied fields must be made in both places.
                        prodListBean1.setPricingCombine(beans);
                        prodListBean1.setProdComments(prodListBean.getProdComments());
                        prodListBean1.setProdId(prodListBean.getProdId());
                        prodListBean1.setProdName(prodListBean.getProdName());
                        prodListBeans.add(prodListBean1);

                        continue;
                    }


                    // Only the section name and description are carried over from each pricing
                    // entry.
                    for (Cost.ProdModeListBean.ModelListBean.ProdListBean.PricingCombineBean pricingCombineBean : prodListBean.getPricingCombine()) {
                        CostModel.ProdListBean.PricingCombineBean pricingCombineBean1 = new CostModel.ProdListBean.PricingCombineBean();
                        pricingCombineBean1.setPricingSectDesc(pricingCombineBean.getPricingSectDesc());
                        pricingCombineBean1.setPricingSectName(pricingCombineBean.getPricingSectName());

                        beans.add(pricingCombineBean1);
                    }

                    prodListBean1.setPricingCombine(beans);
                    prodListBean1.setProdComments(prodListBean.getProdComments());
                    prodListBean1.setProdId(prodListBean.getProdId());
                    prodListBean1.setProdName(prodListBean.getProdName());


                    prodListBeans.add(prodListBean1);
                }

            }
        }
        return prodListBeans;
    }
}

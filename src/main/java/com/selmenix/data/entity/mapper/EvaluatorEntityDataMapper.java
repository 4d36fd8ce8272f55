/*
 * Builds a domain Evaluator from an EvaluatorEntity by copying ret and msg and then rebuilding the
 * list of order evaluations. Each evaluation in turn rebuilds its list of per-item scores. Null
 * item codes and scores become the string "0" during the copy. The class keeps no state and is
 * created by its generated factory.
 */
package com.selmenix.data.entity.mapper;

import com.selmenix.data.entity.EvaluatorEntity;
import com.selmenix.domain.Evaluator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class used to transform from EvaluatorEntity (in the data layer) to Evaluator(in the domain
 * layer) that are more meaningful for the domainLayer.
 */
@Singleton
public class EvaluatorEntityDataMapper {
    @Inject
    public EvaluatorEntityDataMapper() {
    }

    /**
     * Transform a {@link EvaluatorEntity} into a {@link Evaluator}.
     *
     * @param evaluatorEntity Object to be transformed.
     * @return {@link Evaluator} if valid {@link EvaluatorEntity} otherwise null.
     */
    public Evaluator transform(EvaluatorEntity evaluatorEntity) {
        Evaluator evaluator = null;
        if (evaluatorEntity != null) {
            evaluator = new Evaluator();
            evaluator.setRet(evaluatorEntity.getRet());
            evaluator.setMsg(evaluatorEntity.getMsg());

            // The evaluation list on the result is always a new list, and it stays empty when the
            // entity's list is null.
            List<Evaluator.OrderEvaListBean> orderEvaListBeans = new ArrayList<>();

            List<EvaluatorEntity.OrderEvaListBean> listBeans = evaluatorEntity.getOrderEvaList();
            if (null != listBeans) {
                for (EvaluatorEntity.OrderEvaListBean listBean : listBeans) {
                    Evaluator.OrderEvaListBean orderEvaListBean = new Evaluator.OrderEvaListBean();
                    orderEvaListBean.setEvaTime(listBean.getEvaTime());
                    orderEvaListBean.setEvaScore(listBean.getEvaScore());
                    orderEvaListBean.setOrderNo(listBean.getOrderNo());
                    orderEvaListBean.setEvaUserId(listBean.getEvaUserId());
                    orderEvaListBean.setEvaUserType(listBean.getEvaUserType());
                    orderEvaListBean.setEvaRemark(listBean.getEvaRemark());
                    List<Evaluator.OrderEvaListBean.OrderEvaItemListBean> orderItemListBeanList = new ArrayList<>();
                    List<EvaluatorEntity.OrderEvaListBean.OrderEvaItemListBean> orderEva = listBean.getOrderEvaItemList();
                    // Item entries are copied only when the source list exists and is non-empty.
                    // Otherwise setOrderEvaItemList is never called, and the evaluation keeps
                    // whatever item list it has by default.
                    if (null != orderEva && orderEva.size() != 0) {
                        for (EvaluatorEntity.OrderEvaListBean.OrderEvaItemListBean orderItemListBean : orderEva) {
                            Evaluator.OrderEvaListBean.OrderEvaItemListBean evaItemListBean = new Evaluator.OrderEvaListBean.OrderEvaItemListBean();
                            // Example: an item with code null and score "4" becomes code "0" and
                            // score "4"; an item with code "A" and score null becomes code "A" and
                            // score "0".
                            if (null == orderItemListBean.getEvaItemCode()) {
                                evaItemListBean.setEvaItemCode("0");
                            } else {
                               evaItemListBean.setEvaItemCode(orderItemListBean.getEvaItemCode());
                            }
                            evaItemListBean.setEvaItemCodeName(orderItemListBean.getEvaItemCodeName());
                            evaItemListBean.setEvaRemark(orderItemListBean.getEvaRemark());

                            if (null == orderItemListBean.getEvaScore()) {
                                evaItemListBean.setEvaScore("0");
                            } else {
                                evaItemListBean.setEvaScore(orderItemListBean.getEvaScore());
                            }
                            orderItemListBeanList.add(evaItemListBean);
                        }
                        // The item list is attached only after every item has been converted, and
                        // only inside the non-empty branch.
                        orderEvaListBean.setOrderEvaItemList(orderItemListBeanList);
                    }
                    orderEvaListBeans.add(orderEvaListBean);
                }
            }
            evaluator.setOrderEvaList(orderEvaListBeans);
        }
        return evaluator;
    }
}

/*
 * Pairs an evaluation view with its presenter. The view shows a DeliverOrderModel, evaluator
 * entries and an OrderModel, and supplies content, score, remark, order number and the order
 * itself. The presenter starts, submits, loads evaluators and the order, and detaches.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.domain.Evaluator;
import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.DeliverOrderModel;
import com.selmenix.electriccars.model.OrderModel;

import java.util.List;

public interface EvaluateContract {

    interface View2 extends ActivityView {

        void showDeliverOrder(DeliverOrderModel deliverOrderModel);

        void showEvaluators(List<Evaluator.OrderEvaListBean> evaluators);

        void showOrder(OrderModel orderModel);

        String getContent();

        /**
         * The score comes back as a String, unlike the int score in OrderRemarkContract.
         */
        String getScore();

        OrderModel getOrder();

        String getOrderNo();

        String getRemark();

    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();

        void submit();

        void loadEvaluators();

        void loadOrder();

    }

}

/*
 * Declares two views and one presenter. EvaluatorView lists evaluator entries and supplies a name.
 * DeliverView shows a DeliverOrderModel, evaluator entries and an OrderModel, and supplies
 * content, score, remark and order number as strings. The presenter starts, loads, refreshes,
 * loads more, submits and detaches.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.domain.Evaluator;
import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.DeliverOrderModel;
import com.selmenix.electriccars.model.OrderModel;

import java.util.List;

public interface EvaluateListContract {

    interface EvaluatorView extends ActivityView {

        void showEvaluators(List<Evaluator.OrderEvaListBean> evaluators);

        String getEvaluatorName();

    }

    interface DeliverView extends ActivityView {

        void showDeliverOrder(DeliverOrderModel deliverOrderModel);

        void showEvaluators(List<Evaluator.OrderEvaListBean> evaluators);

        void showOrder(OrderModel orderModel);

        String getContent();

        String getScore();

        String getRemark();

        String getOrderNo();

    }

    /**
     * Takes DeliverView as its BaseView type argument, so the view it is typed over is the
     * order-and-evaluation screen, not EvaluatorView.
     */
    interface Presenter extends BaseView<DeliverView> {

        void detach();

        void start();

        void loadEvaluators();

        void loadMore();

        void refresh();

        void submit();

    }

}

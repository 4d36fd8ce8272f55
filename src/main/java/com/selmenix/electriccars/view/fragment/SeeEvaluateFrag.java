/*
 * Shows one order's evaluation in read-only form. The order comes from the page data and fills the
 * number, status and car-count fields; then the presenter is asked for the evaluations, which come
 * back through showEvaluators and fill the remark text and the four rating bars. The presenter is
 * injected from the order component in onCreate and given this view in onViewCreated before
 * loadOrder runs. The progress and message callbacks are passed on to the host activity.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.selmenix.domain.Evaluator;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.EvaluateListContract;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.model.OrderCarModel;
import com.selmenix.electriccars.presenter.OrderStatusPresenter;
import com.selmenix.electriccars.transfer.PageData;
import com.selmenix.electriccars.util.OrderStatusFormatter;

import java.util.List;

import javax.inject.Inject;

public class SeeEvaluateFrag extends BaseFragment implements EvaluateListContract.EvaluatorView {

    @BindView(R.id.orderNoTv)
    TextView mOrderNoTv;
    @BindView(R.id.orderStatusTv)
    TextView mOrderStatusTv;
    @BindView(R.id.numTv)
    TextView mNumTv;
    @BindView(R.id.orderTimeTv)
    TextView mOrderTimeTv;
    @BindView(R.id.ratingLLayout)
    LinearLayout mRatingLLayout;
    @BindView(R.id.contentEdit)
    EditText mContentEdit;
    @BindView(R.id.satisfactoryRB)
    RatingBar mSatisfactoryRB;
    @BindView(R.id.healthRB)
    RatingBar mHealthRB;
    @BindView(R.id.degreeRB)
    RatingBar mDegreeRB;
    @BindView(R.id.feelRB)
    RatingBar mFeelRB;
    @BindArray(R.array.order_status)
    String[] statusArr;

    @Inject
    OrderStatusPresenter presenter;
    private OrderCarModel order;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_see_evaluate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(OrderComponent.class).inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setListView(this);
        loadOrder();
    }

    private void loadOrder() {
        // The page data must hold an OrderCarModel. It is stored in the field before submit so
        // that getEvaluatorName can read it.
        order = (OrderCarModel) PageData.getModel(activity);
        mOrderNoTv.setText(order.getOrderNo());
        mOrderStatusTv.setText(OrderStatusFormatter.formatStatus(activity, order.getOrderStatus()));
        // With no rent order list, the count field keeps whatever text the layout gives it.
        if (order.getRentOrderList() != null) {
            mNumTv.setText(getString(R.string.car_nums, order.getRentOrderList().size()));
        }
        // The remark field is disabled and the rating panel shown, because this screen only
        // displays an evaluation that already exists.
        mContentEdit.setEnabled(false);
        mRatingLLayout.setVisibility(View.VISIBLE);
        presenter.submit();//展示评价
    }

    @Override
    public void showProgress() {
        activity.showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onFinish2() {
    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        activity.showToast(msg);
    }

    @Override
    public Context getContext3() {
        return activity;
    }

    /**
     * Returns the order number of the order loaded in loadOrder; before loadOrder runs, order is
     * still null.
     */
    @Override
    public String getEvaluatorName() {
        return order.getOrderNo();
    }

    @Override
    public void showEvaluators(List<Evaluator.OrderEvaListBean> evaluateList) {
        // Only the first evaluation is shown; a null, empty or null-headed list leaves the fields
        // as loadOrder set them.
        if (evaluateList == null || evaluateList.size() == 0 || evaluateList.get(0) == null) {
            return;
        }
        Evaluator.OrderEvaListBean evaluate = evaluateList.get(0);
        mContentEdit.setText(evaluate.getEvaRemark());
        // Scores are parsed as floats and halved for the bar, so "8" shows as 4.0; a non-numeric
        // score throws NumberFormatException.
        mSatisfactoryRB.setRating(Float.valueOf(evaluate.getEvaScore()) / 2);

        if (evaluate.getOrderEvaItemList() == null || evaluate.getOrderEvaItemList().size() == 0) {
            return;
        }
        for (Evaluator.OrderEvaListBean.OrderEvaItemListBean item : evaluate.getOrderEvaItemList()) {
            // Each item code picks one of three bars, and unknown codes are ignored. If a code
            // appears twice, the later item's score overwrites the earlier one.
            switch (item.getEvaItemCode()) {
                case "0201":
                    mHealthRB.setRating(Float.valueOf(item.getEvaScore()) / 2);
                    break;
                case "0202":
                    mDegreeRB.setRating(Float.valueOf(item.getEvaScore()) / 2);
                    break;
                case "0203":
                    mFeelRB.setRating(Float.valueOf(item.getEvaScore()) / 2);
                    break;
                default:
                    break;
            }
        }
    }
}

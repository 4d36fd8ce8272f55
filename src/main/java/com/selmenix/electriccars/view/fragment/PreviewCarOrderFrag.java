/*
 * Confirms a car rental before it is placed. onViewCreated attaches the order presenter, reads the
 * car from the arguments, fills the header, time, station and deposit views from it, wires the
 * submit button and asks the presenter to resume. The presenter answers with showCosts for the
 * pricing list. After submitOrder it answers with showOrder, which starts payment. Along the way
 * the presenter reads the car, pick-up time and car count through getCar, getPlate and getTotal.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.CostContract;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.CostModel;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.OrderPresenter2;
import com.selmenix.electriccars.util2.CollectionUtils;
import com.selmenix.electriccars.util2.FrescoUtils;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * 确认租车订单：车型、数量、取车时间和网点、计价项目和押金，提交后去支付。
 * The car comes in the arguments under "carModel". Under the contract names getTotal is the number
 * of cars and getPlate the pick-up time.
 */
public class PreviewCarOrderFrag extends BaseFragment implements CostContract.View2 {

    @Inject
    OrderPresenter2 presenter;

    /**
     * These fields are assigned by view binding from their ids. onViewCreated reads them, so
     * binding must already have run by then.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.headIv)
    SimpleDraweeView mHeadIv;
    @BindView(R.id.carModelNameTv)
    TextView mCarModelNameTv;
    @BindView(R.id.numsTv)
    TextView mNumsTv;
    @BindView(R.id.tab1Tv)
    TextView mTab1Tv;
    @BindView(R.id.tab2Tv)
    TextView mTab2Tv;
    @BindView(R.id.checkRL)
    FrameLayout mCheckRL;
    @BindView(R.id.timeTv)
    TextView mTimeTv;
    @BindView(R.id.timeLLayout)
    LinearLayout mTimeLLayout;
    @BindView(R.id.stationNameTv)
    TextView mStationNameTv;
    @BindView(R.id.distanceTv)
    TextView mDistanceTv;
    @BindView(R.id.bondTv)
    TextView mBondTv;
    @BindView(R.id.bondPriceTv)
    TextView mBondPriceTv;
    @BindView(R.id.bondRemarks)
    TextView mBondRemarks;
    @BindView(R.id.submitBtn)
    Button mSubmitBtn;

    /**
     * Set from the arguments in onViewCreated. getPlate, getTotal and showOrder dereference it, so
     * it must be non-null by the time the presenter calls them.
     */
    private CarModel car;

    @Override
    protected int getLayoutId() {
        return R.layout.preview_order_car;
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
        presenter.attachView(this);
        // Needs an arguments bundle. Without a carModel entry, car stays null and the views below
        // keep their layout text.
        car = getArguments().getParcelable("carModel");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setNestedScrollingEnabled(false);
        if (car != null) {
            mHeadIv.setController(FrescoUtils.buildController(car.getModelHeadImgUrl()));
            mCarModelNameTv.setText(car.getModelName());
            mTab1Tv.setText(getString(R.string.car_model_loadNums, car.getLoadNum()));
            mTab2Tv.setText(getString(R.string.car_model_freeNums, car.getFreeNums()));
            mNumsTv.setText(getString(R.string.car_nums, car.getNum()));
            mTimeTv.setText(car.getTime());
            mStationNameTv.setText(car.getStationName());
            // The distance is passed to the format as a float.
            mDistanceTv.setText(getString(R.string.distance, (float) car.getDistance()));
            mBondPriceTv.setText(getString(R.string.rmb_s, car.getDepositVal()));
        }
        mSubmitBtn.setOnClickListener(PreviewCarOrderFragClickListener.create(this));
        // Loads the pricing items of this model.
        presenter.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Checked because the field is null when injection did not run.
            presenter.destroy();
        }
    }

    /**
     * 提交订单
     */
    static void onPreviewAccessClick(PreviewCarOrderFrag fragment, View view) {
        // Static and given the fragment explicitly, so it reaches the presenter only through that
        // argument.
        fragment.presenter.submitOrder();
    }

    @Override
    public void showCosts(List<CostModel.ProdListBean> costs) {
        // Each call installs a new adapter, so a later result replaces the whole list instead of
        // adding to it.
        mRecyclerView.setAdapter(new QuickAdapter<CostModel.ProdListBean>(activity, R.layout.rv_itme_cost_details, costs) {
            @Override
            protected void convert(RecyclerHolder holder, CostModel.ProdListBean item, int position) {
                holder.setVisible(R.id.headLLayout, false);
                holder.setText(R.id.nameTv, item.getProdName());
                // Only the first pricing section's name is shown; an empty combine list gives an
                // empty text.
                holder.setText(R.id.centerTv, CollectionUtils.isEmpty(item.getPricingCombine()) ? ""
                        : item.getPricingCombine().get(0).getPricingSectName());
                // The money column is always blank in this preview.
                holder.setText(R.id.moneyTv, "");
                holder.setText(R.id.bottomTv, item.getProdComments());
            }
        });
    }

    /**
     * The order is placed: it goes to payment with the pick-up time and place shown there.
     */
    @Override
    public void showOrder(OrderModel orderModel) {
        // Only number, status and amount come from the server's order. The type is fixed to 01,
        // and time and address are copied from the car this screen was opened with.
        OrderModel payModel = new OrderModel();
        payModel.setOrderNo(orderModel.getOrderNo());
        payModel.setOrderStatus(orderModel.getOrderStatus());
        payModel.setPayMoney(orderModel.getPayMoney());
        payModel.setOrderType("01");
        payModel.setTime(car.getTime());
        payModel.setAddress(car.getStationName());
        Navigator.openPayOrder(activity, payModel);
    }

    @Override
    public CarModel getCar() {
        return car;
    }

    @Override
    public String getPlate() {
        return car.getTime();
    }

    @Override
    public int getTotal() {
        return car.getNum();
    }

    @Override
    public void showProgress() {
        activity.showProgressDialog();
    }

    @Override
    public void hideProgress() {
        activity.hideProgressDialog();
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
}

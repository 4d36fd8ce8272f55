/*
 * Shows the details of one charge station in a single RecyclerView. Dependency injection runs in
 * onCreate so that onViewCreated can attach the presenter and then call loadData, whose only step
 * is presenter.detach(). The view callbacks the presenter invokes either fill the list
 * (showStation) or leave this screen (showStationDetail). Progress, toast and message requests all
 * go through the host activity.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.StationNavContract;
import com.selmenix.electriccars.di.component.CarRentalComponent;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.StationPresenter3;
import com.selmenix.electriccars.view.adapter.ChargeDetailsAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import javax.inject.Inject;

/**
 * 充电桩
 */
public class ChargeStationFragment extends BaseFragment implements StationNavContract.View2 {

    /**
     * Filled by the injection in onCreate, so it is non-null from onViewCreated onward.
     */
    @Inject
    public StationPresenter3 presenter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private SimpleDraweeView stationPhoto;
    private TextView nameTv;
    private TextView addressTv;
    private TextView priceTv;
    private TextView distanceTv;
    private QuickAdapter<StationModel.GunListBean> gunAdapter;
    private HeaderAndFooterWrapper headerFooterWrapper;
    private TextView timeTv;
    private TextView stateTv;
    private TextView powerTv;
    private TextView feeTv;
    private LinearLayout infoLayout;

    private StationModel.ChcGroupListBean.ChcListBean chargeStation;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge_station;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which dereferences presenter without a null check.
        getComponent(CarRentalComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching before loadData means any callback the presenter makes during that call
        // already has this fragment to reach.
        presenter.attachView(this);
        loadData();
    }

    private void loadData() {
        presenter.detach();
    }

    @Override
    public void showProgress() {
        activity.showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        activity.hideLoadingDialog();
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void showToast(String message) {
        activity.showToast(message);
    }

    @Override
    public void showMessage(String message) {
        // showMessage and showToast behave the same here: both end in the activity's toast.
        activity.showToast(message);
    }

    @Override
    public Context getContext3() {
        // Hands the presenter the host activity as its Context.
        return activity;
    }

    @Override
    public void showStation(StationModel station) {

        // Each call builds a new adapter from the given station and replaces whatever the list
        // showed before. The fragment itself is passed in alongside the activity.
        ChargeDetailsAdapter gunDetailsAdapter = new ChargeDetailsAdapter(this, activity, station);

        // A new layout manager is set on every call together with the adapter, so repeated calls
        // start the list from a fresh layout.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(gunDetailsAdapter);

    }

    @Override
    public void showStationDetail(StationModel station) {
        // Does not touch the list: the station goes straight to the charge-order preview screen.
        Navigator.openPreviewChargeOrder(activity, station);
    }

}

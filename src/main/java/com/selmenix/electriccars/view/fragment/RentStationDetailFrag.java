/*
 * Fills a station detail screen from a station object passed in the fragment arguments and offers
 * a button to rent there. Injection in onCreate must run before onViewCreated, which attaches this
 * view to the presenter, binds the views and, only when a station was passed, shows it and calls
 * the presenter. The station field is the state that ties the methods together: showRentals
 * updates its distance, getSelectedRental hands it to the presenter, and the rent button passes it
 * on to the rental screen.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.contract.RentalCarContract;
import com.selmenix.electriccars.di.component.CarRentalComponent;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.NearStationPresenter;
import com.selmenix.electriccars.view.activity.CarRentalAct;
import com.selmenix.electriccars.view.activity.NearAct;
import com.selmenix.electriccars.view.adapter.RentStationDetailCarModelAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 租车点详情：站点名称、地址、站长电话、营业时间、距离和该站的车型；“立即租车”进入租车页。
 * The station comes in the arguments under "station"; the presenter loads the stations around the
 * stored position and then the car models of this one.
 */
public class RentStationDetailFrag extends BaseFragment implements RentalCarContract.View2 {

    /**
     * Supplied by CarRentalComponent in onCreate and null until then.
     */
    @Inject
    NearStationPresenter presenter;

    /**
     * Read from the arguments in onViewCreated. It stays null when no "station" argument was
     * given, and then nothing is shown and the presenter is not called.
     */
    private StationModel.RentalGroupListBean.RentalListBean station;

    private TextView mNameTv;
    private TextView mAddressTv;
    private TextView mTelTv;
    private TextView mTimeTv;
    private TextView mDistanceTv;
    /**
     * Created in onViewCreated; showCars replaces its whole content on each call.
     */
    private RentStationDetailCarModelAdapter carAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rent_station_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which uses the presenter field.
        getComponent(CarRentalComponent.class).inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before the presenter call below so that results can reach this view.
        presenter.attachView(this);
        station = getArguments() != null
                ? (StationModel.RentalGroupListBean.RentalListBean) getArguments().getParcelable("station") : null;
        mNameTv = (TextView) view.findViewById(R.id.rentStationNameTv);
        mAddressTv = (TextView) view.findViewById(R.id.rentStationAddressTv);
        mTelTv = (TextView) view.findViewById(R.id.rentStationTelTv);
        mTimeTv = (TextView) view.findViewById(R.id.rentStationTimeTv);
        mDistanceTv = (TextView) view.findViewById(R.id.rentStationDistanceTv);
        RecyclerView carRecyclerView = (RecyclerView) view.findViewById(R.id.rentStationCarRecyclerView);
        carRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        carAdapter = new RentStationDetailCarModelAdapter(activity);
        // The models are only shown here; choosing one happens on the rental screen.
        carAdapter.setSelectable(false);
        carRecyclerView.setAdapter(carAdapter);
        view.findViewById(R.id.rentStationRentBtn).setOnClickListener(this::onRentClick);
        if (station != null) {
            // Fills the text fields at once from the passed station, before any presenter result
            // arrives.
            showRental(station);
            presenter.detach();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.showError();
        }
    }

    /**
     * 立即租车；未登录时先登录
     */
    void onRentClick(View view) {
        // Without a login, this click only opens the login screen and the rental screen is not
        // opened.
        if (AppContext.initExtras().isLoggedIn()) {
            // ActivityStack is asked to finish the CarRentalAct and NearAct screens before the
            // rental detail opens with this station.
            ActivityStack.getInstance().finishActivityOfClass(CarRentalAct.class);
            ActivityStack.getInstance().finishActivityOfClass(NearAct.class);
            Navigator.openCarRentalDetail(activity, station);
        } else {
            Navigator.openLogin((Context) activity);
        }
    }

    @Override
    public void showRental(StationModel.RentalGroupListBean.RentalListBean rental) {
        mNameTv.setText(rental.getStationName());
        mAddressTv.setText(rental.getStationAddr());
        // Only a service number of exactly "0" is replaced, so "0" gives "站长电话: 暂无"; any other
        // value is appended as it comes.
        mTelTv.setText("站长电话: " + ("0".equals(rental.getServiceTel()) ? "暂无" : rental.getServiceTel()));
        mTimeTv.setText("营业时间: " + rental.getBusiTime());
        // The distance is cast to float to fill the format arguments of R.string.distance.
        mDistanceTv.setText(getString(R.string.distance, (float) rental.getDistance()));
    }

    @Override
    public void showRentals(List<StationModel.RentalGroupListBean.RentalListBean> rentals) {
        // The distance of this station is the one measured from the current position.
        for (StationModel.RentalGroupListBean.RentalListBean rental : rentals) {
            // Stations are matched by pickStationId. Every match overwrites the distance, so the
            // last match in the list wins.
            if (rental.getPickStationId() == station.getPickStationId()) {
                station.setDistance(rental.getDistance());
            }
        }
    }

    @Override
    public void showCars(List<CarModel> cars) {
        // Clearing first keeps a repeated call from listing the models twice.
        carAdapter.clear();
        carAdapter.addAll(cars);
    }

    @Override
    public StationModel.RentalGroupListBean.RentalListBean getSelectedRental() {
        // The same object the arguments gave, carrying any distance set by showRentals.
        return station;
    }

    /**
     * The presenter reads the position as latitude (getStationAddress) and longitude
     * (getStationName2).
     */
    @Override
    public String getStationAddress() {
        // Both values are read from the hosting activity's preferences at call time, so they
        // follow the last stored position.
        return activity.getPreference("lat");
    }

    @Override
    public String getStationName2() {
        return activity.getPreference("lon");
    }

    @Override
    public void showEmpty() {
    }

    public void showError(String msg) {
        // Error text goes out as a toast, like the other messages.
        showToast(msg);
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

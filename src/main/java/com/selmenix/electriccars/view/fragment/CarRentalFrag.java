/*
 * Booking screen for renting a car from a station. The station arrives in the "station" argument,
 * the pickup time defaults to ten minutes from now, and the presenter fills the screen through the
 * View2 callbacks. setupViews builds the car list, the date picker and the default time, then
 * calls presenter.detach(). showRental fills in the station name, distance and address, showCars
 * loads the cars and reveals the bottom bar, and showRentals wires the station row to the map
 * screen. On Next, the chosen car gets the time, station name, distance and address copied onto
 * it, and the car order preview opens.
 */
package com.selmenix.electriccars.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.RentalCarContract;
import com.selmenix.electriccars.di.component.CarRentalComponent;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.NearStationPresenter;
import com.selmenix.electriccars.view.adapter.DefaultSingleAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;
import com.selmenix.electriccars.view.widget.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CarRentalFrag extends BaseFragment implements OnDateSetListener,
        RentalCarContract.View2{

    @BindView(R.id.timeLLayout)
    LinearLayout mTimeLLayout;
    @BindView(R.id.timeTv)
    TextView mTimeTv;
    @BindView(R.id.stationNameTv)
    TextView mStationNameTv;
    @BindView(R.id.distanceTv)
    TextView mDistanceTv;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nextBtn)
    Button mNextBtn;
    @BindView(R.id.getStationLLayout)
    LinearLayout mStationLLayout;
    @BindView(R.id.bottomLLayout)
    LinearLayout mBottomLLayout;

    private TimePickerDialog timePicker;
    private CarModel selectedCar;

    private DefaultSingleAdapter carAdapter;
    /**
     * Read from the "station" argument in onCreate and handed out by getSelectedRental; stays null
     * when the fragment has no arguments.
     */
    private StationModel.RentalGroupListBean.RentalListBean station;

    /**
     * Holds the last station shown or picked; null until one arrives.
     */
    private String stationAddress;
    private double distance;
    /**
     * Created only by showStationPicker; onDestroy dismisses it if it exists.
     */
    private AlertDialog stationDialog;

    private Dialog dialog;
    private CustomDatePicker datePicker;
    /**
     * Shared by setupViews and formatTime; it uses the default locale, unlike the Locale.CHINA
     * formatter inside setupViews.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Inject
    NearStationPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_rental;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            station = getArguments().getParcelable("station");
        }
        // Injection runs after the arguments are read and before onViewCreated, which attaches
        // this view to the presenter.
        getComponent(CarRentalComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is told about resume, stop and destroy; onResume and onDestroy check it
        // for null, onStop does not.
        if (presenter != null) {
            presenter.showLoading();
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before setupViews, whose last step calls presenter.detach().
        presenter.attachView(this);

        // The adapter, picker and default time are set up each time the view is created.
        setupViews();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.showError();
        }
        if(stationDialog != null){
            stationDialog.dismiss();
        }
    }

    private void setupViews() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        sf.format(new Date());
        Calendar nextDay = Calendar.getInstance();
        // The picker's lower bound is now plus ten minutes; at 23:55, for example, the start rolls
        // over to 00:05 of the next day.
        nextDay.add(Calendar.MINUTE, 10);
        String tomorrow = sf.format(nextDay.getTime());
        mTimeTv.setText(tomorrow);
        // Six more days are added to the same Calendar, so the upper bound is six days after the
        // lower bound at the same clock time.
        nextDay.add(Calendar.DAY_OF_YEAR, 6);
        String nextWeek = sf.format(nextDay.getTime());

        carAdapter = new DefaultSingleAdapter(getActivity());
        mRecyclerView.setAdapter(carAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The picker writes its chosen string straight into mTimeTv, which onNextClick later
        // reads.
        datePicker = new CustomDatePicker(activity, new CustomDatePicker.DateSelectListener() {
            @Override
            public void onDateSelected(String s) {
                mTimeTv.setText(s);
            }
        }, tomorrow, nextWeek);
        datePicker.enableTimeSelection(true);
        datePicker.setLooping(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTimeLLayout.setOnClickListener(this::showDatePicker);

        Date now1 = new Date();
        // 10 * 60 * 1000 = 600000 ms, ten minutes. This text replaces the one set above and is
        // formatted by dateFormat in the default locale.
        now1.setTime(now1.getTime() + 10 * 60 * 1000);
        mTimeTv.setText(dateFormat.format(now1));

        // Kept last so carAdapter and the picker already exist if showCars or a click comes back
        // from here.
        presenter.detach();
    }

    void showDatePicker(View view) {
        // Opens the picker at the displayed time, so it starts from the default or the last
        // choice.
        datePicker.show(mTimeTv.getText().toString());
    }

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millseconds) {
        // formatTime drops seconds, so a time of 09:10:45 shows as 09:10.
        String text = formatTime(millseconds);
        mTimeTv.setText(text);
    }

    private String formatTime(long millseconds) {
        Date date = new Date(millseconds);
        return dateFormat.format(date);
    }

    // --------------------------------View2 接口实现-----------------------------------

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void showProgress() {
        activity.showLoading();
    }

    @Override
    public void hideProgress() {
        activity.hideLoading();
    }

    @Override
    public void showToast(String message) {
        activity.showToast(message);
    }

    @Override
    public void showMessage(String message) {
        activity.showToast(message);
    }

    @Override
    public Context getContext3() {
        return activity;
    }

    @Override
    public void showRental(StationModel.RentalGroupListBean.RentalListBean rental) {
        // distance and stationAddress are kept so that onNextClick can copy them onto the chosen
        // car.
        mProgressBar.setVisibility(View.GONE);
        mStationNameTv.setText(rental.getStationName());
        distance = rental.getDistance();
        mDistanceTv.setText(getString(R.string.distance, distance));
        stationAddress = rental.getStationAddr();
    }

    @Override
    public void showRentals(List<StationModel.RentalGroupListBean.RentalListBean> rentals) {
        // The list passed in is not used here; the station row just opens the nearby map screen.
        mStationLLayout.setOnClickListener(this::openStationMap);
    }

    void openStationMap(View view){
        Navigator.openNear(activity);
    }

    @Override
    public StationModel.RentalGroupListBean.RentalListBean getSelectedRental() {
        // Null when no "station" argument was given.
        return station;
    }

    @Override
    public void showEmpty() {
        // Only the spinner is hidden; the car list and the bottom bar keep their state.
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showCars(List<CarModel> cars) {
        // Old cars are removed before the new ones are added, so each call replaces the whole
        // list.
        carAdapter.clear();
        carAdapter.addAll(cars);
        // Position 0 is selected even when the list is empty.
        carAdapter.setSelectedPosition(0);
        // Next is enabled only for a non-empty list, so onNextClick always has a car at the selected
        // position.
        if (cars != null && cars.size() != 0) {
            mNextBtn.setEnabled(true);
        } else {
            mNextBtn.setEnabled(false);
        }
        mNextBtn.setOnClickListener(this::onNextClick);
        // The bottom bar is shown on every call, even when Next stays disabled.
        mBottomLLayout.setVisibility(View.VISIBLE);
    }

    void onNextClick(View view) {
        // An empty time text stops here with a toast, before any car is read.
        if (TextUtils.isEmpty(mTimeTv.getText())) {
            showToast(getString(R.string.car_get_time));
        } else {
            // Reads the adapter's selected row, which showCars set to position 0.
            CarModel selectedCar = carAdapter.getItem(carAdapter.getSelectedPosition());
            selectedCar.setTime(mTimeTv.getText().toString());
            selectedCar.setStationName(mStationNameTv.getText().toString());
            // distance and stationAddress hold whatever the last showRental or dialog pick stored;
            // stationAddress is null if neither has run.
            selectedCar.setDistance(distance);
            selectedCar.setAddress(stationAddress);
            Navigator.openPreviewCarOrder(activity, selectedCar);
        }
    }

    @Override
    public String getStationName2() {
        // Returns the activity's saved string under the key "lon".
        return activity.getSavedString("lon");
    }

    @Override
    public String getStationAddress() {
        // Returns the activity's saved string under the key "lat".
        return activity.getSavedString("lat");
    }

    /**
     * Station list dialog. Picking a row updates the shown name and distance and the stored
     * address, asks the presenter for that station's cars by its pick station id, and closes the
     * dialog.
     */
    private void showStationPicker(final List<StationModel.RentalGroupListBean.RentalListBean> stations) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_stations, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        QuickAdapter<StationModel.RentalGroupListBean.RentalListBean> adapter = buildStationAdapter(stations);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerHolder holder, Object o, int position) {
                // position indexes the captured list, which works because buildStationAdapter
                // renders that same list in the same order.
                distance = stations.get(position).getDistance();
                stationAddress = stations.get(position).getStationAddr();
                mStationNameTv.setText(stations.get(position).getStationName());
                mDistanceTv.setText(getString(R.string.distance, distance));
                presenter.selectCar(stations.get(position).getPickStationId());
                // stationDialog is assigned below, after this listener is set; it is non-null here
                // because a row can only be clicked once show() has returned.
                stationDialog.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerHolder holder, Object o, int position) {
                return false;
            }
        });
        stationDialog = new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.stationsTitle))
                .setView(view)
                .show();
    }

    private QuickAdapter<StationModel.RentalGroupListBean.RentalListBean> buildStationAdapter(List<StationModel.RentalGroupListBean.RentalListBean> stations) {
        return new QuickAdapter<StationModel.RentalGroupListBean.RentalListBean>(activity, R.layout.rv_item_station, stations) {
            @Override
            protected void convert(RecyclerHolder holder, StationModel.RentalGroupListBean.RentalListBean item, int position) {
                // Each row shows only the station name, in titleTv.
                holder.setText(R.id.titleTv, item.getStationName());
            }
        };
    }
}

/*
 * Shows nearby car-rental or charging stations as markers on a Baidu map and opens a bottom sheet
 * with details when one is tapped. The fragment is the station presenter's view: checking a tab
 * releases the presenter and starts one kind of load, and the results arrive in showRentalList or
 * showChcList. Those callbacks rebuild the stations list and add markers that carry their bean. A
 * Baidu LocationClient feeds LocationListener, which draws the user's position and centres the map
 * on the first reading. On a network reading it may also store the city and coordinate preferences
 * and reload. EventBus events switch tabs or focus one station, and the bus registration spans
 * onCreate to onDestroy.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.AppApplication;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.contract.StationContract;
import com.selmenix.electriccars.di.component.MainComponent;
import com.selmenix.electriccars.geo.LocationHelper;
import com.selmenix.electriccars.model.Location;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.StationPresenter;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.view.activity.CarRentalAct;
import com.selmenix.electriccars.view.activity.NearAct;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;
import com.selmenix.electriccars.view.widget.BottomSheetDialog;
import com.selmenix.electriccars.view.widget.RouteDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both station view contracts, so one presenter serves both tabs; the last list shown
 * decides which marker click and sheet dismiss handlers are active.
 */
public class NearMapFrag extends BaseFragment implements BaiduMap.OnMapLoadedCallback,
        StationContract.RentalView, StationContract.ChcView {

    @BindView(R.id.carRB)
    RadioButton mCarRB;
    @BindView(R.id.chargeRB)
    RadioButton mChargeRB;
    @BindView(R.id.nearRG)
    RadioGroup mNearRG;
    @BindView(R.id.myLocationIv)
    ImageView mMyLocationIv;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.searchCard)
    CardView cardView;

    /**
     * Map controller taken from mMapView in setupMap; markers, camera moves and the location layer
     * all go through it.
     */
    private BaiduMap baiduMap;
    /**
     * One sheet is built in initView and reused for both station kinds; the show methods toggle
     * its inner views rather than rebuild them.
     */
    private BottomSheetDialog bottomSheet;
    /**
     * Latest reading from LocationListener; route dialogs start from it and fall back to the
     * stored preferences while it is null.
     */
    private Location currentLocation;
    /**
     * The map's initial centre, and the origin for distances while the lat or lon preference is
     * empty.
     */
    private static final LatLng defaultLatLng = new LatLng(22.56, 114.064);
    private MapStatusUpdate initialMapStatus;
    @Inject
    StationPresenter presenter;
    private LocationClient locationClient;
    /**
     * True until a reading has centred the map; the my-location icon sets it again so the next
     * reading recentres.
     */
    private boolean firstFix = true;
    /**
     * Guards the city seeding in LocationListener so it runs at most once per fragment instance.
     */
    private boolean cityPending = true;

    /**
     * App-wide location helper, fetched in resumeLocating and nulled in onDestroy; the list
     * callbacks also use it to compute distances.
     */
    private LocationHelper mapManager;
    private Marker currentMarker;
    /**
     * Registered on locationClient in setupMap and unregistered in onDestroy.
     */
    public LocationListener locationListener = new LocationListener();
    /**
     * Last rental list received; showRentalStation searches it for rent models when the tapped
     * bean has none.
     */
    private List<StationModel.RentalGroupListBean.RentalListBean> rentalList;

    private TextView titleView;
    private LinearLayout chargeLayout;
    private RecyclerView carRecycler;
    private TextView pointView;
    private ImageView stationIcon;
    private TextView rentalView;
    private TextView chargeView;
    private TextView slowView;
    private TextView fastView;
    private TextView navView;
    private TextView addressView;

    /**
     * Stations of the current tab in list order; each list callback clears and refills it, and the
     * search screen receives it.
     */
    private List<StationModel> stations = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_near_map;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView must see each lifecycle step; onPause and onDestroy forward the others.
        mMapView.onResume();
        // Restarts both location sources; onPause stops the helper and onStop stops the client.
        resumeLocating();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the presenter before any view callback can use it.
        getComponent(MainComponent.class).inject(this);
        // Camera update to the default centre, which setupMap applies so the map shows something
        // before the first reading.
        initialMapStatus = MapStatusUpdateFactory.newLatLng(defaultLatLng);
        // Activates the @Subscribe methods below; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        setupMap();

        bottomSheet = new BottomSheetDialog(activity);
        // The content is inflated with no parent, so explicit match-parent width and wrap-content
        // height are set before it goes into the dialog.
        LinearLayout view = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_charge_station, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        // Every sheet view is looked up once here; showRentalStation and showChargeStation only
        // change text, visibility and listeners.
        chargeLayout = (LinearLayout) view.findViewById(R.id.chargeLLayout);
        carRecycler = (RecyclerView) view.findViewById(R.id.carRecyclerView);
        titleView = (TextView) view.findViewById(R.id.titleTv);
        fastView = (TextView) view.findViewById(R.id.fastTv);
        slowView = (TextView) view.findViewById(R.id.slowTv);
        addressView = (TextView) view.findViewById(R.id.addressTv);
        pointView = (TextView) view.findViewById(R.id.pointTv);
        stationIcon = (ImageView) view.findViewById(R.id.stationIv);
        chargeView = (TextView) view.findViewById(R.id.chargeTv);
        rentalView = (TextView) view.findViewById(R.id.rentalTv);
        navView = (TextView) view.findViewById(R.id.navTv);
        bottomSheet.setContentView(view);
        // Clears the background of the design library's sheet container so only the inflated
        // layout draws one.
        bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the rental view before initListeners checks the car tab,
        // which starts a load.
        presenter.setRentalListener(this);
        // Listeners are wired on every creation, including when state is restored.
        initListeners();
    }

    private void resumeLocating() {
        if (mapManager == null) {
            mapManager = ((AppApplication) activity.getApplicationContext()).locationManager;
        }
        mapManager.startLocation();
        // setupMap already started the client; starting it here covers resumes after onStop
        // stopped it.
        locationClient.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // Only the helper stops here; the client keeps delivering readings until onStop.
        mapManager.stopLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            // Detaches the listener so the client stops calling into this fragment; the map view
            // is destroyed last.
            locationClient.unRegisterLocationListener(locationListener);
        }
        mapManager = null;
        mMapView.onDestroy();
    }

    private void initListeners() {
        Bundle bundle = getArguments();
        // With a NearAct argument of true the tabs and search card are hidden; the car tab is
        // still checked below, so rental stations load.
        if (bundle != null) {
            boolean isNear = bundle.getBoolean("NearAct");
            if (isNear) {
                mCarRB.setVisibility(View.GONE);
                mChargeRB.setVisibility(View.GONE);
                cardView.setVisibility(View.GONE);
            }
        }
        // The icon only sets firstFix again; with the 1000 ms scan span the map recentres at zoom
        // 14 on the next reading, about a second later.
        mMyLocationIv.setOnClickListener(this::resetFirstFix);
        mNearRG.setOnCheckedChangeListener(this::onTabChecked);
        // Checked after the change listener is attached, so the rental stations load once this
        // page listens; NearListFrag, added with it, listens before the reply arrives.
        mCarRB.setChecked(true);
        cardView.setOnClickListener(this::onSearchClick);
    }

    void resetFirstFix(View view) {
        firstFix = true;
    }

    void onTabChecked(RadioGroup group, int checkedId) {
        // Reads the group's current selection rather than checkedId; both tabs release the
        // presenter before starting a new load, and any other id does nothing.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.carRB:
                presenter.release();
                presenter.loadStations();
                break;
            case R.id.chargeRB:
                presenter.release();
                presenter.onResume();
                break;
        }
    }

    void onSearchClick(View view) {
        // The cast holds because stations is created as an ArrayList and is only cleared and
        // refilled, never replaced.
        Navigator.openSearch(activity, (ArrayList<StationModel>) stations);
    }

    @Override
    protected void setListButton() {
        super.setListButton();
        // Sets the list-button image on the host activity only while this page is visible.
        if (isVisibleToUser) {
            activity.setRightImage(R.mipmap.near_btn_list_nor_1);
        }
    }

    @Override
    protected void onPageVisible() {
        super.onPageVisible();
        if (!isDataLoaded) {
            if (isVisibleToUser) {

            }
        }
    }

    private void setupMap() {
        // Hides zoom controls and moves the logo to the bottom right; the default centre stays
        // until a reading arrives.
        mMapView.showZoomControls(false);
        mMapView.setLogoPosition(LogoPosition.logoPostionRightBottom);
        mMapView.getMap().setMapStatus(initialMapStatus);
        baiduMap = mMapView.getMap();
        // Enables the location layer that setMyLocationData in LocationListener draws on.
        baiduMap.setMyLocationEnabled(true);

        locationClient = new LocationClient(activity);
        locationClient.registerLocationListener(locationListener);
        // Asks for GPS, bd09ll coordinates to match the map, and one reading every 1000 ms, so
        // LocationListener runs about once a second while the client runs.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    @Override
    public void onMapLoaded() {
    }

    @Override
    public String getName() {
        // The presenter reads its inputs through these contract getters; here getName answers with
        // the cityCode preference.
        String cityCode = activity.getPreference("cityCode");
        return cityCode;
    }

    @Override
    public String getAddress() {
        // getAddress answers with the stored latitude preference.
        String lat = activity.getPreference("lat");
        return lat;
    }

    @Override
    public String getPhone() {
        // getPhone answers with the stored longitude preference.
        String lon = activity.getPreference("lon");
        return lon;
    }

    @Override
    public void showRentalList(List<StationModel.RentalGroupListBean.RentalListBean> carList) {
        // Clears the shared list first, so afterwards stations holds only rental entries.
        stations.clear();
        this.rentalList = carList;
        // One marker view is reused: each pass rewrites numTv and then takes a snapshot with
        // fromView, so each bitmap keeps its own count; counts 3 then 0 give two icons showing 3
        // and 0.
        FrameLayout mark = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.mark_baidu, null);
        TextView numTv = (TextView) mark.findViewById(R.id.numTv);
        for (StationModel.RentalGroupListBean.RentalListBean rental : carList) {
            numTv.setText(String.valueOf(rental.getFreeNums()));
            LatLng point = new LatLng(rental.getLat(), rental.getLon());
            // Uses the stored lat and lon preferences, or the default centre until they are set.
            LatLng curPoint = storedPoint();
            // Distance from the stored point to the station; it is set on the bean for the sheet
            // and on the StationModel for the search list.
            double distance = mapManager.distanceBetween(curPoint, point);
            rental.setDistance(distance);
            stations.add(new StationModel(rental.getStationName(), rental.getStationAddr(), distance, point, rental, null));
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(mark);
            MarkerOptions option = new MarkerOptions().position(rental.getPoint()).icon(bitmap).zIndex(5);
            option.animateType(MarkerOptions.MarkerAnimateType.grow);
            Marker marker = (Marker) baiduMap.addOverlay(option);
            Bundle bundle = new Bundle();
            // onCarMarkerClick reads this bean back from the marker under the key station.
            bundle.putParcelable("station", rental);
            marker.setExtraInfo(bundle);
        }
        // Replaces any charge handlers, so taps now reach onCarMarkerClick and dismissals the
        // empty car handler.
        baiduMap.setOnMarkerClickListener(this::onCarMarkerClick);
        bottomSheet.setOnDismissListener(NearMapFrag::onCarSheetDismiss);
    }

    boolean onCarMarkerClick(Marker marker) {
        // Ignores taps unless the car tab is checked; the instanceof test skips markers that carry
        // a charging bean.
        if (mCarRB.isChecked()) {
            Parcelable info = marker.getExtraInfo().getParcelable("station");
            StationModel.RentalGroupListBean.RentalListBean beans = null;
            if (info instanceof StationModel.RentalGroupListBean.RentalListBean) {
                beans = (StationModel.RentalGroupListBean.RentalListBean) info;
            }
            if (beans != null) {
                showRentalStation(beans);
            }
        }
        return false;
    }

    static void onCarSheetDismiss(DialogInterface dialogInterface) {
    }

    private LatLng storedPoint() {
        String lat = activity.getPreference("lat");
        String lon = activity.getPreference("lon");
        // Both preferences are read on each call; if either is empty the default centre is
        // returned, otherwise both are parsed, so lat 22.5 and lon 114.1 give LatLng(22.5, 114.1).
        if (lat.equals("") || lon.equals("")) {
            return defaultLatLng;
        }
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
    }

    @Override
    public void showEmpty() {
        // Removes every overlay, markers of both kinds included; baiduMap may still be null before
        // setupMap runs.
        if (baiduMap != null) {
            baiduMap.clear();
        }
    }

    @Override
    public void showChcList(List<StationModel.ChcGroupListBean.ChcListBean> ebList) {
        stations.clear();
        FrameLayout mark = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.mark_baidu, null);
        ImageView iconIv = (ImageView) mark.findViewById(R.id.markerIv);
        // Same reused marker view as the rental path, with its icon switched to the charging image
        // before the loop.
        iconIv.setImageResource(R.mipmap.map_charge_n);
        TextView numTv = (TextView) mark.findViewById(R.id.numTv);
        for (StationModel.ChcGroupListBean.ChcListBean eb : ebList) {
            LatLng point = new LatLng(CoordinateUtil.toDouble(eb.getLat()),
                    CoordinateUtil.toDouble(eb.getLon()));
            LatLng curPoint = storedPoint();
            double curDistance = mapManager.distanceBetween(curPoint, point);
            eb.setDistance(curDistance);
            // Reuses the distance just set on the bean and leaves the rental slot null, which
            // locationMapEvent relies on to open the charge sheet.
            stations.add(new StationModel(eb.getStationName(), eb.getStationAddr(), eb.getDistance(), point, null, eb));
            numTv.setText(String.valueOf(eb.getFreeNums()));
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(mark);
            MarkerOptions option = new MarkerOptions().position(eb.getPoint()).icon(descriptor).zIndex(5);
            option.animateType(MarkerOptions.MarkerAnimateType.grow);
            Marker marker = (Marker) baiduMap.addOverlay(option);
            Bundle bundle = new Bundle();
            bundle.putParcelable("station", eb);
            marker.setExtraInfo(bundle);
        }
        // Swaps in the charge handler, which ignores taps unless the charge tab is checked.
        baiduMap.setOnMarkerClickListener(this::onChargeMarkerClick);
        bottomSheet.setOnDismissListener(NearMapFrag::onChargeSheetDismiss);
    }

    boolean onChargeMarkerClick(Marker marker) {
        if (mChargeRB.isChecked()) {
            Parcelable info = marker.getExtraInfo().getParcelable("station");
            StationModel.ChcGroupListBean.ChcListBean beans = null;
            if (info instanceof StationModel.ChcGroupListBean.ChcListBean) {
                beans = (StationModel.ChcGroupListBean.ChcListBean) info;
            }
            if (beans != null) {
                showChargeStation(beans);
            }
        }
        return false;
    }

    static void onChargeSheetDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void showToast(String msg) {
        // Both message kinds go to the activity's toast.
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
     * 显示租车站点
     */
    private void showRentalStation(StationModel.RentalGroupListBean.RentalListBean rental) {
        stationIcon.setImageResource(R.mipmap.near_dialog_car);
        String title = rental.getStationName() + "\n站长电话: " + rental.getServiceTel();
        SpannableString span = new SpannableString(title);
        span.setSpan(new AbsoluteSizeSpan(15, true), 0, rental.getStationName().length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(13, true), rental.getStationName().length(), title.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(span);
        addressView.setText(rental.getStationAddr());
        // Distance is narrowed to float for the format string.
        pointView.setText(getString(R.string.distance, (float) rental.getDistance()));
        List<String> modelList = new ArrayList<>();
        // A bean without rent models borrows them from the first rentalList entry with the same
        // station name that has some; if none is found the strip stays empty. A value of "A,B"
        // becomes two tabs, A and B.
        if (rental.getRentModels() == null) {
            for (StationModel.RentalGroupListBean.RentalListBean list : rentalList) {
                if (list.getStationName().equals(rental.getStationName())) {
                    if (list.getRentModels() != null) {
                        modelList = Arrays.asList(list.getRentModels().split(","));
                        break;
                    }
                }
            }
        } else {
            modelList = Arrays.asList(rental.getRentModels().split(","));
        }
        // Shows the rental views and hides the charge ones, since the sheet may last have shown a
        // charging station.
        carRecycler.setVisibility(View.VISIBLE);
        rentalView.setVisibility(View.VISIBLE);

        chargeView.setVisibility(View.GONE);
        chargeLayout.setVisibility(View.GONE);
        carRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        carRecycler.setAdapter(new QuickAdapter<String>(activity, R.layout.rv_grid_tab, modelList) {
            @Override
            protected void convert(RecyclerHolder holder, final String item, int position) {
                holder.setText(R.id.tabTv, item);
            }
        });
        // Listeners are replaced on each show so they capture the bean just tapped.
        navView.setOnClickListener(v -> onRouteRental(rental, v));
        rentalView.setOnClickListener(v -> onRentCar(rental, v));
        titleView.setOnClickListener(v -> onViewRentalStation(rental, v));
        addressView.setOnClickListener(v -> onOpenRentalStation(rental, v));
        bottomSheet.show();
    }

    private void onRouteRental(StationModel.RentalGroupListBean.RentalListBean rental, View view) {
        Location destination = new Location(rental.getLat(),
                rental.getLon(),
                rental.getStationAddr());
        // Starts from the latest reading; before any reading, the start is built from the stored
        // preferences and kept in currentLocation until LocationListener replaces it.
        if (currentLocation != null) {
            RouteDialog routeDialog = new RouteDialog(activity,
                    currentLocation, destination);
            routeDialog.show();
        } else {
            currentLocation = new Location(Double.parseDouble(activity.getPreference("lat")),
                    Double.parseDouble(activity.getPreference("lon")), "当前位置");
            RouteDialog routeDialog = new RouteDialog(activity, currentLocation,
                    destination);
            routeDialog.show();
        }
    }

    private void onRentCar(StationModel.RentalGroupListBean.RentalListBean rental, View view) {
        // A logged-in user gets any open CarRentalAct and NearAct finished before the rental
        // detail opens; everyone else goes to login.
        if (AppContext.initExtras().isLoggedIn()) {
            ActivityStack.getInstance().finishActivityOfClass(CarRentalAct.class);
            ActivityStack.getInstance().finishActivityOfClass(NearAct.class);
            Navigator.openCarRentalDetail(activity, rental);
        } else {
            Navigator.openLogin((Context) activity);
        }
    }

    void onViewRentalStation(StationModel.RentalGroupListBean.RentalListBean rental, View view) {
        // The title and the address both open the same station detail.
        Navigator.openRentStationDetail(activity, rental);
    }

    void onOpenRentalStation(StationModel.RentalGroupListBean.RentalListBean rental, View view) {
        Navigator.openRentStationDetail(activity, rental);
    }

    /**
     * 显示充电站点
     */
    private void showChargeStation(StationModel.ChcGroupListBean.ChcListBean eb) {
        stationIcon.setImageResource(R.mipmap.near_dialog_charge);
        addressView.setText(eb.getStationAddr());
        pointView.setText(getString(R.string.distance, (float) eb.getDistance()));
        String title;
        // A service phone of "0" is shown as placeholder text instead of the number.
        if ("0".equals(eb.getServiceTel())) {
            title = eb.getStationName() + "\n站长电话: " + "暂无";
        } else {
            title = eb.getStationName() + "\n站长电话: " + eb.getServiceTel();
        }
        SpannableString span = new SpannableString(title);
        // Same two text sizes as the rental title, split at the end of the station name.
        span.setSpan(new AbsoluteSizeSpan(15, true), 0, eb.getStationName().length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(13, true), eb.getStationName().length(), title.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(span);
        // The reverse of the rental layout: hides the model strip and rent action, and shows the
        // charge action with the fast and slow counts.
        carRecycler.setVisibility(View.GONE);
        chargeView.setVisibility(View.VISIBLE);
        rentalView.setVisibility(View.GONE);
        chargeLayout.setVisibility(View.VISIBLE);
        // Fast shows DC free over DC total and slow shows AC free over AC total, both through one
        // HTML format string.
        fastView.setText(Html.fromHtml(getString(R.string.fast_slow, eb.getDcFreeNums(), eb.getDcNums())));
        slowView.setText(Html.fromHtml(getString(R.string.fast_slow, eb.getAcFreeNums(), eb.getAcNums())));
        navView.setOnClickListener(v -> onRouteCharge(eb, v));
        chargeView.setOnClickListener(v -> onChargeClick(eb, v));
        titleView.setOnClickListener(v -> onViewChargeStation(eb, v));
        addressView.setOnClickListener(v -> onOpenChargeStation(eb, v));
        bottomSheet.show();
    }

    private void onRouteCharge(StationModel.ChcGroupListBean.ChcListBean eb, View view) {
        Location destination = new Location(CoordinateUtil.toDouble(eb.getLat()),
                CoordinateUtil.toDouble(eb.getLon()),
                eb.getStationAddr());
        // Same start-point rule as onRouteRental, with the destination converted through
        // CoordinateUtil.
        if (currentLocation != null) {
            RouteDialog routeDialog = new RouteDialog(activity,
                    currentLocation, destination);
            routeDialog.show();
        } else {
            currentLocation = new Location(Double.parseDouble(activity.getPreference("lat")),
                    Double.parseDouble(activity.getPreference("lon")), "当前位置");
            RouteDialog routeDialog = new RouteDialog(activity, currentLocation,
                    destination);
            routeDialog.show();
        }
    }

    void onChargeClick(StationModel.ChcGroupListBean.ChcListBean eb, View view) {
        // All three charge actions open the same charge station screen.
        Navigator.openChargeStation(activity, eb);
    }

    void onViewChargeStation(StationModel.ChcGroupListBean.ChcListBean eb, View view) {
        Navigator.openChargeStation(activity, eb);
    }

    void onOpenChargeStation(StationModel.ChcGroupListBean.ChcListBean eb, View view) {
        Navigator.openChargeStation(activity, eb);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nearTabEvent(EventManager.nearTab event) {
        // Checking the charge tab starts its load through onTabChecked; nothing reloads if it is
        // already checked, because a RadioButton reports only real changes.
        mChargeRB.setChecked(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setChangeCity(EventManager.changeCity code) {
        // LocationListener posts this after storing the city; reselecting the car tab reloads only
        // if the charge tab was checked.
        mCarRB.setChecked(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationMapEvent(EventManager.locationMap event) {
        // The payload is cast to StationModel; the sheet for whichever bean is set opens, then the
        // camera moves to the station at zoom 18.
        StationModel model = (StationModel) event.t;
        LatLng point = new LatLng(model.getLocationPoint().latitude,
                model.getLocationPoint().longitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point).zoom(18.0f);
        if (model.getCarBean() != null) {
            showRentalStation(model.getCarBean());
        } else if (model.getChargeBean() != null) {
            showChargeStation(model.getChargeBean());
        }
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    public class LocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Skips empty results and callbacks that arrive once the map view is gone.
            if (bdLocation == null || mMapView == null) {
                return;
            }
            // The arrow uses a fixed direction of 100, and the accuracy circle uses the reading's
            // radius.
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(100)
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude())
                    .build();
            baiduMap.setMyLocationData(locationData);
            // Kept so route dialogs can start from the last position.
            currentLocation = new Location(bdLocation.getLatitude(), bdLocation.getLongitude(), bdLocation.getAddress().address);
            // Centres the camera at zoom 14 on the first reading only, until the my-location icon
            // sets the flag again.
            if (firstFix) {
                firstFix = false;
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(14.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            // Only network readings store preferences: with no city stored, the city is saved
            // once, and if lat or lon is also missing the reading becomes the stored point and
            // rental stations reload so distances use it.
            if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                if (activity.getPreference("city").equals("") && cityPending) {
                    cityPending = false;
                    activity.putPreference("city", bdLocation.getCity());
                    if (activity.getPreference("lat").equals("") || activity.getPreference("lon").equals("")) {
                        activity.putPreference("lat", String.valueOf(bdLocation.getLatitude()));
                        activity.putPreference("lon", String.valueOf(bdLocation.getLongitude()));
                        presenter.release();
                        presenter.loadStations();
                    }
                    // Announces the city to subscribers, this fragment's setChangeCity among them.
                    EventBus.getDefault().post(new EventManager.changeCity(bdLocation.getCity()));
                }
            }
        }
    }
}

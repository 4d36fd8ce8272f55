/*
 * Lets the user pick a location on a Baidu map and reports it through EventBus when the fragment
 * is destroyed. Device fixes come in through MyLocationListener; the first fix centers the map and
 * is reverse-geocoded. After that, each finished map drag re-geocodes the new center, and each
 * edit of the search box runs a POI keyword search whose results fill the RecyclerView. Reverse
 * geocoding, selectPoi and onItemClick all write the shared mapPosition. selectPoi and onItemClick
 * also set userSelected, and onDestroy uses that flag to decide whether the last map center
 * overrides the stored coordinates before the position is posted. startLocation depends on
 * locationClient, which initMap creates.
 */
package com.selmenix.electriccars.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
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
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.selmenix.domain.entry.MapPosition;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.util2.CollectionUtils;
import com.selmenix.electriccars.util2.Logger;
import com.selmenix.electriccars.view.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加常用路线
 */
public class CommonLineMapFrag extends BaseFragment implements AdapterView.OnItemClickListener,
        BaiduMap.OnMapLoadedCallback, BaiduMap.OnMapStatusChangeListener,
        OnGetPoiSearchResultListener, OnGetSuggestionResultListener {
    /**
     * Passed as pageNum, so every keyword search asks for page 0, the first page of results.
     */
    private static final int DEFAULT_FLAG = 0;
    private LocationClient locationClient;
    /**
     * Only the first fix moves the map and geocodes; later fixes just update the location dot. The
     * flag is never reset, so this happens once per fragment instance, not once per resume.
     */
    private boolean firstLocation = true;
    private GeoCoder geoCoder;
    private PoiSearch poiSearch;
    private SuggestionSearch mSuggestionSearch = null;
    private List<PoiInfo> poiList;
    /**
     * Center of the last map move that finished without a preceding POI pick; onDestroy copies it
     * into mapPosition when nothing was picked.
     */
    private LatLng mapCenter;
    private String currentKeyword;
    private BaiduMap myBaiduMap;
    /**
     * Replaced by each successful reverse geocode and by selectPoi; it stays null until one of
     * them runs, and then nothing is posted in onDestroy.
     */
    private MapPosition mapPosition;
    /**
     * Set by the ListView item click and by selectPoi; when true, onDestroy keeps the picked
     * item's coordinates instead of the map center.
     */
    private boolean userSelected = false;
    private List mSuggestionList = new ArrayList();
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.rv_search_recyclerView)
    RecyclerView mRecyclerView;
    private QuickAdapter<PoiInfo> poiAdapter;
    private ListView lv;
    /**
     * 当前地址
     */
    @BindView(R.id.et_deliver_order_location)
    EditText mEtLocation;
    /**
     * 搜索地址
     */
    @BindView(R.id.et_deliver_order_search)
    EditText mEtSearch;
    private InputMethodManager inputManager;
    /**
     * 标记搜索框是否被清空
     */
    private boolean searchCleared = false;
    @BindView(R.id.pointNameTv)
    TextView mPointNameTv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_common_line_map_location;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        startLocation();
    }

    /**
     * onStop sets myListener to null, so a new listener is built here before registering on each
     * resume.
     */
    private void startLocation() {
        if (myListener == null) {
            myListener = new MyLocationListener();
        }
        locationClient.registerLocationListener(myListener);
        locationClient.start();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Created at construction so initMap can register it before any resume; onStop and
     * startLocation replace it afterwards.
     */
    private MyLocationListener myListener = new MyLocationListener();

    @Override
    protected void initView() {
        // 初始化地图
        initMap();
        // hideKeyboard uses this manager, so it must be set before any map move or pick calls that
        // method.
        inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 设置 RecyclerView 属性
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with no list; onGetPoiResult fills it and shows the RecyclerView.
        poiAdapter = createAdapter(null);
        mRecyclerView.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerHolder rh, Object data, int position) {
                PoiInfo poiInfo = (PoiInfo) data;
                // Marks the next map move as coming from a pick. onMapStatusChangeStart then skips
                // hiding the keyboard, and onMapStatusChangeFinish neither overwrites mapCenter
                // nor re-geocodes; that finish callback clears the flag.
                fromPoiClick = true;
                selectPoi(poiInfo);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerHolder rh, Object data, int position) {
                return false;
            }
        });

        // 联系地址搜索框内容正在发生变化
        mEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A non-empty edit clears searchCleared and searches the city stored under "city"
                // for the whole text; results arrive later in onGetPoiResult. Emptying the box
                // hides the list and sets searchCleared so that a late result can't show it again.
                if (!TextUtils.isEmpty(editable)) {
                    searchCleared = false;
                    currentKeyword = editable.toString();
                    poiSearch.searchInCity(new PoiCitySearchOption().city(activity.getStoredString("city"))
                            .keyword(editable.toString()).pageNum(DEFAULT_FLAG));

                } else {
                    searchCleared = true;
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        });


        mEtSearch.setOnFocusChangeListener(this::onEditFocusChanged);
        mEtLocation.setOnFocusChangeListener(CommonLineMapFrag::handleFocusChange);
        mEtLocation.setOnClickListener(CommonLineMapFrag::handleClick);
    }


    final void onEditFocusChanged(View view, boolean hasFocus) {
        if (hasFocus || mEtLocation.isFocused()) {
        }
    }

    static void handleFocusChange(View view, boolean hasFocus) {
    }

    static void handleClick(View view) {
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs only on a fresh creation, not when the fragment is rebuilt from saved
        // state.
        if (savedInstanceState == null) {
            initData();
        }
    }

    private void initData() {
    }


    /**
     * Builds a new MapPosition from the tapped POI. Its address is the POI address followed
     * directly by the name, or only the name when the address is null; for example, address "Main
     * Rd" and name "Depot" give "Main RdDepot". userSelected keeps these coordinates in onDestroy,
     * and the top activity in ActivityStack is finished at the end.
     */
    private void selectPoi(PoiInfo poiInfo) {
        userSelected = true;
        mapPosition = new MapPosition();
        mapPosition.setLat(poiInfo.location.latitude);
        mapPosition.setLon(poiInfo.location.longitude);
        mapPosition.setName(poiInfo.name);
        Logger.log("name=======" + poiInfo.name);
        if (poiInfo.address == null) {
            mapPosition.setAddress(poiInfo.name);
        } else {
            mapPosition.setAddress(poiInfo.address + poiInfo.name);
        }

        Logger.log("address=======" + poiInfo.address);
        // Filling the location box makes onDestroy's non-empty text check pass, so the pick is
        // posted.
        mEtLocation.setText(poiInfo.name);
        mRecyclerView.setVisibility(View.GONE);
        hideKeyboard(activity);

        ActivityStack.getInstance().finishTop();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        poiSearch.destroy();
        geoCoder.destroy();
        mSuggestionSearch.destroy();
        // Turned off before the map view is destroyed.
        myBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        if (mapPosition != null) {
            String location = mEtLocation.getText().toString();
            // Unless a place was picked, the coordinates are replaced by the last map center
            // when one exists; the name and address stay.
            if (!userSelected && mapCenter != null) {
                mapPosition.setLat(mapCenter.latitude);
                mapPosition.setLon(mapCenter.longitude);
            }

            if (mapPosition != null && !TextUtils.isEmpty(location)) {
                // The position is posted together with the code 123 for the subscriber.
                EventBus.getDefault().post(new EventManager.setMapPosition(mapPosition, 123));
            }
        }
    }

    @Override
    public void onStop() {
        // Stops location updates and unregisters the listener. Nulling myListener makes the next
        // startLocation create a fresh one.
        super.onStop();
        if (locationClient != null) {
            locationClient.stop();
            if (myListener != null)
                locationClient.unRegisterLocationListener(myListener);
        }
        myListener = null;
    }

    private void initMap() {
        // Search objects and the location client are created here and released in onDestroy and
        // onStop. POI and suggestion results come back to this fragment's own callbacks.
        geoCoder = GeoCoder.newInstance();
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
        mMapView.showZoomControls(false);//隐藏缩放按钮
        mMapView.setLogoPosition(LogoPosition.logoPostionRightBottom);
        myBaiduMap = mMapView.getMap();
        myBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 设置地图加载回调监听
        myBaiduMap.setOnMapLoadedCallback(this);
        //监听地图事件
        myBaiduMap.setOnMapStatusChangeListener(this);

        // The location layer must be on for setMyLocationData in MyLocationListener to show the
        // device dot; onDestroy turns it off again.
        myBaiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(activity);
        locationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // Fixes are requested in this coordinate type and then fed directly into LatLng for the
        // map.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a repeated fix about every 1000 ms, and each one reaches onReceiveLocation.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);

        locationClient.start();

        // 响应地图触摸事件
        myBaiduMap.setOnMapTouchListener(this::onMapTouch);
    }


    /**
     * Any touch on the map hides the search result list, so it doesn't cover the area being
     * dragged.
     */
    void onMapTouch(MotionEvent event) {
        mRecyclerView.setVisibility(View.GONE);
    }


    /**
     * 显示中心地址
     */
    private void showLocation(LatLng ll) {
        // Clearing every overlay first leaves only one marker on the map, at ll.
        myBaiduMap.clear();
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_map_location);
        MarkerOptions option = new MarkerOptions().position(ll).icon(bitmap).zIndex(0).period(10);
        myBaiduMap.addOverlay(option);

        reverseGeocode(ll);

    }

    /**
     * Reverse geocoding runs asynchronously. On success the box shows the full address, and
     * mapPosition is replaced by one holding the first POI's coordinates and address, while that
     * POI's name goes to mPointNameTv. When the POI list is empty, mapPosition is still replaced
     * but has no coordinates or address, and a message is shown instead.
     */
    private void reverseGeocode(LatLng ll) {
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null or failed result leaves the text, the name label and mapPosition as they
                // were.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    mEtLocation.setText(result.getAddress());
                    mapPosition = new MapPosition();

                    if (!CollectionUtils.isEmpty(result.getPoiList())) {
                        mapPosition.setLat(result.getPoiList().get(0).location.latitude);
                        mapPosition.setLon(result.getPoiList().get(0).location.longitude);
                        mapPosition.setAddress(result.getPoiList().get(0).address);
                        mPointNameTv.setText(result.getPoiList().get(0).name);
                    } else {
                        activity.showMessage("无法获取当前位置信息");
                    }


                }

            }

            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

        });


    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unlike selectPoi, this updates the existing mapPosition in place and shows the address
        // followed by the name in the box, then finishes the top activity.
        userSelected = true;
        PoiInfo poiInfo = poiList.get(position);
        mEtLocation.setText(poiInfo.address + poiInfo.name);

        mapPosition.setLat(poiInfo.location.latitude);
        mapPosition.setLon(poiInfo.location.longitude);
        mapPosition.setAddress(poiInfo.address);
        ActivityStack.getInstance().finishTop();

    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Clearing first makes each response replace the previous list. A null result or a cleared
        // search box leaves the list empty and the view as it was.
        poiAdapter.clear();
        if (poiResult != null && poiResult.getAllPoi() != null && !searchCleared) {
            poiAdapter.addAll(poiResult.getAllPoi());
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {

    }

    private boolean fromPoiClick = false;

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        // A drag the user starts hides the keyboard; a move caused by a POI pick doesn't.
        if (!fromPoiClick) {
            hideKeyboard(activity);
        }
    }

    protected void hideKeyboard(Activity activity) {
        // Without a focused view or its window token there is nothing to hide, so the call is
        // skipped.
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // For a user drag, the new center is stored and geocoded, which refreshes the address box
        // and mapPosition. The flag is reset every time, so only the one move right after a pick
        // is skipped.
        if (!fromPoiClick) {
            mapCenter = mapStatus.target;
            reverseGeocode(mapCenter);
        }
        fromPoiClick = false;
    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener implements BDLocationListener {

        /**
         * Runs for each fix while the client is started. It returns early when the fix is null or
         * the map view field is null.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            // The dot uses the fix's accuracy radius, but its direction is always 100 rather than
            // a sensor reading.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            myBaiduMap.setMyLocationData(locData);
            // On the first fix the map animates to the device, and showLocation places the marker
            // and starts the reverse geocode that first fills mapPosition.
            if (firstLocation) {
                firstLocation = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                myBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(ll));
                showLocation(ll);
            }
        }
    }

    /**
     * 搜索列表
     */
    private QuickAdapter<PoiInfo> createAdapter(List<PoiInfo> list) {

        // Each row shows a POI's name and its address; clicks are handled by the listener set in
        // initView.
        return new QuickAdapter<PoiInfo>(activity, R.layout.itemview_map_search, list) {

            @Override
            protected void convert(RecyclerHolder holder, PoiInfo entity, int position) {
                holder.setText(R.id.tv_name, entity.name);
                holder.setText(R.id.tv_address, entity.address);
            }
        };
    }

    static class ViewHolder {
        TextView nameText;
        TextView addressText;
    }
}

/*
 * Lets the user build a named route from a start point, a limited number of middle stops and an
 * end point, then submit it through the presenter. Tapping a point field records in pointType
 * which point is being chosen and opens the map screen. The chosen place comes back as an EventBus
 * event, and mapPositionEvent turns it into a LineEntry in lineEntries, keyed by sort: 1 for the
 * start, row tag plus 2 for a middle stop, and 7 for the end. A device location fix can also fill
 * the start through LocationReceiver. On submit the entries are de-duplicated, renumbered and
 * sorted, then flattened into the string map that getParams returns to the presenter.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.google.gson.Gson;
import com.selmenix.data.entity.CommonLineEntity;
import com.selmenix.domain.entry.LineEntry;
import com.selmenix.domain.entry.MapPosition;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.LoginContract;
import com.selmenix.electriccars.di.component.CommonLineComponent;
import com.selmenix.electriccars.model.Location;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.CommonLinePresenter;
import com.selmenix.electriccars.util2.CollectionUtils;
import com.selmenix.electriccars.util2.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加常用线路
 */
public class AddCommonLineFrag extends BaseFragment implements
        OnGetPoiSearchResultListener, OnGetSuggestionResultListener,LoginContract.View2 {


    /**
     * Injected in onCreate, attached to this view in onViewCreated and started from
     * submitCommonLine.
     */
    @Inject
    CommonLinePresenter presenter;

    @BindView(R.id.et_common_line)
    EditText mCommonLine;

    @BindView(R.id.btn_add_common_lines)
    Button mConfrim;

    @BindView(R.id.tv_deliver_order_startPos) TextView mTvStartPos;
    @BindView(R.id.tv_deliver_order_endPos) TextView mTvEndPos;

    @BindView(R.id.ll_deliver_order_middle) LinearLayout mLlMiddleLayout;

    /**
     * Says which point the next map result is for: 1 start, 2 middle stop, 3 end. It is set before
     * the map opens and read by mapPositionEvent when the result arrives, so it must not change in
     * between.
     */
    private int pointType;
    private GeoCoder geoCoder;
    private PoiSearch poiSearch;
    private MapPosition endPosition;
    /**
     * Keyed by a middle row's tag; removeMiddlePosition drops the key when that row's address is
     * cleared.
     */
    private SparseArray<MapPosition> middlePositions = new SparseArray<>();
    private MapPosition startPosition = new MapPosition();
    private BaiduMap baiduMap;
    /**
     * Route stops in the order they were chosen, each identified by its sort value: 1 for the
     * start, tag plus 2 for a middle row, and 7 for the end until sortLineEntries renumbers it.
     */
    private List<LineEntry> lineEntries = new ArrayList<>();
    private boolean resultReady = true;
    private boolean mapReady = true;

    //传递进入地图的参数
    private Bundle pointBundle = new Bundle();

    /**
     * True once a sort-1 entry exists, whether it came from a map result or a location fix; later
     * start choices update that entry instead of adding another.
     */
    private boolean startAdded;

    /**
     * Plays the same role as startAdded for the sort-7 end entry.
     */
    private boolean endAdded;

    public LocationClient locationClient = null;
    public BDLocationListener locationListener = new LocationReceiver();

    private String relaId;

    /**
     * Set to "03" on submit and handed to the presenter by getPassword.
     */
    private String prefType;

    private Location location;


    private SuggestionSearch suggestionSearch = null;

    /**
     * Request values rebuilt on each submit and returned by getParams; keys are overwritten on
     * each submit, and the map is never cleared.
     */
    private Map<String,String> commonLineParams = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_common_line;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component comes from the hosting activity, so the fragment must already be attached;
        // injection has to happen before onViewCreated, which uses presenter.
        getComponent(CommonLineComponent.class).inject(this);
        // Paired with the unregister in onDestroy, so map results reach mapPositionEvent for the
        // whole fragment lifetime.
        EventBus.getDefault().register(this);


        // 声明LocationClient类实例并配置定位参数
        locationClient = new LocationClient(activity);
        // 注册监听函数
        locationClient.registerLocationListener(locationListener);

        // Must follow the creation of locationClient, because the options are applied to it.
        configureLocationOption();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Location updates are stopped before the listener is removed. The searchers are
        // null-checked because initSearch runs only when there is no saved state.
        locationClient.stop();
        locationClient.unRegisterLocationListener(locationListener);
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // Searchers are created only when there is no saved state; onDestroy tolerates their
        // absence.
        if ( savedInstanceState == null ) {
            initSearch();
        }
    }

    /**
     * Creates the geocoder, the POI search and the suggestion search, and routes POI and
     * suggestion results to this fragment; the geocoder's listener is set later, in
     * reverseGeocode.
     */
    private void initSearch() {
        geoCoder = GeoCoder.newInstance();
        poiSearch = PoiSearch.newInstance();
        //设置poi检索监听者；
        poiSearch.setOnGetPoiSearchResultListener(this);

        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick({R.id.tv_deliver_order_startPos,R.id.img_deliver_order_getPos,R.id.tv_deliver_order_endPos, R.id.img_deliver_order_addMiddle,R.id.btn_add_common_lines})
    public void onClick(View view) {
        // Start and end clicks store their point number and pass the same number as "point" to the
        // map screen; the result comes back through mapPositionEvent, not through
        // onActivityResult.
        switch (view.getId()) {
            case R.id.tv_deliver_order_startPos:     //点击起点地址
                pointType = 1;
                pointBundle.putInt("point",1);
                Navigator.openCommonLineMap(activity,pointBundle);
                break;

            case R.id.img_deliver_order_getPos:     //重新定位
                // Requests a fix; LocationReceiver fills the start and stops the client after the
                // first one.
                locationClient.start();
                break;

            case R.id.tv_deliver_order_endPos:         //点击终点地址
                pointType = 3;
                pointBundle.putInt("point",3);
                Navigator.openCommonLineMap(activity,pointBundle);
                break;

            case R.id.img_deliver_order_addMiddle:
                addMiddlePosition();
                break;
            case R.id.btn_add_common_lines:
                //提交常用线路信息
                submitCommonLine();
                break;
        }
    }

    /**
     *提交常用线路信息
     */
    private void submitCommonLine() {

        //点提交起点和终点的地址不能为空

        if (TextUtils.isEmpty(mTvStartPos.getText().toString())
                || TextUtils.isEmpty(mTvEndPos.getText().toString())) {
            activity.showToast("起点地址和终点地址不能为空");
            return;
        }else if (TextUtils.isEmpty(mCommonLine.getText().toString())){//线路名称为空

            activity.showToast("请输入常用线路名称");
            return;
        }



        if (lineEntries!=null){

        }
        //点提交删除数据--去重
        removeDuplicateSort();


        //将数据进行排序
        sortLineEntries();

        //赋值给CommonLineEntity  填充数据

        CommonLineEntity commonLineEntity = new CommonLineEntity();
        // By this point lineEntries has been de-duplicated and then sorted. The order matters
        // because sorting renumbers the end after the largest other sort, which must consider only
        // the entries that remain.
        commonLineEntity.setPrefType("03");

        // Also kept in the field so that getPassword returns it to the presenter.
        prefType="03";
        commonLineEntity.setRelaId("");
        commonLineEntity.setPrefValue("1");
        commonLineEntity.setRelaName(mCommonLine.getText().toString().trim());

        // Built in the sorted order of lineEntries, so the position of each stop in the list
        // follows its sort value.
        List<CommonLineEntity.LineListBean> lineList = new ArrayList<>();

        Logger.info(" mList.size()=="+lineEntries.size());

        //数据填充
        for (int i = 0; i < lineEntries.size(); i++) {
            CommonLineEntity.LineListBean lineListBean = new CommonLineEntity.LineListBean();

            // Numbers are sent as strings. For example, an end renumbered after start 1 and middle
            // 2 is sent with sort "3".
            lineListBean.setSort(lineEntries.get(i).getSort()+"");
            lineListBean.setAddr(lineEntries.get(i).getAddress());
            lineListBean.setLineLat(lineEntries.get(i).getLat());
            lineListBean.setLineLon(lineEntries.get(i).getLon());
            lineListBean.setProvince(lineEntries.get(i).getProvince());
            lineListBean.setLineName(lineEntries.get(i).getLineName());
            lineListBean.setCountry(lineEntries.get(i).getCountry());
            lineListBean.setCity(lineEntries.get(i).getCity());

            lineList.add(lineListBean);
        }

        commonLineEntity.setLineList(lineList);
        Gson gson = new Gson();
        // The stop list travels as one JSON string under "lineList", next to the plain string
        // fields.
        commonLineParams.put("lineList",gson.toJson(lineList));
        commonLineParams.put("prefType","03");
        commonLineParams.put("relaId","");
        commonLineParams.put("relaName",mCommonLine.getText().toString().trim());
        commonLineParams.put("prefValue","1");


        //请求服务器
        presenter.start();
    }

    /**
     * 将数据进行排序
     */
    private void sortLineEntries() {
        int size = lineEntries.size();
        //将终点位置改变位置
        int maxSort = 0;
        // The end's provisional sort 7 is left out, so maxSort is the largest start or middle
        // sort. With no other entries it stays 0, and the end becomes 1.
        for (LineEntry entry : lineEntries) {
            if (entry.getSort() != 7 && entry.getSort() > maxSort) {
                maxSort = entry.getSort();
            }
        }

        for (int j = 0; j < lineEntries.size(); j++) {
            // The end is moved from 7 to one past the largest other sort so the sequence ends on
            // it. For example, start(1), middle(2) and end(7) give 3. Only the first sort-7 entry
            // is changed.
            if(lineEntries.get(j).getSort()==7){
                // This rewrites the stored entry, so after a submit the end entry no longer
                // carries sort 7.
                lineEntries.get(j).setSort(maxSort + 1);
                break;
            }

        }

        for (int i = 0; i < lineEntries.size(); i++) {
            // Sorts ascending by sort value. Collections.sort is stable, so entries with equal
            // sorts keep their insertion order, and each later pass over the already sorted list
            // leaves it unchanged.
            Collections.sort(lineEntries, new Comparator() {

                @Override
                public int compare(Object lhs, Object rhs) {

                    return compareEntries((LineEntry) lhs, (LineEntry) rhs);
                }

                public int compareEntries(LineEntry lhs, LineEntry rhs) {

                    int left = lhs.getSort();
                    int right = rhs.getSort();

                    return left > right ? 1 : (left == right ? 0 : -1);

                }
            });
        }

        Logger.info("mList="+lineEntries);
    }


    /**
     * 去掉重复元素
     */
    private void removeDuplicateSort() {

        // Snapshot of the sort values in list order, used to find a repeated value.
        ArrayList<Integer> resultIndex = new ArrayList<>();

        for (int i = 0; i < lineEntries.size(); i++) {
            resultIndex.add(lineEntries.get(i).getSort());
        }

        Logger.info("resultIndex="+resultIndex);

        HashSet<Integer> set = new HashSet<Integer>();

        //重复出现的sort值
        int temp = 0;

        // Scanning from the end, temp is overwritten at each repeat, so it ends as the repeated
        // value met last, nearest the front. For sorts [1,2,7,2]: index 3 adds 2, index 2 adds 7,
        // index 1 finds 2 again and sets temp to 2, and index 0 adds 1.
        for (int i = resultIndex.size()-1; i >= 0; i--) {
            if(set.contains(resultIndex.get(i))){
                Logger.info("temp="+resultIndex.get(i));
                temp = resultIndex.get(i);
            }else{
                set.add(resultIndex.get(i));
            }

        }
        // Removes only the first entry with that sort, here index 1, which leaves [1,7,2]; a
        // second repeated value would survive. With no repeat, temp stays 0 and only an entry with
        // sort 0 would be removed.
        for (int i = 0; i < lineEntries.size(); i++) {
            if(lineEntries.get(i).getSort()==temp){
                lineEntries.remove(i);
                break;
            }
        }

    }


    /**
     * 添加中间地址
     */
    private void addMiddlePosition() {

        // The container holds one child per middle row, so once it has five rows further additions
        // are refused with a toast.
        if (mLlMiddleLayout.getChildCount() == 5) {
            Toast.makeText(activity, R.string.max_middle_position, Toast.LENGTH_SHORT).show();

        } else {
            // Inflated without a parent; addView below attaches it.
            View view = activity.getLayoutInflater().inflate(R.layout.itemview_deliver_order_middle, null);



            TextView text = (TextView) view.findViewById(R.id.tv_deliver_order_middlePos);
            // The lowest row index not used by another row becomes the tag. It is used as the
            // middlePositions key and to derive the sort.
            text.setTag(LogisticsDeliveryFragment.nextMiddleTag(mLlMiddleLayout));
            // The delete icon and the label capture this row's own views, so each row removes or
            // selects only itself.
            view.findViewById(R.id.img_deliver_order_delMiddle).setOnClickListener(
                    v -> removeMiddlePosition(text, view, v));

            text.setOnClickListener(v -> onMiddlePositionClick(text, v));

            mLlMiddleLayout.addView(view);
        }

    }


    /**
     * 移除中间数据
     */
    final void removeMiddlePosition(TextView tv, View view, View v) {
        // A row with no address is removed entirely; a row with an address is only cleared and
        // stays in place for reuse under the same tag.
        if (TextUtils.isEmpty(tv.getText().toString())) {
            //如果地址为空则删除整个view
            mLlMiddleLayout.removeView(view);
        } else {
            //删除地址数据
            tv.setText("");
            int id = (int) tv.getTag();
            // The middlePositions entry and the stop for this tag are dropped here.
            middlePositions.remove(id);
            // Walks backward so that removing an index does not skip the next entry. Every entry
            // with sort tag plus 2 is removed; for example, tag 0 removes sort 2.
            for (int i = lineEntries.size() - 1; i >= 0; i--) {
                if (lineEntries.get(i).getSort() == id + 2) {
                    lineEntries.remove(i);
                }
            }
        }
    }



    /**
     * 点击中间地址
     */
    void onMiddlePositionClick(final TextView tv, View v) {
        //设置含有点击数据的tv
        mLlMiddleLayout.setTag(tv);
        // The label is stored on the container's tag first, so that mapPositionEvent can tell
        // which row the result belongs to.
        pointType = 2;
        pointBundle.putInt("point",2);
        Navigator.openCommonLineMap(activity,pointBundle);
    }


    /**
     * Receives the place chosen on the map and files it under the point held in pointType; it runs
     * on the main thread because it updates labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mapPositionEvent(EventManager.setMapPosition<MapPosition> event){

        //选中的位置
        MapPosition model = event.model;

        int requestCode = event.requestCode;

        // Request code 124 forces the start branch. Because startPosition is assigned the event's
        // model object, the setters that follow write into that same object.
        if (124 == requestCode){

            pointType = 1;
            startPosition = event.model;
            double lon = event.model.getLon();
            double lat = event.model.getLat();
            String name = event.model.getName();
            String addr = event.model.getAddress();
            mTvStartPos.setText(name);
            startPosition.setLat(lat);
            startPosition.setLon(lon);
            startPosition.setName(addr);

            startPosition.setName(name);
            Logger.info("lon="+lon+"  lat="+lat+"addr="+addr+"name="+name);
        }
        Logger.debug("test=="+"requestCode"+requestCode);

        Logger.debug("test=="+"=="+model);

        // Each branch adds the point's entry the first time and otherwise updates the existing
        // entry with the same sort, so repeated choices for one point change it in place.
        switch (pointType){
            case 1:
                startPosition = model;
                mTvStartPos.setText(startPosition.getAddress());

                if ( !startAdded ){
                    startAdded = true;
                    lineEntries.add(new LineEntry(model.getAddress(),1,model.getCity(),model.getCountry(),model.getLon()+"",model.getLat()+"",model.getProvince(),model.getName()));
                }else {
                    for (LineEntry lineEntry : lineEntries) {

                        if (lineEntry.getSort() == 1) {

                            updateLineEntry(lineEntry, model);
                        }
                    }
                }
                break;
            case 2:
                // This is the row label stored by onMiddlePositionClick; its tag gives the sort,
                // so tag 1 maps to sort 3.
                TextView textView = (TextView) mLlMiddleLayout.getTag();
                textView.setText(model.getAddress());

                int positon = (int) textView.getTag();
                int j;
                boolean found = false;
                for (j = 0; j < lineEntries.size(); j++) {
                    // Entries are checked in order. A match is updated in place; if none matches,
                    // a new entry is appended after the loop.
                    if (lineEntries.get(j).getSort() == positon+2) {

                        updateLineEntry(lineEntries.get(j),model) ;
                        found = true;
                        Logger.info(" if  i="+j);
                    }
                }
                if (!found) {

                        Logger.info(" else  i="+j);
                        lineEntries.add(new LineEntry(model.getAddress(), positon + 2, model.getCity(), model.getCountry(), model.getLon() + "", model.getLat() + "", model.getProvince(),model.getName()));
                }
                break;
            case 3:
                if ( !endAdded ){
                    endAdded = true;
                    lineEntries.add(new LineEntry(model.getAddress(),7,model.getCity(),model.getCountry(),model.getLon()+"",model.getLat()+"",model.getProvince(),model.getName()));
                }else {
                    for (LineEntry lineEntry : lineEntries) {

                        // 修改终点位置的数据
                        if (lineEntry.getSort() == 7) {

                            updateLineEntry(lineEntry,model);
                        }
                    }
                }
                // The end label shows the place's address, not its name.
                this.endPosition = model;
                mTvEndPos.setText(endPosition.getAddress());
                break;
        }
    }

    /**
     * Copies every field of the place into the entry but keeps its sort; coordinates become
     * strings by concatenation, the same form the LineEntry constructor calls use.
     */
    private void updateLineEntry(LineEntry lineEntry, MapPosition model) {
        lineEntry.setAddress(model.getAddress());
        lineEntry.setCity(model.getCity());
        lineEntry.setCountry(model.getCountry());
        lineEntry.setLon(model.getLon() + "");
        lineEntry.setLat(model.getLat() + "");
        lineEntry.setLineName(model.getName());

        Logger.info("setLineName="+model.getName());
        Logger.info("setAddress="+model.getAddress());
        lineEntry.setProvince(model.getProvince());
    }

    /**
     * Returns the last start place; after a map result this is the event's own model object.
     */
    public MapPosition getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(MapPosition position) {

    }

    public MapPosition getEndPosition() {
        return endPosition;
    }

    public SparseArray<MapPosition> getMiddlePositions() {
        return middlePositions;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void showToast(String message) {


    }

    /**
     * Shows a short toast; setMessage routes here as well.
     */
    @Override
    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getContext3() {
        return activity;
    }


    @Override
    public String getPhone(){
        return relaId;
    }


    @Override
    public String getPassword(){
        return prefType;
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public void setMessage(String message) {
        showMessage(message);
    }

    /**
     * Returns the map filled by submitCommonLine; it is empty until the first submit.
     */
    @Override
    public Map<String, String> getParams() {
        return commonLineParams;
    }


    @Override
    public void onGetPoiResult(PoiResult poiResult) {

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


    /**
     * Fills the start point from a device location fix.
     */
    private class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // Each fix stops the client, so one start call yields one update even though the scan
            // span asks for one per second. A new entry takes city, country and province from the
            // fix. An update copies from position, which has only coordinates, address and a name
            // built from city, district, street and number.
            if (location != null) {
                mTvStartPos.setText(location.getAddress().address);

                // 停止定位
                locationClient.stop();


                MapPosition position = new MapPosition();
                position.setLon(location.getLongitude());
                position.setLat(location.getLatitude());
                position.setAddress(location.getAddress().address);
                position.setName(location.getAddress().city+location.getAddress().district+location.getAddress().street+location.getAddress().streetNumber);

                double longitude = location.getLongitude();
                double latitude = location.getLatitude();

                LatLng latLng = new LatLng(latitude,longitude);

                Logger.info("location.getAddress()=="+location.getAddress());
                mTvStartPos.setText(location.getAddress().address);
                if ( !startAdded ){
                    startAdded = true;
                    lineEntries.add(new LineEntry(position.getAddress(),1,location.getCity(),location.getCountry(),location.getLongitude()+"",location.getLatitude()+"",location.getProvince(),position.getName()));
                }else {
                    for (LineEntry lineEntry : lineEntries) {

                        if (lineEntry.getSort() == 1) {

                            updateLineEntry(lineEntry, position);
                        }
                    }
                }

            }
        }

    }

    /**
     * 配置定位参数
     */
    private void configureLocationOption() {
        // Asks for high-accuracy fixes in bd09ll coordinates with address details, which
        // LocationReceiver reads through getAddress.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
        option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
        option.setScanSpan(1000);// 设置发起定位请求的间隔时间为1s
        option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
        option.setOpenGps(true);// 打开GPS
        option.setLocationNotify(true);// 设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(true);//可选，设置是否需要poi结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//可选，定位SDK内部是一个service，并放到了独立进程
        option.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息
        option.setEnableSimulateGps(false);// 可选，设置是否需要过滤GPS仿真结果
        locationClient.setLocOption(option);

    }


    private void fillEntity(CommonLineEntity entity) {



    }

    /**
     * Looks up the place at latLng. When the lookup succeeds with at least one POI, it copies the
     * first POI's address, name and coordinates into startPosition; an empty POI list shows a
     * toast instead. The listener is set after the request has been issued.
     */
    private void reverseGeocode(LatLng latLng) {

        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));

        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Null results and results with an error are ignored.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {

                } else {


                    MapPosition mapPosition = new MapPosition();

                    if (!CollectionUtils.isEmpty(result.getPoiList())) {

                        startPosition.setAddress(result.getPoiList().get(0).address);
                        startPosition.setName(result.getPoiList().get(0).name);
                        Logger.info("result.getPoiList().get(0).name="+result.getPoiList().get(0).name);
                        startPosition.setLat(result.getPoiList().get(0).location.latitude);
                        startPosition.setLon(result.getPoiList().get(0).location.longitude);

                    } else {
                        activity.showToast("无法获取当前位置信息");
                        return;
                    }
                }
            }
        });



    }



}

/*
 * Lets the user pick a map location in one of four ways: the map center after a pan, a city
 * keyword search, the nearby-places list, or a saved address history. A Baidu LocationClient feeds
 * position fixes to LocationReceiver, which updates the my-location dot and, while followLocation
 * is set, recenters the map once and reverse-geocodes the fix. Each finished pan reverse-geocodes
 * the new center; its first nearby POI becomes selectedPosition and the whole POI list fills the
 * nearby panel. POI taps, history taps and geocode results all write the shared selectedPosition.
 * onDestroy posts that value over EventBus with code 122, or shows a toast if it is null.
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
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.selmenix.domain.entry.MapPosition;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.util2.CollectionUtils;
import com.selmenix.electriccars.view.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for nearby-list taps, map load and map status changes, POI search
 * results and suggestion results, so all of these callbacks run against the same fields.
 */
public class MapLocationFrag extends BaseFragment implements AdapterView.OnItemClickListener, BaiduMap.OnMapLoadedCallback, BaiduMap.OnMapStatusChangeListener, OnGetPoiSearchResultListener, OnGetSuggestionResultListener {
	@BindView(R.id.pointNameTv)
	TextView mPointNameTv;
	@BindView(R.id.et_deliver_order_location)
	EditText mEtLocation;
	@BindView(R.id.bmapView)
	MapView mMapView;
	@BindView(R.id.popview_history_rl)
	RelativeLayout mPopviewHistoryRl;
	@BindView(R.id.popview_listview)
	ListView mPopviewListview;
	@BindView(R.id.et_deliver_order_search)
	EditText mEtSearch;
	@BindView(R.id.rv_search_recyclerView)
	RecyclerView mRecyclerView;
	@BindView(R.id.popview_ll)
	LinearLayout mPopviewLl;
	private BaiduMap map;
	private LocationClient locationClient;
	/**
	 * When true, the next location fix recenters the map and reverse-geocodes it, then clears the
	 * flag; the my-location button sets it again.
	 */
	private boolean followLocation = true;
	private LocationReceiver locationListener = new LocationReceiver();
	private GeoCoder geoCoder;
	/**
	 * Nearby POIs from the last successful reverse geocode. NearbyPoiAdapter and onItemClick both
	 * read this field directly.
	 */
	private List<PoiInfo> poiList;
	private NearbyPoiAdapter nearbyAdapter;
	/**
	 * The last chosen position; reverse geocode, POI search, the nearby list and history each
	 * overwrite it, and onDestroy posts whatever it holds then.
	 */
	private MapPosition selectedPosition;
	private ListView historyListView;
	private SuggestionSearch suggestionSearch = null;
	/**
	 * Starts as an empty list so the history adapter has rows to count even when nothing is
	 * stored.
	 */
	List<MapPosition> historyPositions = new ArrayList<MapPosition>();
	private PoiSearch poiSearch;
	private String searchKeyword;
	/**
	 * Set when the search text is emptied so that a POI response arriving late does not fill the
	 * result list again.
	 */
	private boolean ignorePoiResults = false;
	private QuickAdapter<PoiInfo> poiAdapter;
	private InputMethodManager inputMethodManager;
	/**
	 * Read from the "launchcode" argument, default 0; loadHistory uses it to choose the preference
	 * key.
	 */
	private int launchCode;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_map_location;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		mMapView.onResume();

		startLocating();
	}

	/**
	 * Uses locationClient, which initMap creates, so initView must already have run. onStop drops
	 * the listener, which is why a new one may be built here.
	 */
	private void startLocating() {
		if (locationListener == null)
			locationListener = new LocationReceiver();
		locationClient.registerLocationListener(locationListener);
		locationClient.start();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Reads the launch code before initMap and the adapters are built. The RecyclerView adapter
	 * starts with null items and is filled later by onGetPoiResult.
	 */
	@Override
	protected void initView() {
		mEtLocation.setVisibility(View.GONE);
		Bundle bundle = getArguments();
		if (bundle != null) {
			launchCode = bundle.getInt("launchcode", 0);
		}

		initMap();
		inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		poiAdapter = createPoiAdapter(null);
		mRecyclerView.setAdapter(poiAdapter);
		poiAdapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerHolder holder, Object item, int position) {
				PoiInfo info = (PoiInfo) item;
				selectPoi(info);
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerHolder holder, Object item, int position) {
				return false;
			}
		});
		mEtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Non-empty text starts a page-0 keyword search in the city held in the "city"
				// preference. Empty text hides the results and offers the history instead.
				if (!TextUtils.isEmpty(s)) {
					// Cleared before each search so its results are shown. Example: type "a",
					// delete it (flag becomes true), type "b" (flag becomes false again).
					ignorePoiResults = false;
					setHistoryVisibility(View.GONE);
					searchKeyword = s.toString();
					String city = MapLocationFrag.this.activity.getPreference("city");
					poiSearch.searchInCity(new PoiCitySearchOption().city(city)
							.keyword(s.toString()).pageNum(0));
				} else {
					ignorePoiResults = true;
					mRecyclerView.setVisibility(View.GONE);
					setHistoryVisibility(View.VISIBLE);
				}
			}
		});
		// Focusing the field offers history and losing focus hides it. setHistoryVisibility still
		// refuses to show history while text is present.
		mEtSearch.setOnFocusChangeListener((v, hasFocus) -> setPopupVisible(v, hasFocus));
		mEtSearch.setOnClickListener(v -> onSearchFieldClick(v));
		mPopviewListview.setOnItemClickListener(this);


	}


	void setPopupVisible(View srcView, boolean visible) {
		setHistoryVisibility(visible ? View.VISIBLE : View.GONE);
	}


	/**
	 * Toggles the history popup on each click and always hides the search results, so both never
	 * appear together.
	 */
	void onSearchFieldClick(View v) {
		mRecyclerView.setVisibility(View.GONE);
		int visibility = (mPopviewHistoryRl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		setHistoryVisibility(visibility);
	}

	/**
	 * Showing is conditional and hiding is not. Example: with 3 saved entries and the text "abc",
	 * a VISIBLE request leaves the popup hidden. With an empty field, the popup appears.
	 */
	private void setHistoryVisibility(int visiblity) {
		if (visiblity == View.VISIBLE) {
			if (!CollectionUtils.isEmpty(historyPositions)) {
				if (TextUtils.isEmpty(mEtSearch.getText())) {
					mPopviewHistoryRl.setVisibility(View.VISIBLE);
				}
			}
		} else {
			mPopviewHistoryRl.setVisibility(View.GONE);
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// History loading and EventBus registration happen on every view creation. Registration is
		// undone in onDestroyView.
		startUp();
	}

	private void startUp() {
		loadHistory();
		EventBus.getDefault().register(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventManager.chooseCommonLine o) {
		ActivityStack.getInstance().finishTop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Reads the JSON history stored under the key for the launch code, binds it to the history
	 * list, and wires the clear button to the same key.
	 */
	private void loadHistory() {
		// Each launch code keeps its own address history
		final String key;
		// 12 maps to the middle-point history and 13 to the end-point history. Any other code,
		// including the default 0, uses the start-point history.
		switch (launchCode) {
			case 12:
				key = "middle_position_history";
				break;
			case 13:
				key = "end_position_history";
				break;
			default:
				key = "start_position_history";
				break;
		}
		try {
			ArrayList<MapPosition> history = new Gson().fromJson(activity.getPreference(key), new TypeToken<List<MapPosition>>() {
			}.getType());
			// An empty or null parse result leaves the existing empty list in place. Parse errors
			// are shown as a toast and the list stays empty.
			if (!CollectionUtils.isEmpty(history)) this.historyPositions = history;
		} catch (JsonSyntaxException e) {
			activity.showToast("历史记录解析异常");
			e.printStackTrace();
		} catch (Exception e) {
			activity.showToast("未知错误");
			e.printStackTrace();
		}

		historyListView = (ListView) mPopviewHistoryRl.findViewById(R.id.popview_history_lv);

		mPopviewHistoryRl.findViewById(R.id.popview_cancel)
				.setOnClickListener(v -> clearHistory(key, v));

		// The adapter counts the list passed here, but getView reads the historyPositions field.
		// These two match only while the field still refers to that same list.
		historyListView.setAdapter(new BaseListAdapter<MapPosition>(historyPositions) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				AddressViewHolder holder;
				if (convertView == null) {
					holder = new AddressViewHolder();
					convertView = View.inflate(MapLocationFrag.this.activity, R.layout.itemview_dialog_pick_address, null);
					holder.nameView = (TextView) convertView.findViewById(R.id.pick_address_name);
					holder.addressView = (TextView) convertView.findViewById(R.id.pick_address_address_detail);
					holder.iconView = (ImageView) convertView.findViewById(R.id.pick_address_icon);
					holder.addIconView = (ImageView) convertView.findViewById(R.id.pick_address_add_icon);
					convertView.setTag(holder);
				} else {
					holder = (AddressViewHolder) convertView.getTag();
				}
				final MapPosition mapPosition = historyPositions.get(position);
				// Only the start-point history shows the add icon, which opens the common-line
				// screen for that entry.
				if ("start_position_history".equals(key)) {
					holder.addIconView.setVisibility(View.VISIBLE);
					holder.addIconView.setOnClickListener(v -> onAddIconClick(mapPosition, v));
				}
				holder.iconView.setVisibility(View.VISIBLE);
				holder.nameView.setText(mapPosition.getAddress());
				// Name and address go into the two text views in swapped order. NearbyPoiAdapter
				// does the same with PoiInfo.
				holder.addressView.setText(mapPosition.getName());
				return convertView;
			}
		});
		historyListView.setOnItemClickListener((parent, view, position, id) -> onHistoryItemClick(parent, view, position, id));
	}

	/**
	 * Opens the common-line screen, then posts the chosen entry with code 124 after a 600 ms
	 * delay. The post runs on the Timer's own thread, not the UI thread. onDestroy cancels the
	 * Timer.
	 */
	final void onAddIconClick(final MapPosition position, View v) {
		Navigator.openAddCommonLine(MapLocationFrag.this.activity);
		if (timer == null)
			timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {

				EventBus.getDefault().post(new EventManager.setMapPosition(position, 124));

			}
		}, 600L);
		setHistoryVisibility(View.GONE);
	}

	Timer timer;

	/**
	 * The popup is hidden before the list is dropped. The stored key is overwritten with null, so
	 * the next loadHistory finds nothing to parse and keeps an empty list.
	 */
	void clearHistory(String key, View v) {
		hideKeyboard(activity);
		setHistoryVisibility(View.GONE);
		historyPositions = null;
		activity.putPreference(key, null);
	}

	/**
	 * Reuses the stored MapPosition object as the selection itself and then finishes the top
	 * activity. The selection is set first, so it is already in place when onDestroy posts it.
	 */
	final void onHistoryItemClick(AdapterView<?> parent, View view, int position, long id) {
		MapPosition point = historyPositions.get(position);

		mEtLocation.setText(point.getAddress() + "");
		selectedPosition = point;
		setHistoryVisibility(View.GONE);
		hideKeyboard(activity);
		ActivityStack.getInstance().finishTop();
	}


	/**
	 * Builds a new MapPosition from the tapped search result. The hidden location field gets
	 * address and name joined with no separator. The map animates to the result at zoom 18.
	 */
	private void selectPoi(PoiInfo info) {
		selectedPosition = new MapPosition();
		selectedPosition.setLat(info.location.latitude);
		selectedPosition.setLon(info.location.longitude);
		selectedPosition.setAddress(info.address);
		selectedPosition.setName(info.name);

		mEtLocation.setText(info.address + info.name);
		mRecyclerView.setVisibility(View.GONE);
		if (mPopviewLl.getVisibility() != View.VISIBLE)
			mPopviewLl.setVisibility(View.VISIBLE);
		hideKeyboard(activity);

		MapStatus.Builder builder = new MapStatus.Builder();
		builder.target(info.location).zoom(18.0f);
		map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
	}


	@Override
	public void onPause() {
		super.onPause();
		mMapView.onPause();
	}

	/**
	 * Releases the search and geocode objects and the map, then stops any pending add-icon post.
	 * Whatever selection is current at this point is the fragment's result.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		poiSearch.destroy();
		geoCoder.destroy();
		suggestionSearch.destroy();
		mMapView.onDestroy();
		map.setMyLocationEnabled(false);

		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		if (selectedPosition == null) {
			activity.showToast("获取地址失败,请重试");
		} else if (null != selectedPosition) {
			// Code 122 marks a picked location. Code 124, used in onAddIconClick, marks an entry
			// sent to the common-line screen.
			EventBus.getDefault().post(new EventManager.setMapPosition(selectedPosition, 122));
		}
	}

	/**
	 * Stops position updates while the fragment is not visible. onResume restarts them through
	 * startLocating.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if (locationClient != null) {
			locationClient.stop();
			if (locationListener != null)
				locationClient.unRegisterLocationListener(locationListener);
		}
		// The listener is unregistered and dropped on stop. startLocating builds and registers a
		// fresh one on the next resume.
		locationListener = null;
	}

	/**
	 * Creates the geocoder, POI search and suggestion search once per view. It turns on the
	 * my-location layer and requests a fix every 1000 ms in bd09ll coordinates with GPS enabled.
	 */
	private void initMap() {
		geoCoder = GeoCoder.newInstance();
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);
		suggestionSearch = SuggestionSearch.newInstance();
		suggestionSearch.setOnGetSuggestionResultListener(this);
		mMapView.showZoomControls(false);
		mMapView.setLogoPosition(LogoPosition.logoPostionRightBottom);
		map = mMapView.getMap();
		map.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		map.setOnMapLoadedCallback(this);
		map.setOnMapStatusChangeListener(this);
		map.setMyLocationEnabled(true);

		locationClient = new LocationClient(activity);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationClient.start();

		// Any touch on the map hides the keyword search results so the map can be used.
		map.setOnMapTouchListener(event -> hideRecycler(event));
	}

	void hideRecycler(MotionEvent event) {
		mRecyclerView.setVisibility(View.GONE);

	}

	/**
	 * Replaces every overlay with a single marker, then looks up the address for the same point.
	 */
	private void showMarker(LatLng latLng) {
		map.clear();

		BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_location);
		MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmap).zIndex(0).period(10);
		map.addOverlay(option);

		reverseGeocode(latLng);
	}

	/**
	 * Sends the request first and attaches the listener afterward. Each call replaces the listener
	 * with a new one that writes into this fragment's fields. A null or failed result changes
	 * nothing.
	 */
	private void reverseGeocode(LatLng latLng) {
		geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
		geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
				if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {

					mEtLocation.setText(result.getAddress());
					// If POIs come back, the first one becomes the selection and the full list
					// drives the nearby panel. If none come back, the panel is emptied, the
					// selection becomes null and a toast is shown.
					if (!CollectionUtils.isEmpty(result.getPoiList())) {
						selectedPosition = new MapPosition();
						selectedPosition.setLat(result.getPoiList().get(0).location.latitude);
						selectedPosition.setLon(result.getPoiList().get(0).location.longitude);
						selectedPosition.setAddress(result.getPoiList().get(0).address);
						selectedPosition.setName(result.getPoiList().get(0).name);

						mPointNameTv.setText(result.getPoiList().get(0).name);
						MapLocationFrag.this.poiList = result.getPoiList();
						if (MapLocationFrag.this.poiList != null && MapLocationFrag.this.poiList.size() > 0) {
							// The adapter is created on the first result and reads poiList live,
							// so later results only need a refresh and a scroll back to the top.
							if (nearbyAdapter == null) {
								nearbyAdapter = new NearbyPoiAdapter();
								mPopviewLl.setVisibility(View.VISIBLE);
								mPopviewListview.setAdapter(nearbyAdapter);


							} else {
								nearbyAdapter.notifyDataSetChanged();
								mPopviewListview.setSelection(0);
							}
						}
					} else {
						if (poiList != null)
							poiList.clear();
						if (nearbyAdapter != null)
							nearbyAdapter.notifyDataSetChanged();
						selectedPosition = null;
						activity.showToast("无法获取当前位置信息");
					}


				}
			}

			@Override
			public void onGetGeoCodeResult(GeoCodeResult result) {

			}
		});
	}

	@Override
	public void onMapLoaded() {

	}

	@OnClick({ R.id.myLocationIv })
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.myLocationIv:
				followLocation = true;
				break;

		}
	}

	/**
	 * Nearby-list tap. This changes the existing selectedPosition in place instead of making a new
	 * one, so it depends on the reverse geocode that filled poiList having also set the selection.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
		PoiInfo info = poiList.get(position);

		mEtLocation.setText(info.address + info.name);
		selectedPosition.setLat(info.location.latitude);
		selectedPosition.setLon(info.location.longitude);
		selectedPosition.setAddress(info.address);
		selectedPosition.setName(info.name);
		ActivityStack.getInstance().finishTop();
	}

	/**
	 * A ListView adapter over the fragment's poiList field. Because it reads the field on every
	 * call, it always reflects the latest reverse geocode.
	 */
	private class NearbyPoiAdapter extends BaseAdapter {

		public NearbyPoiAdapter() {

		}

		@Override
		public int getCount() {
			// Both branches of the condition give the list size. poiList must be non-null, which
			// holds once the first geocode has created this adapter.
			return poiList.size() == 0 ? 0 : poiList.size();
		}

		@Override
		public Object getItem(int position) {
			return poiList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			AddressViewHolder holder;
			if (convertView == null) {
				holder = new AddressViewHolder();
				convertView = View.inflate(MapLocationFrag.this.activity, R.layout.itemview_dialog_pick_address, null);
				holder.nameView = (TextView) convertView.findViewById(R.id.pick_address_name);
				holder.addressView = (TextView) convertView.findViewById(R.id.pick_address_address_detail);
				convertView.setTag(holder);
			} else {
				holder = (AddressViewHolder) convertView.getTag();
			}

			PoiInfo info = poiList.get(position);
			holder.nameView.setText(info.address);
			holder.addressView.setText(info.name);
			return convertView;

		}

	}

	/**
	 * The adapter is cleared first, so a null or empty response leaves no stale results. Non-empty
	 * results are shown, with the nearby panel hidden, only while ignorePoiResults is false.
	 */
	@Override
	public void onGetPoiResult(PoiResult result) {
		poiAdapter.clear();
		if (result == null || result.getAllPoi() == null) {
			return;
		}
		if (!ignorePoiResults) {
			poiAdapter.addAll(result.getAllPoi());
			mPopviewLl.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Handles every fix from the location client. It updates the accuracy circle with a fixed
	 * direction of 100, and recenters only once per setting of followLocation.
	 */
	public class LocationReceiver implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// A fix can arrive after the view is gone, so the map view is checked first.
			if (location == null || MapLocationFrag.this.mMapView == null)
				return;
			MyLocationData data = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					.direction(100)
					.latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			map.setMyLocationData(data);
			if (followLocation) {
				followLocation = false;
				LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

				reverseGeocode(latLng);
				MapStatus.Builder builder = new MapStatus.Builder();
				builder.target(latLng).zoom(18.0f);
				map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

			}

		}
	}

	/**
	 * Shared by both list adapters. Only the history adapter fills the two icon fields.
	 */
	static class AddressViewHolder {
		TextView nameView, addressView;
		ImageView iconView, addIconView;
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {

	}

	@Override
	public void onGetPoiIndoorResult(PoiIndoorResult result) {

	}

	@Override
	public void onGetSuggestionResult(SuggestionResult result) {

	}

	/**
	 * When a pan starts, input UI is put away and the nearby panel is brought back so it can show
	 * the coming geocode result.
	 */
	@Override
	public void onMapStatusChangeStart(MapStatus mapStatus) {
		mEtSearch.clearFocus();
		if (mPopviewLl.getVisibility() != View.VISIBLE)
			mPopviewLl.setVisibility(View.VISIBLE);
		hideKeyboard(activity);
		setHistoryVisibility(View.GONE);
	}

	/**
	 * Hides the soft keyboard only when some view has focus and is attached to a window, because
	 * otherwise there is no token to pass.
	 */
	protected void hideKeyboard(Activity activity) {
		if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
			inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
					0);
		}
	}

	@Override
	public void onMapStatusChange(MapStatus mapStatus) {

	}

	/**
	 * When a pan or zoom ends, the new center is reverse-geocoded. This is how dragging the map
	 * changes the selection.
	 */
	@Override
	public void onMapStatusChangeFinish(MapStatus mapStatus) {
		reverseGeocode(mapStatus.target);
	}

	/**
	 * Keeps a reference to the list it was built with. Subclasses supply only getView.
	 */
	abstract class BaseListAdapter<T> extends BaseAdapter {
		List<T> items;

		public BaseListAdapter(List<T> items) {
			this.items = items;
		}

		@Override
		public int getCount() {
			// Returns the list size in both branches, so an empty list gives 0 rows.
			return items.size() == 0 ? 0 : items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public abstract View getView(int position, View convertView, ViewGroup parent);
	}

	/**
	 * Binds each search result's name and address into the itemview_map_search row layout.
	 */
	private QuickAdapter<PoiInfo> createPoiAdapter(List<PoiInfo> items) {
		return new QuickAdapter<PoiInfo>(activity, R.layout.itemview_map_search, items) {
			@Override
			protected void convert(RecyclerHolder holder, PoiInfo poi, int position) {
				holder.setText(R.id.tv_name, poi.name);
				holder.setText(R.id.tv_address, poi.address);
			}
		};
	}


}

/*
 * Shows a list of stations taken from the page data and lets the user narrow it by typing into a
 * search view, with matches shown in a second list that takes the place of the first. setupViews
 * builds both adapters, and the POI and suggestion search objects when the search view is bound,
 * then wires every listener; onDestroy releases those search objects. Tapping a row in either list
 * posts a map-location event carrying that station and finishes the top activity on the stack. POI
 * result callbacks only show a toast or log text, and the suggestion and indoor callbacks do
 * nothing.
 */
package com.selmenix.electriccars.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.lapism.searchview.SearchAdapter;
import com.lapism.searchview.SearchView;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.geo.LocationHelper;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.transfer.PageData;
import com.selmenix.electriccars.util2.CollectionUtils;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.util2.Logger;
import com.selmenix.electriccars.util2.StringMatcher;
import com.selmenix.electriccars.view.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SearchFrag extends BaseFragment implements OnGetPoiSearchResultListener, OnGetSuggestionResultListener {

    //poi搜索
    private PoiSearch poiSearch = null;
    /**
     * Created together with poiSearch, and only when the search view is bound, so both can still
     * be null when onDestroy runs.
     */
    private SuggestionSearch suggestionSearch = null;
    int pageIndex = 0;
    private int pageSize = 0;
    private List<StationModel> searchResults = new ArrayList<StationModel>();
    @BindView(R.id.searchView)
    SearchView mSearchView;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_rv)
    RecyclerView mSearchRecyclerView;
    /**
     * searchAdapter holds the current filter matches and starts with no data; stationAdapter holds
     * the full station list from the page data.
     */
    private QuickAdapter<StationModel> searchAdapter, stationAdapter;
    private LatLng location;
    private List<String> suggestionTitles;
    /**
     * The page data list is cast to ArrayList, so anything else stored there fails with
     * ClassCastException in setupViews.
     */
    private ArrayList<StationModel> stations;
    private LocationHelper locationHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Runs each time the view is created, including after state restore, and sets the adapters
     * and listeners for both lists.
     */
    private void setupViews() {
        // The page data is read again on every view creation, so the lists always reflect what is
        // stored for the host activity at that moment.
        stations = (ArrayList<StationModel>) PageData.getList(activity);
        // The lambdas and the query listener capture this local, so every later filter runs
        // against the list as it was loaded here.
        List<StationModel> list = stations;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mSearchRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // This adapter starts with no data and is filled only by filterStations.
        searchAdapter = createAdapter(null);
        stationAdapter = createAdapter(stations);
        mSearchRecyclerView.setAdapter(searchAdapter);
        mRecyclerView.setAdapter(stationAdapter);
        // The search setup is skipped when the search view is null, but the row click listeners
        // below are still set on both adapters.
        if (mSearchView != null) {
            locationHelper = new LocationHelper(getActivity().getApplicationContext());
            // The coordinates come from the activity's stored "lat" and "lon" strings, converted
            // with CoordinateUtil.parseDouble.
            location = new LatLng(CoordinateUtil.parseDouble(activity.getStoredValue("lat")),
                    CoordinateUtil.parseDouble(activity.getStoredValue("lon")));
            poiSearch = PoiSearch.newInstance();
            poiSearch.setOnGetPoiSearchResultListener(this);
            //检索框建议
            suggestionSearch = SuggestionSearch.newInstance();
            suggestionSearch.setOnGetSuggestionResultListener(this);
            mSearchView.setVersion(1000);
            mSearchView.setVersionMargins(2001);
            mSearchView.setHint(R.string.search);
            mSearchView.setTextSize(16);
            mSearchView.setDivider(true);
            mSearchView.setVoice(false);
            mSearchView.setVoiceText("Set permission on Android 6+ !");
            mSearchView.setAnimationDuration(300);
            mSearchView.setShadowColor(ContextCompat.getColor(activity, R.color.search_shadow_layout));
            // This local SearchAdapter belongs to the search view and hides the field of the same
            // name, which is why onClose reaches the field through SearchFrag.this.
            SearchAdapter searchAdapter = new SearchAdapter(activity);
            // Picking a suggestion filters by its displayed text, then calls close(false) on the
            // search view.
            searchAdapter.addOnItemClickListener((view, position) -> onSearchItemClick(list, view, position));
            mSearchView.setAdapter(searchAdapter);
            // The menu button of the search view behaves like back: it closes an open search,
            // otherwise it finishes the screen.
            mSearchView.setOnMenuClickListener(() -> onBackPressed());
            // The clear button is found through the root view rather than the fragment's own
            // layout.
            mSearchView.getRootView().findViewById(R.id.imageView_clear).setOnClickListener(view -> onClearSearchClick(view));
            //搜索
            mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    filterStations(list, query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    filterStations(list, newText);
                    return false;
                }
            });
            mSearchView.setOnOpenCloseListener(new SearchView.OnOpenCloseListener() {
                @Override
                public void onClose() {
                    // The full list comes back only if the match list is empty. After any
                    // successful match the adapter keeps data, so closing the search leaves the
                    // matches visible.
                    if (SearchFrag.this.searchAdapter.getData().size() == 0) {
                        mSearchRecyclerView.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onOpen() {
                    mSearchRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            });
        }
        // Both adapters get the same handler: post the chosen station on the default event bus,
        // then finish the top activity, so the caller receives the station as the screen closes.
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerHolder holder, Object searchItem, int position) {
                StationModel station = (StationModel) searchItem;
                EventBus.getDefault().post(new EventManager.locationMap(station));
                ActivityStack.getInstance().finishTop();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerHolder holder, Object searchItem, int position) {
                return false;
            }
        });
        stationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerHolder holder, Object searchItem, int position) {
                StationModel station = (StationModel) searchItem;
                EventBus.getDefault().post(new EventManager.locationMap(station));
                ActivityStack.getInstance().finishTop();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerHolder holder, Object searchItem, int position) {
                return false;
            }
        });
    }

    /**
     * Reads the suggestion's displayed text from the clicked row's textView_item_text and runs the
     * normal filter with it.
     */
    final void onSearchItemClick(List<StationModel> array, View view, int position) {
        filterStations(array, ((TextView) view.findViewById(R.id.textView_item_text)).getText().toString());
        mSearchView.close(false);
    }

    /**
     * If the search is open, close it; otherwise leave the screen by finishing the top activity.
     */
    final void onBackPressed() {
        if (mSearchView.isSearchOpen()) {
            mSearchView.close(true);
        } else {
            ActivityStack.getInstance().finishTop();
        }
    }

    /**
     * Clears the typed text and resets the hint, which filterStations replaces with the last
     * matched query.
     */
    void onClearSearchClick(View view) {
        mSearchView.setTextInput("");
        mSearchView.setHint(R.string.search);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The searches are only created when the search view is present, so they may be missing
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // A null result or RESULT_NOT_FOUND shows a toast and stops.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            activity.showToast("未找到结果");
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
        }
        // For an ambiguous keyword the suggested cities are joined into a message, each followed
        // by a comma; for cities A and B it reads "在A,B,找到结果". The message is only logged.
        if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            //当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            for (CityInfo cityInfo : poiResult.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Logger.debug("strInfo:" + strInfo);
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        // Only a successful detail result is handled, and then only its address is logged.
        if (poiDetailResult.error == SearchResult.ERRORNO.NO_ERROR) {
            Logger.debug("poiDetailResult:" + poiDetailResult.getAddress());
        }
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiDetailResult) {
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
    }

    //创建适配器
    private QuickAdapter<StationModel> createAdapter(List<StationModel> list) {
        // Each row uses rv_item_map_search and shows the station's title, its address, and its
        // distance as a float passed into the R.string.distance format.
        return new QuickAdapter<StationModel>(activity, R.layout.rv_item_map_search, list) {
            @Override
            protected void convert(RecyclerHolder holder, StationModel item, int position) {
                holder.setText(R.id.titleTv, item.getTitle());
                holder.setText(R.id.addressTv, item.getAddress());
                holder.setText(R.id.pointTv, getString(R.string.distance, (float) item.getDistance()));
            }
        };
    }

    //模糊查询
    private void filterStations(List<StationModel> stations, String query) {
        // Case by case: an empty query matches nothing, stations with a null title are skipped,
        // and the rest pass if StringMatcher.matches accepts the title. With no matches nothing
        // changes. Otherwise the match list replaces the station list on screen. For example, with
        // three stations of which two match "north", searchAdapter ends up with exactly those two.
        List<StationModel> listcopys = new ArrayList<>();
        if (!CollectionUtils.isEmpty(stations)) {
            for (StationModel city : stations) {
                if (city.getTitle() != null && !query.equals("")) {
                    //start填充list
                    if (StringMatcher.matches(city.getTitle(), query)) {
                        listcopys.add(city);
                    }
                }
            }
        }
        if (!CollectionUtils.isEmpty(listcopys)) {
            // Old matches are cleared only when there are new ones to show, so a failed search
            // never empties the visible results.
            searchAdapter.clear();
            mSearchRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            searchAdapter.addAll(listcopys);
            // The hint is set to the matched query; onClearSearchClick puts the default hint back.
            mSearchView.setHint(query);
        }
    }
}

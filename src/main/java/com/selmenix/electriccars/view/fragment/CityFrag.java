/*
 * City picker. The presenter delivers the full list through showCities, which also sets up the
 * locate entry, the letter side bar and city clicks. Text in the search box filters that list into
 * a second RecyclerView. The locate entry is filled by reverse-geocoding the stored "lat" and
 * "lon" with Baidu's GeoCoder. Picking a city posts a changeCity event on EventBus with the city
 * name and finishes the top activity. showCities must run before search text arrives or setCity is
 * called, because both depend on what it sets.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.CityContract;
import com.selmenix.electriccars.di.component.CityComponent;
import com.selmenix.electriccars.model.CityModel;
import com.selmenix.electriccars.presenter.CityPresenter;
import com.selmenix.electriccars.util2.Logger;
import com.selmenix.electriccars.view.adapter.city.CityResultAdapter;
import com.selmenix.electriccars.view.adapter.city.CityShowAdapter;
import com.selmenix.electriccars.view.widget.SideLetterBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择城市
 */
public class CityFrag extends BaseFragment implements CityContract.View2 {

    /**
     * Injected in onCreate, before onViewCreated attaches it.
     */
    @Inject
    CityPresenter presenter;

    @BindView(R.id.listview_all_city)
    RecyclerView mListviewAllCity;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_search_clear)
    ImageView mIvSearchClear;
    @BindView(R.id.listview_search_result)
    RecyclerView mListviewSearchResult;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_letter_overlay)
    TextView mTvLetterOverlay;
    @BindView(R.id.side_letter_bar)
    SideLetterBar mSideLetterBar;

    private CityShowAdapter showAdapter;
    private CityResultAdapter resultAdapter;

    /**
     * Null until showCities stores the presenter's list, which filterCities then iterates.
     */
    private List<CityModel> allCities;
    /**
     * The same list instance is held by resultAdapter. It is cleared and refilled in place and
     * then notified, so it must never be swapped for a new list.
     */
    private List<CityModel> searchResults;

    CityModel currentCity;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_city;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(CityComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // Created before initView2, because the result adapter is built around this list.
        searchResults = new ArrayList<>();
        initView2();
    }

    private void initView2() {
        mListviewAllCity.setLayoutManager(new LinearLayoutManager(activity));
        mListviewSearchResult.setLayoutManager(new LinearLayoutManager(activity));

        resultAdapter = new CityResultAdapter(activity, searchResults);
        mListviewSearchResult.setAdapter(resultAdapter);

        presenter.detach();

        initListeners();
    }

    public void initListeners() {

        // A click on a search result goes straight to postCityChange. The cityCode preference is
        // not saved, unlike a click in the full list.
        resultAdapter.setOnCityClickListener(city -> postCityChange(city));

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Results from the previous keyword are dropped on every change before filtering
                // again.
                searchResults.clear();
                String keyword = s.toString();
                // Empty text hides the clear button, the empty view and the result list together.
                if (TextUtils.isEmpty(keyword)) {
                    mIvSearchClear.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.GONE);
                    mListviewSearchResult.setVisibility(View.GONE);
                } else {
                    mIvSearchClear.setVisibility(View.VISIBLE);
                    mListviewSearchResult.setVisibility(View.VISIBLE);
                    filterCities(keyword);
                    // The empty view shows only when the non-empty keyword matched no city.
                    if (searchResults == null || searchResults.size() == 0) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    resultAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Only the city name goes into the event. The top activity of ActivityStack is then finished.
     */
    static void postCityChange(final CityModel city) {
        EventBus.getDefault().post(new EventManager.changeCity(city.getCityName()));
        ActivityStack.getInstance().finishTop();
    }

    // filter cities with the keyword
    void filterCities(String keyword) {
        // A case-sensitive substring test on the name or the pinyin. For example, "南" matches
        // every city whose name contains 南.
        for (CityModel city : allCities) {

            if (city.getCityName().contains(keyword) || city.getPinyin().contains
                    (keyword)) {
                searchResults.add(city);
            }
        }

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
        activity.showToast(message);
    }

    @Override
    public Context getContext3() {
        return activity;
    }

    @Override
    public void showCities(List<CityModel> cities) {
        this.allCities = cities;
        // A new show adapter replaces the old one on each delivery. It is the one that setCity and
        // scrollToLetter later use.
        showAdapter = new CityShowAdapter(activity, cities);
        mListviewAllCity.setAdapter(showAdapter);

        // show current city
        locateCurrentCity();
        // The locate lookup runs once here and again each time the locate entry is tapped.
        showAdapter.setOnLocateClickListener(() -> locateCurrentCity());

        showAdapter.setOnCityClickListener(city -> selectCity(city));

        // init overlay and slide bar
        mSideLetterBar.setOverlay(mTvLetterOverlay);
        mSideLetterBar.setOnLetterChangedListener(letter -> scrollToLetter(letter));
    }

    /**
     * 选择好一个城市
     */
    void selectCity(CityModel city) {
        // A null city shows an error toast and changes nothing.
        if (city == null) {
            (activity).showToast(getString(R.string.choiseCityError));
        } else {
            // The city code is saved before the change event is posted.
            activity.putStringPref("cityCode", city.getCityCode());
            postCityChange(city);
        }
    }

    final void scrollToLetter(String letter) {
        // -1 means no city starts with that letter, so the list does not move.
        final int position = showAdapter.getLetterPosition(letter);
        if (position != -1) {
            LinearLayoutManager manager = (LinearLayoutManager) mListviewAllCity
                    .getLayoutManager();
            // Offset 0 puts that position at the very top of the list.
            manager.scrollToPositionWithOffset(position, 0);
        }
    }

    @OnClick(2131624765)
    public void onClick() {

        // Setting empty text also fires afterTextChanged, which hides the same views.
        mEtSearch.setText("");
        mIvSearchClear.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mListviewSearchResult.setVisibility(View.GONE);
    }

    @Override
    public void setCity(String cityName) {
        // A null name leaves the locate entry unchanged. showAdapter must already exist, so this
        // relies on showCities having run.
        if (cityName != null) {
            showAdapter.updateLocateState(33, cityName);
        }
    }

    // 获取定位
    public void locateCurrentCity() {
        final String lat = activity.getStringPref("lat");
        final String lon = activity.getStringPref("lon");


        // Both stored values must be non-empty and parseable as doubles, since parseDouble throws
        // NumberFormatException otherwise.
        if (!lat.equals("") && !lon.equals("")) {
            reverseGeocode(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)));
        } else {
            Logger.log("获取当前位置失败");
        }
    }

    //逆地理解析
    private void reverseGeocode(LatLng latLng) {

        // A new GeoCoder is made on each lookup and destroyed in its own callback.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        //获取地址信息
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // 获取地理编码结果
                geoCoder.destroy();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult
                                                          reverseGeoCodeResult) {

                // Only a non-null result without error updates the locate entry.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error ==
                        SearchResult.ERRORNO.NO_ERROR) {

                    String temp = reverseGeoCodeResult.getAddress();
                    // 截取市
                    int start = temp.indexOf("省");
                    int end = temp.indexOf("市");
                    // Keeps the part after 省 up to and including 市. For "江苏省南京市…", start=2 and
                    // end=5 give "南京市". With no 省, start+1 is 0, so "北京市…" gives "北京市". A 省
                    // with no 市 after it leaves the locate entry unchanged.
                    if (start < 0 || end > start) {
                        temp = temp.substring(start + 1, end + 1);

                        showAdapter.updateLocateState(33, temp);
                    }
                    geoCoder.destroy();
                }
            }
        });
    }

}

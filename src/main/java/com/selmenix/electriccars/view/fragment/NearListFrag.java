/*
 * Shows nearby stations as two master-detail pairs of lists: a group column with a station list
 * for rental stations, and a second pair for charging stations. The component injects
 * StationPresenter in onCreate, and onViewCreated registers this fragment as the presenter's view
 * and builds all four adapters with no data. Each presenter callback fills its own pair:
 * showStation handles rental groups and showStationDetail handles charging groups, and each
 * preselects the first group and empties the other pair. Tapping a group switches the station list
 * to that group's stations, and tapping a station opens its detail screen through Navigator.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.StationContract;
import com.selmenix.electriccars.di.component.MainComponent;
import com.selmenix.electriccars.geo.LocationHelper;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.StationPresenter;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.view.activity.CarRentalAct;
import com.selmenix.electriccars.view.activity.NearAct;
import com.selmenix.electriccars.view.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class NearListFrag extends BaseFragment implements StationContract.StationView {

    @Inject
    StationPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.areaGroupRecyclerView)
    RecyclerView mChargeAreaGroupRecyclerView;

    @BindView(R.id.chargeRecyclerView)
    RecyclerView mChargeRecyclerView;

    @BindView(R.id.groupRecyclerView)
    RecyclerView mCarAreaGroupRecyclerView;

    /**
     * Group items carry an isSelect flag that convert reads to color the row, so the flags must be
     * changed before notifyDataSetChanged for a new selection to show.
     */
    private QuickAdapter<StationModel.RentalGroupListBean> carAreaGroupAdapter;
    private QuickAdapter<StationModel.ChcGroupListBean> chargeAreaGroupAdapter;
    private QuickAdapter<StationModel.ChcGroupListBean.ChcListBean> chargeListAdapter;
    private QuickAdapter<StationModel.RentalGroupListBean.RentalListBean> rentalListAdapter;
    /**
     * Created in initViews and used by both station adapters on every row bind, so it must exist
     * before any station data is set.
     */
    private LocationHelper distanceCalculator;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_near_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onViewCreated calls presenter.setChcListener, or
        // presenter would still be null there.
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // showStation and showStationDetail use the adapters that initViews creates, so neither
        // callback may run before initViews returns.
        presenter.setChcListener(this);
        initViews();
    }

    private void initViews() {
        distanceCalculator = new LocationHelper(activity.getApplicationContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mChargeAreaGroupRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mChargeRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mCarAreaGroupRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        mCarAreaGroupRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mChargeAreaGroupRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Every adapter starts with null data; the presenter callbacks fill them later through
        // setData and set their click listeners.
        carAreaGroupAdapter = createRentalGroupAdapter(null);
        mCarAreaGroupRecyclerView.setAdapter(carAreaGroupAdapter);
        rentalListAdapter = createRentalListAdapter(null);
        mRecyclerView.setAdapter(rentalListAdapter);
        chargeAreaGroupAdapter = createChargeGroupAdapter(null);
        mChargeAreaGroupRecyclerView.setAdapter(chargeAreaGroupAdapter);
        chargeListAdapter = createChargeListAdapter(null);
        mChargeRecyclerView.setAdapter(chargeListAdapter);
    }

    @Override
    protected void showMapButton() {
        super.showMapButton();
        // Only a visible fragment changes the activity's right icon, so a fragment that is not
        // shown leaves the icon as it is.
        if (visible) {
            activity.setRightIcon(R.mipmap.near_btn_map_nor_1);
        }
    }

    @Override
    protected void refreshVisibility() {
        super.refreshVisibility();
        if (paused || !visible)
            return;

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

    }

    @Override
    public void showMessage(String msg) {
        activity.showMessage(msg);
    }

    @Override
    public Context getContext3() {
        return activity;
    }

    @Override
    public void showStation(StationModel obj) {
        // A null or empty rental group list hides both rental lists with INVISIBLE, which keeps
        // their space in the layout, and leaves the adapters and charging lists as they were.
        if (obj.getRentalGroupList() == null || obj.getRentalGroupList().size() == 0) {
            mRecyclerView.setVisibility(View.INVISIBLE);
            mCarAreaGroupRecyclerView.setVisibility(View.INVISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mCarAreaGroupRecyclerView.setVisibility(View.VISIBLE);
            if (obj.getRentalGroupList() != null && obj.getRentalGroupList().size() > 0) {

                // Charging data is dropped so that only rental stations show. Group 0 is flagged
                // as selected before setData, so its first bind is already colored as the chosen
                // group and the station list shows that group's stations.
                chargeListAdapter.clear();
                chargeAreaGroupAdapter.clear();

                obj.getRentalGroupList().get(0).setSelect(true);
                carAreaGroupAdapter.setData(obj.getRentalGroupList());
                if (obj.getRentalGroupList().size() != 0 && obj.getRentalGroupList().get(0).getRentalList() != null) {
                    rentalListAdapter.setData(obj.getRentalGroupList().get(0).getRentalList());
                }
                // On tap the station list switches to the tapped group's stations, every flag is
                // cleared, only the tapped position is set, and the whole group list is redrawn.
                // Example: with groups 0 to 2 and group 0 selected, tapping position 2 leaves the
                // flags false, false, true, so only row 2 is drawn gray with red text.
                carAreaGroupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerHolder holder, Object itemData, int position) {
                        StationModel.RentalGroupListBean item = (StationModel.RentalGroupListBean) itemData;
                        rentalListAdapter.setData(item.getRentalList());
                        clearRentalSelection();
                        carAreaGroupAdapter.getData().get(position).setSelect(true);
                        carAreaGroupAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerHolder holder, Object itemData, int position) {
                        return false;
                    }
                });
            }

            // Any CarRentalAct and NearAct in the activity stack are finished before the rental
            // detail screen opens, so they are not left underneath it.
            rentalListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerHolder holder, Object itemData, int position) {
                    StationModel.RentalGroupListBean.RentalListBean item = (StationModel.RentalGroupListBean.RentalListBean) itemData;
                    ActivityStack.getInstance().finishActivityOfClass(CarRentalAct.class);
                    ActivityStack.getInstance().finishActivityOfClass(NearAct.class);
                    Navigator.openCarRentalDetail(activity, item);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerHolder holder, Object itemData, int position) {
                    return false;
                }
            });
        }

    }


    /**
     * Resets the flag on every rental group; the caller then sets one, so exactly one group ends
     * up selected.
     */
    private void clearRentalSelection() {
        for (int i = 0; i < carAreaGroupAdapter.getData().size(); i++) {
            carAreaGroupAdapter.getData().get(i).setSelect(false);
        }
    }

    @Override
    public void showStationDetail(StationModel obj) {
        // GONE removes the rental lists from the layout entirely, and their adapters are emptied
        // so that no rental rows stay next to the charging data.
        mRecyclerView.setVisibility(View.GONE);
        mCarAreaGroupRecyclerView.setVisibility(View.GONE);
        rentalListAdapter.clear();
        carAreaGroupAdapter.clear();
        // Group 0 is preselected only when the list has items, but setData below runs even when
        // the list is null or empty.
        if (obj.getChcGroupList() != null && obj.getChcGroupList().size() != 0) {
            obj.getChcGroupList().get(0).setSelect(true);
        }
        chargeAreaGroupAdapter.setData(obj.getChcGroupList());
        if (obj.getChcGroupList() != null && obj.getChcGroupList().size() != 0 && obj.getChcGroupList().get(0).getChcList() != null) {
            chargeListAdapter.setData(obj.getChcGroupList().get(0).getChcList());
        }
        // Follows the same selection flow as the rental groups: swap the station list, clear all
        // flags, flag the tapped row, then redraw.
        chargeAreaGroupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerHolder holder, Object itemData, int position) {
                StationModel.ChcGroupListBean item = (StationModel.ChcGroupListBean) itemData;
                chargeListAdapter.setData(item.getChcList());
                clearChargeSelection();
                chargeAreaGroupAdapter.getData().get(position).setSelect(true);
                chargeAreaGroupAdapter.notifyDataSetChanged();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerHolder holder, Object Object, int position) {
                return false;
            }
        });

        // Charging stations open their detail screen directly, without finishing any activity
        // first.
        chargeListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerHolder holder, Object itemData, int position) {
                StationModel.ChcGroupListBean.ChcListBean item = (StationModel.ChcGroupListBean.ChcListBean) itemData;
                Navigator.openChargeStation(activity, item);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerHolder holder, Object Object, int position) {
                return false;
            }
        });
    }

    /**
     * Each bind recomputes the distance from the position stored in the activity under "lat" and
     * "lon" to the station's own coordinates, both passed through CoordinateUtil.parseDouble, and
     * writes it back onto the item.
     */
    private QuickAdapter<StationModel.ChcGroupListBean.ChcListBean> createChargeListAdapter(List<StationModel.ChcGroupListBean.ChcListBean> stationModels) {
        return new QuickAdapter<StationModel.ChcGroupListBean.ChcListBean>(activity, R.layout.rv_item_near, stationModels) {
            @Override
            protected void convert(RecyclerHolder helper, StationModel.ChcGroupListBean.ChcListBean item, int position) {

                helper.setText(R.id.titleTv, item.getStationName());
                double distance = distanceCalculator.distanceBetween(new LatLng(CoordinateUtil.parseDouble(activity.getStringValue("lat")), CoordinateUtil.parseDouble(activity.getStringValue("lon"))),
                        new LatLng(CoordinateUtil.parseDouble(item.getLat()), CoordinateUtil.parseDouble(item.getLon())));
                item.setDistance(distance);
                // A service phone of "0" is replaced by a placeholder label, so the digit itself
                // is never shown.
                String tel = "0".equals(item.getServiceTel()) ? "暂无" : item.getServiceTel();
                String string = item.getStationName() + "\n" + "站长电话: " + tel;
                SpannableString styledText = new SpannableString(string);
                // The station name gets 15dip and everything from its end onward, meaning the line
                // break and the phone line, gets 11dip. For a name "Abc" the spans cover [0,3) and
                // [3, length).
                styledText.setSpan(new AbsoluteSizeSpan(15, true), 0, item.getStationName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小
                styledText.setSpan(new AbsoluteSizeSpan(11, true), item.getStationName().length(), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小
                // This styled text replaces the plain name set at the top of convert.
                helper.setText(R.id.titleTv, styledText);
                helper.setText(R.id.pointTv, getString(R.string.distance, (float) distance));
                helper.setVisible(R.id.chargeLLayout, true);
                helper.setText(R.id.addressTv, item.getStationAddr());
                // Fast counts come from the DC fields and slow counts from the AC fields, each
                // given as free and then total to the fast_slow format, and the result is parsed
                // as HTML.
                helper.setText(R.id.fastTv, Html.fromHtml(getString(R.string.fast_slow, item.getDcFreeNums(), item.getDcNums())));
                helper.setText(R.id.slowTv, Html.fromHtml(getString(R.string.fast_slow, item.getAcFreeNums(), item.getAcNums())));
            }
        };
    }


    /**
     * Rental rows use the same name and phone styling as charging rows, but they take coordinates
     * straight from the item and add a horizontal row of tabs.
     */
    private QuickAdapter<StationModel.RentalGroupListBean.RentalListBean> createRentalListAdapter(List<StationModel.RentalGroupListBean.RentalListBean> An) {
        return new QuickAdapter<StationModel.RentalGroupListBean.RentalListBean>(activity, R.layout.rv_item_near, An) {
            @Override
            protected void convert(RecyclerHolder helper, StationModel.RentalGroupListBean.RentalListBean item, int position) {
                String string = item.getStationName() + "\n" + "站长电话: " + item.getServiceTel();
                SpannableString styledText = new SpannableString(string);
                styledText.setSpan(new AbsoluteSizeSpan(15, true), 0, item.getStationName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小
                styledText.setSpan(new AbsoluteSizeSpan(11, true), item.getStationName().length(), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小
                helper.setText(R.id.titleTv, styledText);
                double distance = distanceCalculator.distanceBetween(new LatLng(CoordinateUtil.parseDouble(activity.getStringValue("lat")), CoordinateUtil.parseDouble(activity.getStringValue("lon"))),
                        new LatLng(item.getLat(), item.getLon()));
                item.setDistance(distance);
                helper.setText(R.id.pointTv, getString(R.string.distance, (float) distance));

                helper.setText(R.id.addressTv, item.getStationAddr());
                RecyclerView mTabRecycle = (RecyclerView) helper.getView(R.id.tabRecyclerView);
                mTabRecycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                // RentModels is a comma-separated string, so "a,b" becomes two tabs. When it is
                // null the adapter is removed, so a recycled row does not keep the tabs of the
                // station it showed before.
                if (item.getRentModels() != null) {
                    String tab = item.getRentModels();
                    String[] mSplitTabs = tab.split(",");
                    QuickAdapter<String> adapter = new QuickAdapter<String>(activity, R.layout.rv_grid_tab, Arrays.asList(mSplitTabs)) {
                        @Override
                        protected void convert(RecyclerHolder helper, String item, int position) {
                            helper.setText(R.id.tabTv, item);
                        }
                    };
                    mTabRecycle.setAdapter(adapter);
                } else {
                    mTabRecycle.setAdapter(null);
                }

            }
        };
    }


    /**
     * A selected group gets a gray background and red title, and any other group gets white and
     * gray. The colors depend only on isSelect, so callers change the flag and then notify the
     * adapter.
     */
    private QuickAdapter<StationModel.RentalGroupListBean> createRentalGroupAdapter(List<StationModel.RentalGroupListBean> aChcGroupList) {
        return new QuickAdapter<StationModel.RentalGroupListBean>(activity, R.layout.rv_item_area, aChcGroupList) {
            @Override
            protected void convert(RecyclerHolder helper, StationModel.RentalGroupListBean item, int position) {
                helper.setText(R.id.titleTv, item.getGroupName());
                helper.setBackgroundColor(R.id.checkRL, item.isSelect() ? getResources().getColor(R.color.bg_gray) : getResources().getColor(R.color.bg_white));
                helper.setTextColor(R.id.titleTv, item.isSelect() ? getResources().getColor(R.color.font_red) : getResources().getColor(R.color.font_gray_6));
            }
        };
    }

    /**
     * Draws charging groups with the same selected and unselected colors as the rental groups.
     */
    private QuickAdapter<StationModel.ChcGroupListBean> createChargeGroupAdapter(List<StationModel.ChcGroupListBean> aChcGroupList) {
        return new QuickAdapter<StationModel.ChcGroupListBean>(activity, R.layout.rv_item_area, aChcGroupList) {
            @Override
            protected void convert(RecyclerHolder helper, StationModel.ChcGroupListBean item, int position) {
                helper.setText(R.id.titleTv, item.getGroupName());
                helper.setBackgroundColor(R.id.checkRL, item.isSelect() ? getResources().getColor(R.color.bg_gray) : getResources().getColor(R.color.bg_white));
                helper.setTextColor(R.id.titleTv, item.isSelect() ? getResources().getColor(R.color.font_red) : getResources().getColor(R.color.font_gray_6));
            }
        };
    }

    /**
     * Resets the flag on every charging group; the click handler then flags the tapped one.
     */
    private void clearChargeSelection() {
        for (int i = 0; i < chargeAreaGroupAdapter.getData().size(); i++) {
            chargeAreaGroupAdapter.getData().get(i).setSelect(false);
        }
    }


}

/*
 * Builds an Epoxy adapter for one charging station. The constructor turns diffing on, then adds
 * one header model and one model per charging gun. The header shows the station's name, address,
 * distance from the current location, business time and fast and slow availability. Its navigation
 * click opens a route dialog. Each gun row's click sends that row's view tag to the fragment
 * presenter through reportTag.
 */
package com.selmenix.electriccars.view.adapter;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyAdapter;
import com.baidu.mapapi.model.LatLng;
import com.selmenix.electriccars.AppApplication;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.model.Location;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.util2.CollectionUtils;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.view.activity.BaseActivity;
import com.selmenix.electriccars.view.adapter.viewmodels.chargestation.HeadModel;
import com.selmenix.electriccars.view.adapter.viewmodels.chargestation.PileModel;
import com.selmenix.electriccars.view.fragment.ChargeStationFragment;
import com.selmenix.electriccars.view.widget.RouteDialog;

public class ChargeDetailsAdapter extends EpoxyAdapter {

    /**
     * The end point comes from the lat and lon preferences and the start point is the station's
     * own coordinates; both carry the station address. This needs context to be a BaseActivity.
     */
    private final View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Location end = new Location(CoordinateUtil.toDouble(((BaseActivity) context).getPreference("lat")),
                    CoordinateUtil.toDouble(((BaseActivity) context).getPreference("lon")), station.getStationAddr());
            Location start = new Location(location.latitude, location.longitude, station.getStationAddr());
            RouteDialog dialog = new RouteDialog(context, end, start);
            dialog.show();
        }
    };

    private final View.OnClickListener gunClickListener = v -> reportTag(v);

    private StationModel station;

    private ChargeStationFragment fragment;

    private Context context;

    /**
     * The station coordinates are parsed once in the constructor and shared by the header distance
     * and the route dialog.
     */
    private final LatLng location;

    public ChargeDetailsAdapter(ChargeStationFragment fragment, Context context, StationModel station) {
        this.station = station;
        this.context = context;
        this.fragment = fragment;

        AppApplication application = (AppApplication) context.getApplicationContext();
        enableDiffing();
        // This must run before the header is built, because the distance text reads location.
        location = new LatLng(CoordinateUtil.toDouble(station.getLat()), CoordinateUtil.toDouble(station.getLon()));
        HeadModel headModel = new HeadModel();
        // Fast shows DC free over DC total and slow shows AC free over AC total, each cast to int
        // for the format string; the distance is cast to float.
        headModel.setHeadImg(station.getStationHeadImgUrl())
                .setTitle(station.getStationName())
                .setAddress(station.getStationAddr())
                .setDistance(context.getResources().getString(R.string.distance,
                        (float) application.locationManager.distanceFromCurrent(location)))
                .setOperatorTime(station.getBusiTime())
                .setFast(context.getResources().getString(R.string.fast_slow, (int) station.getDcFreeNums(), (int) station.getDcNums()))
                .setSlow(context.getResources().getString(R.string.fast_slow, (int) station.getAcFreeNums(), (int) station.getAcNums()))
                .setNavClick(detailClickListener);
        addModel(headModel);
        // Gun rows are added only for a non-empty list. Subtype "01" gets the slow icon and any
        // other value gets the fast icon.
        if (!CollectionUtils.isEmpty(station.getGunList())) {
            for (StationModel.GunListBean model : station.getGunList()) {
                addModel(new PileModel().setTitle(model.getGunName()).setNo(context.getResources().getString(R.string.no, model.getGunId()))
                        .setQrCode(model.getQrCode())
                        .setImage(model.getGunSubtype().equals("01") ? R.mipmap.station_slow : R.mipmap.station_fast)
                        .setStatus(model.getGunStatus()).setClick(gunClickListener));
            }
        }
    }

    /**
     * String.valueOf turns a missing tag into the text "null" instead of throwing.
     */
    void reportTag(View v) {
        fragment.presenter.navigateTo(String.valueOf(v.getTag()));
    }

}

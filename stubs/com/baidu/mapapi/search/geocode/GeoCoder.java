// Stand-in for the Baidu search SDK's GeoCoder, which no registry serves. A reverse geocode looks
// the point up in the stand-ins' place list (search/core/PlaceList): it answers, on the main
// looper, NO_ERROR with the whole address (province, city, district, street) of the nearest listed
// place and the listed places near the point, nearest first, as its places; a point far from every
// listed place answers RESULT_NOT_FOUND. The listener is read when the answer is delivered, so it
// may be set just after the request. A destroyed coder answers nothing.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Returns true when the request was sent; the answer arrives through the listener. */
    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (destroyed || option == null) {
            return false;
        }
        List<PlaceList.Place> near = PlaceList.near(option.location);
        List<PoiInfo> pois = new ArrayList<>();
        for (PlaceList.Place place : near) {
            pois.add(place.poiInfo());
        }
        final ReverseGeoCodeResult result = near.isEmpty()
                ? new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND)
                : new ReverseGeoCodeResult(near.get(0).formattedAddress(), pois);
        mainHandler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}

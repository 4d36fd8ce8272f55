// Stand-in for the Baidu search SDK's PoiSearch, which no registry serves. A city search looks in
// the stand-ins' place list (search/core/PlaceList) for the places of that city whose name or
// address holds the keyword, ten a page, and answers them on the main looper with their
// coordinates; when none is found (or the page is past the last) the PoiResult's error is
// RESULT_NOT_FOUND and it holds no places. A destroyed search answers nothing.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiSearch {
    private static final int PAGE_SIZE = 10;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Returns true when the search was sent; the answer arrives through the listener. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null) {
            return false;
        }
        List<PoiInfo> found = PlaceList.search(option.city, option.keyword);
        int from = option.pageNum * PAGE_SIZE;
        final PoiResult result = from < 0 || from >= found.size()
                ? new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND)
                : new PoiResult(found.subList(from, Math.min(found.size(), from + PAGE_SIZE)));
        mainHandler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}

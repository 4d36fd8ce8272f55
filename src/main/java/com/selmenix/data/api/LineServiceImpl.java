/*
 * Implements LineApi over an ApiService supplied by the caller, not over an ApiServiceImpl built
 * here. Each method forwards to exactly one request: getPref, deletePref or savePref.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.CommonResult;
import com.selmenix.data.entity.LineModel;
import com.selmenix.data.net.ApiService;

import java.util.Map;

import rx.Observable;

public class LineServiceImpl implements LineApi {

    /**
     * Because this comes through the constructor, the caller decides how the request interface is
     * built and configured.
     */
    private final ApiService legacyApi;

    public LineServiceImpl(ApiService legacyApi) {
        this.legacyApi = legacyApi;
    }

    @Override
    public Observable<LineModel> getCommonLines(String userId) {
        return legacyApi.getPref(userId);
    }

    @Override
    public Observable<CommonResult> deleteCommonLines(String userId, String username) {
        // deleteCommonLines issues deletePref with userId and username.
        return legacyApi.deletePref(userId, username);
    }

    /**
     * The map is sent as is, so its keys and values must already be in the form savePref expects.
     */
    @Override
    public Observable<CommonResult> addCommonLine(Map<String, String> lineMaps) {
        return legacyApi.savePref(lineMaps);
    }
}

package com.selmenix.data.api;

import com.selmenix.data.entity.CommonResult;
import com.selmenix.data.entity.LineModel;

import java.util.Map;

import rx.Observable;

public interface LineApi {

  /**
   * addCommonLine takes ready-made form fields, so callers must serialize any list values themselves.
   */
  Observable<CommonResult> addCommonLine(Map<String, String> lineObj);

  Observable<LineModel> getCommonLines(String line);

  Observable<CommonResult> deleteCommonLines(String line, String plateNumber);
}

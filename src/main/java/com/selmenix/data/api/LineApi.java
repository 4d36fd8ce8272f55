package com.selmenix.data.api;

import com.selmenix.data.entity.CommonResult;
import com.selmenix.data.entity.LineModel;

import java.util.Map;

import rx.Observable;

public interface LineApi {

  /**
   * saveLines takes ready-made form fields, so callers must serialize any list values themselves.
   */
  Observable<CommonResult> saveLines(Map<String, String> lineObj);

  Observable<LineModel> getLine(String line);

  Observable<CommonResult> updateLine(String line, String plateNumber);
}

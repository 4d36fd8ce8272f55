package com.selmenix.data.api;

import com.selmenix.data.entity.CommonResult;
import com.selmenix.data.entity.LineModel;

import java.util.Map;

import rx.c_2;

public interface LineApi {

  /**
   * saveLines takes ready-made form fields, so callers must serialize any list values themselves.
   */
  c_2<CommonResult> saveLines(Map<String, String> lineObj);

  c_2<LineModel> getLine(String line);

  c_2<CommonResult> updateLine(String line, String plateNumber);
}

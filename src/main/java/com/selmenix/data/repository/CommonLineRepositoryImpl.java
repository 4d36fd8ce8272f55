/*
 * Serves the common-line domain repository over the API object from service.createApi(). Reading
 * lines maps each emitted LineModel to a domain CommonLine, while deleting and adding map each
 * emitted result to a domain CommonResult. All three use the one injected CommonLineDataMapper,
 * each wrapped in its own transform, and nothing else is stored between calls.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.LineApiProvider;
import com.selmenix.data.entity.mapper.CommonLineDataMapper;
import com.selmenix.domain.CommonLine;
import com.selmenix.domain.CommonResult;
import com.selmenix.domain.repository.CommonLineRepository;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CommonLineRepositoryImpl implements CommonLineRepository {
    private final LineApiProvider service;
    private final CommonLineDataMapper mapper;

    @Inject
    public CommonLineRepositoryImpl(LineApiProvider service, CommonLineDataMapper mapper) {
        this.service = service;
        this.mapper = mapper;
    }

    @Override
    public Observable<CommonLine> getCommonLines(String pNo) {
        // The shared mapper is reached here through LineModelTransform, which expects LineModel
        // items; delete and add go through the CommonResult transforms.
        return service.createApi()
                      .getCommonLines(pNo)
                      .map(LineModelTransform.create(mapper));
    }

    @Override
    public Observable<CommonResult> deleteCommonLines(String pNo, String id) {
        // pNo and id are forwarded as given, with no check here.
        return service.createApi()
                      .deleteCommonLines(pNo,id)
                      .map(DeleteCommonResultTransform.create(mapper));
    }

    @Override
    public Observable<CommonResult> addCommonLine(Map<String, String> map) {
        // The caller's map is passed on as the same reference, without copying in this class, so
        // later changes the caller makes to it are not isolated from the request.
        return service.createApi()
                      .addCommonLine(map)
                      .map(AddCommonResultTransform.create(mapper));
    }
}

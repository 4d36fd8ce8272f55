/*
 * Provides three use cases for common lines, named "getCommonLine", "deleteCommonLine" and
 * "addCommonLine", from one set of stored values. Which constructor is used decides which values
 * are set. For example, new CommonLineModule("7") gives GetCommonLine the id "7", gives
 * DeleteCommonLine "7" with a null key, and gives AddCommonLine a null params map. The map
 * constructor sets only params, so the other two use cases then see null ids.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.AddCommonLine;
import com.selmenix.domain.interactor.DeleteCommonLine;
import com.selmenix.domain.interactor.GetCommonLine;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CommonLineRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Module;
import dagger.Provides;

import java.util.Map;

import javax.inject.Named;

@Module
public class CommonLineModule {
    /**
     * The id is read by both the get and delete providers, while the key is read only by delete.
     */
    private String commonLineId,commonLineKey;
    /**
     * Read only by addCommonLine and passed straight into AddCommonLine.
     */
    private Map<String, String> params;

    public CommonLineModule(Map<String, String> params) {
        this.params = params;
    }

    /**
     * Leaves every field null for all three providers.
     */
    public CommonLineModule() {}

    public CommonLineModule(String commonLineId) {
        this.commonLineId = commonLineId;
    }

    public CommonLineModule(String commonLineId, String commonLineKey) {
        this.commonLineId = commonLineId;
        this.commonLineKey = commonLineKey;
    }

    @ComponentScope
    @Provides
    @Named("getCommonLine")
    public UseCase getCommonLine(CommonLineRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        // Unlike the other two providers, the id comes before the repository in this argument
        // list.
        return new GetCommonLine(executor,thread,commonLineId,repository);
    }

    @ComponentScope
    @Provides
    @Named("deleteCommonLine")
    public UseCase deleteCommonLine(CommonLineRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        // When the one-argument constructor was used, commonLineKey is null here.
        return new DeleteCommonLine(executor,thread,repository,commonLineId,commonLineKey);
    }

    @ComponentScope
    @Provides
    @Named("addCommonLine")
    public UseCase addCommonLine(CommonLineRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        // params is null unless the map constructor was used.
        return new AddCommonLine(executor,thread,repository,params);
    }
}

/*
 * Supplies a MessageRepository by asking AppModule to wrap a MessageRepositoryImpl obtained from
 * the given provider, checking on every get that the module did not return null.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.MessageRepositoryImpl;
import com.selmenix.domain.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageRepositoryFactory implements Factory<MessageRepository> {
    private final AppModule module;
    private final Provider<MessageRepositoryImpl> dataSourceProvider;

    /**
     * The non-null checks are asserts, so without assertions enabled a null module fails only when
     * get is first called.
     */
    public MessageRepositoryFactory(AppModule module, Provider<MessageRepositoryImpl> dataSourceProvider) {
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public MessageRepository get() {
        return provideMessageRepository();
    }

    /**
     * Nothing is cached: every call asks the provider for an implementation and the module for the
     * repository, and a null result raises NullPointerException.
     */
    public MessageRepository provideMessageRepository() {
        return Preconditions.checkNotNull(
                module.provideMessageRepository(dataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageRepository> create(AppModule module, Provider<MessageRepositoryImpl> dataSourceProvider) {
        return new MessageRepositoryFactory(module, dataSourceProvider);
    }
}

/*
 * Fills OrderCarDetailsFrag's presenter field from an OrderDetailPresenter provider. The interface
 * method rejects a null fragment with a message; the static overload assigns directly.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCarDetailsFragMembersInjector implements MembersInjector<OrderCarDetailsFrag> {
    private final Provider<OrderDetailPresenter> provider;

    public OrderCarDetailsFragMembersInjector(Provider<OrderDetailPresenter> provider) {
        // Effective only with assertions enabled; without them a null provider is accepted and
        // fails at the first injection.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<OrderCarDetailsFrag> create(Provider<OrderDetailPresenter> provider) {
        return new OrderCarDetailsFragMembersInjector(provider);
    }

    @Override
    public void injectMembers(OrderCarDetailsFrag instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each call, so a second injection replaces the presenter
        // with whatever the provider then returns.
        instance.presenter = provider.get();
    }

    public static void injectMembers(OrderCarDetailsFrag instance, Provider<OrderDetailPresenter> provider) {
        // Skips the null check, so a null instance fails at the field assignment instead of with
        // the message above.
        instance.presenter = provider.get();
    }
}

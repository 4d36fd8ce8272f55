/*
 * Fills OrderChargeDetailsFrag's orderChargePresenter from an OrderCancelPresenter provider. The
 * instance method rejects a null fragment first; the static overload assigns the field straight
 * away.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.OrderCancelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderChargeDetailsFragMembersInjector implements MembersInjector<OrderChargeDetailsFrag> {
    private final Provider<OrderCancelPresenter> provider;

    public OrderChargeDetailsFragMembersInjector(Provider<OrderCancelPresenter> provider) {
        // Only checked when assertions are enabled; otherwise a null provider is stored and the
        // first injection fails on provider.get.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<OrderChargeDetailsFrag> create(Provider<OrderCancelPresenter> provider) {
        return new OrderChargeDetailsFragMembersInjector(provider);
    }

    @Override
    public void injectMembers(OrderChargeDetailsFrag instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field written here is orderChargePresenter, not presenter; a fresh provider.get runs
        // on every injection and replaces any earlier value.
        instance.orderChargePresenter = provider.get();
    }

    public static void injectMembers(OrderChargeDetailsFrag instance, Provider<OrderCancelPresenter> provider) {
        // Has no null check, so a null instance fails at the field write without the message
        // above.
        instance.orderChargePresenter = provider.get();
    }
}

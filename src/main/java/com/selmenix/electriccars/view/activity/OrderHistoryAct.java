/*
 * Lists the order history, with a "select" text on the right of the toolbar. It builds an
 * OrderComponent whose OrderModule receives three empty strings, the pageIndex field and 20, and
 * it adds an OrderHistoryFrag on first creation.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.internal.di.component.DaggerOrderComponent;
import com.selmenix.electriccars.injection.usecase.OrderModule;
import com.selmenix.electriccars.view.fragment.OrderHistoryFrag;

public class OrderHistoryAct extends BaseActivity implements
		Supplier<OrderComponent> {

	private OrderComponent component;
	/**
	 * This class never changes the field, so the module is always built with 1. The value is read
	 * only while the component is built.
	 */
	private int pageIndex = 1;

	@Override
	public OrderComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.order_history);
		setRightText(R.string.select);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		initComponent();
		if (savedInstanceState == null) {
			addFragment(new OrderHistoryFrag());
		}

	}

	private void initComponent() {
		component = DaggerOrderComponent
				.builder()
				.setActivityModule(getActivityModule())
				.setAppComponent(getAppComponent())
				.setOrderModule(
						new OrderModule("", "", "", pageIndex, 20))
				.build();
	}

	public OrderComponent getComponent() {
		return component;
	}

}

/*
 * Shows the details of one order passed in the launching intent. When an OrderModel is present it
 * builds an OrderComponent keyed by that order's number. On first creation it picks the detail
 * fragment from the order type and hands that fragment the OrderModel under the "OrderModel" key.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.internal.di.component.DaggerOrderComponent;
import com.selmenix.electriccars.injection.usecase.OrderModule;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.DeliverDetailsFrag;
import com.selmenix.electriccars.view.fragment.OrderCarDetailsFrag;
import com.selmenix.electriccars.view.fragment.OrderChargeDetailsFrag;

public class OrderDetailsAct extends BaseActivity implements
		Supplier<OrderComponent> {

	private OrderComponent component;
	private OrderModel orderModel;

	@Override
	public OrderComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.order_details);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		// When the intent carries no order, orderModel is null, no component is built, get returns
		// null and no fragment is added.
		orderModel = (OrderModel) Navigator.getParcelableExtra2(this);
		if (orderModel != null) {
			initComponent();
		}

		if (savedInstanceState == null) {
			Bundle bundle = new Bundle();
			bundle.putParcelable("OrderModel", orderModel);

			if (orderModel != null) {
				// Type "01" opens the car detail fragment, "02" the charge detail fragment and
				// "04" the delivery detail fragment. Any other type, for example "03", adds no
				// fragment and leaves the content area empty.
				if (orderModel.getOrderType().equals("01")) {
					OrderCarDetailsFrag fragment = new OrderCarDetailsFrag();
					fragment.setArguments(bundle);
					addFragment(fragment);
				} else if (orderModel.getOrderType().equals("02")) {
					OrderChargeDetailsFrag fragment = new OrderChargeDetailsFrag();
					fragment.setArguments(bundle);
					addFragment(fragment);
				} else if (orderModel.getOrderType().equals("04")) {
					DeliverDetailsFrag fragment = new DeliverDetailsFrag();
					fragment.setArguments(bundle);
					addFragment(fragment);
				}
			}
		}

	}

	private void initComponent() {
		component = DaggerOrderComponent.builder().setActivityModule(getActivityModule())
				.setAppComponent(getAppComponent())
				.setOrderModule(new OrderModule(orderModel.getOrderNo())).build();
	}

	public OrderComponent getComponent() {
		return component;
	}

}

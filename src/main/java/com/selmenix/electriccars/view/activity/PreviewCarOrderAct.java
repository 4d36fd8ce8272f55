/*
 * Previews a car rental order for the CarModel passed in the intent. It builds an OrderComponent
 * with a CostModule and a default OrderModule. On first creation it gives a PreviewCarOrderFrag
 * the car under the "carModel" key.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.internal.di.component.DaggerOrderComponent;
import com.selmenix.electriccars.injection.usecase.CostModule;
import com.selmenix.electriccars.injection.usecase.OrderModule;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.PreviewCarOrderFrag;

public class PreviewCarOrderAct extends BaseActivity implements Supplier<OrderComponent> {

	private OrderComponent component;
	private CarModel carModel;

	@Override
	public OrderComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.preview_car_order);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		// Read before initComponent because the CostModule needs the car's model id. It is also
		// read again on every recreation.
		carModel = (CarModel) Navigator.getParcelableExtra2(this);
		
		Bundle data = new Bundle();
		data.putParcelable("carModel", carModel);
		initComponent();
		if (savedInstanceState == null) {
			PreviewCarOrderFrag frag = new PreviewCarOrderFrag();
			frag.setArguments(data);
			addFragment(frag);
		}

	}

	private void initComponent() {
		component = DaggerOrderComponent
				.builder()
				.setActivityModule(getActivityModule())
				.setAppComponent(getAppComponent())
				.setCostModule(
						new CostModule("01",
								"0", sharedPrefs.getString(
										"city",
										""), 
										"6",
								carModel.getModelId()))
				.setOrderModule(new OrderModule()).build();
	}

	public OrderComponent getComponent() {
		return component;
	}

}

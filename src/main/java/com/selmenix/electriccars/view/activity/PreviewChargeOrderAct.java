/*
 * Previews a charging order for the StationModel passed in the intent. It builds an OrderComponent
 * with no extra modules. On first creation it gives a PreviewChargeOrderFrag the station under the
 * "StationModel" key.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.internal.di.component.DaggerOrderComponent;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.PreviewChargeOrderFrag;

public class PreviewChargeOrderAct extends BaseActivity implements
		Supplier<OrderComponent> {

	private OrderComponent component;
	/**
	 * Set only when this activity creates the fragment. After recreation the field stays null,
	 * because the restored fragment is not looked up again.
	 */
	private PreviewChargeOrderFrag chargeFrag;

	@Override
	public OrderComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.preview_charge_order);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		initComponent();
		// Read on every creation, although it is used only when a new fragment is added.
		StationModel stationModel = (StationModel) Navigator.getParcelableExtra2(this);
		if (savedInstanceState == null) {
			chargeFrag = new PreviewChargeOrderFrag();
			Bundle bundle = new Bundle();
			bundle.putParcelable("StationModel", stationModel);
			chargeFrag.setArguments(bundle);
			addFragment(chargeFrag);
		}
		
		
	}

	private void initComponent() {
		component = DaggerOrderComponent.builder().setActivityModule(getActivityModule())
				.setAppComponent(getAppComponent()).build();
	}

	public OrderComponent getComponent() {
		return component;
	}

}

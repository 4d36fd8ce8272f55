/*
 * Shows one rental station passed in the intent. It builds a CarRentalComponent with a
 * StationModule and exposes it via Supplier. On first creation it gives a RentStationDetailFrag
 * the station under the "station" key.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.CarRentalComponent;
import com.selmenix.electriccars.di.component.DaggerRentalComponent;
import com.selmenix.electriccars.injection.usecase.StationModule;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.RentStationDetailFrag;

public class RentStationDetailAct extends BaseActivity implements
		Supplier<CarRentalComponent> {

	private CarRentalComponent component;
	private StationModel.RentalGroupListBean.RentalListBean station;

	@Override
	public CarRentalComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.rent_station_detail);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		// The extra is read twice, once for the null test and once for the cast. When it is
		// absent, station stays null and the fragment receives a null "station" argument.
		if (Navigator.getParcelableExtra2(this) != null) {
			station = (StationModel.RentalGroupListBean.RentalListBean) Navigator.getParcelableExtra2(this);
		}
		
		// Built whether or not a station was passed, because the component setup does not use the
		// station.
		initComponent();
		
		if (savedInstanceState == null) {
			RentStationDetailFrag fragment = new RentStationDetailFrag();
			
			Bundle bundle = new Bundle();
			bundle.putParcelable("station", station);
			fragment.setArguments(bundle);
			
			
			addFragment(fragment);
		}
		

	}

	private void initComponent() {
		component = DaggerRentalComponent
				.builder()
				.accountModule(getActivityModule())
				.appComponent(getAppComponent())
				.stationModule(new StationModule())
				.build();
	}

	public CarRentalComponent getComponent() {
		return component;
	}

}

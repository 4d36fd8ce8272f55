/*
 * Shows the detail of one risk submission. On first creation it hands the SafeModel from the
 * intent to a RiskDetailFrag under the "SafeModel" key. It builds no dependency component.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.model.SafeModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.RiskDetailFrag;

public class RiskDetailAct extends BaseActivity {

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.submit_risk_detail);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		// Read on every creation, but used only when a new fragment is created.
		SafeModel safeModel = (SafeModel) Navigator.getParcelableExtra2(this);
		if (savedInstanceState == null) {
			RiskDetailFrag frag = new RiskDetailFrag();
			
			Bundle bundle = new Bundle();
			bundle.putParcelable("SafeModel", safeModel);
			frag.setArguments(bundle);
			
			addFragment(frag);
		}
	}

}

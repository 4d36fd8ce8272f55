/*
 * Hosts the push message settings screen and adds a PushMessageSettingFrag on first creation. It
 * builds no dependency component.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.view.fragment.PushMessageSettingFrag;

public class PushMessageSettingAct extends BaseActivity {

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.push_message);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			addFragment(new PushMessageSettingFrag());
		}
	}
}

/*
 * Shows the recharge result in a PaySuccessFrag, with a "close" text on the left of the toolbar.
 * It builds no dependency component.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;
import android.view.View;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.view.fragment.PaySuccessFrag;

public class PaySuccessAct extends BaseActivity {

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.recharge_result);
		setLeftText(R.string.close);
		setLeftOnClickListener(PaySuccessAct::closeAllPages);
	}

	static void closeAllPages(View view) {
		// Only the top activity of the stack is finished, whereas the order-success page also
		// closes the earlier booking screens.
		ActivityStack.getInstance().finishTop();
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			addFragment(new PaySuccessFrag());
		}
	}
}

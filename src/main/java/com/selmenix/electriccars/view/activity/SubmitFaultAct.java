/*
 * Plain host screen with no component of its own. It sets the title from a string resource and
 * adds a SubmitFaultFrag only when there is no saved state.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.view.fragment.SubmitFaultFrag;

public class SubmitFaultAct extends BaseActivity {

    @Override
    public void initToolbar() {
        setTitleRes(R.string.submit_fault);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            addFragment(new SubmitFaultFrag());
    }
}

/*
 * Hosts an ExtraDemandFrag under a fixed title text, adding it only on a fresh start, and builds
 * no component.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.view.fragment.ExtraDemandFrag;

public class ExtraDemandAct extends BaseActivity {
    @Override
    public void initToolbar() {
        setTitleText("额外需求");
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        if (savedInstanceState == null){
            addFragment(new ExtraDemandFrag());
        }
    }
}

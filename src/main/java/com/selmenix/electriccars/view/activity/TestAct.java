/*
 * Minimal host that hides the title bar and adds a TestFrag on first creation, with no component
 * or intent extras of its own.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.view.fragment.TestFrag;

public class TestAct extends BaseActivity {

    @Override
    public void initToolbar() {
        hideTitleBar();
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            addFragment(new TestFrag());
    }
}

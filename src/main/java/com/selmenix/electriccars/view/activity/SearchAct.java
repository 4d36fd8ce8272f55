/*
 * Hosts the search screen with the title hidden. It adds a SearchFrag on first creation and builds
 * no dependency component.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.view.fragment.SearchFrag;

public class SearchAct extends BaseActivity {

	@Override
	public void initTitle() {
        hideTitle();
	}

	@Override
    protected void initContent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(new SearchFrag());
        }
    }
}

/*
 * Hosts MessageFrag under the message title, adding it only on a fresh start; it builds no
 * component and does not implement Supplier.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.view.fragment.MessageFrag;

public class MessageAct extends BaseActivity {
    @Override
    public void initToolbar() {
        setToolbarTitle(R.string.message);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {

        initComponent();
        if (savedInstanceState == null) {
            addFragment(new MessageFrag());
        }
    }

    private void initComponent() {

    }
}

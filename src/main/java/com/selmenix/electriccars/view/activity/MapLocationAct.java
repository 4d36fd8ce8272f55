/*
 * Hosts MapLocationFrag for choosing an address, with a title chosen by the launch code the caller
 * puts in the "PARCELABLE" bundle extra. The same bundle becomes the fragment's arguments, so the
 * fragment sees launchcode along with any other entries.
 */
package com.selmenix.electriccars.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.MapLocationFrag;

public class MapLocationAct extends BaseActivity {

    /**
     * Stays 0 when the intent has no "PARCELABLE" bundle, which selects the default title.
     */
    private int launchCode;

    @Override
    public void initToolbar() {
        // Codes 11, 12 and 13 each set a fixed title, and only 11 adds a right-hand action that
        // opens common lines. This reads launchCode, so it matches the intent only if called after
        // onCreateContent has set it.
        switch (launchCode) {
            case 11:
                setTitleText("选择起点地址");
                setToolbarRightTitle("常用线路选择");
                setRightOnClickListener(this::onRightClick);
                break;
            case 12:
                setTitleText("选择经停点地址");
                break;
            case 13:
                setTitleText("选择终点地址");
                break;
            default:
                setToolbarTitle(R.string.choice_address);
                break;
        }
    }

    void onRightClick(View v) {
        Navigator.openCommonLines(this);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        initStatusBar();

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("PARCELABLE");
        if (bundle != null) {
            launchCode = bundle.getInt("launchcode", 0);
        }

        if (savedInstanceState == null) {
            MapLocationFrag frag = new MapLocationFrag();
            if (bundle != null) {
                frag.setArguments(bundle);
            }
            addFragment(frag);
        }
    }
}

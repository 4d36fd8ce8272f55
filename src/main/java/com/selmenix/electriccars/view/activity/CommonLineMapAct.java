/*
 * Hosts CommonLineMapFrag and titles it from the 'point' value in the launching intent's
 * 'PARCELABLE' bundle.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.view.fragment.CommonLineMapFrag;

/**
 * 常用线路地图
 * <p/>
 */

public class CommonLineMapAct extends BaseActivity {

    /**
     * Kept from initTitle; only the title switch reads it.
     */
    private int point;

    @Override
    public void initTitle() {
        Bundle bundle = getIntent().getBundleExtra("PARCELABLE");
        point = bundle.getInt("point");
        // 1, 2 and 3 give the start, via and end address titles; any other value leaves the title
        // unset.
        switch (point) {
            case 1:
                setTitleText("选择起始地址");
                break;
            case 2:
                setTitleText("选择途经地址");
                break;
            case 3:
                setTitleText("选择终点地址");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            CommonLineMapFrag commonLineMapFrag = new CommonLineMapFrag();
            addFragment(commonLineMapFrag);
        }
    }
}

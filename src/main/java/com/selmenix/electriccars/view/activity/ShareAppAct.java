/*
 * Hosts a ShareAppFrag under a fixed literal title and forwards activity results to the Umeng
 * share SDK.
 */
package com.selmenix.electriccars.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.selmenix.electriccars.view.fragment.ShareAppFrag;
import com.umeng.socialize.UMShareAPI;

public class ShareAppAct extends BaseActivity {

    @Override
    public void initToolbar() {
        setTitleText("分享应用");
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            addFragment(new ShareAppFrag());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The superclass handler runs first, then the result goes to UMShareAPI, so the share SDK
        // receives the outcome of screens launched from here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

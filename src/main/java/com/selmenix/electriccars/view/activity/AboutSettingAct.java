package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.view.fragment.AboutFrag;

/**
 * 描述：关于
 * <p/>
 */
public class AboutSettingAct extends BaseActivity {

    /**
     * The title is left unset; the content is AboutFrag.
     */
    @Override
    public void initTitle() {
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(new AboutFrag());
        }
    }
}

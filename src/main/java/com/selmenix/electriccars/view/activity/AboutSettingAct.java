package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

/**
 * 描述：关于
 * <p/>
 */
public class AboutSettingAct extends BaseActivity {

    /**
     * Both hooks are empty, so this screen shows only the base layout and the back button.
     */
    @Override
    public void initTitle() {
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
    }
}

// Stand-in for Umeng's WeChat callback activity (com.umeng.weixin), which no registry serves.
// WeChat is never called here, so when this screen is opened it has nothing to deliver and closes.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

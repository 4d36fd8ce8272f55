package com.selmenix.minfuwoneng.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 微信回调的WXEntryActivity，
 * 这里把这个Activity继承至WXCallbackActivity
 */
public class WXEntryActivity extends WXCallbackActivity {

}

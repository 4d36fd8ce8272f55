/*
 * Broadcast receiver that, whenever a broadcast reaches it, creates a WeChat API instance and
 * registers the app ID with it.
 */
package com.selmenix.minfuwoneng.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 类AppRegister的实现描述：注册到微信的broadcast
 */
public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		WXAPIFactory.createWXAPI(context, null).registerApp("YOUR_WX_APP_ID");
	}
}

/*
 * Push message settings screen that only supplies its layout; its initView does nothing.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.R;

/**
 * 推送消息设置
 */

public class PushMessageSettingFrag extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_push_message_setting;
    }

    @Override
    protected void initView() {

    }
}

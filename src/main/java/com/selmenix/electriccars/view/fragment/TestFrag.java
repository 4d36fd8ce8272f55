/*
 * Supplies only the layout id of a test screen; the view needs no setup.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.R;

/**
 * 开发者测试页面，只显示一行文字。
 */
public class TestFrag extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView() {
    }
}

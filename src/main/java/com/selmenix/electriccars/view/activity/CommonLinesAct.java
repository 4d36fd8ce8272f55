/*
 * Shows the common line list in CommonLinesFrag and hands out a CommonLineComponent through get,
 * built the same way as in AddCommonLineAct.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.CommonLineComponent;
import com.selmenix.electriccars.di.component.CommonLineComponentImpl;
import com.selmenix.electriccars.view.fragment.CommonLinesFrag;

public class CommonLinesAct extends BaseActivity implements Supplier {
    private CommonLineComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    /**
     * Null until initContent has run.
     */
    public CommonLineComponent getComponent() {
        return component;
    }

    @Override
    public void initTitle() {
        setTitleText("常用线路");
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Built before the fragment is added, and on every create, so get has a value for a
        // restored fragment too.
        initComponent();
        if (savedInstanceState == null) {
            CommonLinesFrag commonLinesFrag = new CommonLinesFrag();
            addFragment(commonLinesFrag);
        }
    }

    private void initComponent() {
        component = CommonLineComponentImpl.builder()
                .component(getAppComponent())
                .module(getActivityModule())
                .build();
    }
}

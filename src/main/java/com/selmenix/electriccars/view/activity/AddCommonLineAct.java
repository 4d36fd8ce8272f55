/*
 * Hosts AddCommonLineFrag under a fixed title and builds a CommonLineComponent from the app
 * component and a new ActivityModule, which the Supplier get method returns.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.CommonLineComponent;
import com.selmenix.electriccars.di.component.CommonLineComponentImpl;
import com.selmenix.electriccars.view.fragment.AddCommonLineFrag;

public class AddCommonLineAct extends BaseActivity implements Supplier {

    private CommonLineComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initTitle() {
        setTitleText("增添常用线路");
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // The component is rebuilt on every create, also after recreation, while the fragment is
        // added only on a fresh start because a restored one comes back with the FragmentManager.
        initComponent();
        if (savedInstanceState == null) {
            AddCommonLineFrag contentFragment = new AddCommonLineFrag();
            addFragment(contentFragment);
        }
    }

    private void initComponent() {
        component = CommonLineComponentImpl.builder()
                .component(getAppComponent())
                .module(getActivityModule())
                .build();
    }

    public CommonLineComponent getComponent() {
        return component;
    }
}

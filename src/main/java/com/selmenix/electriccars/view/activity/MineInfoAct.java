/*
 * Hosts MineInfoFrag under the personal-centre title with an AccountComponent, and relays two
 * kinds of activity result onto the EventBus instead of handling them here. Result code 1004 sends
 * the "extra_result_items" list as a myHeadImg event. Result code 1005 sends the
 * "extra_image_items" list as a headImgPreviewImg event. Both events carry the request code.
 */
package com.selmenix.electriccars.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.di.component.UserComponentImpl;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.view.fragment.MineInfoFrag;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class MineInfoAct extends BaseActivity implements Supplier {

    private AccountComponent component;

    @Override
    public void initToolbar() {
        setToolbarTitle(R.string.personalCenter);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        initComponent();
        if (savedInstanceState == null) {
            addFragment(new MineInfoFrag());
        }
    }

    @Override
    public Object get() {
        return getComponent();
    }

    private void initComponent() {
        component = UserComponentImpl.builder()
                .appComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .applicationModule(new AccountModule())
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by resultCode, not requestCode; a result with null data or any
        // other code posts nothing.
        if (resultCode == 1004) {
            if (data != null) {
                // A missing extra is posted as a null list.
                ArrayList images = (ArrayList) data.getSerializableExtra("extra_result_items");
                // Passing requestCode along lets a subscriber tell which request produced the
                // images.
                EventBus.getDefault().post(new EventManager.myHeadImg(images, requestCode));
            }
        } else if (resultCode == 1005) {
            if (data != null) {
                ArrayList images = (ArrayList) data.getSerializableExtra("extra_image_items");
                EventBus.getDefault().post(new EventManager.headImgPreviewImg(images, requestCode));
            }
        }
    }

    public AccountComponent getComponent() {
        return component;
    }

}

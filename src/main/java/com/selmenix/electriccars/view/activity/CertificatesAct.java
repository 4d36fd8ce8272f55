/*
 * Hosts CertificatesFrag and relays results that come back to this activity as EventBus events
 * carrying the returned string list and the request code. The AccountComponent is built from
 * UserComponentImpl and returned by get.
 */
package com.selmenix.electriccars.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.di.component.UserComponentImpl;
import com.selmenix.electriccars.view.fragment.CertificatesFrag;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Activity：我的证件
 * <p/>
 *
 */
public class CertificatesAct extends BaseActivity implements Supplier {

    private AccountComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initTitle() {
        setTitleRes(R.string.my_certificates);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initComponent();
        if (savedInstanceState == null) {
            CertificatesFrag certificatesFrag = new CertificatesFrag();
            addFragment(certificatesFrag);
        }
    }

    private void initComponent() {
        component = UserComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @SuppressWarnings("all")
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Result code 1004 reads the string list under 'extra_result_items' and posts it as a
        // certificatesImg event; 1005 reads 'extra_image_items' and posts certificatesPreviewImg.
        // The request code is passed along so a receiver can tell which request the list answers.
        // Other codes, and a null intent, post nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // 判断请求
        if (resultCode == 1004) {
            // 发送事件
            if (data != null) {
                ArrayList<String> resultArrayList = (ArrayList<String>) data.getSerializableExtra("extra_result_items");
                // The event goes to the default EventBus, so it reaches only receivers registered
                // at that moment.
                EventBus.getDefault().post(new EventManager.certificatesImg(resultArrayList, requestCode));
            }
        } else if(resultCode == 1005){
            if (data != null) {
                ArrayList<String> resultArrayList = (ArrayList<String>) data.getSerializableExtra("extra_image_items");
                EventBus.getDefault().post(new EventManager.certificatesPreviewImg(resultArrayList, requestCode));
            }
        }
    }

    public AccountComponent getComponent() {
        return component;
    }
}

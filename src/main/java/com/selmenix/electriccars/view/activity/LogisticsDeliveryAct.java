/*
 * Hosts LogisticsDeliveryFragment with a LogisticsDeliveryComponent built from car and order
 * modules, and reacts to two EventBus events while alive. The toolbar's right-hand title opens a
 * user-agreement page through Navigator with a fixed InfoModel. A closeDeliverAct event calls
 * ActivityStack's finishTop. A startMainAct event is turned into a mainTab event with the argument
 * 2.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;
import android.view.View;

import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.LogisticsDeliveryComponent;
import com.selmenix.electriccars.di.component.LogisticsDeliveryComponent2;
import com.selmenix.electriccars.injection.usecase.CarModule;
import com.selmenix.electriccars.injection.usecase.OrderModule;
import com.selmenix.electriccars.model.InfoModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.LogisticsDeliveryFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticsDeliveryAct extends BaseActivity implements Supplier {

    private LogisticsDeliveryComponent component;
    private String extraValue;

    @Override
    public Object get() {
        return getComponent();
    }

    /**
     * Registration happens in onCreate rather than onCreateContent, and onDestroy undoes it.
     * Without the unregister, the bus would keep a reference to the destroyed activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initToolbar() {
        setToolbarTitle(R.string.I_want_to_ship);
        setToolbarRightTitle("发货收费标准");
        setRightOnClickListener(this::onRightClick);
    }

    void onRightClick(View v) {
        Navigator.openUserAgreement(this, new InfoModel("发货收费标准", "0205"));
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        extraValue = (String) Navigator.getExtraString(this);
        initComponent();
        if (savedInstanceState == null) {
            LogisticsDeliveryFragment fragment = new LogisticsDeliveryFragment();
            addFragment(fragment);
        }
    }

    private void initComponent() {
        // Built on every creation with new CarModule and OrderModule instances, while the fragment
        // is added only on a fresh start.
        component = LogisticsDeliveryComponent2.builder()
                .setAppComponent(getApplicationComponent())
                .setAppModule(getActivityModule())
                .setCarModule(new CarModule())
                .setOrderModule(new OrderModule())
                .build();
    }

    public LogisticsDeliveryComponent getComponent() {
        return component;
    }

    /**
     * MAIN thread mode delivers on the main thread, so finishTop runs there whichever thread
     * posted the event.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void closeDeliverAct(EventManager.closeDeliverAct event) {
        ActivityStack.getInstance().finishTop();
    }

    /**
     * Forwards rather than handles the event: it posts a new mainTab event, which every subscriber
     * to that type receives.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void startMainAct1(EventManager.startMainAct event) {
        EventBus.getDefault().post(new EventManager.mainTab(2));
    }

}

/*
 * Hosts a scan page with the title hidden. The ScanFrag's view pager governs navigation: the
 * toolbar icon and the back key first return the pager to page 0 and leave the page only from
 * there. A CarRentalComponent with no extra modules is built on every creation.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;
import android.view.View;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.CarRentalComponent;
import com.selmenix.electriccars.di.component.DaggerRentalComponent;
import com.selmenix.electriccars.view.fragment.ScanFrag;

public class ScanAct extends BaseActivity implements Supplier<CarRentalComponent> {

    /**
     * The added fragment, or after recreation the one the fragment manager restored.
     */
    private ScanFrag scanFrag;
    private CarRentalComponent component;

    @Override
    public CarRentalComponent get() {
        return getComponent();
    }

    @Override
    public void initTitle() {
        hideTitle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 自定义返回事件
        getToolbar().setNavigationOnClickListener(this::onNavigationClick);
    }
    
    /**
     * On any page after the first, the icon returns the pager to page 0. On page 0 it finishes the
     * top of the activity stack rather than running the default back handling.
     */
    void onNavigationClick(View view) {
        if (scanFrag != null && scanFrag.getViewPager().getCurrentItem() != 0) {
            scanFrag.getViewPager().setCurrentItem(0);
        } else {
            ActivityStack.getInstance().finishTop();
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
    	initComponent();
        if (savedInstanceState == null) {
            scanFrag = new ScanFrag();
            addFragment(scanFrag);
        } else {
            // The cast expects a ScanFrag in appContentFLayout. If nothing is found there,
            // scanFrag is null and both back paths leave the page directly.
            scanFrag = (ScanFrag) getSupportFragmentManager().findFragmentById(R.id.appContentFLayout);
        }
    }
    
    private void initComponent() {
		component = DaggerRentalComponent.builder().accountModule(getActivityModule())
				.appComponent(getAppComponent()).build();
	}

    @Override
    public void onBackPressed() {
        // For example, on pager item 2 the first back press moves to item 0 and the activity stays
        // open; a second back press runs the default behaviour.
        if (scanFrag != null && scanFrag.getViewPager().getCurrentItem() != 0) {
            scanFrag.getViewPager().setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }
    
    public CarRentalComponent getComponent() {
		return component;
	}
}

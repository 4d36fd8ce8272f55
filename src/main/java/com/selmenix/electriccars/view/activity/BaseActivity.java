package com.selmenix.electriccars.view.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;
import com.lee.um.UMConfig;
import com.selmenix.data.net.TokenAuthenticator;
import com.selmenix.electriccars.AppApplication;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.di.component.AppComponent;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.geo.LocationHelper;
import com.selmenix.electriccars.util2.Logger;
import com.selmenix.electriccars.view.widget.LoadingDialog;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Class: activity基类
 */

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Sentinel meaning no menu resource was set; onCreateOptionsMenu then inflates nothing.
     */
    private static final int NO_MENU = -1;

    private CoordinatorLayout coordinatorLayout;
    private Toolbar toolbar;
    private TextView rightTextView, leftTextView, titleTextView, messageTextView;
    private Toolbar.OnMenuItemClickListener menuClickListener;
    private int menuResId = NO_MENU;
    private LoadingDialog loadingDialog;
    private LocationHelper locationHelper;
    /**
     * Cleared by pauseLocation and never set back here, so startLocation does nothing for the rest
     * of this activity.
     */
    private boolean locationEnabled = true;
    /**
     * False until the first onResume. onStop resets it only when the whole app has left the
     * foreground.
     */
    private boolean locationStarted;
    /**
     * Held in a field so the same listener instance can be removed from the shared LocationHelper
     * in onDestroy.
     */
    private BDLocationListener locationListener = this::handleLocation;

    @Inject
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the pref helpers and location handling use
        // sharedPreferences.
        getAppComponent().inject(this);
        setContentView(R.layout.layout_base);
        // Registered on the shared stack so back navigation can finish the top activity through
        // it.
        ActivityStack.getInstance().push(this);
        initLoadingDialog();
        UMConfig.pushStatistics(this);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        rightTextView = (TextView) findViewById(R.id.toolbar_right);
        leftTextView = (TextView) findViewById(R.id.toolbar_left);
        titleTextView = (TextView) findViewById(R.id.toolbar_title);
        messageTextView = (TextView) findViewById(R.id.messageTv);
        bindViews();
        // initContent runs before the toolbar is set up, so subclasses must not touch the toolbar
        // there. The title views are already bound at this point.
        initContent(savedInstanceState);
        initToolbar();
        showBackButton(true);
        // initTitle runs after initToolbar and before setupToolbar, so a menu listener set here is
        // picked up.
        initTitle();
        setupToolbar();
        // Location starts here and again on the first onResume.
        startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!locationStarted) {
            startLocation();
            locationStarted = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While another screen of the app is in front, locationStarted stays set, so coming back
        // does not restart location.
        if (!isAppForeground()) {
            locationStarted = false;
        }

        // The loading dialog is dismissed on every stop so it cannot stay over a hidden screen.
        if (loadingDialog != null)
            hideLoading();
        if (locationHelper != null)
            locationHelper.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.removeListener(locationListener);
        }
        // Token存入SP
        if (TokenAuthenticator.accessToken != null
                && TokenAuthenticator.refreshToken != null
                && !TokenAuthenticator.accessToken.equals("")
                &&!TokenAuthenticator.refreshToken.equals("")){
            // Both tokens are saved only when neither is null nor empty, so an empty session never
            // overwrites the stored pair.
            sharedPreferences.edit().putString("token", TokenAuthenticator.accessToken).apply();
            sharedPreferences.edit().putString("refreshToken", TokenAuthenticator.refreshToken).apply();
        }
    }

    public void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("");
        toolbar.setEnabled(true);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The back arrow finishes whatever activity is on top of ActivityStack, which is not
        // necessarily this instance.
        toolbar.setNavigationOnClickListener(BaseActivity::onBackClick);
        // Captures the listener current at this moment. A setMenuClickListener call made after
        // onCreate is not applied to the toolbar.
        toolbar.setOnMenuItemClickListener(menuClickListener);
    }

    private static void onBackClick(View v) {
        ActivityStack.getInstance().finishTop();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Passing false leaves any existing navigation icon in place.
     */
    public void showBackButton(boolean show) {
        if (show) {
            toolbar.setNavigationIcon(R.mipmap.btn_back);
        }
    }

    public void setMenuRes(@MenuRes int menuRes) {
        this.menuResId = menuRes;
    }

    public void setMenu(@MenuRes int menuRes, Toolbar.OnMenuItemClickListener listener) {
        this.menuResId = menuRes;
        setMenuClickListener(listener);
    }

    public void setMenuClickListener(Toolbar.OnMenuItemClickListener listener) {
        this.menuClickListener = listener;
    }

    public void setOnNavigationClickListener(View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true even when no menu was set.
        if (menuResId != NO_MENU) {
            getMenuInflater().inflate(menuResId, menu);
        }
        return true;
    }

    public abstract void initTitle();

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    public TextView getMessageView() {
        return messageTextView;
    }


    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setRightText(@StringRes int textRes) {
        rightTextView.setText(textRes);
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
    }

    public void setRightIcon(@DrawableRes int iconRes) {
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public void setLeftText(@StringRes int textRes) {
        leftTextView.setText(textRes);
    }

    public void setLeftText(String text) {
        leftTextView.setText(text);
    }

    public void setLeftIcon(@DrawableRes int iconRes) {
        leftTextView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    public void setLeftOnClickListener(View.OnClickListener listener) {
        leftTextView.setOnClickListener(listener);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public void setTitleText(String text) {
        titleTextView.setText(text);
    }

    public void hideTitle() {
        titleTextView.setVisibility(View.GONE);
    }

    public void showTitle() {
        titleTextView.setVisibility(View.VISIBLE);
    }

    public void setTitleIcon(@DrawableRes int iconRes) {
        titleTextView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    public void setTitleRes(@StringRes int titleRes) {
        titleTextView.setText(titleRes);
    }

    protected abstract void initContent(Bundle savedInstanceState);

    /**
     * Fragments are added, not replaced. Callers skip this on recreation because the fragment
     * manager restores the previous ones.
     */
    protected void addFragment(int viewGroupId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(viewGroupId, fragment);
        transaction.commit();
    }

    /**
     * Adds into the shared content container R.id.appContentFLayout.
     */
    protected void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.appContentFLayout, fragment);
        transaction.commit();
    }

    /**
     * 动画切换fragment
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.appContentFLayout, fragment)
                .setCustomAnimations(R.anim.right_in, R.anim.left_out);
        transaction.commit();
    }

    /**
     * Requires the Application to be AppApplication; otherwise the cast throws.
     */
    protected AppComponent getAppComponent() {
        return ((AppApplication) getApplication()).getComponent();
    }

    /**
     * Creates a new module on each call.
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    private void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityStack.getInstance().finishTop();
    }

    public void showSnackbar(String msg) {
        Snackbar.make(coordinatorLayout, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A missing key reads as an empty string.
     */
    public String getStringPref(String key) {
        return sharedPreferences.getString(key, "");
    }

    public String getStringPref(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    /**
     * Absent numeric and boolean keys read as 0 or false.
     */
    public float getFloatPref(String key) {
        return sharedPreferences.getFloat(key, 0);
    }

    public boolean getBooleanPref(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public int getIntPref(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Returns null, not an empty set, when the key is absent.
     */
    public Set<String> getStringSetPref(String key) {
        return sharedPreferences.getStringSet(key, null);
    }

    public void setStringPref(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void setStringSetPref(String key, Set<String> value) {
        sharedPreferences.edit().putStringSet(key, value).apply();
    }

    public void setFloatPref(String key, float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public void setIntPref(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void setBooleanPref(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    private void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
    }

    public void showLoading() {
        loadingDialog.show();
    }

    public void showLoading(String msg) {
        loadingDialog.show(msg);
    }

    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Stops an active request and also blocks every later startLocation call for this activity.
     */
    public void pauseLocation() {
        locationEnabled = false;
        if (locationHelper != null && locationHelper.isLocating()) {
            locationHelper.stopLocation();
        }
    }

    @SuppressWarnings("all")
    private void startLocation() {
        if (!locationEnabled)
            return;

        // Uses the application-wide LocationHelper, which every BaseActivity adds its own listener
        // to.
        locationHelper = ((AppApplication) getApplicationContext()).locationManager;
        locationHelper.addListener(locationListener);
        // Resets the option to the default on every start.
        locationHelper.setOption(locationHelper.buildDefaultOption());
        locationHelper.startLocation();
    }

    @SuppressWarnings("all")
    private void handleLocation(final BDLocation bdLocation) {
        // A null fix or a server error is only logged, and the stored coordinates keep their
        // previous values.
        if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError) {
            MyLocationData data = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(100)
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            Logger.log("point:" + data.latitude + "," + data.longitude);
            Logger.log("city:" + bdLocation.getCity() + ",cityCode:" + bdLocation.getCityCode());
            // Coordinates are stored as decimal strings under "lat" and "lon", e.g. "31.23".
            sharedPreferences.edit().putString("lat", ("" + data.latitude)).apply();
            sharedPreferences.edit().putString("lon", ("" + data.longitude)).apply();
            // 停止定位
            locationHelper.stopLocation();
        } else {
            Logger.log("error:" + BDLocation.TypeServerError +
                    getString(R.string.error_location));
        }
    }

    /**
     * True only when a process named after this package reports foreground importance. A null
     * process list counts as background.
     */
    public boolean isAppForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null) return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}

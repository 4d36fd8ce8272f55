/*
 * Base for the app's screens: onCreate runs a fixed sequence of injection, layout, ButterKnife
 * binding, content creation, toolbar setup and location start, and subclasses fill in the hook
 * steps initContent and initTitle. Screens share one layout whose toolbar title, left and right
 * text views and content frame are driven through the setters and addFragment here. Each instance
 * starts the application's location helper, writes an accepted fix to the injected
 * SharedPreferences as 'lat' and 'lon', and then stops locating. On destroy the screen leaves
 * ActivityStack and copies the current tokens from TokenAuthenticator into preferences. Many
 * methods are other names that forward to a single helper.
 */
package com.selmenix.electriccars.view.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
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
     * Marks that no menu resource was set; onCreateOptionsMenu then inflates nothing.
     */
    private static final int NO_MENU = -1;

    private CoordinatorLayout coordinatorLayout;
    private Toolbar toolbar;
    private TextView rightTextView, leftTextView, titleTextView, messageTextView;
    private Toolbar.OnMenuItemClickListener menuClickListener;
    /**
     * Stays NO_MENU until setMenuRes or setMenu is called.
     */
    private int menuResId = NO_MENU;
    private LoadingDialog loadingDialog;
    private LocationHelper locationHelper;
    /**
     * Cleared by pauseLocation; while false, startLocation returns without doing anything,
     * including when onResume calls it.
     */
    private boolean locationEnabled = true;
    /**
     * Set on the first resume and cleared in onStop only when the app is no longer in the
     * foreground, so resumes within the app do not restart location.
     */
    private boolean locationStarted;
    /**
     * One listener object per activity, so the removeListener call in onDestroy removes the same
     * instance that startLocation added.
     */
    private BDLocationListener locationListener = this::handleLocation;

    /**
     * Null until inject runs in onCreate.
     */
    @Inject
    SharedPreferences sharedPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the pref helpers and location handling use
        // sharedPrefs.
        getAppComponent().inject(this);
        setContentView(R.layout.layout_base);
        // Registers this screen with ActivityStack; onDestroy removes it, and both back paths
        // finish the stack's top entry.
        ActivityStack.getInstance().push(this);
        initLoadingDialog();
        UMConfig.pushStatistics(this);
        // The views are looked up before initContent and initTitle, so the title, left and right
        // text setters have targets when subclasses call them.
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        rightTextView = (TextView) findViewById(R.id.toolbar_right);
        leftTextView = (TextView) findViewById(R.id.toolbar_left);
        titleTextView = (TextView) findViewById(R.id.toolbar_title);
        messageTextView = (TextView) findViewById(R.id.messageTv);
        bindViews();
        // Content comes before bindToolbar, so on a first create getToolbar still returns null
        // inside initContent.
        initContent(savedInstanceState);
        bindToolbar();
        // Asks for the back icon before initTitle, so a subclass overriding setLeftEnabled or
        // setBackEnabled can skip it.
        setLeftEnabled(true);
        // initTitle runs after the toolbar is bound and before setupToolbar, so a menu listener set
        // here is picked up.
        initTitle();
        setupToolbar();
        // The first start happens here; onResume follows and, as locationStarted is still false,
        // calls startLocation again and sets the flag.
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
        // Checked on every stop: when another screen of the app takes over, the app is still
        // foreground and the flag stays set, so this screen's later onResume does not restart
        // location even though stopLocation runs below.
        if (!isAppForeground()) {
            locationStarted = false;
        }

        // The loading dialog is dismissed on every stop.
        if (loadingDialog != null)
            hideLoading();
        if (locationHelper != null)
            locationHelper.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().remove(this);
        if (locationHelper != null) {
            locationHelper.removeListener(locationListener);
        }
        // Token存入SP
        if (TokenAuthenticator.accessToken != null
                && TokenAuthenticator.refreshToken != null
                && !TokenAuthenticator.accessToken.equals("")
                &&!TokenAuthenticator.refreshToken.equals("")){
            // Both tokens are written only when both are non-null and non-empty; each put goes
            // through its own apply, under the keys 'token' and 'refreshToken'.
            sharedPrefs.edit().putString("token", TokenAuthenticator.accessToken).apply();
            sharedPrefs.edit().putString("refreshToken", TokenAuthenticator.refreshToken).apply();
        }
    }

    private void bindToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar's own title is blanked; text is shown in titleTextView instead, and
        // setupToolbar also turns off the action bar title.
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("");
        toolbar.setEnabled(true);
    }

    /**
     * Colours the status bar like the toolbar (Android 5.0 and later).
     */
    protected void initStatusBar() {
        // Not called by onCreate; a screen that wants the coloured bar calls it itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Default back action for the navigation icon.
        toolbar.setNavigationOnClickListener(BaseActivity::onBackClick);
        // Later setMenuClickListener calls only change the field and do not reach the toolbar.
        toolbar.setOnMenuItemClickListener(menuClickListener);
    }

    private static void onBackClick(View v) {
        // Acts on ActivityStack's top entry rather than on this instance.
        ActivityStack.getInstance().finishTop();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void showBackButton(boolean show) {
        // Passing false does not remove an icon already set; it only skips setting one.
        if (show) {
            toolbar.setNavigationIcon(R.mipmap.btn_back);
        }
    }

    /**
     * Whether the screen shows the back button; onCreate asks for it. Screens override this step
     * as setLeftEnabled or as setBackEnabled to turn the button off.
     */
    public void setLeftEnabled(boolean enabled) {
        setBackEnabled(enabled);
    }

    public void setBackEnabled(boolean enable) {
        showBackButton(enable);
    }

    public void setMenuRes(@MenuRes int menuRes) {
        // Read only when the options menu is built, so it has to be set before that, for example
        // in initTitle.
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
        // setupToolbar sets the default back handler near the end of onCreate, so this takes
        // effect only when called after that.
        toolbar.setNavigationOnClickListener(listener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menuResId != NO_MENU) {
            getMenuInflater().inflate(menuResId, menu);
        }
        // Returning true shows the menu even when nothing was inflated.
        return true;
    }

    /**
     * Sets up the title; runs after the toolbar is bound. Screens write this step as initTitle,
     * initToolbar or initTitleBar.
     */
    public void initTitle() {
        initToolbar();
    }

    public void initToolbar() {
        initTitleBar();
    }

    /**
     * Last step of the initTitle chain; empty, so a screen that overrides none of the three gets
     * no title text.
     */
    public void initTitleBar() {
    }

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
        // Puts the icon at the right of the text and clears the other three drawable positions.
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
        // Icon on the left of the text; the other three positions are cleared.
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

    public void setTitleText(@StringRes int textRes) {
        titleTextView.setText(textRes);
    }

    public void hideTitle() {
        titleTextView.setVisibility(View.GONE);
    }

    public void showTitle() {
        titleTextView.setVisibility(View.VISIBLE);
    }

    public void setTitleIcon(@DrawableRes int iconRes) {
        // Same left-side placement as setLeftIcon.
        titleTextView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    public void setTitleRes(@StringRes int titleRes) {
        titleTextView.setText(titleRes);
    }

    // Other names the fragments use for the toolbar views and setters above.

    public TextView getTitleView() {
        return titleTextView;
    }

    public View getLeftLayout() {
        // Returns the same view as getLeftTextView.
        return leftTextView;
    }

    public View getRightView() {
        return rightTextView;
    }

    public void setRightImage(@DrawableRes int iconRes) {
        setRightIcon(iconRes);
    }

    public void setRightTextRes(@StringRes int textRes) {
        setRightText(textRes);
    }

    public void setToolbarRightTitle(@StringRes int textRes) {
        setRightText(textRes);
    }

    public void setToolbarRightTitle(String text) {
        setRightText(text);
    }

    public void hideTitleBar() {
        hideToolbar();
    }

    public void setToolbarTitle(@StringRes int titleRes) {
        setTitleRes(titleRes);
    }

    /**
     * Called by a page fragment when it is shown to or hidden from the user (MineFrag uses the
     * first pair, CaptureCodeFrag the second). A screen that reacts to its pages overrides these;
     * by default nothing happens.
     */
    public void onFragmentVisible() {
    }

    public void onFragmentInvisible() {
    }

    public void onPageShown() {
    }

    public void onPageHidden() {
    }

    /**
     * Creates the screen content; runs before the toolbar is bound. Screens write this step as
     * initContent, onCreateContent or initData.
     */
    protected void initContent(Bundle savedInstanceState) {
        onCreateContent(savedInstanceState);
    }

    protected void onCreateContent(Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    /**
     * Last step of the initContent chain; empty, so a screen overriding none of the three adds no
     * content.
     */
    protected void initData(Bundle savedInstanceState) {
    }

    protected void addFragment(int viewGroupId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commit is asynchronous: the fragment is added when the main thread runs the transaction,
        // not when this method returns.
        transaction.add(viewGroupId, fragment);
        transaction.commit();
    }

    protected void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adds into the shared content frame of layout_base; subclasses call this only when
        // savedInstanceState is null, because the FragmentManager restores added fragments itself
        // on recreation.
        transaction.add(R.id.appContentFLayout, fragment);
        transaction.commit();
    }

    /**
     * 动画切换fragment
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replaces rather than adds, with no back stack entry, so back does not return to the
        // previous fragment.
        transaction.setCustomAnimations(R.anim.right_in, R.anim.left_out)
                .replace(R.id.appContentFLayout, fragment);
        transaction.commit();
    }

    protected AppComponent getAppComponent() {
        // Depends on the application object being AppApplication; the cast fails otherwise.
        return ((AppApplication) getApplication()).getComponent();
    }

    protected AppComponent getApplicationComponent() {
        return getAppComponent();
    }

    protected ActivityModule getActivityModule() {
        // A new module is made on each call, holding this activity.
        return new ActivityModule(this);
    }

    private void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the platform back handling, the top of ActivityStack is finished as well, the same
        // step the navigation click takes.
        ActivityStack.getInstance().finishTop();
    }

    public void showSnackbar(String msg) {
        // Needs coordinatorLayout, which onCreate looks up, so it works only after onCreate has
        // run.
        Snackbar.make(coordinatorLayout, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        // Unlike showSnackbar, this needs no layout view.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String msg) {
        // Messages go to the Snackbar, not to a Toast.
        showSnackbar(msg);
    }

    public String getStringPref(String key) {
        // A missing key gives an empty string; the float and int reads default to 0 and the
        // boolean read to false.
        return sharedPrefs.getString(key, "");
    }

    public String getStringPref(String key, String defValue) {
        return sharedPrefs.getString(key, defValue);
    }

    public float getFloatPref(String key) {
        return sharedPrefs.getFloat(key, 0);
    }

    public boolean getBooleanPref(String key) {
        return sharedPrefs.getBoolean(key, false);
    }

    public int getIntPref(String key) {
        return sharedPrefs.getInt(key, 0);
    }

    public Set<String> getStringSetPref(String key) {
        // Unlike the other reads, a missing key gives null.
        return sharedPrefs.getStringSet(key, null);
    }

    public void setStringPref(String key, String value) {
        // apply writes to disk in the background and returns at once, while a read right after
        // already sees the new value in memory.
        sharedPrefs.edit().putString(key, value).apply();
    }

    public void setStringSetPref(String key, Set<String> value) {
        sharedPrefs.edit().putStringSet(key, value).apply();
    }

    public void setFloatPref(String key, float value) {
        sharedPrefs.edit().putFloat(key, value).apply();
    }

    public void setIntPref(String key, int value) {
        sharedPrefs.edit().putInt(key, value).apply();
    }

    public void setBooleanPref(String key, boolean value) {
        sharedPrefs.edit().putBoolean(key, value).apply();
    }

    // Other names the fragments and adapters use for the preference helpers above. String reads
    // give "" for a missing key, like getStringPref.

    public String getPreference(String key) {
        return getStringPref(key);
    }

    public String getPreference(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public String getPrefOrDefault(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public String getPrefString(String key) {
        return getStringPref(key);
    }

    public String getPrefValue(String key) {
        return getStringPref(key);
    }

    public String getStringValue(String key) {
        return getStringPref(key);
    }

    public String readString(String key) {
        return getStringPref(key);
    }

    public String getSavedString(String key) {
        return getStringPref(key);
    }

    public String getStoredString(String key) {
        return getStringPref(key);
    }

    public String getStoredValue(String key) {
        return getStringPref(key);
    }

    public String getExtra(String key) {
        return getStringPref(key);
    }

    public String getExtraValue(String key) {
        return getStringPref(key);
    }

    public float getPrefFloat(String key) {
        return getFloatPref(key);
    }

    public int getPrefInt(String key) {
        return getIntPref(key);
    }

    public Set<String> readStringSet(String key) {
        return getStringSetPref(key);
    }

    public void putPreference(String key, String value) {
        setStringPref(key, value);
    }

    public void putPrefString(String key, String value) {
        setStringPref(key, value);
    }

    public void putStringPref(String key, String value) {
        setStringPref(key, value);
    }

    public void saveString(String key, String value) {
        setStringPref(key, value);
    }

    public void savePreference(String key, String value) {
        setStringPref(key, value);
    }

    public void putFloatPref(String key, float value) {
        setFloatPref(key, value);
    }

    public void putPrefFloat(String key, float value) {
        setFloatPref(key, value);
    }

    public void saveFloat(String key, float value) {
        setFloatPref(key, value);
    }

    public void putPrefInt(String key, int value) {
        setIntPref(key, value);
    }

    public void saveInt(String key, int value) {
        setIntPref(key, value);
    }

    private void initLoadingDialog() {
        // Created once per activity in onCreate; showLoading and hideLoading use it directly.
        loadingDialog = new LoadingDialog(this);
    }

    public void showLoading() {
        loadingDialog.show();
    }

    public void showLoading(String msg) {
        loadingDialog.show(msg);
    }

    /**
     * The loading dialog has no animation choice, so the flag does not change what is shown.
     */
    public void showLoading(boolean animate) {
        showLoading();
    }

    public void hideLoading() {
        loadingDialog.dismiss();
    }

    // Other names the fragments use for the loading dialog above.

    public void showLoadingDialog() {
        showLoading();
    }

    public void showProgressDialog() {
        showLoading();
    }

    public void showProgress() {
        showLoading();
    }

    public void hideLoadingDialog() {
        hideLoading();
    }

    public void dismissLoadingDialog() {
        hideLoading();
    }

    public void hideProgressDialog() {
        hideLoading();
    }

    public void dismissProgressDialog() {
        hideLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    public void pauseLocation() {
        // Once cleared, later startLocation calls from onResume return at once.
        locationEnabled = false;
        if (locationHelper != null && locationHelper.isLocating()) {
            locationHelper.stopLocation();
        }
    }

    @SuppressWarnings("all")
    private void startLocation() {
        if (!locationEnabled)
            return;

        // The helper is the application's shared locationManager, so every screen adds its
        // listener to one helper and options set here apply to all of them.
        locationHelper = ((AppApplication) getApplicationContext()).locationManager;
        locationHelper.addListener(locationListener);
        // The helper is reset to its default option on every start.
        locationHelper.setOption(locationHelper.buildDefaultOption());
        locationHelper.startLocation();
    }

    @SuppressWarnings("all")
    void handleLocation(final BDLocation bdLocation) {
        if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError) {
            MyLocationData data = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(100)
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            Logger.log("point:" + data.latitude + "," + data.longitude);
            Logger.log("city:" + bdLocation.getCity() + ",cityCode:" + bdLocation.getCityCode());
            // Coordinates are stored as strings built by concatenation, e.g. a latitude of 31.2 is
            // saved as "31.2"; locating is stopped right after, so each start stores one fix.
            sharedPrefs.edit().putString("lat", ("" + data.latitude)).apply();
            sharedPrefs.edit().putString("lon", ("" + data.longitude)).apply();
            // 停止定位
            locationHelper.stopLocation();
        } else {
            // Nothing is stored and locating keeps running, so a later fix can still arrive.
            Logger.log("error:" + BDLocation.TypeServerError +
                    getString(R.string.error_location));
        }
    }

    public boolean isAppForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // A null process list counts as background.
        if (appProcesses == null) return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only this app's process counts, matched by a name equal to the package name, and
            // only when its importance is IMPORTANCE_FOREGROUND.
            if (appProcess.processName.equals(packageName) && appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}

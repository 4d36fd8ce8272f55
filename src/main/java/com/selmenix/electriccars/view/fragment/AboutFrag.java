/*
 * Drives an about screen: once its view exists, it wires three row clicks to navigation, fills in
 * the version text and hooks the update button to an update check. The help center and user
 * agreement rows both go through the same Navigator call. The only thing that tells them apart is
 * the title resource and code carried in their InfoModel. Of the AboutContract view methods, only
 * getContext3 does anything here, returning the host activity, so a presenter using this view gets
 * no progress or message display.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.AboutContract;
import com.selmenix.electriccars.model.InfoModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.util2.AppUtils;
import com.selmenix.electriccars.util2.Logger;

import org.lzh.framework.updatepluginlib.UpdateBuilder;

public class AboutFrag extends BaseFragment implements AboutContract.View2 {

    @BindView(R.id.helpCenterLLayout)
    LinearLayout mHelpCenterLLayout;
    @BindView(R.id.userAgreementLayout)
    LinearLayout mUserAgreementLayout;
    @BindView(R.id.ShareappLLayout)
    LinearLayout mShareappLLayout;
    @BindView(R.id.versionTv)
    TextView mVersionTv;
    @BindView(R.id.updateBtn)
    Button mUpdateBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here, after the view hierarchy exists, because the bound row,
        // text and button views come from that hierarchy and are not there yet during onCreate.
        initListeners();
    }

    private void initListeners() {
        mHelpCenterLLayout.setOnClickListener(this::onHelpCenterClick);
        mUserAgreementLayout.setOnClickListener(this::onUserAgreementClick);
        mShareappLLayout.setOnClickListener(this::onShareAppClick);
        // The version string resource gets a single format argument: the app version name, read
        // through the application context, with getVersionSuffix() appended.
        mVersionTv.setText(getString(R.string.version, AppUtils.getVersionName(activity.getApplicationContext()) + getVersionSuffix()));
        mUpdateBtn.setOnClickListener(this::onUpdateClick);

    }

    final void onHelpCenterClick(View view) {
        // Help center reuses the user-agreement navigation, so the two destinations differ only by
        // the title and code inside the InfoModel handed over.
        Navigator.openUserAgreement(activity, new InfoModel(getString(R.string.helpCenter), "0202"));
    }

    final void onUserAgreementClick(View view) {
        Navigator.openUserAgreement(activity, new InfoModel(getString(R.string.userAgreement), "0403"));
    }

    void onShareAppClick(View view) {
        Navigator.openShareApp(activity);
    }

    /**
     * Each tap builds a new checker with UpdateBuilder.create(), registers the callback below and
     * starts the check against the host activity with check(activity).
     */
    void onUpdateClick(View view) {
        // Every callback only logs, except noUpdate(), which also shows a short Toast on
        // the activity.
        UpdateBuilder.create().checkCB(new org.lzh.framework.updatepluginlib.callback.UpdateCheckCB() {
            @Override
            public void onCheckError(int code, String errorMsg) {
                Logger.log("更新失败：code:" + code + ",errorMsg:" + errorMsg);
            }

            @Override
            public void onUserCancel() {
                Logger.log("用户取消更新");
            }

            @Override
            public void onCheckIgnore(org.lzh.framework.updatepluginlib.model.Update update) {
                Logger.log("用户忽略此版本更新");
            }

            @Override
            public void hasUpdate(org.lzh.framework.updatepluginlib.model.Update update) {
                Logger.log("检查到有更新");
            }

            @Override
            public void noUpdate() {
                Logger.log("无更新");
                Toast.makeText(activity, "已经是最新版本了", Toast.LENGTH_SHORT).show();
            }
        }).check(activity);
    }

    /**
     * Returns an empty suffix, so the version line shows the version name alone.
     */
    private String getVersionSuffix() {
        return "";
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public Context getContext3() {
        // Gives callers of the contract view interface the host activity as their context.
        return activity;
    }
}

/*
 * Settings screen that wires each row to a navigation target, shows the exit row for a logged-in
 * user and fills the invitation-code row. The code is first read from a stored preference. When
 * that is empty and the user is logged in, the injected presenter is started, and the showAccount
 * callback fills the row from an AccountModel. An EventBus refresh event reruns the same lookup.
 * Injection in onCreate has to come before onViewCreated, which hands this fragment to the
 * presenter.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.contract.AccountBindContract;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.InvitationCodePresenter;
import com.selmenix.electriccars.util2.Logger;
import com.selmenix.electriccars.view.activity.InviteCodeAct;
import com.selmenix.electriccars.view.activity.TestAct;
import com.selmenix.electriccars.view.widget.ConfirmDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingFrag extends BaseFragment implements AccountBindContract.View2 {

    @Inject
    InvitationCodePresenter settingPresenter;
    @BindView(R.id.modifyPasswordTv)
    TextView mModifyPasswordTv;

    @BindView(R.id.payPasswordTv)
    TextView mPayPasswordTv;
    @BindView(R.id.test)
    TextView mTest;
    @BindView(R.id.pushMessageTv)
    TextView mPushMessageTv;
    @BindView(R.id.aboutTv)
    TextView mAboutTv;
    @BindView(R.id.exitTv)
    TextView mExitTv;
    @BindView(R.id.tv_frag_setting_invite_code)
    TextView mTvInviteCode;
    @BindView(R.id.ll_frag_setting_invite)
    LinearLayout mLlInvite;

    /**
     * Built once per view in initViews and reused for every exit prompt.
     */
    private ConfirmDialog confirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills settingPresenter, which onViewCreated uses right after.
        getComponent(AccountComponent.class).inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the presenter's view so callbacks such as showAccount and
        // setMessage reach it.
        settingPresenter.setView(this);
        // Paired with the unregister in onDestroyView, so each view lifetime has exactly one
        // registration.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        // Only a logged-in user gets the exit row made visible; otherwise its visibility stays as
        // the layout sets it.
        if (AppContext.getInstance().isLoggedIn()) {
            mExitTv.setVisibility(View.VISIBLE);
        }

        // Created before the listeners so showExitDialog always has a dialog to show.
        confirmDialog = new ConfirmDialog(activity);

        // The four navigation rows only pass the hosting activity to Navigator.
        mModifyPasswordTv.setOnClickListener(this::onModifyPasswordClick);
        mPayPasswordTv.setOnClickListener(this::onPayPasswordClick);
        mPushMessageTv.setOnClickListener(this::onPushMessageClick);
        mAboutTv.setOnClickListener(this::onAboutClick);
        mExitTv.setOnClickListener(this::showExitDialog);
        mTest.setOnClickListener(this::onTestClick);

        loadInviteCode();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    final void onModifyPasswordClick(View view) {
        Navigator.openModifyPassword(activity);
    }

    final void onPayPasswordClick(View view) {
        Navigator.openForgetPayPassword(activity);
    }

    final void onPushMessageClick(View view) {
        Navigator.openPushMessageSetting(activity);
    }

    final void onAboutClick(View view) {
        Navigator.openAboutSetting(activity);
    }

    final void showExitDialog(View view) {
        // The first callback only closes the dialog; the second closes it and then logs out.
        confirmDialog.show(getString(R.string.exit_dialog), v -> dismissDialog(), v -> logout());
    }

    final void dismissDialog(){
        confirmDialog.dismiss();
    }
    final void logout(){
        confirmDialog.dismiss();
        AppContext.getInstance().logout();
    }

    final void onTestClick(View view) {
        startActivity(new Intent(activity, TestAct.class));
    }

    /**
     * Shows a cached invitation code, or starts the presenter when there is none and the user is
     * logged in. With no cached code and no login, this path gives the row no click listener. Runs
     * from initViews and again on each refresh event. setOnClickListener replaces any earlier
     * listener, so reruns don't stack handlers.
     */
    private void loadInviteCode() {
        // A missing key yields the empty default and falls through to the else branch.
        String invitationCode = activity.getPreference("invitationCode", "");
        if (!TextUtils.isEmpty(invitationCode)) {
            mTvInviteCode.setText(invitationCode);
            mLlInvite.setOnClickListener(this::showRejectInviteTip);
        }else {
            if (AppContext.getInstance().isLoggedIn()){
                settingPresenter.start();
            }
        }
    }

    /**
     * A code is already set, so tapping the row only shows a refusal tip.
     */
    void showRejectInviteTip(View v) {
        showMessage(getString(R.string.reject_invitecode_tip));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showToast(String content) {
        activity.showMessage(content);
    }

    @Override
    public void showMessage(String content) {
        activity.showMessage(content);
    }

    @Override
    public Context getContext3() {
        return activity;
    }

    @Override
    public void showAccount(AccountModel data) {
        String invitationCode = data.getInvitationCode();
        if (!TextUtils.isEmpty(invitationCode)) {
            mTvInviteCode.setText(invitationCode);
            mLlInvite.setOnClickListener(this::showRejectInviteTipFromView);
            Logger.d("test==invitationcode=" + invitationCode);
        }else {
            mLlInvite.setOnClickListener(this::openInviteCode);
        }
    }

    void showRejectInviteTipFromView(View v) {
        showMessage(getString(R.string.reject_invitecode_tip));
    }

    void openInviteCode(View v) {
        startActivity(new Intent(activity, InviteCodeAct.class));
    }

    @Override
    public void setMessage(String message) {
        showToast(message);
        Logger.d("test==invitationcode=" + message);
    }

    /**
     * Runs on the main thread because loadInviteCode touches views. The event's contents are not
     * read; it only triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInviteCode(EventManager.refreshInviteCode refreshInviteCode) {
        Logger.d("test==refreshInviteCode");
        loadInviteCode();
    }
}

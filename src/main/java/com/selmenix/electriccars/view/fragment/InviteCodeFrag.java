/*
 * Lets the user enter an invite code and submit it after a confirmation dialog. The submit
 * button's listener is built around this fragment and a ConfirmDialog. An empty entry stops at a
 * toast. Otherwise the dialog offers cancel, which only dismisses, and confirm, which shows
 * progress and calls presenter.start(). The presenter's answer comes back through the contract
 * callbacks. On success the code is stored under "invitationCode", a refreshInviteCode event is
 * posted and ActivityStack's top entry is finished.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.PasswordContract;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.presenter.InviteCodePresenter;
import com.selmenix.electriccars.view.widget.ConfirmDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写邀请码：输入邀请人的手机号，确认后提交。
 * Under the contract names getPassword returns the entered code, setOldPassword reports success
 * and setNewPassword reports a refusal.
 */
public class InviteCodeFrag extends BaseFragment implements PasswordContract.View2 {

    /**
     * Filled in onCreate by the AccountComponent, so it is ready when onViewCreated attaches the
     * view.
     */
    @Inject
    InviteCodePresenter presenter;

    private EditText mInviteCodeEdit;
    private Button mSubmitBtn;
    /**
     * Created for each view in onViewCreated and released in onDestroyView; it stays null until a
     * view exists.
     */
    private ConfirmDialog confirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_code;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(AccountComponent.class).inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before any click can reach presenter.start().
        presenter.attachView(this);
        mInviteCodeEdit = (EditText) view.findViewById(R.id.inviteCodeEdit);
        mSubmitBtn = (Button) view.findViewById(R.id.inviteCodeBtn);
        confirmDialog = new ConfirmDialog(activity);
        // The listener holds this fragment and the same dialog that onDestroyView later releases.
        mSubmitBtn.setOnClickListener(InviteCodeClickListener.create(this, confirmDialog));
    }

    /**
     * The submit button asks for confirmation first, because a bound code cannot be changed.
     */
    void onDialogItemClick(ConfirmDialog dialog, View view) {
        // getPassword trims the text, so an entry of only spaces counts as empty: it shows the
        // toast and no dialog opens.
        if (TextUtils.isEmpty(getPassword())) {
            showToast("请输入邀请码");
            return;
        }
        dialog.show("邀请码提交后不可修改，确认提交？", InviteCodeDialogCancelCallback.create(dialog),
                InviteCodeDialogConfirmCallback.create(this, dialog));
    }

    /**
     * Static and only dismisses the dialog: nothing is sent and the typed code stays in the field.
     */
    static void cancelDialog(ConfirmDialog dialog) {
        dialog.dismissDialog();
    }

    void confirmInviteCode(ConfirmDialog dialog) {
        // The dialog is dismissed before the progress dialog appears, so the two are never shown
        // together.
        dialog.dismissDialog();
        showProgress();
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view torn down before onViewCreated has created the dialog.
        if (confirmDialog != null) {
            confirmDialog.release();
        }
    }

    @Override
    public String getPassword() {
        // The field is read at each call, so every caller gets the current trimmed text.
        return mInviteCodeEdit.getText().toString().trim();
    }

    /**
     * The code was bound: it is kept for the settings row, which reloads on refreshInviteCode.
     */
    @Override
    public void setOldPassword(String message) {
        // The code is read from the field again at this moment, not taken from a copy saved at
        // submit time.
        activity.putPreference("invitationCode", getPassword());
        showToast(message);
        EventBus.getDefault().post(new EventManager.refreshInviteCode());
        // Runs last, after the preference write, the toast and the event post.
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public void setNewPassword(String message) {
        showToast(message);
    }

    @Override
    public void showProgress() {
        activity.showProgressDialog();
    }

    @Override
    public void hideProgress() {
        activity.hideProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        // Shown as a toast, exactly like showToast.
        activity.showToast(msg);
    }

    @Override
    public Context getContext3() {
        return activity;
    }
}

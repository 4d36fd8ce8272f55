/*
 * Password change screen with three edit fields: old password, new password and confirmation. Each
 * field has a clear icon that a TextWatcher shows only while the field holds text. The View2
 * getters expose the fields: getPassword gives the old password, getCode the new one and getPhone
 * the confirmation. Clicking registerBtn calls the presenter's start. On success, showProgress2
 * shows a message and finishes the top activity.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.AccountSecurityContract;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.presenter.ModifyPasswordPresenter;

import javax.inject.Inject;

public class ModifyPasswordFrag extends BaseFragment implements AccountSecurityContract.View2{
    
    @Inject
    ModifyPasswordPresenter mPresenter;

    @BindView(R.id.oldPasswordEdit)
    EditText oldPasswordEdit;
    @BindView(R.id.newPasswordEdit)
    EditText newPasswordEdit;
    @BindView(R.id.confirmPasswordEdit)
    EditText confirmPasswordEdit;
    @BindView(R.id.img_modifyPwd_delOldPwd)
    ImageView mImgDelOldPwd;
    @BindView(R.id.img_modifyPwd_delNewPwd)
    ImageView mImgDelNewPwd;
    @BindView(R.id.img_modifyPwd_delCheckPwd)
    ImageView mImgDelConfirmPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_password;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, so mPresenter exists before onViewCreated attaches this view.
        getComponent(AccountComponent.class).inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watchers react only to later edits, so each clear icon keeps its layout visibility
        // until the first change in its field.
        mPresenter.attachView(this);

        oldPasswordEdit.addTextChangedListener(new ClearIconWatcher(mImgDelOldPwd));
        newPasswordEdit.addTextChangedListener(new ClearIconWatcher(mImgDelNewPwd));
        confirmPasswordEdit.addTextChangedListener(new ClearIconWatcher(mImgDelConfirmPwd));

    }

    @Override
    public Context getContext3() {
        return activity;
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void showProgress() {
        activity.showProgressDialog();
    }

    @Override
    public void hideProgress() {
        activity.dismissProgressDialog();
    }

    @Override
    public void showToast(String message) {
        activity.showToast(message);
    }

    @Override
    public void showMessage(String message) {
        activity.showToast(message);
    }

    /**
     * Shows the success string, then finishes whichever activity is on top of ActivityStack.
     */
    @Override
    public void showProgress2() {
        showMessage(getContext3().getString(R.string.modify_psw_success));
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public String getPassword() {
        return oldPasswordEdit.getText().toString();
    }

    /**
     * Returns the new password field.
     */
    @Override
    public String getCode() {
        return newPasswordEdit.getText().toString();
    }

    /**
     * Returns the confirmation field.
     */
    @Override
    public String getPhone() {
        return confirmPasswordEdit.getText().toString();
    }

    /**
     * A clear icon resets its field to the R.string.empty text, and the field's watcher then
     * updates the icon's visibility. registerBtn starts the presenter.
     */
    @OnClick({R.id.img_modifyPwd_delOldPwd, R.id.img_modifyPwd_delNewPwd, R.id.img_modifyPwd_delCheckPwd, R.id.registerBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_modifyPwd_delOldPwd:
                oldPasswordEdit.setText(R.string.empty);
                break;
            case R.id.img_modifyPwd_delNewPwd:
                newPasswordEdit.setText(R.string.empty);
                break;
            case R.id.img_modifyPwd_delCheckPwd:
                confirmPasswordEdit.setText(R.string.empty);
                break;
            case R.id.registerBtn:
                mPresenter.start();
                break;
        }
    }
    
    /**
     * INVISIBLE keeps the icon's space in the layout, so nothing shifts when the icon appears or
     * disappears.
     */
    private class ClearIconWatcher implements TextWatcher{

        private View mClearIcon;

        public ClearIconWatcher(View clearIcon) {
            this.mClearIcon = clearIcon;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                mClearIcon.setVisibility(View.INVISIBLE);
            } else {
                mClearIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}

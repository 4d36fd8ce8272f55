/*
 * Manual code-entry screen: the user types an equipment code into mEquipEdit and presses OK, which
 * calls presenter.detach(). The presenter talks back through the View2 methods below. getKeyword
 * exposes the typed text. setKeyword and the message methods show text as toasts on the host
 * activity. showStation opens the charge-order preview for a station. The presenter has to be
 * injected in onCreate and given this view in onViewCreated before a click can reach it.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.StationSearchContract;
import com.selmenix.electriccars.di.component.CarRentalComponent;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.GunQrCodePresenter;

import javax.inject.Inject;

public class CaptureCodeFrag extends BaseFragment implements StationSearchContract.View2 {

    @BindView(R.id.equipEdit)
    EditText mEquipEdit;
    @BindView(R.id.okBtn)
    Button mOkBtn;

    @Inject
    GunQrCodePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_capture_code;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onViewCreated, because onViewCreated calls
        // presenter.setView and would fail on a null presenter.
        getComponent(CarRentalComponent.class).inject(this);
    }

    @Override
    protected void initView() {}

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
        // Listeners are wired only after setView, so a click can never reach a presenter that has
        // no view yet.
        initListeners();
    }

    private void initListeners() {
        activity.setToolbarTitle(R.string.scan_code);

        mOkBtn.setOnClickListener(this::onSubmitCodeClick);
    }

    void onSubmitCodeClick(View view) {
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    protected void onFragmentShown() {
        if (visible) {
            activity.onPageShown();
        }
    }

    @Override
    protected void onFragmentHidden() {
        super.onFragmentHidden();
        // Page-hidden is reported only when the fragment is not flagged hidden and is flagged
        // visible; both flags come from BaseFragment.
        if (!hidden && visible) {
            activity.onPageHidden();
        }
    }

    // -------------------------------View2 接口实现---------------------------------------

    @Override
    public void onStart2() {}

    @Override
    public void onFinish2() {}

    @Override
    public String getKeyword() {
        // Never returns null: a null or zero-length Editable yields "", otherwise its text as
        // typed, so "A01" stays "A01".
        return TextUtils.isEmpty(mEquipEdit.getText()) ? "" : mEquipEdit.getText().toString();
    }

    @Override
    public void setKeyword(String searchKey) {
        // The string passed in is not stored anywhere; it is only shown to the user as a toast.
        activity.showToast(searchKey);
    }

    @Override
    public void showProgress() {
        activity.showLoading();
    }

    @Override
    public void hideProgress() {
        activity.hideLoading();
    }

    @Override
    public void showToast(String message) {
        activity.showToast(message);
    }

    @Override
    public void showMessage(String message) {
        activity.showToast(message);
    }

    @Override
    public Context getContext3() {
        return activity;
    }

    @Override
    public void showStation(StationModel station) {
        // The station received here goes straight to the charge-order preview; nothing is kept in
        // this fragment.
        Navigator.openPreviewChargeOrder(activity, station);
    }
}

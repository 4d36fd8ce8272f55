/*
 * Shows one trolley charge task passed as the "TrolleyTaskListBean" Parcelable argument and offers
 * three actions: calling the driver, drawing a route from the stored position to the task address,
 * and cancelling the task. A cancel starts at the top-bar button added for status "01", passes
 * through a dialog that insists on a reason, and ends in presenter.start(). The presenter can read
 * the task number through getCarNo and the reason through getLocation, and both fields are filled
 * before start runs.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.AppManager;
import com.selmenix.electriccars.contract.ReturnCarContract;
import com.selmenix.electriccars.di.component.InitiativeChargeComponent;
import com.selmenix.electriccars.model.ChargeTaskModel;
import com.selmenix.electriccars.model.Location;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.CancelChargePresenter;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.view.widget.ConfirmDialog;
import com.selmenix.electriccars.view.widget.RouteDialog;

import javax.inject.Inject;

public class InitiativeChargeDetailsFrag extends BaseFragment implements ReturnCarContract.View2 {
  @BindView(R.id.taskNoTv)
  TextView mTaskNoTv;
  @BindView(R.id.getLicenseNoTv)
  TextView mGetLicenseNoTv;
  @BindView(R.id.addressTv)
  TextView mAddressTv;
  @BindView(R.id.sendLicenseNoTv)
  TextView mSendLicenseNoTv;
  @BindView(R.id.psTv)
  TextView mPsTv;
  @BindView(R.id.cancelResultTv)
  TextView mCancelResultTv;
  @BindView(R.id.cancelResultLLayout)
  LinearLayout mCancelResultLLayout;

  @BindView(R.id.trolleyStatusTv)
  TextView mTrolleyStatusTv;
  @BindView(R.id.driverName)
  TextView mDriverName;
  @BindView(R.id.driverMobile)
  TextView mDriverMobile;
  @BindView(R.id.textDriver)
  TextView textDriver;

  /**
   * Injected in onCreate and given this view in onViewCreated before the task fields are filled.
   */
  @Inject
  CancelChargePresenter presenter;

  /**
   * Created only for status "01", so it may stay null.
   */
  private ConfirmDialog loadingDialog;
  /**
   * Set from the argument and returned by getCarNo; null when the argument holds no task.
   */
  private String taskNo;
  /**
   * The last confirmed reason, returned by getLocation.
   */
  private String cancelReason;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_initiative_charge_details;
  }

  @Override
  protected void initView() {
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent(InitiativeChargeComponent.class).inject(this);
  }

  @Override
  public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.setView(this);
    initView4();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The dialog exists only for status "01" tasks, hence the null check.
    if (loadingDialog != null)
      loadingDialog.release();
  }

  private void initView4() {
    // Expects arguments to be set; a missing bean leaves every view with its layout text and adds
    // no listeners.
    ChargeTaskModel.TrolleyTaskListBean model = getArguments().getParcelable("TrolleyTaskListBean");
    if (model != null) {
      taskNo = model.getTaskNo();
      mTaskNoTv.setText("任务单号:" + model.getTaskNo());
      mTrolleyStatusTv.setText(model.getTrolleyStatusName());
      mGetLicenseNoTv.setText("充电对象:" + model.getLicenseNo());
      textDriver.setText("司机电话: ");
      mDriverName.setText("司机姓名: " + model.getExeName());
      mDriverMobile.setText(model.getExeMobile());
      // The call listener is added only when a mobile number exists, so tapping an empty number
      // does nothing.
      if (!TextUtils.isEmpty(model.getExeMobile())) {
        mDriverMobile.setOnClickListener(v -> onDriverPhoneClick(model, v));
      }
      mSendLicenseNoTv.setText("移动补电车:" + model.getExeLicenseNo());
      mAddressTv.setText("地址:" + model.getAddress());
      mPsTv.setText("备注:" + model.getRemark());
      mCancelResultTv.setText("取消原因:" + model.getCancelRemark());

      // The status must be non-null here; "05" reveals the cancel-reason row and "01" adds the
      // cancel button.
      if (model.getTrolleyStatus().equals("05")) {
        mCancelResultLLayout.setVisibility(View.VISIBLE);
      }

      if (model.getTrolleyStatus().equals("01")) {
        activity.setRightText("取消");
        loadingDialog = new ConfirmDialog(activity);
        activity.setRightOnClickListener(this::showCancelDialog);
      }

      // The start point is read once from the stored "lat" and "lon" when the view is created, so
      // later changes to them are not seen by the route.
      Location start = new Location(CoordinateUtil.parseCoordinate(activity.readString("lat")), CoordinateUtil.parseCoordinate(activity.readString("lon")), "当前位置");
      mAddressTv.setOnClickListener(v -> showRoute(model, start, v));
    }
  }

  void onDriverPhoneClick(ChargeTaskModel.TrolleyTaskListBean model, View v) {
    Navigator.callPhone(activity, model.getExeMobile());
  }

  void showCancelDialog(View v) {
    View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_cancel, null);
    EditText cancelEdit = (EditText) dialogView.findViewById(R.id.cancelEdit);
    // getButton returns the button only once the dialog is shown, so the positive listener is
    // replaced after show().
    AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(getString(R.string.result)).setView(dialogView)
        .setPositiveButton(R.string.comfarm, null)
        .setNegativeButton("取消", InitiativeChargeDetailsFrag::dismissDialog).show();
    // 自行处理确认按钮，原因为空时不关闭对话框
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> onCancelConfirm(cancelEdit, dialog, view));
  }

  /**
   * Static so it can serve as the method reference for the negative button.
   */
  static void dismissDialog(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }

  void onCancelConfirm(EditText cancelEdit, AlertDialog dialog, View v) {
    // A reason made only of spaces is not empty and passes the check.
    cancelReason = String.valueOf(cancelEdit.getText());
    if (TextUtils.isEmpty(cancelReason)) {
      Toast.makeText(activity, "请填写原因", Toast.LENGTH_SHORT).show();
    } else {
      // cancelReason is already set when presenter.start() runs, so getLocation returns it.
      dialog.dismiss();
      presenter.start();
    }
  }

  void showRoute(ChargeTaskModel.TrolleyTaskListBean model, Location start, View v) {
    Location end = new Location(CoordinateUtil.parseCoordinate(model.getLat()), CoordinateUtil.parseCoordinate(model.getLon()), "终点");
    // A coordinate of exactly 0.0 counts as missing: if any of the four is zero, for example a
    // task with lat 0.0 and any lon, a toast replaces the route dialog.
    if (start.getLat() != 0.0 && start.getLng() != 0.0 && end.getLat() != 0.0 && end.getLng() != 0.0) {
      new RouteDialog(activity, start, end).show();
    } else {
      showToast("地址信息不完整！");
    }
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
  public void onStart2() {
  }

  @Override
  public void onFinish2() {
  }

  @Override
  public void showToast(String msg) {
    activity.showToast(msg);
  }

  @Override
  public void showMessage(String msg) {
    activity.showToast(msg);
  }

  @Override
  public Context getContext3() {
    return activity;
  }

  /**
   * Here showLoading shows no loader; it calls AppManager.finishCurrent().
   */
  @Override
  public void showLoading() {
    AppManager.getInstance().finishCurrent();
  }

  /**
   * Returns the task number, not a car number; null until initView4 has read a task.
   */
  @Override
  public String getCarNo() {
    return taskNo;
  }

  /**
   * Returns the cancel reason under this name; null until a reason is confirmed.
   */
  @Override
  public String getLocation() {
    return cancelReason;
  }
}

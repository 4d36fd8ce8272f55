/*
 * Shows one delivery order and lets the user act on it according to its status code. The order
 * passed in the "OrderModel" argument is drawn into the views when the view is created. A
 * DeliverOrderModel later delivered by the presenter through showDeliverOrder overwrites the same
 * views and adds the waypoints, phone numbers and route coordinates. Each status code picks which
 * of the submit and evaluation rows is visible and the button text. Clicks go through onClick,
 * which opens a route dialog, calls the presenter or dials a number. The presenter is injected in
 * onCreate and attached in onViewCreated before any order is bound.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.domain.Evaluator;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.EvaluateListContract;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.model.DeliverOrderModel;
import com.selmenix.electriccars.model.Location;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.OrderStatusPresenter;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.view.widget.RouteDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

public class DeliverOrderDetailsFrag extends BaseFragment implements EvaluateListContract.DeliverView {


  /**
   * Injected in onCreate; every later lifecycle method and click handler assumes it is already
   * set.
   */
  @Inject
  OrderStatusPresenter deliverPresenter;

  @BindView(R.id.img_order_details_carImage)
  SimpleDraweeView mImgCarImage;
  @BindView(R.id.tv_order_details_carModel)
  TextView mTvCarModel;
  @BindView(R.id.tv_order_details_OrderAmt)
  TextView mTvOrderAmt;
  @BindView(R.id.tv_orderDetails_takeMobile)
  TextView mTvTakeMobile;
  @BindView(R.id.tv_orderDetails_deliverMobile)
  TextView mTvDeliverMobile;
  @BindView(R.id.tv_order_details_time)
  TextView mTvOrderTime;
  @BindView(R.id.tv_order_details_startPos)
  TextView mTvStartPos;
  @BindView(R.id.ll_order_details_middle)
  LinearLayout mLlMiddle;
  @BindView(R.id.tv_order_details_endPos)
  TextView mTvEndPos;
  @BindView(R.id.tv_order_details_orderNo)
  TextView mTvOrderNo;
  @BindView(R.id.tv_order_details_remark)
  TextView mTvRemark;
  @BindView(R.id.rb_order_details_evaluate)
  RatingBar mRbEvaluate;
  @BindView(R.id.ll_order_details_evaluate)
  LinearLayout mLlEvaluate;
  @BindView(R.id.btn_order_details_submit)
  Button mBtnSubmit;
  @BindView(R.id.ll_order_details_submit)
  LinearLayout mLlSubmit;
  @BindView(R.id.et_order_details_evaluate)
  EditText mEtEvaluate;
  @BindView(R.id.tv_order_details_evaluate)
  TextView mTvEvaluate;
  @BindView(R.id.tv_order_details_evaTitle)
  TextView mTvEvaTitle;
  @BindView(R.id.sv_orderdetails_scrollview)
  ScrollView mScrollView;
  @BindView(R.id.tv_order_details_orderStatus)
  TextView mTvOrderStatus;
  @BindView(R.id.img_order_details_point)
  ImageView mImgOrderDetailsPoint;
  @BindView(R.id.licenseLLayout)
  LinearLayout mLicenseLLayout;
  @BindView(R.id.tv_order_details_license_no)
  TextView mTvOrderDetailsLicenseNo;
  /**
   * order comes from the fragment arguments and drives getContent. deliverOrder is filled only by
   * showDeliverOrder, and the route and call handlers need it.
   */
  private OrderModel order;
  private DeliverOrderModel deliverOrder;
  /**
   * Never reassigned, so the start marker always opens the start point and the end marker always
   * opens the end point.
   */
  private boolean isStartPos = true;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Has to run before onViewCreated and onResume, which both call deliverPresenter.
    getComponent(OrderComponent.class).inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Evaluations are requested again on every resume, so the displayed rating follows the
    // presenter's latest list.
    deliverPresenter.loadEvaluators();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Posted when the fragment is destroyed, whether or not the order changed.
    EventBus.getDefault().post(new EventManager.refreshHistoryOrder());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_deliver_order_details;
  }

  @Override
  protected void initView() {

  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The view is attached before initOrder because bindOrderViews ends with a presenter call.
    deliverPresenter.setView(this);
    // Runs on every view creation, so after recreation the argument order is read again and the
    // right-button listener is set again.
    initOrder();
  }

  private void initOrder() {
    // Arguments must not be null, or this throws. A missing parcelable only leaves order null, and
    // then bindOrderViews draws nothing.
    order = getArguments().getParcelable("OrderModel");
    bindOrderViews();
    // The right toolbar button gets the cancel confirmation on every view creation, even when the
    // status does not show the cancel text.
    activity.setRightOnClickListener(this::onDetailsClick);
  }

  void onDetailsClick(View v) {
    // Only the positive button reaches the presenter. The negative button just dismisses, so
    // backing out of the dialog changes nothing.
    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
        .setTitle(R.string.dialog)
        .setMessage(R.string.order_cancel_msg)
        .setPositiveButton(R.string.comfarm, this::onConfirmCancel)
        .setNegativeButton(R.string.cancel, DeliverOrderDetailsFrag::dismissDialog);
    builder.show();
  }

  void onConfirmCancel(DialogInterface dialog, int which) {
    // The dialog is closed before start runs, so it is not left open while the presenter's request
    // shows progress.
    dialog.dismiss();
    deliverPresenter.start();
  }

  static void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  /**
   * 显示参数中传入的订单
   */
  private void bindOrderViews() {
    // Without an argument order no view is touched and no evaluations are loaded.
    if (order != null) {
      // Scrolls to the top first so a rebind is not shown halfway down the page.
      mScrollView.scrollTo(0, 0);
      mTvCarModel.setText(order.getVehicleRequireName());
      mImgCarImage.setImageURI(order.getModelImgUrl());
      mTvOrderStatus.setText(order.getDeliverStatusName());
      mTvOrderAmt.setText("￥" + order.getOrderTBal());
      mTvOrderTime.setText(order.getPlanDeliverTime());
      mTvOrderNo.setText(order.getOrderNo());
      mTvStartPos.setText(order.getStartAddress());
      mTvEndPos.setText(order.getEndAddress());
      mTvRemark.setText(order.getItemInformation());
      String deliverStatus = order.getDeliverStatus();
      // Codes are compared as exact strings, and TextUtils.equals accepts a null status. A null or
      // unknown status falls to the last branch, which hides both the submit and evaluation rows.
      if (TextUtils.equals(deliverStatus, "02")) {
        //此状态时可取消订单
        mBtnSubmit.setText(R.string.arrived_locale);
        activity.setRightText(R.string.order_cancel);
        mLlSubmit.setVisibility(View.VISIBLE);
      } else if (TextUtils.equals(deliverStatus, "03")) {
        mBtnSubmit.setText(R.string.service_customer);
        mLlSubmit.setVisibility(View.VISIBLE);
      } else if (TextUtils.equals(deliverStatus, "04")) {
        mLlSubmit.setVisibility(View.GONE);
      } else if (TextUtils.equals(deliverStatus, "05")
          || TextUtils.equals(deliverStatus, "0501")) {
        //可提交评价
        mBtnSubmit.setText(R.string.submit_evaluate);
        mLlSubmit.setVisibility(View.VISIBLE);
        mLlEvaluate.setVisibility(View.VISIBLE);
      } else if (TextUtils.equals(deliverStatus, "06")) {
        //只显示评价,不可编辑
        mLlEvaluate.setVisibility(View.VISIBLE);
        mEtEvaluate.setVisibility(View.GONE);
      } else if (TextUtils.equals(deliverStatus, "07")) {
        mLlSubmit.setVisibility(View.GONE);
      } else {
        mLlSubmit.setVisibility(View.GONE);
        mLlEvaluate.setVisibility(View.GONE);
      }
      // Called only when an order was bound. showEvaluators later matches entries against this
      // order's number.
      deliverPresenter.loadEvaluators();
    }
  }

  @Override
  public String getContent() {
    return order == null ? "" : order.getOrderNo();
  }

  @Override
  public String getScore() {
    return mEtEvaluate.getText().toString();
  }

  @Override
  public String getRemark() {
    // The star count is doubled before truncation. For example, 3.5 stars is sent as "7", so a
    // half star is kept.
    return String.valueOf((int) (mRbEvaluate.getRating() * 2));
  }

  @Override
  public String getOrderNo() {
    return deliverOrder == null ? "" : deliverOrder.getDeliverStatus();
  }

  @Override
  public void showEvaluators(List<Evaluator.OrderEvaListBean> orderEvaluatorsGroupBy) {
    // Only entries for this order, with a non-empty score and user type "01", are used. If several
    // match, the last one in the list sets the rating and text.
    String orderNo = getContent();
    for (Evaluator.OrderEvaListBean orderEva : orderEvaluatorsGroupBy) {
      if (TextUtils.equals(orderEva.getOrderNo(), orderNo)
          && !TextUtils.isEmpty(orderEva.getEvaScore())
          && "01".equals(orderEva.getEvaUserType())){
        // A score that is not numeric throws NumberFormatException here. Halving reverses the
        // doubling in getRemark, so "7" is shown as 3.5 stars.
        float score = Float.valueOf(orderEva.getEvaScore());
        score = score / 2;
        mRbEvaluate.setRating(score);
        // Once an evaluation is shown the bar becomes an indicator, so the user cannot change the
        // stored rating.
        mRbEvaluate.setIsIndicator(true);
        mTvEvaluate.setText(orderEva.getEvaRemark());
      }
    }
  }

  @Override
  public void showDeliverOrder(DeliverOrderModel deliverOrder) {
    // A null order is ignored and the views keep whatever was bound before.
    if (deliverOrder != null) {
      mScrollView.scrollTo(0, 0);
      this.deliverOrder = deliverOrder;
      mTvCarModel.setText(this.deliverOrder.getVehicleRequireName());
      mImgCarImage.setImageURI(this.deliverOrder.getModelImgUrl());
      mTvOrderStatus.setVisibility(View.VISIBLE);
      mTvOrderStatus.setText(this.deliverOrder.getDeliverStatusName());
      mTvOrderAmt.setText("￥" + this.deliverOrder.getOrderTBal());
      mTvOrderTime.setText(this.deliverOrder.getPlanDeliverTime());
      mTvOrderNo.setText(this.deliverOrder.getOrderNo());
      mTvDeliverMobile.setText(this.deliverOrder.getCustName());
      mTvTakeMobile.setText(this.deliverOrder.getArriveName());
      List<DeliverOrderModel.LineListBean> lineList = this.deliverOrder.getLineList();
      // Start and end texts change only when the line list has at least two entries. Otherwise the
      // addresses from the argument order stay.
      if (lineList != null && lineList.size() > 1) {
        DeliverOrderModel.LineListBean star = lineList.get(0);
        mTvStartPos.setText(star.getAddress());
        DeliverOrderModel.LineListBean end = lineList.get(lineList.size() - 1);
        mTvEndPos.setText(end.getAddress());
      }
      // Cleared on every call, so a repeated showDeliverOrder does not stack waypoint rows.
      mLlMiddle.removeAllViews();
      if (lineList != null && lineList.size() > 2) {
        //途经点
        for (int i = 1; i < lineList.size() - 1; i++) {
          DeliverOrderModel.LineListBean bean = lineList.get(i);
          // Inflated with no parent; addView then attaches the row to mLlMiddle.
          View view = activity.getLayoutInflater().inflate(R.layout.itemview_order_details_middle, null);
          TextView tvPos = (TextView) view.findViewById(R.id.tv_order_details_middlePos);
          tvPos.setText(bean.getAddress());
          mLlMiddle.addView(view);
        }
      }
      mTvRemark.setText(this.deliverOrder.getItemInformation());
      // Unlike bindOrderViews, this chain also resets the right toolbar text for "03", and it
      // triggers a presenter refresh for "06".
      String deliverStatus = this.deliverOrder.getDeliverStatus();
      if (TextUtils.equals(deliverStatus, "02")) {
        //此状态时可取消订单
        mBtnSubmit.setText(R.string.arrived_locale);
        mLlSubmit.setVisibility(View.VISIBLE);
        activity.setRightText(R.string.order_cancel);
      } else if (TextUtils.equals(deliverStatus, "03")) {
        mBtnSubmit.setText(R.string.service_customer);
        activity.setRightText(R.string.empty);
        mLlSubmit.setVisibility(View.VISIBLE);
      } else if (TextUtils.equals(deliverStatus, "04")) {
        mLlSubmit.setVisibility(View.GONE);
        mLlSubmit.setVisibility(View.GONE);
      } else if (TextUtils.equals(deliverStatus, "05")
          || TextUtils.equals(deliverStatus, "0501")) {
        //可提交评价
        mBtnSubmit.setText(R.string.submit_evaluate);
        mLlEvaluate.setVisibility(View.VISIBLE);
      } else if (TextUtils.equals(deliverStatus, "06")) {
        //只显示评价,不可编辑
        mLlSubmit.setVisibility(View.GONE);
        mLlEvaluate.setVisibility(View.VISIBLE);
        mRbEvaluate.setIsIndicator(true);
        mEtEvaluate.setVisibility(View.GONE);
        deliverPresenter.refresh();
      } else if (TextUtils.equals(deliverStatus, "07")) {
        mLlSubmit.setVisibility(View.GONE);
      } else {
        mLlSubmit.setVisibility(View.GONE);
        mLlEvaluate.setVisibility(View.GONE);
      }
    }

  }

  @Override
  public void showOrder(OrderModel model) {
    // Called after the presenter completes the cancellation. It closes the top activity, shows a
    // toast and posts the same refresh event as onDestroy.
    ActivityStack.getInstance().finishTop();
    showMessage(getString(R.string.cancel_order));
    EventBus.getDefault().post(new EventManager.refreshHistoryOrder());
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
    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showMessage(String msg) {
    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public Context getContext3() {
    return activity;
  }

  /**
   * Some of these ids differ from the ones wired in DeliverDetailsFrag_ViewBinding; the switch
   * acts only on the five ids listed here.
   */
  @OnClick({R.id.img_order_details_startGps, R.id.img_order_details_endGps, R.id
      .btn_order_details_submit, R.id.img_orderDetails_callDeliver, R.id
      .tv_orderDetails_callTake})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_order_details_startGps://起点
        // 地图
        showRouteMap(isStartPos);
        break;
      case R.id.img_order_details_endGps://终点
        //地图
        showRouteMap(!isStartPos);
        break;
      case R.id.btn_order_details_submit://提交按钮
        //提交
        deliverPresenter.loadMore();
        break;
      case R.id.img_orderDetails_callDeliver:
        // A call is placed only when the presenter's order has a non-empty number. The argument
        // order alone is never used for dialing.
        if(deliverOrder != null && !TextUtils.isEmpty(deliverOrder.getMobile())) {
          Navigator.dialNumber(activity, deliverOrder.getMobile());
        }
        break;
      case R.id.tv_orderDetails_callTake:
        if(deliverOrder != null && !TextUtils.isEmpty(deliverOrder.getArriveTel())) {
          Navigator.dialNumber(activity, deliverOrder.getArriveTel());
        }
        break;
    }
  }


  private void showRouteMap(boolean isStart) {
    // Reads deliverOrder directly. Before the presenter's order has been shown, a tap does nothing.
    if (deliverOrder == null) {
      return;
    }
    List<DeliverOrderModel.LineListBean> lineList = deliverOrder.getLineList();
    Location myLocation = new Location(CoordinateUtil.toDouble(activity.getPrefValue("lat")), CoordinateUtil.toDouble(activity.getPrefValue("lon")));

    Location startL = null;
    Location endL = null;

    // With fewer than two line entries both endpoints stay null, and RouteDialog receives a null
    // destination.
    if (lineList != null && lineList.size() > 1) {
      startL = new Location(CoordinateUtil.toDouble(lineList.get(0).getLat()), CoordinateUtil.toDouble(lineList.get(0).getLon()), "s");
      endL = new Location(CoordinateUtil.toDouble(lineList.get(lineList.size() - 1).getLat()), CoordinateUtil.toDouble(lineList.get(lineList.size() - 1).getLon()), "e");
    }

    // isStart picks the first line entry, tagged "s", or the last one, tagged "e", as the
    // destination shown from myLocation.
    RouteDialog routeDialog = isStart ? new RouteDialog(activity, myLocation, startL) : new RouteDialog(activity, myLocation, endL);
    routeDialog.show();
  }
}

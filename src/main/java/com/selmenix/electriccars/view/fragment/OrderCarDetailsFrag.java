/*
 * Shows one car rental order. showOrderCar receives an OrderCarModel and sets the buttons, cost
 * texts, the toolbar's right-hand action and a list of rented cars from the order's status code.
 * Tapping a car fills a bottom sheet with its pick-up and return details, and tapping its pick-up
 * address can open a route dialog; the arrow shows and hides the pick-up/return panel. The
 * OrderModel from the arguments supplies the pay amount and the order number, and the rating bars
 * and text box are exposed through the View2 getters. onCreate must inject and read arguments
 * before onViewCreated attaches the presenter and builds the dialogs and listeners.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.OrderCarContract;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.model.Location;
import com.selmenix.electriccars.model.OrderCarModel;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.OrderDetailPresenter;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.view.adapter.recyclerview.DefaultDivider;
import com.selmenix.electriccars.view.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;
import com.selmenix.electriccars.view.widget.BottomSheetDialog;
import com.selmenix.electriccars.view.widget.ConfirmDialog;
import com.selmenix.electriccars.view.widget.RouteDialog;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * 租车订单详情
 */

public class OrderCarDetailsFrag extends BaseFragment implements OrderCarContract.View2 {

  @Inject
  OrderDetailPresenter presenter;
  @BindView(R.id.getReturnLLayout)
  LinearLayout mGetReturnLLayout;
  @BindView(R.id.bottomLLayout)
  LinearLayout mBottomLLayout;
  @BindView(R.id.costDetailsLLayout)
  LinearLayout mCostDetailsLLayout;
  @BindView(R.id.orderNoTv)
  TextView mOrderNoTv;
  @BindView(R.id.orderStatusTv)
  TextView mOrderStatusTv;
  @BindView(R.id.allCostTv)
  TextView mAllCostTv;
  @BindView(R.id.carRecyclerView)
  RecyclerView mCarRecyclerView;
  @BindView(R.id.ratingLLayout)
  LinearLayout mRatingLLayout;
  @BindView(R.id.returnCarAddressTv)
  TextView mReturnCarAddressTv;
  @BindView(R.id.returnCarAddressTvLLayout)
  LinearLayout mReturnCarAddressTvLLayout;
  @BindView(R.id.returnCarTimeTv)
  TextView mReturnCarTimeTv;
  @BindView(R.id.returnCarTimeTvLLayout)
  LinearLayout mReturnCarTimeTvLLayout;
  @BindView(R.id.getCarAddressTv)
  TextView mGetCarAddressTv;
  @BindView(R.id.getCarAddressTvLLayout)
  LinearLayout mGetCarAddressTvLLayout;
  @BindView(R.id.getCarTimeTv)
  TextView mGetCarTimeTv;
  @BindView(R.id.getCarTimeTvLLayout)
  LinearLayout mGetCarTimeTvLLayout;
  @BindView(R.id.depositTv)
  TextView mDepositTv;
  @BindView(R.id.orderTimeTv)
  TextView mOrderTimeTv;
  @BindView(R.id.mileageCostTv)
  TextView mMileageCostTv;
  @BindView(R.id.numTv)
  TextView mNumTv;
  @BindView(R.id.arrow)
  ImageView mArrow;
  @BindView(R.id.payBtn)
  Button mPayBtn;
  @BindView(R.id.evaluateBtn)
  Button mEvaluateBtn;
  @BindView(R.id.contentEdit)
  EditText mContentEdit;
  @BindView(R.id.satisfactoryRB)
  RatingBar mSatisfactoryRB;
  @BindView(R.id.healthRB)
  RatingBar mHealthRB;
  @BindView(R.id.degreeRB)
  RatingBar mDegreeRB;
  @BindArray(R.array.order_status)
  String[] statusArr;
  @BindView(R.id.feelRB)
  RatingBar mFeelRB;
  /**
   * Built in initDialog and filled each time a car row is tapped.
   */
  private BottomSheetDialog bottomSheetDialog;
  /**
   * These text views sit inside the bottom sheet's layout, not the fragment's, and are looked up
   * once in initDialog.
   */
  private TextView returnAddressTv;
  private TextView returnTimeTv;
  private TextView getTimeTv;
  private TextView getAddressTv;
  private TextView getPlanPickCarTimeTv;
  /**
   * Created in initDialog, so it stays null if no view was ever created; onDestroy checks for
   * that.
   */
  private ConfirmDialog cancelDialog;

  /**
   * Starts true, so the first tap on the arrow shows the panel.
   */
  private boolean isDetailHidden = true;
  /**
   * Read from the arguments in onCreate; getCarNo and getEnd depend on it.
   */
  private OrderModel orderModel;
  /**
   * Null until showOrderCar runs; onSeeEvaluateClick reads it later.
   */
  private OrderCarModel orderCarModel;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_order_details_car;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens here so presenter is set before onViewCreated calls attachView.
    getComponent(OrderComponent.class).inject(this);
    // The arguments must be present and hold a parcelable under "OrderModel"; without arguments
    // this line throws a NullPointerException.
    orderModel = getArguments().getParcelable("OrderModel");
  }

  @Override
  public void onResume() {
    super.onResume();
    if (presenter != null) {
      presenter.detach();
    }
  }

  @Override
  protected void initView() {

  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Attaches this fragment as the presenter's View2 before the dialogs and listeners are set up.
    presenter.attachView(this);
    // Dialogs, list setup and listeners are built for every new view, fresh start or restore.
    initDialog();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (cancelDialog != null) {
      cancelDialog.close();
    }
  }

  private void initDialog() {
    // The dialog layout is inflated without a parent. Its text views are kept in fields so that
    // showRentOrderDetail can fill them without looking them up again.
    bottomSheetDialog = new BottomSheetDialog(activity);
    LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_car_details, null);
    getPlanPickCarTimeTv = (TextView) layout.findViewById(R.id.getPlanPickCarTimeTv);
    returnAddressTv = (TextView) layout.findViewById(R.id.returnAddressTv);
    returnTimeTv = (TextView) layout.findViewById(R.id.returnTimeTv);
    getTimeTv = (TextView) layout.findViewById(R.id.getTimeTv);
    getAddressTv = (TextView) layout.findViewById(R.id.getAddressTv);
    bottomSheetDialog.setContentView(layout);

    mCarRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    mCarRecyclerView.addItemDecoration(new DefaultDivider(activity));
    // With nested scrolling turned off, the list does not scroll on its own inside a scrolling
    // parent.
    mCarRecyclerView.setNestedScrollingEnabled(false);
    mArrow.setOnClickListener(v -> toggleDetailPanel(v));

    cancelDialog = new ConfirmDialog(activity);
    // The default right-hand toolbar action asks to cancel the order. showOrderCar for status "06"
    // and showCancelled replace this listener.
    activity.setRightOnClickListener(v -> onCancelOrderClick(v));

    mContentEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Remove the character just before the cursor when it matches the filter
        int i = mContentEdit.getSelectionStart() - 1;
        if (i >= 0 && isValidXmlChar(s.charAt(i))) {
          // Deleting here fires the watcher again. The next pass checks the character that is now
          // before the cursor, which already passed the check, so the loop stops.
          mContentEdit.getText().delete(i, i + 1);
        }
      }
    });
  }

  /**
   * Flips the flag and the panel's visibility together; the arrow image points down while the
   * panel is shown and up while it is hidden.
   */
  final void toggleDetailPanel(View view) {
    if (isDetailHidden) {
      isDetailHidden = false;
      mGetReturnLLayout.setVisibility(View.VISIBLE);
      mArrow.setImageResource(R.mipmap.arrow_down);
    } else {
      isDetailHidden = true;
      mGetReturnLLayout.setVisibility(View.GONE);
      mArrow.setImageResource(R.mipmap.arrow_up);
    }
  }

  /**
   * The first listener only closes the dialog. The second closes it and then calls
   * presenter.start.
   */
  void onCancelOrderClick(View view) {
    cancelDialog.show(getString(R.string.order_cancel_msg),
        v -> dismissCancelDialog(),
        v -> onConfirmCancel());
  }

  final void dismissCancelDialog() {
    cancelDialog.close();
  }

  final void onConfirmCancel() {
    cancelDialog.close();
    presenter.start();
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

  /**
   * Passes the message on to the host activity's toast.
   */
  @Override
  public void showToast(String msg) {
    activity.showToast(msg);
  }

  @Override
  public void showMessage(String msg) {

  }

  @Override
  public Context getContext3() {
    return activity;
  }

  @Override
  public void showOrder(OrderModel orderModel) {
    EventBus.getDefault().post(new EventManager.refreshWallet());
    ActivityStack.getInstance().finishTop();
    showMessage(getString(R.string.cancel_order));
  }

  @Override
  public void showOrderCar(OrderCarModel orderCarModel) {
    this.orderCarModel = orderCarModel;
    // A switch on a String throws a NullPointerException when the status is null. Codes that have
    // no case here ("04", "08", "09" or any other) change no visibility or toolbar text.
    switch (orderCarModel.getOrderStatus()) {
      case "01":
      case "02":
        mPayBtn.setVisibility(View.VISIBLE);
        mBottomLLayout.setVisibility(View.VISIBLE);
        activity.setRightText(R.string.order_cancel);
        break;
      case "03":
        activity.setRightText(R.string.order_cancel);
        break;
      case "05":
        mBottomLLayout.setVisibility(View.VISIBLE);
        mPayBtn.setVisibility(View.VISIBLE);
        mEvaluateBtn.setVisibility(View.GONE);
        break;
      case "06":
        activity.setRightText(R.string.evaluate_see);
        // Replaces the cancel action set in initDialog, so for status "06" the right-hand action
        // opens the evaluation view.
        activity.setRightOnClickListener(v -> goToCarInspection(orderCarModel, v));
        break;
      case "07":
        mCarRecyclerView.setVisibility(View.GONE);
        mRatingLLayout.setVisibility(View.VISIBLE);
        mPayBtn.setVisibility(View.GONE);
        mBottomLLayout.setVisibility(View.VISIBLE);
        mEvaluateBtn.setVisibility(View.VISIBLE);
        break;
      default:
        break;
    }
    // Both click listeners are set whatever the status is; the switch above only decides whether
    // the buttons are visible.
    mEvaluateBtn.setOnClickListener(v -> onPayButtonClick(v));
    mPayBtn.setOnClickListener(v -> goToPay(orderCarModel, v));
    // A new adapter is built over the order's rental list on every call.
    QuickAdapter<OrderCarModel.RentOrderListBean> adapter = new QuickAdapter<OrderCarModel.RentOrderListBean>(activity, R.layout.rv_item_order_car, orderCarModel.getRentOrderList()) {
      @Override
      protected void convert(RecyclerHolder holder, OrderCarModel.RentOrderListBean bean, int i) {
        // The row image is set only when a URL exists; otherwise the row keeps the layout's image.
        if (bean.getModelImgUrl() != null) {
          holder.setImageUrl(R.id.headIv, bean.getModelImgUrl());
        }
        holder.setText(R.id.titleTv, bean.getModelName());
        holder.setText(R.id.licenseNoTv, bean.getLicenseNo());
        holder.setText(R.id.statusTv, bean.getRentStatusName());
        // Qualified with OrderCarDetailsFrag.this so that the fragment's getString is used from
        // inside the anonymous adapter.
        holder.setText(R.id.contentTv, OrderCarDetailsFrag.this.getString(R.string.get_car_code, bean.getQcNo()));
      }
    };
    mCarRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerHolder holder, Object item, int position) {
        // The cast holds because the adapter was built over a list of RentOrderListBean.
        showRentOrderDetail((OrderCarModel.RentOrderListBean) item);
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerHolder holder, Object item, int position) {
        return false;
      }
    });

    mAllCostTv.setText(getString(R.string.rmb_f_unit, (float) CoordinateUtil.toDouble(orderCarModel.getOrderTBal())));
    // Only the first pricing entry is shown as the mileage cost. An empty list leaves that text
    // unchanged.
    if (orderCarModel.getPrcChargeDetList().size() > 0) {
      mMileageCostTv.setText(getString(R.string.rmb_f_unit, (float) CoordinateUtil.toDouble(orderCarModel.getPrcChargeDetList().get(0).getPricingAmt())));
    }
    mDepositTv.setText(getString(R.string.rmb_f_unit, (float) CoordinateUtil.toDouble(orderCarModel.getEarnestBal())));
    mCostDetailsLLayout.setOnClickListener(v -> goToReturnCar(orderCarModel, v));

    mOrderNoTv.setText(getString(R.string.order_no, orderCarModel.getOrderNo()));
    // The status label goes through Html.fromHtml, so markup in the order_status array entries is
    // rendered.
    mOrderStatusTv.setText(Html.fromHtml(getStatusText(orderCarModel.getOrderStatus())));

    if (orderCarModel.getRentOrderList() != null) {
      mNumTv.setText(getString(R.string.car_nums, orderCarModel.getRentOrderList().size()));
    }
  }

  final void goToCarInspection(OrderCarModel orderCarModel, View view) {
    Navigator.openSeeEvaluate(activity, orderCarModel);
  }

  void onPayButtonClick(View view) {
    presenter.submitOrder();
  }

  /**
   * Builds a fresh OrderModel for the payment screen with order type "01". The pay amount comes
   * from getCarNo, which reads the total balance of the argument model, not of orderCarModel.
   */
  final void goToPay(OrderCarModel orderCarModel, View view) {
    OrderModel payModel = new OrderModel();
    payModel.setOrderNo(orderCarModel.getOrderNo());
    payModel.setOrderStatus(orderCarModel.getOrderStatus());
    // Only for status "02" does the payment model also carry the first rental's planned pick-up
    // time and pick-up site name.
    if (orderCarModel.getOrderStatus().equals("02")) {
      if (orderCarModel.getRentOrderList().get(0) != null) {
        payModel.setTime(orderCarModel.getRentOrderList().get(0).getPttrcTime());
        payModel.setAddress(orderCarModel.getRentOrderList().get(0).getQcRtName());
      }
    }
    payModel.setPayMoney(getCarNo());
    payModel.setOrderType("01");
    Navigator.openPayOrder(activity, payModel);
  }

  final void goToReturnCar(OrderCarModel orderCarModel, View view) {
    Navigator.openCostCarDetails(activity, orderCarModel);
  }

  private void showRentOrderDetail(OrderCarModel.RentOrderListBean rentOrderBean) {
    getAddressTv.setText(rentOrderBean.getQcRtName());
    // The current position comes from the activity's stored "lat" and "lon" strings. It is read
    // when the row is tapped and captured in the address click listener.
    Location currentLocation = new Location(CoordinateUtil.toDouble(activity.getStringValue("lat")), CoordinateUtil.toDouble(activity.getStringValue("lon")), "当前位置");
    getAddressTv.setOnClickListener(v -> navigateRoute(rentOrderBean, currentLocation, v));

    // TextUtils.isEmpty covers both null and "", so a missing actual time shows as blank.
    getTimeTv.setText(TextUtils.isEmpty(rentOrderBean.getQcactTime()) ? "" : rentOrderBean.getQcactTime());
    returnAddressTv.setText(rentOrderBean.getHcRtName());
    returnTimeTv.setText(TextUtils.isEmpty(rentOrderBean.getHcactTime()) ? "" : rentOrderBean.getHcactTime());
    getPlanPickCarTimeTv.setText(rentOrderBean.getPttrcTime());
    bottomSheetDialog.show();
  }

  final void navigateRoute(OrderCarModel.RentOrderListBean rentOrderBean, Location currentLocation, View view) {
    Location rentLocation = new Location(CoordinateUtil.toDouble(rentOrderBean.getQcLat()), CoordinateUtil.toDouble(rentOrderBean.getQcLon()), "终点");
    // Any coordinate equal to exactly 0 counts as missing. For example, a current latitude of 0
    // shows the toast and opens no route dialog.
    if (currentLocation.getLat() == 0 || currentLocation.getLng() == 0
        || rentLocation.getLat() == 0 || rentLocation.getLng() == 0) {
      showToast("地址信息不完整！");
    } else {
      RouteDialog dialog = new RouteDialog(activity, currentLocation, rentLocation);
      dialog.show();
    }
  }

  /**
   * Returns the total balance of the OrderModel from the arguments; goToPay uses it as the pay
   * amount.
   */
  @Override
  public String getCarNo() {
    return orderModel.getOrderTBal();
  }

  /**
   * Each rating getter truncates its bar's float rating to an int; for example, 3.5 stars gives 3.
   */
  @Override
  public int getHours() {
    return (int) mSatisfactoryRB.getRating();
  }

  @Override
  public int getMinutes() {
    return (int) mHealthRB.getRating();
  }

  @Override
  public int getDays() {
    return (int) mDegreeRB.getRating();
  }

  @Override
  public int getCount() {
    return (int) mFeelRB.getRating();
  }

  @Override
  public String getStart() {
    // An empty box gives "" instead of the Editable's text.
    return TextUtils.isEmpty(mContentEdit.getText()) ? "" : mContentEdit.getText().toString();
  }

  @Override
  public String getEnd() {
    // Returns the order number of the OrderModel from the arguments.
    return orderModel.getOrderNo();
  }

  @Override
  public void showCancelled() {
    showMessage(getString(R.string.success_eve));
    presenter.detach();
    mRatingLLayout.setVisibility(View.GONE);
    activity.setRightText(R.string.evaluate_see);
    mBottomLLayout.setVisibility(View.GONE);
    activity.setRightOnClickListener(v -> onSeeEvaluateClick(v));
  }

  void onSeeEvaluateClick(View view) {
    Navigator.openSeeEvaluate(activity, orderCarModel);
  }

  /**
   * Maps codes "01" to "09" onto statusArr[0] to statusArr[8]; for example, "05" gives
   * statusArr[4]. Any other code gives "", so the status text becomes empty. The array needs at
   * least nine entries, or a high code throws an ArrayIndexOutOfBoundsException.
   */
  private String getStatusText(String status) {
    String orderStatusStr = "";
    switch (status) {
      case "01":
        orderStatusStr = statusArr[0];
        break;

      case "02":
        orderStatusStr = statusArr[1];
        break;

      case "03":
        orderStatusStr = statusArr[2];
        break;

      case "04":
        orderStatusStr = statusArr[3];
        break;

      case "05":
        orderStatusStr = statusArr[4];
        break;

      case "06":
        orderStatusStr = statusArr[5];
        break;
      case "07":
        orderStatusStr = statusArr[6];
        break;
      case "08":
        orderStatusStr = statusArr[7];
        break;
      case "09":
        orderStatusStr = statusArr[8];
        break;
      default:
        break;
    }

    return orderStatusStr;
  }

  /**
   * Used by the content box's watcher to decide whether the character just typed is removed.
   */
  private static boolean isValidXmlChar(char ch) {
    // True for control chars 1–31 other than tab, LF and CR, for surrogate halves and for 0xFFFE
    // and 0xFFFF; a char never exceeds 0xFFFF, so the last clause always holds.
    return (ch != 0) && (ch != 9) && (ch != 10) && (ch != 13)
        && ((ch < 32) || (ch > 0xD7FF))
        && !((ch >= 0xE000) && (ch <= 0xFFFD))
        && !((ch >= 0x10000) && (ch <= 0x10FFFF));
  }
}

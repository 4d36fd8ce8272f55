/*
 * Shows the details of one order and passes user actions to an injected presenter. The order
 * passed in the fragment arguments is drawn first. When showDeliverOrder receives a delivery
 * order, its data replaces those texts and adds route points, a car image and the cancel action. A
 * delivery status code decides which of the pay, evaluate and read-only evaluation areas are
 * visible. Route buttons open a dialog built from the current position in the activity extras and
 * the order's point list, and the view getters expose the order number, the typed text and the
 * doubled rating.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.selmenix.electriccars.contract.EvaluateContract;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.model.DeliverOrderModel;
import com.selmenix.electriccars.model.Location;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.OrderActionPresenter;
import com.selmenix.electriccars.util2.Base64Util;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.view.widget.RouteDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

public class DeliverDetailsFrag extends BaseFragment implements EvaluateContract.View2 {

    @BindView(R.id.img_order_details_startGps)
    ImageView mImgOrderDetailsStartGps;
    @BindView(R.id.img_order_details_endGps)
    ImageView mImgOrderDetailsEndGps;
    @BindView(R.id.img_order_details_call)
    ImageView mImgOrderDetailsCall;
    @BindView(R.id.rb_order_details_custEva)
    RatingBar mRbOrderDetailsCustEva;
    @BindView(R.id.tv_order_details_orderStatus)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_order_details_orderNo)
    TextView mTvOrderNo;
    @BindView(R.id.tv_order_details_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_order_details_OrderAmt)
    TextView mTvOrderAmt;
    @BindView(R.id.tv_order_details_startPos)
    TextView mTvStartPos;
    @BindView(R.id.tv_order_details_endPos)
    TextView mTvEndPos;
    @BindView(R.id.tv_order_details_mobile)
    TextView mTvOrderMobile;
    @BindView(R.id.tv_order_details_remark)
    TextView mTvRemark;
    @BindView(R.id.ll_order_details_middle)
    LinearLayout mLlMiddle;
    @BindView(R.id.btn_order_details_submit)
    Button mBtnSubmit;
    @BindView(R.id.ll_order_details_submit)
    LinearLayout mLlSubmit;
    @BindView(R.id.sv_orderdetails_scrollview)
    ScrollView mScrollView;
    @BindView(R.id.rb_order_details_evaluate)
    RatingBar mRbEvaluate;
    @BindView(R.id.et_order_details_evaluate)
    EditText mEtEvaluate;
    @BindView(R.id.ll_order_details_evaluate)
    LinearLayout mLlEvaluate;
    @BindView(R.id.tv_order_details_evaluate)
    TextView mTvEvaluate;
    @BindView(R.id.tv_order_details_custEva)
    TextView mTvOrderDetailsCustEva;
    @BindView(R.id.tv_order_details_evaTitle)
    TextView mTvEvaTitle;
    @BindView(R.id.tv_order_details_carModel)
    TextView mTvCarModel;
    @BindView(R.id.licenseLLayout)
    LinearLayout mLicenseLLayout;
    @BindView(R.id.tv_order_details_license_no)
    TextView mTvOrderDetailsLicenseNo;
    @BindView(R.id.img_order_details_point)
    ImageView mImgOrderDetailsPoint;
    @BindView(R.id.img_order_details_carImage)
    SimpleDraweeView mImgCarImage;
    /**
     * Injected in onCreate through the OrderComponent, and given this view in onViewCreated,
     * before onResume first calls submit.
     */
    @Inject
    OrderActionPresenter presenter;
    private boolean firstLoad = true;
    /**
     * 物流订单
     */
    private DeliverOrderModel deliverOrder;
    /**
     * 普通订单
     */
    private OrderModel orderModel;
    /**
     * Route points of the delivery order, with the start first and the end last. showDeliverOrder
     * sets it, and it is re-read from deliverOrder before each route dialog. It stays null until a
     * delivery order arrives.
     */
    private List<DeliverOrderModel.LineListBean> lineList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated and onResume use presenter.
        getComponent(OrderComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. By this point in the lifecycle onViewCreated
        // has already attached this view to the presenter.
        presenter.submit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posting the refresh event lets any subscriber reload the order history when this screen
        // is destroyed.
        EventBus.getDefault().post(new EventManager.refreshHistoryOrder());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_order_details;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before loadOrder and before onResume, so the presenter has its view when
        // submit runs.
        presenter.setView(this);
        // The argument is read, and the cancel listener and text watcher attached, on every view
        // creation.
        loadOrder();
    }

    private void loadOrder() {
        // The key must be "OrderModel". A missing value leaves orderModel null, and showOrderInfo
        // then changes nothing.
        orderModel = getArguments().getParcelable("OrderModel");
        showOrderInfo();
        // The activity's right-hand action opens the cancel confirmation. showDeliverOrder later
        // sets that action's text to cancel or empty.
        activity.setRightOnClickListener(this::onCancelOrderClick);
        mEtEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // drop a just-typed character that is not allowed
                int editStart = mEtEvaluate.getSelectionStart() - 1;
                // The cursor sits just after the typed character, so with text "ab" and the cursor
                // at 2, index 1 is checked. A cursor at 0 gives -1, and nothing is checked. The
                // delete edits the text again, so this watcher runs once more on the shorter text.
                if (editStart >= 0 && Base64Util.isSpecialChar(s.charAt(editStart))) {
                    mEtEvaluate.getText().delete(editStart, editStart + 1);
                }
            }
        });
    }

    void onCancelOrderClick(View view) {
        // Cancelling goes through a confirmation dialog. Only the positive button reaches
        // onConfirmCancel; the negative one just dismisses.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog)
                .setMessage(R.string.order_cancel_msg)
                .setPositiveButton(R.string.comfarm, this::onConfirmCancel)
                .setNegativeButton(R.string.cancel, DeliverDetailsFrag::onDismissDialog)
                .show();
    }

    final void onConfirmCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The cancel request itself is left to presenter.start, which runs after the dialog is
        // closed.
        presenter.start();
    }

    static void onDismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Fills the screen from the argument order only. It sets no car image, customer name, midway
     * points or cancel text; only showDeliverOrder fills those.
     */
    private void showOrderInfo() {
        if (orderModel != null) {
            // Scrolls back to the top so the refreshed content starts in view.
            mScrollView.scrollTo(0, 0);
            mTvCarModel.setText(orderModel.getVehicleRequireName());
            mTvOrderStatus.setText(orderModel.getDeliverStatusName());
            mTvOrderAmt.setText("￥" + orderModel.getOrderTBal());
            mTvOrderTime.setText(orderModel.getPlanDeliverTime());
            mTvOrderNo.setText(orderModel.getOrderNo());
            mTvStartPos.setText(orderModel.getStartAddress());
            mTvEndPos.setText(orderModel.getEndAddress());
            mTvRemark.setText(orderModel.getItemInformation());
            String deliverStatus = orderModel.getDeliverStatus();
            // Both areas are hidden first, so a status with no branch below, such as "01", shows
            // neither.
            mLlSubmit.setVisibility(View.GONE);
            mLlEvaluate.setVisibility(View.GONE);
            // Status "04" offers payment. "05" and "0502" show the evaluation form with a submit
            // button. "06" shows the evaluation area with a read-only rating bar and no submit
            // button.
            if (TextUtils.equals(deliverStatus, "04")) {
                mLlSubmit.setVisibility(View.VISIBLE);
                mBtnSubmit.setText(R.string.pay_immediately);
            } else if (TextUtils.equals(deliverStatus, "05")
                    || TextUtils.equals(deliverStatus, "0502")) {
                mBtnSubmit.setText(R.string.submit_evaluate);
                mLlSubmit.setVisibility(View.VISIBLE);
                mLlEvaluate.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(deliverStatus, "06")) {
                mLlSubmit.setVisibility(View.GONE);
                mLlEvaluate.setVisibility(View.VISIBLE);
                mRbEvaluate.setIsIndicator(true);
                mEtEvaluate.setVisibility(View.VISIBLE);
            }
            // The license row is only ever made visible here, for statuses "02", "03" and "04".
            // Other statuses leave its visibility as it was.
            if (TextUtils.equals(deliverStatus, "02")
                    || TextUtils.equals(deliverStatus, "03")
                    || TextUtils.equals(deliverStatus, "04")) {
                mLicenseLLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public String getContent() {
        // Returns the order number, or an empty string before an argument order exists.
        // showEvaluators matches evaluations against this value.
        return orderModel == null ? "" : orderModel.getOrderNo();
    }

    @Override
    public String getScore() {
        return mEtEvaluate.getText().toString();
    }

    @Override
    public OrderModel getOrder() {
        return orderModel;
    }

    @Override
    public String getOrderNo() {
        // Doubles the star rating and truncates it to a whole number, so 3.5 stars gives "7" and
        // 2.25 stars gives "4". showEvaluators halves such scores again.
        return String.valueOf((int) (mRbEvaluate.getRating() * 2));
    }

    @Override
    public void showEvaluators(List<Evaluator.OrderEvaListBean> orderEvaListBeen) {
        // Only evaluations that match this order's number, have user type "02" and carry a
        // non-empty score are shown. If several match, the last one wins. A score of "7" shows as
        // 3.5 stars and locks the bar.
        for (Evaluator.OrderEvaListBean listBean : orderEvaListBeen) {
            if (TextUtils.equals(listBean.getOrderNo(), getContent())) {
                if (!TextUtils.isEmpty(listBean.getEvaScore())) {
                    if ("02".equals(listBean.getEvaUserType())) {
                        float fraction = Float.valueOf(listBean.getEvaScore()) / 2;
                        mRbEvaluate.setRating(fraction);
                        mRbEvaluate.setIsIndicator(true);
                        mTvEvaluate.setText(listBean.getEvaRemark());
                    }
                }
            }
        }
    }

    @Override
    public String getRemark() {
        // Returns the delivery status code of the delivery order, or an empty string before one
        // arrives.
        return deliverOrder == null ? "" : deliverOrder.getDeliverStatus();
    }

    @Override
    public void showDeliverOrder(DeliverOrderModel e) {
        // A null order is ignored, and the screen keeps what it showed.
        if (e != null) {
            mScrollView.scrollTo(0, 0);
            deliverOrder = e;
            // The cancel text appears only for statuses "01" and "02". Every other status gets the
            // empty string as the action text.
            if (TextUtils.equals("01", deliverOrder.getDeliverStatus()) || TextUtils.equals("02", deliverOrder.getDeliverStatus())) {
                activity.setRightText(R.string.order_cancel);
            } else {
                activity.setRightText(R.string.empty);
            }
            mTvCarModel.setText(deliverOrder.getVehicleRequireName());
            //车型图片
            mImgCarImage.setImageURI(deliverOrder.getModelImgUrl());
            mTvOrderStatus.setVisibility(View.VISIBLE);
            mTvOrderStatus.setText(deliverOrder.getDeliverStatusName());
            mTvOrderAmt.setText("￥" + deliverOrder.getOrderTBal());
            mTvOrderTime.setText(deliverOrder.getPlanDeliverTime());
            mTvOrderNo.setText(deliverOrder.getOrderNo());
            mTvOrderMobile.setText(deliverOrder.getActualCustName());
            // 起点位置
            lineList = deliverOrder.getLineList();
            // With fewer than two points, the start and end texts keep whatever showOrderInfo
            // wrote.
            if (lineList != null && lineList.size() > 1) {
                mTvStartPos.setText(lineList.get(0).getAddress());
                mTvEndPos.setText(lineList.get(lineList.size() - 1).getAddress());
            }
            //中途
            mLlMiddle.removeAllViews();
            // The midway rows are cleared first, so a repeated call does not stack duplicates.
            // With four points, rows are added for indices 1 and 2, since the start and end are
            // shown above.
            if (lineList != null && lineList.size() > 2) {
                for (int i = 1; i < lineList.size() - 1; i++) {
                    DeliverOrderModel.LineListBean linePointValueBean = lineList.get(i);
                    View middleView = activity.getLayoutInflater().inflate(R.layout.itemview_order_details_middle, null);
                    TextView tvMiddle = (TextView) middleView.findViewById(R.id.tv_order_details_middlePos);
                    ImageView imgMiddleGps = (ImageView) middleView.findViewById(R.id.img_order_details_middleGps);
                    // The lambda can only capture an effectively final value, so i is copied. Each
                    // row's GPS icon then opens the route to its own point.
                    final int index = i;
                    imgMiddleGps.setOnClickListener(v -> showRouteToMiddlePoint(index, v));
                    tvMiddle.setText(linePointValueBean.getAddress());
                    mLlMiddle.addView(middleView);
                }
            }

            // 备注
            String remarks = deliverOrder.getItemInformation();
            mTvRemark.setText(remarks);
            String deliverStatus = deliverOrder.getDeliverStatus();
            mLlSubmit.setVisibility(View.GONE);
            mLlEvaluate.setVisibility(View.GONE);
            // Same status branches as showOrderInfo, except that "06" hides the text box and calls
            // presenter.loadOrder.
            if (TextUtils.equals(deliverStatus, "04")) {
                mLlSubmit.setVisibility(View.VISIBLE);
                mBtnSubmit.setText(R.string.pay_immediately);
            } else if (TextUtils.equals(deliverStatus, "05")
                    || TextUtils.equals(deliverStatus, "0502")) {
                mBtnSubmit.setText(R.string.submit_evaluate);
                mLlSubmit.setVisibility(View.VISIBLE);
                mLlEvaluate.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(deliverStatus, "06")) {
                mLlSubmit.setVisibility(View.GONE);
                mLlEvaluate.setVisibility(View.VISIBLE);
                mRbEvaluate.setIsIndicator(true);
                mEtEvaluate.setVisibility(View.GONE);
                presenter.loadOrder();
            }
            if (TextUtils.equals(deliverStatus, "02")
                    || TextUtils.equals(deliverStatus, "03")
                    || TextUtils.equals(deliverStatus, "04")) {
                mLicenseLLayout.setVisibility(View.VISIBLE);
            }
            mTvOrderDetailsLicenseNo.setText(e.getLicenseNo());
            // The point image opens the map for the whole order in every status except "04".
            if (!TextUtils.equals(deliverStatus, "04")) {
                mImgOrderDetailsPoint.setOnClickListener(v -> showDeliverRoute(e, v));
            }
        }
    }

    void showRouteToMiddlePoint(int tag, View v) {
        // The view argument is unused; the index alone picks the midway point.
        showRouteToPoint(tag);
    }

    void showDeliverRoute(DeliverOrderModel deliverOrder, View v) {
        // Passes the whole delivery order to the map navigator rather than a single point.
        Navigator.openMap(activity, deliverOrder);
    }

    @Override
    public void showOrder(OrderModel orderModel) {
        // Finishes the activity at the top of the stack, tells the user the order was cancelled,
        // and posts the same history refresh as onDestroy.
        ActivityStack.getInstance().finishTop();
        showMessage(getString(R.string.cancel_order));
        EventBus.getDefault().post(new EventManager.refreshHistoryOrder());
    }

    @Override
    public void showProgress() {
        // Progress is shown by the host activity, not by this fragment.
        activity.showProgress();
    }

    @Override
    public void hideProgress() {
        activity.hideProgress();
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

    @OnClick({R.id.img_order_details_startGps, R.id.img_order_details_endGps, R.id.img_order_details_call,
            R.id.btn_order_details_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_order_details_startGps:// 起点导航
                // The start button always passes index 0. The end button passes the last index, so
                // a four-point list gives 3.
                showRouteToPoint(0);
                break;
            case R.id.img_order_details_endGps:// 终点导航
                // Does nothing until showDeliverOrder has set a point list.
                if (lineList != null) {
                    showRouteToPoint(lineList.size() - 1);
                }
                break;
            case R.id.img_order_details_call://打电话
                // Dials only when a delivery order with a non-empty customer mobile number is
                // present.
                if (deliverOrder != null) {
                    if (!TextUtils.isEmpty(deliverOrder.getActualCustMobile())) {
                        Navigator.dialNumber(activity, deliverOrder.getActualCustMobile());
                    }
                }
                break;
            case R.id.btn_order_details_submit:
                // The submit button only asks the presenter to load evaluators, whether it is
                // labelled pay or evaluate.
                presenter.loadEvaluators();
                break;
        }
    }

    /**
     * 弹出选择对话框
     *
     * @param isStart true 起点；false 终点
     */
    private void showRouteDialog(boolean isStart) {
        // 我的位置
        Location myLocation = new Location(CoordinateUtil.parseCoordinate(activity.getExtraValue("lat")),
                CoordinateUtil.parseCoordinate(activity.getExtraValue("lon")));
        Location endLocation = null;
        Location startLocation = null;
        lineList = deliverOrder.getLineList();
        if (lineList != null && lineList.size() > 1) {
            startLocation = new Location(CoordinateUtil.parseCoordinate(lineList.get(0).getLat()),
                    CoordinateUtil.parseCoordinate(lineList.get(0).getLon()), "s");
            endLocation = new Location(CoordinateUtil.parseCoordinate(lineList.get(lineList.size() - 1).getLat()),
                    CoordinateUtil.parseCoordinate(lineList.get(lineList.size() - 1).getLon()), "e");
        }

        // 调用
        RouteDialog routeDialog;
        if (isStart)
            routeDialog = new RouteDialog(activity, myLocation, startLocation);
        else
            routeDialog = new RouteDialog(activity, myLocation, endLocation);
        routeDialog.show();
    }

    private void showRouteToPoint(int tag) {
        // Without a delivery order there is no point list, so the start and midway buttons do
        // nothing until showDeliverOrder has run.
        if (deliverOrder == null) {
            return;
        }
        // 我的位置
        Location myLocation = new Location(CoordinateUtil.parseCoordinate(activity.getExtraValue("lat")),
                CoordinateUtil.parseCoordinate(activity.getExtraValue("lon")));
        // The user's position comes from the activity's "lat" and "lon" extras, parsed by
        // CoordinateUtil.
        Location endLocation = null;
        Location startLocation = null;
        Location middleLocation = null;
        // The list is re-read from deliverOrder so the dialog uses the current order's points.
        lineList = deliverOrder.getLineList();
        // All three targets are built only when there are at least two points. The tag picks the
        // midway target, so tag 2 of four points builds middleLocation from point 2, marked "m".
        if (lineList != null && lineList.size() > 1) {
            startLocation = new Location(CoordinateUtil.parseCoordinate(lineList.get(0).getLat()),
                    CoordinateUtil.parseCoordinate(lineList.get(0).getLon()), "s");
            endLocation = new Location(CoordinateUtil.parseCoordinate(lineList.get(lineList.size() - 1).getLat()),
                    CoordinateUtil.parseCoordinate(lineList.get(lineList.size() - 1).getLon()), "e");
            middleLocation = new Location(CoordinateUtil.parseCoordinate(lineList.get(tag).getLat()),
                    CoordinateUtil.parseCoordinate(lineList.get(tag).getLon()), "m");
        }
        // 调用
        RouteDialog routeDialog;
        // Index 0 routes to the start, the last index routes to the end, and any other index uses
        // the midway point. With fewer than two points, a start route gets a null target.
        if (tag == 0)
            routeDialog = new RouteDialog(activity, myLocation, startLocation);
        else if (tag == lineList.size() - 1)
            routeDialog = new RouteDialog(activity, myLocation, endLocation);
        else
            routeDialog = new RouteDialog(activity, myLocation, middleLocation);
        routeDialog.show();
    }

}

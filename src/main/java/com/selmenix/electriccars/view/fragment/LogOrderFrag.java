/*
 * Shows a pull-to-refresh list of orders and a bottom-sheet dialog with one order's details and a
 * submit button. initViews builds the dialog, an adapter wrapped in a LoadMoreWrapper, and a
 * refresh handler, then starts a refresh at once. The injected OrderPresenter answers through the
 * View2 callbacks, which replace or extend the adapter's rows and end the refresh. The dialog's
 * views are package fields so that LogOrderItemClickListener can fill them on a row click, and it
 * stores the chosen order number in selectedOrderNo, which getPayType returns. onCreate must
 * inject the presenter before onViewCreated attaches this view to it.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.contract.OrderPayContract;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.geo.LocationHelper;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.presenter.OrderPresenter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;
import com.selmenix.electriccars.view.adapter.recyclerview.wrapper.LoadMoreWrapper;
import com.selmenix.electriccars.view.widget.BottomSheetDialog;
import com.selmenix.electriccars.view.widget.RecyclerViewEmptySupport;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class LogOrderFrag extends BaseFragment implements OrderPayContract.View2 {
  /**
   * Injected in onCreate; it is null before that, so nothing may touch it earlier.
   */
  @Inject
  OrderPresenter logOrderPresenter;

  @BindView(R.id.recyclerView)
  RecyclerViewEmptySupport mRecyclerView;
  @BindView(R.id.emptyTv)
  TextView mEmptyTv;
  @BindView(R.id.rotate_header_list_view_frame)
  PtrClassicFrameLayout mPtrFrame;

  private LocationHelper locationHelper;
  private QuickAdapter<OrderModel> orderAdapter;
  private LoadMoreWrapper<OrderModel> loadMoreWrapper;

  /**
   * Built once in initViews; the view fields below point into its content and are rewritten by
   * LogOrderItemClickListener on every row click.
   */
  BottomSheetDialog orderDialog;
  SimpleDraweeView headImageView;
  private TextView cancelTv;
  TextView distanceTv, timeTv, startAddressTv, endAddressTv, titleTv, moneyTv, contentTv, submitTv;
  /**
   * Order number of the last order whose submit button was pressed; written by
   * LogOrderItemClickListener.create and handed out by getPayType.
   */
  String selectedOrderNo;

  private boolean pendingFlag;
  LinearLayout lineLayout;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_log_order;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens here because onViewCreated calls attachView on the presenter straight
    // away.
    getComponent(OrderComponent.class).inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected void initView() {

  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    logOrderPresenter.attachView(this);

    initViews();
  }

  private void initViews() {
    // Ties the pull header's stored last-refresh time to this fragment instance.
    mPtrFrame.setLastUpdateTimeRelateObject(this);
    locationHelper = new LocationHelper(getActivity().getApplicationContext());
    orderDialog = new BottomSheetDialog(activity);
    FrameLayout dialogLayout = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_log_order, null);
    orderDialog.setContentView(dialogLayout);
    // Clears the sheet container's own background so only the inflated dialog layout's background
    // is drawn.
    orderDialog.getWindow().findViewById(R.id.design_bottom_sheet)
            .setBackgroundResource(android.R.color.transparent);
    headImageView = (SimpleDraweeView) dialogLayout.findViewById(R.id.headIv);
    cancelTv = (TextView) dialogLayout.findViewById(R.id.cancelTv);
    distanceTv = (TextView) dialogLayout.findViewById(R.id.distanceTv);
    timeTv = (TextView) dialogLayout.findViewById(R.id.timeTv);
    startAddressTv = (TextView) dialogLayout.findViewById(R.id.startAddressTv);
    lineLayout= (LinearLayout) dialogLayout.findViewById(R.id.ll_dialogorder_layout);
    endAddressTv = (TextView) dialogLayout.findViewById(R.id.endAddressTv);
    titleTv = (TextView) dialogLayout.findViewById(R.id.titleTv);
    moneyTv = (TextView) dialogLayout.findViewById(R.id.moneyTv);
    contentTv = (TextView) dialogLayout.findViewById(R.id.contentTv);
    submitTv = (TextView) dialogLayout.findViewById(R.id.submitTv);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    // The adapter starts with a null list; rows arrive later through showOrders and appendOrders.
    orderAdapter = createAdapter(null);
    orderAdapter.setOnItemClickListener(new LogOrderItemClickListener(this));
    // The RecyclerView holds the wrapper, not orderAdapter, so data changes are notified on the
    // wrapper; reaching the end of the list calls loadOrders.
    loadMoreWrapper = new LoadMoreWrapper<>(orderAdapter);
    loadMoreWrapper.setLoadMoreView(R.layout.view_load_more);
    loadMoreWrapper.setOnLoadMoreListener(this::loadOrders);
    mRecyclerView.setAdapter(loadMoreWrapper);


    cancelTv.setOnClickListener(this::onCancelDialogClick);

    mPtrFrame.setPtrHandler(new PtrHandler() {
      @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may begin only when the list cannot scroll further up, so a downward drag
        // mid-list scrolls instead of refreshing.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
      }

      @Override public void onRefreshBegin(PtrFrameLayout frame) {
        // clear the list and reload only when logged in
        boolean login = AppContext.initExtras().isLoggedIn();
        // When logged in, old rows are cleared and load-more is re-enabled before the presenter
        // call; the header keeps spinning until showOrders, showEmpty, onLoadFailed or showLoading
        // calls refreshComplete.
        if (login) {
          if (orderAdapter != null) {
            orderAdapter.clearData();
          }

          loadMoreWrapper.setLoadMoreEnabled(true);
          logOrderPresenter.detach();
          mRecyclerView.setEmptyView(mEmptyTv);
        } else {
          // A guest gets no presenter call, so the refresh is ended here; otherwise the header
          // would never close.
          frame.refreshComplete();
        }
      }
    });

    // Fires onRefreshBegin as soon as the views exist, so the first load needs no pull from the
    // user.
    mPtrFrame.autoRefresh();
  }

  final void loadOrders() {
    // Called by the LoadMoreWrapper each time the user reaches the end of the list.
    logOrderPresenter.pay();
  }


  void onCancelDialogClick(View view) {
    if (orderDialog != null) {
      orderDialog.dismiss();
    }
  }

  /**
   * Stores the new adapter in orderAdapter as well as returning it.
   */
  private QuickAdapter<OrderModel> createAdapter(List<OrderModel> orders) {
    orderAdapter = new QuickAdapter<OrderModel>(activity, R.layout.rv_item_log_order, orders) {
      @Override protected void convert(RecyclerHolder holder, OrderModel item, int position) {
        holder.setImageUrl(R.id.headIv, item.getModelImgUrl());
        holder.setText(R.id.titleTv, item.getVehicleRequireName());
        holder.setText(R.id.amtTv, "￥"+item.getOrderTBal());
        holder.setText(R.id.timeTv, item.getPlanDeliverTime());
        holder.setText(R.id.startAddressTv, item.getStartAddress());
        holder.setText(R.id.endAddressTv, item.getEndAddress());
        // carModelEIv is shown only when matchFlag is exactly "0".
        holder.setVisible(R.id.carModelEIv, item.getMatchFlag().equals("0")?true:false);
        LinearLayout line= (LinearLayout) holder.getView(R.id.ll_orderlist_layout);
        List<OrderModel.LineListBean> mData = item.getLineList();

        // With two or more stops the first and last stop replace the start and end addresses set
        // above.
        if (mData!=null&&mData.size()>1){
          holder.setText(R.id.startAddressTv, mData.get(0).getAddress());
          holder.setText(R.id.endAddressTv, mData.get(mData.size()-1).getAddress());
        }
        // Row holders are reused, so the previous item's middle-stop views must be removed first
        // or they would show under this item.
        line.removeAllViews();

        // Only the inner stops get a view: with 4 stops the loop runs for i = 1 and 2, and with 2
        // stops it adds nothing.
        if (mData!=null&&mData.size()>2){

          for (int i=1;i<mData.size()-1;i++){
            OrderModel.LineListBean data=mData.get(i);
            View view=activity.getLayoutInflater().inflate(R.layout.itemview_order_list_middle,null);
            TextView tv= (TextView) view.findViewById(R.id.tv_order_list_middlePos);
            tv.setText(data.getAddress());
            line.addView(view);
          }

        }

      }
    };
    return orderAdapter;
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
  public void onStart2() {
  }

  @Override
  public void onFinish2(){
  }

  @Override
  public void showToast(String message) {
    activity.showToast(message);
  }

  @Override
  public void showMessage(String message) {
    activity.showToast(message);
  }

  @Override public Context getContext3() {
    return activity;
  }

  @Override public void showOrders(List<OrderModel> orders) {
    // A null or empty list shows the empty text; either way the rows are replaced, the wrapper is
    // notified and the pull header is closed.
    if (orders != null && orders.size() != 0) {
      mEmptyTv.setVisibility(View.GONE);
    } else {
      mEmptyTv.setVisibility(View.VISIBLE);
    }
    orderAdapter.setData(orders);
    loadMoreWrapper.notifyDataSetChanged();
    mPtrFrame.refreshComplete();
  }

  @Override
  public void setMessage(String msg) {
    // The dialog is closed first, then the message is shown, and the list reloads through a fresh
    // refresh.
    orderDialog.dismiss();
    showMessage(msg);
    mPtrFrame.autoRefresh();
  }

  /**
   * Returns the order number picked in the dialog, or null if no submit button has been pressed
   * yet.
   */
  @Override public String getPayType() {
    return selectedOrderNo;
  }

  @Override public void showEmpty() {
    // Only closes the pull header; the current rows stay as they are.
    mPtrFrame.refreshComplete();
  }

  public void onLoadFailed() {
    mPtrFrame.refreshComplete();
  }

  @Override public void showLoading() {
    mPtrFrame.refreshComplete();
  }

  @Override public String getOrderNo() {
    return activity.readString("cityCode");
  }


  @Override public String getAmount() {
    return activity.readString("lon");
  }

  @Override public String getStatus() {
    return activity.readString("lat");
  }

  /**
   * Appends the page and hands the same list to the wrapper's onMoreDataLoaded; unlike showOrders
   * it leaves the empty text and the pull header untouched.
   */
  @Override public void appendOrders(List<OrderModel> orders) {
    orderAdapter.addData(orders);
    loadMoreWrapper.onMoreDataLoaded(orders);
  }

}

/*
 * Shows a charging gun's details from a StationModel argument and lets the user pick a charge
 * amount from a horizontal preset list or type one in. Pressing submit hands off to
 * ChargeOrderPresenter. onCreate injects the presenter, and onViewCreated attaches this fragment
 * as the presenter's view and builds the UI. getContent and getScore expose the typed amount and
 * the gun id through the contract, while showOrder routes the returned order onward. An item click
 * listener and a TextWatcher keep the list's selection flags and the edit text in step.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.OrderRemarkContract;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.model.MoneyModel;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.ChargeOrderPresenter;
import com.selmenix.electriccars.view.adapter.recyclerview.DividerItemDecoration;
import com.selmenix.electriccars.view.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PreviewChargeOrderFrag extends BaseFragment implements OrderRemarkContract.View2 {

   /**
    * Injected in onCreate, so it is already set when onViewCreated calls attachView.
    */
   @Inject ChargeOrderPresenter presenter;
   @BindView(R.id.titleTv) TextView mTitleTv;
   @BindView(R.id.noTv) TextView mNoTv;
   @BindView(R.id.pileTypeTv) TextView mPileTypeTv;
   @BindView(R.id.maxCurrentTv) TextView mMaxCurrentTv;
   @BindView(R.id.powerRatingTv) TextView mPowerRatingTv;
   @BindView(R.id.gunTypeTv) TextView mGunTypeTv;
   @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
   @BindView(R.id.submitBtn) Button mSubmitBtn;
   @BindView(R.id.moneyEdit) EditText mMoneyEdit;
   /**
    * Preset amounts from resources. Index i matches item i of the adapter's list, and initViews
    * relies on that when it copies or matches amounts by position.
    */
   @BindArray(R.array.moneys) String[] moneyArr;

   private QuickAdapter<MoneyModel> moneyAdapter;
   /**
    * Read from the arguments in initViews. When it is absent, the detail labels keep their layout
    * text.
    */
   private StationModel station;

   @Override
   protected int getLayoutId() {
      return R.layout.preview_order_charge;
   }

   @Override
   protected void initView() {}

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getComponent(OrderComponent.class).inject(this);
   }

   /**
    * The presenter is attached and initViews() runs on every view creation, including restore.
    */
   @Override
   public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(contentView, savedInstanceState);
      presenter.attachView(this);
      initViews();
   }

   private void initViews() {
      // getArguments() must be non-null here. The parcelable is looked up under the key
      // "StationModel".
      station = getArguments().getParcelable("StationModel");
      if(station != null){
         mTitleTv.setText(station.getGunName());
         mNoTv.setText(String.valueOf(station.getGunId()));
         // Current and power are cast to float for the format resources; for example, a current of
         // 32 is passed as 32.0f.
         mMaxCurrentTv.setText(getString(R.string.current_u, (float) station.getCurrent()));
         mPowerRatingTv.setText(getString(R.string.power_u, (float) station.getPower()));
         // Subtype "01" selects the first label. Any other subtype string, such as "1" or "02",
         // selects the second.
         mGunTypeTv.setText(station.getGunSubtype().equals("01") ? "慢充" : "快充");
      }

      // One MoneyModel is created per preset string, in array order, so list positions line up
      // with moneyArr indexes.
      List<MoneyModel> list = new ArrayList<>();
      for(String money : moneyArr){
         list.add(new MoneyModel(money));
      }
      // The first preset starts selected, matching the edit text set to moneyArr[0] below. This
      // requires moneyArr to have at least one entry.
      list.get(0).setSelect(true);
      mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
      mRecyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.HORIZONTAL));

      moneyAdapter = createMoneyAdapter(list);
      mRecyclerView.setAdapter(moneyAdapter);
      moneyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
         @Override
         public void onItemClick(View view, RecyclerHolder holder, Object obj, int position) {
            // A click clears every flag, marks the tapped item and redraws. Writing
            // moneyArr[position] into the edit then fires the TextWatcher, which recomputes the
            // flags from the new text.
            clearSelection();
            moneyAdapter.getData().get(position).setSelect(true);
            moneyAdapter.notifyDataSetChanged();
            mMoneyEdit.setText(moneyArr[position]);
         }

         @Override
         public boolean onItemLongClick(View view, RecyclerHolder holder, Object obj, int position) {
            return false;
         }
      });

      // This text is set before the watcher is added, so it skips afterTextChanged and the flag
      // set at index 0 stands.
      mMoneyEdit.setText(moneyArr[0]);
      mMoneyEdit.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {}

         @Override
         public void afterTextChanged(Editable s) {
            // Empty text leaves the flags untouched, so clearing the field keeps whichever preset
            // was checked.
            if(!TextUtils.isEmpty(s)){
               String money = s.toString();
               // Only these four literal strings can reselect a preset. Any other text, such as
               // "80" or "050", clears all flags so that no item is checked.
               if(!(money.equals("30") || money.equals("50") || money.equals("100") || money.equals("200"))){
                  clearSelection();
                  moneyAdapter.notifyDataSetChanged();
               }else{
                  clearSelection();
                  // Matches by exact string against moneyArr and selects every equal entry. If the
                  // text is one of the four but missing from moneyArr, nothing ends up selected.
                  for(int i = 0; i < moneyArr.length; i++){
                     if(moneyArr[i].equals(money)){
                        moneyAdapter.getData().get(i).setSelect(true);
                     }
                  }
                  moneyAdapter.notifyDataSetChanged();
               }
            }
         }
      });

      // Submitting only starts the presenter; the amount and the gun id are available to it
      // through getContent and getScore.
      mSubmitBtn.setOnClickListener(v -> onSubmitClick(v));
   }

   void onSubmitClick(View view) {
      presenter.start();
   }

   /**
    * convert runs for each bound row. It formats the amount with the currency string and shows the
    * check icon only when the item is selected, so flag changes appear after notifyDataSetChanged.
    */
   private QuickAdapter<MoneyModel> createMoneyAdapter(List<MoneyModel> list){
      return new QuickAdapter<MoneyModel>(activity, R.layout.rv_item_money, list) {
         @Override
         protected void convert(RecyclerHolder holder, MoneyModel item, int position) {
            holder.setText(R.id.moneyTv, getString(R.string.rmb_s1, item.getMoney()));
            holder.setVisible(R.id.checkIv, item.isSelect());
         }
      };
   }

   /**
    * Resets every flag without notifying the adapter; callers redraw afterwards.
    */
   private void clearSelection(){
      for(int i = 0; i < moneyAdapter.getData().size(); i++){
         moneyAdapter.getData().get(i).setSelect(false);
      }
   }

   @Override
   public void showLoading() {
      activity.showLoadingDialog();
   }

   @Override
   public void hideLoading() {
      activity.dismissLoadingDialog();
   }

   @Override
   public void onRetry() {

   }

   @Override
   public void onCancel() {

   }

   @Override
   public void showToast(String text) {
      activity.showToast(text);
   }

   @Override
   public void showTip(String tip) {
      activity.showToast(tip);
   }

   @Override
   public Context getHostContext() {
      return activity;
   }

   @Override
   public int getScore() {
      // Supplies the gun id through the contract's score method, so station must be non-null by
      // the time this is called.
      return station.getGunId();
   }

   @Override
   public void showOrder(OrderModel model) {
      model.setOrderType("02");
      // A pay amount of exactly "0" opens charging directly. Any other string, including "0.00",
      // opens the payment screen first.
      if(model.getPayMoney().equals("0")){
         Navigator.openCharging(activity, model);
      }else{
         Navigator.openPayOrder(activity, model);
      }
      // After navigating, asks ActivityStack to finish its top activity.
      ActivityStack.getInstance().finishTop();
   }

   @Override
   public void setRemark(String remark) {
      showToast(remark);
   }

   @Override
   public String getContent() {
      // Returns the raw edit text, untrimmed and possibly empty; no parsing is done here.
      return mMoneyEdit.getText().toString();
   }
}

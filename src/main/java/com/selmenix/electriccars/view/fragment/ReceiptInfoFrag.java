/*
 * Receipt information form that collects the amount, head, content, customer name, phone and
 * address, and hands submission to InputFormPresenter. The presenter is injected in onCreate and
 * attached in onViewCreated. The submit button calls presenter.submit, and the getters return each
 * field's current text for the InputFormContract.View interface.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.InputFormContract;
import com.selmenix.electriccars.di.component.ReceiptComponent;
import com.selmenix.electriccars.presenter.InputFormPresenter;

import javax.inject.Inject;

/**
 * 开票信息
 */

public class ReceiptInfoFrag extends BaseFragment implements InputFormContract.View {

   /**
    * Injected in onCreate and attached in onViewCreated, both of which happen before the submit
    * button can be pressed.
    */
   @Inject InputFormPresenter presenter;

   @BindView(R.id.tv_receipt_amt)
   TextView mTvAmt;
   @BindView(R.id.et_receipt_head)
   EditText mEtHead;
   @BindView(R.id.et_receipt_content)
   EditText mEtContent;
   @BindView(R.id.et_receipt_cusName)
   EditText mEtCusName;
   @BindView(R.id.et_receipt_phone)
   EditText mEtPhone;
   @BindView(R.id.et_receipt_address)
   EditText mEtAddress;

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_receipt_info;
   }

   @Override
   protected void initView() {

   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getComponent(ReceiptComponent.class).inject(this);
   }

   @Override
   public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(contentView, savedInstanceState);
      presenter.attachView(this);
      // initViews runs only on a fresh creation, not when the view is restored from saved state;
      // its body is empty.
      if(savedInstanceState == null){
         initViews();
      }
   }

   private void initViews(){
   }

   @OnClick(R.id.btn_submit)
   public void onClick() {
      // All handling of the submit is left to the presenter; this fragment only supplies field
      // values through the getters below.
      presenter.submit();
   }

   @Override
   public String getAmount() {
      // The amount comes from a TextView, not an editable field. Like the other getters, it
      // returns untrimmed text that may be empty.
      return mTvAmt.getText().toString();
   }

   @Override
   public String getHead() {
      return mEtHead.getText().toString();
   }

   @Override
   public String getCusName() {
      return mEtCusName.getText().toString();
   }

   @Override
   public String getContent() {
      return mEtContent.getText().toString();
   }

   @Override
   public String getPhone() {
      return mEtPhone.getText().toString();
   }

   @Override
   public String getAddress() {
      return mEtAddress.getText().toString();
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
      // Tips use the same activity toast as showToast.
      activity.showToast(tip);
   }

   @Override
   public Context getHostContext() {
      return activity;
   }
}

/*
 * Shows the outcome of a WeChat payment. onCreate inflates the result layout into the base
 * activity's content frame and caches its views. It then hands the launching intent to the WeChat
 * API, which reports back through onResp; onNewIntent does the same for later intents. onResp
 * reveals the success or failure section and fills its text from comma-separated fields in the
 * payment's extData. onDestroy detaches the API.
 */
package com.selmenix.minfuwoneng.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.activity.BaseActivity;
import com.selmenix.minfuwoneng.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	
	private IWXAPI wxApi;
	private TextView contentText;
	private TextView psText;
	private TextView remarksText;   
	private LinearLayout orderContentLayout;
	private LinearLayout successLayout;
	private LinearLayout failLayout;
	private FrameLayout contentFrame;
	private Button nextButton;

	@Override
    public void initTitleBar() {
		setTitleText(R.string.pay_order_result);
		setLeftText(R.string.close);
		// Close calls ActivityStack's finishAll rather than finishing only this screen.
		setLeftOnClickListener(v -> ActivityStack.getInstance().finishAll());
    }

	@Override public void setBackEnabled(boolean enable) {
		// The argument is ignored and false is always passed, so back stays disabled whatever a
		// caller requests.
		super.setBackEnabled(false);   
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		contentFrame = (FrameLayout) findViewById(R.id.appContentFLayout);
		FrameLayout rootLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.pay_success, null);
		rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		contentFrame.addView(rootLayout);
		contentText = (TextView)rootLayout.findViewById(R.id.contentTv);
		nextButton = (Button) rootLayout.findViewById(R.id.nextBtn);
		orderContentLayout = (LinearLayout) rootLayout.findViewById(R.id.orderContentLLayout);
		successLayout = (LinearLayout) rootLayout.findViewById(R.id.successLLayout);
		failLayout = (LinearLayout) rootLayout.findViewById(R.id.failLLayout);
		remarksText = (TextView) rootLayout.findViewById(R.id.order_success_remarks);
		psText = (TextView) rootLayout.findViewById(R.id.psTv);
		
		// The views are bound before this point because handleIntent below can dispatch to onResp,
		// which writes to those fields.
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest intent, which is then parsed by the
		// same handler.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}     
	
	@Override
	public void onReq(BaseReq req) {
	}
	//支付结果处理
	@Override    
	public void onResp(BaseResp resp) { 
		if (resp.getType() == 5) {   // 微信支付的回调类型
			// An errCode of 0 shows success, and -1 or -2 shows failure; any other code leaves
			// both sections hidden.
			String status = resp.errCode + "";   
			if (status.equals("0")) {
				successLayout.setVisibility(View.VISIBLE);
				PayResp response = (PayResp) resp;
				// Field 0 picks the case. Case "1" reads field 1, case "2" reads fields 1 and 3 to
				// 5, and case "3" reads fields 1 and 3. An array shorter than the index read
				// throws ArrayIndexOutOfBoundsException. For example, "3,02,x,A1" shows A1 in the
				// preview text.
				String[] orderInfo = response.extData.split(",");
				if(orderInfo[0].equals("1")){
					contentText.setText(this.getString(R.string.pay_success,orderInfo[1]));
				}else if(orderInfo[0].equals("2")){
					// Only the codes 02 and 05 set text; any other code leaves the success section
					// showing its layout defaults.
					if(orderInfo[1].equals("02")){
						orderContentLayout.setVisibility(View.VISIBLE);
						psText.setVisibility(View.VISIBLE);
						contentText.setText(Html.fromHtml(this.getString(R.string.success_pay_order_preview,orderInfo[3])));
						remarksText.setText(Html.fromHtml(this.getString(R.string.pay_order_success_address,orderInfo[4],orderInfo[5])));
					}else if(orderInfo[1].equals("05")){
						contentText.setText(Html.fromHtml(this.getString(R.string.success_pay_order,orderInfo[3])));
					}
				}else if(orderInfo[0].equals("3")){
					contentText.setText(Html.fromHtml(this.getString(R.string.success_pay_order_preview,orderInfo[3])));
					// The next button gets a click action here only in case "3".
					nextButton.setOnClickListener(v -> openOrderDetail(orderInfo, v)); 
				}
			} else if (status.equals("-1")) {
				failLayout.setVisibility(View.VISIBLE);
			} else if (status.equals("-2")) {
				failLayout.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Builds an order from extData field 3 as the order number and field 1 as the status, so
	 * "3,02,x,A1" opens charging for order A1 with status 02.
	 */
	private void openOrderDetail(String[] orderInfo, View view) {
		OrderModel order = new OrderModel();
		order.setOrderNo(orderInfo[3]);
		order.setOrderStatus(orderInfo[1]);
		Navigator.openCharging(this, order);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		wxApi.detach();
	}
}

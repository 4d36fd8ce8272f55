/*
 * Maps each app screen to one static open method, choosing an ActivityLauncher helper by what the
 * screen needs. Most call startActivity with no extra. Screens fed a model use a Parcelable or
 * Serializable extra under EXTRA_KEY, and map pickers use a nested Bundle. openLoading and
 * openMain start a cleared new task and then finish the top of ActivityStack. The getter methods
 * read the extra back, and the one a receiving screen calls must match how it was put: Parcelable
 * models through getParcelableExtra, Strings and WithdrawResultModel through getSerializableExtra
 * or getExtraString. The dial and call methods build a tel: Intent instead of targeting a class.
 */
package com.selmenix.electriccars.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.ChargeTaskModel;
import com.selmenix.electriccars.model.InfoModel;
import com.selmenix.electriccars.model.OrderCarModel;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.model.SafeModel;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.model.WithdrawResultModel;
import com.selmenix.electriccars.view.activity.AboutSettingAct;
import com.selmenix.electriccars.view.activity.AcclogAct;
import com.selmenix.electriccars.view.activity.AddCommonLineAct;
import com.selmenix.electriccars.view.activity.CarRentalAct;
import com.selmenix.electriccars.view.activity.CashlogAct;
import com.selmenix.electriccars.view.activity.CertificatesAct;
import com.selmenix.electriccars.view.activity.ChargeStationAct;
import com.selmenix.electriccars.view.activity.ChargingAct;
import com.selmenix.electriccars.view.activity.CityAct;
import com.selmenix.electriccars.view.activity.CommonLineMapAct;
import com.selmenix.electriccars.view.activity.CommonLinesAct;
import com.selmenix.electriccars.view.activity.CostCarDetailsAct;
import com.selmenix.electriccars.view.activity.CouponAct;
import com.selmenix.electriccars.view.activity.DeliverCostDetailActivity;
import com.selmenix.electriccars.view.activity.DeliverOrderDetailsAct;
import com.selmenix.electriccars.view.activity.ExtraDemandAct;
import com.selmenix.electriccars.view.activity.ForgetAct;
import com.selmenix.electriccars.view.activity.ForgetPayPasswordAct;
import com.selmenix.electriccars.view.activity.InitiativeChargeAct;
import com.selmenix.electriccars.view.activity.InitiativeChargeDetailsAct;
import com.selmenix.electriccars.view.activity.LoadingAct;
import com.selmenix.electriccars.view.activity.LogOrderAct;
import com.selmenix.electriccars.view.activity.LoginAct;
import com.selmenix.electriccars.view.activity.LogisticsDeliveryAct;
import com.selmenix.electriccars.view.activity.MainAct;
import com.selmenix.electriccars.view.activity.MapAct;
import com.selmenix.electriccars.view.activity.MapLocationAct;
import com.selmenix.electriccars.view.activity.MessageAct;
import com.selmenix.electriccars.view.activity.MineInfoAct;
import com.selmenix.electriccars.view.activity.ModifyPasswordAct;
import com.selmenix.electriccars.view.activity.NearAct;
import com.selmenix.electriccars.view.activity.OrderDetailsAct;
import com.selmenix.electriccars.view.activity.OrderHistoryAct;
import com.selmenix.electriccars.view.activity.PayAct;
import com.selmenix.electriccars.view.activity.PayOrderAct;
import com.selmenix.electriccars.view.activity.PayOrderSuccessAct;
import com.selmenix.electriccars.view.activity.PayPasswordAct;
import com.selmenix.electriccars.view.activity.PayRecordAct;
import com.selmenix.electriccars.view.activity.PaySuccessAct;
import com.selmenix.electriccars.view.activity.PreviewCarOrderAct;
import com.selmenix.electriccars.view.activity.PreviewChargeOrderAct;
import com.selmenix.electriccars.view.activity.PushMessageSettingAct;
import com.selmenix.electriccars.view.activity.ReceiptHistoryAct;
import com.selmenix.electriccars.view.activity.ReceiptInfoAct;
import com.selmenix.electriccars.view.activity.RegisterAct;
import com.selmenix.electriccars.view.activity.RentStationDetailAct;
import com.selmenix.electriccars.view.activity.RiskDetailAct;
import com.selmenix.electriccars.view.activity.RiskRecordAct;
import com.selmenix.electriccars.view.activity.ScanAct;
import com.selmenix.electriccars.view.activity.SearchAct;
import com.selmenix.electriccars.view.activity.SeeEvaluateAct;
import com.selmenix.electriccars.view.activity.SettingAct;
import com.selmenix.electriccars.view.activity.ShareAppAct;
import com.selmenix.electriccars.view.activity.SubmitFaultAct;
import com.selmenix.electriccars.view.activity.SubmitInitiativeChargeAct;
import com.selmenix.electriccars.view.activity.SubmitRiskAct;
import com.selmenix.electriccars.view.activity.UserAgreementAct;
import com.selmenix.electriccars.view.activity.WalletAct;
import com.selmenix.electriccars.view.activity.WithdrawCashAct;
import com.selmenix.electriccars.view.activity.WithdrawResultAct;
import com.selmenix.electriccars.view.activity.WriteReceiptAct;
import com.selmenix.electriccars.view.activity.WritingReceiptAct;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

public class Navigator extends ActivityLauncher {

	/**
	 * The Parcelable the screen was opened with (see getParcelableExtra2).
	 */
	public static <T> T getParcelableExtra(Activity activity) {
		return getParcelableExtra2(activity);
	}

	/**
	 * Same result as getParcelableExtra; both read EXTRA_KEY as a Parcelable.
	 */
	public static <T> T getExtraParcelable(Activity activity) {
		return getParcelableExtra2(activity);
	}

	/**
	 * The Serializable the screen was opened with (see getSerializableExtra2).
	 */
	public static <T> T getSerializableExtra(Activity activity) {
		// Only values put as Serializable can be read here; a Parcelable model put by
		// startActivityWithParcelable is read with getParcelableExtra instead.
		return getSerializableExtra2(activity);
	}

	/**
	 * The String the screen was opened with; it travels as a Serializable, as in
	 * openLoginWithMessage.
	 */
	public static <T> T getExtraString(Activity activity) {
		return getSerializableExtra2(activity);
	}

	/**
	 * 直接拨打电话 (as callNumber)
	 */
	public static void callPhone(Context context, String number) {
		// Places the call directly through ACTION_CALL rather than opening the dialer.
		callNumber(context, number);
	}

	/**
	 * 拨号
	 * 
	 * @param context
	 * @param number
	 */
	public static void dialNumber(Context context, String number) {
		// ACTION_DIAL opens the dialer with the number filled in and places no call. The number is
		// concatenated into the tel: URI as given, so "123" becomes tel:123.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
				+ number));
		// FLAG_ACTIVITY_NEW_TASK allows this to be called from a non-Activity context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		launchIntent(context, intent);
	}

	/**
	 * 直接拨打电话
	 * 
	 * @param context
	 * @param number
	 */
	public static void callNumber(Context context, String number) {
		// ACTION_CALL dials immediately. Android requires the CALL_PHONE permission for this, and
		// starting it without that permission throws a SecurityException.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
				+ number));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		launchIntent(context, intent);
	}

	/**
	 * 打开加载
	 * 
	 * @param context
	 */
	public static void openLoading(Context context) {
		// CLEAR_TOP with NEW_TASK, a null Bundle written under EXTRA_KEY, and then the top of
		// ActivityStack is finished when the caller is an Activity.
		startActivityWithFlagsAndBundleChecked(context, LoadingAct.class,
				Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK,null);
	}

	/**
	 * 打开主页面
	 * 
	 * @param context
	 */
	public static void openMain(Context context) {
		// Same pattern as openLoading, targeting MainAct.
		startActivityWithFlagsAndBundleChecked(context, MainAct.class,
				Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK,null);
	}

	/**
	 * 打开登录界面
	 * 
	 * @param context
	 */
	public static void openLogin(Context context) {
		// No flags are set, so the context should be an Activity.
		startActivity(context, LoginAct.class);
	}
	
	/**
	 * 打开登录界面
	 * 
	 * @param context
	 */
	public static void openLoginWithMessage(Context context,String phoneNumber) {
		// The phone number travels as a Serializable String and is read back with getExtraString.
		// With SINGLE_TOP, if LoginAct is already on top, the existing instance gets the Intent
		// through onNewIntent, and getIntent() keeps returning the earlier Intent unless the
		// activity replaces it.
		startActivityWithFlagsAndSerializable(context, LoginAct.class,
				Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP,phoneNumber);
	}

	/**
	 * 打开城市列表
	 * 
	 * @param context
	 */
	public static void openCity(Context context) {
		startActivity(context, CityAct.class);
	}

	/**
	 * 打开个人信息界面
	 * 
	 * @param context
	 */
	public static void openMineInfo(Context context) {
		startActivity(context, MineInfoAct.class);
	}

	/**
	 * 打开忘记密码
	 */
	public static void openForget(Context context) {
		startActivity(context, ForgetAct.class);
	}

	/**
	 * 打开注册页面
	 */
	public static void openRegister(Context context) {
		startActivity(context, RegisterAct.class);
	}

	/**
	 * 打开车辆租赁地图模式
	 * @param context
	 */
	public static void openCarRental(Context context){
		// Opens the rental map with no extra, so the screen's getParcelableExtra returns null.
		startActivity(context, CarRentalAct.class);
	}
	
	/**
	 * 打开租赁详情
	 * @param context
	 * @param model
	 */
	public static void openCarRentalDetail(Context context,
			StationModel.RentalGroupListBean.RentalListBean model) {
		// Targets CarRentalAct, the same screen openCarRental opens. The two cases differ only by
		// whether a RentalListBean is present under EXTRA_KEY.
		startActivityWithParcelable(context, CarRentalAct.class, model);
	}
	
	/**
	 * 我的物流订单
	 * @param context
	 */
	public static void openLogOrder(Context context) {
		startActivity(context, LogOrderAct.class);
	}
	
	/**
	 * 申请物流配送界面
	 * @param context
	 */
	public static void openLogisticsDelivery(Context context) {
		startActivity(context, LogisticsDeliveryAct.class);
	}
	
	/**
	 * 证件拍照
	 * @param context
	 */
	public static void openCertificates(Context context) {
		startActivity(context, CertificatesAct.class);
	}
	
	/**
	 * 图片选择器
	 * @param context
	 */
	public static void openImageGrid(Context context,int requestCode) {
		// Does nothing unless context is an Activity. The picked images return to that activity's
		// onActivityResult with the given requestCode.
		startActivityForResult2(context, ImageGridActivity.class,requestCode);
	}
	
	/**
	 * 申请物流配送-支付管理
	 * @param context
	 */
	public static void openPay(Context context) {
		startActivity(context, PayAct.class);
	}
	
	/**
	 * 关于程序
	 * @param context
	 */
	public static void openAbout(Context context) {
		// The about screen is AboutSettingAct, the same one openAboutSetting opens.
		startActivity(context, AboutSettingAct.class);
	}
	
	/**
	 * 搜索界面
	 * @param context
	 */
	public static void openSearch(Context context,ArrayList<StationModel> stationModels) {
		// The list is read back with getParcelableArrayListExtra2. A null list leaves the key
		// absent.
		startActivityWithParcelableList(context, SearchAct.class,stationModels);
	}
	
	/**
	 * 扫码
	 * @param context
	 */
	public static void openScan(Context context) {
		startActivity(context, ScanAct.class);
	}
	
	/**
	 * 设置
	 * @param context
	 */
	public static void openSetting(Context context) {
		startActivity(context, SettingAct.class);
	}
	
	/**
	 * 优惠券
	 * @param context
	 */
	public static void openCoupon(Context context) {
		startActivity(context, CouponAct.class);
	}

	public static void openModifyPassword(Context context) {
		startActivity(context, ModifyPasswordAct.class);
	}

	public static void openPayPassword(Context context) {
		startActivity(context, PayPasswordAct.class);
	}

	public static void openPushMessageSetting(Context context) {
		startActivity(context, PushMessageSettingAct.class);
	}

	public static void openAboutSetting(Context context) {
		startActivity(context, AboutSettingAct.class);
	}
	
	/**
	 * 我的钱包
	 * @param context
	 */
	public static void openWallet(Context context) {
		startActivity(context, WalletAct.class);
	}
	
	/**
	 * 预览下单
	 * @param context
	 */
	public static void openPreviewCarOrder(Context context,CarModel model) {
		// A null model leaves EXTRA_KEY unset, so PreviewCarOrderAct would read null.
		startActivityWithParcelable(context, PreviewCarOrderAct.class, model);
	}
	
	/**
	 * 支付订单
	 * @param context
	 */
	public static void openPayOrder(Context context, OrderModel order) {
		// The OrderModel is passed as a Parcelable; PayOrderAct reads it with getParcelableExtra.
		startActivityWithParcelable(context, PayOrderAct.class, order);
	}
	
	/**
	 * 支付成功
	 * @param context
	 */
	public static void openPayOrderSuccess(Context context,OrderModel orderModel) {
		startActivityWithParcelable(context, PayOrderSuccessAct.class,orderModel);
	}
	
	/**
	 * 充电
	 * @param context
	 */
	public static void openCharging(Context context,OrderModel orderModel) {
		// The same OrderModel type feeds several screens: payment, success, charging, order
		// details and delivery details.
		startActivityWithParcelable(context, ChargingAct.class, orderModel);
	}
	
	/**
	 * 订单详情
	 * @param context
	 */
	public static void openOrderDetails(Context context,OrderModel orderModel) {
		startActivityWithParcelable(context, OrderDetailsAct.class, orderModel);
	}
	
	/**
	 * 地址选取
	 * @param context
	 */
	public static void openMapLocation(Context context) {
		startActivity(context, MapLocationAct.class);
	}
	
	/**
	 * 地址选取
	 * @param context
	 */
	public static void openMapLocationWithBundle(Context context,Bundle bundle) {
		// The Bundle is nested under EXTRA_KEY, not merged into the Intent's extras, so
		// MapLocationAct reads it with getBundleExtra2. A null Bundle leaves the key absent.
		startActivityWithBundle(context, MapLocationAct.class,bundle);
	}
	
	/**
	 * 故障提交
	 * @param context
	 */
	public static void openSubmitFault(Context context) {
		startActivity(context, SubmitFaultAct.class);
	}
	
	/**
	 * 风险提交
	 * @param context
	 */
	public static void openSubmitRisk(Context context) {
		startActivity(context, SubmitRiskAct.class);
	}
	
	/**
	 * 风险记录
	 * @param context
	 */
	public static void openRiskRecord(Context context) {
		startActivity(context, RiskRecordAct.class);
	}
	
	/**
	 * 风险详情
	 * @param context
	 */
	public static void openRiskDetail(Context context,SafeModel model) {
		// The SafeModel is passed as a Parcelable and read with getParcelableExtra.
		startActivityWithParcelable(context, RiskDetailAct.class,model);
	}
	
	/**
	 * @param context
	 */
	public static void openOrderHistory(Context context) {
		startActivity(context, OrderHistoryAct.class);
	}
	
	/**
	 * 配送-订单详情
	 * @param context
	 */
	public static void openDeliverOrderDetails(Context context,OrderModel orderModel) {
		startActivityWithParcelable(context, DeliverOrderDetailsAct.class, orderModel);
	}
	
	/**
	 * 缴费记录
	 * @param context
	 */
	public static void openPayRecord(Context context) {
		startActivity(context, PayRecordAct.class);
	}

	/**
	 * 提现记录
	 * @param context
	 */
	public static void openCashlog(Context context) {
		startActivity(context, CashlogAct.class);
	}

	/**
	 * 其它收入
	 * @param context
	 */
	public static void openAcclog(Context context) {
		startActivity(context, AcclogAct.class);
	}
	
	public static void openWithdrawCash(Context context, String balance) {
		// The balance String is sent as a Serializable, so WithdrawCashAct reads it with
		// getExtraString or getSerializableExtra, not getParcelableExtra.
		startActivityWithSerializable(context, WithdrawCashAct.class, balance);
	}
	
	
	/**
	 * 提现结果
	 * @param context
	 */
	public static void openWithdrawResult(Context context,WithdrawResultModel resultModel) {
		// This model is passed as a Serializable, unlike most models here, so WithdrawResultAct
		// must read it with getSerializableExtra.
		startActivityWithSerializable(context, WithdrawResultAct.class, resultModel);
	}
	
	/**
	 * 我的评价
	 * @param context
	 */
	public static void openSeeEvaluate(Context context,OrderCarModel carModel) {
		// OrderCarModel travels as a Parcelable; openCostCarDetails sends the same type to a
		// different screen.
		startActivityWithParcelable(context, SeeEvaluateAct.class,carModel);
	}
	
	/**
	 * 我的消息
	 * @param context
	 */
	public static void openMessage(Context context) {
		startActivity(context, MessageAct.class);
	}
	
	/**
	 * 支付结果
	 * @param context
	 */
	public static void openPaySuccess(Context context) {
		startActivity(context, PaySuccessAct.class);
	}
	
	/**
	 * 用户协议
	 * @param context
	 */
	public static void openUserAgreement(Context context,InfoModel infoModel) {
		// The InfoModel is passed as a Parcelable for UserAgreementAct to read with
		// getParcelableExtra.
		startActivityWithParcelable(context,UserAgreementAct.class,infoModel);
	}
	
	/**
	 * 打开充电站详情
	 * @param context
	 */
	public static void openChargeStation(Context context,StationModel.ChcGroupListBean.ChcListBean chcListBean) {
		// The station bean itself is the extra. ChargeStationAct reads it through
		// getParcelableExtra and gets null if none was passed.
		startActivityWithParcelable(context,ChargeStationAct.class,chcListBean);
	}
	
	/**
	 * 打开租赁点详情
	 * @param context
	 */
	public static void openRentStationDetail(Context context,StationModel.RentalGroupListBean.RentalListBean rentListBean) {
		// Passes a RentalListBean, the same type openCarRentalDetail sends to CarRentalAct.
		startActivityWithParcelable(context,RentStationDetailAct.class,rentListBean);
	}
	
	/**
	 * 忘记支付密码
	 * @param context
	 */
	public static void openForgetPayPassword(Context context) {
		startActivity(context,ForgetPayPasswordAct.class);
	}
	
	/**
	 * 填写发票
	 * @param context
	 */
	public static void openWriteReceipt(Context context) {
		startActivity(context,WriteReceiptAct.class);
	}

	/**
	 * 开发票
	 * @param context
	 */
	public static void openWritingReceipt(Context context) {
		startActivity(context,WritingReceiptAct.class);
	}
	/**
	 * 开票历史
	 * @param context
	 */
	public static void openReceiptHistory(Context context) {
		startActivity(context,ReceiptHistoryAct.class);
	}
	
	/**
	 * 开票详情
	 * @param context
	 */
	public static void openReceiptInfo(Context context) {
		startActivity(context,ReceiptInfoAct.class);
	}
	
	/**
	 * 附近
	 * @param context
	 */
	public static void openNear(Context context) {
		startActivity(context,NearAct.class);
	}
	
	/**
	 * 预览充电桩订单
	 * @param context
	 * @param stationModel
	 */
	public static void openPreviewChargeOrder(Context context,StationModel stationModel) {
		// The whole StationModel is the extra for the charging-pile order preview.
		startActivityWithParcelable(context,PreviewChargeOrderAct.class,stationModel);
	}

	/**
	 * 车辆主动充电
	 * @param context
	 */
	public static void openInitiativeCharge(Context context,CarModel carModel) {
		// InitiativeChargeAct and SubmitInitiativeChargeAct both receive a CarModel under the same
		// key.
		startActivityWithParcelable(context,InitiativeChargeAct.class,carModel);
	}
	
	/**
	 * 主动充电-提交订单
	 * @param context
	 */
	public static void openSubmitInitiativeCharge(Context context, CarModel carModel){
		startActivityWithParcelable(context,SubmitInitiativeChargeAct.class,carModel);
	}

	/**
	 * 主动充电-订单详情(进度条)
	 * @param context
	 * @param taskOrderDetailModel
	 */
	public static void openInitiativeChargeDetails(Context context,ChargeTaskModel.TrolleyTaskListBean taskOrderDetailModel){
		// Passes one TrolleyTaskListBean entry, not the whole ChargeTaskModel.
		startActivityWithParcelable(context, InitiativeChargeDetailsAct.class,taskOrderDetailModel);
	}
	
	/**
	 * 费用明细
	 * @param context
	 */
	public static void openCostCarDetails(Context context,OrderCarModel orderCarModel) {
		startActivityWithParcelable(context, CostCarDetailsAct.class,orderCarModel);
	}
	
	/**
	 * 打开地图模式
	 * @param context
	 * @param t
	 * @param <T>
	 */
	public static <T> void openMap(Context context, T t) {
		// The cast to Parcelable is checked at run time, so a non-Parcelable t throws
		// ClassCastException before anything launches. A null t passes the cast and leaves
		// EXTRA_KEY absent.
		startActivityWithParcelable(context, MapAct.class, (Parcelable) t);
	}

	/**
	 * 配送费用明细
	 * @param context
	 */
	public static void openDeliverCostDetail(Context context) {
		startActivity(context, DeliverCostDetailActivity.class);
	}

	/**
	 * 额外需求
	 * @param context
	 */
	public static void openExtraDemand(Context context) {
    	startActivity(context,ExtraDemandAct.class);
	}

	/**
	 * 打开常用线路设置界面
	 */
	public static void openCommonLines(Context context) {
    	startActivity(context,CommonLinesAct.class);
	}

	/**
	 * 新建常用线路界面
	 * @param context
	 */
	public static void openAddCommonLine(Context context) {
		startActivity(context,AddCommonLineAct.class);
	}

	/**
	 * 打开常用线路地址选取界面
	 * @param context
	 * @param bundle
	 */
	public static void openCommonLineMap(Context context,Bundle bundle) {
    	// Like openMapLocationWithBundle, the Bundle is nested under EXTRA_KEY and read with
    	// getBundleExtra2.
    	startActivityWithBundle(context,CommonLineMapAct.class,bundle);
	}

	/**
	 * 推荐好友
	 * @param context
	 */
	public static void openShareApp(Context context) {
    	// Plain launch with no extra; the context should be an Activity since no NEW_TASK flag is
    	// set.
    	startActivity(context,ShareAppAct.class);
	}
}

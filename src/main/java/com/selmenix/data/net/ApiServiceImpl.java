/*
 * Implements ApiService by forwarding each call unchanged to a Retrofit-generated proxy of the
 * same interface, so callers get an ApiService object they can construct directly. The proxy comes
 * from the shared Rx-enabled RetrofitClient, so every request goes through the OkHttp client that
 * RetrofitClient builds, including its header interceptor and token authenticator.
 * Observable-returning methods are cold: no request is sent until something subscribes, and each
 * subscription sends it again. The only Call-returning method, refreshToken, is run synchronously
 * by TokenAuthenticator rather than through Rx.
 */
package com.selmenix.data.net;

import android.content.Context;

import com.selmenix.data.entity.AccountEntity;
import com.selmenix.data.entity.BillEntity;
import com.selmenix.data.entity.CarEntity;
import com.selmenix.data.entity.ChargeEntity;
import com.selmenix.data.entity.ChargeTaskEntity;
import com.selmenix.data.entity.CityEntity;
import com.selmenix.data.entity.CommonResult;
import com.selmenix.data.entity.CostEntity;
import com.selmenix.data.entity.DeliverOrderEntity;
import com.selmenix.data.entity.EvaluatorEntity;
import com.selmenix.data.entity.ImageEntity;
import com.selmenix.data.entity.InformationEntity;
import com.selmenix.data.entity.LineModel;
import com.selmenix.data.entity.MessageEntity;
import com.selmenix.data.entity.OrderCarEntity;
import com.selmenix.data.entity.OrderEntity;
import com.selmenix.data.entity.PayEntity;
import com.selmenix.data.entity.SafeEntity;
import com.selmenix.data.entity.StationEntity;
import com.selmenix.data.entity.TokenEntity;
import com.selmenix.data.entity.VerifyEntity;
import com.selmenix.data.entity.WalletEntity;
import com.selmenix.data.entity.WithdrawCashEntity;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Holds no request logic of its own. Adding an endpoint means declaring it on ApiService and
 * adding a forwarding method here in the same shape, since this class must implement every
 * interface method to compile.
 */
public class ApiServiceImpl implements ApiService {

    private final Context context;
    /**
     * Bound to the base URL in effect when this object was built. getInstance() is called once, in
     * the constructor, so a later change to the server property reaches only ApiServiceImpl
     * objects created afterwards.
     */
    private final ApiService service;

    public ApiServiceImpl(Context context) {
        this.context = context;
        // Retrofit reads the HTTP method, path and parameter annotations from ApiService's own
        // declarations. The annotations repeated on this class's parameters are not consulted by
        // the proxy, so editing one here changes nothing on the wire.
        this.service = RetrofitClient.getInstance().createService(ApiService.class);
    }

    @Override
    public Observable<AccountEntity> register(@Field("accRegistChannel") String accRegistChannel, @Field("password") String password, @Field("mobile") String mobile,
                                              @Field("verifyCode") String verifyCode, @Field("invitationCode") String invitationCode) {
        // Arguments are positional: the proxy matches them to ApiService's parameters by order.
        // The five Strings must stay in ApiService.register's order, and a swap between any two of
        // them would still compile.
        return service.register(accRegistChannel, password, mobile, verifyCode, invitationCode);
    }

    @Override
    public Observable<AccountEntity> login(@Field("loginChannel") String loginChannel, @Field("ipAddress") String ipAddress, @Field("mobile") String mobile,
                                           @Field("password") String password, @Field("custType") String custType) {
        return service.login(loginChannel, ipAddress, mobile, password, custType);
    }

    /**
     * Returns a Call rather than an Observable, which Retrofit handles without the Rx adapter.
     * TokenAuthenticator calls execute() on it during OkHttp's authentication step, blocking that
     * thread until the refresh finishes.
     */
    @Override
    public Call<TokenEntity> refreshToken(@Query("refreshTokenStr")String refreshTokenStr) {
        return service.refreshToken(refreshTokenStr);
    }

    /**
     * timestamp and sign are forwarded as given. Nothing here computes the signature, so the
     * caller must produce both values consistently.
     */
    @Override
    public Observable<VerifyEntity> sendSms(@Field("mobile") String mobile, @Field("verifyType") String verifyType, @Field("timestamp") String timestamp,
                                            @Field("sign") String sign) {
        return service.sendSms(mobile, verifyType, timestamp, sign);
    }

    @Override
    public Observable<VerifyEntity> verifySms(@Field("mobile") String mobile, @Field("verifyCode") String verifyCode) {
        return service.verifySms(mobile, verifyCode);
    }

    /**
     * The final modifiers only stop reassignment inside this method; they do not change what is
     * sent.
     */
    @Override
    public Observable<AccountEntity> resetPassword(@Field("verifyCode") final String verifyCode, @Field("password") final String password,
                                                   @Field("mobile") final String mobile) {
        return service.resetPassword(verifyCode, password, mobile);
    }

    @Override
    public Observable<WalletEntity> getWallet() {
        return service.getWallet();
    }

    @Override
    public Observable<WalletEntity> getEnablePayList(@Query("orderNo") String orderNo, @Query("orderType") String orderType) {
        return service.getEnablePayList(orderNo, orderType);
    }

    @Override
    public Observable<AccountEntity> getCustInfo() {
        return service.getCustInfo();
    }

    @Override
    public Observable<AccountEntity> changePassword(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword) {
        return service.changePassword(oldPassword, newPassword);
    }

    @Override
    public Observable<AccountEntity> uploadAvatar(@Part MultipartBody.Part imgFile) {
        // The multipart part, including its form name and content type, is built by the caller;
        // this method only hands it on.
        return service.uploadAvatar(imgFile);
    }

    @Override
    public Observable<AccountEntity> uploadCert(@Query("input") String input, @Part MultipartBody.Part idFront, @Part MultipartBody.Part idBack, @Part MultipartBody.Part drvFront, @Part MultipartBody.Part drvBack) {
        // The four image parts are forwarded in the fixed order idFront, idBack, drvFront,
        // drvBack. All four share one type, so swapping two would compile and send each image in
        // the other's slot.
        return service.uploadCert(input, idFront, idBack, drvFront, drvBack);
    }

    @Override
    public Observable<OrderEntity> getOrders(@Query("orderNo") String orderNo, @Query("orderStatus") String orderStatus, @Query("orderType") String orderType, @Query("pageNum") int pageNum, @Query("totalNum") int totalNum) {
        // pageNum and totalNum are plain ints passed straight through. No range check happens
        // here, so zero or negative values reach the server as written.
        return service.getOrders(orderNo, orderStatus, orderType, pageNum, totalNum);
    }

    @Override
    public Observable<StationEntity> getRentalStations(@Query("city") String city, @Query("positionLon") String positionLon, @Query("positionLat") String positionLat) {
        return service.getRentalStations(city, positionLon, positionLat);
    }

    @Override
    public Observable<CarEntity> getRentalModels(@Query("compId") String compId, @Query("channel") String channel, @Query("prodModeId") String prodModeId, @Query("pickStationId") int pickStationId) {
        // Unlike the String identifiers beside it, pickStationId is an int, so a caller holding
        // the station id as text must parse it first.
        return service.getRentalModels(compId, channel, prodModeId, pickStationId);
    }

    @Override
    public Observable<CostEntity> getRentPricing(@Query("prodBusiType") String prodBusiType, @Query("prodType") String prodType, @Query("city") String city, @Query("stationId") String stationId, @Query("modelId") String modelId) {
        return service.getRentPricing(prodBusiType, prodType, city, stationId, modelId);
    }

    @Override
    public Observable<OrderEntity> createRentOrder(@Query("equipId") String equipId, @Query("modelId") String modelId, @Query("rentNo") int rentNo,
                                                   @Query("applyMode") String applyMode, @Query("rentType") String rentType, @Query("publicAffF") String publicAffF,
                                                   @Query("userRreason") String timeLong, @Query("pttrcTime") String pickupTime, @Query("prtrcTime") String returnTime,
                                                   @Query("qcRtId") String quickPickupId, @Query("hcRtId") String quickReturnId) {
        // Eleven arguments, nine of them Strings, are forwarded by position. The local names
        // timeLong, pickupTime, returnTime, quickPickupId and quickReturnId are only labels; what
        // matters is that the order lines up with ApiService.createRentOrder.
        return service.createRentOrder(equipId, modelId, rentNo, applyMode, rentType, publicAffF, timeLong, pickupTime, returnTime, quickPickupId, quickReturnId);
    }

    @Override
    public Observable<PayEntity> payOrder(@Field("orderNo") String orderNo, @Field("reqType") String payType, @Field("payPwd") String password, @FieldMap Map<String, String> others) {
        // others carries form fields beyond the three fixed ones and is not checked here. payType
        // and password are local names for the values annotated reqType and payPwd.
        return service.payOrder(orderNo, payType, password, others);
    }

    @Override
    public Observable<OrderEntity> createChargeOrder(@Field("appleMode") String appleMode, @Field("qrCode") String qrCode,
                                                     @Field("equipId") String equipId, @Field("tariffType") String tariffType, @Field("planChargeAmt") String chargeAmount) {
        // chargeAmount is a String, so formatting the amount is the caller's job. All five Strings
        // are forwarded by position.
        return service.createChargeOrder(appleMode, qrCode, equipId, tariffType, chargeAmount);
    }

    @Override
    public Observable<ChargeEntity> controlCharge(@Field("orderNo") String orderNo, @Field("controlType") String action, @Field("positionLon") String longitude, @Field("positionLat") String latitude) {
        // action is forwarded unchanged as the control type; this class does not restrict it to
        // particular values.
        return service.controlCharge(orderNo, action, longitude, latitude);
    }

    @Override
    public Observable<ChargeEntity> getChargeSetbacks(@Query("orderNo") String orderNo) {
        return service.getChargeSetbacks(orderNo);
    }

    @Override
    public Observable<OrderEntity> getOrder(@Query("orderNo") String orderNo) {
        return service.getOrder(orderNo);
    }

    @Override
    public Observable<CarEntity> getLogModels(@Query("compId") String compId, @Query("channel") String channel, @Query("prodModeId") String prodModeId, @Query("city") String city) {
        // Same shape as getRentalModels, except that a city String takes the place of the int
        // pickStationId.
        return service.getLogModels(compId, channel, prodModeId, city);
    }

    @Override
    public Observable<BillEntity> estimatePricing(@Query("prodModeId") String prodModeId, @Query("city") String city, @Query("modelId") String modelId, @Query("rentMileage") String rentMileage, @QueryMap Map<String, String> options) {
        // options supplies query parameters beyond the four fixed ones and is forwarded as is.
        return service.estimatePricing(prodModeId, city, modelId, rentMileage, options);
    }

    @Override
    public Observable<OrderEntity> getCharterOrders(@Query("orderSort") String orderType, @Query("city") String city, @Query("lon") String longitude, @Query("lat") String latitude,
                                                    @Query("PAGE_NUM") int pageNum, @Query("TOTAL_NUM") int totalNum) {
        // orderType, longitude and latitude are local names for the values annotated orderSort,
        // lon and lat. Only their position in the call matters to the proxy.
        return service.getCharterOrders(orderType, city, longitude, latitude, pageNum, totalNum);
    }

    @Override
    public Observable<OrderEntity> receiveOrder(@Query("orderNo") String orderNo) {
        return service.receiveOrder(orderNo);
    }

    @Override
    public Observable<OrderEntity> cancelOrder(@Field("orderNo") String orderNo) {
        return service.cancelOrder(orderNo);
    }

    @Override
    public Observable<OrderEntity> getMyDeliverOrders(@Query("orderNo") String orderNo, @Query("orderStatus") String orderStatus, @Query("deliverStatus") String deliverStatus, @Query("pageNum") int pageNum, @Query("totalNum") int totalNum) {
        return service.getMyDeliverOrders(orderNo, orderStatus, deliverStatus, pageNum, totalNum);
    }

    @Override
    public Observable<DeliverOrderEntity> getDeliverOrderDetail(@Field("orderNo") String orderNo) {
        // Returns DeliverOrderEntity, not the OrderEntity that getOrder and the other order
        // lookups return, so callers cannot treat the two detail calls interchangeably.
        return service.getDeliverOrderDetail(orderNo);
    }

    @Override
    public Observable<OrderEntity> createDeliverOrder(@Field("planDeliverTime") String planDeliverTime, @Field("city") String city,
                                                      @Field("arriveName") String arriveName, @Field("arriveTel") String arriveTel,
                                                      @Field("expectedMileage") String expectedMileage, @Field("itemInformation") String itemInformation,
                                                      @Field("vehicleRequire") String vehicleRequire, @Field("driverRequire") String driverRequire,
                                                      @Field("appointFlag") String appointFlag, @Field("appointCustId") String appointCustId,
                                                      @Field("planDeliverAmt") String planDeliverAmt, @Field("insureFlag") String insureFlag,
                                                      @Field("insureAmt") String insureAmt, @Field("remark") String remark,
                                                      @FieldMap Map<String, String> addressFields, @FieldMap Map<String, String> itemFields) {
        // Sixteen arguments: fourteen Strings forwarded by position, then two maps. addressFields
        // and itemFields share one type, so their order also has to match ApiService.
        return service.createDeliverOrder(planDeliverTime, city, arriveName, arriveTel, expectedMileage, itemInformation, vehicleRequire, driverRequire, appointFlag, appointCustId, planDeliverAmt, insureFlag, insureAmt, remark, addressFields, itemFields);
    }

    @Override
    public Observable<AccountEntity> updateCustInfo(@Field("sex") String sex, @Field("custNickname") String custNickname) {
        return service.updateCustInfo(sex, custNickname);
    }

    @Override
    public Observable<SafeEntity> submitSafe(@Field("province") String province, @Field("city") String city, @Field("country") String coun, @Field("address") String address, @Field("lon") String lon, @Field("lat") String lat, @Field("safeRemark") String re) {
        // coun and re hold the values annotated country and safeRemark, forwarded in those same
        // positions.
        return service.submitSafe(province, city, coun, address, lon, lat, re);
    }

    @Override
    public Observable<SafeEntity> submitSafeRecord(@Field("taskNo") String data, @Field("safeStatus") String se) {
        // data holds the value annotated taskNo, and se the value annotated safeStatus.
        return service.submitSafeRecord(data, se);
    }

    @Override
    public Observable<OrderCarEntity> getRentOrderDetail(@Query("orderNo") String orderNo) {
        return service.getRentOrderDetail(orderNo);
    }

    @Override
    public Observable<OrderEntity> getChargeOrderDetail(@Query("orderNo") String data) {
        // Shares its result type with getOrder; only the ApiService declaration decides which
        // endpoint is called.
        return service.getChargeOrderDetail(data);
    }

    @Override
    public Observable<OrderEntity> confirmArrival(@Query("orderNo") String orderNo) {
        return service.confirmArrival(orderNo);
    }

    @Override
    public Observable<OrderEntity> confirmSend(@Query("orderNo") String orderNo) {
        return service.confirmSend(orderNo);
    }

    @Override
    public Observable<OrderEntity> evaluateOrder(@Field("orderNo") String orderNo, @Field("evaUserType") String evaUserType, @Field("evaScore") String evaScore,
                                                 @Field("evaRemark") String evaRemark, @FieldMap Map<String, String> items) {
        // Item ratings go as a map of extra form fields. evaluateOrderWithItemList below sends
        // them instead as one String field, so a caller chooses between the two by the shape of
        // its item data.
        return service.evaluateOrder(orderNo, evaUserType, evaScore, evaRemark, items);
    }

    @Override
    public Observable<OrderEntity> evaluateOrderWithItemList(@Field("orderNo") String orderNo, @Field("evaUserType") String evaUserType, @Field("evaScore") String evaScore,
                                                          @Field("evaRemark") String evaRemark, @Field("orderEvaItemList") String orderEvaItemList) {
        return service.evaluateOrderWithItemList(orderNo, evaUserType, evaScore, evaRemark, orderEvaItemList);
    }

    @Override
    public Observable<CityEntity> getCities(@Query("cityName") final String cityName) {
        return service.getCities(cityName);
    }

    @Override
    public Observable<PayEntity> payBalance(@Field("reqType") final String payType, @Field("transactionChannel") final String transactionChannel, @Field("payAmount") final String payAmount, @Field("orgCode") final String orgCode, @Field("operNo") final String operNo) {
        // All five values are Strings forwarded by position; payAmount is not parsed or validated
        // here.
        return service.payBalance(payType, transactionChannel, payAmount, orgCode, operNo);
    }

    @Override
    public Observable<EvaluatorEntity> getEvaluations(@Query("orderNo") String orderNo, @Query("stationId") String stationId, @Query("evaUserType") String evaUserType, @Query("pageNum") int pageNum, @Query("totalNum") int totalNum) {
        return service.getEvaluations(orderNo, stationId, evaUserType, pageNum, totalNum);
    }

    @Override
    public Observable<PayEntity> getBalanceLog(@Query("custNo") String custNo, @Query("pageNum") int pageNum, @Query("totalNum") int totalNum) {
        return service.getBalanceLog(custNo, pageNum, totalNum);
    }

    @Override
    public Observable<StationEntity> getChargingStations(@Query("city") String city, @Query("positionLon") String positionLon, @Query("positionLat") String positionLat, @Query("autoModel") String autoModel, @Query("orderType") String orderType, @Query("freeFlag") String freeFlag, @Query("operId") String operId, @Query("elecMode") String elecMode, @Query("gunType") String gunType) {
        // Nine String filters are forwarded by position, with no defaults filled in by this
        // method.
        return service.getChargingStations(city, positionLon, positionLat, autoModel, orderType, freeFlag, operId, elecMode, gunType);
    }

    @Override
    public Observable<PayEntity> getCashLog(@Query("custNo") String custNo, @Query("pageNum") int pageNum, @Query("totalNum") int totalNum) {
        return service.getCashLog(custNo, pageNum, totalNum);
    }

    @Override
    public Observable<PayEntity> getAccountLog(@Query("pageNum") int pageNum, @Query("totalNum") int totalNum) {
        return service.getAccountLog(pageNum, totalNum);
    }

    @Override
    public Observable<PayEntity> checkPayCode(@Field("checkFlag") String checkFlag, @Field("payPwd") String payPwd) {
        // payPwd is sent as passed; no hashing or encoding happens in this class.
        return service.checkPayCode(checkFlag, payPwd);
    }

    @Override
    public Observable<AccountEntity> getCert() {
        return service.getCert();
    }

    @Override
    public Observable<ImageEntity> getAppImage(@Query("imgType") String imgType) {
        return service.getAppImage(imgType);
    }

    @Override
    public Observable<InformationEntity> getInformation(@Path("infoType") String infoType) {
        return service.getInformation(infoType);
    }

    @Override
    public Observable<StationEntity> getChargingGuns(@Query("stationId") String stationId, @Query("qrCode") String qrCode) {
        return service.getChargingGuns(stationId, qrCode);
    }

    @Override
    public Observable<AccountEntity> resetPayCode(@Field("verifyCode") String verifyCode, @Field("newPayPwd") String newPayPwd) {
        return service.resetPayCode(verifyCode, newPayPwd);
    }

    @Override
    public Observable<AccountEntity> getParameter(@Query("paraCode") String paraCode) {
        return service.getParameter(paraCode);
    }

    @Override
    public Observable<StationEntity> getGunByQrCode(@Query("qrCode") String qrCode) {
        return service.getGunByQrCode(qrCode);
    }

    @Override
    public Observable<ChargeTaskEntity> getMyChargeTasks(@Query("taskNo") String taskNo, @Query("trolleyStatus") String trolleyStatus, @Query("pageNum") int pageNum, @Query("totalNum") int totalNum) {
        return service.getMyChargeTasks(taskNo, trolleyStatus, pageNum, totalNum);
    }

    @Override
    public Observable<ChargeTaskEntity> submitChargeNeed(@Field("planTime") String planTime, @Field("equipNo") String equipNo, @Field("modelName") String modelName, @Field("address") String address, @Field("lon") String lon, @Field("lat") String lat, @Field("remark") String remark) {
        // The seven Strings, including lon and lat, are forwarded by position without conversion.
        return service.submitChargeNeed(planTime, equipNo, modelName, address, lon, lat, remark);
    }

    @Override
    public Observable<CarEntity> getCustRentInfo() {
        return service.getCustRentInfo();
    }

    @Override
    public Observable<ChargeTaskEntity> cancelChargeTask(@Field("taskNo") String taskNo, @Field("cancelRemark") String cancelRemark) {
        return service.cancelChargeTask(taskNo, cancelRemark);
    }

    @Override
    public Observable<CarEntity> getOrderCarPosition(@Query("equipId") String equipId) {
        return service.getOrderCarPosition(equipId);
    }

    @Override
    public Observable<CommonResult> savePref(@FieldMap Map params) {
        // params is a raw Map, so the compiler cannot check its key and value types. Whatever the
        // caller put in it is forwarded unchanged.
        return service.savePref(params);
    }

    @Override
    public Observable<AccountEntity> getCustInfoDetail() {
        return service.getCustInfoDetail();
    }

    @Override
    public Observable<AccountEntity> bindInvitationCode(@Query("invitationCode") String invitationCode) {
        return service.bindInvitationCode(invitationCode);
    }

    @Override
    public Observable<MessageEntity> getGroupMessages(@Query("sendType") String sendType, @Query("msgType") String msgType, @Query("pageNum") int pageNum, @Query("totalNum") int totalNum) {
        return service.getGroupMessages(sendType, msgType, pageNum, totalNum);
    }

    @Override
    public Observable<WithdrawCashEntity> submitWithdrawCash(@Field("appChannel") String appChannel, @Field("appType") String appType, @Field("appAmount") String appAmount, @Field("isApprove") String isApprove, @Field("payPwd") String payPwd, @FieldMap Map<String, String> cardInfo) {
        // cardInfo adds form fields beyond the five fixed ones, one of which is the payment
        // password in payPwd.
        return service.submitWithdrawCash(appChannel, appType, appAmount, isApprove, payPwd, cardInfo);
    }

    @Override
    public Observable<LineModel> getPref(@Query("prefType") String prefType) {
        return service.getPref(prefType);
    }

    @Override
    public Observable<CommonResult> deletePref(@Query("prefType") String prefType, @Query("relaId") String relaId) {
        // Counterpart to savePref and getPref; relaId narrows the deletion within the given
        // prefType.
        return service.deletePref(prefType, relaId);
    }
}

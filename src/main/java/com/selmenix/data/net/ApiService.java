/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each method's annotations give
 * the verb, a path relative to the base URL, and how each argument is encoded: @Field goes into a
 * form body, @Query into the URL, @Path into the path, and @Part into a multipart body. Methods
 * returning an RxJava 1 Observable send nothing until subscribed, then emit the parsed body or an
 * error for a non-2xx status, so an RxJava call adapter and a converter for the entity types must
 * be registered on the Retrofit instance. refreshToken alone returns a plain Call, which can be
 * executed synchronously. Several paths are shared by methods that differ only by verb or
 * arguments.
 */
package com.selmenix.data.net;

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
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApiService
{
    /* post充电需求 */
    @FormUrlEncoded
    @POST("mfwn/api/v0.1/charge-needs")
    Observable<ChargeTaskEntity> submitChargeNeed(@Field("planTime") String planTime,
                                           @Field("equipNo") String equipNo,
                                           @Field("modelName") String modelName,
                                           @Field("address") String address,
                                           @Field("lon") String lon,
                                           @Field("lat") String lat,
                                           @Field("remark") String remark);

    /**
     * Posts a location as separate form fields, with lon and lat passed as Strings so the caller
     * decides their formatting; any null among the seven values is left out of the form rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("mfwn/api/v0.1/safe")
    Observable<SafeEntity> submitSafe(@Field("province") String province,
                               @Field("city") String city,
                               @Field("country") String country,
                               @Field("address") String address,
                               @Field("lon") String lon,
                               @Field("lat") String lat,
                               @Field("safeRemark") String safeRemark);

    /**
     * Form post keyed by taskNo, the same identifier cancelChargeTask takes; safeStatus is sent
     * exactly as the caller supplies it, with no check here on its values.
     */
    @FormUrlEncoded
    @POST("mfwn/api/v0.1/safe-record")
    Observable<SafeEntity> submitSafeRecord(@Field("taskNo") String taskNo,
                                     @Field("safeStatus") String safeStatus);

    /**
     * Both values go in the form body, and a null cancelRemark leaves only taskNo. The result is
     * parsed as ChargeTaskEntity, the type submitChargeNeed and getMyChargeTasks also return.
     */
    @FormUrlEncoded
    @POST("mfwn/api/v0.1/cancels-charge-task")
    Observable<ChargeTaskEntity> cancelChargeTask(@Field("taskNo") String taskNo,
                                             @Field("cancelRemark") String cancelRemark);

    //Post登录接口
    @FormUrlEncoded
    @POST("cst/api/v0.1/login")
    Observable<AccountEntity> login(@Field("loginChannel") String loginChannel,
                             @Field("ipAddress") String ipAddress,
                             @Field("mobile") String mobile,
                             @Field("password") String password,
                             @Field("custType") String custType);

    /* delete用户的偏好设置 */
    @DELETE("cst/api/v0.1/pref")
    Observable<CommonResult> deletePref(@Query("prefType") String prefType,
                                 @Query("relaId") String relaId);

    /**
     * Uses the same cst/api/v0.1/pref path as deletePref and savePref, so the HTTP verb alone
     * selects the operation. Only prefType is sent, as a URL query, and the body is parsed as
     * LineModel rather than CommonResult.
     */
    @GET("cst/api/v0.1/pref")
    Observable<LineModel> getPref(@Query("prefType") String prefType);

    /**
     * Every form field comes from the map, so the caller chooses all keys, including any prefType.
     * Each entry becomes one form field, an empty map posts an empty form, and a null key or value
     * fails the request.
     */
    @FormUrlEncoded
    @POST("cst/api/v0.1/pref")
    Observable<CommonResult> savePref(@FieldMap Map<String, String> map);

    /**
     * rentNo is an int and is always sent, while each String field is dropped when null, so any of
     * them, such as the two time fields or qcRtId and hcRtId, can be left out by passing null.
     * Names like userRreason must match the server exactly and are kept as spelled.
     */
    @FormUrlEncoded
    @POST("ord/api/v0.1/rent-order")
    Observable<OrderEntity> createRentOrder(@Field("equipId") String equipId,
                                     @Field("modelId") String modelId,
                                     @Field("rentNo") int rentNo,
                                     @Field("applyMode") String applyMode,
                                     @Field("rentType") String rentType,
                                     @Field("publicAffFlag") String publicAffFlag,
                                     @Field("userRreason") String userRreason,
                                     @Field("pttrcTime") String pttrcTime,
                                     @Field("prtrcTime") String prtrcTime,
                                     @Field("qcRtId") String qcRtId,
                                     @Field("hcRtId") String hcRtId);

    /* get租车订单 */
    @GET("ord/api/v0.2/rent-order-dtl")
    Observable<OrderCarEntity> getRentOrderDetail(@Query("orderNo") String orderNo);

    /* get订单 */
    @GET("ord/api/v0.1/order/{orderNo}")
    Observable<OrderEntity> getOrder(@Path("orderNo") String orderNo);

    /* get订单车辆位置 */
    @GET("ord/api/v0.1/order-car-position")
    Observable<CarEntity> getOrderCarPosition(@Query("equipId") String equipId);

    /* get账户流水 */
    @GET("def/api/v0.1/acclog")
    Observable<PayEntity> getAccountLog(@Query("pageNum") int pageNum,
                                 @Query("totalNum") int totalNum);

    /* get用户充电任务 */
    @GET("mfwn/api/v0.1/my-charge-task-list")
    Observable<ChargeTaskEntity> getMyChargeTasks(@Query("taskNo") String taskNo,
                                           @Query("trolleyStatus") String trolleyStatus,
                                           @Query("pageNum") int page,
                                           @Query("totalNum") int limit);

    /* post注册用户 */
    @FormUrlEncoded
    @POST("cst/api/v0.1/register")
    Observable<AccountEntity> register(@Field("accRegistChannel") String accRegistChannel,
                                @Field("password") String password,
                                @Field("mobile") String mobile,
                                @Field("verifyCode") String verifyCode,
                                @Field("invitationCode") String invitationCode);

    /* post重置登录密码 */
    @FormUrlEncoded
    @POST("cst/api/v0.1/rpassword")
    Observable<AccountEntity> resetPassword(@Field("verifyCode") String verifyCode,
                                     @Field("password") String newPassword,
                                     @Field("mobile") String mobile);

    /**
     * Its fields name no account, unlike resetPassword, which sends the new value under the name
     * password together with verifyCode and mobile.
     */
    @FormUrlEncoded
    @POST("cst/api/v0.1/password")
    Observable<AccountEntity> changePassword(@Field("oldPassword") String oldPassword,
                                      @Field("newPassword") String newPassword);

    /* get刷新验证token */
    @GET("cst/api/v0.1/tokens")
    Call<TokenEntity> refreshToken(@Query("refreshTokenStr") String refreshTokenStr);

    /**
     * Takes no arguments, so the request carries only the path and whatever headers the client
     * adds. The body is parsed as CarEntity, the type getOrderCarPosition and the model lists also
     * return.
     */
    @GET("mfwn/api/v0.1/cust-rent-info")
    Observable<CarEntity> getCustRentInfo();

    /**
     * Sent as a GET with orderNo in the URL query string, so no form body is built; confirmArrival
     * and receiveOrder follow the same shape on their own paths.
     */
    @GET("ord/api/v0.1/send-confirm")
    Observable<OrderEntity> confirmSend(@Query("orderNo") String orderNo);

    /**
     * pageTotal goes out as totalNum, matching the pageNum/totalNum paging pair the other list
     * calls use. Both ints are always present, while a null orderNo, stationId or evaUserType is
     * omitted, so a caller can send only the filters it has.
     */
    @GET("ord/api/v0.1/eva-dtl")
    Observable<EvaluatorEntity> getEvaluations(@Query("orderNo") String orderNo,
                                        @Query("stationId") String stationId,
                                        @Query("evaUserType") String evaUserType,
                                        @Query("pageNum") int pageNum,
                                        @Query("totalNum") int pageTotal);

    /**
     * Same request shape as confirmSend: a bodyless GET whose only argument, orderNo, is appended
     * as a query parameter. A null orderNo leaves the query string empty.
     */
    @GET("ord/api/v0.1/arrive-confirm")
    Observable<OrderEntity> confirmArrival(@Query("orderNo") String orderNo);

    /* post订单评价 */
    @FormUrlEncoded
    @POST("ord/api/v0.1/order-eva")
    Observable<OrderEntity> evaluateOrder(@Field("orderNo") String orderNo,
                                   @Field("evaUserType") String evaUserType,
                                   @Field("evaScore") String evaScore,
                                   @Field("evaRemark") String evaRemark,
                                   @FieldMap Map<String, String> evaItem);

    /* post订单评价（评价项列表） */
    @FormUrlEncoded
    @POST("ord/api/v0.1/order-eva")
    Observable<OrderEntity> evaluateOrderWithItemList(@Field("orderNo") String orderNo,
                                               @Field("evaUserType") String evaUserType,
                                               @Field("evaScore") String evaScore,
                                               @Field("evaRemark") String evaRemark,
                                               @Field("orderEvaItemList") String orderEvaItemList);

    /* post账户实名认证 */
    @Multipart
    @POST("cst/api/v0.2/cert")
    Observable<AccountEntity> uploadCert(@Query("input") String input,
                                  @Part MultipartBody.Part driving_license_first_part,
                                  @Part MultipartBody.Part driving_license_second_part,
                                  @Part MultipartBody.Part identity_card_front_part,
                                  @Part MultipartBody.Part identity_card_back_part);

    /* post用户头像 */
    @Multipart
    @POST("cst/api/v0.1/custhead")
    Observable<AccountEntity> uploadAvatar(@Part MultipartBody.Part file);

    /* get账户实名认证信息 */
    @GET("cst/api/v0.1/cert")
    Observable<AccountEntity> getCert();

    /**
     * planChargeAmt is a String, so formatting the amount is up to the caller. As with the other
     * form posts, any null field among the five is omitted from the body.
     */
    @FormUrlEncoded
    @POST("ord/api/v0.1/charge-order")
    Observable<OrderEntity> createChargeOrder(@Field("applyMode") String applyMode,
                                       @Field("equipId") String equipId,
                                       @Field("qrCode") String qrCode,
                                       @Field("tariffType") String tariffType,
                                       @Field("planChargeAmt") String planChargeAmt);

    /* get充电订单数据 */
    @GET("ord/api/v0.2/charge_order_dtl")
    Observable<OrderEntity> getChargeOrderDetail(@Query("orderNo") String orderNo);

    /* get充电桩列表 */
    @GET("ast/api/v0.1/charging-stations")
    Observable<StationEntity> getChargingStations(@Query("city") String city,
                                           @Query("positionLon") String positionLon,
                                           @Query("positionLat") String positionLat,
                                           @Query("autoModel") String autoModel,
                                           @Query("orderType") String orderType,
                                           @Query("freeFlag") String freeFlag,
                                           @Query("operId") String operId,
                                           @Query("elecMode") String elecMode,
                                           @Query("gunType") String gunType);

    /* get充电桩充电枪列表 */
    @GET("ast/api/v0.1/charging-station/guns")
    Observable<StationEntity> getChargingGuns(@Query("stationId") String stationId,
                                       @Query("qrCode") String qrCode);

    /* get扫描充电枪二维码 */
    @GET("ast/api/v0.1/guns/qrcode")
    Observable<StationEntity> getGunByQrCode(@Query("qrCode") String qrCode);

    /* post车辆充电控制 */
    @FormUrlEncoded
    @POST("ord/api/v0.1/order-charge-controls")
    Observable<ChargeEntity> controlCharge(@Field("orderNo") String orderNo,
                                    @Field("controlType") String controlType,
                                    @Field("positionLon") String lon,
                                    @Field("positionLat") String lat);

    /* get充电设置 */
    @GET("ord/api/v0.1/order-charge-setbacks")
    Observable<ChargeEntity> getChargeSetbacks(@Query("orderNo") String orderNo);

    /* get城市信息 */
    @GET("pub/api/v0.1/citys")
    Observable<CityEntity> getCities(@Query("cityName") String cityName);

    /* get计算订单价格 */
    @GET("bil/api/v0.1/log-pricing-estimate")
    Observable<BillEntity> estimatePricing(@Query("prodModeId") String prodModeId,
                                    @Query("city") String city,
                                    @Query("modelId") String modelId,
                                    @Query("rentMileage") String rentMileage,
                                    @QueryMap Map<String, String> extra);

    /* get短信验证码 */
    @FormUrlEncoded
    @POST("cst/api/v0.1/sms")
    Observable<VerifyEntity> sendSms(@Field("mobile") String mobile,
                              @Field("verifyType") String verifyType,
                              @Field("timestamp") String timestamp,
                              @Field("sign") String sign);

    /* get验证短信 */
    @FormUrlEncoded
    @POST("cst/api/v0.1/smsverify")
    Observable<VerifyEntity> verifySms(@Field("mobile") String mobile,
                                @Field("verifyCode") String verifyCode);

    /* get租车企业列表 */
    @GET("ast/api/v0.1/rental-stations")
    Observable<StationEntity> getRentalStations(@Query("city") String city,
                                         @Query("positionLon") String positionLon,
                                         @Query("positionLat") String positionLat);

    /**
     * pickStationId is an int and so is always sent, even as 0, whereas compId, channel and
     * prodModeId are dropped when null. getLogModels sends the same first three parameters but a
     * String city instead.
     */
    @GET("ast/api/v0.1/rental-models")
    Observable<CarEntity> getRentalModels(@Query("compId") String compId,
                                   @Query("channel") String channel,
                                   @Query("prodModeId") String prodModeId,
                                   @Query("pickStationId") int pickStationId);

    /**
     * Differs from getRentalModels only by path and by filtering on city, a String; a null city
     * sends no city parameter at all.
     */
    @GET("ast/api/v0.1/log-models")
    Observable<CarEntity> getLogModels(@Query("compId") String compId,
                                @Query("channel") String channel,
                                @Query("prodModeId") String prodModeId,
                                @Query("city") String city);

    /* get租车计价 */
    @GET("bil/api/v0.1/rent-pricing")
    Observable<CostEntity> getRentPricing(@Query("prodBusiType") String prodBusiType,
                                   @Query("prodType") String prodType,
                                   @Query("city") String city,
                                   @Query("stationId") String stationId,
                                   @Query("modelId") String modelId);

    /**
     * GET on the custinfo path. updateCustInfo and bindInvitationCode POST to the same path, and
     * getCustInfoDetail issues this same GET.
     */
    @GET("cst/api/v0.1/custinfo")
    Observable<AccountEntity> getCustInfo();

    /* post更新用户信息 */
    @FormUrlEncoded
    @POST("cst/api/v0.1/custinfo")
    Observable<AccountEntity> updateCustInfo(@Field("sex") String sex,
                                      @Field("custNickname") String custNickname);
    @POST("cst/api/v0.1/custinfo")
    Observable<AccountEntity> bindInvitationCode(@Query("invitationCode") String InvitationCode);
    /**
     * Builds exactly the same request as getCustInfo: same verb, same path, no arguments, and the
     * same AccountEntity result type.
     */
    @GET("cst/api/v0.1/custinfo")
    Observable<AccountEntity> getCustInfoDetail();

    /**
     * Filters by orderNo, orderStatus and orderType, each left out when null. pageNum and totalNum
     * are ints and always sent, so even an unfiltered call carries explicit paging values.
     */
    @GET("ord/api/v0.1/orders")
    Observable<OrderEntity> getOrders(@Query("orderNo") String orderNo,
                               @Query("orderStatus") String orderStatus,
                               @Query("orderType") String orderType,
                               @Query("pageNum") int pageNum,
                               @Query("totalNum") int totalNum);

    /**
     * lon and lat are sent under those exact names, unlike getChargingStations, which uses
     * positionLon and positionLat. orderSort and city are likewise omitted when null, while the
     * two paging ints are always sent.
     */
    @GET("ord/api/v0.1/charter-orders")
    Observable<OrderEntity> getCharterOrders(@Query("orderSort") String orderSort,
                                      @Query("city") String city,
                                      @Query("lon") String lon,
                                      @Query("lat") String lat,
                                      @Query("pageNum") int pageNum,
                                      @Query("totalNum") int totalNum);

    /* get货运订单描述 */
    @GET("ord/api/v0.1/deliver-order-dtl")
    Observable<DeliverOrderEntity> getDeliverOrderDetail(@Query("orderNo") String orderNo);

    /* post货运订单 */
    @FormUrlEncoded
    @POST("ord/api/v0.1/deliver-order")
    Observable<OrderEntity> createDeliverOrder(@Field("planDeliverTime") String planDeliverTime,
                                        @Field("city") String city,
                                        @Field("arriveName") String arriveName,
                                        @Field("arriveTel") String arriveTel,
                                        @Field("expectedMileage") String expectedMileage,
                                        @Field("itemInformation") String itemInformation,
                                        @Field("vehicleRequire") String vehicleRequire,
                                        @Field("driverRequire") String driverRequire,
                                        @Field("appointFlag") String appointFlag,
                                        @Field("appointCustId") String appointCustId,
                                        @Field("planDeliverAmt") String estimatePrice,
                                        @Field("insureFlag") String insureFlag,
                                        @Field("insureAmt") String insureAmt,
                                        @Field("remark") String remark,
                                        @FieldMap Map<String, String> origin,
                                        @FieldMap Map<String, String> extra);

    /**
     * Another bodyless GET keyed only by orderNo in the query string; cancelOrder, by contrast,
     * posts its orderNo as a form field.
     */
    @GET("ord/api/v0.1/receive-order")
    Observable<OrderEntity> receiveOrder(@Query("orderNo") String orderNo);

    /* post取消订单 */
    @FormUrlEncoded
    @POST("ord/api/v0.1/order-cancel")
    Observable<OrderEntity> cancelOrder(@Field("orderNo") String orderNo);

    /* get电子钱包 */
    @GET("def/api/v0.1/accounts")
    Observable<WalletEntity> getWallet();

    /* get货运接单列表 */
    @GET("ord/api/v0.1/my-deliver-order")
    Observable<OrderEntity> getMyDeliverOrders(@Query("orderNo") String orderNo,
                                        @Query("orderStatus") String orderStatus,
                                        @Query("deliverStatus") String deliverStatus,
                                        @Query("pageNum") int pageNum,
                                        @Query("totalNum") int totalNum);

    /* post提现申请单 */
    @FormUrlEncoded
    @POST("def/api/v0.1/account/form")
    Observable<WithdrawCashEntity> submitWithdrawCash(@Field("appChannel") String appChannel,
                                               @Field("appType") String appType,
                                               @Field("appAmount") String appAmount,
                                               @Field("isApprove") String isApprove,
                                               @Field("payPwd") String payPwd,
                                               @FieldMap Map<String, String> extra);

    /* get提现流水 */
    @GET("def/api/v0.1/accounts/cashlog")
    Observable<PayEntity> getCashLog(@Query("custNo") String custNo,
                                 @Query("pageNum") int pageNum,
                                 @Query("totalNum") int limit);

    /* get余额流水 */
    @GET("def/api/v0.1/accounts/balancelog")
    Observable<PayEntity> getBalanceLog(@Query("custNo") String custNo,
                                 @Query("pageNum") int pageNum,
                                 @Query("totalNum") int limit);

    /* get可支付账户列表 */
    @GET("def/api/v0.1/account/enable-payList")
    Observable<WalletEntity> getEnablePayList(@Query("orderNo") String orderNo,
                                       @Query("orderType") String orderType);

    /**
     * Posts to the ord order path, not to def like the other payment calls. The named fields are
     * added first and then each extra entry, so a key in extra that repeats orderNo, reqType or
     * payPwd is sent twice rather than replacing the earlier value.
     */
    @FormUrlEncoded
    @POST("ord/api/v0.1/order")
    Observable<PayEntity> payOrder(@Field("orderNo") String orderNo,
                            @Field("reqType") String reqType,
                            @Field("payPwd") String payPwd,
                            @FieldMap Map<String, String> extra);

    /**
     * Sends checkFlag and payPwd as two form fields. The request has the same shape whatever
     * checkFlag holds, so what it does rests on the value the caller passes.
     */
    @FormUrlEncoded
    @POST("def/api/v0.1/paycode")
    Observable<PayEntity> checkPayCode(@Field("checkFlag") String checkFlag,
                                @Field("payPwd") String payPwd);

    /* get消息列表 */
    @GET("pub/api/v0.1/group-msg")
    Observable<MessageEntity> getGroupMessages(@Query("sendType") String sendType,
                                        @Query("msgType") String msgType,
                                        @Query("pageNum") int pageNum,
                                        @Query("totalNum") int totalNum);

    /**
     * All five values, including payAmount, are Strings posted as form fields, and any null among
     * them is omitted. The result is parsed as PayEntity, like payOrder and checkPayCode.
     */
    @FormUrlEncoded
    @POST("def/api/v0.1/account/balance")
    Observable<PayEntity> payBalance(@Field("reqType") String reqType,
                              @Field("transactionChannel") String transactionChannel,
                              @Field("payAmount") String payAmount,
                              @Field("orgCode") String orgCode,
                              @Field("operNo") String operNo);

    /**
     * The Java parameter payPwd is sent as newPayPwd together with verifyCode, and the response is
     * parsed as AccountEntity rather than PayEntity.
     */
    @FormUrlEncoded
    @POST("def/api/v0.1/paycode-reset")
    Observable<AccountEntity> resetPayCode(@Field("verifyCode") String verifyCode,
                                    @Field("newPayPwd") String payPwd);

    /**
     * Single imgType query on the pub path; a null imgType sends the request with no query string.
     */
    @GET("pub/api/v0.1/app-img")
    Observable<ImageEntity> getAppImage(@Query("imgType") String imgType);

    /**
     * Looks up one value by paraCode; the response is parsed into AccountEntity, so its fields
     * must be read from that type.
     */
    @GET("pub/api/v0.1/paras")
    Observable<AccountEntity> getParameter(@Query("paraCode") String paraCode);

    /**
     * infoType fills the {infoType} segment after Retrofit URL-encodes it; a null value fails the
     * request rather than producing an empty segment.
     */
    @GET("pub/api/v0.1/infos/{infoType}")
    Observable<InformationEntity> getInformation(@Path("infoType") String infoType);

}

package com.selmenix.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.selmenix.data.api.*;
import com.selmenix.data.entity.mapper.*;
import com.selmenix.data.net.RetrofitClient;
import com.selmenix.domain.Account;
import com.selmenix.domain.event.EventManager;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;

/**
 * Each repository call goes out as the request of its own purpose, and the server's error answers
 * reach the caller. A recording server on a loopback port stands for the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryEndpointTest {

    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> errors = new ArrayList<>();
    private volatile int status = 200;
    private volatile String reply = "{\"ret\":200,\"msg\":\"ok\"}";
    private HttpServer server;
    private String previous;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", ex -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            }
            String query = ex.getRequestURI().getRawQuery();
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(1)
                    + (query == null ? "" : "?" + URLDecoder.decode(query, "UTF-8"))
                    + " " + URLDecoder.decode(body.toString("UTF-8"), "UTF-8"));
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        server.start();
        previous = System.getProperty(RetrofitClient.SERVER_PROPERTY);
        System.setProperty(RetrofitClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        EventBus.getDefault().register(this);
    }

    @After
    public void stopServer() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
        if (previous == null) System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        else System.setProperty(RetrofitClient.SERVER_PROPERTY, previous);
    }

    @Subscribe
    public void onError(EventManager.error event) {
        errors.add(event.error);
    }

    private String call(Observable<?> observable) {
        requests.clear();
        observable.toBlocking().first();
        assertEquals(1, requests.size());
        return requests.get(0);
    }

    private static void sent(String expected, String request) {
        assertTrue(request + " should start with " + expected, request.startsWith(expected));
    }

    @Test
    public void eachRepositoryCallReachesTheEndpointOfItsPurpose() {
        Context c = RuntimeEnvironment.getApplication();
        AccountRepositoryImpl account = new AccountRepositoryImpl(new AccountApiProvider(c), new AccountEntityDataMapper());
        OrderRepositoryImpl order = new OrderRepositoryImpl(new OrderApiProvider(c), new OrderEntityDataMapper(),
                new EvaluatorEntityDataMapper(), new DeliverOrderEntityDataMapper());
        PayRepositoryImpl pay = new PayRepositoryImpl(new PayApiProvider(c), new PayEntityDataMapper());
        StationRepositoryImpl station = new StationRepositoryImpl(new StationApiProvider(c), new StationEntityDataMapper());
        CarDataRepository car = new CarDataRepository(new CarServiceFactory(c), new CarEntityDataMapper());

        sent("POST cst/api/v0.1/register accRegistChannel=01&password=pw&mobile=13900000001&verifyCode=123456",
                call(account.register("01", "pw", "13900000001", "123456", "")));
        sent("POST cst/api/v0.1/login loginChannel=01&ipAddress=127.0.0.1&mobile=13900000001&password=pw",
                call(account.login("01", "127.0.0.1", "13900000001", "pw", "")));
        sent("POST cst/api/v0.1/rpassword verifyCode=123456&password=new&mobile=1390", call(account.forget("123456", "new", "13900000001")));
        sent("POST cst/api/v0.1/password oldPassword=a&newPassword=b", call(account.modifyPassword("a", "b")));
        sent("POST cst/api/v0.1/custinfo sex=01&custNickname=小明", call(account.custInfo("01", "小明")));
        sent("POST cst/api/v0.1/custinfo?invitationCode=INV1", call(account.upLoadInvitationCode("INV1")));
        sent("GET cst/api/v0.1/custinfo", call(account.accountInfo()));
        sent("GET cst/api/v0.1/cert", call(account.cert()));
        sent("POST def/api/v0.1/paycode-reset verifyCode=1&newPayPwd=2", call(account.forgetPayPassword("1", "2")));
        sent("GET pub/api/v0.1/paras?paraCode=P", call(account.paras("P")));
        sent("POST cst/api/v0.1/smsverify mobile=13900000001&verifyCode=9", call(new VerifyRepositoryImpl(
                new ReportServiceFactory(c), new VerifyEntityDataMapper()).verificationVerify("13900000001", "9")));

        String cancel = call(order.orderCancel("O1"));
        assertEquals("POST ord/api/v0.1/order-cancel orderNo=O1", cancel);
        String charge = call(order.submitChargeOrder("01", "G7", "", "5"));
        sent("POST ord/api/v0.1/charge-order applyMode=01&equipId=G7&tariffType=&planChargeAmt=5", charge);
        assertFalse(charge.contains("qrCode"));
        sent("GET ord/api/v0.1/receive-order?orderNo=O2", call(order.receiveOrder("O2")));
        sent("GET ord/api/v0.2/charge_order_dtl?orderNo=O3", call(order.chargeOrderDtl("O3")));
        sent("GET ord/api/v0.1/arrive-confirm?orderNo=O4", call(order.deliverArriveConfirm("O4")));
        sent("GET ord/api/v0.1/send-confirm?orderNo=O5", call(order.deliverSendConfirm("O5")));
        sent("GET ord/api/v0.1/deliver-order-dtl?orderNo=O6", call(order.deliverOderDtl("O6")));
        sent("GET ord/api/v0.1/orders?pageNum=1&totalNum=10", call(order.orders(null, null, null, 1, 10)));
        sent("POST ord/api/v0.1/order-eva orderNo=O8&evaUserType=02&evaScore=5&evaRemark=好&orderEvaItemList=",
                call(order.evaluatorOrder("O8", "02", "5", "好", null)));

        sent("POST def/api/v0.1/account/balance reqType=01&transactionChannel=02&payAmount=10", call(pay.balance("01", "02", "10", "", "")));
        sent("POST def/api/v0.1/paycode checkFlag=1&payPwd=x", call(pay.payCode("1", "x")));
        sent("GET def/api/v0.1/acclog?pageNum=1&totalNum=20", call(pay.acclog(1, 20)));
        sent("GET def/api/v0.1/accounts/cashlog", call(pay.cashlog("C1", 1, 20)));
        sent("POST mfwn/api/v0.1/safe-record taskNo=&safeStatus=", call(new SafeRepositoryImpl(
                new SafeApiProvider(c), new SafeEntityDataMapper()).safeRecord("", "")));
        sent("GET ast/api/v0.1/rental-stations?city=杭州", call(station.near("杭州", "120", "30")));
        sent("GET ast/api/v0.1/charging-station/guns?stationId=S1", call(station.stationDetails("S1", null)));
        sent("GET ast/api/v0.1/guns/qrcode?qrCode=Q1", call(station.gunsQRCode("Q1")));
        sent("GET ord/api/v0.1/order-car-position?equipId=E1", call(car.carPosition("E1")));
        sent("GET mfwn/api/v0.1/cust-rent-info", call(car.getMyCar()));
        sent("GET ast/api/v0.1/log-models", call(car.logCarModel("C", "01", "03", "杭州")));
        sent("GET ord/api/v0.1/order-charge-setbacks?orderNo=O9", call(new ChargeDataRepository(
                new ChargeServiceFactory(c), new ChargeEntityDataMapper()).chargeSetbacks("O9")));
        sent("POST mfwn/api/v0.1/cancels-charge-task taskNo=RW1&cancelRemark=不需要了", call(new ChargeTaskRepositoryImpl(
                new ChargeTaskServiceFactory(c), new ChargeTaskEntityDataMapper()).cancelChargeTask("RW1", "不需要了")));
        sent("GET pub/api/v0.1/citys?cityName=杭州", call(new CityRepositoryImpl(
                new CityServiceFactory(c), new CityEntityDataMapper()).citiesInfo("杭州")));
        sent("DELETE cst/api/v0.1/pref?prefType=03&relaId=L1", call(new CommonLineRepositoryImpl(
                new LineApiProvider(c), new CommonLineDataMapper()).deleteCommonLines("03", "L1")));
        sent("GET bil/api/v0.1/rent-pricing?prodBusiType=01", call(new CostRepositoryImpl(
                new CostApiProvider(c), new CostEntityDataMapper()).rentPricing("01", "02", "杭州", "S1", "M1")));
        sent("GET pub/api/v0.1/app-img?imgType=0101", call(new ImageRepositoryImpl(
                new ImageApiProvider(c), new ImageEntityDataMapper()).appImg("0101")));
        sent("GET pub/api/v0.1/infos/0403", call(new InformationRepositoryImpl(
                new InformationApiProvider(c), new InformationEntityDataMapper()).userAgreement("0403")));
        sent("GET pub/api/v0.1/group-msg?sendType=02", call(new MessageRepositoryImpl(
                new MessageApiProvider(c), new MessageEntityDataMapper()).homeMessage("02", "1", 1, 1)));
        sent("GET def/api/v0.1/account/enable-payList?orderNo=O1&orderType=02", call(new WalletRepositoryImpl(
                new WalletServiceFactory(c), new WalletEntityDataMapper()).enablePayList("O1", "02")));
        sent("POST def/api/v0.1/account/form appChannel=01&appType=02&appAmount=100", call(new WithdrawCashDataRepository(
                new WithdrawServiceFactory(c), new WithdrawCashEntityDataMapper()).withdrawCash("01", "02", "100", "1", "pw", null)));
        sent("GET bil/api/v0.1/log-pricing-estimate?prodModeId=03", call(new BillDataRepository(
                new BillServiceFactory(c), new BillEntityDataMapper()).logPricingEstimate("03", "杭州", "M1", "12", null)));
    }

    @Test
    public void errorAnswersReachTheCaller() {
        AccountRepositoryImpl account = new AccountRepositoryImpl(
                new AccountApiProvider(RuntimeEnvironment.getApplication()), new AccountEntityDataMapper());

        reply = "{\"ret\":1001,\"msg\":\"密码错误\"}";
        Account refused = account.login("01", "127.0.0.1", "13900000001", "bad", "").toBlocking().first();
        assertEquals(1001, refused.getRet());
        assertEquals("密码错误", refused.getMsg());
        assertTrue(errors.isEmpty());

        status = 500;
        reply = "{\"ret\":500,\"msg\":\"服务器内部错误\"}";
        try {
            account.accountInfo().toBlocking().first();
            fail("an HTTP 500 answer must end the call with an error");
        } catch (RuntimeException expected) {
            assertEquals(Collections.singletonList(reply), errors);
        }
    }
}

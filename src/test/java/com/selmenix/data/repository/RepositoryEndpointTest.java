/*
 * Before each test, starts a JDK HttpServer on a free loopback port and points RetrofitClient at
 * it through its system property. Every request is logged as one line: method, path without the
 * leading slash, the decoded query, then the decoded body. Tests call a repository method, block
 * for its result and check the start of that line. The status and reply fields let a test change
 * what the server answers. Error events from EventBus are collected. After each test, the property
 * is restored and the server stopped.
 */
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

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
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

    /**
     * Synchronised because the server's handler thread adds entries while the test thread clears
     * and reads them.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> errors = new ArrayList<>();
    /**
     * Both status and reply are volatile because the test thread writes them and the handler
     * thread reads them.
     */
    private volatile int status = 200;
    private volatile String reply = "{\"ret\":200,\"msg\":\"ok\"}";
    private HttpServer server;
    private String previous;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", ex -> {
            String query = ex.getRequestURI().getRawQuery();
            // Decoding makes values like 好 readable but keeps the & separators. For example, an
            // order cancel is logged as "POST ord/api/v0.1/order-cancel orderNo=O1". A GET line
            // ends with a space followed by its empty body.
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(1)
                    + (query == null ? "" : "?" + URLDecoder.decode(query, "UTF-8")) + " "
                    + URLDecoder.decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            // Sends the exact byte length, so the client reads a fixed-length body.
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        server.start();
        // Keeps any earlier server address so stopServer can put it back.
        previous = System.getProperty(RetrofitClient.SERVER_PROPERTY);
        // Set before any repository in the test is built, with the actual port the server bound.
        System.setProperty(RetrofitClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        EventBus.getDefault().register(this);
    }

    @After
    public void stopServer() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
        // If no address was set before, the property is cleared instead of being left pointing at
        // a stopped server.
        if (previous == null) System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        else System.setProperty(RetrofitClient.SERVER_PROPERTY, previous);
    }

    @Subscribe
    public void onError(EventManager.error event) {
        errors.add(event.error);
    }

    /**
     * Clears the log, waits for the first emission and insists on exactly one request. A retry or
     * an extra call fails the check.
     */
    private String call(Observable<?> observable) {
        requests.clear();
        observable.toBlocking().first();
        assertEquals(1, requests.size());
        return requests.get(0);
    }

    /**
     * A prefix match lets fields after the checked ones vary. The full request line serves as the
     * failure message.
     */
    private static void sent(String expected, String request) {
        assertTrue(request, request.startsWith(expected));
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

        sent("POST cst/api/v0.1/login loginChannel=01&ipAddress=ip&mobile=139&password=pw",
                call(account.login("01", "ip", "139", "pw", "")));
        sent("POST cst/api/v0.1/rpassword verifyCode=1&password=new&mobile=139", call(account.forget("1", "new", "139")));
        sent("POST cst/api/v0.1/custinfo?invitationCode=INV", call(account.upLoadInvitationCode("INV")));
        sent("POST cst/api/v0.1/smsverify mobile=139&verifyCode=9", call(new VerifyRepositoryImpl(
                new ReportServiceFactory(c), new VerifyEntityDataMapper()).verificationVerify("139", "9")));
        // Exact equality here, so the cancel request must carry nothing besides orderNo.
        assertEquals("POST ord/api/v0.1/order-cancel orderNo=O1", call(order.orderCancel("O1")));
        String charge = call(order.submitChargeOrder("01", "G7", "", "5"));
        sent("POST ord/api/v0.1/charge-order applyMode=01&equipId=G7&tariffType=&planChargeAmt=5", charge);
        // The charge order must go out by equipId alone, with no qrCode field.
        assertFalse(charge.contains("qrCode"));
        sent("GET ord/api/v0.1/receive-order?orderNo=O2", call(order.receiveOrder("O2")));
        sent("GET ord/api/v0.1/arrive-confirm?orderNo=O4", call(order.deliverArriveConfirm("O4")));
        // A null item list is sent as an empty orderEvaItemList value.
        sent("POST ord/api/v0.1/order-eva orderNo=O5&evaUserType=02&evaScore=5&evaRemark=好&orderEvaItemList=",
                call(order.evaluatorOrder("O5", "02", "5", "好", null)));
        sent("POST def/api/v0.1/account/balance reqType=01&transactionChannel=02", call(pay.balance("01", "02", "1", "", "")));
        // The null second argument adds nothing to the query beyond stationId.
        sent("GET ast/api/v0.1/charging-station/guns?stationId=S1", call(station.stationDetails("S1", null)));
        sent("GET ast/api/v0.1/guns/qrcode?qrCode=Q1", call(station.gunsQRCode("Q1")));
        sent("GET ord/api/v0.1/order-car-position?equipId=E1", call(car.carPosition("E1")));
        sent("POST mfwn/api/v0.1/cancels-charge-task taskNo=RW1&cancelRemark=R", call(new ChargeTaskRepositoryImpl(
                new ChargeTaskServiceFactory(c), new ChargeTaskEntityDataMapper()).cancelChargeTask("RW1", "R")));
    }

    @Test
    public void errorAnswersReachTheCaller() {
        AccountRepositoryImpl account = new AccountRepositoryImpl(
                new AccountApiProvider(RuntimeEnvironment.getApplication()), new AccountEntityDataMapper());

        // An HTTP 200 answer with ret 1001 counts as a normal result, so its code and message
        // reach the caller and no error event is posted.
        reply = "{\"ret\":1001,\"msg\":\"密码错误\"}";
        Account refused = account.login("01", "127.0.0.1", "13900000001", "bad", "").toBlocking().first();
        assertEquals(1001, refused.getRet());
        assertEquals("密码错误", refused.getMsg());
        assertTrue(errors.isEmpty());

        // An HTTP 500 ends the observable with an error, which toBlocking rethrows as a
        // RuntimeException. The error event carries the raw reply body.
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

/*
 * Drives the charging screens from the main screen's home grid and the screens they open, then
 * checks both the screens and the server records read through TestBackend. A scanned or typed gun
 * number leads to the preview screen. Placing an order opens payment or charging, depending on the
 * gun. Charging progress is polled on an RxJava computation scheduler that the C4 test replaces
 * with a TestScheduler, and tearDown resets the hooks afterwards. Setup that no screen here
 * performs, such as renting a car, setting a pay password or creating charge requests, goes
 * straight to the server through call or TestBackend, using the current access token. The other
 * private helpers find views by their exact text, tap grid tiles, click list rows and bring kept
 * screens back.
 */
package com.selmenix.electriccars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmenix.data.net.TokenAuthenticator;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.util2.Encryptor;
import com.selmenix.electriccars.view.activity.ChargingAct;
import com.selmenix.electriccars.view.activity.InitiativeChargeAct;
import com.selmenix.electriccars.view.activity.InitiativeChargeDetailsAct;
import com.selmenix.electriccars.view.activity.MainAct;
import com.selmenix.electriccars.view.activity.OrderDetailsAct;
import com.selmenix.electriccars.view.activity.PayOrderAct;
import com.selmenix.electriccars.view.activity.PreviewChargeOrderAct;
import com.selmenix.electriccars.view.activity.ScanAct;
import com.selmenix.electriccars.view.widget.WaveLoadingView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import backend.TestBackend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/**
 * Charging jobs from the main screen against the backend replacement: C1 scan a gun's code, C2
 * type its number, C3 place a charge order, C4 charge and stop, C5 a charge order's details, C6 my
 * car, C8 my mobile-charging requests, C9 one request (cancel, call the driver). C7, the request
 * form with its map pick, is tested with the map-picking stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp") // a phone's screen: home's grid shows all four tiles
public class ChargingJobsTest {

    /**
     * The same address is sent with every charge request and then expected in the list rows.
     */
    private static final String ADDRESS = "北京市朝阳区建国路88号";

    @Before
    public void setUp() {
        // Clears the state left by the previous test before the camera permission is granted.
        Screens.reset();
        // the user has allowed the camera, so 扫码充电 opens the scanner at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Both the scanned text and the scheduler hooks are global, so they are cleared after each
        // test.
        System.clearProperty(QRCodeView.TEXT_PROPERTY);
        RxJavaHooks.reset();
    }

    @Test
    public void c1ScannedCodeOpensThePreviewOfThatGunAndAnUnknownCodeShowsTheMessage() {
        MainAct main = Screens.main();
        // The scanner reports the text held in this system property as the scanned code; this one
        // is unknown to the server.
        System.setProperty(QRCodeView.TEXT_PROPERTY, "XX0000000");
        openScan(main);
        Screens.waitUntil(() -> "未找到该充电枪，请核对编号".equals(ShadowToast.getTextOfLatestToast()));
        // The unknown code opens no screen.
        assertNull(Screens.started());

        System.setProperty(QRCodeView.TEXT_PROPERTY, "BJ0101001");
        openScan(main);
        Screens.waitUntil(() -> Screens.started() != null);
        Parcel parcel = Parcel.obtain(); // the system marshals the intent: the station with its guns
        // Writing the intent into a Parcel fails if any extra cannot be marshalled.
        Screens.started().writeToParcel(parcel, 0);
        parcel.recycle();
        PreviewChargeOrderAct preview = Screens.next(PreviewChargeOrderAct.class);
        // Checks the preview's title, gun number and gun type for the scanned gun.
        assertEquals(Arrays.asList("1号直流枪", "10101", "快充"),
                Arrays.asList(text(preview, R.id.titleTv), text(preview, R.id.noTv), text(preview, R.id.gunTypeTv)));
    }

    @Test
    public void c2TypedGunNumberOpensThePreviewAndAnEmptyNumberIsRefused() {
        ScanAct scan = openScan(Screens.main());
        Screens.clickText(scan.getWindow().getDecorView(), "输入编号");
        // OK is pressed with the number field still empty.
        scan.findViewById(R.id.okBtn).performClick();
        assertEquals("请输入充电枪编号", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog closes again
        assertNull(Screens.started());
        // Rebuilt on the number page, as after turning the phone, back returns to the scanner.
        ActivityController<ScanAct> turned = Robolectric.buildActivity(ScanAct.class, scan.getIntent()).setup();
        Screens.clickText(turned.get().getWindow().getDecorView(), "输入编号");
        turned.recreate();
        turned.get().onBackPressed();
        assertFalse(turned.get().isFinishing());

        // Typing continues on the original scanner; the rebuilt copy only checked the back
        // behaviour.
        Screens.type(scan, R.id.equipEdit, "BJ0102002");
        scan.findViewById(R.id.okBtn).performClick();
        Screens.waitUntil(() -> Screens.started() != null);
        PreviewChargeOrderAct preview = Screens.next(PreviewChargeOrderAct.class);
        assertEquals(Arrays.asList("2号交流枪", "10202", "慢充"),
                Arrays.asList(text(preview, R.id.titleTv), text(preview, R.id.noTv), text(preview, R.id.gunTypeTv)));
        Screens.type(preview, R.id.moneyEdit, "100"); // an amount typed over the first preset marks its own preset
        // Runs the main-thread work queued within the next 100 ms before the preset mark is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        // The label's parent is the preset's row, which also holds that row's check icon.
        View hundred = (View) Screens.find(preview.findViewById(R.id.recyclerView), "100元").getParent();
        assertTrue(hundred.findViewById(R.id.checkIv).isShown());
    }

    @Test
    public void c3OrderAtAPaidGunOpensPaymentWithTheAmountAndAtAFreeGunOpensCharging() {
        placeOrder(Screens.newAccount(), "BJ0101001");
        PayOrderAct pay = Screens.next(PayOrderAct.class);
        // The payment screen gets the order as a parcelable extra, and its order number is used to
        // look up the server record.
        OrderModel order = Navigator.getParcelableExtra(pay);
        Screens.waitUntil(() -> "30.00".contentEquals(((TextView) pay.findViewById(R.id.payMoneyTv)).getText()));
        assertEquals("02", server("orderStatus", order.getOrderNo()));
        // The order was placed with the preview's preset amount, which the server stores as 30.00.
        assertEquals("30.00", server("planChargeAmt", order.getOrderNo()));

        Screens.restartApp(); // another user, on a fresh app start
        placeOrder(Screens.newAccount(), "HZ0101002");
        // At this gun the order goes straight to the charging screen, with no payment screen in
        // between.
        ChargingAct charging = Screens.next(ChargingAct.class);
        order = Navigator.getParcelableExtra(charging);
        assertEquals("02", order.getOrderType());
        assertStartPrompt(charging);
        assertEquals("03", server("orderStatus", order.getOrderNo()));
        assertEquals("01", server("chargeStatus", order.getOrderNo()));
    }

    @Test
    public void c4ChargingStartsShowsThePolledProgressStopsAndOpensTheChargeDetails() {
        placeOrder(Screens.newAccount(), "HZ0101001");
        ChargingAct charging = Screens.next(ChargingAct.class);
        String orderNo = Navigator.<OrderModel>getParcelableExtra(charging).getOrderNo();
        // the screen polls every 15 s: a test clock stands in for the waiting
        TestScheduler clock = new TestScheduler();
        // With the test clock as the computation scheduler, the screen's 15-second polls run only
        // when the clock is triggered or advanced.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        // IO work runs at once on the calling thread, so each poll's server call finishes inside
        // triggerActions.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());

        charging.findViewById(R.id.rippleOn).performClick();
        // The start is confirmed by a poll, so the clock's due actions are run on every check
        // until the stop button shows.
        poll(clock, () -> charging.findViewById(R.id.rippleOff).getVisibility() == View.VISIBLE);
        assertEquals("02", server("chargeStatus", orderNo));
        int level = (Integer) field(charging.findViewById(R.id.waveLoadingView), "progressValue");
        // The wave's level is read from its private field; after the start it must be between 20
        // and 29.
        assertTrue("level " + level, level >= 20 && level < 30);
        assertTrue(centerTitle(charging).matches("2\\d%"));

        charging.findViewById(R.id.rippleOff).performClick();
        // After the stop tap the screen shows the waiting text, while the server already stores
        // status 03.
        Screens.waitUntil(() -> "等待中...".contentEquals(((TextView) charging.findViewById(R.id.endChargeTv)).getText()));
        assertEquals("03", server("chargeStatus", orderNo));
        // Moving the clock 15 seconds makes the next poll due, and that poll sees the stopped
        // charge.
        clock.advanceTimeBy(15, TimeUnit.SECONDS);
        poll(clock, () -> charging.findViewById(R.id.chargeDetailsTv).getVisibility() == View.VISIBLE);
        assertEquals("充电完成", centerTitle(charging));

        charging.findViewById(R.id.chargeDetailsTv).performClick();
        OrderDetailsAct details = Screens.next(OrderDetailsAct.class);
        Screens.waitUntil(() -> orderNo.contentEquals(((TextView) details.findViewById(R.id.orderNoTv)).getText()));
        assertEquals("未来科技城免费体验站1号交流枪", text(details, R.id.gunTv));
        // For this order the details screen hides the next button.
        assertEquals(View.GONE, details.findViewById(R.id.nextBtn).getVisibility());
    }

    @Test
    public void c5ChargeOrderDetailsLeadToPaymentAndAfterPayingToCharging() throws IOException {
        String mobile = Screens.newMobile();
        placeOrder(Screens.registerAndLogin(mobile, "123456"), "BJ0101002");
        // The order at this gun goes to payment first; the user leaves it unpaid and comes back to
        // it later.
        String orderNo = Navigator.<OrderModel>getParcelableExtra(Screens.next(PayOrderAct.class)).getOrderNo();
        // the user pays later, from the order's details, with a balance and a pay password
        TestBackend.giveBalance(Screens.server(), mobile, "100.00");
        // Sets the pay password on the server for the account just logged in, encrypted as the app
        // sends it.
        call("POST", "def/api/v0.1/paycode", "checkFlag", "1", "payPwd", Encryptor.encrypt("654321"));

        MainAct main = Screens.backToMain();
        Screens.tab(main, "订单");
        Screens.waitUntil(() -> Screens.texts(main.getWindow().getDecorView()).contains("订单号：" + orderNo));
        // The order row is found by its order number text, and the click goes to the nearest
        // ancestor that takes clicks.
        clickRow(main.getWindow().getDecorView(), "订单号：" + orderNo);
        OrderDetailsAct details = Screens.next(OrderDetailsAct.class);
        Screens.waitUntil(() -> details.findViewById(R.id.nextBtn).getVisibility() == View.VISIBLE);
        assertEquals("望京SOHO充电站2号直流枪", text(details, R.id.gunTv));
        assertEquals(orderNo, text(details, R.id.orderNoTv));

        details.findViewById(R.id.nextBtn).performClick();
        PayOrderAct pay = Screens.next(PayOrderAct.class);
        // The order handed to payment from the details screen carries charge status 01.
        assertEquals("01", Navigator.<OrderModel>getParcelableExtra(pay).getChargeStatus());
        Screens.waitUntil(() -> "30.00".contentEquals(((TextView) pay.findViewById(R.id.payMoneyTv)).getText()));
        pay.findViewById(R.id.submitBtn).performClick();
        AlertDialog password = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.payPassWordEdit)).setText("654321");
        // Confirms the password dialog; after paying from the balance the charging screen opens.
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitUntil(() -> Screens.started() != null);
        ChargingAct charging = Screens.next(ChargingAct.class);
        assertStartPrompt(charging);
        assertEquals("03", server("orderStatus", orderNo));
    }

    @Test
    public void c6MyCarShowsTheMessageWithoutARentalAndHandsOnTheRentedCar() throws IOException {
        MainAct main = Screens.newAccount();
        tile(main, "我的车辆");
        // With no rental, the tile shows a toast and opens no screen.
        Screens.waitUntil(() -> "您当前没有租用中的车辆".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Screens.started());

        // Once a car is rented, the same tile opens the car screen with that car.
        String[] car = rentCar();
        tile(main, "我的车辆");
        Screens.waitUntil(() -> Screens.started() != null);
        CarModel model = Navigator.getParcelableExtra(Screens.next(InitiativeChargeAct.class));
        // The car handed to the screen must match the device number and plate the rental returned.
        assertEquals(car[0], model.getCustRentCarList().get(0).getEquipNo());
        assertEquals(car[1], model.getCustRentCarList().get(0).getLicenseNo());
    }

    @Test
    public void c8MyRequestsListsBothRequestsWithTheCarsPlate() throws IOException {
        String mobile = Screens.newMobile();
        MainAct main = Screens.registerAndLogin(mobile, "123456");
        String[] car = rentCar();
        String done = request(mobile, car[0]);
        // The first request is shifted by 2 × 3600 = 7200 seconds, after which the list shows it
        // as 已完成.
        TestBackend.shiftTask(Screens.server(), done, 2 * 3600);
        String waiting = request(mobile, car[0]);

        tile(main, "我的车辆");
        // The car screen is kept as a controller, so its list can be read after other screens
        // open.
        View list = opened(InitiativeChargeAct.class).get().getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(list).contains("任务单号:" + done));
        List<String> rows = Screens.texts(list);
        // Each row's texts come in view order: the task number, then its status, plate and
        // address. subList(first + 1, first + 4) takes those three.
        int first = rows.indexOf("任务单号:" + waiting), second = rows.indexOf("任务单号:" + done);
        // The newer request, still 待派车, appears in the list alongside the finished one.
        assertEquals(Arrays.asList("待派车", "充电对象:" + car[1], "地址:" + ADDRESS), rows.subList(first + 1, first + 4));
        assertEquals(Arrays.asList("已完成", "充电对象:" + car[1], "地址:" + ADDRESS), rows.subList(second + 1, second + 4));
    }

    @Test
    public void c9RequestIsCancelledWhileWaitingAndTheSentVansDriverIsCalled() throws IOException {
        String mobile = Screens.newMobile();
        MainAct main = Screens.registerAndLogin(mobile, "123456");
        String[] car = rentCar();
        String cancelled = request(mobile, car[0]);
        tile(main, "我的车辆");
        ActivityController<InitiativeChargeAct> list = opened(InitiativeChargeAct.class);
        View rows = list.get().getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(rows).contains("任务单号:" + cancelled));

        clickRow(rows, "任务单号:" + cancelled);
        InitiativeChargeDetailsAct details = Screens.next(InitiativeChargeDetailsAct.class);
        assertTrue(Screens.texts(details.getWindow().getDecorView()).containsAll(Arrays.asList("待派车", "充电对象:" + car[1])));
        Screens.clickText(details.getWindow().getDecorView(), "取消");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A cancel with no reason is refused and the dialog stays open, so the same dialog is
        // filled in and confirmed again.
        assertEquals("请填写原因", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.cancelEdit)).setText("行程有变");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitUntil(details::isFinishing);
        // The server now stores status 05 and the typed reason on the task.
        assertEquals("05", TestBackend.taskField(Screens.server(), cancelled, "trolleyStatus"));
        assertEquals("行程有变", TestBackend.taskField(Screens.server(), cancelled, "cancelRemark"));
        // Brings the kept list back to the front so it reloads and shows the cancelled task.
        backTo(list);
        Screens.waitUntil(() -> Screens.texts(rows).contains("已取消"));

        String sent = request(mobile, car[0]);
        // Shifting this request by 120 seconds makes the list show it as 已派车, with the van's
        // driver.
        TestBackend.shiftTask(Screens.server(), sent, 120);
        backTo(list);
        Screens.waitUntil(() -> Screens.texts(rows).contains("任务单号:" + sent));
        clickRow(rows, "任务单号:" + sent);
        InitiativeChargeDetailsAct sentDetails = Screens.next(InitiativeChargeDetailsAct.class);
        List<String> shown = Screens.texts(sentDetails.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("已派车", "司机姓名: 王建国", "移动补电车:京C·G5011")));
        // A sent request no longer offers 取消.
        assertFalse(shown.contains("取消"));
        Screens.clickText(sentDetails.getWindow().getDecorView(), "13800000011");
        Intent dial = Screens.started();
        // Clicking the driver's number starts a direct call to it as a tel: URI.
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13800000011", dial.getDataString());
    }

    // ---- helpers ----

    private static String text(Activity activity, int id) {
        // Returns a String, unlike the CharSequence helper in the account tests, so results can be
        // put in lists and compared with equals.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String server(String key, String orderNo) {
        // Reads one field of the order's server record; the key comes first, the order number
        // second.
        return TestBackend.orderField(Screens.server(), orderNo, key);
    }

    /** Home's 扫码充电 tile: the scanner. */
    private static ScanAct openScan(MainAct main) {
        tile(main, "扫码充电");
        // The tile click starts the scanner through an intent, so the test waits for one before
        // taking the screen.
        Screens.waitUntil(() -> Screens.started() != null);
        return Screens.next(ScanAct.class);
    }

    /** 扫码充电 → 输入编号 → the gun's number → 确定 → 开始充电 with the preset amount. */
    private static void placeOrder(MainAct main, String gun) {
        ScanAct scan = openScan(main);
        Screens.clickText(scan.getWindow().getDecorView(), "输入编号");
        Screens.type(scan, R.id.equipEdit, gun);
        scan.findViewById(R.id.okBtn).performClick();
        Screens.waitUntil(() -> Screens.started() != null);
        PreviewChargeOrderAct preview = Screens.next(PreviewChargeOrderAct.class);
        // Submits with the preset amount left as it is. The next screen depends on the gun:
        // payment or charging.
        preview.findViewById(R.id.submitBtn).performClick();
        Screens.waitUntil(() -> Screens.started() != null);
    }

    /** The charging screen asks to connect the gun and start (order not yet charging). */
    private static void assertStartPrompt(ChargingAct charging) {
        assertEquals(View.VISIBLE, charging.findViewById(R.id.rippleOn).getVisibility());
        assertEquals(View.GONE, charging.findViewById(R.id.rippleOff).getVisibility());
        assertEquals("等待充电", centerTitle(charging));
    }

    private static String centerTitle(ChargingAct charging) {
        // centerTitle is a private field of WaveLoadingView, read because it is drawn and not
        // shown as a text view.
        return (String) field(charging.findViewById(R.id.waveLoadingView), "centerTitle");
    }

    private static Object field(View view, String name) {
        try {
            // Looks the field up on WaveLoadingView itself. A renamed or missing field ends the
            // test with an IllegalStateException.
            Field field = WaveLoadingView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the polling clock's due ticks run until the condition holds. */
    private static void poll(TestScheduler clock, Callable<Boolean> condition) {
        Screens.waitUntil(() -> {
            // Runs every clock action that is already due before each check, without moving the
            // clock.
            clock.triggerActions();
            return condition.call();
        });
    }

    /** Taps the home grid's tile with the title (the grid takes taps as touch events). */
    private static void tile(MainAct main, String title) {
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // Takes the first text view in the grid with exactly this title and sends it touch events
        // through Screens.tap, since the grid takes taps only as touches.
        Screens.tap(find(grid, title, new ArrayList<>()).get(0));
    }

    /** Clicks the list row that shows the text. */
    private static void clickRow(View root, String text) {
        View row = find(root, text, new ArrayList<>()).get(0);
        // The matching text view usually has no listener itself, so the loop climbs to the first
        // ancestor that has one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Runs the click's queued work, such as starting the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<View> find(View view, String text, List<View> out) {
        // Matches only text views whose whole text equals the given text. Other views are skipped,
        // but their children are still searched.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            // Depth-first, in child order, so results follow the on-screen order of the views.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
        return out;
    }

    /** The screen that was started last, built and kept so that the user can come back to it. */
    private static <T extends Activity> ActivityController<T> opened(Class<T> type) {
        Screens.waitUntil(() -> Screens.started() != null);
        // Takes the intent the app started most recently and fails if it is for another activity
        // type.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built through a controller that the caller keeps, so its lifecycle can be
        // driven again by backTo.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The user comes back to the screen from one above it. */
    private static void backTo(ActivityController<?> screen) {
        // Replays the lifecycle of a screen that was stopped and is being shown again, so its
        // onRestart, onStart and onResume work runs.
        screen.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request for the car at ADDRESS, as the request form sends it after the map pick. */
    private static String request(String mobile, String equipNo) {
        // Every request carries the same address and the coordinates 39.908, 116.460.
        return TestBackend.chargeNeed(Screens.server(), mobile, equipNo, ADDRESS, "39.908", "116.460");
    }

    /**
     * Rents a free car for the logged-in account, as the rental screens would, and marks the
     * deposit paid; returns the car's device number and plate.
     */
    private static String[] rentCar() throws IOException {
        // Tries three stations times three models, nine combinations in all, and rents the first
        // one the server accepts with ret 200.
        for (String station : new String[] {"201", "202", "203"}) {
            for (String model : new String[] {"M01", "M02", "M03"}) {
                JsonObject order = call("POST", "ord/api/v0.1/rent-order", "qcRtId", station, "modelId", model, "rentNo", "1");
                if (order.get("ret").getAsInt() == 200) {
                    // Marks the rental order paid, then reads the first car in the account's rent
                    // info.
                    TestBackend.markPaid(Screens.server(), order.get("orderNo").getAsString());
                    JsonObject car = call("GET", "mfwn/api/v0.1/cust-rent-info").getAsJsonArray("custRentCarList")
                            .get(0).getAsJsonObject();
                    return new String[] {car.get("equipNo").getAsString(), car.get("licenseNo").getAsString()};
                }
            }
        }
        // Reached only when the server refused all nine combinations.
        throw new AssertionError("no free car to rent");
    }

    /** A request to the server as the logged-in app sends it. */
    private static JsonObject call(String method, String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        // The form holds name-value pairs: entry i is the name and entry i + 1 its value.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(Screens.server().url() + path)
                .header("Authorization", "Bearer " + TokenAuthenticator.accessToken)
                .method(method, "GET".equals(method) ? null : body.build()).build();
        // The response is closed after its body is parsed into a JSON object.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }
}

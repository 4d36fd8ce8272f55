/*
 * Drives the app through Robolectric as a shipper and a driver, checking both what the screens
 * show and what TestBackend reports from the server. Each test registers fresh mobiles, then
 * chains the helpers in order. placeOrder saves a route on the server and feeds it into the form
 * via openForm, openRoutes and action, then submit returns the order number. openOrders restarts
 * the app as the driver, and grab, details and act move that order through its statuses. find, row
 * and clickRow locate views and list rows by the text they show, waiting with Screens.waitUntil
 * wherever the app loads asynchronously.
 */
package com.selmenix.electriccars;

import static com.selmenix.electriccars.Maps.open;
import static com.selmenix.electriccars.Maps.pickOnMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.selmenix.electriccars.view.activity.CommonLinesAct;
import com.selmenix.electriccars.view.activity.DeliverOrderDetailsAct;
import com.selmenix.electriccars.view.activity.LogOrderAct;
import com.selmenix.electriccars.view.activity.LogisticsDeliveryAct;
import com.selmenix.electriccars.view.activity.MainAct;
import com.selmenix.electriccars.view.activity.MapAct;
import com.selmenix.electriccars.view.activity.MapLocationAct;
import com.selmenix.electriccars.view.activity.OrderDetailsAct;
import com.selmenix.electriccars.view.activity.OrderHistoryAct;
import com.selmenix.electriccars.view.activity.PayOrderAct;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * Delivery jobs L1 (ship goods: points picked on the map by searching places), L3-L7 (driver
 * grabs, lists and works an order; shipper follows, pays and watches it) and saved routes CL1,
 * with a shipper and a driver account logged in through the app. For L3-L7 the shipper's order
 * comes from the form fed by a saved route, saved on the server through TestBackend.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest {

    /**
     * Shared by every account registered here, so shipperDetails can log the shipper back in after
     * a driver session.
     */
    private static final String PASSWORD = "123456";

    /** 0.05 degrees north of the stand-in location's default fix (39.9087,116.3975): 5.56 km. */
    private static final double NEAR = 39.9587;

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from Screens' reset state; accounts are still
        // created per test via newMobile or newAccount.
        Screens.reset();
    }

    @Test
    public void shipperOrdersADeliveryWithPointsPickedOnTheMapEmptyFormRefused() {
        MainAct main = Screens.newAccount();
        LogisticsDeliveryAct form = openForm(main);
        // With nothing filled in, 立即下单 only raises the warning toast; the same form is then filled
        // in and submitted below.
        Screens.clickText(form.getWindow().getDecorView(), "立即下单");
        assertEquals("请填写完整的发货信息", ShadowToast.getTextOfLatestToast());

        // Each position text opens a MapLocationAct, and pickOnMap is given a search term and the
        // place to choose from its results.
        form.findViewById(R.id.tv_deliver_order_startPos).performClick();
        pickOnMap(open(MapLocationAct.class), "王府井", "王府井步行街");
        // The middle stop's text can only be tapped after the plus image has added it.
        form.findViewById(R.id.img_deliver_order_addMiddle).performClick();
        form.findViewById(R.id.tv_deliver_order_middlePos).performClick();
        pickOnMap(open(MapLocationAct.class), "天安门", "天安门广场");
        form.findViewById(R.id.tv_deliver_order_endPos).performClick();
        pickOnMap(open(MapLocationAct.class), "国贸", "国贸大厦");
        // Selects the van's row instead of the model the form starts with.
        Screens.tap(row(form, "电动厢式货车"));
        Screens.type(form, R.id.et_deliver_order_name, "李四");
        Screens.type(form, R.id.et_deliver_order_phone, "13800138000");
        Screens.type(form, R.id.et_deliver_order_remark, "家具两件，轻放");
        // the van's price for 1.2 x the route's 6.6 km and one stop
        TextView cost = form.findViewById(R.id.tv_deliver_order_cost);
        // The cost is recomputed asynchronously, so this polls; contentEquals compares the
        // CharSequence from getText without converting it first.
        Screens.waitUntil(() -> "￥80.21".contentEquals(cost.getText()));

        String orderNo = submit(main, form);
        // After submitting, the form finishes and the main pager sits on its third page, the one
        // submit read the order number from.
        assertTrue(form.isFinishing());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.main_pager)).getCurrentItem());
        // The server keeps the three picked points in sort order, each as sort number, address and
        // lat,lon.
        assertEquals(Arrays.asList("1 东城区王府井大街 39.9149,116.4108", "2 东城区东长安街 39.9087,116.3975",
                "3 朝阳区建国门外大街1号 39.9087,116.4593"), TestBackend.deliveryPoints(Screens.server(), orderNo));
        // Pairs of server field name and expected value. The remark text is expected both as item
        // information and as remark.
        String[] held = {"arriveName", "李四", "arriveTel", "13800138000", "vehicleRequireName", "电动厢式货车",
            "itemInformation", "家具两件，轻放", "remark", "家具两件，轻放", "planDeliverAmt", "80.21"};
        // Steps by two over the pairs; the field name doubles as the assertion message, so a
        // failure names the field.
        for (int i = 0; i < held.length; i += 2) {
            assertEquals(held[i], held[i + 1], TestBackend.orderField(Screens.server(), orderNo, held[i]));
        }
    }

    @Test
    public void driverGrabsAnOpenOrderNearHim() throws IOException {
        String shipper = Screens.newMobile();
        // false keeps the form's first model, so the driver's row should show 电动微面 without the
        // mismatch tag.
        String orderNo = placeOrder(shipper, NEAR, false);
        String driver = Screens.newMobile();
        LogOrderAct list = openOrders(driver, shipper);

        // row climbs from the start text to its whole list row, so only that order's texts are
        // checked, not the whole screen.
        List<String> row = Screens.texts(row(list, "起点" + shipper));
        assertTrue(row.toString(), row.contains("电动微面") && !row.contains("车型不符"));
        clickRow(list, "起点" + shipper);
        // Tapping the row opens a dialog; its distance text follows from NEAR, which lies 0.05
        // degrees north of the driver's fix.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).toString(), Screens.texts(dialog).contains("距我5.56公里"));
        Screens.clickText(dialog, "立即接单");

        Screens.waitUntil(() -> "接单成功，可在历史订单中查看".equals(ShadowToast.getTextOfLatestToast()));
        // After the grab, the server holds deliverStatus 02 and records the driver's mobile on the
        // order.
        assertEquals("02", TestBackend.orderField(Screens.server(), orderNo, "deliverStatus"));
        assertEquals(driver, TestBackend.orderField(Screens.server(), orderNo, "actualCustMobile"));
    }

    @Test
    public void driverFiltersHisOrdersByStatus() throws IOException {
        String shipper = Screens.newMobile();
        placeOrder(shipper, NEAR, false);
        LogOrderAct list = openOrders(Screens.newMobile(), shipper);
        grab(list, shipper);
        DeliverOrderDetailsAct details = details(list, shipper);
        // Two actions move the order on to 待支付, so the 已接单 filter below must hide it.
        act(details, "运输中");
        act(details, "待支付");

        Screens.clickText(list.getWindow().getDecorView(), "历史订单");
        OrderHistoryAct history = Screens.next(OrderHistoryAct.class);
        View root = history.getWindow().getDecorView();
        // The list must be loaded before filtering, or the null check after the first filter would
        // pass vacuously.
        Screens.waitUntil(() -> find(root, "起点" + shipper) != null);
        // filter's first argument is the text currently on the toolbar, which becomes the chosen
        // status after each pick. This is why the next call clicks 已接单 and then 待支付.
        filter(history, "筛选", "已接单");
        assertEquals(null, find(root, "起点" + shipper));
        assertTrue(Screens.texts(root).contains("已接单"));
        filter(history, "已接单", "待支付");
        assertTrue(Screens.texts(row(history, "起点" + shipper)).contains("待支付"));
        // 全部 brings the row back and sets the toolbar text to 筛选 again.
        filter(history, "待支付", "全部");
        assertTrue(find(root, "起点" + shipper) != null && Screens.texts(root).contains("筛选"));
    }

    @Test
    public void driverConfirmsArrivalThenDelivery() throws IOException {
        String shipper = Screens.newMobile();
        String orderNo = placeOrder(shipper, NEAR, false);
        LogOrderAct list = openOrders(Screens.newMobile(), shipper);
        grab(list, shipper);
        DeliverOrderDetailsAct details = details(list, shipper);
        View root = details.getWindow().getDecorView();
        // The details show the status, both ends named by route() and the remark placeOrder typed.
        assertTrue(Screens.texts(root).containsAll(Arrays.asList("已接单", "起点" + shipper, "终点" + shipper, "易碎品，轻放")));

        // The first action turns the button into 服务完成 and the server's deliverStatus into 03.
        act(details, "运输中");
        assertTrue(Screens.texts(root).contains("服务完成"));
        assertEquals("03", TestBackend.orderField(Screens.server(), orderNo, "deliverStatus"));
        // The second action hides the button and sets deliverStatus 04 and orderStatus 05
        // together.
        act(details, "待支付");
        assertFalse(details.findViewById(R.id.btn_order_details_submit).isShown());
        assertEquals("04", TestBackend.orderField(Screens.server(), orderNo, "deliverStatus"));
        assertEquals("05", TestBackend.orderField(Screens.server(), orderNo, "orderStatus"));
    }

    @Test
    public void shipperSeesTheDeliveredOrderAndOpensPaymentForTheAmountDue() throws IOException {
        String shipper = Screens.newMobile();
        String orderNo = placeOrder(shipper, NEAR, false);
        LogOrderAct list = openOrders(Screens.newMobile(), shipper);
        grab(list, shipper);
        DeliverOrderDetailsAct work = details(list, shipper);
        act(work, "运输中");
        act(work, "待支付");

        // shipperDetails logs the shipper back in after the driver's session and opens the order
        // from the Orders tab.
        OrderDetailsAct details = shipperDetails(shipper, orderNo);
        View root = details.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(root).contains("经停" + shipper)); // the server's details are in
        // The amount due is read from the server: shown with a ￥ prefix on the details screen and
        // bare on the payment screen.
        String amount = TestBackend.orderField(Screens.server(), orderNo, "orderTBal");
        assertTrue(Screens.texts(root).toString(), Screens.texts(root).containsAll(Arrays.asList("待支付", "￥" + amount,
                orderNo, "起点" + shipper, "终点" + shipper, "易碎品，轻放", "立即支付")));
        Screens.clickText(root, "立即支付");
        PayOrderAct pay = Screens.next(PayOrderAct.class);
        View payRoot = pay.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(payRoot).contains(amount));
        assertTrue(Screens.texts(payRoot).contains(orderNo));
    }

    @Test
    public void shipperWatchesTheVehicleFollowTheServersPosition() throws IOException {
        String shipper = Screens.newMobile();
        // A start 70 km off, so the vehicle is still on its way when the map first asks.
        double far = 40.5;
        // true picks the van, which the server should then record as the required vehicle.
        String orderNo = placeOrder(shipper, far, true);
        assertEquals("电动厢式货车", TestBackend.orderField(Screens.server(), orderNo, "vehicleRequireName"));
        grab(openOrders(Screens.newMobile(), shipper), shipper);
        OrderDetailsAct details = shipperDetails(shipper, orderNo);
        View root = details.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(root).containsAll(Arrays.asList("已接单", "经停" + shipper)));

        // The map's polling runs on RxJava's computation scheduler. Swapping in a TestScheduler
        // before MapAct opens means timers fire only when the test triggers or advances them.
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            details.findViewById(R.id.img_order_details_point).performClick();
            MapAct map = Screens.next(MapAct.class);
            // Fires only the actions already due at time zero, i.e. the first position request.
            clock.triggerActions();
            MapView mapView = map.findViewById(R.id.carMapView);
            Screens.waitUntil(() -> mapView.getMap().getMapStatus().target != null);
            LatLng onTheWay = mapView.getMap().getMapStatus().target;
            // The first position lies north of 39.8 but short of the start latitude, so the
            // vehicle has not reached the pickup yet.
            assertTrue(onTheWay.toString(), onTheWay.latitude > 39.8 && onTheWay.latitude < far - 0.01);

            // Moves the server's delivery clock on an hour; the 15 seconds advanced on the local
            // clock let the next poll fire.
            TestBackend.passDeliveryTime(Screens.server(), orderNo, 3600);
            clock.advanceTimeBy(15, TimeUnit.SECONDS);
            // A reference comparison, so this waits for any new target object to be set.
            Screens.waitUntil(() -> mapView.getMap().getMapStatus().target != onTheWay);
            LatLng atPickup = mapView.getMap().getMapStatus().target;
            // The vehicle now sits exactly on the start point route() built: latitude far,
            // longitude 116.3975.
            assertEquals(far, atPickup.latitude, 1e-6);
            assertEquals(116.3975, atPickup.longitude, 1e-6);
        } finally {
            // null restores the default hook, so later tests get the normal computation scheduler
            // even when an assertion above fails.
            RxJavaHooks.setOnComputationScheduler(null);
        }
    }

    @Test
    @Config(qualifiers = "h1200dp") // room for both routes with their points
    public void savedRoutesAreListedChosenAndDeletedOneAfterAnother() throws IOException {
        String shipper = Screens.newMobile();
        MainAct main = Screens.registerAndLogin(shipper, PASSWORD);
        // Both routes go straight to the server with NEAR starts; their tags 甲 and 乙 name every
        // point.
        TestBackend.saveRoute(Screens.server(), shipper, "甲线", route("甲", NEAR));
        TestBackend.saveRoute(Screens.server(), shipper, "乙线", route("乙", NEAR));
        LogisticsDeliveryAct form = openForm(main);

        CommonLinesAct lines = openRoutes(form, "甲线");
        assertTrue(Screens.texts(lines.getWindow().getDecorView()).containsAll(Arrays.asList("乙线", "起点乙", "经停乙", "终点乙")));
        // In choose mode, the action fills the form's three points with each name plus its
        // province and county address, then closes the list.
        action(lines, "甲线").performClick();
        Screens.waitUntil(() -> lines.isFinishing());
        assertTrue(Screens.texts(form.getWindow().getDecorView()).containsAll(Arrays.asList(
                "起点甲北京市东城区", "经停甲北京市海淀区", "终点甲北京市海淀区")));

        CommonLinesAct again = openRoutes(form, "甲线");
        View root = again.getWindow().getDecorView();
        // 编辑 switches every row's action to delete. Cancelling the first confirm dialog keeps the
        // route, and confirming the second removes it.
        Screens.clickText(root, "编辑");
        action(again, "甲线").performClick();
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        action(again, "甲线").performClick();
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.waitUntil(() -> find(root, "甲线") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        List<String> left = TestBackend.savedRoutes(Screens.server(), shipper);
        assertEquals(1, left.size());
        assertTrue(left.get(0).startsWith("乙线:"));

        // The list stays in edit mode, so deleting 乙线 takes a single confirm and leaves the server
        // with no saved routes.
        action(again, "乙线").performClick();
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.waitUntil(() -> find(root, "乙线") == null);
        assertEquals(Collections.emptyList(), TestBackend.savedRoutes(Screens.server(), shipper));
    }

    // ---- shipper ----

    /**
     * Registers the shipper, saves a route named after him and orders a delivery from it through
     * the form (contact, phone, remark; the van instead of the first model if asked); returns the
     * order number the Orders tab shows.
     */
    private static String placeOrder(String shipper, double startLat, boolean van) throws IOException {
        MainAct main = Screens.registerAndLogin(shipper, PASSWORD);
        // The route and its start are named after the shipper, so later steps can find this
        // order's rows by 起点 plus the mobile.
        TestBackend.saveRoute(Screens.server(), shipper, "线路" + shipper, route(shipper, startLat));
        LogisticsDeliveryAct form = openForm(main);
        CommonLinesAct lines = openRoutes(form, "线路" + shipper);
        // Choosing the route fills all three points into the form and finishes the route list.
        action(lines, "线路" + shipper).performClick();
        Screens.waitUntil(() -> lines.isFinishing());
        if (van) {
            Screens.tap(row(form, "电动厢式货车"));
        }
        Screens.type(form, R.id.et_deliver_order_name, "李四");
        Screens.type(form, R.id.et_deliver_order_phone, "13800138000");
        Screens.type(form, R.id.et_deliver_order_remark, "易碎品，轻放");
        return submit(main, form);
    }

    /** 立即下单 on the form, until 订单已提交 shows; back on the main screen, the order number it lists. */
    private static String submit(MainAct main, LogisticsDeliveryAct form) {
        // Waits for the success toast, then idles the main looper 500 ms so posted and delayed
        // tasks run before returning to main.
        form.findViewById(R.id.btn_deliver_order_submit).performClick();
        Screens.waitUntil(() -> "订单已提交".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Screens.backToMain();
        View root = main.getWindow().getDecorView();
        Screens.waitUntil(() -> find(root, "订单号：") != null);
        // substring(4) drops the four characters of 订单号：, e.g. 订单号：X123 gives X123; find returns
        // the first visible match.
        return ((TextView) find(root, "订单号：")).getText().toString().substring(4);
    }

    private static LogisticsDeliveryAct openForm(MainAct main) {
        // The button is pressed only once main has stored a non-empty cityCode; openOrders waits
        // for the same value.
        Screens.waitUntil(() -> !main.readString("cityCode").isEmpty());
        Screens.clickText(main.getWindow().getDecorView(), "我要发货");
        LogisticsDeliveryAct form = Screens.next(LogisticsDeliveryAct.class);
        // The vehicle list counts as loaded once its first model's name is shown.
        Screens.waitUntil(() -> Screens.texts(form.getWindow().getDecorView()).contains("电动微面"));
        return form;
    }

    /** 起点 on the form, then 常用线路选择 on the map, until the named route is listed. */
    private static CommonLinesAct openRoutes(LogisticsDeliveryAct form, String name) {
        form.findViewById(R.id.tv_deliver_order_startPos).performClick();
        MapLocationAct map = Screens.next(MapLocationAct.class);
        Screens.clickText(map.getWindow().getDecorView(), "常用线路选择");
        CommonLinesAct lines = Screens.next(CommonLinesAct.class);
        Screens.waitUntil(() -> find(lines.getWindow().getDecorView(), name) != null);
        return lines;
    }

    /** The 选择/删除 text of the named route. */
    private static View action(CommonLinesAct lines, String name) {
        View view = find(lines.getWindow().getDecorView(), name);
        // The route's name text and its 选择/删除 text share a parent, so the action is looked up from
        // there.
        return ((View) view.getParent()).findViewById(R.id.choose_or_delete);
    }

    private static String route(String tag, double startLat) {
        // Builds a JSON array of three points sorted 0 to 2: the start at startLat and 116.3975, a
        // stop at 39.98,116.35 and the end at 40.0,116.30. For example, route("甲", NEAR) names
        // them 起点甲, 经停甲 and 终点甲.
        return "[" + point(0, startLat, 116.3975, "起点" + tag, "东城区") + ","
                + point(1, 39.98, 116.35, "经停" + tag, "海淀区") + ","
                + point(2, 40.0, 116.30, "终点" + tag, "海淀区") + "]";
    }

    private static String point(int sort, double lat, double lon, String name, String county) {
        // Locale.ROOT keeps %d in ASCII digits whatever the default locale; doubles go through %s,
        // so 39.9587 prints as is. The county fills both the address suffix and the country field.
        return String.format(Locale.ROOT, "{\"sort\":\"%d\",\"lineLat\":%s,\"lineLon\":%s,\"lineName\":\"%s\","
                + "\"addr\":\"北京市%s\",\"city\":\"北京市\",\"province\":\"北京市\",\"country\":\"%s\"}",
                sort, lat, lon, name, county, county);
    }

    /** The shipper's order from the Orders tab. */
    private static OrderDetailsAct shipperDetails(String shipper, String orderNo) {
        MainAct main = Screens.login(shipper, PASSWORD);
        Screens.tab(main, "订单");
        // Waits for this exact order number, since the tab loads asynchronously after login.
        Screens.waitUntil(() -> find(main.getWindow().getDecorView(), "订单号：" + orderNo) != null);
        clickRow(main, "订单号：" + orderNo);
        return Screens.next(OrderDetailsAct.class);
    }

    // ---- driver ----

    /** Registers the driver and opens 我要接单 until the shipper's order (its start named after him) is listed. */
    private static LogOrderAct openOrders(String driver, String shipper) {
        // Restarts the app before registering the driver, so his session starts from the main
        // screen and not from the shipper's screens.
        Screens.restartApp();
        MainAct main = Screens.registerAndLogin(driver, PASSWORD);
        Screens.waitUntil(() -> !main.readString("cityCode").isEmpty());
        Screens.clickText(main.getWindow().getDecorView(), "我要接单");
        LogOrderAct list = Screens.next(LogOrderAct.class);
        Screens.waitUntil(() -> find(list.getWindow().getDecorView(), "起点" + shipper) != null);
        return list;
    }

    private static void grab(LogOrderAct list, String shipper) {
        clickRow(list, "起点" + shipper);
        // The row's dialog holds the grab button; the success toast marks the server's acceptance.
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即接单");
        Screens.waitUntil(() -> "接单成功，可在历史订单中查看".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 历史订单, then the taken order's details. */
    private static DeliverOrderDetailsAct details(LogOrderAct list, String shipper) {
        Screens.clickText(list.getWindow().getDecorView(), "历史订单");
        OrderHistoryAct history = Screens.next(OrderHistoryAct.class);
        Screens.waitUntil(() -> find(history.getWindow().getDecorView(), "起点" + shipper) != null);
        clickRow(history, "起点" + shipper);
        DeliverOrderDetailsAct details = Screens.next(DeliverOrderDetailsAct.class);
        // The details count as loaded once the 已到达现场 text shows.
        Screens.waitUntil(() -> Screens.texts(details.getWindow().getDecorView()).contains("已到达现场"));
        return details;
    }

    /** The details screen's action button, until the status the server moved to shows. */
    private static void act(DeliverOrderDetailsAct details, String status) {
        // The same button advances the order each time; waiting for the next status keeps
        // consecutive act calls in order.
        details.findViewById(R.id.btn_order_details_submit).performClick();
        Screens.waitUntil(() -> Screens.texts(details.getWindow().getDecorView()).contains(status));
    }

    /** The toolbar's filter text, then a status in the dialog it opens. */
    private static void filter(OrderHistoryAct history, String shown, String status) {
        Screens.clickText(history.getWindow().getDecorView(), shown);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's statuses are list rows, so clickRow reaches them through their list's item
        // click.
        clickRow(dialog, status);
    }

    // ---- views ----

    /** The first shown TextView whose text contains the given one, or null. */
    private static View find(View view, String text) {
        // A hidden or gone view skips its whole subtree, so texts on hidden screens never match.
        // The search is depth-first in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches on contains, so a prefix such as 订单号： finds a text like 订单号：X123.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    private static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    private static View row(View root, String text) {
        View view = find(root, text);
        // Climbs until the parent is a RecyclerView or AdapterView. An unmatched text leaves view
        // null and throws NullPointerException, which fails the test.
        while (!(view.getParent() instanceof RecyclerView || view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks the list row that shows the text, as a tap on it does. */
    private static void clickRow(Activity activity, String text) {
        clickRow(activity.getWindow().getDecorView(), text);
    }

    private static void clickRow(View root, String text) {
        View row = row(root, text);
        // An AdapterView row needs performItemClick for the list's item listener to run;
        // performClick on the row alone would not call it. RecyclerView rows carry their own click
        // listeners.
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            row.performClick();
        }
        // Runs the main looper's posted tasks, so a dialog or activity the click opened is in
        // place for the caller.
        shadowOf(Looper.getMainLooper()).idle();
    }

}

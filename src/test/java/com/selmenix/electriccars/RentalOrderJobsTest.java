/*
 * Runs the rental and order flows end to end. The screens are driven through Robolectric, while a
 * server object reached through Screens.server() holds the orders. TestBackend reads order fields,
 * sends requests as a given mobile number and moves orders forward by marking them paid or
 * shifting their time. Each test registers a new number through account(), and later server
 * requests use that stored number, so account() has to run before threeOrders() or request calls.
 * details() reopens an order from the Orders tab each time it is called, so every check reads a
 * freshly loaded detail screen.
 */
package com.selmenix.electriccars;

import static com.selmenix.electriccars.Maps.map;
import static com.selmenix.electriccars.Maps.markers;
import static com.selmenix.electriccars.Maps.tapMarker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.activity.CarRentalAct;
import com.selmenix.electriccars.view.activity.CostCarDetailsAct;
import com.selmenix.electriccars.view.activity.DeliverOrderDetailsAct;
import com.selmenix.electriccars.view.activity.LogOrderAct;
import com.selmenix.electriccars.view.activity.MainAct;
import com.selmenix.electriccars.view.activity.NearAct;
import com.selmenix.electriccars.view.activity.OrderHistoryAct;
import com.selmenix.electriccars.view.activity.OrderDetailsAct;
import com.selmenix.electriccars.view.activity.PayOrderAct;
import com.selmenix.electriccars.view.activity.PreviewCarOrderAct;
import com.selmenix.electriccars.view.activity.SeeEvaluateAct;
import com.selmenix.electriccars.view.fragment.DeliverDetailsFrag;
import com.selmenix.electriccars.view.fragment.OrderCarDetailsFrag;
import com.selmenix.electriccars.view.fragment.OrderChargeDetailsFrag;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import backend.TestBackend;

/**
 * Jobs R1-R4 (rent a car, review and submit, follow the order, see its bill) and O1-O4 (the
 * Orders tab, rating, seeing the rating, cancelling), from the main screen against the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen lays out every row of the lists
public class RentalOrderJobsTest {

    /**
     * Set by account() on each test. threeOrders() and the direct server requests send as this
     * number, so it must be set before they run.
     */
    private String mobile;

    @Before
    public void setUp() {
        Screens.reset();
        // the user has allowed what the main screen asks for, so no permission screen opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, "android.permission.MOUNT_UNMOUNT_FILESYSTEMS");
    }

    @Test
    public void r1RentNearestPointByDefaultPickModelAndTimeReachesPreview() {
        // With no point chosen, the rental screen opens at the nearest point, 国贸租车网点, which offers
        // three models.
        CarRentalAct nearest = rentalScreen(account());
        assertTrue(texts(nearest).contains("国贸租车网点"));
        assertEquals(3, ((RecyclerView) nearest.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // 取车点 opens the Near map; another point's 去租车 opens the rental screen at that point
        nearest.findViewById(R.id.getStationLLayout).performClick();
        BaiduMap map = map(Screens.next(NearAct.class));
        Screens.waitUntil(() -> markers(map).size() == 2);
        tapMarker(map, "西二旗租车网点");
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去租车");
        // The first rental screen finishes and a new one opens at 西二旗租车网点, which offers only two
        // models.
        assertTrue(nearest.isFinishing());
        CarRentalAct rental = Screens.next(CarRentalAct.class);
        RecyclerView cars = rental.findViewById(R.id.recyclerView);
        Screens.waitUntil(() -> cars.getAdapter().getItemCount() == 2 && texts(rental).contains("西二旗租车网点"));

        rental.findViewById(R.id.timeLLayout).performClick();
        // The first NumberPicker in the dialog is treated as the day column; value 1 selects the
        // next day.
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker day = Screens.first(picker.getWindow().getDecorView(), NumberPicker.class);
        day.setValue(1);
        Screens.clickText(picker.getWindow().getDecorView(), "确定");
        // The expected date is now plus 600000 ms (ten minutes) plus 86400000 ms (one day). A run
        // at 12:00 therefore expects the following day's date at the start of the time text.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 600000L + 86400000L));
        TextView time = rental.findViewById(R.id.timeTv);
        assertTrue(time.getText().toString().startsWith(tomorrow));
        // getChildAt counts only rows that have been laid out, so index 1 is the second model on
        // screen. The tall screen qualifier keeps it laid out, and the preview then shows 奇瑞eQ1.
        cars.getChildAt(1).findViewById(R.id.checkRL).performClick();
        rental.findViewById(R.id.nextBtn).performClick();

        PreviewCarOrderAct preview = Screens.next(PreviewCarOrderAct.class);
        List<String> shown = texts(preview);
        assertTrue(shown.toString(), shown.contains("奇瑞eQ1") && shown.contains("西二旗租车网点")
                && shown.contains(time.getText().toString()));
    }

    @Test
    public void r2SubmitPlacesTheOrderAndOpensPaymentSecondOpenOrderRefused() {
        PreviewCarOrderAct preview = preview(account());
        // The cost lines come from the server, so the deposit label is awaited before the other
        // costs are checked.
        shows(preview, "车辆押金");
        assertTrue(texts(preview).containsAll(Arrays.asList("车辆租金", "里程费", "¥300.00")));

        String orderNo = submit(preview);
        BackendServer server = Screens.server();
        // The stored order carries the screen's defaults: model M01 and point 201 with a 300.00
        // earnest, matching the ¥300.00 shown. Its status right after submitting is "02".
        assertEquals("02", TestBackend.orderField(server, orderNo, "orderStatus"));
        assertEquals("M01", TestBackend.orderField(server, orderNo, "modelId"));
        assertEquals("201", TestBackend.orderField(server, orderNo, "qcRtId"));
        assertEquals("300.00", TestBackend.orderField(server, orderNo, "earnestBal"));

        // Submitting again from the same preview is refused with a toast, because the first order
        // is still open.
        preview.findViewById(R.id.submitBtn).performClick();
        Screens.waitUntil(() -> "您有未完成的租车订单".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void r3OrderStatesFollowTheServerThroughPickupReturnAndSettlement() {
        MainAct main = account();
        String orderNo = submit(preview(main));
        BackendServer server = Screens.server();
        // Once the order is paid, its detail screen shows 待开始.
        TestBackend.markPaid(server, orderNo);
        shows(details(orderNo), "待开始");

        // Shifting the order by 11*60 = 660 moves it into use.
        TestBackend.shiftOrder(server, orderNo, 11 * 60);
        OrderDetailsAct inUse = details(orderNo);
        shows(inUse, "用车中");
        shows(inUse, "进行中");

        // A further 10*60 brings the total to 21*60, the same shift settledRental uses. The order
        // then waits for settlement with 124.00元 due, which is 120.00 rent plus 4.00 mileage as r4
        // shows.
        TestBackend.shiftOrder(server, orderNo, 10 * 60);
        OrderDetailsAct settle = details(orderNo);
        shows(settle, "待结算");
        shows(settle, "124.00元");
        settle.findViewById(R.id.payBtn).performClick();
        // The pay button hands this very order to PayOrderAct as a parcelable extra.
        assertEquals(orderNo, ((OrderModel) Navigator.getParcelableExtra2(Screens.next(PayOrderAct.class))).getOrderNo());

        // A second payment, after settlement, moves the order to 待评价 and shows the rating layout.
        TestBackend.markPaid(server, orderNo);
        OrderDetailsAct done = details(orderNo);
        shows(done, "待评价");
        assertEquals(View.VISIBLE, done.findViewById(R.id.ratingLLayout).getVisibility());
    }

    @Test
    public void r4BillShowsItemsDayRowsAndTotal() {
        String orderNo = settledRental(account());
        OrderDetailsAct details = details(orderNo);
        shows(details, "待结算");
        details.findViewById(R.id.costDetailsLLayout).performClick();

        List<String> bill = texts(Screens.next(CostCarDetailsAct.class));
        // The bill's items add up to the total: 120.00 + 4.00 = 124.00. The mileage line is 5.0公里
        // and the order covers a single car.
        assertTrue(bill.toString(), bill.containsAll(Arrays.asList("租金", "120.00元", "5.0公里", "里程费", "4.00元", "124.00元", "共1辆车")));
        // Each day row is labelled with its day number and a full date and time.
        assertTrue(bill.toString(), bill.stream().anyMatch(t -> t.matches("第1天 - \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")));
    }

    @Test
    public void o1OrdersTabListsTheThreeKindsAndEachOpensItsDetailScreen() {
        account();
        String[] orders = threeOrders();
        // The fragment classes follow the order of threeOrders(): charge, rental, then delivery.
        Class<?>[] screens = {OrderChargeDetailsFrag.class, OrderCarDetailsFrag.class, DeliverDetailsFrag.class};
        for (int i = 0; i < orders.length; i++) {
            OrderDetailsAct details = details(orders[i]);
            assertEquals(screens[i], details.getSupportFragmentManager().getFragments().get(0).getClass());
            // The loop index is not effectively final, so the order number is copied into a local
            // that the lambda can capture.
            String orderNo = orders[i];
            Screens.waitUntil(() -> texts(details).stream().anyMatch(t -> t.contains(orderNo)));
        }
    }

    @Test
    public void o2RatingsReachTheServerRentalWithItsItemsAndDeliveryFromBothSidesEmptyRefused() {
        String orderNo = settledRental(account());
        TestBackend.markPaid(Screens.server(), orderNo);
        OrderDetailsAct details = details(orderNo);
        shows(details, "待评价");
        details.findViewById(R.id.evaluateBtn).performClick();
        // Evaluating with no text is refused with a toast, and nothing is sent.
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());

        // The four bars are set to 5, 4, 3 and 2 stars. The server receives each value doubled:
        // evaScore 10 from the first bar and items 0201 to 0203 scored 8, 6 and 4.
        int[] bars = {R.id.satisfactoryRB, R.id.healthRB, R.id.degreeRB, R.id.feelRB};
        for (int i = 0; i < bars.length; i++) {
            ((RatingBar) details.findViewById(bars[i])).setRating(5 - i);
        }
        android.widget.EditText review = details.findViewById(R.id.contentEdit);
        review.getText().insert(review.getSelectionStart(), "，"); // a full-width comma, typed, stays
        assertEquals("，", review.getText().toString());
        // The remark the server receives is 车况很好 alone, without the comma typed before it.
        Screens.type(details, R.id.contentEdit, "车况很好");
        details.findViewById(R.id.evaluateBtn).performClick();
        shows(details, "查看评价");
        String eva = TestBackend.request(Screens.server(), mobile, "GET", "ord/api/v0.1/eva-dtl", "orderNo=" + orderNo);
        assertTrue(eva, eva.contains("\"evaScore\":\"10\",\"evaRemark\":\"车况很好\""));
        assertTrue(eva, eva.contains("\"evaItemCode\":\"0201\",\"evaScore\":\"8\"") && eva.contains("\"evaItemCode\":\"0202\",\"evaScore\":\"6\"")
                && eva.contains("\"evaItemCode\":\"0203\",\"evaScore\":\"4\""));
        // After the rating the order's status becomes "06".
        assertEquals("06", TestBackend.orderField(Screens.server(), orderNo, "orderStatus"));

        // a delivery: its driver rates the shipper, then the shipper rates the driver
        String shipper = mobile, driver = Screens.newMobile(), delivery = threeOrders()[2];
        BackendServer server = Screens.server();
        // The driver is registered in a restarted app and then moves the delivery through its
        // three steps, in order, as direct requests.
        Screens.restartApp();
        MainAct main = Screens.registerAndLogin(driver, "123456");
        for (String step : new String[]{"receive-order", "arrive-confirm", "send-confirm"}) {
            TestBackend.request(server, driver, "GET", "ord/api/v0.1/" + step, "orderNo=" + delivery);
        }
        TestBackend.markPaid(server, delivery);
        // The driver reaches the history list through the order-taking screen; it holds a single
        // row waiting for a rating.
        clickUp(main.getWindow().getDecorView(), "我要接单");
        LogOrderAct logOrders = Screens.next(LogOrderAct.class);
        Screens.clickText(logOrders.getWindow().getDecorView(), "历史订单");
        OrderHistoryAct history = Screens.next(OrderHistoryAct.class);
        ListView rows = Screens.first(history.getWindow().getDecorView(), ListView.class);
        Screens.waitUntil(() -> rows.getCount() == 1 && texts(history).contains("待评价"));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        rateDelivery(Screens.next(DeliverOrderDetailsAct.class), 3);
        // The driver's 3 stars leave deliverStatus at "0502"; the shipper's rating below completes
        // it as "06".
        Screens.waitUntil(() -> "0502".equals(TestBackend.orderField(server, delivery, "deliverStatus")));

        Screens.login(shipper, "123456");
        rateDelivery(details(delivery), 5);
        Screens.waitUntil(() -> "06".equals(TestBackend.orderField(server, delivery, "deliverStatus")));
        String evas = TestBackend.request(server, shipper, "GET", "ord/api/v0.1/eva-dtl", "orderNo=" + delivery);
        // The driver's 3 stars arrive as evaUserType 01 with score 6, and the shipper's 5 stars as
        // 02 with score 10, each doubled.
        assertTrue(evas, evas.contains("\"evaUserType\":\"01\",\"evaScore\":\"6\"") && evas.contains("\"evaUserType\":\"02\",\"evaScore\":\"10\""));
    }

    @Test
    public void o3RatingOfARentalIsShownWithItsItems() {
        String orderNo = settledRental(account());
        TestBackend.markPaid(Screens.server(), orderNo);
        // The rating is posted straight to the server with scores 8, 6, 4 and 2. The screen shows
        // these halved as 4, 3, 2 and 1 stars.
        TestBackend.request(Screens.server(), mobile, "POST", "ord/api/v0.1/order-eva", "orderNo=" + orderNo + "&evaUserType=02&evaScore=8"
                + "&evaRemark=%E5%BE%88%E5%A5%BD&orderEvaItemList=" + encode("[{\"evaItemCode\":\"0201\",\"evaScore\":\"6\"},"
                + "{\"evaItemCode\":\"0202\",\"evaScore\":\"4\"},{\"evaItemCode\":\"0203\",\"evaScore\":\"2\"}]"));
        OrderDetailsAct details = details(orderNo);
        shows(details, "查看评价");
        Screens.clickText(details.getWindow().getDecorView(), "查看评价");

        SeeEvaluateAct seen = Screens.next(SeeEvaluateAct.class);
        shows(seen, "很好");
        float[] stars = {4, 3, 2, 1};
        int[] bars = {R.id.satisfactoryRB, R.id.healthRB, R.id.degreeRB, R.id.feelRB};
        for (int i = 0; i < bars.length; i++) {
            assertEquals(stars[i], ((RatingBar) seen.findViewById(bars[i])).getRating(), 0.01);
        }
        // rebuilt from its saved state, as after turning the phone, it still shows the order
        shows(Screens.recreated(seen), orderNo);
    }

    @Test
    public void o4CancelEachKindWithTheConfirmDialogReachesTheServerAndTheList() {
        account();
        String[] orders = threeOrders();
        for (String orderNo : orders) {
            OrderDetailsAct details = details(orderNo);
            shows(details, "取消订单");
            Screens.clickText(details.getWindow().getDecorView(), "取消订单");
            Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            // Each cancelled order reaches status "08" on the server, and its detail screen
            // closes.
            Screens.waitUntil(() -> "08".equals(TestBackend.orderField(Screens.server(), orderNo, "orderStatus")));
            Screens.waitUntil(details::isFinishing);
        }
        MainAct main = Screens.backToMain();
        // One 已取消 label is expected per cancelled order, three in all.
        Screens.waitUntil(() -> texts(main).stream().filter("已取消"::equals).count() == 3);
    }

    private MainAct account() {
        mobile = Screens.newMobile();
        return Screens.registerAndLogin(mobile, "123456");
    }

    /** A charge, a rental and a delivery order of the account, placed through the server's own paths. */
    private String[] threeOrders() {
        BackendServer server = Screens.server();
        // The planned time is one hour ahead, 3600000 ms, written with seconds and URL-encoded
        // below.
        String plan = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3600000L));
        String charge = TestBackend.chargeOrder(server, mobile);
        // The rental is placed directly, with model M03 at point 202, so it differs from the
        // screen defaults M01 and 201.
        String rent = TestBackend.field(TestBackend.request(server, mobile, "POST", "ord/api/v0.1/rent-order", "modelId=M03&qcRtId=202&rentNo=1"), "orderNo");
        // The delivery has two route points and uses the same city value that the Near tab stores
        // as cityCode.
        String deliver = TestBackend.field(TestBackend.request(server, mobile, "POST", "ord/api/v0.1/deliver-order", "city=110100&vehicleRequire=L01"
                + "&planDeliverTime=" + encode(plan) + "&arriveName=" + encode("王收货") + "&arriveTel=13800000001&itemInformation=" + encode("家具")
                + "&lineList=" + encode("[{\"lat\":39.9087,\"lon\":116.3975,\"address\":\"天安门\"},{\"lat\":39.9966,\"lon\":116.4807,\"address\":\"望京\"}]")), "orderNo");
        // The order is fixed: o1 matches fragments by index, and o2 takes index 2 as the delivery.
        return new String[]{charge, rent, deliver};
    }

    private static String encode(String text) {
        try {
            // Every Java platform supports UTF-8, so the checked exception is only rethrown
            // unchecked.
            return java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rates a delivery on its detail screen once its order has loaded: refused without stars, then sent with them. */
    private static void rateDelivery(Activity details, int stars) {
        shows(details, "提交评价");
        // The click sits inside the wait so it is retried on every poll. An early click may do
        // nothing until the order has loaded.
        Screens.waitUntil(() -> {
            Screens.clickText(details.getWindow().getDecorView(), "提交评价");
            return "请为本次服务评分".equals(ShadowToast.getTextOfLatestToast());
        });
        ((RatingBar) details.findViewById(R.id.rb_order_details_evaluate)).setRating(stars);
        Screens.clickText(details.getWindow().getDecorView(), "提交评价");
    }

    private static CarRentalAct rentalScreen(MainAct main) {
        clickUp(main.getWindow().getDecorView(), "我要租车");
        CarRentalAct rental = Screens.next(CarRentalAct.class);
        RecyclerView cars = rental.findViewById(R.id.recyclerView);
        // Both the adapter count and the first model's text are awaited, because items can be
        // counted before their rows show.
        Screens.waitUntil(() -> cars.getAdapter().getItemCount() > 0 && texts(rental).contains("北汽EU5"));
        return rental;
    }

    private static PreviewCarOrderAct preview(MainAct main) {
        // The preview is reached with the screen's defaults: nearest point, default time and first
        // model.
        rentalScreen(main).findViewById(R.id.nextBtn).performClick();
        return Screens.next(PreviewCarOrderAct.class);
    }

    /** Submits the previewed order; returns its number as the payment screen gets it. */
    private static String submit(PreviewCarOrderAct preview) {
        preview.findViewById(R.id.submitBtn).performClick();
        // Waits until submitting has queued some activity start; the next line expects it to be
        // PayOrderAct.
        Screens.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return ((OrderModel) Navigator.getParcelableExtra2(Screens.next(PayOrderAct.class))).getOrderNo();
    }

    /** A rental order placed through the screens, paid, picked up and returned: awaiting settlement. */
    private static String settledRental(MainAct main) {
        String orderNo = submit(preview(main));
        TestBackend.markPaid(Screens.server(), orderNo);
        // The shift of 21*60 matches the two shifts in r3, which together lead to settlement.
        TestBackend.shiftOrder(Screens.server(), orderNo, 21 * 60);
        return orderNo;
    }

    /** Back on the main screen, the Orders tab, the order's row: its detail screen once loaded. */
    private static OrderDetailsAct details(String orderNo) {
        MainAct main = Screens.backToMain();
        Screens.tab(main, "订单");
        // The row appears only after the Orders list loads from the server.
        Screens.waitUntil(() -> texts(main).contains("订单号：" + orderNo));
        clickUp(main.getWindow().getDecorView(), "订单号：" + orderNo);
        return Screens.next(OrderDetailsAct.class);
    }

    /** Waits until the screen shows the text (its data comes from the server). */
    private static void shows(Activity activity, String text) {
        Screens.waitUntil(() -> texts(activity).contains(text));
    }

    /** What the screen shows once laid out (lists make their rows in a layout pass). */
    private static List<String> texts(Activity activity) {
        // idleFor moves the main looper's clock 50 ms forward on each call, so a polling wait also
        // lets delayed posted work run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /** Clicks the nearest clickable view around the shown text (a tile or a list row). */
    private static void clickUp(View root, String text) {
        View view = Screens.find(root, text);
        // Climbs from the matched text to the first clickable ancestor and stops at null when none
        // remains.
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            // The error lists every text under the root, to show what was on screen instead.
            throw new AssertionError("nothing clickable shows " + text + " in " + Screens.texts(root));
        }
        view.performClick();
        // Idling runs what the click posted before the caller checks for a new screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

}

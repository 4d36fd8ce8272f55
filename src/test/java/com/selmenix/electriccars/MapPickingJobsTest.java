/*
 * Robolectric tests for flows where a place is chosen: the city from the location or a city list,
 * a delivery address searched on the map, the points of a new saved route, and the address of a
 * mobile charging request. The location comes from system properties that a test may set and that
 * tearDown clears, so a test that sets none gets the default location. Map screens are built from
 * the last started intent with Maps.open and are taken down by hand after a pick. Results are
 * checked on the calling screen, through an EventBus subscriber, or in TestBackend's records on
 * the server. Private helpers open the city list, pick route points, tap a home grid cell and
 * create a paid rental over HTTP.
 */
package com.selmenix.electriccars;

import static com.selmenix.electriccars.Maps.clickRow;
import static com.selmenix.electriccars.Maps.open;
import static com.selmenix.electriccars.Maps.pickOnMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.selmenix.data.net.TokenAuthenticator;
import com.selmenix.domain.entry.MapPosition;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.view.activity.AddCommonLineAct;
import com.selmenix.electriccars.view.activity.CityAct;
import com.selmenix.electriccars.view.activity.CommonLineMapAct;
import com.selmenix.electriccars.view.activity.CommonLinesAct;
import com.selmenix.electriccars.view.activity.InitiativeChargeAct;
import com.selmenix.electriccars.view.activity.LogisticsDeliveryAct;
import com.selmenix.electriccars.view.activity.MainAct;
import com.selmenix.electriccars.view.activity.MapLocationAct;
import com.selmenix.electriccars.view.activity.SubmitInitiativeChargeAct;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;

/**
 * Jobs M3 (the city found from the location, or picked from the city list), L2 (an address picked
 * on the map by searching a place), CL2 (a new saved route whose points are picked that way) and
 * C7 (mobile charging asked for: the form opens at the located address, and one picked on the map
 * replaces it). The Baidu search stand-ins answer from stubs/com/baidu/mapapi/search/places.tsv;
 * the location is its default (天安门广场, 北京市) unless a test sets another.
 */
@RunWith(RobolectricTestRunner.class)
public class MapPickingJobsTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    @After
    public void tearDown() {
        // System properties live for the whole JVM, so all three are cleared after each test to
        // keep one test's location out of the next.
        System.clearProperty("location.latlng");
        System.clearProperty("location.city");
        System.clearProperty("location.province");
    }

    @Test
    public void cityIsLocatedAutomaticallyAndPickedFromTheCityList() {
        // Latitude,longitude, city and province are set together before the main screen starts, so
        // the first location already uses them.
        System.setProperty("location.latlng", "30.2431,120.1508");
        System.setProperty("location.city", "杭州市");
        System.setProperty("location.province", "浙江省");
        MainAct main = Screens.main();
        // The stored code, not the title, shows that locating has finished; the title is checked
        // only after it.
        Screens.waitUntil(() -> "330100".equals(main.readString("cityCode")));
        assertEquals("杭州市", main.getLeftTextView().getText().toString());

        TextView located = openCityList(main);
        EditText search = located.getRootView().findViewById(R.id.et_search);
        RecyclerView found = located.getRootView().findViewById(R.id.listview_search_result);
        // Each setText runs the search, and idling lets the result rows be laid out before they
        // are read.
        search.setText("上海");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海市", Screens.texts(found).get(0));
        // found.getChildCount counts laid-out rows, so zero means the earlier 上海市 row was removed.
        search.setText("火星"); // no match: the row found before goes
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, found.getChildCount());
        // The search is cleared before 上海市 is clicked by its text in the window.
        search.setText("");
        Screens.clickText(located.getRootView(), "上海市");
        // Choosing a city closes the list, and the returned main screen is checked for the new
        // code 310100.
        MainAct back = Screens.backToMain();
        Screens.waitUntil(() -> "310100".equals(back.readString("cityCode")));
        assertEquals("上海市", back.getLeftTextView().getText().toString());

        // Clicking the 当前定位城市 row picks the located city again, so the code goes back from 310100
        // to 330100.
        openCityList(back).performClick();
        MainAct again = Screens.backToMain();
        Screens.waitUntil(() -> "330100".equals(again.readString("cityCode")));
        assertEquals("杭州市", again.getLeftTextView().getText().toString());
        // Home rebuilt from saved state, as after turning the phone, still opens the city list.
        openCityList(Screens.recreated(again));
    }

    @Test
    public void addressIsPickedOnTheMapBySearchingAPlace() {
        MainAct main = Screens.newAccount();
        Screens.waitUntil(() -> !main.readString("cityCode").isEmpty());
        main.findViewById(R.id.expressTv).performClick();
        LogisticsDeliveryAct delivery = Screens.next(LogisticsDeliveryAct.class);
        // Tapping the start field starts MapLocationAct, which Maps.open then builds from the
        // recorded intent.
        delivery.findViewById(R.id.tv_deliver_order_startPos).performClick();
        ActivityController<MapLocationAct> map = open(MapLocationAct.class);
        shadowOf(Looper.getMainLooper()).idle();
        // No location properties are set, so the map names the default place.
        assertEquals("天安门广场", ((TextView) map.get().findViewById(R.id.pointNameTv)).getText().toString());

        Screens.type(map.get(), R.id.et_deliver_order_search, "火星");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView found = map.get().findViewById(R.id.rv_search_recyclerView);
        // The adapter count is checked because an empty result lays out no rows to look at.
        assertEquals(0, found.getAdapter().getItemCount());

        // The subscriber must be registered before the pick, because the map screen hands the
        // position back while closing.
        Picks picks = new Picks();
        EventBus.getDefault().register(picks);
        pickOnMap(map, "王府井", "王府井步行街");
        // The field shows the picked place's address followed by its name, with no separator.
        assertEquals("东城区王府井大街王府井步行街",
                ((TextView) delivery.findViewById(R.id.tv_deliver_order_startPos)).getText().toString());
        MapPosition picked = picks.positions.get(0);
        // A tolerance of 1e-9 makes this effectively exact, so the search data's coordinates must
        // pass through without rounding.
        assertEquals(39.9149, picked.getLat(), 1e-9);
        assertEquals(116.4108, picked.getLon(), 1e-9);
    }

    @Test
    public void newRouteIsSavedWithPointsPickedOnTheMap() {
        // A fresh mobile number keeps this account's saved routes apart from those of other tests
        // on the same server.
        String mobile = Screens.newMobile();
        MainAct main = Screens.registerAndLogin(mobile, "123456");
        Screens.waitUntil(() -> !main.readString("cityCode").isEmpty());
        main.findViewById(R.id.expressTv).performClick();
        Screens.next(LogisticsDeliveryAct.class).findViewById(R.id.tv_deliver_order_startPos).performClick();
        Screens.clickText(Screens.next(MapLocationAct.class).getWindow().getDecorView(), "常用线路选择");
        Screens.clickText(Screens.next(CommonLinesAct.class).getWindow().getDecorView(), "添加常用路线");
        AddCommonLineAct add = Screens.next(AddCommonLineAct.class);
        View root = add.getWindow().getDecorView();
        Screens.clickText(root, "保存路线");
        // Saving with no points is refused with a toast at once, without waiting.
        assertEquals("起点地址和终点地址不能为空", ShadowToast.getTextOfLatestToast());

        pickOnLineMap(add, R.id.tv_deliver_order_startPos, "王府井", "王府井步行街");
        // A middle-stop row is added before its point is picked.
        add.findViewById(R.id.img_deliver_order_addMiddle).performClick();
        pickOnLineMap(add, R.id.tv_deliver_order_middlePos, "天安门", "天安门广场");
        pickOnLineMap(add, R.id.tv_deliver_order_endPos, "国贸", "国贸大厦");
        assertEquals("朝阳区建国门外大街1号国贸大厦",
                ((TextView) add.findViewById(R.id.tv_deliver_order_endPos)).getText().toString());
        // a second stop picked, then cleared with its delete icon, is not saved
        add.findViewById(R.id.img_deliver_order_addMiddle).performClick();
        // The second stop is the child at index 1 of the middle container; its fields are looked
        // up inside that view, because findViewById on the activity would return the first stop's.
        View second = ((ViewGroup) add.findViewById(R.id.ll_deliver_order_middle)).getChildAt(1);
        pickOnLineMap(add, second.findViewById(R.id.tv_deliver_order_middlePos), "国贸", "国贸大厦");
        second.findViewById(R.id.img_deliver_order_delMiddle).performClick();
        // a name of spaces reaches the server as empty: it refuses and the form stays open
        Screens.type(add, R.id.et_common_line, "  ");
        Screens.clickText(root, "保存路线");
        // The refusal comes back from the server, so the test waits for the toast instead of
        // reading it at once.
        Screens.waitUntil(() -> "请输入线路名称".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        Screens.type(add, R.id.et_common_line, "上班路线");
        Screens.clickText(root, "保存路线");
        // The screen finishing signals that the save was accepted.
        Screens.waitUntil(add::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The server lists the points numbered in order (start, the first middle stop, end), each
        // with lat,lon from the search data; the deleted second stop is absent.
        assertEquals(Collections.singletonList("上班路线: 1 王府井步行街 39.9149,116.4108; 2 天安门广场 39.9087,116.3975;"
                + " 3 国贸大厦 39.9087,116.4593;"), TestBackend.savedRoutes(Screens.server(), mobile));
    }

    @Test
    public void mobileChargingIsRequestedAtAnAddressPickedOnTheMap() throws Exception {
        String mobile = Screens.newMobile();
        MainAct main = Screens.registerAndLogin(mobile, "123456");
        Screens.waitUntil(() -> !main.readString("cityCode").isEmpty());
        // A rental with its deposit paid is created first, so the account has a car when 我的车辆 is
        // opened.
        rentCar();
        tapGridCell(main, "我的车辆");
        Screens.clickText(Screens.next(InitiativeChargeAct.class).getWindow().getDecorView(), "发布任务");
        SubmitInitiativeChargeAct submit = Screens.next(SubmitInitiativeChargeAct.class);
        TextView address = submit.findViewById(R.id.addressTv);
        // The form first shows the located default address in full, city included.
        Screens.waitUntil(() -> "北京市东城区东长安街".equals(address.getText().toString()));

        submit.findViewById(R.id.addressTv).performClick();
        pickOnMap(open(MapLocationAct.class), "国贸", "国贸大厦");
        // The picked address replaces it and is shown without the city part.
        assertEquals("朝阳区建国门外大街1号", address.getText().toString());
        submit.findViewById(R.id.submitBtn).performClick();
        Screens.waitUntil(submit::isFinishing);

        // The server records a single charging need with the picked address and its lat,lon.
        assertEquals(Collections.singletonList("朝阳区建国门外大街1号 39.9087,116.4593"),
                TestBackend.chargeNeeds(Screens.server(), mobile));
    }

    /** Positions the map screen hands back to its caller. */
    public static class Picks {
        final List<MapPosition> positions = new ArrayList<>();

        @Subscribe
        public void onPick(EventManager.setMapPosition<MapPosition> event) {
            positions.add(event.model);
        }
    }

    /** Opens the city list from the main screen's city button; returns its 当前定位城市 row once located. */
    private static TextView openCityList(MainAct main) {
        // The main screen's left title opens CityAct.
        main.getLeftTextView().performClick();
        RecyclerView list = Screens.next(CityAct.class).findViewById(R.id.listview_all_city);
        // Rows must be laid out, and the locate row must no longer show the locating text, before
        // the city name is read.
        Screens.waitUntil(() -> list.getChildCount() > 0
                && !"正在定位…（点击重试）".equals(locateRow(list).getText().toString()));
        // The located city is assumed to be 杭州市, so callers must have set the location properties
        // for it.
        assertEquals("杭州市", locateRow(list).getText().toString());
        return locateRow(list);
    }

    private static TextView locateRow(RecyclerView list) {
        // The locate row is the list's first child and its city name is that row's second child; a
        // layout change there breaks the cast.
        return (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1);
    }

    /** On the route screen: taps the point's field, then searches the keyword and taps the found place. */
    private static void pickOnLineMap(AddCommonLineAct add, int field, String keyword, String place) {
        // The field is found by id on the activity, which yields the first view with that id.
        pickOnLineMap(add, add.findViewById(field), keyword, place);
    }

    private static void pickOnLineMap(AddCommonLineAct add, View field, String keyword, String place) {
        // Tapping the field starts CommonLineMapAct, recorded as the next started intent for
        // Maps.open.
        field.performClick();
        ActivityController<CommonLineMapAct> map = open(CommonLineMapAct.class);
        Screens.type(map.get(), R.id.et_deliver_order_search, keyword);
        shadowOf(Looper.getMainLooper()).idle();
        // On this map screen, tapping a found row alone finishes the screen; no nearby list is
        // involved.
        clickRow(map.get().findViewById(R.id.rv_search_recyclerView), place);
        assertTrue(map.get().isFinishing());
        // Robolectric does not run the lifecycle by itself, so the finished screen is paused,
        // stopped and destroyed explicitly, and the looper is idled to run what that posted.
        map.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the home grid's cell with the title (the grid takes taps, not clicks). */
    private static void tapGridCell(MainAct main, String title) {
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // Scrolling to the last item lays out the cells near the end, since only laid-out children
        // are searched below.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the recorded intents lets the wait below see only the activity this tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (Screens.texts(cell).contains(title)) {
                Screens.tap(cell);
                // Waits until the tap has started an activity, which callers then take with
                // Screens.next.
                Screens.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
                return;
            }
        }
        throw new AssertionError("no grid cell shows " + title);
    }

    /** The account rents a car (a rental order at 国贸租车网点 whose deposit is then marked paid). */
    private static void rentCar() throws Exception {
        // The rental is created directly over HTTP with the access token held after login,
        // skipping the rental screens.
        HttpURLConnection post = (HttpURLConnection) new URL(Screens.server().url() + "ord/api/v0.1/rent-order")
                .openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        // The request is authorised with the access token that TokenAuthenticator holds after
        // login.
        post.setRequestProperty("Authorization", "Bearer " + TokenAuthenticator.accessToken);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            // The form-encoded ids must exist in the backend's data for the order to be created.
            out.write("modelId=M01&qcRtId=201".getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream sends the request and blocks for the reply; HttpURLConnection
        // throws IOException here if the status is an error.
        String answer = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The orderNo in the JSON reply names the order whose deposit TestBackend marks as paid.
        TestBackend.markPaid(Screens.server(),
                new JsonParser().parse(answer).getAsJsonObject().get("orderNo").getAsString());
    }
}

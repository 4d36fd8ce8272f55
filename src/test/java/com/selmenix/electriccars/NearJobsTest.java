/*
 * Drives the app's screens under Robolectric to check the Near tab's map and lists, station
 * search, the route intent, a charging station's guns and a rental point's detail screen. Each
 * test resets shared state, opens the main screen and clicks through it. Data arrives
 * asynchronously, so the tests use Screens.waitUntil to wait on map markers or list texts before
 * asserting. Dialogs are read through the one shown last, so each dialog() call has to follow the
 * click that opened the wanted dialog. The private helpers find a view by its exact text,
 * depth-first, and click the nearest ancestor that handles clicks.
 */
package com.selmenix.electriccars;

import static com.selmenix.electriccars.Maps.map;
import static com.selmenix.electriccars.Maps.markers;
import static com.selmenix.electriccars.Maps.tapMarker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.baidu.mapapi.map.BaiduMap;
import com.selmenix.electriccars.view.activity.CarRentalAct;
import com.selmenix.electriccars.view.activity.ChargeStationAct;
import com.selmenix.electriccars.view.activity.MainAct;
import com.selmenix.electriccars.view.activity.NearAct;
import com.selmenix.electriccars.view.activity.PreviewChargeOrderAct;
import com.selmenix.electriccars.view.activity.RentStationDetailAct;
import com.selmenix.electriccars.view.activity.SearchAct;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs M4-M8: the Near tab's map and list of the located city's stations, searching a station,
 * the route to a station, a charging station's guns and a rental point's details. The screen is
 * tall enough for the lists to show all their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class NearJobsTest {

    /**
     * Marker titles are compared as Lists, whose equality depends on order, so these lists fix
     * both the station names and the order in which the map reports them.
     */
    private static final List<String> BEIJING_RENTALS = Arrays.asList("国贸租车网点", "西二旗租车网点");
    private static final List<String> BEIJING_CHARGERS = Arrays.asList("望京SOHO充电站", "中关村软件园充电站");

    @Before
    public void setUp() {
        // Runs before every test so that screens or data left by an earlier test do not carry
        // over.
        Screens.reset();
    }

    @Test
    public void nearShowsTheLocatedCitysStationsOnMapAndListAndSwitchesType() {
        MainAct main = Screens.main();
        Screens.tab(main, "附近");
        BaiduMap map = map(main);
        // The map only gets its markers once data has loaded, so the exact list is compared after
        // at least one marker exists; comparing at once could see an empty map.
        Screens.waitUntil(() -> !markers(map).isEmpty());
        assertEquals(BEIJING_RENTALS, markers(map));
        // The located city is kept in the cityCode preference; the rental tests send the same
        // value as city when they place a delivery.
        assertEquals("110100", main.getPreference("cityCode"));

        ViewPager pages = main.findViewById(R.id.view_pager);
        // Clicking the right title view moves the pager from the map to the list page, index 1,
        // whose group list then shows the two districts.
        main.getRightView().performClick();
        assertEquals(1, pages.getCurrentItem());
        assertEquals(Arrays.asList("朝阳区", "海淀区"), Screens.texts(pages.findViewById(R.id.groupRecyclerView)));
        List<String> rows = Screens.texts(pages.findViewById(R.id.recyclerView));
        // containsAll rather than equals lets the rows hold other texts besides the model names;
        // the message prints every row if the check fails.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("北汽EU5", "比亚迪秦EV", "奇瑞eQ1")));

        // The right view is clicked once more before the charge type is chosen; choosing it
        // replaces the rental markers with the two charging stations.
        main.getRightView().performClick();
        main.findViewById(R.id.chargeRB).performClick();
        Screens.waitUntil(() -> markers(map).equals(BEIJING_CHARGERS));
        // The charge list must hold rows before the area group list is read, because both fill
        // from the same load.
        Screens.waitUntil(() -> Screens.texts(pages.findViewById(R.id.chargeRecyclerView)).size() > 0);
        assertEquals(Arrays.asList("朝阳区", "海淀区"), Screens.texts(pages.findViewById(R.id.areaGroupRecyclerView)));
        // With the charge type chosen, the rental group list is no longer shown.
        assertFalse(pages.findViewById(R.id.groupRecyclerView).isShown());

        Screens.tab(main, "首页");
        // The home tab keeps the right view visible; the tile is then found by its title anywhere
        // in the main window.
        assertEquals(View.VISIBLE, main.getRightView().getVisibility());
        tapTile(main, "附近电站");
        NearAct near = Screens.next(NearAct.class);
        BaiduMap nearMap = map(near);
        // NearAct has a map of its own, which also starts with the rental points.
        Screens.waitUntil(() -> !markers(nearMap).isEmpty());
        assertEquals(BEIJING_RENTALS, markers(nearMap));
    }

    @Test
    public void searchingAStationCentresTheMapOnIt() {
        MainAct main = Screens.main();
        BaiduMap map = near(main);

        // The search card opens SearchAct, which lists the rental points before any query is
        // typed.
        main.findViewById(R.id.searchCard).performClick();
        SearchAct search = Screens.next(SearchAct.class);
        View root = search.getWindow().getDecorView();
        assertTrue(Screens.texts(root).containsAll(BEIJING_RENTALS));
        EditText field = Screens.first(search.findViewById(R.id.searchView), EditText.class);
        field.performClick();
        // Idling the main looper runs the work that the text change posted, so the result list is
        // read only after it has been rebuilt.
        field.setText("西二旗");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> found = Screens.texts(search.findViewById(R.id.search_rv));
        assertTrue(found.toString(), found.contains("西二旗租车网点") && !found.contains("国贸租车网点"));
        // Choosing a row finishes the search screen. The map then centres on the station, 40.053
        // and 116.306 within 1e-6, and a dialog with the station's address is shown.
        clickRow(search.findViewById(R.id.search_rv), "西二旗租车网点");

        assertTrue(search.isFinishing());
        assertEquals(40.053, map.getMapStatus().target.latitude, 1e-6);
        assertEquals(116.306, map.getMapStatus().target.longitude, 1e-6);
        assertTrue(Screens.texts(dialog()).contains("北京市海淀区西二旗大街39号"));
    }

    @Test
    public void routeDialogStartsAMapIntentWithTheStationsCoordinates() {
        MainAct main = Screens.main();
        BaiduMap map = near(main);

        // The marker opens the station dialog. Its 导航 button opens a second dialog, the route one,
        // which the next dialog() call returns because it is now the latest.
        tapMarker(map, "国贸租车网点");
        Screens.clickText(dialog(), "导航");
        View route = dialog();
        assertTrue(Screens.texts(route).contains("终点：北京市朝阳区建国门外大街1号"));
        Screens.clickText(route, "打开地图导航");

        // getNextStartedActivity takes the queued intent off the queue. Its geo URI carries the
        // latitude and then the longitude to six decimals, followed by a query after '?'.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString(), intent.getDataString().startsWith("geo:39.908700,116.459300?"));
    }

    @Test
    public void chargingStationShowsItsGunsAndAFreeGunOpensTheChargePreview() {
        MainAct main = Screens.main();
        BaiduMap map = near(main);
        main.findViewById(R.id.chargeRB).performClick();
        // The exact list of both chargers is awaited, not just any markers, because the marker
        // tapped next must be a charging station.
        Screens.waitUntil(() -> markers(map).equals(BEIJING_CHARGERS));

        tapMarker(map, "望京SOHO充电站");
        Screens.clickText(dialog(), "去充电");
        ChargeStationAct station = Screens.next(ChargeStationAct.class);
        View list = station.findViewById(R.id.recyclerView);
        // The wait is for the last gun row, 4号交流枪, so the whole list, including the station header
        // and the free counts, has loaded before it is read.
        Screens.waitUntil(() -> Screens.texts(list).contains("4号交流枪"));
        List<String> shown = Screens.texts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("望京SOHO充电站", "北京市朝阳区望京街10号地下停车场",
                "空闲2/共2", "空闲1/共2", "1号直流枪", "空闲", "故障")));
        // Guns must be listed in this order: 1号直流枪 before 4号交流枪.
        assertTrue(shown.toString(), shown.indexOf("1号直流枪") < shown.indexOf("4号交流枪"));

        clickRow(list, "1号直流枪");
        // peekNextStartedActivity leaves the intent queued so that Screens.next can still take it.
        // String.valueOf turns a missing intent into "null", so the wait keeps polling.
        Screens.waitUntil(() -> String.valueOf(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
                .contains(PreviewChargeOrderAct.class.getSimpleName()));
        PreviewChargeOrderAct preview = Screens.next(PreviewChargeOrderAct.class);
        List<String> gun = Screens.texts(preview.getWindow().getDecorView());
        // The preview must repeat the chosen gun's name together with the other texts checked
        // here.
        assertTrue(gun.toString(), gun.containsAll(Arrays.asList("1号直流枪", "10101", "快充")));
    }

    @Test
    public void rentalPointShowsItsDetailsAndModelsAndRentsACar() {
        MainAct main = Screens.newAccount();
        BaiduMap map = near(main);

        tapMarker(map, "国贸租车网点");
        View sheet = dialog();
        assertTrue(Screens.texts(sheet).containsAll(Arrays.asList("北汽EU5", "比亚迪秦EV", "奇瑞eQ1")));
        // The sheet's title view opens the rental point's detail screen.
        sheet.findViewById(R.id.titleTv).performClick();
        RentStationDetailAct detail = Screens.next(RentStationDetailAct.class);
        View root = detail.getWindow().getDecorView();
        // The last model, 奇瑞eQ1, is awaited before the rest of the details are read, since the
        // screen fills from loaded data.
        Screens.waitUntil(() -> Screens.texts(root).contains("奇瑞eQ1"));
        assertTrue(Screens.texts(root).containsAll(Arrays.asList("国贸租车网点", "北京市朝阳区建国门外大街1号",
                "站长电话: 010-65000201", "营业时间: 08:00-22:00", "北汽EU5", "比亚迪秦EV")));

        Screens.clickText(root, "立即租车");
        CarRentalAct rental = Screens.next(CarRentalAct.class);
        View rentalRoot = rental.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(rentalRoot).contains("国贸租车网点"));
        // Screens.recreated rebuilds the rental screen; the station and the first model must come
        // back from its saved state.
        View restored = Screens.recreated(rental).getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(restored).containsAll(Arrays.asList("国贸租车网点", "北汽EU5")));
    }

    /** Opens the Near tab and waits for the located city's two rental points on its map. */
    private static BaiduMap near(MainAct main) {
        Screens.tab(main, "附近");
        BaiduMap map = map(main);
        // The wait is for exactly two markers, the rental points, because callers tap them by
        // title next.
        Screens.waitUntil(() -> markers(map).size() == 2);
        return map;
    }

    /**
     * Uses the last dialog Robolectric saw shown, so it must be called after the click that opens
     * the wanted dialog.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the list row (the nearest clickable view around the text). */
    private static void clickRow(View root, String text) {
        View view = find(root, text);
        // The matched view is usually a text inside a row with no listener of its own, so the loop
        // climbs parents to the first view that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling after the click runs what the click posted, such as starting a screen or
        // finishing this one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text also matches,
        // but only when the whole text is equal.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // The search is depth-first in child order and the first match wins; a text shown
            // twice returns the occurrence that comes earlier in the tree.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no TextView anywhere under the root shows the text.
        return null;
    }

    /** Taps a tile of the home grid (a grid that reports taps through a touch listener). */
    private static void tapTile(MainAct main, String title) {
        // The title is searched across the whole main window, so the first view showing it in tree
        // order is the one tapped.
        Screens.tap(find(main.getWindow().getDecorView(), title));
    }
}

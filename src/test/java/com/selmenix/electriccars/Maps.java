package com.selmenix.electriccars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.selmenix.electriccars.view.activity.MapLocationAct;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helpers for the map screens, shared by the job tests: picking a place on MapLocationAct by
 * searching it (the Baidu search stand-ins answer from stubs/com/baidu/mapapi/search/places.tsv),
 * and reading or tapping the station markers the map stand-in holds.
 */
final class Maps {

    private Maps() {
    }

    /** Builds the screen that was started last, checking its class, and keeps its controller. */
    static <T extends Activity> ActivityController<T> open(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * On the map screen: searches the keyword, taps the found place (the map centres on it and
     * names it), then the first nearby place, which closes the screen and hands the place back.
     */
    static void pickOnMap(ActivityController<MapLocationAct> map, String keyword, String place) {
        Screens.type(map.get(), R.id.et_deliver_order_search, keyword);
        shadowOf(Looper.getMainLooper()).idle();
        clickRow(map.get().findViewById(R.id.rv_search_recyclerView), place);
        assertEquals(place, ((TextView) map.get().findViewById(R.id.pointNameTv)).getText().toString());
        ListView nearby = map.get().findViewById(R.id.popview_listview);
        nearby.performItemClick(nearby.getChildAt(0), 0, 0);
        assertTrue(map.get().isFinishing());
        map.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the list row that shows the text. */
    static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Screens.texts(row).contains(text)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + Screens.texts(list));
    }

    static BaiduMap map(Activity host) {
        return ((MapView) host.findViewById(R.id.bmapView)).getMap();
    }

    /** The names of the stations the map's markers stand for, in the order they were put on. */
    @SuppressWarnings("unchecked")
    static List<String> markers(BaiduMap map) {
        List<String> names = new ArrayList<>();
        for (Marker marker : (List<Marker>) field(map, "overlays")) {
            Object station = marker.getExtraInfo().getParcelable("station");
            try {
                names.add((String) station.getClass().getMethod("getStationName").invoke(station));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return names;
    }

    /** Taps the marker of the named station, as the map reports a tap to its marker listener. */
    @SuppressWarnings("unchecked")
    static void tapMarker(BaiduMap map, String name) {
        int index = markers(map).indexOf(name);
        Marker marker = ((List<Marker>) field(map, "overlays")).get(index);
        ((BaiduMap.OnMarkerClickListener) field(map, "markerClickListener")).onMarkerClick(marker);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

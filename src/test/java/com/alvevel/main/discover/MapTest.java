/*
 * Tests the map tab, hosted with flag 0, on its AMap view. The school markers load from the
 * backend. A marker click without a location fix only toasts, and with a fix it opens the school's
 * card. Drawing a route adds markers and zooms out, clearing it removes them and hides the card,
 * and navigation starts GPSNaviActivity with both end points. The second test detaches the
 * fragment while replies are pending, then checks that the old map is emptied and that the
 * re-attached view gets a working map of its own.
 */
package com.alvevel.main.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.fragment.SortedFragment;
import com.alvevel.main.myactivity.discover.GPSNaviActivity;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The map tab: the schools, a school's card, a driving route and navigation; no fix yet. */
@RunWith(RobolectricTestRunner.class)
public class MapTest extends BackendTest {

    @Test
    public void schoolCardRouteAndNavigation() throws Exception {
        SortedFragment fragment = host(new SortedFragment(), 0);
        View view = fragment.getView();
        AMap map = ((MapView) view.findViewById(R.id.map)).getMap();
        // Location is switched off before any fix, so that marker clicks meet the "locating" case.
        map.setMyLocationEnabled(false); // 定位还没有结果
        waitFor(() -> map.getMapScreenMarkers().size() == 4);
        Marker school2 = map.getMapScreenMarkers().get(1);
        View card = view.findViewById(R.id.dialog_faxian);

        // 还没有定位：点学校只提示
        map.clickMarker(school2);
        assertEquals("定位中，稍后再试...", ShadowToast.getTextOfLatestToast());
        // Without a fix the card stays hidden.
        assertEquals(View.GONE, card.getVisibility());

        Location fix = new Location("gps");
        fix.setLatitude(39.9199);
        fix.setLongitude(116.4366);
        map.setMyLocationEnabled(true);
        map.setMyLocation(fix);
        // The fix moves the camera to zoom 18.
        assertEquals(18, map.getCameraPosition().zoom, 0);
        map.clickMarker(school2);
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("博雅英语学校", text(view, R.id.organizname_tv_dialogdiscover));
        assertEquals("0.64km", text(view, R.id.juli_tv_dialogdiscover));

        view.findViewById(R.id.luxian_dialogdiscover).performClick();
        settle();
        assertEquals(View.VISIBLE, view.findViewById(R.id.clearluxian).getVisibility());
        // The route adds two markers (4 to 6) and lowers the zoom below 18.
        assertEquals(6, map.getMapScreenMarkers().size());
        assertTrue(map.getCameraPosition().zoom < 18);
        view.findViewById(R.id.clearluxian).performClick();
        // Clearing removes both route markers and hides the card.
        assertEquals(4, map.getMapScreenMarkers().size());
        assertEquals(View.GONE, card.getVisibility());

        map.clickMarker(school2);
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        view.findViewById(R.id.daohang_dialogdiscover).performClick();
        Intent navi = shadowOf(fragment.getActivity()).getNextStartedActivity();
        // The end latitude carried to navigation is the school's.
        assertEquals(39.9219, navi.getDoubleExtra("endlatitude", 0), 1e-9);
        // The captured intent builds the navigation screen, whose text shows the start from the
        // fix and the end from the school.
        GPSNaviActivity screen = Robolectric.buildActivity(GPSNaviActivity.class, navi).setup().get();
        assertEquals("导航：起点 39.9199,116.4366 → 终点 39.9219,116.4436", text(screen.getWindow().getDecorView(), R.id.navi_view));

        // A tap on the map off any point of interest hides the card.
        map.clickPoi(null);
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void aRecreatedViewGetsItsOwnMapAndTheOldOneIsFreed() throws Exception {
        SortedFragment fragment = host(new SortedFragment(), 0);
        View first = fragment.getView();
        AMap old = ((MapView) first.findViewById(R.id.map)).getMap();
        waitFor(() -> old.getMapScreenMarkers().size() == 4);
        old.clickMarker(old.getMapScreenMarkers().get(1));
        waitFor(() -> first.findViewById(R.id.dialog_faxian).getVisibility() == View.VISIBLE);
        first.findViewById(R.id.luxian_dialogdiscover).performClick();
        // The route request and a second marker click are still unanswered when the fragment
        // detaches.
        old.clickMarker(old.getMapScreenMarkers().get(1));
        FragmentManager fm = fragment.getFragmentManager();
        fm.beginTransaction().detach(fragment).commitNow(); // 路线和学校资料都还没到
        settle();
        assertFalse(ShadowToast.showedToast("数据格式错误"));
        // Detaching clears the old map's markers.
        assertTrue(old.getMapScreenMarkers().isEmpty());

        // Re-attaching creates a new view whose map must load its own four markers.
        fm.beginTransaction().attach(fragment).commitNow();
        View view = fragment.getView();
        AMap map = ((MapView) view.findViewById(R.id.map)).getMap();
        waitFor(() -> map.getMapScreenMarkers().size() == 4);
        map.clickMarker(map.getMapScreenMarkers().get(1));
        waitFor(() -> view.findViewById(R.id.dialog_faxian).getVisibility() == View.VISIBLE);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

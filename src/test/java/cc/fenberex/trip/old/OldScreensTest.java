/*
 * Drives three of the older screens with the intents their callers would send, then reads back
 * what they render: a car list filtered by city and a car's detail, the recommendation list built
 * from one section per type, and an order list whose reload clears a stale login. The server is
 * started once for the class. Each test first lets Host.run pass time, and after starting a screen
 * waits again so its requests can finish before text or adapters are read.
 */
package cc.fenberex.trip.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.CarsDetailActivity;
import cc.fenberex.trip.activity.CarsListActivity;
import cc.fenberex.trip.activity.OrderListActivity;
import cc.fenberex.trip.activity.RecommendActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.entity.RecommendTypeInfo;
import cc.fenberex.trip.entity.SearchInfo;
import cc.fenberex.trip.model.MyInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The older car, recommendation and order screens, and the login values their base class keeps. */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {
    @BeforeClass
    public static void server() {
        // Started once for the whole class; every test below relies on it answering the screens'
        // requests.
        Host.server();
    }

    @Test
    public void carListKeepsToTheCityAndDetailShowsTheCar() {
        Host.run(1000);
        // as CarsSearchActivity sends a search
        SearchInfo info = new SearchInfo();
        // The list is expected to show only this destination's cars, so the name that the detail
        // check below finds for product 301 must not appear in it.
        info.setDestination("上海");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarsListActivity.class);
        intent.putExtra("search_info", info);
        Activity list = Host.start(intent);
        Host.run(1500);
        String text = Host.text(list.getWindow().getDecorView());
        assertFalse(text, text.contains("大众朗逸"));

        // as CarsListActivity opens a row
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), CarsDetailActivity.class);
        detailIntent.putExtra("product_id", "301");
        Activity detail = Host.start(detailIntent);
        // The longer wait lets the detail screen's requests return before its text is read.
        Host.run(3000);
        String detailText = Host.text(detail.getWindow().getDecorView());
        assertTrue(detailText, detailText.contains("大众朗逸"));
        assertTrue(detailText, detailText.contains("日租（自驾）"));
    }

    @Test
    public void recommendationsReadTheEnvelopesContent() {
        Host.run(1000);
        Activity recommend = Host.start(new Intent(RuntimeEnvironment.getApplication(), RecommendActivity.class));
        Host.run(1500);
        // The first ListView found under the window is taken as the recommendation list.
        ListAdapter adapter = Host.views(recommend.getWindow().getDecorView(), ListView.class).get(0).getAdapter();
        assertNotNull(adapter);
        // one section per product type, each with its products
        assertEquals(3, adapter.getCount());
        // Index 2 is the third and last section; it must carry type id 5, and its product list
        // text must name the spot that the ticket tests also find.
        RecommendTypeInfo spots = (RecommendTypeInfo) adapter.getItem(2);
        assertEquals("5", spots.getTypeid());
        assertTrue(spots.getProductlist(), spots.getProductlist().contains("故宫博物院"));
    }

    @Test
    public void aStaleLoginIsClearedAndTheLoginScreenOpens() {
        Host.run(1000);
        // Clears any login an earlier test left, so the only login present is the one set below.
        MyInfo.getInstance().logout();
        Activity orders = Host.start(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
        Host.run(1000);
        BaseActivity base = (BaseActivity) orders;
        // Stores a login whose token is meant to be rejected; the two assertions after it check
        // that it was kept before the reload.
        base.setLoginValue(true, "10001", "stale", "小游", "13800138000", "");
        assertTrue(base.getLoginValue());
        assertEquals("stale", base.getToken());
        // Clicking the error view makes the order list ask again with the stale token, and the
        // screen is expected to react by logging out.
        orders.findViewById(R.id.loading_error).performClick();
        Host.run(1500);
        assertFalse(base.getLoginValue());
        assertEquals("", base.getToken());
        Intent next;
        // Other activities may have been started before the login screen, so started intents are
        // taken one by one until a LoginActivity intent or null turns up; null fails the assertion
        // below.
        do {
            next = Shadows.shadowOf(orders).getNextStartedActivity();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
    }
}

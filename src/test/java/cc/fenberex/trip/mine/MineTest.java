/*
 * Drives the mine section's screens under Robolectric against the server that Host starts once per
 * class, signing in before each test. Each test seeds data through the HTTP service or the Orders
 * helpers, opens a screen with start, and reads its text through Host.text. It clicks rows or
 * labelled views found by text, then checks the Intent the screen asked to start through its
 * shadow activity. The lists may also hold rows made by other tests, so assertions look for this
 * test's rows rather than whole lists.
 */
package cc.fenberex.trip.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.mine.MyCollectionActivity;
import cc.fenberex.trip.activity.mine.MyTripNotStartActivity;
import cc.fenberex.trip.activity.mine.SettingActivity;
import cc.fenberex.trip.activity.order.OrderDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.model.OrderResult;
import cc.fenberex.trip.network.HttpService;
import cc.fenberex.trip.network.HttpServiceGenerator;
import cc.fenberex.trip.order.Orders;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The Robolectric runner supplies the application context used for every Intent here, and the
 * shadows that record started activities and toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @BeforeClass
    public static void server() {
        // Runs once for the class, before any sign-in, so every test in this class talks to the
        // same server.
        Host.server();
    }

    @Before
    public void signIn() {
        // Host is run for a moment before signing in, and each test then starts signed in.
        Host.run(1000);
        Host.signIn();
    }

    /**
     * Starts the screen from the application context, then runs Host for 1500 so that callers read
     * the screen only after that run.
     */
    private static Activity start(Class<? extends Activity> type) {
        Activity activity = Host.start(new Intent(RuntimeEnvironment.getApplication(), type));
        Host.run(1500);
        return activity;
    }

    private static View root(Activity activity) {
        // The decor view is the window's root, so Orders.withText, Orders.list and Host.text
        // search the whole screen, title bar included.
        return activity.getWindow().getDecorView();
    }

    private static void click(Activity activity, String text) {
        View view = Orders.withText(root(activity), text);
        // When no view carries the text, the failure message holds the whole screen's text, so a
        // renamed label shows what the screen held instead.
        assertTrue(text + " in:\n" + Host.text(root(activity)), view != null);
        view.performClick();
    }

    /** Collects a product as its detail screen's collect button does, unless it is collected already. */
    private static void collect(String productId, int typeId) throws Exception {
        HttpService api = HttpServiceGenerator.createService();
        // The status is read first, so setCollectStatus is only sent for a product not yet
        // collected, and repeated runs leave it collected.
        if (!api.getCollectStatus(productId, typeId).execute().body().getData().isCollect()) {
            api.setCollectStatus(productId, typeId).execute();
        }
    }

    @Test
    public void theCollectionListsTheCollectedProductsAndOpensTheirDetail() throws Exception {
        // Two products of different type ids are collected, so the list must show both kinds; the
        // hotel row below is product 101.
        collect("501", 5);
        collect("101", 2);
        Activity activity = start(MyCollectionActivity.class);
        String rows = Host.text(Orders.list(root(activity)));
        assertTrue(rows, rows.contains("北京王府井大饭店") && rows.contains("故宫博物院"));

        Orders.row(root(activity), "北京王府井大饭店").performClick();
        // The shadow only records the Intent and starts nothing; getNextStartedActivity hands back
        // the latest one not yet taken.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra(KeyIntentConstants.ID));
        // The URI extra joins the product kind's path and the id, "/hotel/item/" with "101".
        assertEquals("/hotel/item/101", next.getStringExtra(KeyIntentConstants.URI));
    }

    @Test
    public void tripsNotStartedArePaidOrdersFromTodaySoonestFirst() {
        // The spot argument orders the use dates: the assertions below expect spot(1) to come
        // before spot(2).
        OrderResult later = Orders.spot(2);
        OrderResult sooner = Orders.spot(1);
        OrderResult unpaid = Orders.spot(3);
        // Only the later and sooner orders are paid; unpaid stays as created, to check that the
        // list leaves it out.
        Orders.payByCash(later.getId());
        Orders.payByCash(sooner.getId());
        Activity activity = start(MyTripNotStartActivity.class);
        RecyclerView list = Orders.list(root(activity));
        java.util.List<String> ids = new java.util.ArrayList<>();
        // The adapter may hold items of other types; only OrderInfoCopy entries carry order ids,
        // so the rest are skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            Object item = ((me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter<?>) list.getAdapter()).getAdapterItem(i);
            if (item instanceof OrderInfoCopy) {
                ids.add(((OrderInfoCopy) item).getId());
            }
        }
        // the unpaid order is no trip; the paid ones come soonest first
        assertFalse(ids.toString(), ids.contains(unpaid.getId()));
        // contains guards the order check: if sooner were missing, indexOf would give -1, and -1 <
        // indexOf(later) would pass.
        assertTrue(ids.toString(), ids.contains(sooner.getId()) && ids.indexOf(sooner.getId()) < ids.indexOf(later.getId()));

        // Child 0 is the first row shown, which need not be sooner itself.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // the soonest paid trip (other tests' trips may come before this one's)
        OrderInfoCopy first = Orders.detail(next.getStringExtra(KeyIntentConstants.URI));
        assertEquals("2", first.getStatus());
        // The use dates are compared as strings: the first row's date must be at or before the
        // sooner order's.
        assertTrue(first.getUsedate().compareTo(Orders.detail(sooner).getUsedate()) <= 0);
    }

    @Test
    public void settingsClearTheCacheOpenAboutCallCheckTheVersionAndLogOut() {
        // The cache directory is created first, so that clearing has a directory to empty.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picasso-cache");
        cache.mkdirs();
        Activity activity = start(SettingActivity.class);

        click(activity, "清除缓存");
        // listFiles gives null once the directory is gone, counted as 0 here, so both an emptied
        // and a deleted directory pass.
        assertEquals(0, cache.listFiles() == null ? 0 : cache.listFiles().length);
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());

        click(activity, "关于我们");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());

        click(activity, "联系客服");
        next = shadowOf(activity).getNextStartedActivity();
        // ACTION_DIAL only fills in the dialler, so the test checks the number without placing a
        // call.
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:400-800-1234", next.getDataString());

        // the app is the server's newest version (480): the check shows that version's notes
        activity.findViewById(R.id.textView).performClick();
        Host.run(1000);
        assertTrue(Host.text(root(activity)), Host.text(root(activity)).contains("修复已知问题"));

        click(activity, "退出登录");
        // Logging out must mark the member offline and close the settings screen.
        assertFalse(MyInfo.getInstance().isOnLine());
        assertTrue(activity.isFinishing());
    }
}

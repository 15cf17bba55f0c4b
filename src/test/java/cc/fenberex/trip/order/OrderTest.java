/*
 * Tests the order screens against orders made beforehand through Orders, which uses the app's own
 * network calls: the tabbed order list and its unpaid tab, a line order's price breakdown, tab
 * refresh after a cancel broadcast, the detail screen's cancel and pay actions, and a flight
 * refund. Each test signs in once the server is up, so every order belongs to that member. Small
 * helpers build the detail intent that an order row sends, read a screen's text, and click the
 * first shown view with a given text, failing with the whole screen text when that view is
 * missing.
 */
package cc.fenberex.trip.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.activity.order.MyOrderViewPagerActivity;
import cc.fenberex.trip.activity.order.OrderDetailActivity;
import cc.fenberex.trip.activity.order.PayMethodActivity;
import cc.fenberex.trip.activity.plane.PlaneReturnTicketActivity;
import cc.fenberex.trip.activity.plane.PlaneReturnTicketDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.OrderResult;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.time.LocalDate;

/**
 * Each dated order here uses its own day offset between 20 and 25, and the cancel-broadcast test
 * finds its hotel order by that date.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void signIn() {
        // Runs before every test, after waiting for the server, so the orders each test makes
        // belong to the signed-in member.
        Host.run(1000);
        Host.signIn();
    }

    /** The Intent that an order row of the order list builds (MyOrderViewModel.onItemClick). */
    static Intent detail(OrderResult order) {
        // The order's uri is passed as it is; Orders.detail drops its first character when it asks
        // the server for the same order.
        return new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra(KeyIntentConstants.ID, order.getId()).putExtra(KeyIntentConstants.URI, order.getUri());
    }

    static String screen(Activity activity) {
        // Serves both as the checked text and as the failure message, so a failed assertion shows
        // the whole screen.
        return Host.text(activity.getWindow().getDecorView());
    }

    static void click(Activity activity, String text) {
        // withText only looks at shown views and needs an exact match of the whole text, so a
        // hidden label, or one that is only part of a longer text, is not found.
        View view = Orders.withText(activity.getWindow().getDecorView(), text);
        // A missing view fails here with the screen's text rather than with a NullPointerException
        // on the click.
        assertTrue(text + " in:\n" + screen(activity), view != null);
        view.performClick();
    }

    @Test
    public void theUnpaidTabListsOnlyUnpaidOrdersAndOpensTheirDetail() {
        OrderResult unpaid = Orders.spot(20);
        OrderResult paid = Orders.spot(21);
        // The paid order must drop out of the unpaid tab, which leaves only the unpaid one.
        Orders.payByCash(paid.getId());
        // the mine tab's "unpaid" entry
        FragmentActivity activity = (FragmentActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(),
                MyOrderViewPagerActivity.class).putExtra(KeyIntentConstants.POSITION, 1));
        // POSITION 1 opens the screen on the unpaid tab, and the wait lets its list load.
        Host.run(2500);
        RecyclerView list = null;
        // Each tab fragment keeps its position in its arguments, so the unpaid tab is found by
        // position 1 rather than by its place in the fragment list.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt(KeyIntentConstants.POSITION) == 1) {
                list = Orders.list(fragment.getView());
            }
        }
        String rows = Host.text(list);
        // The rows must show the spot's name and the unpaid label, and no row may show the paid
        // label.
        assertTrue(rows, rows.contains("八达岭长城") && rows.contains("待付款") && !rows.contains("已付款"));

        // the newest order comes first
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The only unpaid row is the order made first in this test, so its uri reaching the detail
        // intent shows that the row opened the right order.
        assertEquals(unpaid.getUri(), next.getStringExtra(KeyIntentConstants.URI));
    }

    @Test
    public void aLineOrderOpenedFromTheListShowsItsPricePerPerson() {
        // A line order (type 1) on product 201, suit 20101, 25 days out; Orders.product books two
        // adults and one senior on it.
        OrderResult order = Orders.product(1, "201", "20101", 25);
        FragmentActivity activity = (FragmentActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(),
                MyOrderViewPagerActivity.class).putExtra(KeyIntentConstants.POSITION, 0));
        Host.run(2500);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt(KeyIntentConstants.POSITION) == 0) {
                // Clicks the first row of the all-orders tab, where this order is the newest.
                Orders.list(fragment.getView()).getChildAt(0).performClick();
            }
        }
        // The started intent is only recorded, so it is started by hand to get the detail screen.
        Activity detail = Host.start(shadowOf(activity).getNextStartedActivity());
        Host.run(1500);
        assertTrue(screen(detail), screen(detail).contains(order.getId()));
        ((View) Orders.withText(detail.getWindow().getDecorView(), "明细").getParent()).performClick();
        Host.run(300);
        // Only the text after the price-details heading is checked, so amounts elsewhere on the
        // screen cannot satisfy the match.
        String price = screen(detail).substring(screen(detail).indexOf("价格明细"));
        // two adults and a senior at the seed line's prices, no children
        String adult = Orders.detail(order).getChildorder().get(0).getPrice();
        String senior = Orders.detail(order).getChildorder().get(2).getPrice();
        assertTrue(price, price.contains("成人\n¥" + adult + "\n×\n2\n") && price.contains("老人\n¥" + senior + "\n×\n1")
                && !price.contains("儿童"));
    }

    @Test
    public void aCancelledOrderRefreshesTheTabsOfARecreatedOrderScreen() {
        // recreate() rebuilds the screen after setup, so the broadcast below must reach the
        // receiver of the new instance.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(MyOrderViewPagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderViewPagerActivity.class)).setup().recreate().get();
        Host.run(2500);
        // The order is made after the screen has loaded, so it can appear only if the broadcast
        // makes the tabs reload.
        Orders.hotel(24);
        // Sent through LocalBroadcastManager, so only receivers registered with it get it.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(KeyIntentConstants.BROADCASTRECEIVER_ORDERSTATUSCHANGE_CANCEL));
        Host.run(2500);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt(KeyIntentConstants.POSITION) == 0) {
                String newest = Host.text(Orders.list(fragment.getView()).getChildAt(0));
                // The newest row of tab 0 must show the date 24 days from today, the start date of
                // the hotel order above.
                assertTrue(newest, newest.contains(LocalDate.now().plusDays(24).toString()));
            }
        }
    }

    @Test
    public void theDetailShowsTheOrderAndCancelsItAfterConfirming() {
        OrderResult order = Orders.hotel(22);
        Activity activity = Host.start(detail(order));
        Host.run(1500);
        assertTrue(screen(activity), screen(activity).contains("北京王府井大饭店") && screen(activity).contains("高级大床房"));

        // The cancel dialog is first dismissed with its own cancel button, and the order must
        // still be in status 1.
        click(activity, "取消订单");
        click(activity, "取消");
        Host.run(800);
        assertEquals("1", Orders.detail(order).getStatus());

        click(activity, "取消订单");
        // Confirming sends the cancel, after which the server reports status 3.
        click(activity, "确定");
        Host.run(2000);
        assertEquals("3", Orders.detail(order).getStatus());
        String shown = screen(activity);
        // a cancelled order offers neither cancel nor pay any more
        assertTrue(shown, shown.contains("已取消") && !shown.contains("取消订单") && !shown.contains("去支付"));
    }

    @Test
    public void payOpensThePayMethodsOfTheOrder() {
        OrderResult order = Orders.hotel(23);
        Activity activity = Host.start(detail(order));
        Host.run(1500);
        click(activity, "去支付");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayMethodActivity.class.getName(), next.getComponent().getClassName());
        // Both the order's id and its uri must reach the pay-method screen.
        assertEquals(order.getId(), next.getStringExtra(KeyIntentConstants.ID));
        assertEquals(order.getUri(), next.getStringExtra(KeyIntentConstants.URI));
    }

    @Test
    public void aPaidFlightIsReturnedFromItsDetailAndTheRefundShown() {
        OrderResult order = Orders.plane();
        // The flight is paid first, since the refund button is expected on a paid order.
        Orders.payByCash(order.getId());
        Activity activity = Host.start(detail(order));
        Host.run(1500);
        assertTrue(screen(activity), screen(activity).contains("王小明") && screen(activity).contains("CA1501"));

        click(activity, "申请退票");
        // Host.next() gives the activity that the click started, and it must be the refund screen.
        Activity refund = Host.next();
        assertTrue(String.valueOf(refund), refund instanceof PlaneReturnTicketActivity);
        Host.run(1500);
        String shown = screen(refund);
        assertTrue(shown, shown.contains(order.getId()) && shown.contains("王小明") && shown.contains("张三"));
        // The refund screen has a button with the same label; clicking it sends the refund and
        // must finish the screen.
        click(refund, "申请退票");
        Host.run(1500);
        assertTrue(refund.isFinishing());
        // After the refund the server reports status 4 for the order.
        assertEquals("4", Orders.detail(order).getStatus());

        // The detail is opened again so that it loads the refunded state and offers the
        // refund-details button.
        activity = Host.start(detail(order));
        Host.run(1500);
        click(activity, "查看退票详情");
        Activity refundDetail = Host.next();
        assertTrue(refundDetail instanceof PlaneReturnTicketDetailActivity);
        Host.run(1500);
        assertTrue(screen(refundDetail), screen(refundDetail).contains("已退款"));
    }
}

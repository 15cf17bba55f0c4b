/*
 * Robolectric tests of the payment-method screen. Host.server runs once per class, and each test
 * runs Host.run and Host.signIn first. Orders helpers make an order, and payMethods opens the
 * screen with that order's id and uri. The tests then tap a method row by its label. They check
 * the order's status through Orders.detail, the cash balance through Orders.cash, the latest
 * toast, and which screen comes next.
 */
package cc.fenberex.trip.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.activity.common.SuccessActivity;
import cc.fenberex.trip.activity.order.OrderDetailActivity;
import cc.fenberex.trip.activity.order.PayMethodActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.OrderResult;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayMethodTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void signIn() {
        // Host.run comes before Host.signIn here, as it does before every other step that reads or
        // acts on the app in these tests.
        Host.run(1000);
        Host.signIn();
    }

    /** The Intent that the order detail's pay button builds (OrderDetailViewModel.getBundle). */
    private static Activity payMethods(OrderResult order) {
        // Only ID and URI go into the extras, and the screen must find the order from these two
        // alone.
        Activity activity = Host.start(new Intent(RuntimeEnvironment.getApplication(), PayMethodActivity.class)
                .putExtra(KeyIntentConstants.ID, order.getId()).putExtra(KeyIntentConstants.URI, order.getUri()));
        // Rows are tapped only after this run, so the screen has had time to fill them in before
        // Orders.row looks them up.
        Host.run(1500);
        return activity;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void theCashAccountPaysTheOrderAndTheSuccessScreenLeadsToItsDetail() {
        OrderResult order = Orders.spot(30);
        String price = Orders.detail(order).getPayprice();
        double before = Orders.cash();
        Activity activity = payMethods(order);
        String shown = Host.text(root(activity));
        // The message is the whole screen text, so a failure shows what was on screen. The check
        // needs the Alipay, WeChat Pay and account-balance rows all present.
        assertTrue(shown, shown.contains("支付宝") && shown.contains("微信支付") && shown.contains("余额支付"));

        Orders.row(root(activity), "余额支付").performClick();
        Host.run(1500);
        // After a cash payment the order's status changes from "1" (as the second test shows for
        // an unpaid order) to "2".
        assertEquals("2", Orders.detail(order).getStatus());
        // The balance drops by exactly the pay price, parsed from its string. For example, a
        // balance of 500 and a price of "120" must leave 380, within 0.001.
        assertEquals(before - Double.parseDouble(price), Orders.cash(), 0.001);
        assertTrue(activity.isFinishing());

        Activity success = Host.next();
        assertTrue(success instanceof SuccessActivity);
        assertTrue(Host.text(root(success)), Host.text(root(success)).contains(order.getId()));
        Orders.withText(root(success), "查看订单").performClick();
        // getNextStartedActivity returns only the intent the success screen asked for; the detail
        // screen is never started.
        Intent next = shadowOf(success).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.getUri(), next.getStringExtra(KeyIntentConstants.URI));
    }

    @Test
    public void outsidePaymentStaysUnpaidAndAnEmptyAccountIsRefused() {
        OrderResult order = Orders.hotel(31);
        Activity activity = payMethods(order);

        Orders.row(root(activity), "支付宝").performClick();
        Host.run(1000);
        // Alipay ends in a "payment failed" toast and leaves the screen open.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        Orders.row(root(activity), "微信支付").performClick();
        // WeChat Pay ends in a "WeChat client not installed" toast straight away, with no run in
        // between.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // the seed member's company account is empty
        Orders.row(root(activity), "企业账户支付").performClick();
        // The refusal toast quotes the available balance as ¥0.
        assertEquals("余额不足，可用余额¥0", ShadowToast.getTextOfLatestToast());

        Host.run(500);
        // None of the three attempts changes the order: it is still "1", no next screen was
        // started and this screen is not finishing.
        assertEquals("1", Orders.detail(order).getStatus());
        assertNull(Host.next());
        assertFalse(activity.isFinishing());
    }
}

/*
 * Checks the coupon screens, signed in before each test against the server that Host starts once
 * per class. The first test asks the HTTP service for a hotel pre-order preview and hands its
 * coupon list to MyCouponListActivity. It then checks which coupons are listed and that a tapped
 * coupon comes back as the screen's result. The second test only reads CouponActivity's tab
 * labels.
 */
package cc.fenberex.trip.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.activity.common.MyCouponListActivity;
import cc.fenberex.trip.activity.money.CouponActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.Coupon;
import cc.fenberex.trip.model.PreOrder;
import cc.fenberex.trip.network.HttpServiceGenerator;
import cc.fenberex.trip.order.Orders;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void signIn() {
        Host.run(1000);
        Host.signIn();
    }

    @Test
    public void theCouponsOfAPreOrderAreListedAndThePickedOneGoesBack() throws Exception {
        // the hotel pre-order's price preview: one night at 880 leaves the coupon that needs 1000 out
        Map<String, Object> params = new HashMap<>();
        params.put("preview", "1");
        // Type 2 with item 101 and suit 10101 is the hotel room also priced in the older booking
        // tests.
        params.put("typeId", 2);
        params.put("itemId", "101");
        params.put("suitId", "10101");
        // The two dates are one day apart, so the stay is the single night whose 880 price the
        // comment above counts.
        params.put("startDate", LocalDate.now().plusDays(40).toString());
        params.put("endDate", LocalDate.now().plusDays(41).toString());
        params.put("number", 1);
        // getItem is the PreOrder inside the response body's data, and it carries the coupons the
        // server offers for this price.
        PreOrder preOrder = HttpServiceGenerator.createService().getPreOrder(params).execute().body().getData().getItem();
        // BasePreOrderViewModel hands the preview's coupons on under MODEL
        Activity activity = Host.start(new Intent(RuntimeEnvironment.getApplication(), MyCouponListActivity.class)
                .putExtra(KeyIntentConstants.MODEL, preOrder.getCouponList()));
        Host.run(500);
        String rows = Host.text(Orders.list(activity.getWindow().getDecorView()));
        // Both halves are needed: the usable coupon is listed and the one needing 1000 is not.
        assertTrue(rows, rows.contains("满300减30") && !rows.contains("满1000减100"));

        Orders.row(activity.getWindow().getDecorView(), "满300减30").performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Tapping a row sets RESULT_OK with the chosen Coupon serialized under MODEL, then
        // finishes, so the caller gets coupon 801.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("801", ((Coupon) shadow.getResultIntent().getSerializableExtra(KeyIntentConstants.MODEL)).getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCouponScreenShowsItsTabs() {
        // No Host.run follows: the tab labels must already be shown right after start.
        Activity activity = Host.start(new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        String shown = Host.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("线路优惠券") && shown.contains("酒店优惠券"));
    }
}

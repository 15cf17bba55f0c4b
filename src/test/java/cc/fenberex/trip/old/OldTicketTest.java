/*
 * Walks the older ticket flow with the intents each calling screen would send: the list for a
 * city, a spot's detail with its packages, and a booking that must refuse an empty contact name
 * before it commits an order and opens the pay screen. The booking test signs in first and picks a
 * date one or two days ahead that is never a Monday. The order id carried by the pay intent is
 * then looked for on the pay screen once it has started.
 */
package cc.fenberex.trip.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.PayActivity;
import cc.fenberex.trip.activity.TicketDetailActivity;
import cc.fenberex.trip.activity.TicketListActivity;
import cc.fenberex.trip.activity.TicketPriceActivity;
import cc.fenberex.trip.entity.SearchInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The older ticket screens: list, detail with its packages, booking and paying; on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OldTicketTest {
    @BeforeClass
    public static void server() {
        // Shared by all three tests and started once before the first of them.
        Host.server();
    }

    @Test
    public void listShowsTheSpotsOfTheCityTheSearchScreenSends() {
        Host.run(1000);
        // as TicketSearchActivity sends a search; the list drops the city's unit
        SearchInfo info = new SearchInfo();
        // A destination that still carries the city's unit must still find the city's spots.
        info.setDestination("北京市");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketListActivity.class);
        intent.putExtra("search_info", info);
        Activity list = Host.start(intent);
        Host.run(1500);
        String text = Host.text(list.getWindow().getDecorView());
        assertTrue(text, text.contains("故宫博物院"));
    }

    @Test
    public void detailShowsTheSpotAndItsPackages() {
        Host.run(1000);
        // as TicketListActivity opens a row
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDetailActivity.class);
        // Product 501 is the same spot that the booking test below orders.
        intent.putExtra("product_id", "501");
        Activity detail = Host.start(intent);
        Host.run(3000);
        String text = Host.text(detail.getWindow().getDecorView());
        assertTrue(text, text.contains("故宫博物院"));
        assertTrue(text, text.contains("成人票"));
    }

    @Test
    public void bookingChecksTheContactThenCommitsAnOrderAndOpensPay() {
        Host.run(1000);
        // Committing an order needs a signed-in member.
        Host.signIn();
        // as MyExpandableListAdapter books a package: a day ahead, not a Monday (closed)
        Calendar day = Calendar.getInstance();
        // Example: run on a Sunday, tomorrow is a Monday, so one more day makes it Tuesday; on any
        // other day tomorrow is kept.
        day.add(Calendar.DAY_OF_YEAR, 1);
        if (day.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketPriceActivity.class);
        intent.putExtra("product_id", "501");
        // Suit and subsuit both use 50101, the package the price screen loads.
        intent.putExtra("suit_id", "50101");
        intent.putExtra("subsuit_id", "50101");
        intent.putExtra("start", day);
        Activity price = Host.start(intent);
        Host.run(2000);
        String text = Host.text(price.getWindow().getDecorView());
        // 60 must appear as the shown price of this package on the chosen day.
        assertTrue(text, text.contains("60"));

        // an empty name is refused before anything is sent
        ((EditText) price.findViewById(R.id.ed_phone)).setText("13800138000");
        // Only the phone is filled in, so the pay click must stop at the empty-contact toast
        // without finishing the screen.
        price.findViewById(R.id.tv_pay).performClick();
        assertEquals(price.getString(R.string.string_dialog_null_contacts), ShadowToast.getTextOfLatestToast());
        assertFalse(price.isFinishing());

        ((EditText) price.findViewById(R.id.ed_name)).setText("张三");
        price.findViewById(R.id.tv_pay).performClick();
        Host.run(2000);
        // After the order is committed, the first activity the price screen starts must be
        // PayActivity.
        Intent pay = Shadows.shadowOf(price).getNextStartedActivity();
        assertNotNull(pay);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The id in the intent is matched against the pay screen's text, which ties the shown
        // order to the one just made.
        String orderId = pay.getStringExtra("order_id");
        Activity payScreen = Host.start(pay);
        Host.run(2000);
        String payText = Host.text(payScreen.getWindow().getDecorView());
        assertTrue(payText, payText.contains(orderId));
        assertTrue(payText, payText.contains("故宫博物院"));
    }
}

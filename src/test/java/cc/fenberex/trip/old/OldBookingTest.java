/*
 * Starts the older price screens with the extras their starters put in, against the server that
 * Host starts once per class, signing in inside each test. The expected prices are worked out here
 * from the product's nightly and weekend rates and its coupons' thresholds. order fills the
 * contact, taps pay, then starts the PayActivity Intent that the price screen recorded, so a test
 * can read the pay screen's total. Dates come from inDays, counted from today and moved off
 * weekdays the case can't use.
 */
package cc.fenberex.trip.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.HotelPriceActivity;
import cc.fenberex.trip.activity.LinePriceActivity;
import cc.fenberex.trip.activity.PayActivity;
import cc.fenberex.trip.activity.TicketPriceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The older price screens: the price of the chosen days, the date and coupon rules before an order is paid. */
@RunWith(RobolectricTestRunner.class)
public class OldBookingTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    private static Calendar inDays(int days) {
        // Keeps the current time of day and only moves the day, so inDays(1) is tomorrow at this
        // hour.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        return day;
    }

    /** Fills the contact, pays and returns the pay screen the price screen opened, started. */
    private static Activity order(Activity price) {
        ((EditText) price.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) price.findViewById(R.id.ed_phone)).setText("13800138000");
        // Tapping pay sends the order; Host runs for 2000 so the reply can lead to the pay
        // screen's Intent.
        price.findViewById(R.id.tv_pay).performClick();
        Host.run(2000);
        Intent pay = Shadows.shadowOf(price).getNextStartedActivity();
        // The latest toast is the failure message, so a refused order shows why no pay screen was
        // opened.
        assertNotNull(ShadowToast.getTextOfLatestToast(), pay);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The price screen only recorded the Intent; Host.start creates the pay screen from it.
        Activity screen = Host.start(pay);
        Host.run(2000);
        return screen;
    }

    @Test
    public void hotelRoomCostsEachNightOfTheStay() {
        Host.run(1000);
        Host.signIn();
        // as SuitHotelAdapter books a room for two nights, from a Thursday so that a Friday night is among them
        Calendar start = inDays(1);
        // Advances from tomorrow to the next Thursday, at most seven days ahead: if tomorrow is a
        // Saturday, the start moves on five days.
        while (start.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY) {
            start.add(Calendar.DAY_OF_YEAR, 1);
        }
        Calendar end = (Calendar) start.clone();
        // Two nights from a Thursday are the Thursday and Friday nights, with check-out on the
        // Saturday.
        end.add(Calendar.DAY_OF_YEAR, 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelPriceActivity.class);
        intent.putExtra("product_id", "101");
        intent.putExtra("suit_id", "10101");
        // Calendar is Serializable, so the dates travel as extras just as the adapter sends them.
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.putExtra("number_day", 2);
        Activity price = Host.start(intent);
        Host.run(2000);
        // 880 a night, 120 more on Friday and Saturday nights
        long expected = 0;
        // Counts each night before the end day: Thursday gives 880 and Friday gives 880 + 120, so
        // 1880 is expected.
        for (Calendar night = (Calendar) start.clone(); night.before(end); night.add(Calendar.DAY_OF_YEAR, 1)) {
            int weekday = night.get(Calendar.DAY_OF_WEEK);
            expected += 880 + (weekday == Calendar.FRIDAY || weekday == Calendar.SATURDAY ? 120 : 0);
        }
        String text = Host.text(price.getWindow().getDecorView());
        // contains is used because the screen's text also holds names, dates and labels around the
        // total.
        assertTrue(text, text.contains(String.valueOf(expected)));
        Activity pay = order(price);
        assertEquals(String.valueOf(expected), ((TextView) pay.findViewById(R.id.total_price)).getText().toString());
        // the check-out day reads as the check-in day does, and the order keeps its nights
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()),
                ((TextView) pay.findViewById(R.id.end_time)).getText().toString());
        // Paying on the pay screen leads to the order detail, whose Intent is taken from the pay
        // screen's shadow.
        pay.findViewById(R.id.tv_pay).performClick();
        Host.run(1500);
        Activity detail = Host.start(Shadows.shadowOf(pay).getNextStartedActivity());
        Host.run(2000);
        String shown = Host.text(detail.getWindow().getDecorView());
        // The detail must give the stay as "2晚", two nights.
        assertTrue(shown, shown.contains("2晚"));
    }

    @Test
    public void lineTooSoonIsRefusedAndTheScreenCloses() {
        Host.run(1000);
        Host.signIn();
        // the package tour books two days ahead (lineBefore): tomorrow is refused
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinePriceActivity.class);
        intent.putExtra("product_id", "201");
        intent.putExtra("suit_id", "20101");
        // inDays(1) is only one day ahead, short of the two that the tour needs.
        intent.putExtra("start", inDays(1));
        intent.putExtra("number_day", 1);
        Activity price = Host.start(intent);
        Host.run(2000);
        // The screen refuses the date on its own, closing itself with a toast and opening no pay
        // screen.
        assertTrue(price.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("不可预订"));
    }

    @Test
    public void couponNeedsItsMinimumBeforeTheOrderIsSent() {
        Host.run(1000);
        Host.signIn();
        Calendar day = inDays(1);
        // Tomorrow is used unless it is a Monday, then Tuesday instead.
        if (day.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketPriceActivity.class);
        intent.putExtra("product_id", "501");
        intent.putExtra("suit_id", "50101");
        // The ticket's subsuit id is the same as its suit id.
        intent.putExtra("subsuit_id", "50101");
        intent.putExtra("start", day);
        Activity price = Host.start(intent);
        Host.run(2000);
        ListView coupons = (ListView) price.findViewById(R.id.listView);
        // row 1: 满300减30, more than one 60 ticket costs
        coupons.performItemClick(null, 1, 1);
        ((EditText) price.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) price.findViewById(R.id.ed_phone)).setText("13800138000");
        price.findViewById(R.id.tv_pay).performClick();
        Host.run(1000);
        assertEquals(price.getString(R.string.cannot_use_coupon), ShadowToast.getTextOfLatestToast());
        // The refused coupon stops the order before it is sent: no Intent was recorded.
        assertNull(Shadows.shadowOf(price).getNextStartedActivity());
        // row 3: 无门槛10元
        coupons.performItemClick(null, 3, 3);
        Activity pay = order(price);
        // One 60 ticket less the 10 coupon gives 50.
        assertEquals("50", ((TextView) pay.findViewById(R.id.total_price)).getText().toString());
    }
}

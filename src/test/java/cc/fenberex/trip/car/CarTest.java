/*
 * Drives the car-rental screens under Robolectric against the test server's seeded cars:
 * recommendations, keyword search, the filtered and sorted list, the detail with its packages and
 * collect button, the booking rules, and the pre-order form through to payment. Each test opens
 * screens through Host, which runs the main looper so network answers arrive, then checks the
 * visible text, a toast or the next started intent. Tests that book or collect sign in first.
 * Small helpers share car 301's extras, a weekday well ahead, the date screen's result and the
 * detail's buttons, so tests reach the same state.
 */
package cc.fenberex.trip.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.car.CarDetailActivity;
import cc.fenberex.trip.activity.car.CarListActivity;
import cc.fenberex.trip.activity.car.CarPreOrderActivity;
import cc.fenberex.trip.activity.car.CarRecommendActivity;
import cc.fenberex.trip.activity.car.CarSearchActivity;
import cc.fenberex.trip.activity.common.CityChooseActivity;
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.activity.common.InvoiceFormActivity;
import cc.fenberex.trip.activity.order.PayMethodActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.bigkoo.snappingstepper.SnappingStepper2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import static cc.fenberex.trip.Host.click;
import static cc.fenberex.trip.Host.open;
import static cc.fenberex.trip.Host.pick;
import static cc.fenberex.trip.Host.text;
import static cc.fenberex.trip.Host.views;

@RunWith(RobolectricTestRunner.class)
public class CarTest {
    @BeforeClass
    public static void server() {
        // Started before any test runs, so the app's API and upload settings point at this server.
        Host.server();
    }

    /** The booking buttons of the detail's packages, in their order. */
    private static List<View> bookButtons(Activity activity) {
        List<View> buttons = new ArrayList<>();
        // Walks the window in layout order, so index 0 is the first package's button and index 1
        // the second; the booking tests rely on that order.
        for (View view : views(activity, View.class)) {
            if (view.getId() == R.id.btBook) {
                buttons.add(view);
            }
        }
        return buttons;
    }

    private static Bundle car301() {
        Bundle extras = new Bundle();
        // The detail is given both the id and the item URI; the recommendation test checks that a
        // row click sends this same URI.
        extras.putString(KeyIntentConstants.ID, "301");
        extras.putString(KeyIntentConstants.URI, "/car/item/301");
        return extras;
    }

    /** A Monday at least a week ahead, at noon, so that no weekend raise and no advance rule interferes. */
    private static Date monday() {
        Calendar day = Calendar.getInstance();
        // Starts a week out and steps a day at a time to the next Monday, so the result is 7 to 13
        // days ahead. Run on a Wednesday, +7 is the next Wednesday and five more steps reach
        // Monday, 12 days ahead.
        day.add(Calendar.DAY_OF_MONTH, 7);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Noon keeps the date away from midnight, so adding whole days in milliseconds stays on
        // the intended calendar days even across a daylight-saving change.
        day.set(Calendar.HOUR_OF_DAY, 12);
        return day.getTime();
    }

    /** Chooses the rental days on the detail through the date screen's answer. */
    private static void chooseDates(Activity detail, Date start, Date end) {
        click(detail, "取车");
        // The click only asks for the date screen; its answer is fed straight back with
        // receiveResult, which reaches the detail's onActivityResult.
        Intent choose = shadowOf(detail).getNextStartedActivity();
        assertEquals(DateChooseActivity.class.getName(), choose.getComponent().getClassName());
        shadowOf(detail).receiveResult(choose, Activity.RESULT_OK,
                new Intent().putExtra(KeyIntentConstants.DATE_START, start).putExtra(KeyIntentConstants.DATE_END, end));
        // Lets whatever the detail does with the new dates settle before the next click.
        Host.run(1000);
    }

    @Test
    public void recommendShowsThePicksAndOpensADetail() {
        Activity activity = open(CarRecommendActivity.class, null);
        String text = text(activity);
        // With no extras the screen loads its default picks; the seeded car 301 shows with 5 seats
        // at 168.
        assertTrue(text, text.contains("大众朗逸 或同级") && text.contains("5座") && text.contains("168"));
        // Clicking row 0 of the first RecyclerView must start the detail with that car's item URI.
        views(activity, RecyclerView.class).get(0).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/car/item/301", next.getStringExtra(KeyIntentConstants.URI));
    }

    @Test
    public void searchListsTheCarsOfTheKeyword() {
        Activity activity = open(CarSearchActivity.class, null);
        // Typing alone starts the search, with no submit click; the run below waits for its
        // answer.
        views(activity, EditText.class).get(0).setText("丰田");
        Host.run(1500);
        String text = text(activity);
        assertTrue(text, text.contains("丰田卡罗拉 或同级") && text.contains("丰田RAV4荣放 或同级"));
        assertFalse(text, text.contains("大众朗逸"));
    }

    @Test
    public void listFiltersByTypeAndCityAndSortsByPrice() {
        Activity activity = open(CarListActivity.class, null);
        String text = text(activity);
        assertTrue(text, text.contains("大众朗逸 或同级") && text.contains("别克GL8 或同级"));

        // economy cars
        pick(activity, R.id.tvConditionType, 1);
        text = text(activity);
        assertTrue(text, text.contains("大众朗逸 或同级") && text.contains("丰田卡罗拉 或同级"));
        // The type filter must also drop the larger and luxury models, not only keep the economy
        // ones.
        assertFalse(text, text.contains("别克GL8") || text.contains("奔驰"));

        // price high to low (198 before 168), then low to high
        pick(activity, R.id.tvConditionOrder, 2);
        text = text(activity);
        // The collected text follows layout order, so comparing indexOf positions checks which row
        // is above.
        assertTrue(text, text.indexOf("丰田卡罗拉") < text.indexOf("大众朗逸"));
        pick(activity, R.id.tvConditionOrder, 1);
        text = text(activity);
        assertTrue(text, text.indexOf("大众朗逸") < text.indexOf("丰田卡罗拉"));

        // The city condition opens the city chooser, not a dialog, so its answer is fed back with
        // receiveResult.
        activity.findViewById(R.id.tvConditionCity).performClick();
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(CityChooseActivity.class.getName(), choose.getComponent().getClassName());
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra(KeyIntentConstants.CITY_NAME, "三亚市"));
        Host.run(1500);
        text = text(activity);
        // Only cars offered in the chosen city remain.
        assertTrue(text, text.contains("丰田卡罗拉 或同级"));
        assertFalse(text, text.contains("大众朗逸"));
    }

    @Test
    public void detailShowsThePackagesAndBooksOne() {
        Host.run(1000);
        // The app's own login call puts the member online in MyInfo before the detail opens.
        Host.signIn();
        Activity activity = open(CarDetailActivity.class, car301());
        String text = text(activity);
        assertTrue(text, text.contains("大众朗逸 或同级") && text.contains("供应商：神州租车") && text.contains("经济型 | 5座"));
        assertTrue(text, text.contains("日租（自驾）") && text.contains("日租（含司机）"));
        // The first package can be booked without choosing dates; its package and car ids must
        // reach the pre-order screen.
        bookButtons(activity).get(0).performClick();
        Host.run(1000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarPreOrderActivity.class.getName(), next.getComponent().getClassName());
        // The first package of car 301 is 30101, and the booking test shows the second is 30102.
        assertEquals("30101", next.getStringExtra(KeyIntentConstants.SUITID));
        assertEquals("301", next.getStringExtra(KeyIntentConstants.ITEMID));
    }

    /** The title bar's collect button: the second clickable image (back, collect, share). */
    private static ImageView collectButton(Activity activity) {
        // Collects clickable images in layout order and takes index 1 as collect, so another
        // clickable image ahead of it in the title bar would make this return the wrong view.
        List<ImageView> buttons = new ArrayList<>();
        for (ImageView view : views(activity, ImageView.class)) {
            if (view.hasOnClickListeners()) {
                buttons.add(view);
            }
        }
        return buttons.get(1);
    }

    @Test
    public void collectingTheCarIsKeptForTheMember() {
        Host.run(1000);
        Host.signIn();
        Activity activity = open(CarDetailActivity.class, car301());
        // The member starts with the car uncollected; the last click here undoes the collect so
        // that later runs start the same way.
        assertFalse(collectButton(activity).isSelected());
        collectButton(activity).performClick();
        Host.run(1000);
        assertTrue(collectButton(activity).isSelected());
        // A fresh detail reads the state again, so selected here shows the collect was kept for
        // the member, not only drawn.
        Activity again = open(CarDetailActivity.class, car301());
        assertTrue(collectButton(again).isSelected());
        collectButton(again).performClick();
        Host.run(1000);
        assertFalse(collectButton(again).isSelected());
    }

    @Test
    public void bookingNeedsASignInAndADayThePackageCanBeHad() {
        Host.run(1000);
        // Signed out, the first booking click must lead to login, not to the pre-order screen.
        MyInfo.getInstance().logout();
        Activity activity = open(CarDetailActivity.class, car301());
        bookButtons(activity).get(0).performClick();
        Host.run(500);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Host.signIn();
        // the package with a driver is booked a day ahead at least: today is refused
        bookButtons(activity).get(1).performClick();
        Host.run(1000);
        // A refused booking starts no activity and shows a toast that the package cannot be
        // booked.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("不可预订"));

        Date start = monday();
        // 2 × 86400000 ms is two days, so the end is Wednesday noon; with the start a week or more
        // ahead, the driver package's advance rule is met.
        chooseDates(activity, start, new Date(start.getTime() + 2 * 86400000L));
        bookButtons(activity).get(1).performClick();
        Host.run(1000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarPreOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30102", next.getStringExtra(KeyIntentConstants.SUITID));
        // The chosen start date must reach the pre-order screen unchanged.
        assertEquals(start, next.getSerializableExtra(KeyIntentConstants.DATE_START));
    }

    @Test
    public void preOrderChecksTheContactAndSubmitsTheOrderToPay() throws IOException {
        Host.run(1000);
        Host.signIn();
        Activity detail = open(CarDetailActivity.class, car301());
        Date start = monday();
        chooseDates(detail, start, new Date(start.getTime() + 2 * 86400000L));
        bookButtons(detail).get(0).performClick();
        Host.run(1000);
        // Starts the pre-order activity that the detail asked for, carrying the package and dates.
        Activity activity = Host.next();
        Host.run(1500);
        // one car for two weekdays at 168
        String text = text(activity);
        assertTrue(text, text.contains("日租（自驾）") && text.contains("336"));
        // two cars
        views(activity, SnappingStepper2.class).get(0).getChildAt(2).performClick();
        Host.run(1500);
        text = text(activity);
        assertTrue(text, text.contains("672"));

        // The invoice link only opens the form screen; the test leaves it unfilled, so the order
        // goes without an invoice.
        click(activity, activity.getString(R.string.preorder_invoice_fill));
        assertEquals(InvoiceFormActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Field 0 is taken as the contact name and field 1 as the phone, in layout order.
        List<EditText> fields = views(activity, EditText.class);
        // Clearing the phone leaves both fields empty; the name toast then shows the name is
        // checked before the phone.
        fields.get(1).setText("");
        activity.findViewById(R.id.tvSubmit).performClick();
        Host.run(500);
        assertEquals(activity.getString(R.string.toast_incomplete_name), ShadowToast.getTextOfLatestToast());
        fields.get(0).setText("张三");
        activity.findViewById(R.id.tvSubmit).performClick();
        Host.run(500);
        assertEquals(activity.getString(R.string.toast_incomplete_phone), ShadowToast.getTextOfLatestToast());
        // Ten digits fail the 11-digit mobile rule, so this gives the not-correct toast rather
        // than the incomplete one.
        fields.get(1).setText("1380013800");
        activity.findViewById(R.id.tvSubmit).performClick();
        Host.run(500);
        assertEquals(activity.getString(R.string.toast_notcorrect_phone), ShadowToast.getTextOfLatestToast());
        // None of the three refusals started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        fields.get(1).setText("13800138000");
        activity.findViewById(R.id.tvSubmit).performClick();
        Host.run(1500);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayMethodActivity.class.getName(), pay.getComponent().getClassName());
        OrderInfoCopy order = null;
        // Scans the member's orders from tripIndex1, called with 1 and 100, for the id the pay
        // screen received; a later match replaces an earlier one.
        for (OrderInfoCopy o : HttpServiceGenerator.createService().tripIndex1(new HashMap<String, Object>(), 1, 100).execute().body().getData().getData()) {
            order = pay.getStringExtra(KeyIntentConstants.ID).equals(o.getId()) ? o : order;
        }
        // The stored order must carry the count of 2 and the price 672 that the form showed.
        assertEquals("2", order.getNumber());
        assertEquals("672", order.getPayprice());
    }
}

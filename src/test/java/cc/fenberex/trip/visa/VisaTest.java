/*
 * Covers the visa screens under Robolectric against the data behind Host.server. It tests the
 * recommend and search screens, the list's type and issuing-city filters, the detail and its
 * booking, and the pre-order that leads to payment. Screens are opened with Host.open and read
 * through Host.text and Host.views. The date choice is faked by sending back the date screen's
 * result. Booking goes through only for a signed-in member, so the detail test logs out first and
 * both booking tests call Host.signIn.
 */
package cc.fenberex.trip.visa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.widget.TextView;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.activity.order.PayMethodActivity;
import cc.fenberex.trip.activity.visa.VisaDetailActivity;
import cc.fenberex.trip.activity.visa.VisaListActivity;
import cc.fenberex.trip.activity.visa.VisaPreOrderActivity;
import cc.fenberex.trip.activity.visa.VisaRecommendActivity;
import cc.fenberex.trip.activity.visa.VisaSearchActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.MyInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static cc.fenberex.trip.Host.click;
import static cc.fenberex.trip.Host.open;
import static cc.fenberex.trip.Host.pick;
import static cc.fenberex.trip.Host.text;
import static cc.fenberex.trip.Host.views;

@RunWith(RobolectricTestRunner.class)
public class VisaTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** How many rows the screen's list holds (not all of them fit on the screen). */
    private static int rows(Activity activity) {
        // The first RecyclerView in the screen is taken as its list.
        return views(activity, RecyclerView.class).get(0).getAdapter().getItemCount();
    }

    @Test
    public void recommendShowsTheCountriesAndOpensTheirVisa() {
        Activity activity = open(VisaRecommendActivity.class, null);
        String text = text(activity);
        assertTrue(text, text.contains("日本") && text.contains("泰国") && text.contains("法国"));
        // Child 1, the second row laid out, must open the Thailand visa whose title the detail
        // then shows.
        views(activity, RecyclerView.class).get(0).getChildAt(1).performClick();
        Activity detail = Host.next();
        Host.run(1500);
        assertTrue(detail instanceof VisaDetailActivity);
        assertTrue(text(detail), text(detail).contains("泰国旅游签证（广州领区）"));
    }

    @Test
    public void searchListsTheVisasOfTheKeyword() {
        Activity activity = open(VisaSearchActivity.class, null);
        views(activity, EditText.class).get(0).setText("泰国");
        Host.run(1500);
        String text = text(activity);
        assertTrue(text, text.contains("泰国旅游签证（广州领区）") && text.contains("泰国探亲签证"));
        assertFalse(text, text.contains("日本"));
    }

    @Test
    public void listFiltersByTypeAndIssuingCity() {
        Activity activity = open(VisaListActivity.class, null);
        // With no filter the list holds five visas; the later counts of 3 and then 1 narrow from
        // this.
        assertEquals(5, rows(activity));

        // tourist visas
        pick(activity, R.id.tvConditionType, 1);
        String text = text(activity);
        assertEquals(3, rows(activity));
        assertTrue(text, text.contains("日本单次旅游签证（北京领区）") && text.contains("泰国旅游签证（广州领区）"));
        assertFalse(text, text.contains("商务签证") || text.contains("探亲签证"));

        // tourist visas issued in 上海
        pick(activity, R.id.tvConditionCity, 2);
        text = text(activity);
        assertEquals(1, rows(activity));
        assertTrue(text, text.contains("法国申根旅游签证"));
    }

    private static Bundle visa(String id) {
        Bundle extras = new Bundle();
        extras.putString(KeyIntentConstants.ID, id);
        // Both extras carry the id; for 801 the URI is /visa/item/801.
        extras.putString(KeyIntentConstants.URI, "/visa/item/" + id);
        return extras;
    }

    /** A Monday at least two weeks ahead, at noon: past every visa's advance days. */
    private static Date monday() {
        Calendar day = Calendar.getInstance();
        // From today plus 14, say a Wednesday, the loop steps 5 days to the next Monday, day 19; a
        // day that is already a Monday is kept.
        day.add(Calendar.DAY_OF_MONTH, 14);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        day.set(Calendar.HOUR_OF_DAY, 12);
        return day.getTime();
    }

    /** Chooses the departure day on the detail through the date screen's answer. */
    private static void chooseDate(Activity detail, Date start) {
        click(detail, detail.getString(R.string.visa_startDate));
        // The detail must ask for DateChooseActivity, and receiveResult answers it with the given
        // date without starting that screen.
        Intent choose = shadowOf(detail).getNextStartedActivity();
        assertEquals(DateChooseActivity.class.getName(), choose.getComponent().getClassName());
        shadowOf(detail).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra(KeyIntentConstants.DATE_START, start));
        Host.run(1000);
    }

    @Test
    public void detailShowsTheVisaAndBooksItForTheSignedInMember() {
        Host.run(1000);
        // Logging out first makes booking go to the login screen.
        MyInfo.getInstance().logout();
        Activity activity = open(VisaDetailActivity.class, visa("801"));
        String text = text(activity);
        assertTrue(text, text.contains("日本单次旅游签证（北京领区）") && text.contains("5个工作日") && text.contains("90天"));
        // The document requirements stay hidden until tvInformation is clicked.
        assertFalse(text, text.contains("护照原件"));
        activity.findViewById(R.id.tvInformation).performClick();
        Host.run(300);
        assertTrue(text(activity), text(activity).contains("护照原件、照片2张、在职证明、银行流水。"));

        click(activity, activity.getString(R.string.book_now));
        // While signed out, booking opens LoginActivity instead of the pre-order.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Host.signIn();
        Date start = monday();
        // A date has to be chosen before booking reaches the pre-order.
        chooseDate(activity, start);
        click(activity, activity.getString(R.string.book_now));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VisaPreOrderActivity.class.getName(), next.getComponent().getClassName());
        // The visa id 801 goes on as SUITID, and the chosen Date must come through equal.
        assertEquals("801", next.getStringExtra(KeyIntentConstants.SUITID));
        assertEquals(start, next.getSerializableExtra(KeyIntentConstants.DATE_START));
    }

    @Test
    public void preOrderChecksTheContactAndSubmitsTheOrderToPay() {
        Host.run(1000);
        Host.signIn();
        Activity detail = open(VisaDetailActivity.class, visa("801"));
        chooseDate(detail, monday());
        click(detail, detail.getString(R.string.book_now));
        Activity activity = Host.next();
        Host.run(1500);
        String text = text(activity);
        assertTrue(text, text.contains("日本单次旅游签证（北京领区）") && text.contains("旅游签证") && text.contains("399"));

        // The fields are gathered once; the first EditText is the name that the incomplete-name
        // toast asks for.
        List<EditText> fields = views(activity, EditText.class);
        activity.findViewById(R.id.tvSubmit).performClick();
        Host.run(500);
        assertEquals(activity.getString(R.string.toast_incomplete_name), ShadowToast.getTextOfLatestToast());
        // A missing name stops submit before any screen opens.
        assertNull(shadowOf(activity).getNextStartedActivity());

        fields.get(0).setText("张三");
        activity.findViewById(R.id.tvSubmit).performClick();
        Host.run(1500);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayMethodActivity.class.getName(), pay.getComponent().getClassName());
        // Only that an order ID is passed is checked, not its value.
        assertNotNull(pay.getStringExtra(KeyIntentConstants.ID));
    }
}

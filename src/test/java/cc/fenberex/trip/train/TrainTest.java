/*
 * Walks the train booking flow screen by screen under Robolectric. It covers the index's station
 * choice and search, the list with its sort sheet, type filter and day steps, the detail with
 * seats and stops, and the pre-order with passengers and submit. Each screen is started by
 * Host.start from an intent, and the next screen it opens is read back with Screens.opened. A
 * picker's outcome is handed back with Screens.answer or receiveResult. All tests use the data
 * behind Host.server, which is started once for the class.
 */
package cc.fenberex.trip.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.common.SuccessActivity;
import cc.fenberex.trip.activity.plane.contacts.PlaneContactListActivity;
import cc.fenberex.trip.activity.train.TrainCityChooseActivity;
import cc.fenberex.trip.activity.train.TrainDetailActivity;
import cc.fenberex.trip.activity.train.TrainIndexActivity;
import cc.fenberex.trip.activity.train.TrainListActivity;
import cc.fenberex.trip.activity.train.TrainPreOrderActivity;
import cc.fenberex.trip.activity.train.TrainStopoverInfoActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.plane.Screens;

import com.quamevo.utils.DateUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TrainTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @After
    public void signOut() {
        // Host.signIn sets the shared MyInfo singleton online, so it is cleared after each test to
        // keep the others signed out.
        MyInfo.getInstance().setOnLine(false);
    }

    private static Intent intent(Class<?> screen) {
        // An explicit component intent lets Host.start open any screen directly, without its usual
        // caller.
        return new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), screen));
    }

    /** The list's intent as the index's search builds it: Beijing to Shanghai in two days. */
    private static Intent listIntent(boolean highSpeedOnly) {
        Intent intent = intent(TrainListActivity.class).putExtra(KeyIntentConstants.STARTCITY, "北京")
                .putExtra(KeyIntentConstants.DESTINATION, "上海")
                .putExtra(KeyIntentConstants.STARTDATE, DateUtil.addDay(new Date(), 2));
        // CDG is the railway type the index puts in when high-speed only is on, as the index test
        // asserts. Without it the extra is absent and every train type is listed.
        return highSpeedOnly ? intent.putExtra(KeyIntentConstants.RAILWAYTYPE, "CDG") : intent;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void indexSearchesTrainsBetweenTheChosenStations() {
        Host.run(1000);
        TrainIndexActivity index = (TrainIndexActivity) Host.start(intent(TrainIndexActivity.class));
        Host.run(300);
        // Searching before an origin is chosen must only show the need-input toast and open no
        // screen.
        Screens.tap(root(index), "搜索");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_originationNeedInput), ShadowToast.getTextOfLatestToast());
        assertNull(Screens.opened());

        // The handler is called directly with a null view, as a tap would reach it.
        index.onOpenOrigination(null);
        Intent from = Screens.opened();
        assertEquals(TrainCityChooseActivity.class.getName(), from.getComponent().getClassName());
        Activity stations = Host.start(from);
        ((EditText) stations.findViewById(R.id.etKeyWord)).setText("北京");
        // Typing the keyword filters the station list; the rows are read after Host.run(800).
        Host.run(800);
        String rows = Screens.rows(Screens.list(root(stations)));
        assertTrue(rows, rows.contains("北京南") && !rows.contains("上海"));
        Screens.tapRow(Screens.list(root(stations)), 0);
        // Screens.answer hands the tapped station back to the index as the result of the from
        // intent.
        Screens.answer(index, from, stations);

        index.onOpenDestination(null);
        Intent to = Screens.opened();
        // The destination result is fed in twice. The first time it matches the origin and is
        // refused with a toast; the second, different station is kept.
        shadowOf(index).receiveResult(to, Activity.RESULT_OK, new Intent().putExtra(KeyIntentConstants.CITY_NAME, "北京南"));
        assertEquals("出发地不能与目的地相同", ShadowToast.getTextOfLatestToast());
        shadowOf(index).receiveResult(to, Activity.RESULT_OK, new Intent().putExtra(KeyIntentConstants.CITY_NAME, "上海虹桥"));

        // Turning on high-speed only is what makes the search put CDG into RAILWAYTYPE.
        Screens.tap(root(index), "只看高铁/动车");
        Screens.tap(root(index), "搜索");
        Intent search = Screens.opened();
        assertEquals(TrainListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("北京南", search.getStringExtra(KeyIntentConstants.STARTCITY));
        assertEquals("上海虹桥", search.getStringExtra(KeyIntentConstants.DESTINATION));
        assertEquals("CDG", search.getStringExtra(KeyIntentConstants.RAILWAYTYPE));
    }

    @Test
    public void listShowsTheDaysTrainsByTypeAndSteps() {
        Host.run(1000);
        Activity all = Host.start(listIntent(false));
        Host.run(1000);
        String rows = Screens.rows(Screens.list(root(all)));
        // G2 is checked with a following newline, so only a code of exactly G2 counts, not a
        // longer code that begins with G2.
        assertTrue(rows, rows.contains("G1") && rows.contains("D321") && rows.contains("T109") && !rows.contains("G2\n"));
        // the order sheet: latest departure first
        java.util.List<String> byTime = times(all);
        all.findViewById(R.id.tvConditionOrder).performClick();
        Host.run(300);
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.view.ViewGroup row = (android.view.ViewGroup) Host.find(sheet, all.getString(R.string.order_time_high2low)).getParent();
        // The label found by its text sits in a row, and each child of that row with a click
        // listener is clicked, so the option is chosen whichever child holds the listener.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).hasOnClickListeners()) {
                row.getChildAt(i).performClick();
            }
        }
        Host.run(1000);
        java.util.List<String> latestFirst = times(all);
        // Sorting the earlier times in reverse string order gives the expected latest-first list.
        // The sort is done in place, so byTime no longer holds the first order.
        java.util.Collections.sort(byTime, java.util.Collections.reverseOrder());
        assertEquals(byTime, latestFirst);

        Activity fast = Host.start(listIntent(true));
        Host.run(1000);
        rows = Screens.rows(Screens.list(root(fast)));
        assertTrue(rows, rows.contains("D321") && !rows.contains("T109"));

        // The list starts two days ahead. The first step back gives tomorrow and the second today,
        // so the third would give yesterday and is refused.
        Screens.tap(root(fast), "前一天");
        Screens.tap(root(fast), "前一天");
        Screens.tap(root(fast), "前一天");
        // not before today
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tips_date_error), ShadowToast.getTextOfLatestToast());
        // After the refusal the date is still today, so one step forward gives tomorrow, which
        // still lists D321.
        Screens.tap(root(fast), "后一天");
        Host.run(800);
        rows = Screens.rows(Screens.list(root(fast)));
        assertTrue(rows, rows.contains("D321"));
    }

    /** The departure times of the whole list, in its order. */
    private static java.util.List<String> times(Activity list) {
        me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter<?> adapter =
                (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter<?>) Screens.list(root(list)).getAdapter();
        java.util.List<String> codes = new java.util.ArrayList<>();
        // Only adapter items that are Train objects are collected, each by its getFrom_time value,
        // so other kinds of items in the list are skipped.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getAdapterItem(i) instanceof cc.fenberex.trip.model.Train) {
                codes.add(((cc.fenberex.trip.model.Train) adapter.getAdapterItem(i)).getFrom_time());
            }
        }
        return codes;
    }

    /** The detail of the first train of the list, as the list opens it. */
    private static Activity detail() {
        // Uses the high-speed-only list and asserts along the way that tapping its first row opens
        // TrainDetailActivity.
        Activity list = Host.start(listIntent(true));
        Host.run(1000);
        Screens.tapRow(Screens.list(root(list)), 0);
        Intent intent = Screens.opened();
        assertEquals(TrainDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Host.start(intent);
        Host.run(800);
        return detail;
    }

    @Test
    public void detailShowsSeatsAndTheStops() {
        Host.run(1000);
        Activity detail = detail();
        String shown = Screens.screen(detail);
        assertTrue(shown, shown.contains("二等座") && shown.contains("一等座"));

        Screens.tap(root(detail), "经停信息");
        // The stops link must open TrainStopoverInfoActivity, whose list runs from Beijing South
        // through Nanjing South to Shanghai Hongqiao.
        Intent stops = Screens.opened();
        assertEquals(TrainStopoverInfoActivity.class.getName(), stops.getComponent().getClassName());
        Activity stopover = Host.start(stops);
        Host.run(800);
        shown = Screens.rows(Screens.list(root(stopover)));
        assertTrue(shown, shown.contains("北京南") && shown.contains("南京南") && shown.contains("上海虹桥"));
    }

    @Test
    public void preOrderTakesPassengersAndSubmits() {
        Host.run(1000);
        // Booking needs a signed-in user; signOut undoes this after the test.
        Host.signIn();
        Activity detail = detail();
        Screens.tap(root(detail), "预订");
        Intent book = Screens.opened();
        assertEquals(TrainPreOrderActivity.class.getName(), book.getComponent().getClassName());
        Activity order = Host.start(book);
        Host.run(500);
        // the stopover link, its text from the app config
        Screens.tap(root(order), "经停信息");
        assertEquals(TrainStopoverInfoActivity.class.getName(), Screens.opened().getComponent().getClassName());

        Screens.tap(root(order), "提交订单");
        // Submitting with no passenger only shows the contact toast and opens nothing.
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.opened());

        Screens.tap(root(order), "添加乘车人");
        Intent pick = Screens.opened();
        assertEquals(PlaneContactListActivity.class.getName(), pick.getComponent().getClassName());
        Activity contacts = Host.start(pick);
        Host.run(800);
        // Row 2 of the contact list is tapped. The contacts screen is finished before
        // Screens.answer passes its outcome back to the order screen as the result of pick.
        Screens.tapRow(Screens.list(root(contacts)), 2);
        contacts.finish();
        Screens.answer(order, pick, contacts);
        Host.run(800);
        assertTrue(Screens.screen(order).contains("王小明"));

        // The contact name box, found by its hint, is the last thing missing; with it filled,
        // submit opens SuccessActivity.
        Screens.box(root(order), "请输入联系人姓名").setText("王小明");
        Screens.tap(root(order), "提交订单");
        Host.run(1000);
        assertEquals(SuccessActivity.class.getName(), Screens.opened().getComponent().getClassName());
    }
}

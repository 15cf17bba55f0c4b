/*
 * Robolectric tests that walk the flight-booking screens: the one-way list's sorting, filtering
 * and day steps; the detail's cabins, rules and sign-in gate; a return trip; and the pre-order
 * form with passengers. Screens finds views by their text and reads the intent the app asked to
 * start without starting it. Each next screen is started by hand with Host.start. When a screen
 * was started for a result, Screens.answer hands its result back to the caller. Each test makes
 * its own sign-in state, and signOut marks the member offline afterwards.
 */
package cc.fenberex.trip.plane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.SuccessActivity;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.plane.PlaneDetailActivity;
import cc.fenberex.trip.activity.plane.PlaneOnewayListActivity;
import cc.fenberex.trip.activity.plane.PlanePreOrderActivity;
import cc.fenberex.trip.activity.plane.contacts.PlaneContactListActivity;
import cc.fenberex.trip.model.MyInfo;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaneBookingTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @After
    public void signOut() {
        // This runs after every test, so the next test does not inherit the signed-in state. Tests
        // that book call Host.signIn themselves.
        MyInfo.getInstance().setOnLine(false);
    }

    private static View dialog() {
        // The sort, filter and cabin sheets appear as dialogs, so their options are found under
        // the latest dialog's window and not under the activity.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String rows(Activity screen) {
        // Screens.rows lays the list out 720 by 8000 pixels, so every row is bound before its text
        // is read.
        return Screens.rows(Screens.list(screen.getWindow().getDecorView()));
    }

    @Test
    public void onewayListSortsFiltersAndStepsDays() {
        Host.run(1000);
        // Flights from PEK to SHA, two days ahead, with the cabin extra set to 0.
        Activity screen = Host.start(PlaneSearchTest.listIntent(2));
        Host.run(1000);
        View root = screen.getWindow().getDecorView();
        String rows = rows(screen);
        // indexOf checks the order. If a flight is missing its index is -1, so a comparison such
        // as CA1501 < MU5104 fails and the assertion fails too.
        assertTrue(rows, rows.indexOf("CA1501") >= 0 && rows.indexOf("CA1501") < rows.indexOf("MU5104")
                && rows.indexOf("MU5104") < rows.indexOf("HU7605"));

        Screens.tap(root, "排序");
        // "Time, late to early" reverses the default list, so HU7605 must now come first and
        // CA1501 last.
        Screens.tap(dialog(), "时间从晚到早");
        Host.run(800);
        rows = rows(screen);
        assertTrue(rows, rows.indexOf("HU7605") >= 0 && rows.indexOf("HU7605") < rows.indexOf("MU5104")
                && rows.indexOf("MU5104") < rows.indexOf("CA1501"));

        // first class leaves the one flight that has it
        Screens.tap(root, "筛选");
        Host.run(500);
        Screens.tap(dialog(), "头等舱");
        Screens.tap(dialog(), "确定");
        Host.run(800);
        rows = rows(screen);
        assertTrue(rows, rows.contains("CA1501") && !rows.contains("MU5104") && !rows.contains("HU7605"));

        // "Next day" moves the search one day on, and CA1501 is still there under the first-class
        // filter.
        Screens.tap(root, "后一天");
        Host.run(800);
        rows = rows(screen);
        assertTrue(rows, rows.contains("CA1501"));
    }

    /** The detail of CA1501 as the list opens it. */
    private static Activity detail() {
        Activity list = Host.start(PlaneSearchTest.listIntent(2));
        Host.run(1000);
        // Tapping row 0 does not start the detail screen: Screens.opened gives its intent, which
        // is checked and then started by hand.
        Screens.tapRow(Screens.list(list.getWindow().getDecorView()), 0);
        Intent intent = Screens.opened();
        assertEquals(PlaneDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Host.start(intent);
        Host.run(300);
        return detail;
    }

    @Test
    public void detailShowsCabinsRulesAndBooksOnlySignedIn() {
        Host.run(1000);
        // The member is logged out first, so the first tap on "Book" must lead to login.
        cc.fenberex.trip.model.MyInfo.getInstance().logout();
        Activity detail = detail();
        View root = detail.getWindow().getDecorView();
        String shown = Screens.screen(detail);
        assertTrue(shown, shown.contains("经济舱") && shown.contains("公务舱") && shown.contains("头等舱"));

        Screens.tap(root, "退改签说明");
        // "Refund and change rules" opens a screen that must mention the refund fee.
        Activity rules = Host.start(Screens.opened());
        Host.run(800);
        shown = Screens.screen(rules);
        assertTrue(shown, shown.contains("退票费"));

        Screens.tap(root, "预订");
        // Signed out, "Book" asks for LoginActivity. After Host.signIn, the same button on the
        // same screen asks for the pre-order screen.
        assertEquals(LoginActivity.class.getName(), Screens.opened().getComponent().getClassName());
        Host.signIn();
        Screens.tap(root, "预订");
        assertEquals(PlanePreOrderActivity.class.getName(), Screens.opened().getComponent().getClassName());
    }

    @Test
    public void returnTripPicksTheWayBackThenOrdersBothLegs() {
        Host.run(1000);
        Host.signIn();
        // The way out is two days ahead and the way back four days ahead.
        Activity out = Host.start(PlaneSearchTest.returnIntent(2, 4));
        Host.run(1000);
        Screens.tapRow(Screens.list(out.getWindow().getDecorView()), 0);
        Activity outDetail = Host.start(Screens.opened());
        Host.run(300);
        Screens.tap(outDetail.getWindow().getDecorView(), "预订");
        Intent back = Screens.opened();
        // Booking the way out does not go to the pre-order screen. It opens the one-way list again
        // for the way back.
        assertEquals(PlaneOnewayListActivity.class.getName(), back.getComponent().getClassName());
        Activity backList = Host.start(back);
        Host.run(1000);
        String rows = rows(backList);
        assertTrue(rows, rows.contains("CA1502") && !rows.contains("CA1501"));
        // the way back can't leave before the way out
        Screens.tap(backList.getWindow().getDecorView(), "前一天");
        Screens.tap(backList.getWindow().getDecorView(), "前一天");
        Screens.tap(backList.getWindow().getDecorView(), "前一天");
        // The way back starts at day 4 and the way out is at day 2. Three "previous day" taps
        // would take it to day 1, before the way out, so the latest toast must be tips_date_error.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tips_date_error), ShadowToast.getTextOfLatestToast());

        Screens.tapRow(Screens.list(backList.getWindow().getDecorView()), 0);
        Activity backDetail = Host.start(Screens.opened());
        Host.run(300);
        Screens.tap(backDetail.getWindow().getDecorView(), "预订");
        Intent book = Screens.opened();
        assertEquals(PlanePreOrderActivity.class.getName(), book.getComponent().getClassName());
        Activity order = Host.start(book);
        Host.run(500);
        String shown = Screens.screen(order);
        // One pre-order screen carries both legs.
        assertTrue(shown, shown.contains("CA1501") && shown.contains("CA1502"));

        Screens.tap(order.getWindow().getDecorView(), "添加乘机人");
        Intent pick = Screens.opened();
        Activity contacts = Host.start(pick);
        Host.run(800);
        Screens.tapRow(Screens.list(contacts.getWindow().getDecorView()), 0);
        // The contact screen finishes first, then answer hands its result code and intent to the
        // pre-order screen as the reply to pick.
        contacts.finish();
        Screens.answer(order, pick, contacts);
        Host.run(1000);
        // The contact-name box is found by its hint, not its text, because it is empty.
        Screens.box(order.getWindow().getDecorView(), "请输入联系人姓名").setText("张三");
        Screens.tap(order.getWindow().getDecorView(), "提交订单");
        Host.run(1500);
        // Submitting with a passenger and a contact name asks for the success screen.
        assertEquals(SuccessActivity.class.getName(), Screens.opened().getComponent().getClassName());
    }

    @Test
    public void preOrderTakesPassengersFromTheContactListAndSubmits() {
        Host.run(1000);
        Host.signIn();
        Activity detail = detail();
        Screens.tap(detail.getWindow().getDecorView(), "预订");
        Activity order = Host.start(Screens.opened());
        Host.run(500);
        View form = order.getWindow().getDecorView();

        // no passenger yet
        Screens.tap(form, "提交订单");
        // With no passenger yet, submitting shows "please fill in the contact" and asks for no
        // screen.
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.opened());

        Screens.tap(form, "添加乘机人");
        Intent pick = Screens.opened();
        assertEquals(PlaneContactListActivity.class.getName(), pick.getComponent().getClassName());
        Activity contacts = Host.start(pick);
        Host.run(800);
        String rows = rows(contacts);
        // The contact list must show Zhang San and Li Si but not Zhao Liu.
        assertTrue(rows, rows.contains("张三") && rows.contains("李四") && !rows.contains("赵六"));
        Screens.tapRow(Screens.list(contacts.getWindow().getDecorView()), 0);
        // Rows 0 and 1 are both tapped, so both passengers must come back to the form.
        Screens.tapRow(Screens.list(contacts.getWindow().getDecorView()), 1);
        contacts.finish();
        Screens.answer(order, pick, contacts);
        Host.run(800);
        String shown = Screens.screen(order);
        assertTrue(shown, shown.contains("张三") && shown.contains("李四"));

        Screens.box(form, "请输入联系人姓名").setText("张三");
        Screens.tap(form, "提交订单");
        Host.run(1000);
        // the order is made; the success screen offers to pay it
        assertEquals(SuccessActivity.class.getName(), Screens.opened().getComponent().getClassName());
    }
}

/*
 * Robolectric tests of the hotel flow from search through list, detail and detail info to the
 * pre-order and its submission, run against the server Host starts once for the class. Screens are
 * started from intents built the way the app's own screens build them, then driven through their
 * views. They are checked through the next opened intent, the shown text, toasts, the list's view
 * model, and the orders and collect state the server stores. Hotels supplies most helpers: day
 * builds dates from today, night gives the per-night prices the assertions expect, opened reads
 * the next started screen, and screen and text read or find shown text. Each test calls
 * Hotels.ready and signs in or out as its flow needs.
 */
package cc.fenberex.trip.hotel;

import static cc.fenberex.trip.hotel.Hotels.day;
import static cc.fenberex.trip.hotel.Hotels.night;
import static cc.fenberex.trip.hotel.Hotels.opened;
import static cc.fenberex.trip.hotel.Hotels.screen;
import static cc.fenberex.trip.hotel.Hotels.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.CityChooseActivity;
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.activity.common.InvoiceFormActivity;
import cc.fenberex.trip.activity.common.SuccessActivity;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.hotel.HotelDetailInfoActivity;
import cc.fenberex.trip.activity.hotel.HotelListActivity;
import cc.fenberex.trip.activity.hotel.HotelPreOrderActivity;
import cc.fenberex.trip.activity.hotel.HotelSearchActivity;
import cc.fenberex.trip.activity.order.PayMethodActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityHotellistBinding;
import cc.fenberex.trip.model.Hotel;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.bigkoo.snappingstepper.SnappingStepper2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HotelTest {
    @BeforeClass
    public static void server() {
        // Runs once before the tests, so the screens and the direct service calls reach the same
        // server.
        Host.server();
    }

    private static String string(int id) {
        // Reads a string resource, so the toast and label checks follow the app's own texts.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The list's intent as the search builds it. */
    private static Intent list(String city, String keyword, Date start, Date end) {
        // Carries the city, keyword and stay dates as the search passes them to the list.
        return Hotels.intent(HotelListActivity.class).putExtra(KeyIntentConstants.CITY_NAME, city)
                .putExtra(KeyIntentConstants.KEYWORD, keyword)
                .putExtra(KeyIntentConstants.DATE_START, start).putExtra(KeyIntentConstants.DATE_END, end);
    }

    /** The detail's intent as a list row builds it. */
    private static Intent detail(String id, Date start, Date end) {
        // Carries the id, a URI path built from it, and the stay dates, which the detail passes on
        // to the pre-order.
        return Hotels.intent(HotelDetailActivity.class).putExtra(KeyIntentConstants.ID, id)
                .putExtra(KeyIntentConstants.URI, "/hotel/item/" + id)
                .putExtra(KeyIntentConstants.DATE_START, start).putExtra(KeyIntentConstants.DATE_END, end);
    }

    /** The hotel names the list shows, top to bottom. */
    private static List<String> names(Activity list) {
        // Names come from the list's view model items rather than from drawn rows, so rows off
        // screen count too and the order is the model's order.
        List<String> names = new ArrayList<>();
        for (Object item : Hotels.<ActivityHotellistBinding>binding(list).getViewModel().getItems()) {
            names.add(((Hotel) item).getProductName());
        }
        return names;
    }

    /** Taps the n-th 预订 button of the detail's rooms and returns what the app asked to open. */
    private static Intent book(Activity detail, int room) {
        // Collects every view with id btBook in tree order, one per room, and the room argument
        // picks by that order. The result is whatever opened next, or null when the tap opened
        // nothing, as for a night that cannot be sold.
        List<View> buttons = new ArrayList<>();
        for (View view : Hotels.all(detail.getWindow().getDecorView(), View.class, new ArrayList<>())) {
            if (view.getId() == R.id.btBook) {
                buttons.add(view);
            }
        }
        buttons.get(room).performClick();
        Host.run(1000);
        return opened();
    }

    /**
     * Picked by position: the second ImageView in tree order, which holds while nothing above the
     * bar adds an image.
     */
    private static ImageView collectButton(Activity detail) {
        // the top bar's buttons: back, collect, share
        return Hotels.all(detail.getWindow().getDecorView(), ImageView.class, new ArrayList<>()).get(1);
    }

    @Test
    public void searchOpensTheListOfTheChosenCityDatesAndKeyword() {
        Hotels.ready();
        Activity search = Host.start(Hotels.intent(HotelSearchActivity.class));
        Host.run(300);

        // no city yet: the search locates first (the device gives no fix) and opens no list
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        search.findViewById(R.id.tvSearch).performClick();
        // The long run gives the location attempt time to give up and show the GPS error toast.
        Host.run(3500);
        assertEquals(string(R.string.tips_gpsError), ShadowToast.getTextOfLatestToast());
        assertNull(opened());

        // The my-location label opens the city chooser, and the chosen city is fed back as its
        // result.
        text(search.getWindow().getDecorView(), string(R.string.myLocation)).performClick();
        Intent city = opened();
        assertEquals(CityChooseActivity.class.getName(), city.getComponent().getClassName());
        shadowOf(search).receiveResult(city, Activity.RESULT_OK, new Intent().putExtra(KeyIntentConstants.CITY_NAME, "上海"));

        ((View) text(search.getWindow().getDecorView(), "入住").getParent()).performClick();
        // The 入住 label's parent, tapped just above, is the date row; it opens the chooser in range
        // mode, and the stay dates are fed back as its result.
        Intent dates = opened();
        assertEquals(DateChooseActivity.class.getName(), dates.getComponent().getClassName());
        assertEquals(DateChooseActivity.SELECTIONMODE_RANGE, dates.getIntExtra(KeyIntentConstants.MODE, 0));
        shadowOf(search).receiveResult(dates, Activity.RESULT_OK, new Intent()
                .putExtra(KeyIntentConstants.DATE_START, day(2)).putExtra(KeyIntentConstants.DATE_END, day(5)));
        Host.run(300);
        String shown = screen(search);
        // Day 2 to day 5 is 3 nights, shown as 共3晚.
        assertTrue(shown, shown.contains("上海") && shown.contains("共3晚"));

        ((EditText) search.findViewById(R.id.etKeyWord)).setText("外滩");
        search.findViewById(R.id.tvSearch).performClick();
        Intent list = opened();
        assertEquals(HotelListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("外滩", list.getStringExtra(KeyIntentConstants.KEYWORD));
        // The chosen dates travel on to the list.
        assertEquals(day(5), list.getSerializableExtra(KeyIntentConstants.DATE_END));

        Activity hotels = Host.start(list);
        Host.run(1000);
        // In 上海 the keyword 外滩 matches one hotel.
        assertEquals("[上海外滩江景酒店]", names(hotels).toString());
    }

    @Test
    public void listConditionsReloadTheFirstPageAndARowOpensTheDetailWithTheDates() {
        Hotels.ready();
        Activity list = Host.start(list("北京", null, day(1), day(3)));
        Host.run(1000);
        // This is the order in which the server returns the city's hotels before any condition is
        // set.
        assertEquals("[北京王府井大饭店, 北京中关村如家酒店]", names(list).toString());

        list.findViewById(R.id.tvConditionOrder).performClick();
        Dialog order = Hotels.dialog();
        // the row's image lies under its label and takes the tap
        ((ViewGroup) text(order.getWindow().getDecorView(), "价格从低到高").getParent()).getChildAt(0).performClick();
        Host.run(1000);
        // Choosing a sort closes the dialog and reloads the list, which reverses the two hotels
        // here.
        assertFalse(order.isShowing());
        assertEquals("[北京中关村如家酒店, 北京王府井大饭店]", names(list).toString());

        // 五星级 and ¥600-1000 together: only the five-star hotel in that range
        list.findViewById(R.id.tvConditionMore).performClick();
        Host.run(300);
        Dialog more = Hotels.dialog();
        RecyclerView ranks = more.findViewById(R.id.typeRecyclerView);
        // rows() is needed because the dialog's lists create their rows only once laid out.
        assertEquals("[不限, 五星级/豪华, 四星级/高档, 三星级/舒适, 经济型]", rows(ranks));
        // Row 1 of the ranks is sent as rank 5, and row 3 of the prices is sent as 600 to 1000.
        Hotels.tapRow(ranks, 1);
        more.findViewById(R.id.rbTime).performClick();
        RecyclerView prices = more.findViewById(R.id.priceRecyclerView);
        Hotels.tapRow(prices, 3);
        text(more.getWindow().getDecorView(), "确定").performClick();
        Host.run(1000);
        // These are the parameters the view model last sent, all held as strings.
        Map<String, Object> sent = Hotels.<ActivityHotellistBinding>binding(list).getViewModel().getHttpParams();
        assertEquals("5", sent.get("rank"));
        assertEquals("600", sent.get("lowPrice"));
        assertEquals("1000", sent.get("highPrice"));
        assertEquals("ASC", sent.get("orderBy"));
        // Both conditions apply together, leaving one hotel.
        assertEquals("[北京王府井大饭店]", names(list).toString());

        // The first RecyclerView on the list screen holds the hotels; its row 0 is hotel 101, and
        // the list's stay dates go along with it.
        Hotels.tapRow(Hotels.all(list.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0), 0);
        Intent detail = opened();
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra(KeyIntentConstants.ID));
        assertEquals(day(1), detail.getSerializableExtra(KeyIntentConstants.DATE_START));
        assertEquals(day(3), detail.getSerializableExtra(KeyIntentConstants.DATE_END));
    }

    @Test
    public void listDatesChangeThePricesItShows() {
        Hotels.ready();
        Activity list = Host.start(list("北京", "如家", day(1), day(2)));
        Host.run(1000);
        // Starting at tomorrow, the loop stops at the first offset where night(0, 1, offset) is
        // nonzero. That day is used as the first night, so, per the comment below, the shown price
        // is 268 plus 30, that is ¥298.
        int weekend = 1;
        while (night(0, 1, weekend) == 0) {
            weekend++;
        }
        // the dates under the title open the date choice
        ((ViewGroup) list.findViewById(R.id.tvToolBarTitle).getParent()).getChildAt(1).performClick();
        Intent dates = opened();
        assertEquals(DateChooseActivity.class.getName(), dates.getComponent().getClassName());
        // The new stay is one night starting on that day, and the list reloads with it.
        shadowOf(list).receiveResult(dates, Activity.RESULT_OK, new Intent()
                .putExtra(KeyIntentConstants.DATE_START, day(weekend)).putExtra(KeyIntentConstants.DATE_END, day(weekend + 1)));
        Host.run(1000);
        // a hotel's price is its cheapest room on the first night: 268, and 30 more on a Friday or Saturday
        String shown = screen(list);
        assertTrue(shown, shown.contains("北京中关村如家酒店") && shown.contains("¥298") && shown.contains("4.3分"));
    }

    private static String rows(RecyclerView list) {
        // The RecyclerView creates its rows only after a measure and layout pass, so it is forced
        // to exactly 720 by 4000 pixels. Only the rows that fit in that height are read, each as
        // its trimmed text.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(Host.text(list.getChildAt(i)).trim());
        }
        return rows.toString();
    }

    @Test
    public void detailShowsTheRoomsPricedForTheStayAndBooksOne() {
        Hotels.ready();
        // Signed out first, so the first book tap goes to the login screen.
        MyInfo.getInstance().logout();
        Activity detail = Host.start(detail("101", day(1), day(3)));
        Host.run(1500);
        String shown = screen(detail);
        // The shown room price is the rounded mean of the two nights; for nights of 880 and 1000
        // it is round(940.0) = 940.
        int mean = Math.round((night(880, 120, 1) + night(880, 120, 2)) / 2f);
        assertTrue(shown, shown.contains("北京王府井大饭店") && shown.contains("共2晚")
                && shown.contains("高级大床房") && shown.contains("¥" + mean) && shown.contains("行政套房"));

        // signed out, the book button asks for a login
        Intent login = book(detail, 0);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        Host.signIn();
        Intent preOrder = book(detail, 0);
        assertEquals(HotelPreOrderActivity.class.getName(), preOrder.getComponent().getClassName());
        // The pre-order receives the room's suit id 10101, the hotel id 101 and the stay's end
        // date.
        assertEquals("10101", preOrder.getStringExtra(KeyIntentConstants.SUITID));
        assertEquals("101", preOrder.getStringExtra(KeyIntentConstants.ITEMID));
        assertEquals(day(3), preOrder.getSerializableExtra(KeyIntentConstants.DATE_END));

        // Tapping the base info area opens the hotel's detail info screen.
        detail.findViewById(R.id.loBaseInfo).performClick();
        Intent info = opened();
        assertEquals(HotelDetailInfoActivity.class.getName(), info.getComponent().getClassName());
    }

    @Test
    public void changedDatesRepriceTheRoomsAndAnUnsellableNightIsRefused() {
        Hotels.ready();
        Host.signIn();
        // the sea-view villa sells from three days ahead only
        Activity detail = Host.start(detail("105", day(0), day(1)));
        Host.run(1500);
        // With the stay starting today, booking room 2 opens nothing and shows a toast saying it
        // cannot be booked.
        assertNull(book(detail, 2));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("不可预订"));

        detail.findViewById(R.id.loDate).performClick();
        Intent dates = opened();
        assertEquals(DateChooseActivity.class.getName(), dates.getComponent().getClassName());
        // Moving the stay to day 4 through 5 reloads the rooms; the villa shows night(3880, 800,
        // 4) for one night and can now be booked.
        shadowOf(detail).receiveResult(dates, Activity.RESULT_OK, new Intent()
                .putExtra(KeyIntentConstants.DATE_START, day(4)).putExtra(KeyIntentConstants.DATE_END, day(5)));
        Host.run(1500);
        String shown = screen(detail);
        assertTrue(shown, shown.contains("¥" + night(3880, 800, 4)) && shown.contains("共1晚"));
        assertEquals(HotelPreOrderActivity.class.getName(), book(detail, 2).getComponent().getClassName());
    }

    @Test
    public void collectNeedsALoginAndTogglesTheServersState() throws Exception {
        Hotels.ready();
        MyInfo.getInstance().logout();
        Activity detail = Host.start(detail("104", day(1), day(2)));
        Host.run(1500);
        // Signed out, the collect tap opens the login screen.
        collectButton(detail).performClick();
        assertEquals(LoginActivity.class.getName(), opened().getComponent().getClassName());

        Host.signIn();
        // A fresh detail is started after signing in, so it loads the collect state as the
        // signed-in user.
        detail = Host.start(detail("104", day(1), day(2)));
        Host.run(1500);
        // The starting state is read rather than assumed. Each tap must flip both the button's
        // selected state and the server's record for hotel 104 with type 2, which is read directly
        // through the service.
        boolean before = collectButton(detail).isSelected();
        collectButton(detail).performClick();
        Host.run(1000);
        assertEquals(!before, collectButton(detail).isSelected());
        assertEquals(!before, HttpServiceGenerator.createService().getCollectStatus("104", 2).execute().body().getData().isCollect());
        collectButton(detail).performClick();
        Host.run(1000);
        assertEquals(before, HttpServiceGenerator.createService().getCollectStatus("104", 2).execute().body().getData().isCollect());
    }

    @Test
    public void detailInfoShowsTheHotelsTexts() {
        Hotels.ready();
        Activity info = Host.start(Hotels.intent(HotelDetailInfoActivity.class)
                .putExtra(KeyIntentConstants.ID, "103").putExtra(KeyIntentConstants.URI, "hotel/item/103"));
        Host.run(1000);
        String shown = screen(info);
        // The info screen shows the texts loaded for hotel 103.
        assertTrue(shown, shown.contains("百年建筑") && shown.contains("地铁2号线南京东路站") && shown.contains("含双早"));

        // the phone icon dials the hotel, the service number the service line
        info.findViewById(R.id.ivPhoneCall).performClick();
        // Each tap opens an intent whose data is a tel: URI with the number.
        assertEquals("tel:021-63230000", opened().getDataString());
        info.findViewById(R.id.tvQuamevoPhoneCall).performClick();
        assertEquals("tel:400-800-1234", opened().getDataString());
    }

    /** Opens the pre-order of a room of hotel 101 the way the detail's book button does. */
    private static Activity preOrder(int room, int start, int end) {
        Host.signIn();
        Activity detail = Host.start(detail("101", day(start), day(end)));
        Host.run(1500);
        // book's intent is started as it is; the rooms used with this helper are bookable for
        // these dates.
        Activity preOrder = Host.start(book(detail, room));
        Host.run(1000);
        return preOrder;
    }

    @Test
    public void preOrderPricesTheRoomsAndSubmitsTheOrder() throws Exception {
        Hotels.ready();
        Activity preOrder = preOrder(0, 1, 3);
        // The stay total for one room is the sum of the two nights.
        int stay = night(880, 120, 1) + night(880, 120, 2);
        String shown = screen(preOrder);
        assertTrue(shown, shown.contains("北京王府井大饭店") && shown.contains("高级大床房") && shown.contains("共2晚")
                && shown.contains(String.valueOf(stay)));

        SnappingStepper2 rooms = Hotels.all(preOrder.getWindow().getDecorView(), SnappingStepper2.class, new ArrayList<>()).get(0);
        List<ImageView> steps = Hotels.all(rooms, ImageView.class, new ArrayList<>());
        // The stepper's second image raises the room count from 1 to 2, doubling the total shown.
        steps.get(1).performClick();
        Host.run(1000);
        assertTrue(screen(preOrder), screen(preOrder).contains(String.valueOf(2 * stay)));

        preOrder.findViewById(R.id.tvOrderDetail).performClick();
        Host.run(300);
        Dialog prices = Hotels.dialog();
        // The price breakdown lists the first night's price times 2 rooms.
        assertTrue(screen(prices), screen(prices).contains("¥" + night(880, 120, 1) + " × 2间"));
        prices.dismiss();

        ((View) text(preOrder.getWindow().getDecorView(), "发票").getParent()).performClick();
        // The invoice row opens the invoice form; the test leaves it unfilled and goes on to
        // submit.
        assertEquals(InvoiceFormActivity.class.getName(), opened().getComponent().getClassName());

        // Field 0 is the contact name and field 1 the phone.
        List<EditText> fields = Hotels.all(preOrder.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        fields.get(0).setText("张三");
        fields.get(1).setText("13800138000");
        preOrder.findViewById(R.id.tvSubmit).performClick();
        Host.run(1500);
        Intent pay = opened();
        assertEquals(PayMethodActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen's URI minus its leading slash is the path the order detail call takes.
        // The stored order keeps the total, the contact and the room count.
        OrderInfoCopy order = HttpServiceGenerator.createService()
                .getOrderDetail(pay.getStringExtra(KeyIntentConstants.URI).substring(1)).execute().body().getData().getItem();
        // The total arrives as a string and is compared as a number with a small tolerance.
        assertEquals(2 * stay, Double.parseDouble(order.getSumprice()), 0.001);
        assertEquals("张三", order.getLinkman());
        assertEquals("2", order.getNumber());
    }

    @Test
    public void preOrderChecksNameAndPhoneBeforeSendingAndPayAtHotelEndsInSuccess() throws Exception {
        Hotels.ready();
        // 行政套房 is paid at the hotel
        Activity preOrder = preOrder(2, 1, 2);
        List<EditText> fields = Hotels.all(preOrder.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        View submit = preOrder.findViewById(R.id.tvSubmit);
        // For a room paid at the hotel, the submit button shows the preorder_submit text.
        assertEquals(string(R.string.preorder_submit), ((TextView) submit).getText().toString());

        fields.get(0).setText("");
        submit.performClick();
        Host.run(500);
        // Checks run in order, and an empty name is refused first.
        assertEquals(string(R.string.toast_incomplete_name), ShadowToast.getTextOfLatestToast());

        fields.get(0).setText("李四");
        fields.get(1).setText("");
        submit.performClick();
        Host.run(500);
        // An empty phone is refused next.
        assertEquals(string(R.string.toast_incomplete_phone), ShadowToast.getTextOfLatestToast());

        fields.get(1).setText("1380013800");
        submit.performClick();
        Host.run(500);
        // A 10-digit phone is refused as not correct, and no screen opens while any check fails.
        assertEquals(string(R.string.toast_notcorrect_phone), ShadowToast.getTextOfLatestToast());
        assertNull(opened());

        fields.get(1).setText("13800138000");
        submit.performClick();
        Host.run(1500);
        // An 11-digit phone passes, and the order goes straight to the success screen rather than
        // to the pay method screen.
        assertEquals(SuccessActivity.class.getName(), opened().getComponent().getClassName());
    }
}

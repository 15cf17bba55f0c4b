/*
 * Starts the other older screens with the extras their starters send, against the server that Host
 * starts once per class, and checks what each shows and which screen it opens next. Tests sign in
 * only where a screen books or lists the member's orders. Starting a screen is manual: its
 * recorded Intent is read from the shadow and passed to Host.start, then Host.run gives it time
 * before text reads the whole window. order fills the contact and pays from a price screen. commit
 * posts an order form straight to the server's older endpoint and gives back the order id parsed
 * from the reply.
 */
package cc.fenberex.trip.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.AllListActivity;
import cc.fenberex.trip.activity.CarsPriceActivity;
import cc.fenberex.trip.activity.CarsSearchActivity;
import cc.fenberex.trip.activity.HotelKeywordSearchActivity;
import cc.fenberex.trip.activity.ImageViewPageActivity;
import cc.fenberex.trip.activity.OrderListActivity;
import cc.fenberex.trip.activity.PayActivity;
import cc.fenberex.trip.activity.TicketDetailActivity;
import cc.fenberex.trip.activity.TicketSearchActivity;
import cc.fenberex.trip.activity.TuanDetailActivity;
import cc.fenberex.trip.activity.TuanListActivity;
import cc.fenberex.trip.activity.TuanPriceActivity;
import cc.fenberex.trip.activity.TuanSearchActivity;
import cc.fenberex.trip.activity.VisaPriceActivity;
import cc.fenberex.trip.activity.common.CityChooseActivity;
import cc.fenberex.trip.activity.order.OrderDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.entity.HotelKeywordHistoryBean;
import cc.fenberex.trip.entity.SearchInfo;
import cc.fenberex.trip.model.OrderResult;
import cc.fenberex.trip.model.UserInfo;
import cc.fenberex.trip.network.HttpServiceGenerator;
import cc.fenberex.trip.order.Orders;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Scanner;

/** The other older screens, each started with the Intent its starter builds, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OldMoreScreensTest {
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

    private static String text(Activity activity) {
        // Reads the whole window's text, so the checks below match anything shown on the screen.
        return Host.text(activity.getWindow().getDecorView());
    }

    /** Fills the contact and pays; the pay screen the price screen opened, started. */
    private static Activity order(Activity price) {
        ((EditText) price.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) price.findViewById(R.id.ed_phone)).setText("13800138000");
        // The pay tap sends the order; the 2000 run lets the reply arrive before the recorded
        // Intent is read.
        price.findViewById(R.id.tv_pay).performClick();
        Host.run(2000);
        Intent pay = Shadows.shadowOf(price).getNextStartedActivity();
        // A missing pay Intent fails with the latest toast, the reason the price screen gave.
        assertNotNull(ShadowToast.getTextOfLatestToast(), pay);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        Activity screen = Host.start(pay);
        Host.run(2000);
        return screen;
    }

    @Test
    public void ticketAndCarSearchShowTheRecommendationsAndTheirLists() {
        Host.run(1000);
        Activity tickets = Host.start(new Intent(RuntimeEnvironment.getApplication(), TicketSearchActivity.class));
        Host.run(1500);
        assertTrue(text(tickets), text(tickets).contains("故宫博物院"));
        ListView list = (ListView) tickets.findViewById(R.id.xListView);
        // Position 0 is the first recommendation, the ticket whose detail must open with product
        // 501.
        list.performItemClick(null, 0, 0);
        Intent detail = Shadows.shadowOf(tickets).getNextStartedActivity();
        assertEquals(TicketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("product_id"));
        // a keyword alone: the list sends every other key empty
        ((EditText) tickets.findViewById(R.id.et_search)).setText("故宫");
        // The search icon opens the result list with the typed keyword; that screen is started
        // from its recorded Intent.
        tickets.findViewById(R.id.iv_search).performClick();
        Activity found = Host.start(Shadows.shadowOf(tickets).getNextStartedActivity());
        Host.run(1500);
        assertTrue(text(found), text(found).contains("故宫博物院"));

        Activity cars = Host.start(new Intent(RuntimeEnvironment.getApplication(), CarsSearchActivity.class));
        Host.run(1500);
        assertTrue(text(cars), text(cars).contains("大众朗逸"));
        // tv_more opens the full car list, which must show the recommended car again.
        cars.findViewById(R.id.tv_more).performClick();
        Activity all = Host.start(Shadows.shadowOf(cars).getNextStartedActivity());
        Host.run(1500);
        assertTrue(text(all), text(all).contains("大众朗逸"));
    }

    @Test
    public void tuanSearchTakesTheChosenCityToTheList() {
        Host.run(1000);
        Activity search = Host.start(new Intent(RuntimeEnvironment.getApplication(), TuanSearchActivity.class));
        search.findViewById(R.id.layout_city_car).performClick();
        // The city picker is started for a result, so its Intent is read from the for-result
        // record.
        Intent choose = Shadows.shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(CityChooseActivity.class.getName(), choose.getComponent().getClassName());
        // receiveResult hands back 三亚 as if picked in CityChooseActivity, so the search carries
        // that city.
        Shadows.shadowOf(search).receiveResult(choose, Activity.RESULT_OK,
                new Intent().putExtra(KeyIntentConstants.CITY_NAME, "三亚"));
        search.findViewById(R.id.tv_search).performClick();
        Intent listIntent = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(TuanListActivity.class.getName(), listIntent.getComponent().getClassName());
        Activity list = Host.start(listIntent);
        Host.run(1500);
        String text = text(list);
        assertTrue(text, text.contains("亚龙湾") || text.contains("三亚"));
        // A Beijing product in the list would mean the chosen city was not sent.
        assertFalse(text, text.contains("故宫博物院"));
    }

    @Test
    public void tuanDetailBooksTheOffer() {
        Host.run(1000);
        Host.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TuanDetailActivity.class);
        intent.putExtra("product_id", "501");
        Activity detail = Host.start(intent);
        Host.run(2000);
        assertTrue(text(detail), text(detail).contains("故宫博物院"));
        // Booking opens TuanPriceActivity, which is then started from its recorded Intent.
        detail.findViewById(R.id.tv_booking).performClick();
        Intent book = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(TuanPriceActivity.class.getName(), book.getComponent().getClassName());
        Activity price = Host.start(book);
        Host.run(2000);
        assertTrue(text(price), text(price).contains("60"));
        Activity pay = order(price);
        // One offer at 60 with no coupon must total 60 on the pay screen.
        assertEquals("60", ((TextView) pay.findViewById(R.id.total_price)).getText().toString());
    }

    @Test
    public void visaAndCarPricesFollowTheProduct() {
        Host.run(1000);
        Host.signIn();
        // as VisaDetailActivity books: the visa is applied for five days ahead
        Intent visa = new Intent(RuntimeEnvironment.getApplication(), VisaPriceActivity.class);
        visa.putExtra("product_id", "801");
        // inDays(6) lies beyond the five-day lead that visas need.
        visa.putExtra("start", inDays(6));
        Activity visaPrice = Host.start(visa);
        Host.run(2000);
        assertTrue(text(visaPrice), text(visaPrice).contains("399"));
        // The visa price must reach the pay screen unchanged at 399.
        assertEquals("399", ((TextView) order(visaPrice).findViewById(R.id.total_price)).getText().toString());

        // as SuitCarsAdapter books a car for a weekday
        Calendar day = inDays(1);
        // Moves a weekend day to Monday: from a Saturday it advances two days.
        while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        Intent car = new Intent(RuntimeEnvironment.getApplication(), CarsPriceActivity.class);
        car.putExtra("product_id", "301");
        car.putExtra("suit_id", "30101");
        car.putExtra("start", day);
        car.putExtra("number_day", 1);
        Activity carPrice = Host.start(car);
        Host.run(2000);
        // The screen must show the car's daily price of 168 for that weekday.
        assertTrue(text(carPrice), text(carPrice).contains("168"));
    }

    @Test
    public void allListSearchesEveryProductType() {
        Host.run(1000);
        // as IndexFragment's search sends a keyword over all types
        SearchInfo info = new SearchInfo();
        info.setKey("三亚");
        info.setType("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllListActivity.class);
        intent.putExtra("search_info", info);
        Activity list = Host.start(intent);
        Host.run(1500);
        String text = text(list);
        assertTrue(text, text.contains("三亚"));
        // Results must follow the keyword across every type, leaving out products that don't match
        // it.
        assertFalse(text, text.contains("故宫博物院"));
    }

    @Test
    public void ordersListThePaymentStaysUnpaidAndTheOrderShows() throws Exception {
        Host.run(1000);
        // The signed-in user supplies the uid and token that commit sends in its form.
        UserInfo user = Host.signIn();
        // a returned train ticket (the newer status 4) is among the member's orders
        OrderResult returned = Orders.train(3);
        Orders.payByCash(returned.getId());
        // substring(1) drops the URI's leading slash before the cancel call.
        HttpServiceGenerator.createService().orderCancel(returned.getUri().substring(1), 3).execute();
        // Commits a ticket order for product 501 with suit 50102, the order that the detail check
        // below looks for.
        String orderId = commit(user, "5", "501", "50102");
        Activity orders = Host.start(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
        Host.run(1500);
        assertTrue(text(orders), text(orders).contains("故宫博物院") && text(orders).contains("已取消"));
        ListView list = (ListView) orders.findViewById(R.id.xListView);
        // Position 1 must be the order just committed, as the id check below requires.
        list.performItemClick(null, 1, 1);
        // The list starts the detail for a result, so its Intent comes from the for-result record.
        Intent detail = Shadows.shadowOf(orders).getNextStartedActivityForResult().intent;
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderId, detail.getStringExtra(KeyIntentConstants.ID));

        Intent payIntent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        // PayActivity is started directly with the committed id, as it would be for an order not
        // yet paid.
        payIntent.putExtra("order_id", orderId);
        Activity pay = Host.start(payIntent);
        Host.run(1500);
        pay.findViewById(R.id.tv_pay).performClick();
        Host.run(1500);
        // the Alipay stand-in never pays
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // After the failed payment the pay screen goes on to the order detail.
        Intent shown = Shadows.shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), shown.getComponent().getClassName());
        Activity orderDetail = Host.start(shown);
        Host.run(2000);
        assertTrue(text(orderDetail), text(orderDetail).contains("故宫博物院"));
    }

    /** An order as the older price screens commit it; its id. */
    private static String commit(UserInfo user, String type, String id, String suit) throws Exception {
        Calendar day = inDays(1);
        // Tomorrow is used unless it is a Monday, then Tuesday, as in the ticket booking test.
        if (day.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Only the contact name is URL-encoded, as UTF-8; the other values are digits or tokens
        // sent as they are. dateid is whole seconds: 90500 ms gives 90.
        String form = "mid=" + user.getUid() + "&token=" + user.getToken() + "&ordertype=" + type + "&id=" + id
                + "&suitid=" + suit + "&dingnum=1&linktel=13800138000&linkman=" + URLEncoder.encode("张三", "UTF-8")
                + "&dateid=" + day.getTimeInMillis() / 1000;
        // Host.server() is called again here for its base url; the form goes to the older commit
        // path under it.
        HttpURLConnection connection = (HttpURLConnection) new URL(Host.server().url() + "/old/order/commit").openConnection();
        connection.setDoOutput(true);
        // The content type tells the server to read the body as form fields.
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes the whole reply one token, so next() reads all of it.
        String answer = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // Keeps only the digits quoted after "content": a reply {"content":"42"} gives "42". With
        // no match, replaceAll returns the whole reply.
        return answer.replaceAll(".*\"content\":\"(\\d+)\".*", "$1");
    }

    @Test
    public void hotelKeywordSearchHandsTheKeywordBack() {
        Host.run(1000);
        // as the older hotel list asks for a keyword
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelKeywordSearchActivity.class);
        // The starter passes its current keyword, empty here, along with the city.
        intent.putExtra("keyword", "");
        intent.putExtra("city_name", "北京");
        Activity search = Host.start(intent);
        ((EditText) search.findViewById(R.id.ed_search)).setText("王府井");
        search.findViewById(R.id.tv_ensure).performClick();
        // Confirming closes the screen with RESULT_OK and the typed keyword as the result.
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(search).getResultCode());
        assertEquals("王府井", Shadows.shadowOf(search).getResultIntent().getStringExtra("keyword"));
        // the history row keeps the time it was added
        try (android.database.Cursor row = com.activeandroid.ActiveAndroid.getDatabase(HotelKeywordHistoryBean.class)
                .rawQuery("SELECT time FROM HotelKeywordHistory WHERE content = ?", new String[]{"王府井"})) {
            assertTrue(row.moveToFirst());
            // The stored time is read as milliseconds and must be within 60000, one minute, of
            // now.
            assertTrue(String.valueOf(row.getLong(0)), Math.abs(System.currentTimeMillis() - row.getLong(0)) < 60000);
        }
    }

    @Test
    public void imagePagerOpensAtTheTappedPicture() {
        // as HotelImagePageAdapter opens a detail screen's pictures
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewPageActivity.class);
        // Three pictures with position 1 must open on the second one.
        intent.putStringArrayListExtra("imageList", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")));
        intent.putExtra("position", 1);
        Activity images = Host.start(intent);
        // Host.views collects the ViewPager views on the screen, and the first one is the picture
        // pager.
        android.support.v4.view.ViewPager pager = Host.views(images.getWindow().getDecorView(),
                android.support.v4.view.ViewPager.class).get(0);
        // The pager's adapter must hold one page per picture, three here.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}

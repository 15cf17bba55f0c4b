/*
 * Robolectric tests of the app's shared screens: keyword search, city and date choice, the web
 * view and its script bridge, the code scanner, the photo album and the invoice form. Each test
 * starts a screen from an explicit intent and drives its views as a user would. It waits with
 * Host.run for the work the screen starts, then checks the next started activity, the result the
 * screen set, a toast, or what the server stored. Host.server runs once for the class, and
 * Host.ready plus a logout run before every test, so each test begins signed out unless it calls
 * Host.signIn itself.
 */
package cc.fenberex.trip.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.AlbumActivity;
import cc.fenberex.trip.activity.common.CityChooseActivity;
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.activity.common.InvoiceFormActivity;
import cc.fenberex.trip.activity.common.ScannerActivity;
import cc.fenberex.trip.activity.common.SearchActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.hotel.HotelListActivity;
import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.activity.spot.SpotDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.ADBanner;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.UserInfo;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.squareup.timessquare.CalendarCellView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

/**
 * The qualifiers fix a 360dp-wide, 2400dp-tall configuration for every test, so the screens
 * measure and lay out their views at that size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CommonScreensTest {
    @BeforeClass
    public static void server() {
        // Runs once before any test; later tests call Host.server().url() again to build page and
        // order addresses on the same server.
        Host.server();
    }

    @Before
    public void config() {
        Host.ready();
        // The logout only runs when a user is online, and it leaves each test signed out whatever
        // the previous one did.
        if (MyInfo.getInstance().isOnLine()) {
            MyInfo.getInstance().logout();
        }
    }

    private static Intent intent(Class<?> type) {
        // An explicit intent aimed at the given activity class, created against the Robolectric
        // application context.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The next screen the app started, past the permission requests. */
    private static Intent started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity pops the application's queue of started intents and gives null
        // once it is empty. Intents with no component are skipped, so the result is the next
        // explicit screen, or null when none was started, which the scanner test relies on.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    /** Taps a result row as a finger would: the list's child click. */
    private static void tapChild(ExpandableListView list, int group, int child) {
        // The packed group and child position becomes a flat position that counts group headers
        // and the children of expanded groups only, so the group must be expanded first. With
        // groups 0 and 2 expanded and 3 children in group 0, child (2, 0) sits at flat 6: header
        // 0, children 1 to 3, header 4 for the collapsed group 1, header 5, then the child.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // The view and id passed are null and 0; the flat position is what picks the row.
        list.performItemClick(null, flat, 0);
    }

    @Test
    public void searchListsTheProductsOfTheKeywordByTypeAndEachOpensItsScreen() {
        Activity search = Host.start(intent(SearchActivity.class));
        View root = search.getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.etKeyWord)).setText("三亚");
        // Only the keyword is typed and no button is tapped; this wait gives the search that the
        // text starts time to fill the list.
        Host.run(1000);
        ExpandableListView list = (ExpandableListView) search.findViewById(R.id.expandableListView);
        // hotels, lines, spots: the found ones and a "more" row each
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        // Following the comment above, the hotel group's 3 rows are two found hotels plus its
        // "more" row; lines and spots each have one found product and a "more" row.
        assertEquals(3, list.getExpandableListAdapter().getChildrenCount(0));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(1));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(2));
        // Expanding the hotel and spot groups lays out their rows, so their names reach Host.text
        // and tapChild's flat positions count them.
        list.expandGroup(0);
        list.expandGroup(2);
        Host.run(300);
        String text = Host.text(root);
        assertTrue(text, text.contains("三亚亚龙湾海景度假酒店") && text.contains("三亚湾椰林酒店") && text.contains("蜈支洲岛"));
        // A hotel of another city must not show, so the results follow the keyword rather than the
        // whole catalogue.
        assertFalse(text, text.contains("北京王府井大饭店"));

        // Child 1 of the hotel group is the second found hotel; its detail intent carries the
        // product id 106.
        tapChild(list, 0, 1);
        Intent detail = started();
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("106", detail.getStringExtra(KeyIntentConstants.ID));
        // The spot group's first child, at flat position 6 as worked out in tapChild.
        tapChild(list, 2, 0);
        assertEquals(SpotDetailActivity.class.getName(), started().getComponent().getClassName());
        // the hotel group's "more" row opens the hotel list with the keyword
        search.findViewById(R.id.tvMore).performClick();
        // findViewById returns the first tvMore in the view tree, which the comment above takes to
        // be the hotel group's row.
        Intent more = started();
        assertEquals(HotelListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("三亚", more.getStringExtra(KeyIntentConstants.KEYWORD));
    }

    @Test
    public void aHotTagSearchesItsWordAndPutsItIntoTheBox() {
        Activity search = Host.start(intent(SearchActivity.class));
        View root = search.getWindow().getDecorView();
        // Host.find looks a view up by its text; here that is the hot tag showing the city word.
        Host.find(root, "北京").performClick();
        Host.run(1000);
        // The tag's word is copied into the keyword box as well as searched.
        assertEquals("北京", ((EditText) search.findViewById(R.id.etKeyWord)).getText().toString());
        ExpandableListView list = (ExpandableListView) search.findViewById(R.id.expandableListView);
        // Only the lines group is expanded, so its first child sits at flat position 2, after the
        // headers of groups 0 and 1.
        list.expandGroup(1);
        Host.run(300);
        String text = Host.text(root);
        assertTrue(text, text.contains("北京出发 三亚双飞5日游 亚龙湾海景酒店"));
        tapChild(list, 1, 0);
        Intent detail = started();
        assertEquals(LineDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The line's detail intent carries the product id 201.
        assertEquals("201", detail.getStringExtra(KeyIntentConstants.ID));
    }

    @Test
    public void cityChooseListsTheServersCitiesAndReturnsTheTappedOne() {
        Activity choose = Host.start(intent(CityChooseActivity.class));
        Host.run(300);
        View root = choose.getWindow().getDecorView();
        String text = Host.text(root);
        // Every city the server lists must appear on the screen.
        for (String city : new String[]{"北京", "成都", "广州", "杭州", "九寨沟", "三亚", "上海", "沈阳"}) {
            assertTrue(text, text.contains(city));
        }
        View city = Host.find(root, "三亚");
        // Climbs from the matched text view to the row whose parent is the RecyclerView, so the
        // click lands on the row itself rather than on its label.
        while (!(city.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            city = (View) city.getParent();
        }
        city.performClick();
        // The tapped city goes back as the activity result under CITY_NAME with RESULT_OK, and the
        // chooser finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals("三亚", shadowOf(choose).getResultIntent().getStringExtra(KeyIntentConstants.CITY_NAME));
        assertTrue(choose.isFinishing());
    }

    private static Date day(int fromToday) {
        // Today's local midnight shifted by the given number of days, so day(0) is today at
        // 00:00:00.000 and day(-1) is yesterday. The time fields are zeroed because cell dates and
        // returned dates are compared with equals; adding to DAY_OF_MONTH rolls over month and
        // year ends.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, fromToday);
        return calendar.getTime();
    }

    /** Taps the calendar cell of the day, as a finger would. */
    private static void tap(Activity activity, Date day) throws Exception {
        // Each calendar cell keeps its day descriptor in its tag. The descriptor is read by
        // reflection through its public getDate and isCurrentMonth methods, and setAccessible lets
        // invoke succeed even when the descriptor's class is not public.
        for (CalendarCellView cell : Host.views(activity.getWindow().getDecorView(), CalendarCellView.class)) {
            Object descriptor = cell.getTag();
            Method date = descriptor.getClass().getMethod("getDate");
            date.setAccessible(true);
            Method current = descriptor.getClass().getMethod("isCurrentMonth");
            current.setAccessible(true);
            // A month grid can also show days of the neighbouring months, so only the cell that
            // belongs to its own month is tapped.
            if (day.equals(date.invoke(descriptor)) && (Boolean) current.invoke(descriptor)) {
                cell.performClick();
                // A short run after the tap lets the chooser react before the caller checks
                // whether it finished.
                Host.run(100);
                return;
            }
        }
        // Reached when no cell matches, for example for a day outside the months the chooser
        // shows.
        throw new AssertionError("no cell for " + day);
    }

    @Test
    public void dateChooseReturnsTheCheckInAndCheckOutRangeTheHotelSearchAsks() throws Exception {
        // as the hotel search opens it
        Intent intent = intent(DateChooseActivity.class);
        // Range mode with the check-in and check-out labels and a preset stay from today to
        // tomorrow, as the hotel search passes them.
        intent.putExtra(KeyIntentConstants.MODE, DateChooseActivity.SELECTIONMODE_RANGE);
        intent.putExtra(KeyIntentConstants.STARTDESCRIBE, "入住");
        intent.putExtra(KeyIntentConstants.ENDDESCRIBE, "离店");
        intent.putExtra(KeyIntentConstants.DATE_START, day(0));
        intent.putExtra(KeyIntentConstants.DATE_END, day(1));
        Activity choose = Host.start(intent);
        Host.run(300);
        String text = Host.text(choose.getWindow().getDecorView());
        assertTrue(text, text.contains("入住") && text.contains("离店"));

        // the first tap starts a new range and returns nothing yet
        tap(choose, day(2));
        assertFalse(choose.isFinishing());
        tap(choose, day(5));
        // The second tap closes the range and finishes the chooser with the result.
        assertTrue(choose.isFinishing());
        Intent result = shadowOf(choose).getResultIntent();
        assertEquals(day(2), result.getSerializableExtra(KeyIntentConstants.DATE_START));
        assertEquals(day(5), result.getSerializableExtra(KeyIntentConstants.DATE_END));
        // DATE_SIZE counts the range's days inclusively: day 2 through day 5 is 4 days.
        assertEquals(4, result.getIntExtra(KeyIntentConstants.DATE_SIZE, 0));
    }

    @Test
    public void dateChooseInSingleModeReturnsTheFirstTappedDayAndPastDaysCannotBeTapped() throws Exception {
        // as the train and plane index open it
        Intent intent = intent(DateChooseActivity.class);
        intent.putExtra(KeyIntentConstants.MODE, DateChooseActivity.SELECTIONMODE_SINGLE);
        Activity choose = Host.start(intent);
        Host.run(300);
        // Yesterday is in the past, so tapping it neither selects it nor finishes the chooser.
        tap(choose, day(-1));
        assertFalse(choose.isFinishing());
        tap(choose, day(3));
        assertTrue(choose.isFinishing());
        Intent result = shadowOf(choose).getResultIntent();
        assertEquals(day(3), result.getSerializableExtra(KeyIntentConstants.DATE_START));
        // Single mode returns only DATE_START; no end date is put in the result.
        assertFalse(result.hasExtra(KeyIntentConstants.DATE_END));
    }

    @Test
    public void webViewLoadsTheGivenPageWithTheUsersCookiesAndItsLinksOpenAppScreens() throws Exception {
        // signIn returns the signed-in user, whose uid and token the web view must pass on as a
        // cookie.
        UserInfo user = Host.signIn();
        String url = Host.server().url() + "/news/1";
        Activity web = Host.start(intent(WebViewActivity.class).putExtra(KeyIntentConstants.URL, url));
        WebView view = Host.views(web.getWindow().getDecorView(), WebView.class).get(0);
        // The web view loads exactly the URL given as the extra.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(url);
        // The cookie for the page's address takes the form auth=<uid>.<token>.
        assertTrue(cookies, cookies.contains("auth=" + user.getUid() + "." + user.getToken()));

        // the page's calls into the app
        Object bridge = shadowOf(view).getJavascriptInterface("AndroidWebView");
        // The page reaches the app through the object registered under the script interface name
        // AndroidWebView. Its methods are looked up and called by reflection, as the page would
        // call them.
        Method open = bridge.getClass().getMethod("openNativeProductDetail", int.class, String.class);
        open.setAccessible(true);
        // Product type 2 with id 105 opens the hotel detail for hotel 105.
        open.invoke(bridge, 2, "105");
        Intent detail = started();
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("105", detail.getStringExtra(KeyIntentConstants.ID));
        // signing in from the page keeps the page open, to reload it on the way back
        Method login = bridge.getClass().getMethod("openNativeLoginWindow");
        login.setAccessible(true);
        login.invoke(bridge);
        // The login screen is opened for a result rather than replacing the page.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(web).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertFalse(web.isFinishing());
        Method quit = bridge.getClass().getMethod("onNativeQuickOut");
        quit.setAccessible(true);
        // The quick-out call logs the user out and closes the page.
        quit.invoke(bridge);
        assertFalse(MyInfo.getInstance().isOnLine());
        assertTrue(web.isFinishing());
    }

    @Test
    public void aScannedCodeOpensWhereTheServerSaysItLeads() {
        ScannerActivity scanner = (ScannerActivity) Host.start(intent(ScannerActivity.class));
        // handleResult is called directly with a decoded QR result, so no camera is involved. An
        // address on the app's host is resolved by the server into the hotel detail for id 105.
        scanner.handleResult(new Result("http://app.trip.example/hotel/item/105", null, null, BarcodeFormat.QR_CODE));
        Host.run(1000);
        Intent detail = started();
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("105", detail.getStringExtra(KeyIntentConstants.ID));

        // Text that is not an address gets the unrecognised-code toast and opens no screen, so
        // started() returns null.
        scanner.handleResult(new Result("hello", null, null, BarcodeFormat.QR_CODE));
        Host.run(1000);
        assertEquals("无法识别的二维码", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        // An address on another host opens in the app's web view with the same URL, and the
        // scanner then finishes.
        scanner.handleResult(new Result("https://www.example.org/guide", null, null, BarcodeFormat.QR_CODE));
        Host.run(1000);
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.org/guide", web.getStringExtra(KeyIntentConstants.URL));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void albumPagesThePicturesItIsGiven() {
        ArrayList<ADBanner> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Three empty banners are enough, because the pager's page count follows the size of
            // the list passed in MODEL.
            photos.add(new ADBanner());
        }
        Activity album = Host.start(intent(AlbumActivity.class).putExtra(KeyIntentConstants.MODEL, photos));
        ViewPager pager = Host.views(album.getWindow().getDecorView(), ViewPager.class).get(0);
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void invoiceFormChecksTitleAndAddressAndGoesWithTheOrder() throws Exception {
        // The invoice form is reached through a real order: signed in, spot 502 is booked, and the
        // order screen is started from the intent the book button produced.
        Host.signIn();
        Activity spot = Host.start(intent(SpotDetailActivity.class).putExtra(KeyIntentConstants.ID, "502")
                .putExtra(KeyIntentConstants.URI, "/spot/item/502"));
        Host.run(1500);
        spot.findViewById(R.id.btBook).performClick();
        Host.run(1000);
        Activity order = Host.start(started());
        Host.run(1500);
        Host.click(order, "填写发票信息");
        // The form is opened for a result, so its intent is taken from the for-result queue and
        // started by hand.
        Intent open = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(InvoiceFormActivity.class.getName(), open.getComponent().getClassName());

        Activity form = Host.start(open);
        assertTrue(Host.text(form), Host.text(form).contains("发票信息"));
        // The fields are in form order: 0 is the title, 1 the receiver and 3 the address, as the
        // toasts and the server's stored invoice below show.
        List<EditText> fields = Host.views(form, EditText.class);
        fields.get(1).setText("张三");
        fields.get(2).setText("13800138000");
        Host.click(form, "保存");
        // With receiver and phone filled, saving checks the title first and then the address, and
        // the form stays open until both are given.
        assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());
        fields.get(0).setText("某某科技有限公司");
        Host.click(form, "保存");
        assertEquals("请填写邮寄地址", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        fields.get(3).setText("北京市朝阳区某路1号");
        Host.click(form, "保存");
        assertTrue(form.isFinishing());
        // A complete form finishes with RESULT_OK and carries its data in the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // back on the order, the invoice is sent with it
        shadowOf(order).receiveResult(open, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        List<EditText> contact = Host.views(order, EditText.class);
        // The order screen's own contact fields must be filled before it submits.
        contact.get(0).setText("李四");
        contact.get(1).setText("13800138000");
        order.findViewById(R.id.tvSubmit).performClick();
        Host.run(1500);
        Intent pay = started();
        // The pay screen's URI extra is a path on the test server. The order is read back with the
        // user's uid and token in the CLIENT-I and CLIENT-T headers.
        HttpURLConnection detail = (HttpURLConnection) new URL(Host.server().url()
                + pay.getStringExtra(KeyIntentConstants.URI)).openConnection();
        detail.setRequestProperty("CLIENT-I", MyInfo.getInstance().getInfo().getUid());
        detail.setRequestProperty("CLIENT-T", MyInfo.getInstance().getInfo().getToken());
        // A Scanner with the \A delimiter reads the whole response as one token.
        String answer = new Scanner(detail.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // The stored invoice keeps the title and the receiver from the form, in that order in the
        // returned JSON.
        assertTrue(answer, answer.contains("\"invoice\":{\"title\":\"某某科技有限公司\",\"receiver\":\"张三\""));
        assertTrue(answer, answer.contains("北京市朝阳区某路1号"));
    }
}

/*
 * Robolectric tests of MainActivity's tabs on a tall w360dp-h2400dp screen: home banners, entries
 * and recommends, the recommend tab, the order tab with paid trips, the mine tab with wealth and
 * avatar upload, the update offer and the location broadcast. Each test starts MainActivity, reads
 * a tab fragment's view by its tag, and checks its text or the next Intent the application
 * started. The order and mine tests sign in and also call the server directly through
 * HttpServiceGenerator, so they read and change server data that other tests share.
 */
package cc.fenberex.trip.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ImageButton;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.MainActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.car.CarRecommendActivity;
import cc.fenberex.trip.activity.common.ScannerActivity;
import cc.fenberex.trip.activity.common.SearchActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.hotel.HotelSearchActivity;
import cc.fenberex.trip.activity.line.LineAroundActivity;
import cc.fenberex.trip.activity.line.LineDomesticActivity;
import cc.fenberex.trip.activity.line.LineForeignsActivity;
import cc.fenberex.trip.activity.line.LineWholeIndexActivity;
import cc.fenberex.trip.activity.order.OrderDetailActivity;
import cc.fenberex.trip.activity.plane.PlaneIndexActivity;
import cc.fenberex.trip.activity.spot.SpotIndexActivity;
import cc.fenberex.trip.activity.train.TrainIndexActivity;
import cc.fenberex.trip.activity.visa.VisaRecommendActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.fragment.MineFragment;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.PayWay;
import cc.fenberex.trip.network.HttpService;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.google.gson.JsonObject;
import com.quamevo.baidusdkmanager.LBSManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MainScreenTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void config() {
        // Host.ready runs before each test, and a leftover session is ended.
        Host.ready();
        if (MyInfo.getInstance().isOnLine()) {
            MyInfo.getInstance().logout();
        }
    }

    private static MainActivity main() {
        MainActivity main = (MainActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Host.run(1500);
        return main;
    }

    /**
     * Clicks the tab's radio button, pauses, then looks the fragment up by tag; a tag with no
     * fragment fails with a NullPointerException.
     */
    private static View tab(MainActivity main, int button, String tag) {
        main.findViewById(button).performClick();
        Host.run(1500);
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The next screen the app started, past the permission requests. */
    private static Intent next() {
        // Reads the application's shadow, which also records starts made by fragments. Intents
        // with no component that are not ACTION_VIEW are skipped; null comes back when nothing is
        // left.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null && !Intent.ACTION_VIEW.equals(intent.getAction())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    /** Taps the list row that shows this text, as a finger would. */
    private static void tapRow(View root, String text) {
        // Climbs from the matched text to the view whose parent is the RecyclerView, so the click
        // reaches the row's own listener rather than the inner text.
        View row = Host.find(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    private static String started() {
        // Returns null when nothing was started.
        Intent intent = next();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void homeTabShowsTheBannersTheActivityBlockTheHeadlineAndTheRecommends() {
        MainActivity main = main();
        // The home fragment is there right after start, without tapping its tab.
        View home = main.getSupportFragmentManager().findFragmentByTag("tab_home").getView();
        String text = Host.text(home);
        // entry labels from the stand-in's config, activity titles and a headline from home/activity
        assertTrue(text, text.contains("酒店\n机票\n火车票\n国内游\n签证\n租车\n景点门票"));
        assertTrue(text, text.contains("限时疯抢") && text.contains("品质旅行"));
        // Any one of three headlines is accepted.
        assertTrue(text, text.contains("五一出游指南") || text.contains("日本签证新政") || text.contains("暑期亲子游"));
        // home/recommend
        assertTrue(text, text.contains("上海外滩江景酒店"));
        assertTrue(text, text.contains("故宫博物院"));

        // the three home banners of product/top; a click opens the banner's page
        ViewPager banner = Host.views(home.findViewById(R.id.loBanner), ViewPager.class).get(0);
        assertEquals(3, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.trip.example/line/item/201", web.getStringExtra(KeyIntentConstants.URL));
    }

    @Test
    public void eachHomeEntryStartsItsScreen() {
        MainActivity main = main();
        View home = main.getSupportFragmentManager().findFragmentByTag("tab_home").getView();
        // LinkedHashMap keeps the taps in insertion order; each started call consumes one start,
        // so an entry that started two screens or none would shift every later check.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.tvFunctionHotel, HotelSearchActivity.class);
        entries.put(R.id.tvFunctionFlight, PlaneIndexActivity.class);
        entries.put(R.id.tvFunctionTrain, TrainIndexActivity.class);
        entries.put(R.id.tvFunctionLine, LineWholeIndexActivity.class);
        entries.put(R.id.tvFunctionVisa, VisaRecommendActivity.class);
        entries.put(R.id.tvFunctionCar, CarRecommendActivity.class);
        entries.put(R.id.tvFunctionSpot, SpotIndexActivity.class);
        entries.put(R.id.tvFunctionLineDomestic, LineDomesticActivity.class);
        entries.put(R.id.tvFunctionLineForeigns, LineForeignsActivity.class);
        entries.put(R.id.tvFunctionAround, LineAroundActivity.class);
        entries.put(R.id.tvSearch, SearchActivity.class);
        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            home.findViewById(entry.getKey()).performClick();
            assertEquals(entry.getValue().getName(), started());
        }
        // The scanner button is the first ImageButton in the toolbar.
        ImageButton scanner = Host.views(home.findViewById(R.id.toolbar), ImageButton.class).get(0);
        scanner.performClick();
        assertEquals(ScannerActivity.class.getName(), started());

        // a recommend opens its product's screen with its id
        tapRow(home, "上海外滩江景酒店");
        Intent detail = next();
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("103", detail.getStringExtra(KeyIntentConstants.ID));
    }

    @Test
    public void recommendTabListsTheRecommendsOfTheChosenType() {
        MainActivity main = main();
        // By default the tab excludes the hotel; after rbHotel it shows only hotels.
        View recommend = tab(main, R.id.rbRecommend, "tab_recommend");
        String lines = Host.text(recommend);
        assertTrue(lines, lines.contains("三亚双飞5日游"));
        assertFalse(lines, lines.contains("上海外滩江景酒店"));

        recommend.findViewById(R.id.rbHotel).performClick();
        Host.run(300);
        String hotels = Host.text(recommend);
        assertTrue(hotels, hotels.contains("上海外滩江景酒店"));
        assertFalse(hotels, hotels.contains("三亚双飞5日游"));
        tapRow(recommend, "上海外滩江景酒店");
        Intent detail = next();
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("103", detail.getStringExtra(KeyIntentConstants.ID));
    }

    @Test
    public void orderTabAsksSignedOutUsersToLogInAndListsTheSignedInMembersTrips() throws Exception {
        // signed out, whatever an earlier test left
        cc.fenberex.trip.model.MyInfo.getInstance().logout();
        MainActivity main = main();
        View order = tab(main, R.id.rbOrder, "tab_order");
        // The login prompt is found by its order_login text.
        Host.find(order, main.getString(R.string.order_login)).performClick();
        assertEquals(LoginActivity.class.getName(), started());

        // signed in: the member's trips so far (other tests may have paid some)
        Host.signIn();
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("tab_order");
        // onResume is called by hand so the fragment reloads after the sign-in, which changes no
        // lifecycle state on its own.
        fragment.onResume();
        Host.run(1500);
        // Host.find returns null once the prompt is gone.
        assertEquals(null, Host.find(order, main.getString(R.string.order_login)));
        // The current count is a baseline, so the check below tests only for one more trip.
        int trips = Host.views(order, RecyclerView.class).get(0).getAdapter().getItemCount();

        // a paid hotel order for tomorrow is a trip
        HttpService api = HttpServiceGenerator.createService();
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", 2);
        params.put("itemId", "102");
        params.put("suitId", "10202");
        // Dates relative to today keep the order in the future on any run.
        params.put("startDate", LocalDate.now().plusDays(1).toString());
        params.put("endDate", LocalDate.now().plusDays(2).toString());
        params.put("number", 1);
        params.put("contactName", "小游");
        params.put("contactMobile", "13800138000");
        String id = api.makeOrder(params).execute().body().getData().getItem().getId();
        // Only the payment way with id "mcash" is used, paid with its own sign; status 0 is
        // expected.
        for (PayWay way : api.getPayWayList(id, null).execute().body().getData().getData()) {
            if ("mcash".equals(way.getId())) {
                assertEquals(0, api.pay(id, way.getSign(), "mcash").execute().body().getStatus());
            }
        }
        fragment.onResume();
        Host.run(1500);
        // Exactly one trip is added by the paid order.
        assertEquals(trips + 1, Host.views(order, RecyclerView.class).get(0).getAdapter().getItemCount());
        String text = Host.text(order);
        assertTrue(text, text.contains("北京中关村如家酒店"));
        tapRow(order, "北京中关村如家酒店");
        Intent detail = next();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order detail receives the order id returned by makeOrder.
        assertEquals(id, detail.getStringExtra(KeyIntentConstants.ID));
    }

    @Test
    public void mineTabSendsSignedOutUsersToLoginAndShowsProfileWealthAndTheUploadedAvatar() throws Exception {
        // signed out, whatever an earlier test left
        cc.fenberex.trip.model.MyInfo.getInstance().logout();
        MainActivity main = main();
        View mine = tab(main, R.id.rbMine, "tab_mine");
        mine.findViewById(R.id.tvOrderAll).performClick();
        assertEquals(LoginActivity.class.getName(), started());

        Host.signIn();
        // The tab updates after sign-in without a manual onResume.
        Host.run(1500);
        String text = Host.text(mine);
        assertTrue(text, text.contains("小游"));
        // the balance the server holds (3000 in the seed, less what other tests paid)
        String cash = HttpServiceGenerator.createService().getMyWealth().execute().body().getData().getMemberCash();
        assertTrue(text + " / " + cash, text.contains(cash));
        mine.findViewById(R.id.tvOrderAll).performClick();
        // The class is named by string because it is not imported here.
        assertEquals("cc.fenberex.trip.activity.order.MyOrderViewPagerActivity", started());

        // a picture from the gallery is uploaded; the member's avatar then points at the stored file
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        // Writes an 80 by 80 PNG into the cache directory to act as the chosen picture.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MineFragment fragment = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("tab_mine");
        // Calls the fragment's result handler with request code 50006 directly, as if the gallery
        // had returned this file.
        fragment.onActivityResult(50006, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Host.run(1500);
        String pic = HttpServiceGenerator.createService().getUserInfo().execute().body().getData().getPic();
        // The stored avatar's address starts with the server url, the uploader path and the member
        // uid 10001.
        assertTrue(pic, pic.startsWith(Host.server().url() + "/uploader/files/10001-"));
    }

    @Test
    public void anOlderVersionIsOfferedTheUpdateAndTheCurrentOneNothing() {
        // Changes the server's version data in place to versioncode "481"; the finally block sets
        // "480" back so later starts see the current version.
        JsonObject version = Host.server().seed("version").getAsJsonObject();
        version.addProperty("versioncode", "481");
        try {
            MainActivity main = main();
            View content = main.findViewById(android.R.id.content);
            assertTrue(Host.text(content).contains("修复已知问题"));
            // Tapping the sure button dismisses the update offer.
            Host.find(content, main.getString(R.string.sure)).performClick();
            assertFalse(Host.text(content).contains("修复已知问题"));
        } finally {
            version.addProperty("versioncode", "480");
        }
        MainActivity current = main();
        assertFalse(Host.text(current.findViewById(android.R.id.content)).contains("修复已知问题"));
    }

    @Test
    public void aLocationFixRewritesTheCookiesAndTheFirstBackOnlyWarns() {
        MainActivity main = main();
        // Cookies are cleared first, so any found afterwards come from the location broadcast.
        CookieManager.getInstance().removeAllCookie();
        main.sendBroadcast(new Intent(LBSManager.BROADCAST_LOACTION_SUCCESS));
        Host.run(300);
        String cookies = CookieManager.getInstance().getCookie("http://127.0.0.1/");
        assertNotNull(cookies);
        assertTrue(cookies, cookies.contains("p=android"));

        // a second back within two seconds ends the process, which a test cannot do
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}

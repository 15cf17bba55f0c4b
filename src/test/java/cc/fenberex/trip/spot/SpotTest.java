/*
 * Robolectric tests that drive the spot screens of the app against a server set up once through
 * Host.server: the index, the paged and filtered list, keyword search, the detail page with
 * collecting and booking, and the ticket pre-order form. Each test opens activities through open
 * or openDetail, finds widgets by walking the view tree, taps them, and checks either the text on
 * screen or the Intent the activity started next, read from its Robolectric shadow. Sign-in state
 * lives in the MyInfo singleton and outlives a test, so signOut runs after each one, and tests
 * that need a member call Host.signIn themselves.
 */
package cc.fenberex.trip.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.CityChooseActivity;
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.activity.order.PayMethodActivity;
import cc.fenberex.trip.activity.spot.SpotDetailActivity;
import cc.fenberex.trip.activity.spot.SpotDetailInfoActivity;
import cc.fenberex.trip.activity.spot.SpotIndexActivity;
import cc.fenberex.trip.activity.spot.SpotListActivity;
import cc.fenberex.trip.activity.spot.SpotSearchActivity;
import cc.fenberex.trip.activity.spot.TicketPreOrderActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.bigkoo.snappingstepper.SnappingStepper2;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpotTest {
    /**
     * Runs once before all tests of this class; the other test classes call Host.server in the
     * same way.
     */
    @BeforeClass
    public static void server() {
        Host.server();
    }

    /**
     * Clears the MyInfo session so that a member signed in by one test does not change the
     * signed-out paths that a later test checks.
     */
    @After
    public void signOut() {
        MyInfo.getInstance().logout();
    }

    /**
     * Builds an explicit Intent for the given activity type, copies extras only when a Bundle is
     * given, starts it through Host.start and returns it after a Host.run(1500) pause, so callers
     * can read its views at once.
     */
    private static Activity open(Class<? extends Activity> type, Bundle extras) {
        Host.run(1000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        Activity activity = Host.start(intent);
        Host.run(1500);
        return activity;
    }

    /** The detail as the lists open it: id and uri. */
    private static Activity openDetail(String id) {
        // Both keys are set, so the detail gets an id and a uri built from it; for example id
        // "502" gives "/spot/item/502". The search test instead starts the detail with only an id.
        Bundle extras = new Bundle();
        extras.putString(KeyIntentConstants.ID, id);
        extras.putString(KeyIntentConstants.URI, "/spot/item/" + id);
        return open(SpotDetailActivity.class, extras);
    }

    private static String text(View view) {
        return Host.text(view);
    }

    /**
     * Reads the whole window through its decor view, so dialogs are not included but every view of
     * the activity's layout is.
     */
    private static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first, pre-order walk: a parent is added before its children, so the list follows
     * layout order and get(0) is the first match from the top of the tree. Subclasses of type also
     * match. Returns the same list it was given, now filled.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) {
            into.add((T) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
        return into;
    }

    /**
     * Fails with IndexOutOfBoundsException when no view of the type exists under root.
     */
    private static <T extends View> T view(View root, Class<T> type) {
        return views(root, type, new ArrayList<T>()).get(0);
    }

    /** The shown TextView with exactly this text. */
    private static TextView labelled(View root, String label) {
        // Views that are not shown are skipped, so a label inside a hidden layout does not count;
        // the first shown exact match in tree order wins.
        for (TextView view : views(root, TextView.class, new ArrayList<TextView>())) {
            if (view.isShown() && label.contentEquals(view.getText())) {
                return view;
            }
        }
        // The message carries the whole text under root, so a failure shows what was on screen.
        throw new AssertionError("no " + label + " in " + text(root));
    }

    /** Taps row `position` of the list `id` in the dialog. */
    private static void tapRow(Dialog dialog, int id, int position) {
        ((RecyclerView) dialog.findViewById(id)).getChildAt(position).performClick();
        Host.run(300);
    }

    /**
     * Each call pops one Intent from the shadow's queue of started activities, so repeated calls
     * walk through the starts in order. A null next compares as null against the expected class
     * name and fails the assertion. The Intent is returned so callers can read its extras or start
     * it by hand.
     */
    private static Intent started(Activity activity, Class<? extends Activity> type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    @Test
    public void indexShowsBannersAndRecommendsAndOpensListsDetailAndCity() {
        Activity activity = open(SpotIndexActivity.class, null);
        String text = text(activity);
        assertTrue(text, text.contains("故宫博物院") && text.contains("全部景点"));
        RecyclerView recommends = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // The recommend list is expected to hold three items from the server's data.
        assertEquals(3, recommends.getAdapter().getItemCount());

        // The banner's pager is the first ViewPager under loBanner; two pages are expected here,
        // three on the home screen.
        ViewPager banner = view(activity.findViewById(R.id.loBanner), ViewPager.class);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        // A banner click opens a web page with an absolute URL, while a recommend below opens the
        // native detail with a relative uri.
        assertEquals("http://app.trip.example/spot/item/501",
                started(activity, WebViewActivity.class).getStringExtra(KeyIntentConstants.URL));

        recommends.getChildAt(0).performClick();
        assertEquals("/spot/item/501", started(activity, SpotDetailActivity.class).getStringExtra(KeyIntentConstants.URI));

        activity.findViewById(R.id.tvCityChoose).performClick();
        Intent choose = started(activity, CityChooseActivity.class);
        // Delivers the city choice as if CityChooseActivity had returned RESULT_OK, which drives
        // the index's result handling without showing the chooser.
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra(KeyIntentConstants.CITY_NAME, "上海"));
        Host.run(300);
        // The heading then names the chosen city.
        assertEquals("上海热门景点", ((TextView) activity.findViewById(R.id.tvCity)).getText().toString());
        activity.findViewById(R.id.tvCity).performClick();
        Intent list = started(activity, SpotListActivity.class);
        assertEquals("上海", list.getStringExtra(KeyIntentConstants.CITY_NAME));
        // tvCity opens the list for the chosen city with AROUND left false; tvAround opens it with
        // AROUND set to true.
        assertFalse(list.getBooleanExtra(KeyIntentConstants.AROUND, false));
        activity.findViewById(R.id.tvAround).performClick();
        assertTrue(started(activity, SpotListActivity.class).getBooleanExtra(KeyIntentConstants.AROUND, false));
    }

    @Test
    public void listPagesAndFiltersByCityThemeAndRankAndSortsByPrice() {
        // all cities (no location): 11 seed spots, 10 to a page
        Activity activity = open(SpotListActivity.class, new Bundle());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling far past the end makes the list load its next page: 10 rows plus the one left
        // over gives 11.
        list.scrollBy(0, 100000);
        Host.run(1500);
        assertEquals(11, list.getAdapter().getItemCount());

        // theme "museums" (id 5), then rank 4A (4)
        activity.findViewById(R.id.tvConditionMore).performClick();
        Host.run(300);
        // getLatestDialog returns the dialog shown most recently, so it is fetched again after
        // each reopening of the filter dialog.
        Dialog more = ShadowDialog.getLatestDialog();
        tapRow(more, R.id.spotThemeRecyclerView, 5);
        more.findViewById(R.id.tvSubmit).performClick();
        Host.run(1500);
        // The theme filter alone leaves three spots.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(text(list), text(list).contains("故宫博物院") && text(list).contains("上海博物馆"));
        activity.findViewById(R.id.tvConditionMore).performClick();
        Host.run(300);
        more = ShadowDialog.getLatestDialog();
        // rbRank switches the dialog to its rank list before row 2 is tapped; the result drops
        // from three rows to one.
        more.findViewById(R.id.rbRank).performClick();
        Host.run(300);
        tapRow(more, R.id.spotRankRecyclerView, 2);
        more.findViewById(R.id.tvSubmit).performClick();
        Host.run(1500);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(list), text(list).contains("上海博物馆"));

        // one city, dearest first
        Bundle beijing = new Bundle();
        beijing.putString(KeyIntentConstants.CITY_NAME, "北京");
        // A new list activity, opened for a single city, shows that city's two spots.
        activity = open(SpotListActivity.class, beijing);
        list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        activity.findViewById(R.id.tvConditionOrder).performClick();
        Host.run(300);
        // Row 2 of the order dialog picks the sort; the check relies on text(list) following
        // layout order, so the first name must come before the second.
        tapRow(ShadowDialog.getLatestDialog(), R.id.recyclerView, 2);
        Host.run(1500);
        String text = text(list);
        assertTrue(text, text.indexOf("八达岭长城") >= 0 && text.indexOf("八达岭长城") < text.indexOf("故宫博物院"));
    }

    @Test
    public void searchListsTheSpotsOfTheKeywordAndOpensOne() {
        Activity activity = open(SpotSearchActivity.class, null);
        EditText keyword = view(activity.getWindow().getDecorView(), EditText.class);
        keyword.setText("长城");
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.run(1500);
        RecyclerView list = view(activity.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(list), text(list).contains("八达岭长城"));

        // the search passes the product id only: the detail finds the spot by it
        list.getChildAt(0).performClick();
        Intent detail = started(activity, SpotDetailActivity.class);
        assertEquals("502", detail.getStringExtra(KeyIntentConstants.ID));
        assertNull(detail.getStringExtra(KeyIntentConstants.URI));
        // The Intent is started by hand so the detail has to load its content from the id alone;
        // the assertion checks fields that belong to spot 502.
        Activity shown = Host.start(detail);
        Host.run(1500);
        assertTrue(text(shown), text(shown).contains("八达岭镇") && text(shown).contains("门票+往返缆车"));

        // an empty keyword clears the results without asking the server
        keyword.setText("");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.run(300);
        // The same adapter is read again; it is now empty.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void detailShowsTicketsInfoCollectAndBooksForTheSignedInMember() throws Exception {
        Activity activity = openDetail("502");
        String text = text(activity);
        assertTrue(text, text.contains("八达岭长城") && text.contains("成人票") && text.contains("门票+往返缆车"));

        // The introduction row is found by its exact visible label; the Intent it starts is
        // launched by hand to check the full description.
        labelled(activity.getWindow().getDecorView(), "景点介绍").performClick();
        Activity info = Host.start(started(activity, SpotDetailInfoActivity.class));
        Host.run(300);
        assertTrue(text(info), text(info).contains("八达岭长城是明长城中保存最好的一段。"));

        // signed out: booking and collecting ask for a login first
        activity.findViewById(R.id.btBook).performClick();
        Host.run(500);
        // Each started call consumes the login Intent, so the second check proves that collecting
        // started its own login screen.
        started(activity, LoginActivity.class);
        SpotDetailActivity spot = (SpotDetailActivity) activity;
        // onCollectToggle is called directly with a null View instead of through a click.
        spot.onCollectToggle(null);
        started(activity, LoginActivity.class);

        Host.signIn();
        spot.onCollectToggle(null);
        Host.run(800);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The collect state is read back from the server after each toggle: on after the first,
        // off after the second.
        assertTrue(HttpServiceGenerator.createService().getCollectStatus("502", 5).execute().body().getData().isCollect());
        spot.onCollectToggle(null);
        Host.run(800);
        assertFalse(HttpServiceGenerator.createService().getCollectStatus("502", 5).execute().body().getData().isCollect());

        activity.findViewById(R.id.btBook).performClick();
        Host.run(1000);
        Intent order = started(activity, TicketPreOrderActivity.class);
        // Booking passes the ticket suit id and the spot's item id to the pre-order screen.
        assertEquals("50201", order.getStringExtra(KeyIntentConstants.SUITID));
        assertEquals("502", order.getStringExtra(KeyIntentConstants.ITEMID));

        // a ticket sold by phone only is refused with the server's reason
        Activity museum = openDetail("504");
        museum.findViewById(R.id.btBook).performClick();
        Host.run(1000);
        assertEquals("特展门票暂不支持在线预订，请电话咨询", ShadowToast.getTextOfLatestToast());
        // After the refusal no screen was started.
        assertNull(shadowOf(museum).getNextStartedActivity());
    }

    /** The price of ticket 50201 on a day: 40, or 45 on Saturday and Sunday. */
    private static int price(LocalDate day) {
        // Returns 45 on a weekend day and 40 otherwise; the assertions below rely on this matching
        // the prices the server quotes for the day the test runs.
        return day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY ? 45 : 40;
    }

    @Test
    public void preOrderPricesCountAndDateChecksTheContactAndSubmits() throws Exception {
        Host.run(1000);
        // Signing in before opening the detail lets the booking go straight to the pre-order
        // screen instead of the login.
        Host.signIn();
        Activity detail = openDetail("502");
        detail.findViewById(R.id.btBook).performClick();
        Host.run(1000);
        Activity activity = Host.start(started(detail, TicketPreOrderActivity.class));
        Host.run(1500);
        View root = activity.getWindow().getDecorView();
        String text = text(activity);
        assertTrue(text, text.contains("八达岭长城") && text.contains("成人票") && text.contains(LocalDate.now().toString()));
        // The price is matched as a whole line, so "\n40\n" cannot match inside a longer number
        // such as 140.
        assertTrue(text, text.contains("\n" + price(LocalDate.now()) + "\n"));

        // three tickets for next Saturday
        View plus = view(root, SnappingStepper2.class).getChildAt(2);
        plus.performClick();
        Host.run(800);
        plus.performClick();
        Host.run(800);
        // Three tickets at today's price, for example 3 × 40 = 120 on a weekday.
        assertTrue(text(activity), text(activity).contains("\n" + 3 * price(LocalDate.now()) + "\n"));
        // TemporalAdjusters.next gives a Saturday strictly after today, so even on a Saturday the
        // chosen day is a week ahead and priced at 45.
        LocalDate saturday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SATURDAY));
        ((View) labelled(root, "游玩日期").getParent()).performClick();
        Intent choose = started(activity, DateChooseActivity.class);
        // The start of that day in the default zone is turned into a Date, the type carried by the
        // DATE_START extra here.
        Date date = Date.from(saturday.atStartOfDay(ZoneId.systemDefault()).toInstant());
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra(KeyIntentConstants.DATE_START, date));
        Host.run(1000);
        // The total now uses the weekend price: 3 × 45 = 135.
        assertTrue(text(activity), text(activity).contains(saturday.toString()) && text(activity).contains("\n135\n"));

        // the contact is checked before anything is sent: the name first, then the phone
        TextView submit = (TextView) activity.findViewById(R.id.tvSubmit);
        submit.performClick();
        Host.run(300);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        // In tree order the first EditText is the contact name and the second the phone.
        List<EditText> fields = views(root, EditText.class, new ArrayList<EditText>());
        fields.get(0).setText("张三");
        // Ten digits fail the phone check; the eleven-digit number below passes.
        fields.get(1).setText("1380013800");
        submit.performClick();
        Host.run(300);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Neither refusal started a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        fields.get(1).setText("13800138000");
        submit.performClick();
        Host.run(1500);
        Intent pay = started(activity, PayMethodActivity.class);
        // The order is read back through the uri given to the pay screen; its pay price matches
        // the total shown.
        OrderInfoCopy order = HttpServiceGenerator.createService()
                .getOrderDetail(pay.getStringExtra(KeyIntentConstants.URI)).execute().body().getData().getItem();
        assertEquals("135", order.getPayprice());
    }
}

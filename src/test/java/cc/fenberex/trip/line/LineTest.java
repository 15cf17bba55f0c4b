/*
 * Drives the tour screens end to end under Robolectric against a server that Host.server starts
 * once per class. Each test opens a screen with an explicit intent, lets Host.run advance
 * simulated time so replies arrive, then asserts on the whole window's text or taps views found by
 * their text. When the app starts a further screen, next() takes that activity and checks its
 * type, so a test can follow the app's own navigation. Expected prices depend on the day the tests
 * run, so they are computed from LocalDate.now() with raise(). Sign-in state persists across
 * calls: tests that need it call Host.signIn, and one calls logout first.
 */
package cc.fenberex.trip.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.activity.line.LineAroundActivity;
import cc.fenberex.trip.activity.line.LineDateChooseActivity;
import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.activity.line.LineDetailInfoActivity;
import cc.fenberex.trip.activity.line.LineDomesticActivity;
import cc.fenberex.trip.activity.line.LineForeignsActivity;
import cc.fenberex.trip.activity.line.LineForeignsSearchActivity;
import cc.fenberex.trip.activity.line.LineIndexActivity;
import cc.fenberex.trip.activity.line.LineListActivity;
import cc.fenberex.trip.activity.line.LinePreOrderActivity;
import cc.fenberex.trip.activity.line.LinePreOrderDateActivity;
import cc.fenberex.trip.activity.line.LineSearchActivity;
import cc.fenberex.trip.activity.line.LineWholeIndexActivity;
import cc.fenberex.trip.activity.line.LineWholeIndexSearchActivity;
import cc.fenberex.trip.activity.order.PayMethodActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityLinelistBinding;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.squareup.timessquare.CalendarCellView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Package tours ("lines"): index pages, search, list with conditions, detail, dates and booking. A tall screen, so
 * that the lists lay out all their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class LineTest {
    /**
     * Titles of the seeded lines. Tests check presence and order with indexOf on the window text,
     * so each must match the seed character for character.
     */
    private static final String SANYA = "北京出发 三亚双飞5日游 亚龙湾海景酒店";
    private static final String HANGZHOU = "上海出发 杭州西湖乌镇2日游";
    private static final String GREAT_WALL = "北京出发 古北水镇司马台长城2日游";
    private static final String JIUZHAI = "成都出发 九寨沟黄龙4日游";
    private static final String TOKYO = "北京出发 日本东京富士山6日游";
    private static final String BANGKOK = "上海出发 泰国曼谷芭提雅5日游";
    private static final String PARIS = "北京出发 法国巴黎浪漫8日游";

    @BeforeClass
    public static void server() {
        // Runs once before any test in the class. Each test still waits Host.run(1000) before its
        // first screen.
        Host.server();
    }

    /**
     * Extras come as key/value pairs: even slots are keys, odd slots are values. For example,
     * open(X, ID, "201", URI, "/line/item/201") puts two string extras. An odd count throws at
     * extras[i + 1].
     */
    private static Activity open(Class<? extends Activity> type, String... extras) {
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), type));
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // The extra 1500 ms of simulated time lets the screen's first requests answer before the
        // caller reads it.
        Activity activity = Host.start(intent);
        Host.run(1500);
        return activity;
    }

    /** The activity the app asked for next, started and answered; fails if it is not of this type. */
    private static Activity next(Class<? extends Activity> type) {
        Activity activity = Host.next();
        // A message here separates "nothing was started" from "the wrong screen was started",
        // which the next assertion reports.
        assertNotNull("no activity started", activity);
        assertEquals(type, activity.getClass());
        Host.run(1500);
        return activity;
    }

    private static String text(Activity activity) {
        // Only the activity's own window. A shown dialog lives in another window and needs
        // text(Dialog).
        return Host.text(activity.getWindow().getDecorView());
    }

    private static String text(Dialog dialog) {
        return Host.text(dialog.getWindow().getDecorView());
    }

    /**
     * Searches depth first and returns the first match in child order. Hidden groups are still
     * walked; only the match itself must be shown. contentEquals compares the CharSequence's
     * characters, so a styled text still matches plain text.
     */
    private static TextView find(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(View view) {
        // A missing view fails here as an assertion, not as a NullPointerException inside
        // performClick.
        assertNotNull(view);
        view.performClick();
        // Gives the tap's requests, dialogs and activity starts time to settle before the test
        // reads the screen.
        Host.run(1500);
    }

    private static void click(Activity activity, String text) {
        click(find(activity.getWindow().getDecorView(), text));
    }

    /** Taps the list row (RecyclerView child) that shows this text. */
    private static void clickRow(View root, String text) {
        // Climbs to the ancestor whose parent is the RecyclerView, so the tap lands on the row's
        // item view rather than on a label inside it. The loop only stops on finding such a
        // parent.
        View view = find(root, text);
        assertNotNull(text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Every view of this type under root, in layout order. */
    private static <T> List<T> views(View root, Class<T> type) {
        // Unlike find, this does not check isShown. It stops descending at a match, so views
        // nested inside a match are not collected. Callers rely on the child order, for example
        // fields.get(0) as the first text box.
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // The binding of the layout set as the content view. The type parameter is unchecked, so
        // the caller's variable decides the cast.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static LocalDate day(Date date) {
        // Drops the time of day in the system zone, so a date sent at any hour compares equal to a
        // LocalDate.
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The seed's weekend raise of a package on a day (Saturday and Sunday). */
    private static int raise(LocalDate day, int raise) {
        // For example, with raise 300 a Sunday adds 300 and a Wednesday adds 0.
        return day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY ? raise : 0;
    }

    @Test
    public void wholeIndexShowsNewLinesAndOpensDestinationsAndThemes() {
        // A second of simulated start-up for the application before the first screen opens.
        Host.run(1000);
        // the home screen's line entry starts the index with no extras
        Activity index = open(LineWholeIndexActivity.class);
        String shown = text(index);
        // Both titles must be present: if TOKYO were missing, its index of -1 would make the
        // second comparison fail.
        assertTrue(shown, shown.indexOf(PARIS) >= 0 && shown.indexOf(PARIS) < shown.indexOf(TOKYO));
        // the first line banner opens its page
        ViewPager banner = views(index.getWindow().getDecorView(), ViewPager.class).get(0);
        banner.getChildAt(0).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.trip.example/activity/abroad", web.getStringExtra(KeyIntentConstants.URL));

        // Switches to the destination tab first, so the 三亚 row exists to be tapped.
        clickRow(index.getWindow().getDecorView(), "目的地");
        clickRow(index.getWindow().getDecorView(), "三亚");
        Activity list = next(LineListActivity.class);
        assertEquals("6", list.getIntent().getStringExtra(KeyIntentConstants.DESTINATION));
        shown = text(list);
        assertTrue(shown, shown.contains("三亚") && shown.contains(SANYA) && !shown.contains(HANGZHOU));

        // Choosing the theme tab replaces the rows, which is why the themes only show after this
        // tap.
        clickRow(index.getWindow().getDecorView(), "主题游");
        shown = text(index);
        assertTrue(shown, shown.contains("海岛度假") && shown.contains("古镇人文"));
        clickRow(index.getWindow().getDecorView(), "古镇人文");
        list = next(LineListActivity.class);
        shown = text(list);
        assertTrue(shown, shown.contains("古镇人文") && shown.contains(HANGZHOU) && shown.contains(GREAT_WALL)
                && shown.contains(PARIS) && !shown.contains(SANYA));
    }

    @Test
    public void indexPagesOpenTheListsAndDetailsTheyName() {
        Host.run(1000);
        Activity index = open(LineIndexActivity.class);
        assertTrue(text(index).contains("最新上架"));
        click(index, "九寨沟");
        Activity list = next(LineListActivity.class);
        String shown = text(list);
        assertTrue(shown, shown.contains(JIUZHAI) && !shown.contains(SANYA));

        // Each open starts a new activity while the earlier ones stay alive, and next() always
        // takes the latest request.
        Activity domestic = open(LineDomesticActivity.class);
        clickRow(domestic.getWindow().getDecorView(), JIUZHAI);
        Activity detail = next(LineDetailActivity.class);
        assertTrue(text(detail).contains("经济团"));
        // a hot destination of the list's header searches the lines by its name
        click(domestic, "杭州");
        list = next(LineListActivity.class);
        shown = text(list);
        assertTrue(shown, shown.contains(HANGZHOU) && !shown.contains(SANYA));

        // The foreign index reads its heading from CITY_NAME.
        Activity foreigns = open(LineForeignsActivity.class, KeyIntentConstants.CITY_NAME, "出境游");
        clickRow(foreigns.getWindow().getDecorView(), "曼谷");
        list = next(LineListActivity.class);
        shown = text(list);
        assertTrue(shown, shown.contains(BANGKOK) && !shown.contains(TOKYO));
    }

    @Test
    public void aroundListFollowsOrderPriceAndDaysConditions() {
        Host.run(1000);
        Activity around = open(LineAroundActivity.class);
        String shown = text(around);
        // short trips only: the 2-day lines, in the seed's order
        assertTrue(shown, shown.indexOf(HANGZHOU) >= 0 && shown.indexOf(HANGZHOU) < shown.indexOf(GREAT_WALL)
                && !shown.contains(SANYA));

        // getLatestDialog must be read after the click, because each condition button shows its
        // own dialog.
        click(around.findViewById(R.id.tvConditionOrder));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "价格从低到高");
        shown = text(around);
        // Price order puts the cheaper 2-day line first, reversing the seed's order.
        assertTrue(shown, shown.indexOf(GREAT_WALL) >= 0 && shown.indexOf(GREAT_WALL) < shown.indexOf(HANGZHOU));

        click(around.findViewById(R.id.tvConditionMore));
        // Below 500 no 2-day line remains. Choosing 500-1000 afterwards brings both back for the
        // day checks that follow.
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "500以下");
        shown = text(around);
        assertFalse(shown, shown.contains(GREAT_WALL) || shown.contains(HANGZHOU));
        click(around.findViewById(R.id.tvConditionMore));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "500-1000");

        click(around.findViewById(R.id.tvConditionRankAndPrice));
        // One day matches neither line while the 500-1000 range stays chosen. Two days then shows
        // both, so that range holds both prices.
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1天");
        shown = text(around);
        assertFalse(shown, shown.contains(GREAT_WALL) || shown.contains(HANGZHOU));
        click(around.findViewById(R.id.tvConditionRankAndPrice));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2天");
        shown = text(around);
        assertTrue(shown, shown.contains(GREAT_WALL) && shown.contains(HANGZHOU));
    }

    @Test
    public void searchesOpenTheListWithWhatWasChosen() {
        Host.run(1000);
        Activity search = open(LineWholeIndexSearchActivity.class);
        ((EditText) search.findViewById(R.id.etKeyWord)).setText("巴黎");
        Host.run(1500);
        String shown = text(search);
        assertTrue(shown, shown.contains(PARIS) && !shown.contains(TOKYO));
        click(search.findViewById(R.id.tvSubmit));
        Activity list = next(LineListActivity.class);
        assertTrue(text(list).contains(PARIS));
        // the keyword is kept as history: a new search screen shows it, a tap puts it back in the box
        search = open(LineWholeIndexSearchActivity.class);
        click(search, "巴黎");
        assertEquals("巴黎", ((EditText) search.findViewById(R.id.etKeyWord)).getText().toString());

        Activity foreigns = open(LineForeignsSearchActivity.class);
        click(foreigns, "日本");
        click(foreigns, "搜索");
        list = next(LineListActivity.class);
        shown = text(list);
        assertTrue(shown, shown.contains(TOKYO) && !shown.contains(BANGKOK) && !shown.contains(SANYA));

        Activity lineSearch = open(LineSearchActivity.class);
        click(lineSearch, "上海");
        click(lineSearch, "搜索");
        list = next(LineListActivity.class);
        shown = text(list);
        assertTrue(shown, shown.contains(HANGZHOU) && shown.contains(BANGKOK) && !shown.contains(SANYA));
    }

    /** Taps the option of a condition dialog that shows this text (its tap target is the view before the text). */
    private static void choose(Dialog dialog, String text) {
        // find returns the label itself, so its parent's first child is the view that carries the
        // click.
        TextView label = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, label);
        click(((ViewGroup) label.getParent()).getChildAt(0));
    }

    @Test
    public void listSendsKeywordOrderPriceAndDaysFromItsDialogs() {
        Host.run(1000);
        Activity list = open(LineListActivity.class, KeyIntentConstants.KEYWORD, "北京");
        String shown = text(list);
        assertTrue(shown, shown.contains("北京") && shown.contains(SANYA) && shown.contains(PARIS) && !shown.contains(HANGZHOU));

        click(list.findViewById(R.id.tvConditionOrder));
        // The chained comparisons require all four titles to be present and in price order,
        // highest first.
        choose(ShadowDialog.getLatestDialog(), "价格从高到低");
        shown = text(list);
        assertTrue(shown, shown.indexOf(PARIS) >= 0 && shown.indexOf(PARIS) < shown.indexOf(TOKYO)
                && shown.indexOf(TOKYO) < shown.indexOf(SANYA) && shown.indexOf(SANYA) < shown.indexOf(GREAT_WALL));

        click(list.findViewById(R.id.tvConditionMore));
        Dialog more = ShadowDialog.getLatestDialog();
        List<EditText> fields = views(more.getWindow().getDecorView(), EditText.class);
        // The spaces are sent trimmed and joined to the intent's keyword with one space, giving
        // "北京 海景".
        fields.get(0).setText(" 海景 ");
        // The second text box is the lower price bound, so only lowPrice comes from typing.
        fields.get(1).setText("1000");
        click(find(more.getWindow().getDecorView(), "5天"));
        click(find(more.getWindow().getDecorView(), "确定"));
        shown = text(list);
        // exactly 5 days: not the 6- and 8-day lines
        assertTrue(shown, shown.contains(SANYA) && !shown.contains(TOKYO) && !shown.contains(PARIS));

        // what the list sends, and again on the next page or refresh: the keyword does not grow
        ActivityLinelistBinding binding = binding(list);
        // Two passes check the parameters before and after a refresh, so a refresh that appended
        // the keyword again would fail on the second pass.
        for (int i = 0; i < 2; i++) {
            Map<String, Object> params = binding.getViewModel().getHttpParams();
            assertEquals("北京 海景", params.get("keyword"));
            assertEquals("DESC", params.get("orderBy"));
            assertEquals("lineprice", params.get("orderField"));
            assertEquals("1000", params.get("lowPrice"));
            assertEquals("99999", params.get("highPrice"));
            assertEquals("5", params.get("day"));
            binding.getViewModel().onListRefresh();
            Host.run(1500);
        }
        assertTrue(text(list).contains(SANYA));
    }

    @Test
    public void detailShowsPackagesScheduleAndCollects() {
        Host.run(1000);
        // Collecting is tied to an account, so the test signs in before opening the detail.
        Host.signIn();
        // a list row opens the detail with the line's id and uri
        Activity detail = open(LineDetailActivity.class, KeyIntentConstants.ID, "201", KeyIntentConstants.URI, "/line/item/201");
        String shown = text(detail);
        assertTrue(shown, shown.contains(SANYA) && shown.contains("标准团") && shown.contains("豪华团（周五、周六出发）")
                && shown.contains("适用人群：成人/儿童"));

        click(detail, "行程安排");
        Activity info = next(LineDetailInfoActivity.class);
        shown = text(info);
        assertTrue(shown, shown.contains("第1天 北京-三亚") && shown.contains("第5天 三亚-北京"));

        ((LineDetailActivity) detail).onCollectToggle(null);
        Host.run(1500);
        assertTrue(collected("201"));
        ((LineDetailActivity) detail).onCollectToggle(null);
        Host.run(1500);
        assertFalse(collected("201"));
    }

    private static boolean collected(String productId) {
        try {
            // Asks the server through the app's own service, synchronously, instead of trusting
            // the icon on screen. An IOException becomes an unchecked failure.
            return HttpServiceGenerator.createService().getCollectStatus(productId, 1).execute().body().getData().isCollect();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The 预订 button in the package row that shows this name. */
    private static View bookButton(Activity detail, String suitName) {
        // Climbs from the package name to the nearest ancestor that holds a btBook. That is the
        // row of this package, not the first button of the whole list.
        View row = find(detail.getWindow().getDecorView(), suitName);
        while (row.findViewById(R.id.btBook) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.btBook);
    }

    @Test
    public void bookingNeedsSignInAndStartsOnThePackagesFirstDeparture() {
        Host.run(1000);
        // With no user, the book tap must ask for the login screen instead of the booking.
        MyInfo.getInstance().logout();
        Activity detail = open(LineDetailActivity.class, KeyIntentConstants.ID, "201", KeyIntentConstants.URI, "/line/item/201");
        click(bookButton(detail, "标准团"));
        // Only the requested intent is read, because the login screen is never started.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());

        Host.signIn();
        // 豪华团 leaves on Fridays and Saturdays only, booked 2 days ahead (the line's lineBefore): the booking
        // starts on the first such day
        click(bookButton(detail, "豪华团（周五、周六出发）"));
        Activity preOrder = next(LinePreOrderActivity.class);
        // Example: if today is a Monday, two days ahead is Wednesday and the loop moves on to
        // Friday.
        LocalDate first = LocalDate.now().plusDays(2);
        while (first.getDayOfWeek() != DayOfWeek.FRIDAY && first.getDayOfWeek() != DayOfWeek.SATURDAY) {
            first = first.plusDays(1);
        }
        assertEquals(first, day((Date) preOrder.getIntent().getSerializableExtra(KeyIntentConstants.DATE_START)));
        assertEquals("20102", preOrder.getIntent().getSerializableExtra(KeyIntentConstants.SUITID));
    }

    @Test
    public void preOrderDateTotalsTheChosenTravellers() {
        Host.run(1000);
        Activity dates = open(LinePreOrderDateActivity.class, KeyIntentConstants.ID, "201", KeyIntentConstants.SUITID, "20101");
        Host.run(1000);
        // the first day shown is the first bookable one, 2 days ahead (lineBefore)
        int r = raise(LocalDate.now().plusDays(2), 300);
        int adult = 3980 + r;
        int child = 2680 + r;
        assertTrue(text(dates), text(dates).contains(String.valueOf(2 * adult)));
        // The stepper's third child adds a child, so the total grows by exactly one child price.
        click(((ViewGroup) dates.findViewById(R.id.childStepperView)).getChildAt(2));
        assertTrue(text(dates), text(dates).contains(String.valueOf(2 * adult + child)));

        // a package for adults only: no child price, and the total is the adults'
        dates = open(LinePreOrderDateActivity.class, KeyIntentConstants.ID, "206", KeyIntentConstants.SUITID, "20601");
        Host.run(1000);
        // This package's first shown day is seven days ahead, with a weekend raise of 200.
        int bangkok = 3280 + raise(LocalDate.now().plusDays(7), 200);
        assertTrue(text(dates), text(dates).contains(String.valueOf(2 * bangkok)));
        assertFalse(dates.findViewById(R.id.childStepperView).isShown());

        // The submit only asks for the booking screen, so its extras are read from the intent
        // without starting it.
        click(dates.findViewById(R.id.tvSubmit));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LinePreOrderActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(2, sent.getIntExtra(KeyIntentConstants.COUNT_ADULT, 0));
        assertEquals(String.valueOf(2 * bangkok), sent.getStringExtra(KeyIntentConstants.ORDERCOUNT));
    }

    @Test
    public void preOrderChecksTheContactAndSubmitsTheOrderTheServerPrices() throws Exception {
        Host.run(1000);
        Host.signIn();
        Activity detail = open(LineDetailActivity.class, KeyIntentConstants.ID, "201", KeyIntentConstants.URI, "/line/item/201");
        click(bookButton(detail, "豪华团（周五、周六出发）"));
        Activity preOrder = next(LinePreOrderActivity.class);
        // The deluxe package opens at 5680 for the traveller it starts with.
        assertTrue(text(preOrder), text(preOrder).contains("5680"));
        // one child more: the server prices 5680 + 3980
        click(((ViewGroup) preOrder.findViewById(R.id.ssChild)).getChildAt(2));
        assertTrue(text(preOrder), text(preOrder).contains("9660"));
        click(preOrder.findViewById(R.id.tvOrderDetail));
        String priceList = text(ShadowDialog.getLatestDialog());
        assertTrue(priceList, priceList.contains("¥5680 × 1") && priceList.contains("¥3980 × 1") && priceList.contains("¥9660"));
        ShadowDialog.getLatestDialog().dismiss();

        // the phone comes from the profile; an empty name stops the order before anything is sent
        click(preOrder.findViewById(R.id.tvSubmit));
        // The toast is the only sign of the stop. The next assertion proves that no payment screen
        // was requested.
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        assertNull(Host.next());

        // The first text box of the form is the contact's name.
        views(preOrder.getWindow().getDecorView(), EditText.class).get(0).setText("张三");
        click(preOrder.findViewById(R.id.tvSubmit));
        Activity pay = next(PayMethodActivity.class);
        String uri = pay.getIntent().getStringExtra(KeyIntentConstants.URI);
        // The pay screen's URI starts with a slash, which is dropped before the order is fetched
        // back from the server.
        OrderInfoCopy order = HttpServiceGenerator.createService().getOrderDetail(uri.substring(1)).execute().body().getData().getItem();
        assertEquals("9660", order.getSumprice());
    }

    /** Taps the calendar cell of this day. */
    private static void tapDay(Activity activity, LocalDate day) throws Exception {
        // Each cell's tag is a descriptor read through reflection by method name. getMethod finds
        // only public methods, and setAccessible lets them be invoked even when the descriptor's
        // class is not public.
        for (CalendarCellView cell : views(activity.getWindow().getDecorView(), CalendarCellView.class)) {
            Object descriptor = cell.getTag();
            java.lang.reflect.Method getDate = descriptor.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            java.lang.reflect.Method currentMonth = descriptor.getClass().getMethod("isCurrentMonth");
            currentMonth.setAccessible(true);
            // Only current-month cells count, so a cell of a neighbouring month can never be
            // tapped in place of this day. If no cell matches, the test fails with the day in the
            // message.
            if ((Boolean) currentMonth.invoke(descriptor) && day((Date) getDate.invoke(descriptor)).equals(day)) {
                click(cell);
                return;
            }
        }
        throw new AssertionError("no cell for " + day);
    }

    @Test
    public void anotherDepartureDayRepricesThePreOrder() throws Exception {
        Host.run(1000);
        Host.signIn();
        Activity detail = open(LineDetailActivity.class, KeyIntentConstants.ID, "201", KeyIntentConstants.URI, "/line/item/201");
        click(bookButton(detail, "标准团"));
        Activity preOrder = next(LinePreOrderActivity.class);
        // The departure shows as an ISO date, for example 2 days ahead, and the tap goes to its
        // parent, which opens the chooser.
        click((View) find(preOrder.getWindow().getDecorView(), LocalDate.now().plusDays(2).toString()).getParent());
        Activity chooser = next(LineDateChooseActivity.class);
        // tomorrow is inside the 2 days' notice: no price, and the chooser stays
        tapDay(chooser, LocalDate.now().plusDays(1));
        assertEquals("当前日期无报价", ShadowToast.getTextOfLatestToast());
        assertFalse(chooser.isFinishing());
        // The first Saturday on or after the first bookable day.
        LocalDate saturday = LocalDate.now().plusDays(2);
        while (saturday.getDayOfWeek() != DayOfWeek.SATURDAY) {
            saturday = saturday.plusDays(1);
        }
        tapDay(chooser, saturday);
        assertTrue(chooser.isFinishing());
        Intent result = shadowOf(chooser).getResultIntent();
        // The chooser's result is handed to the booking screen by hand, because under Robolectric
        // a finished activity does not deliver it.
        shadowOf(preOrder).receiveResult(chooser.getIntent(), Activity.RESULT_OK, result);
        Host.run(1500);
        String shown = text(preOrder);
        // a Saturday departure costs the weekend price
        assertTrue(shown, shown.contains(saturday.toString()) && shown.contains("4280"));
    }
}

/*
 * Robolectric tests of the flight-search screens: the index form, the city chooser and keyword
 * search, and the date chooser with its prices. The static builders here make the intents that
 * other screens would send. The booking and return-ticket tests use them to open the one-way list
 * or any screen by class. Choosers are started by hand, and their results are handed back with
 * Screens.answer or receiveResult. The search intent's extras are then read to check what the form
 * sent.
 */
package cc.fenberex.trip.plane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.plane.PlaneCityWholeChooseActivity;
import cc.fenberex.trip.activity.plane.PlaneDateChooseActivity;
import cc.fenberex.trip.activity.plane.PlaneIndexActivity;
import cc.fenberex.trip.activity.plane.PlaneOnewayListActivity;
import cc.fenberex.trip.activity.plane.PlaneSearchCityActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.AirPort;

import com.quamevo.utils.DateUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaneSearchTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    static Intent intent(Class<?> screen) {
        // An explicit intent to the given screen with no extras. Callers add what that screen
        // needs.
        return new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), screen));
    }

    static AirPort airport(String code, String city) {
        // Only the code and city name are set, which is enough for the lists and search intents in
        // these tests.
        AirPort airPort = new AirPort();
        airPort.setAirportCode(code);
        airPort.setCityName(city);
        return airPort;
    }

    /** The one-way list's intent as the index's search builds it: PEK to SHA, some days ahead. */
    static Intent listIntent(int days) {
        HashMap<String, AirPort> leg = new HashMap<>();
        leg.put(KeyIntentConstants.STARTCITY, airport("PEK", "北京"));
        leg.put(KeyIntentConstants.DESTINATION, airport("SHA", "上海"));
        ArrayList<HashMap<String, AirPort>> airPorts = new ArrayList<>();
        airPorts.add(leg);
        ArrayList<Date> dates = new ArrayList<>();
        dates.add(DateUtil.addDay(new Date(), days));
        // AIRPORTS holds one leg map keyed by STARTCITY and DESTINATION, STARTDATE holds one date,
        // and PARAM1 holds the cabin. The index sends 2 for the sheet's third row; this builder
        // sends 0.
        return intent(PlaneOnewayListActivity.class).putExtra(KeyIntentConstants.AIRPORTS, airPorts)
                .putExtra(KeyIntentConstants.STARTDATE, dates).putExtra(KeyIntentConstants.PARAM1, 0);
    }

    /** The list's intent for a return trip: PEK to SHA, back some days later. */
    static Intent returnIntent(int days, int back) {
        Intent intent = listIntent(days);
        // The way back is added to the lists read back from the extras, with no new putExtra. This
        // gives two legs and two dates.
        List<HashMap<String, AirPort>> airPorts = (List<HashMap<String, AirPort>>) intent.getSerializableExtra(KeyIntentConstants.AIRPORTS);
        HashMap<String, AirPort> leg = new HashMap<>();
        leg.put(KeyIntentConstants.STARTCITY, airport("SHA", "上海"));
        leg.put(KeyIntentConstants.DESTINATION, airport("PEK", "北京"));
        airPorts.add(leg);
        ((List<Date>) intent.getSerializableExtra(KeyIntentConstants.STARTDATE)).add(DateUtil.addDay(new Date(), back));
        return intent;
    }

    static RecyclerView list(Activity activity) {
        return Screens.list(activity.getWindow().getDecorView());
    }

    @Test
    public void indexSearchesFlightsBetweenTheChosenCities() {
        Host.run(1000);
        Activity index = Host.start(intent(PlaneIndexActivity.class));
        Host.run(300);
        // the one-way tab's form
        View form = ((FragmentActivity) index).getSupportFragmentManager().getFragments().get(0).getView();

        // searching without cities asks for them and opens nothing
        Screens.tap(form, "搜索机票");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_originationNeedInput), ShadowToast.getTextOfLatestToast());
        // With no origin set, searching shows the origination-needed toast and asks for no screen.
        assertNull(Screens.opened());

        Screens.tap(form, "出发城市");
        Intent from = Screens.opened();
        assertEquals(PlaneCityWholeChooseActivity.class.getName(), from.getComponent().getClassName());
        Activity chooser = Host.start(from);
        Host.run(800);
        Screens.tapRow(list(chooser), 1);
        // Picking row 1 finishes the chooser at once. Its result then goes back to the index as
        // the reply to from.
        assertTrue(chooser.isFinishing());
        Screens.answer(index, from, chooser);

        Screens.tap(form, "到达城市");
        Intent to = Screens.opened();
        // the origin's city is not taken as destination
        AirPort origin = (AirPort) shadowOf(chooser).getResultIntent().getSerializableExtra(KeyIntentConstants.MODEL);
        // The origin airport is handed back as the destination. The label "arrival city" must
        // still be shown, so the index has not taken it.
        shadowOf(index).receiveResult(to, Activity.RESULT_OK, new Intent().putExtra(KeyIntentConstants.MODEL, origin));
        Screens.text(form, "到达城市");
        shadowOf(index).receiveResult(to, Activity.RESULT_OK, new Intent().putExtra(KeyIntentConstants.MODEL, airport("SHA", "上海")));

        // the cabin comes from the single-choice sheet
        Screens.tap(form, "不限舱位");
        // Row 2 of the cabin sheet is business class, and the form's label must change to it.
        Screens.tapRow(Screens.list(ShadowDialog.getLatestDialog().getWindow().getDecorView()), 2);
        Host.run(300);
        Screens.text(form, "公务舱");

        Screens.tap(form, "搜索机票");
        Intent search = Screens.opened();
        assertEquals(PlaneOnewayListActivity.class.getName(), search.getComponent().getClassName());
        List<HashMap<String, AirPort>> legs = (List<HashMap<String, AirPort>>) search.getSerializableExtra(KeyIntentConstants.AIRPORTS);
        assertEquals(1, legs.size());
        // The search sends one leg from the chooser's origin to SHA, one date, and cabin 2.
        assertEquals(origin.getAirportCode(), legs.get(0).get(KeyIntentConstants.STARTCITY).getAirportCode());
        assertEquals("SHA", legs.get(0).get(KeyIntentConstants.DESTINATION).getAirportCode());
        assertEquals(1, ((List<Date>) search.getSerializableExtra(KeyIntentConstants.STARTDATE)).size());
        assertEquals(2, search.getIntExtra(KeyIntentConstants.PARAM1, 0));
    }

    @Test
    public void aRecreatedIndexStillTakesTheCabin() {
        // The index is set up and then recreated before the sheet is used, so the choice must
        // still reach the new form.
        Activity index = Robolectric.buildActivity(PlaneIndexActivity.class, intent(PlaneIndexActivity.class)).setup().recreate().get();
        Host.run(300);
        View form = ((FragmentActivity) index).getSupportFragmentManager().getFragments().get(0).getView();
        Screens.tap(form, "不限舱位");
        Screens.tapRow(Screens.list(ShadowDialog.getLatestDialog().getWindow().getDecorView()), 2);
        Host.run(300);
        Screens.text(form, "公务舱");
    }

    @Test
    public void cityChooseListsAirportCitiesAndSearchFindsByKeyword() {
        Host.run(1000);
        Activity chooser = Host.start(intent(PlaneCityWholeChooseActivity.class));
        Host.run(800);
        String shown = Screens.rows(list(chooser));
        assertTrue(shown, shown.contains("北京") && shown.contains("上海"));

        // The keyword goes under the extra "member". Searching for Shanghai must list both
        // Shanghai airports and nothing from Beijing.
        Activity search = Host.start(intent(PlaneSearchCityActivity.class).putExtra("member", "上海"));
        Host.run(800);
        shown = Screens.screen(search);
        assertTrue(shown, shown.contains("上海虹桥国际机场") && shown.contains("上海浦东国际机场") && !shown.contains("北京"));
        Screens.tapRow(list(search), 0);
        // Tapping a result returns the airport under MODEL as the screen's result.
        AirPort picked = (AirPort) shadowOf(search).getResultIntent().getSerializableExtra(KeyIntentConstants.MODEL);
        assertEquals("上海", picked.getCityName());
    }

    @Test
    public void dateChooseShowsTheLowestPricesAndReturnsTheTappedDay() {
        Host.run(1000);
        // as the one-way list opens it
        Activity screen = Host.start(intent(PlaneDateChooseActivity.class).putExtra(KeyIntentConstants.MODE, PlaneDateChooseActivity.SELECTIONMODE_SINGLE)
                .putExtra(KeyIntentConstants.STARTDATE, DateUtil.addDay(new Date(), 2))
                .putExtra(KeyIntentConstants.DEPTCODE, "PEK").putExtra(KeyIntentConstants.ARRCODE, "SHA"));
        Host.run(1000);
        // A priced day cell holds the day number, a line break, then ¥ and the price. If no such
        // cell is found, the failure message shows the whole screen.
        TextView cell = Screens.containing(screen.getWindow().getDecorView(), "\n¥");
        assertNotNull(Screens.screen(screen), cell);
        // For a cell "15\n¥480" the day is "15".
        String day = cell.getText().toString().split("\n")[0];
        View tapped = cell;
        // The text cell may not take clicks, so the walk climbs to the nearest clickable parent,
        // as a finger's tap would reach it.
        while (!tapped.isClickable()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        Date picked = (Date) shadowOf(screen).getResultIntent().getSerializableExtra(KeyIntentConstants.DATE_START);
        // getDate gives the day of the month, which must match the tapped cell's first line.
        assertEquals(day, String.valueOf(picked.getDate()));
        // The returned day must not be earlier than yesterday.
        assertTrue(!picked.before(DateUtil.addDay(new Date(), -1)));
    }
}

/*
 * Drives SplashActivity under Robolectric to check where the app goes at start. A first start goes
 * to the guide. Otherwise the splash shows a server banner and moves on to the main screen, either
 * when the banner is clicked or after a delay. Host.server runs once for the class and Host.ready
 * before each test. Each test starts the splash through splash() and reads the launched intents,
 * in launch order, from the shadow application's queue.
 */
package cc.fenberex.trip.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.activity.MainActivity;
import cc.fenberex.trip.activity.common.SplashActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.activity.common.WelcomeGuideActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.utils.SpUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void config() {
        Host.ready();
    }

    private static Activity splash() {
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    @Test
    public void splashShowsTheServersBannerWhoseClickOpensItsPageAboveTheMainScreen() {
        // With first_open stored as true the splash stays on screen; the third test, which stores
        // nothing, shows the splash finishing at once and handing off to the guide.
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "first_open", true);
        Activity splash = splash();
        Host.run(800);
        // The first ImageView in the splash's decor view is taken as the banner, looked up only
        // after Host.run(800).
        Host.views(splash.getWindow().getDecorView(), ImageView.class).get(0).performClick();

        // both started at once: the page, and the main screen under it
        Intent web = app().getNextStartedActivity();
        // The queue hands intents back in launch order, so the page must have been started before
        // the main screen.
        Intent main = app().getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("http://app.trip.example/activity/ski", web.getStringExtra(KeyIntentConstants.URL));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashGoesOnToTheMainScreenAfterAMoment() {
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "first_open", true);
        Activity splash = splash();
        Host.run(1000);
        // After Host.run(1000) nothing has been launched yet; only after the further
        // Host.run(2500) has the splash moved on.
        assertEquals(null, app().getNextStartedActivity());
        Host.run(2500);
        assertEquals(MainActivity.class.getName(), app().getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theFirstStartGoesToTheGuideOnceWhichEntersTheMainScreenWhenTheConfigIsStored() {
        Activity splash = splash();
        // With nothing stored for first_open, the splash finishes during start-up and opens the
        // guide.
        assertTrue(splash.isFinishing());
        Activity guide = Host.next();
        assertTrue(guide instanceof WelcomeGuideActivity);
        Host.run(1000);
        // The guide's first Button enters the main screen and finishes the guide.
        Host.views(guide.getWindow().getDecorView(), Button.class).get(0).performClick();
        assertEquals(MainActivity.class.getName(), app().getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // the next start shows the splash, not the guide
        Activity again = splash();
        // The guide run has stored the start state, so this second splash stays open and launches
        // nothing yet.
        assertFalse(again.isFinishing());
        assertEquals(null, app().getNextStartedActivity());
    }
}

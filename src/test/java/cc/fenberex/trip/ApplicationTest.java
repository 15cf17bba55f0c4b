/*
 * Robolectric test that the app, as it starts, fetches its system config from the test server and
 * stores it in the config database.
 */
package cc.fenberex.trip;

import static org.junit.Assert.assertEquals;

import cc.fenberex.trip.db.SystemConfigDBManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Test
    public void startStoresTheConfigThatTheServerServes() {
        // Lets the main looper run for 1.5 s so the config request can answer and be stored before
        // the reads below.
        Host.run(1500);
        SystemConfigDBManager config = SystemConfigDBManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(Host.server().url(), config.getValueFromKey("apiUrl"));
        assertEquals("400-800-1234", config.getValueFromKey("seviceNumber"));
    }
}

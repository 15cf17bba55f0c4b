package cc.fenberex.trip;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import cc.fenberex.trip.db.SystemConfigDBManager;
import cc.fenberex.trip.utils.SpUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/**
 * The start (README): runs the app as the host would. Starts the server stand-in, lets Robolectric create the
 * application, then starts the launcher activity (as on a device that started the app before; -Dfirst=true for
 * the first start), or the activity named by -Dactivity=CLASS with string extras -Dextras=key=value,key=value; follows the activities that the app starts, runs the main looper until the
 * network answers, prints the screen's visible text and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Test
    public void start() throws Exception {
        QuamevoApplication application = (QuamevoApplication) RuntimeEnvironment.getApplication();
        Host.run(1500);
        System.out.println("== application " + application.getClass().getName() + " started");
        System.out.println("== apiUrl " + SystemConfigDBManager.getInstance(application).getValueFromKey("apiUrl"));

        if (!Boolean.getBoolean("first")) {
            // a device that has started the app before (-Dfirst=true: the first start, with the welcome guide)
            SpUtils.putBoolean(application, "first_open", true);
        }
        Intent intent = launcher(application);
        if (intent == null) {
            System.out.println("== no launcher activity yet");
            return;
        }
        Activity activity = Host.start(intent);
        long wait = Long.getLong("wait", 4000);
        for (int step = 0; step < 10; step++) {
            Host.run(wait / 2);
            Activity next = Host.next();
            if (next == null) {
                break;
            }
            activity = next;
        }
        Host.run(wait / 2);
        System.out.println("== screen " + activity.getClass().getName());
        System.out.println(Host.text(activity.getWindow().getDecorView()));
        File png = new File("target/start.png");
        Host.screenshot(activity, png);
        System.out.println("== screenshot " + png.getAbsolutePath());
    }

    private static Intent launcher(QuamevoApplication application) {
        String name = System.getProperty("activity", "");
        Intent intent;
        if (!name.isEmpty()) {
            intent = new Intent().setComponent(new ComponentName(application, name.startsWith(".") ? "cc.fenberex.trip" + name : name));
        } else {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
            List<ResolveInfo> found = application.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                return null;
            }
            intent = main.setComponent(new ComponentName(application, found.get(0).activityInfo.name));
        }
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }
}

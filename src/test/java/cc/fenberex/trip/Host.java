package cc.fenberex.trip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cc.fenberex.trip.db.SystemConfigDBManager;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.UserInfo;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.utils.MD5Util;

import stubserver.StubServer;

/** The host's part for the start and the tests: the server stand-in, the looper, screens and their text. */
public final class Host {
    private static StubServer server;
    private static Application application;

    private Host() {
    }

    /** Starts the server stand-in once per JVM and points the app's setting at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = new StubServer().start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        System.setProperty("trip.api.url", server.url() + "/");
        // as on a device: Retrofit then hands its callbacks to the main looper, not to OkHttp's threads
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("trip.upload.url", server.url() + "/uploader/files");
        return server;
    }

    /** Signs the seed member 13800138000 in through the app's own login call, as the login screen does. */
    public static UserInfo signIn() {
        ready();
        try {
            UserInfo user = HttpServiceGenerator.createService().login("13800138000", MD5Util.toMd5("trip1234")).execute().body().getData();
            MyInfo.getInstance().setInfo(user);
            MyInfo.getInstance().setOnLine(true);
            return user;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and its clock) for about this many milliseconds while the network answers. */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper until the app has stored the config that the server serves (at most 10 s). */
    public static void ready() {
        fresh();
        SystemConfigDBManager config = SystemConfigDBManager.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 100 && config.getValueFromKey("apiUrl") == null; i++) {
            run(100);
        }
    }

    /**
     * Each test has a new application, as a new process: the screens an earlier test left open
     * keep their receivers in the broadcast manager's single instance, so a new one is made.
     */
    private static void fresh() {
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            try {
                Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Creates, starts and resumes the activity that the intent names, as the host would. */
    public static Activity start(Intent intent) {
        fresh();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The activity that the app asked the host to start next, started; null if none. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : start(intent);
    }

    /** The text of every shown TextView under the view, one per line. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first shown view under root that is a TextView showing exactly this text; null if none. */
    public static TextView find(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** Starts the screen with the extras, as its entry does, once the app config is there, and lets the network answer. */
    public static Activity open(Class<? extends Activity> type, Bundle extras) {
        run(1000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        Activity activity = start(intent);
        run(1500);
        return activity;
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    public static <T> List<T> views(Activity activity, Class<T> type) {
        return views(activity.getWindow().getDecorView(), type);
    }

    /** The nearest clickable view holding the text, clicked. */
    public static void click(Activity activity, String label) {
        for (TextView view : views(activity, TextView.class)) {
            if (label.contentEquals(view.getText())) {
                View target = view;
                while (!target.hasOnClickListeners()) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    /** Picks a row of the condition dialog that the click on the view opened. */
    public static void pick(Activity activity, int id, int row) {
        activity.findViewById(id).performClick();
        run(300);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        views(dialog, RecyclerView.class).get(0).getChildAt(row).performClick();
        run(1500);
    }

    /** Every view of this type under root (root included), in layout order. */
    public static <T> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(views(group.getChildAt(i), type));
            }
        }
        return out;
    }

    /** Draws the activity's window into a 720x1280 PNG. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

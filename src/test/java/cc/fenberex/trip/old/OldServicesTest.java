/*
 * Starts the older services, the WeChat refresh receiver, the new-version dialog and the register
 * screen the way their starters do, then checks what each leaves behind: a mark on the server, a
 * toast, a started service, a saved file, a result code or a login. Each service is built with
 * Robolectric's ServiceController, created and given one start command, and after Host.run lets
 * its work finish the test checks that it stopped itself. The download test chains two steps: the
 * intent that the dialog starts is captured and fed straight into DownService.
 */
package cc.fenberex.trip.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.NewVersionDialogActivity;
import cc.fenberex.trip.activity.RegisterActivity;
import cc.fenberex.trip.constant.Constants;
import cc.fenberex.trip.service.DownService;
import cc.fenberex.trip.service.DownloadNewAPPService;
import cc.fenberex.trip.service.FirstService;
import cc.fenberex.trip.wxapi.AppRegister;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** The older services and receiver, the version dialog and the register screen, as their starters start them. */
@RunWith(RobolectricTestRunner.class)
public class OldServicesTest {
    @BeforeClass
    public static void server() {
        // Started once per class; the first-service test reads its marks from this same server
        // object.
        Host.server();
    }

    @Test
    public void firstServiceReportsTheStartAndStops() {
        Host.run(1000);
        // create() followed by startCommand(0, 1) mirrors a single start with start id 1, after
        // which the service must stop itself.
        ServiceController<FirstService> first = Robolectric.buildService(FirstService.class,
                new Intent(RuntimeEnvironment.getApplication(), FirstService.class)).create().startCommand(0, 1);
        Host.run(1500);
        assertTrue(Shadows.shadowOf(first.get()).isStoppedBySelf());
        // The server keeps string marks of what it received, and a mark with the old-first: prefix
        // shows that the service's report arrived.
        assertTrue(Host.server().marks.stream().anyMatch(mark -> mark.startsWith("old-first:")));
    }

    @Test
    public void versionCheckFromTheSettingsSaysTheAppIsNewest() {
        Host.run(1000);
        // as the older settings screen starts it: the app's version is the newest the server has
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadNewAPPService.class);
        // With this action an up-to-date app must be answered with a toast, not the update dialog.
        intent.setAction("setting_action");
        ServiceController<DownloadNewAPPService> check = Robolectric.buildService(DownloadNewAPPService.class, intent)
                .create().startCommand(0, 1);
        Host.run(1500);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertTrue(Shadows.shadowOf(check.get()).isStoppedBySelf());
    }

    @Test
    public void newVersionDialogStartsTheDownloadWhichSavesTheFile() {
        Host.run(1000);
        // The URL points at the test server, so the file that DownService fetches comes from it.
        String url = Host.server().url() + "/download/app.apk";
        // as DownloadNewAPPService opens the dialog for a newer version
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewVersionDialogActivity.class);
        intent.putExtra("download_url", url);
        intent.putExtra("download_must", 0);
        intent.putExtra("download_log", "修复已知问题");
        intent.putExtra("download_version_name", "4.9.0");
        Activity dialog = Host.start(intent);
        String text = Host.text(dialog.getWindow().getDecorView());
        // The log heading is built from download_version_name with a v prefix, so 4.9.0 becomes
        // v4.9.0.
        assertTrue(text, text.contains("v4.9.0 更新日志"));
        assertTrue(text, text.contains("修复已知问题"));
        // The OK button must start DownService with the same URL and finish the dialog.
        dialog.findViewById(R.id.umeng_update_id_ok).performClick();
        Intent download = Shadows.shadowOf(dialog).getNextStartedService();
        assertEquals(DownService.class.getName(), download.getComponent().getClassName());
        assertEquals(url, download.getStringExtra(DownService.PARAM_URL));
        assertTrue(dialog.isFinishing());

        // The target file is deleted first, so a non-zero length afterwards can only come from
        // this download; mkdirs makes sure its folder exists.
        File apk = new File(Constants.APK_DOWNLOAD_PATH);
        apk.getParentFile().mkdirs();
        apk.delete();
        ServiceController<DownService> down = Robolectric.buildService(DownService.class, download).create().startCommand(0, 1);
        // Polls at most 20 times at 300 ms each, about 6 seconds in all, and stops early once the
        // service has stopped itself.
        for (int i = 0; i < 20 && !Shadows.shadowOf(down.get()).isStoppedBySelf(); i++) {
            Host.run(300);
        }
        assertTrue(Shadows.shadowOf(down.get()).isStoppedBySelf());
        assertTrue(apk.length() > 0);
        // what came is no package of this app, so nothing is installed
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatRefreshReachesTheReceiver() {
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        Application app = RuntimeEnvironment.getApplication();
        // The manifest must register a receiver for this action; onReceive is then called
        // directly, and the test passes as long as it throws nothing.
        assertTrue(Shadows.shadowOf(app).hasReceiverForIntent(refresh));
        new AppRegister().onReceive(app, refresh);
    }

    @Test
    public void registerChecksTheFormThenSignsTheNewMemberIn() {
        Host.run(1000);
        Activity register = Host.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        ((EditText) register.findViewById(R.id.et_phonenum)).setText("13600136000");
        ((EditText) register.findViewById(R.id.et_psw)).setText("abc12345");
        ((EditText) register.findViewById(R.id.et_repsw)).setText("abc12346");
        // The two passwords differ only in their last digit, so submit must stop at the mismatch
        // toast and leave the screen open.
        register.findViewById(R.id.tv_submit).performClick();
        assertEquals(register.getString(R.string.my_not_samepsw), ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());

        ((EditText) register.findViewById(R.id.et_repsw)).setText("abc12345");
        // With matching passwords the register request goes out; once it returns, the screen
        // finishes with RESULT_OK and the base class holds a login for the new phone number.
        register.findViewById(R.id.tv_submit).performClick();
        Host.run(1500);
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(register).getResultCode());
        assertTrue(((BaseActivity) register).getLoginValue());
        assertEquals("13600136000", ((BaseActivity) register).getPhone());
        assertNotNull(((BaseActivity) register).getToken());
    }
}

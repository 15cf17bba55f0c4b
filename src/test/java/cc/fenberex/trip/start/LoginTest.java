/*
 * Robolectric tests for the two login pages of LoginActivity, one with a password and one with a
 * code sent by SMS, against the server from Host.server. Each test starts LoginActivity, finds a
 * page by its fragment class, fills the first two EditTexts, taps the view Host.find matches by
 * the login label, and checks the toast, the MyInfo session and whether the activity finished.
 * config resets Host and signs out before every test because the MyInfo session is shared across
 * tests.
 */
package cc.fenberex.trip.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.fragment.LoginCodeFragment;
import cc.fenberex.trip.fragment.LoginFragment;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.network.HttpServiceGenerator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void config() {
        Host.ready();
        // Logs out only when a session exists.
        if (MyInfo.getInstance().isOnLine()) {
            MyInfo.getInstance().logout();
        }
    }

    private static Activity login() {
        Activity login = Host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Host.run(300);
        return login;
    }

    /**
     * Both fragments are looked up in the same manager, so both pages must be attached at once;
     * the first fragment of the class wins and a missing one fails the test.
     */
    private static View page(Activity login, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) login).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    /**
     * The secret is a password on the password page and the code on the code page; the same two
     * fields are used on both.
     */
    private static void submit(View page, String account, String secret) {
        List<EditText> fields = Host.views(page, EditText.class);
        fields.get(0).setText(account);
        fields.get(1).setText(secret);
        Host.find(page, "登录").performClick();
        Host.run(1000);
    }

    @Test
    public void passwordLoginSignsInWithTheRightPasswordOnly() throws Exception {
        Activity login = login();
        View page = page(login, LoginFragment.class);

        // a mistyped mobile is refused before any request
        submit(page, "1380013", "trip1234");
        // A seven-digit mobile fails the app's own check, so the toast comes from a string
        // resource and not from the server.
        assertEquals(login.getString(R.string.toast_notcorrect_phone), ShadowToast.getTextOfLatestToast());

        submit(page, "13800138000", "wrong999");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(MyInfo.getInstance().isOnLine());
        // A wrong password keeps the login screen open and the session empty.
        assertFalse(login.isFinishing());

        submit(page, "13800138000", "trip1234");
        assertTrue(MyInfo.getInstance().isOnLine());
        assertEquals("10001", MyInfo.getInstance().getInfo().getUid());
        // Success sets RESULT_OK and finishes the activity, handing control back to whatever
        // started it.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
        // the signed-in member goes with each request: the profile answers for them
        assertEquals("小游", HttpServiceGenerator.createService().getUserInfo().execute().body().getData().getNickName());
    }

    @Test
    public void codeLoginSignsInWithTheCodeTheServerSentOnly() {
        Activity login = login();
        View page = page(login, LoginCodeFragment.class);
        String mobile = "13700137000";
        Host.views(page, EditText.class).get(0).setText(mobile);
        Host.find(page, login.getString(R.string.login_getcode)).performClick();
        Host.run(1000);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        String code = null;
        // Keeps the part after the last colon of the last mark that starts with "sms:" and this
        // mobile; for example a mark "sms:13700137000:482913" gives the code "482913".
        for (String mark : Host.server().marks) {
            code = mark.startsWith("sms:" + mobile + ":") ? mark.substring(mark.lastIndexOf(':') + 1) : code;
        }
        assertNotNull(code);

        // Picks a wrong code that always differs from the real one: "000000", or "111111" when the
        // real code is "000000".
        submit(page, mobile, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(MyInfo.getInstance().isOnLine());

        submit(page, mobile, code);
        assertTrue(MyInfo.getInstance().isOnLine());
        // The member signed in by code carries the mobile that received it.
        assertEquals(mobile, MyInfo.getInstance().getInfo().getMobile());
        assertTrue(login.isFinishing());
    }
}

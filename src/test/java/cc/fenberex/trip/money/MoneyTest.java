/*
 * Runs the purse screens under Robolectric, signed in before each test against the server that
 * Host starts once per class. The first test reads the balance over the HTTP service and expects
 * the cash account screen to show it. The recharge test walks the amount checks in order and
 * creates two recharges that neither payment client completes. It then follows them into the
 * record list and its detail screen. Views are found by their text through click, or by type
 * through editText, and not by id.
 */
package cc.fenberex.trip.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.activity.money.CashAccountActivity;
import cc.fenberex.trip.activity.money.RechargeActivity;
import cc.fenberex.trip.activity.money.RechargeRecordActivity;
import cc.fenberex.trip.activity.money.RechargeRecordDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.network.HttpServiceGenerator;
import cc.fenberex.trip.order.Orders;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void signIn() {
        Host.run(1000);
        Host.signIn();
    }

    private static Activity start(Class<? extends Activity> type) {
        // Unlike the mine tests' start, this one does not run Host; each caller runs it only where
        // the screen waits on the server.
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Searches depth first in child order and returns the first EditText found, or null when the
     * tree has none; the recharge screen's amount field is taken to be its first one.
     */
    private static EditText editText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(Activity activity, String text) {
        View view = Orders.withText(root(activity), text);
        assertTrue(text + " in:\n" + Host.text(root(activity)), view != null);
        view.performClick();
    }

    @Test
    public void theCashAccountShowsTheBalanceAndOpensRechargeAndItsRecords() throws Exception {
        // getMemberCash is a string, and the screen must show it exactly as written for contains
        // to match.
        String balance = HttpServiceGenerator.createService().getMyWealth().execute().body().getData().getMemberCash();
        // the mine tab's purse entry
        Activity activity = start(CashAccountActivity.class);
        Host.run(1500);
        assertTrue(Host.text(root(activity)), Host.text(root(activity)).contains(balance));

        click(activity, "充值");
        // Each getNextStartedActivity call takes one recorded Intent, so the second check sees
        // only the record screen's.
        assertEquals(RechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, "充值记录");
        assertEquals(RechargeRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRechargeIsCheckedCreatedAndLeftUnpaidByThePaymentClients() {
        Activity activity = start(RechargeActivity.class);
        EditText amount = editText(root(activity));

        // no amount
        click(activity, "立即充值");
        // No Host.run comes before this assertion, so the empty amount must be refused with a
        // toast at once, without the server.
        assertEquals("请输入正确的充值金额", ShadowToast.getTextOfLatestToast());
        // over the server's limit
        amount.setText("60000");
        click(activity, "立即充值");
        Host.run(1000);
        assertEquals("充值金额须在0.01至50000元之间", ShadowToast.getTextOfLatestToast());

        // WeChat is the default way
        amount.setText("100");
        click(activity, "立即充值");
        Host.run(1000);
        // Only the WeChat client is checked here, and its missing app is reported by a toast.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // Switching the payment way happens before the second amount, so the 200 recharge goes to
        // Alipay.
        click(activity, "支付宝支付");
        amount.setText("200");
        click(activity, "立即充值");
        Host.run(1500);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // After the failed payment the recharge screen stays open.
        assertTrue(!activity.isFinishing());

        // both recharges stay unpaid, the newest first
        Activity records = start(RechargeRecordActivity.class);
        Host.run(1500);
        String rows = Host.text(Orders.list(root(records)));
        // The >= 0 guard is needed: a missing "200" would give -1, and -1 is less than any index
        // of "100".
        assertTrue(rows, rows.indexOf("200") >= 0 && rows.indexOf("200") < rows.indexOf("100") && rows.contains("待支付"));

        // Child 0 is the newest record, the 200 recharge.
        Orders.list(root(records)).getChildAt(0).performClick();
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(RechargeRecordDetailActivity.class.getName(), next.getComponent().getClassName());
        // The shadow only records the Intent, so the detail screen is started here from it, ID
        // extra included.
        Activity detail = Host.start(next);
        Host.run(1500);
        String shown = Host.text(root(detail));
        // The detail must show the same amount and unpaid status, and the record id the list
        // passed under ID.
        assertTrue(shown, shown.contains("200") && shown.contains("待支付") && shown.contains(next.getStringExtra(KeyIntentConstants.ID)));
    }
}

package cc.fenberex.trip.order;

import android.app.Activity;
import android.content.Intent;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.activity.common.SuccessActivity;
import cc.fenberex.trip.activity.mine.MyCollectionActivity;
import cc.fenberex.trip.activity.mine.MyTripNotStartActivity;
import cc.fenberex.trip.activity.mine.SettingActivity;
import cc.fenberex.trip.activity.money.CashAccountActivity;
import cc.fenberex.trip.activity.money.RechargeActivity;
import cc.fenberex.trip.activity.money.RechargeRecordActivity;
import cc.fenberex.trip.activity.order.MyOrderViewPagerActivity;
import cc.fenberex.trip.activity.order.PayMethodActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.OrderResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScratchShots {
    private static void shot(String name, Intent intent) throws Exception {
        Activity a = Host.start(intent);
        Host.run(2000);
        System.out.println("== " + name + "\n" + Host.text(a.getWindow().getDecorView()));
        Host.screenshot(a, new File("/tmp/orders-shots/" + name + ".png"));
    }

    private static Intent i(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    @Test
    public void shots() throws Exception {
        Host.server();
        Host.run(1000);
        Host.signIn();
        OrderResult h = Orders.hotel(5);
        OrderResult p = Orders.plane();
        Orders.payByCash(p.getId());
        OrderResult line = Orders.product(1, "201", "20101", 20);
        OrderResult car = Orders.product(3, "301", "30101", 20);
        OrderResult spot = Orders.product(5, "502", "50201", 3);
        OrderResult visa = Orders.product(8, "801", "801", 20);
        OrderResult train = Orders.train(6);
        Orders.payByCash(train.getId());
        android.support.v4.app.FragmentActivity pager = (android.support.v4.app.FragmentActivity) Host.start(i(MyOrderViewPagerActivity.class).putExtra(KeyIntentConstants.POSITION, 1));
        Host.run(2000);
        for (android.support.v4.app.Fragment f : pager.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt(KeyIntentConstants.POSITION) == 1) {
                Orders.row(f.getView(), "北京出发 三亚双飞5日游 亚龙湾海景酒店").performClick();
            }
        }
        Intent lineIntent = org.robolectric.Shadows.shadowOf(pager).getNextStartedActivity();
        System.out.println("== extras " + lineIntent.getExtras());
        Activity la = Host.start(lineIntent);
        Host.run(1500);
        Orders.withText(la.getWindow().getDecorView(), "明细").performClick();
        Host.run(300);
        System.out.println("== line-detail\n" + Host.text(la.getWindow().getDecorView()));
        Host.screenshot(la, new File("/tmp/orders-shots/line-pricedetail.png"));
        shot("detail-car", OrderTest.detail(car));
        shot("detail-spot", OrderTest.detail(spot));
        shot("detail-visa", OrderTest.detail(visa));
        shot("detail-train", OrderTest.detail(train));
        shot("orders", i(MyOrderViewPagerActivity.class).putExtra(KeyIntentConstants.POSITION, 0));
        shot("detail-hotel", OrderTest.detail(h));
        shot("detail-plane", OrderTest.detail(p));
        shot("paymethod", i(PayMethodActivity.class).putExtra(KeyIntentConstants.ID, h.getId()).putExtra(KeyIntentConstants.URI, h.getUri()));
        shot("success", i(SuccessActivity.class).putExtras(SuccessActivity.getBundle(RuntimeEnvironment.getApplication(), 1, new android.os.Bundle(OrderTest.detail(h).getExtras()))));
        shot("cash", i(CashAccountActivity.class));
        shot("recharge", i(RechargeActivity.class));
        shot("records", i(RechargeRecordActivity.class));
        shot("collection", i(MyCollectionActivity.class));
        shot("trip", i(MyTripNotStartActivity.class));
        shot("setting", i(SettingActivity.class));
    }
}

package cc.fenberex.trip.plane;

import android.app.Activity;
import android.content.Intent;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.constants.KeyIntentConstants;

import com.quamevo.utils.DateUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ZzShotsScratch {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    static void shot(Activity a, String name) throws Exception {
        Host.run(1200);
        Host.screenshot(a, new File("/tmp/shots-transport/" + name + ".png"));
        System.out.println("SHOT " + name + "\n" + Screens.screen(a));
    }

    @Test
    public void shots() throws Exception {
        Host.run(1000);
        Host.signIn();
        Activity list = Host.start(PlaneSearchTest.listIntent(2));
        shot(list, "planelist");
        Screens.tapRow(Screens.list(list.getWindow().getDecorView()), 0);
        Activity detail = Host.start(Screens.opened());
        shot(detail, "planedetail");
        Screens.tap(detail.getWindow().getDecorView(), "预订");
        Activity order = Host.start(Screens.opened());
        Screens.tap(order.getWindow().getDecorView(), "添加乘机人");
        Intent pick = Screens.opened();
        Activity contacts = Host.start(pick);
        Host.run(800);
        Screens.tapRow(Screens.list(contacts.getWindow().getDecorView()), 0);
        shot(contacts, "contacts");
        contacts.finish();
        Screens.answer(order, pick, contacts);
        shot(order, "planepreorder");
        Activity date = Host.start(PlaneSearchTest.intent(cc.fenberex.trip.activity.plane.PlaneDateChooseActivity.class).putExtra(KeyIntentConstants.MODE, 0)
                .putExtra(KeyIntentConstants.STARTDATE, DateUtil.addDay(new Date(), 2))
                .putExtra(KeyIntentConstants.DEPTCODE, "PEK").putExtra(KeyIntentConstants.ARRCODE, "SHA"));
        shot(date, "planedate");
        Activity rules = Host.start(PlaneSearchTest.intent(cc.fenberex.trip.activity.plane.PlaneChangebackExplainActivity.class)
                .putExtra("classCode", "Y").putExtra("depDate", "2027-01-20").putExtra("depTime", "08:00").putExtra("parPrice", "620"));
        shot(rules, "rules");

        Intent tl = PlaneSearchTest.intent(cc.fenberex.trip.activity.train.TrainListActivity.class).putExtra(KeyIntentConstants.STARTCITY, "北京")
                .putExtra(KeyIntentConstants.DESTINATION, "上海").putExtra(KeyIntentConstants.STARTDATE, DateUtil.addDay(new Date(), 2));
        Activity trains = Host.start(tl);
        shot(trains, "trainlist");
        Screens.tap(trains.getWindow().getDecorView(), "筛选");
        Host.run(300);
        System.out.println("MORE " + Host.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        Screens.tap(trains.getWindow().getDecorView(), "排序");
        Host.run(300);
        System.out.println("ORDER " + Host.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        Screens.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "价格从高到低");
        Host.run(300);
        System.out.println("AFTER " + org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        Screens.tapRow(Screens.list(trains.getWindow().getDecorView()), 0);
        Activity td = Host.start(Screens.opened());
        shot(td, "traindetail");
        Screens.tap(td.getWindow().getDecorView(), "预订");
        Activity tp = Host.start(Screens.opened());
        shot(tp, "trainpreorder");
        Activity tc = Host.start(PlaneSearchTest.intent(cc.fenberex.trip.activity.train.TrainCityChooseActivity.class));
        ((android.widget.EditText) tc.findViewById(cc.fenberex.trip.R.id.etKeyWord)).setText("上海");
        shot(tc, "traincity");
    }
}

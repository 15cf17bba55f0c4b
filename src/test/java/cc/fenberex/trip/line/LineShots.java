package cc.fenberex.trip.line;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.line.*;
import cc.fenberex.trip.constants.KeyIntentConstants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

// scratch: screenshots of the line screens (removed before handing back)
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LineShots {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    static void shot(Activity a, String name) throws Exception {
        System.out.println("== screen " + name);
        System.out.println(Host.text(a.getWindow().getDecorView()));
        Host.screenshot(a, new File("/tmp/line-shots/" + name + ".png"));
    }

    @Test
    public void shots() throws Exception {
        Host.run(1500);
        Host.signIn();
        Activity detail = Host.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), LineDetailActivity.class)).putExtra("id", "201").putExtra("uri", "/line/item/201"));
        Host.run(2000);
        detail.findViewById(R.id.btBook).performClick();
        Host.run(2000);
        Activity pre = Host.next();
        Host.run(2500);
        shot(pre, "LinePreOrderActivity");
        pre.findViewById(R.id.tvOrderDetail).performClick();
        Host.run(500);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + (d == null ? null : Host.text(d.getWindow().getDecorView())));
        if (d != null) d.dismiss();
        Host.run(300);
        // the date chooser the pre-order opens
        View date = pre.findViewById(R.id.textView4);
        ((LinePreOrderActivity) pre).onViewModelNotify(new android.os.Bundle(), 50004);
        Host.run(300);
        Activity choose = Host.next();
        Host.run(2500);
        shot(choose, "LineDateChooseActivity");
        Activity dates = Host.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), LinePreOrderDateActivity.class)).putExtra("id", "201").putExtra("suitid", "20101"));
        Host.run(2500);
        shot(dates, "LinePreOrderDateActivity");
        Activity s = Host.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), LineWholeIndexSearchActivity.class)));
        Host.run(1000);
        ((android.widget.EditText) s.findViewById(R.id.etKeyWord)).setText("北京");
        Host.run(2000);
        shot(s, "LineWholeIndexSearchActivity");
    }
}

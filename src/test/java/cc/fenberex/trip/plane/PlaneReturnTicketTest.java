/*
 * Robolectric test of the flight refund screens. paidFlight makes and pays a flight order straight
 * through HttpService, so nothing is tapped: it reads the member's contacts, makes the order,
 * finds the "mcash" pay way's sign, pays, and loads the order detail. The test opens the
 * return-ticket screen with that detail under MODEL and checks the quoted refund against a value
 * it works out. It applies for the refund, then opens the refund detail by the order id.
 * paidFlight uses the member's contacts, so the test signs in before calling it.
 */
package cc.fenberex.trip.plane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cc.fenberex.trip.Host;
import cc.fenberex.trip.activity.common.SuccessActivity;
import cc.fenberex.trip.activity.plane.PlaneReturnTicketActivity;
import cc.fenberex.trip.activity.plane.PlaneReturnTicketDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.OrderDetail;
import cc.fenberex.trip.model.OrderResult;
import cc.fenberex.trip.model.PayWay;
import cc.fenberex.trip.model.PlaneContact;
import cc.fenberex.trip.network.HttpService;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.google.gson.Gson;
import com.quamevo.utils.DateUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlaneReturnTicketTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @After
    public void signOut() {
        MyInfo.getInstance().setOnLine(false);
    }

    /** A paid economy ticket of CA1501 three weeks ahead for the seed member's first contact, as its order detail. */
    private static OrderDetail paidFlight() throws Exception {
        HttpService api = HttpServiceGenerator.createService();
        // The contact list belongs to the member signed in by the test, and its first entry
        // becomes the passenger.
        List<PlaneContact> contacts = api.getPlaneLinkManList().execute().body().getData().getData();
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", 30);
        params.put("flightNo", "CA1501");
        params.put("seatClass", "Y");
        // The departure is 21 days from today, sent as yyyy-MM-dd.
        params.put("depDate", DateUtil.date2String(DateUtil.addDay(new Date(), 21), "yyyy-MM-dd"));
        // Only the first contact is sent, as a one-element JSON list.
        params.put("passengers", new Gson().toJson(contacts.subList(0, 1)));
        params.put("contactName", "张三");
        params.put("contactMobile", "13800138000");
        OrderResult order = api.makeOrder(params).execute().body().getData().getItem();
        String sign = null;
        // The loop keeps the sign of the last pay way whose id is "mcash". If there is none, sign
        // stays null.
        for (PayWay way : api.getPayWayList(order.getId(), null).execute().body().getData().getData()) {
            sign = "mcash".equals(way.getId()) ? way.getSign() : sign;
        }
        // Status 0 from pay means the payment went through.
        assertEquals(0, api.pay(order.getId(), sign, "mcash").execute().body().getStatus());
        // the order as the order detail hands it to the return-ticket screen
        return OrderDetail.of(api.getOrderDetail(order.getUri().substring(1)).execute().body().getData().getItem());
    }

    @Test
    public void returnTicketQuotesTheRefundAndAppliesForIt() throws Exception {
        Host.run(1000);
        Host.signIn();
        OrderDetail detail = paidFlight();
        // the order detail opens this screen with the order under MODEL
        Activity screen = Host.start(PlaneSearchTest.intent(PlaneReturnTicketActivity.class).putExtra(KeyIntentConstants.MODEL, detail));
        Host.run(800);
        String shown = Screens.screen(screen);
        assertTrue(shown, shown.contains("CA1501") && shown.contains("张三"));
        // economy more than a day ahead: the fare less 10%, with the taxes back
        double fare = Double.parseDouble(detail.getFlight().getPassengerList().get(0).getParPrice());
        // Ninety percent of the fare, rounded to cents, plus 80 in taxes. For example, a fare of
        // 1000 gives 900.0 + 80 = 980.0. The trailing ".0" is stripped, giving "980", the form the
        // screen shows.
        String refund = String.valueOf(Math.round(fare * 90) / 100.0 + 80).replaceAll("\\.0$", "");
        assertTrue(shown, shown.contains(refund));

        Screens.tap(screen.getWindow().getDecorView(), "申请退票");
        Host.run(800);
        // Applying for the refund asks for the success screen.
        assertEquals(SuccessActivity.class.getName(), Screens.opened().getComponent().getClassName());

        // the order detail opens the refund detail with the order's id
        Activity refundDetail = Host.start(PlaneSearchTest.intent(PlaneReturnTicketDetailActivity.class)
                .putExtra(KeyIntentConstants.ID, detail.getId()));
        Host.run(800);
        shown = Screens.screen(refundDetail);
        // The refund detail must show "refunded" and the same amount with a ¥ sign.
        assertTrue(shown, shown.contains("已退款") && shown.contains("¥" + refund));
    }
}

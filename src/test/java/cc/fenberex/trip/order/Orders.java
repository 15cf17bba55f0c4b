package cc.fenberex.trip.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.model.OrderResult;
import cc.fenberex.trip.model.PayWay;
import cc.fenberex.trip.network.HttpService;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.model.HttpResult;

import java.io.IOException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/** The orders that the tests of the order, money and mine screens start from, made through the app's own calls. */
public final class Orders {
    private Orders() {
    }

    private static HttpService api() {
        return HttpServiceGenerator.createService();
    }

    private static <T> T data(retrofit2.Call<HttpResult<T>> call) {
        try {
            HttpResult<T> result = call.execute().body();
            if (result.getStatus() != 0) {
                throw new IllegalStateException(result.getMessage());
            }
            return result.getData();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One night in a room of the seed hotel 101 (suit 10101), days from today. */
    public static OrderResult hotel(int days) {
        Map<String, Object> params = contact();
        params.put("typeId", 2);
        params.put("itemId", "101");
        params.put("suitId", "10101");
        params.put("startDate", LocalDate.now().plusDays(days).toString());
        params.put("endDate", LocalDate.now().plusDays(days + 1).toString());
        params.put("number", 1);
        return data(api().makeOrder(params)).getItem();
    }

    /** One economy seat on the seed flight CA1501 (PEK-SHA) ten days from today. */
    public static OrderResult plane() {
        Map<String, Object> params = contact();
        params.put("typeId", 30);
        params.put("flightNo", "CA1501");
        params.put("seatClass", "Y");
        params.put("depDate", LocalDate.now().plusDays(10).toString());
        params.put("passengers", "[{\"name\":\"王小明\",\"identityTypeStr\":\"身份证\",\"identityNo\":\"110101199001011234\"}]");
        return data(api().makeOrder(params)).getItem();
    }

    /** One adult ticket of the seed spot 502 (suit 50201, 45 yuan), days from today. */
    public static OrderResult spot(int days) {
        return product(5, "502", "50201", days);
    }

    /** A package order of a line (1, two adults and a senior), car (3), spot (5) or visa (8). */
    public static OrderResult product(int typeId, String itemId, String suitId, int days) {
        Map<String, Object> params = contact();
        params.put("typeId", typeId);
        params.put("itemId", itemId);
        params.put("suitId", suitId);
        params.put("startDate", LocalDate.now().plusDays(days).toString());
        params.put("endDate", LocalDate.now().plusDays(days + 2).toString());
        params.put("number", 1);
        params.put("adultNumber", 2);
        params.put("oldNumber", 1);
        return data(api().makeOrder(params)).getItem();
    }

    /** A second-class seat on the seed train G1 from 北京南 to 上海虹桥. */
    public static OrderResult train(int days) {
        Map<String, Object> params = contact();
        params.put("typeId", 31);
        params.put("train_code", "G1");
        params.put("seat_type", "rz2");
        params.put("from_station", "北京南");
        params.put("arrive_station", "上海虹桥");
        params.put("travel_time", LocalDate.now().plusDays(days).toString());
        params.put("passengers", "[{\"name\":\"王小明\",\"identityTypeStr\":\"身份证\",\"identityNo\":\"110101199001011234\"}]");
        return data(api().makeOrder(params)).getItem();
    }

    private static Map<String, Object> contact() {
        Map<String, Object> params = new HashMap<>();
        params.put("contactName", "张三");
        params.put("contactMobile", "13800138000");
        return params;
    }

    /** Pays an order from the member's cash account, as the pay-method screen does. */
    public static void payByCash(String id) {
        for (PayWay way : data(api().getPayWay(id, new HashMap<String, Object>())).getData()) {
            if ("mcash".equals(way.getId())) {
                data(api().pay(id, way.getSign(), "mcash"));
            }
        }
    }

    /** The member's cash account balance (account/current). */
    public static double cash() {
        return Double.parseDouble(data(api().getMyWealth()).getMemberCash());
    }

    public static OrderInfoCopy detail(OrderResult order) {
        return detail(order.getUri());
    }

    public static OrderInfoCopy detail(String uri) {
        return data(api().getOrderDetail(uri.substring(1))).getItem();
    }

    /** The first shown view under root whose text is the given text. */
    public static View withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the first shown list under root that shows the text. */
    public static View row(View root, String text) {
        RecyclerView list = list(root);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in the list");
    }

    /** The first shown RecyclerView under root. */
    public static RecyclerView list(View root) {
        if (root instanceof RecyclerView && root.isShown()) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

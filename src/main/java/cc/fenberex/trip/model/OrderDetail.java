package cc.fenberex.trip.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * A flight order, as the ticket refund screen reads it.
 */
public class OrderDetail implements Serializable {
    private String id;
    private String orderStatusName;
    private String contactName;
    private String contactMobile;
    private Flight flight;
    private LanguagezhcnEntity languagezhcn;

    public String getId() {
        return id;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public Flight getFlight() {
        return flight;
    }

    public LanguagezhcnEntity getLanguagezhcn() {
        return languagezhcn;
    }

    /**
     * The refund screen's view of a flight order as the order detail loaded it: the legs and PNR of
     * its childlanguage, its ticket bill number and its passengers make the flight.
     */
    public static OrderDetail of(OrderInfoCopy order) {
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(order).getAsJsonObject();
        JsonObject flight = json.getAsJsonObject("childlanguage");
        flight.add("passengerList", json.get("passenger"));
        flight.add("outOrderNo", flight.get("outTicketBillNo"));
        json.add("flight", flight);
        json.add("contactName", json.get("linkman"));
        json.add("contactMobile", json.get("linktel"));
        json.add("orderStatusName", json.getAsJsonObject("languagezhcn").get("status"));
        return gson.fromJson(json, OrderDetail.class);
    }

    public static class LanguagezhcnEntity implements Serializable {
        private String addtime;

        public String getAddtime() {
            return addtime;
        }
    }
}

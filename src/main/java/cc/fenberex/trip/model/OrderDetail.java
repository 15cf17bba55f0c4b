package cc.fenberex.trip.model;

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

    public static class LanguagezhcnEntity implements Serializable {
        private String addtime;

        public String getAddtime() {
            return addtime;
        }
    }
}

package cc.fenberex.trip.model;

import java.io.Serializable;

/**
 * An order of the order list; OrderInfoCopy holds its fields and uses its ChildorderBean.
 */
public class OrderInfo {

    /**
     * One sub order: count and price of one kind of ticket or room.
     */
    public static class ChildorderBean implements Serializable {
        private String number;
        private String price;
        private String cosprice;
        private String train_code;

        public String getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public String getCosprice() {
            return cosprice;
        }

        public String getTrain_code() {
            return train_code;
        }
    }
}

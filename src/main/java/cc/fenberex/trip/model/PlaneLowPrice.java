/*
 * Models one low-fare flight record (route codes, airport names, flight number, date, seat code
 * and price) as received, with a static nested entity that holds localized display text for the
 * same keys. In the sample, the entity repeats deptCode and arrCode but swaps seatCode and
 * productType for display words, which is why productType is an int outside and a String inside.
 * Nothing is computed; each accessor reads or writes one field.
 */
package cc.fenberex.trip.model;

/***
 * a single ticket
 */
public class PlaneLowPrice {

    /**
     * arrAirport : 西安咸阳国际机场T3
     * arrCode : XIY
     * depAirport : 香港国际机场T1
     * depDate : 2016-07-31
     * deptCode : HKG
     * flightNo : CZ3068
     * gmtModified : 2016-07-31 15:58:48
     * productType : 1
     * seatCode : G
     * ticketPrice : 804.0000
     * languagezhcn : {"deptCode":"HKG","depAirport":"香港国际机场T1","arrCode":"XIY","arrAirport":"西安咸阳国际机场T3","seatCode":"大黄","productType":"间夜"}
     */

    private String arrAirport;
    /**
     * The arrival code is arrCode but the departure code is deptCode, not depCode; keep these
     * exact names in step with the sample keys.
     */
    private String arrCode;
    private String depAirport;
    private String depDate;
    private String deptCode;
    private String flightNo;
    /**
     * Modification time as text; it is not compared with depDate anywhere here.
     */
    private String gmtModified;
    /**
     * A numeric code whose meaning this class does not define; its display text comes from
     * languagezhcn.productType.
     */
    private int productType;
    private String seatCode;
    /**
     * Price as text with four decimals in the sample (804.0000); parse it with BigDecimal or
     * Double before arithmetic, and expect NumberFormatException on non-numeric text.
     */
    private String ticketPrice;
    /**
     * deptCode : HKG
     * depAirport : 香港国际机场T1
     * arrCode : XIY
     * arrAirport : 西安咸阳国际机场T3
     * seatCode : 大黄
     * productType : 间夜
     */

    private LanguagezhcnEntity languagezhcn;

    public void setArrAirport(String arrAirport) {
        this.arrAirport = arrAirport;
    }

    public void setArrCode(String arrCode) {
        this.arrCode = arrCode;
    }

    public void setDepAirport(String depAirport) {
        this.depAirport = depAirport;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSeatCode(String seatCode) {
        this.seatCode = seatCode;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    /**
     * Null until set, so callers of getLanguagezhcn must check before reading display text.
     */
    public void setLanguagezhcn(LanguagezhcnEntity languagezhcn) {
        this.languagezhcn = languagezhcn;
    }

    public String getArrAirport() {
        return arrAirport;
    }

    public String getArrCode() {
        return arrCode;
    }

    public String getDepAirport() {
        return depAirport;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getProductType() {
        return productType;
    }

    public String getSeatCode() {
        return seatCode;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public LanguagezhcnEntity getLanguagezhcn() {
        return languagezhcn;
    }

    /**
     * Static, so it holds no reference to a PlaneLowPrice and can be created on its own; its
     * seatCode and productType hold display text, not the codes the outer fields carry.
     */
    public static class LanguagezhcnEntity {
        private String deptCode;
        private String depAirport;
        private String arrCode;
        private String arrAirport;
        private String seatCode;
        private String productType;

        public String getDeptCode() {
            return deptCode;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public String getDepAirport() {
            return depAirport;
        }

        public void setDepAirport(String depAirport) {
            this.depAirport = depAirport;
        }

        public String getArrCode() {
            return arrCode;
        }

        public void setArrCode(String arrCode) {
            this.arrCode = arrCode;
        }

        public String getArrAirport() {
            return arrAirport;
        }

        public void setArrAirport(String arrAirport) {
            this.arrAirport = arrAirport;
        }

        public String getSeatCode() {
            return seatCode;
        }

        public void setSeatCode(String seatCode) {
            this.seatCode = seatCode;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }
}

/*
 * Carries one flight result (route, airline, times, taxes, fare and seat availability) plus a
 * nested bean of localized display text for the same flight. Values are filled through setters and
 * read through getters; no method computes or checks anything, so keeping related fields
 * consistent is up to the code that fills them. Several facts exist twice, as a raw value and as
 * display text (stopnum and stopnumName, discount and discountName, shareNum and shareNumName),
 * and the bean repeats many keys as Strings. For Plane to serialize, the ticket list and the bean
 * must be serializable too.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape;
 * adding, removing or retyping a field makes earlier serialized copies fail to load.
 */
public class Plane implements Serializable {
    /**
     * depTime 起飞时间 flightNo 航班号 arrCode 达到机场代码 arrCityName 达到机场 airlineName 航空公司
     * depCode 起飞机场代码 depCityName 起飞站
     * orgAirportCode出发机场代码 orgAirportName出发机场 dstAirportCode到达机场代码
     * dstAirportName目的地机场 stopnum中转个数 stopnumName是否中转
     * airportTax机场税 fuelTax燃油税 planeType 机型 parPrice机票原价
     * seatCode 仓位等级 seatNum 剩余仓位 discount 折扣 seatMsg
     */
    private LanguagezhcnBean languagezhcn;

    /**
     * The nested bean keeps its own airlineCode, and nothing keeps the two equal.
     */
    private String airlineCode;
    /**
     * Kept as text and never parsed or validated here; the bean sample shows the form HH:mm, such
     * as 15:50.
     */
    private String depTime;

    /**
     * Arrival time of the flight, read with getArriTime; arrTime is a separate field, so keep the
     * two accessor names apart when editing.
     */
    private String arriTime;   

    private String flightNo;

    private String arrCode;
  

    private String arrCityName;

	private String airlineName;

    private String depCode;

    private String depCityName;

    /**
     * Date as text; startMonth also holds a date, and the two are set independently.
     */
    private String depDate;
    private String dstAirportCode;
 
    private String dstAirportName;

    private String orgAirportCode;
   
    private String orgAirportName;

    /**
     * An int here, while stopnumName holds its display text and the bean stores stopnum as a
     * String, so copying between them needs conversion.
     */
    private int stopnum;
    private String stopnumName;

    /**
     * Kept as a String alongside shareNumName and shareName; none of the three is derived from
     * another.
     */
    private String shareNum;
    private String shareNumName;

    private String dstJetquay; //目的地航站楼

    private String orgJetquay;  //始发航站楼

    /**
     * Taxes are whole ints but the fare parPrice is a String, so a total needs parPrice parsed
     * first: airportTax 50, fuelTax 0 and parPrice "1200" give 1250 only after parsing.
     */
    private int airportTax;
    private int fuelTax;
    /**
     * planeModel further down is a separate field with its own accessors.
     */
    private String planeType;
    private String parPrice;  //运价
    private String seatStatus;
    private String seatCode;
    /**
     * Seats left are kept as text, so comparisons need parsing first, and a non-numeric value is
     * stored without a check.
     */
    private String seatNum;
    /**
     * A double, paired with the display text discountName, the int seatDiscount and the bean's
     * String seatDiscount; the class never converts among them.
     */
    private double discount;
    private String discountName;  //折扣
    private String seatMsg;  
    /**
     * Stored as text and never derived from depTime or arriTime here.
     */
    private String dayNum;
    private String arrTime;  //经停站，经停机场

    private String week;  // 周几

    public String getStopnumName() {
        return stopnumName;
    }

    public void setStopnumName(String stopnumName) {
        this.stopnumName = stopnumName;
    }

    public String getShareNumName() {
        return shareNumName;
    }

    public void setShareNumName(String shareNumName) {
        this.shareNumName = shareNumName;
    }

    private String startMonth; //出发日期
    /**
     * Duration text; in the bean sample 15:50 to 20:45 gives 4:55. It is not computed from the two
     * times, so changing either one leaves it stale.
     */
    private String hourNum;

    private String shareName;

    private String seatClass;

    private String planeModel;  //机型

    private int seatDiscount;

    /**
     * Null until setTicket is called, so readers must check before iterating.
     */
    private List<PlaneTicket> ticket;


    public String getDepTime() {
        return depTime;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public String getArriTime() {
        return arriTime;
    }

    public void setArriTime(String arriTime) {
        this.arriTime = arriTime;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getArrCode() {
        return arrCode;
    }

    public void setArrCode(String arrCode) {
        this.arrCode = arrCode;
    }

    public String getArrCityName() {
        return arrCityName;
    }

    public void setArrCityName(String arrCityName) {
        this.arrCityName = arrCityName;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public String getDepCode() {
        return depCode;
    }

    public void setDepCode(String depCode) {
        this.depCode = depCode;
    }

    public String getDepCityName() {
        return depCityName;
    }

    public void setDepCityName(String depCityName) {
        this.depCityName = depCityName;
    }

    public String getDepDate() {
        return depDate;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public String getDstAirportCode() {
        return dstAirportCode;
    }

    public void setDstAirportCode(String dstAirportCode) {
        this.dstAirportCode = dstAirportCode;
    }

    public String getDstAirportName() {
        return dstAirportName;
    }

    public void setDstAirportName(String dstAirportName) {
        this.dstAirportName = dstAirportName;
    }

    public String getOrgAirportCode() {
        return orgAirportCode;
    }

    public void setOrgAirportCode(String orgAirportCode) {
        this.orgAirportCode = orgAirportCode;
    }

    public String getOrgAirportName() {
        return orgAirportName;
    }

    public void setOrgAirportName(String orgAirportName) {
        this.orgAirportName = orgAirportName;
    }

    public int getStopnum() {
        return stopnum;
    }

    public void setStopnum(int stopnum) {
        this.stopnum = stopnum;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public String getDstJetquay() {
        return dstJetquay;
    }

    public void setDstJetquay(String dstJetquay) {
        this.dstJetquay = dstJetquay;
    }

    public String getOrgJetquay() {
        return orgJetquay;
    }

    public void setOrgJetquay(String orgJetquay) {
        this.orgJetquay = orgJetquay;
    }

    public int getAirportTax() {
        return airportTax;
    }

    public void setAirportTax(int airportTax) {
        this.airportTax = airportTax;
    }

    public int getFuelTax() {
        return fuelTax;
    }

    public void setFuelTax(int fuelTax) {
        this.fuelTax = fuelTax;
    }

    public String getPlaneType() {
        return planeType;
    }

    public void setPlaneType(String planeType) {
        this.planeType = planeType;
    }

    public String getParPrice() {
        return parPrice;
    }

    public void setParPrice(String parPrice) {
        this.parPrice = parPrice;
    }

    public String getSeatStatus() {
        return seatStatus;
    }

    public void setSeatStatus(String seatStatus) {
        this.seatStatus = seatStatus;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getSeatMsg() {
        return seatMsg;
    }

    public void setSeatMsg(String seatMsg) {
        this.seatMsg = seatMsg;
    }

    public List<PlaneTicket> getTicket() {
        return ticket;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getTicket.
     */
    public void setTicket(List<PlaneTicket> ticket) {
        this.ticket = ticket;
    }

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getHourNum() {
        return hourNum;
    }

    public void setHourNum(String hourNum) {
        this.hourNum = hourNum;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public String getSeatCode() {
        return seatCode;
    }

    public void setSeatCode(String seatCode) {
        this.seatCode = seatCode;
    }

    public String getArrTime() {
        return arrTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public String getPlaneModel() {
        return planeModel;
    }

    public void setPlaneModel(String planeModel) {
        this.planeModel = planeModel;
    }

    public int getSeatDiscount() {
        return seatDiscount;
    }

    public void setSeatDiscount(int seatDiscount) {
        this.seatDiscount = seatDiscount;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }
    public LanguagezhcnBean getLanguagezhcn() {
        return languagezhcn;
    }

    /**
     * Accepts any bean; because the bean class is inner, the instance passed may belong to a
     * different Plane than this one.
     */
    public void setLanguagezhcn(LanguagezhcnBean languagezhcn) {
        this.languagezhcn = languagezhcn;
    }
    /**
     * Non-static inner class, so each instance holds a hidden reference to an enclosing Plane:
     * code outside Plane must create it from an existing Plane, as plane.new LanguagezhcnBean(),
     * and serializing a bean also serializes that Plane. Every field is a String, including
     * stopnum and seatDiscount, which the outer class keeps as int.
     */
    public class LanguagezhcnBean implements Serializable {
    /**
     * airlineCode : MU
     * arrCode : SHA
     * airlineName : 东方航空
     * depCode : BKK
     * dstAirport : 浦东
     * orgAirport : 素万那普
     * seatCode : Y
     * seatCodeStr : 经济舱
     * seatDiscount : 半价
     * week : 一
     * depTime : 15:50
     * arriTime : 20:45
     * dayNum : 1
     * startMonth : 2016-05-23 00:00:00
     * hourNum : 4:55
     * stopnum : 0
     * seatMsg :
     */


    private String airlineCode;
    private String arrCode;
    private String airlineName;
    private String depCode;
    /**
     * Named dstAirport here but dstAirportName in Plane, so a copy between them must map the names
     * by hand.
     */
    private String dstAirport;
    private String orgAirport;
    private String seatCode;
    /**
     * Plane has no field of this name, so this is the only place the text is kept.
     */
    private String seatCodeStr;
    private String seatDiscount;
    private String week;
    private String depTime;
    private String arriTime;
    private String dayNum;
    /**
     * Holds a full date-time string in the sample above despite its name, so parse it as a
     * date-time, not a month.
     */
    private String startMonth;
    private String hourNum;
    /**
     * A String here but an int in Plane; Integer.parseInt on an empty value throws
     * NumberFormatException.
     */
    private String stopnum;
    /**
     * Empty in the sample above, so treat an empty string as no message.
     */
    private String seatMsg;


    public String getAirlineCode() {
      return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
      this.airlineCode = airlineCode;
    }

    public String getArrCode() {
      return arrCode;
    }

    public void setArrCode(String arrCode) {
      this.arrCode = arrCode;
    }

    public String getAirlineName() {
      return airlineName;
    }

    public void setAirlineName(String airlineName) {
      this.airlineName = airlineName;
    }

    public String getDepCode() {
      return depCode;
    }

    public void setDepCode(String depCode) {
      this.depCode = depCode;
    }

    public String getDstAirport() {
      return dstAirport;
    }

    public void setDstAirport(String dstAirport) {
      this.dstAirport = dstAirport;
    }

    public String getOrgAirport() {
      return orgAirport;
    }

    public void setOrgAirport(String orgAirport) {
      this.orgAirport = orgAirport;
    }

    public String getSeatCode() {
      return seatCode;
    }

    public void setSeatCode(String seatCode) {
      this.seatCode = seatCode;
    }

    public String getSeatCodeStr() {
      return seatCodeStr;
    }

    public void setSeatCodeStr(String seatCodeStr) {
      this.seatCodeStr = seatCodeStr;
    }

    public String getWeek() {
      return week;
    }

    public void setWeek(String week) {
      this.week = week;
    }

    public String getDepTime() {
      return depTime;
    }

    public void setDepTime(String depTime) {
      this.depTime = depTime;
    }

    public String getArriTime() {
      return arriTime;
    }

    public void setArriTime(String arriTime) {
      this.arriTime = arriTime;
    }

    public String getDayNum() {
      return dayNum;
    }

    public void setDayNum(String dayNum) {
      this.dayNum = dayNum;
    }

    public String getStartMonth() {
      return startMonth;
    }

    public void setStartMonth(String startMonth) {
      this.startMonth = startMonth;
    }

    public String getHourNum() {
      return hourNum;
    }

    public void setHourNum(String hourNum) {
      this.hourNum = hourNum;
    }

    public String getSeatDiscount() {
      return seatDiscount;
    }

    public void setSeatDiscount(String seatDiscount) {
      this.seatDiscount = seatDiscount;
    }

    public String getStopnum() {
      return stopnum;
    }

    public void setStopnum(String stopnum) {
      this.stopnum = stopnum;
    }

    public String getSeatMsg() {
      return seatMsg;
    }

    public void setSeatMsg(String seatMsg) {
      this.seatMsg = seatMsg;
    }
  }
}

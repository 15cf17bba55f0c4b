/*
 * Holds the full details of one travel route: supplier, selling points, prices, pictures,
 * itinerary text, fee lists, a current date in two forms and a list of dated prices. Values arrive
 * through a twenty-four-argument constructor or through the empty constructor and setters, and no
 * field is parsed or checked. The only non-String member is pricelist, which is held by reference,
 * so whoever builds it and whoever reads it share the same list.
 */
package cc.fenberex.trip.entity;

import java.util.ArrayList;

/**
 * 旅游线路（详情）
 * 
 */
public class LineDetailInfo {
	private String id;
	private String name;
	private String suppliername;
	private String kefu;
	private String sellpoint;
	private String lowprice;
	private String satisfy;
	private String piclist;
	private String pic_arr;
	private String transport;
	/**
	 * days is text, so callers convert it to a number themselves and must allow for null or
	 * non-numeric input.
	 */
	private String days;
	private String prebook;
	private String destination;
	private String destinationid;
	private String shortintroduce;
	private String fullintroduce;
	private String feature;
	private String introduce;
	private String feeinclude;
	private String feeuninclude;
	private String remarks;
	/**
	 * thisdate and thisdatetostr are independent Strings; setting one does not update the other,
	 * so callers must keep them in step.
	 */
	private String thisdate;
    private String thisdatetostr;
	/**
	 * Stored as given, with no copy and no empty default: it is null after the empty constructor,
	 * and changes made through the returned list show up in this object.
	 */
	private ArrayList<PriceDateInfo> pricelist;

	/**
	 * Leaves all twenty-four fields null, including pricelist, so getPricelist must be
	 * null-checked before iterating.
	 */
	public LineDetailInfo() {
		super();
	}

	/**
	 * Twenty-three String parameters come before the list and are taken by position in field
	 * order; swapping two, such as feeinclude and feeuninclude, compiles and silently stores them
	 * crossed.
	 */
	public LineDetailInfo(String id, String name, String suppliername,
			String kefu, String sellpoint, String lowprice, String satisfy,
			String piclist, String pic_arr, String transport, String days,
			String prebook, String destination, String destinationid,
			String shortintroduce, String fullintroduce, String feature,
			String introduce, String feeinclude, String feeuninclude,
			String remarks, String thisdate, String thisdatetostr,
			ArrayList<PriceDateInfo> pricelist) {
		super();
		this.id = id;
		this.name = name;
		this.suppliername = suppliername;
		this.kefu = kefu;
		this.sellpoint = sellpoint;
		this.lowprice = lowprice;
		this.satisfy = satisfy;
		this.piclist = piclist;
		this.pic_arr = pic_arr;
		this.transport = transport;
		this.days = days;
		this.prebook = prebook;
		this.destination = destination;
		this.destinationid = destinationid;
		this.shortintroduce = shortintroduce;
		this.fullintroduce = fullintroduce;
		this.feature = feature;
		this.introduce = introduce;
		this.feeinclude = feeinclude;
		this.feeuninclude = feeuninclude;
		this.remarks = remarks;
		this.thisdate = thisdate;
        this.thisdatetostr=thisdatetostr;
		this.pricelist = pricelist;
	}

	/**
	 * The accessors are grouped differently from the field order above, but each one reads or
	 * writes only its own field.
	 */
	public String getThisdatetostr() {
        return thisdatetostr;
    }

    public void setThisdatetostr(String thisdatetostr) {
        this.thisdatetostr = thisdatetostr;
    }

    public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSellpoint() {
		return sellpoint;
	}

	public void setSellpoint(String sellpoint) {
		this.sellpoint = sellpoint;
	}

	/**
	 * lowprice is text; comparing two values as Strings orders them by character, so "100" sorts
	 * before "99".
	 */
	public String getLowprice() {
		return lowprice;
	}

	public void setLowprice(String lowprice) {
		this.lowprice = lowprice;
	}

	public String getSatisfy() {
		return satisfy;
	}

	public void setSatisfy(String satisfy) {
		this.satisfy = satisfy;
	}

	public String getPiclist() {
		return piclist;
	}

	public void setPiclist(String piclist) {
		this.piclist = piclist;
	}

	public String getPic_arr() {
		return pic_arr;
	}

	public void setPic_arr(String pic_arr) {
		this.pic_arr = pic_arr;
	}

	public String getTransport() {
		return transport;
	}

	public void setTransport(String transport) {
		this.transport = transport;
	}

	public String getDays() {
		return days;
	}

	public void setDays(String days) {
		this.days = days;
	}

	public String getPrebook() {
		return prebook;
	}

	public void setPrebook(String prebook) {
		this.prebook = prebook;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getDestinationid() {
		return destinationid;
	}

	public void setDestinationid(String destinationid) {
		this.destinationid = destinationid;
	}

	public String getShortintroduce() {
		return shortintroduce;
	}

	public void setShortintroduce(String shortintroduce) {
		this.shortintroduce = shortintroduce;
	}

	public String getFullintroduce() {
		return fullintroduce;
	}

	public void setFullintroduce(String fullintroduce) {
		this.fullintroduce = fullintroduce;
	}

	public String getFeature() {
		return feature;
	}

	public void setFeature(String feature) {
		this.feature = feature;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getFeeinclude() {
		return feeinclude;
	}

	public void setFeeinclude(String feeinclude) {
		this.feeinclude = feeinclude;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getSuppliername() {
		return suppliername;
	}

	public void setSuppliername(String suppliername) {
		this.suppliername = suppliername;
	}

	public String getKefu() {
		return kefu;
	}

	public void setKefu(String kefu) {
		this.kefu = kefu;
	}

	public String getFeeuninclude() {
		return feeuninclude;
	}

	public void setFeeuninclude(String feeuninclude) {
		this.feeuninclude = feeuninclude;
	}

	public String getThisdate() {
		return thisdate;
	}

	public void setThisdate(String thisdate) {
		this.thisdate = thisdate;
	}

	/**
	 * Returns the stored list itself, so adding or removing entries changes this object's price
	 * data.
	 */
	public ArrayList<PriceDateInfo> getPricelist() {
		return pricelist;
	}

	/**
	 * Replaces the reference only, so later changes to the passed list stay visible here.
	 */
	public void setPricelist(ArrayList<PriceDateInfo> pricelist) {
		this.pricelist = pricelist;
	}

}

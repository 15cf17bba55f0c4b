/*
 * Plain container for one hotel's details: id, name, price, ratings, pictures, contact,
 * description, attributes and coordinates, every one stored as a String. It does no parsing or
 * checking, so numeric values such as lowprice and the coordinates reach callers as text that may
 * be null or malformed.
 */
package cc.fenberex.trip.entity;

/**
 * 酒店（详情）
 * 
 */
public class HotelDetailInfo {
	private String id;
	private String name;
	/**
	 * lowprice is text, so comparing two prices as Strings orders them by character; for example,
	 * "100" sorts before "99".
	 */
	private String lowprice;
	private String satisfy;
	/**
	 * piclist and pic_arr are two separate String fields with no link enforced here; each is set
	 * and read on its own.
	 */
	private String piclist;
	private String pic_arr;
	private String rank;
	private String local;
	private String phone;
	private String decorate;
	private String describe;
	private String open;
	private String attrid;
	private String attrname;
	/**
	 * Coordinates are kept as text, so callers must convert them to numbers; the pair mirrors the
	 * MAP_LNT and MAP_LNG key names in Constants.
	 */
	private String lnt;
	private String lng;

	/**
	 * Every field stays null until its setter runs.
	 */
	public HotelDetailInfo() {
		super();
	}

	/**
	 * Sixteen String parameters are taken by position in field order; since they share one type,
	 * swapping two (say lnt and lng) compiles and silently stores them crossed.
	 */
	public HotelDetailInfo(String id, String name, String lowprice,
			String satisfy, String piclist, String pic_arr, String rank,
			String local, String phone, String decorate, String describe,
			String open, String attrid, String attrname, String lnt, String lng) {
		super();
		this.id = id;
		this.name = name;
		this.lowprice = lowprice;
		this.satisfy = satisfy;
		this.piclist = piclist;
		this.pic_arr = pic_arr;
		this.rank = rank;
		this.local = local;
		this.phone = phone;
		this.decorate = decorate;
		this.describe = describe;
		this.open = open;
		this.attrid = attrid;
		this.attrname = attrname;
		this.lnt = lnt;
		this.lng = lng;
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

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getLocal() {
		return local;
	}

	public void setLocal(String local) {
		this.local = local;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getDecorate() {
		return decorate;
	}

	public void setDecorate(String decorate) {
		this.decorate = decorate;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getOpen() {
		return open;
	}

	public void setOpen(String open) {
		this.open = open;
	}

	public String getAttrid() {
		return attrid;
	}

	public void setAttrid(String attrid) {
		this.attrid = attrid;
	}

	public String getAttrname() {
		return attrname;
	}

	public void setAttrname(String attrname) {
		this.attrname = attrname;
	}

	public String getLnt() {
		return lnt;
	}

	public void setLnt(String lnt) {
		this.lnt = lnt;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

}

/*
 * Plain holder for one rental car product's details, filled through the nine-argument constructor
 * or through the empty constructor plus setters. Every field, including the seat count, is kept as
 * a String, so parsing is left to callers.
 */
package cc.fenberex.trip.entity;

/**
 * 定制租车详情
 */
public class CarsDetailInfo {
	private String id;
	private String name;
	private String suppliername;
	private String cartypename;
	private String seatnum;
	private String kefu;
	/**
	 * The picture list is stored as one String; any splitting into separate pictures happens
	 * outside this class.
	 */
	private String piclist;
	private String content;
	private String notice;

	/**
	 * Leaves every field null until a setter runs.
	 */
	public CarsDetailInfo() {
		super();
	}

	/**
	 * Arguments are positional and all Strings, so two swapped values still compile; the order
	 * matches the field order above.
	 */
	public CarsDetailInfo(String id, String name, String suppliername,
			String cartypename, String seatnum, String kefu, String piclist,
			String content, String notice) {
		super();
		this.id = id;
		this.name = name;
		this.suppliername = suppliername;
		this.cartypename = cartypename;
		this.seatnum = seatnum;
		this.kefu = kefu;
		this.piclist = piclist;
		this.content = content;
		this.notice = notice;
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

	public String getSuppliername() {
		return suppliername;
	}

	public void setSuppliername(String suppliername) {
		this.suppliername = suppliername;
	}

	public String getCartypename() {
		return cartypename;
	}

	public void setCartypename(String cartypename) {
		this.cartypename = cartypename;
	}

	public String getSeatnum() {
		return seatnum;
	}

	public void setSeatnum(String seatnum) {
		this.seatnum = seatnum;
	}

	public String getKefu() {
		return kefu;
	}

	public void setKefu(String kefu) {
		this.kefu = kefu;
	}

	public String getPiclist() {
		return piclist;
	}

	public void setPiclist(String piclist) {
		this.piclist = piclist;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

}

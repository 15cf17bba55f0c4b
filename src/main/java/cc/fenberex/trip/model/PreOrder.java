/*
 * Carries a priced order before confirmation: an info text, three price Strings, the applicable
 * coupons and a list of dated child prices, all set and read through plain accessors with no
 * arithmetic between them.
 */
package cc.fenberex.trip.model;

import java.util.ArrayList;

public class PreOrder {
	private String info;
	private String payprice;
	private String sumprice;
	private String cosprice;
	/**
	 * Null until setCouponList is called, and the setter keeps the caller's list itself, so later
	 * changes to it show through the getter.
	 */
	private ArrayList<Coupon> couponList;
    private ArrayList<PriceWithDate> childorder;


    public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getPayprice() {
		return payprice;
	}

	public void setPayprice(String payprice) {
		this.payprice = payprice;
	}

	public String getSumprice() {
		return sumprice;
	}

	public void setSumprice(String sumprice) {
		this.sumprice = sumprice;
	}

	public String getCosprice() {
		return cosprice;
	}

	public void setCosprice(String cosprice) {
		this.cosprice = cosprice;
	}

	public ArrayList<Coupon> getCouponList() {
		return couponList;
	}

	public void setCouponList(ArrayList<Coupon> couponList) {
		this.couponList = couponList;
	}

    public ArrayList<PriceWithDate> getChildorder() {
        return childorder;
    }

    public void setChildorder(ArrayList<PriceWithDate> childorder) {
        this.childorder = childorder;
    }
}

/*
 * Adds product text, price and point fields, an ordering key and a link to PackageDeal, all stored
 * as Strings with plain accessors; it inherits the Serializable contract and the canBook default
 * of false.
 */
package cc.fenberex.trip.model;

public class TicketPackage extends PackageDeal {
	private String productName;
	private String number;
	private String description;
	/**
	 * sellPrice, ourPrice, prepay and pointprice are all Strings, so comparing or summing them
	 * needs parsing first; as text, "90" sorts after "100".
	 */
	private String sellPrice;
	private String ourPrice;
	private String prepay;
	private String pointprice;
	private String pointcomment;
	private String pointbook;
	/**
	 * Ordering key kept as text; nothing in this class sorts by it.
	 */
	private String sort;
	private String suppId;
	/**
	 * Link kept as raw text, not parsed or validated here.
	 */
	private String uri;
	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}


	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getSuppId() {
		return suppId;
	}

	public void setSuppId(String suppId) {
		this.suppId = suppId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(String sellPrice) {
		this.sellPrice = sellPrice;
	}

	public String getOurPrice() {
		return ourPrice;
	}

	public void setOurPrice(String ourPrice) {
		this.ourPrice = ourPrice;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getPrepay() {
		return prepay;
	}

	public void setPrepay(String prepay) {
		this.prepay = prepay;
	}

	public String getPointcomment() {
		return pointcomment;
	}

	public void setPointcomment(String pointcomment) {
		this.pointcomment = pointcomment;
	}

	public String getPointprice() {
		return pointprice;
	}

	public void setPointprice(String pointprice) {
		this.pointprice = pointprice;
	}

	public String getPointbook() {
		return pointbook;
	}

	public void setPointbook(String pointbook) {
		this.pointbook = pointbook;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}
}

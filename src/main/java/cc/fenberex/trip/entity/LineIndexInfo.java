/*
 * Pairs one destination's id and name with its product list, kept as a single String. It
 * implements Serializable, and because it declares no serialVersionUID, the default one computed
 * from the class applies.
 */
package cc.fenberex.trip.entity;

import java.io.Serializable;

/**
 * 旅游线路分类（列表）
 */
public class LineIndexInfo implements Serializable{
	private String destinationid;
	private String destination;
	private String productlist;

	public LineIndexInfo() {
		super();
	}

	/**
	 * Three positional Strings in field order, so a swap compiles unnoticed.
	 */
	public LineIndexInfo(String destinationid, String destination,
			String productlist) {
		super();
		this.destinationid = destinationid;
		this.destination = destination;
		this.productlist = productlist;
	}

	public String getDestinationid() {
		return destinationid;
	}

	public void setDestinationid(String destinationid) {
		this.destinationid = destinationid;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getProductlist() {
		return productlist;
	}

	public void setProductlist(String productlist) {
		this.productlist = productlist;
	}

}

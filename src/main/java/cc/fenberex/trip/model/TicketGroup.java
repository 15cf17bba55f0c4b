/*
 * Extends PackageGroup with a lowest-price String and the list of Ticket items in the group;
 * lowPrice is not computed from that list.
 */
package cc.fenberex.trip.model;

import java.util.List;

public class TicketGroup extends PackageGroup {
	private String lowPrice;
	private List<Ticket> suitList;

    public String getLowPrice() {
		return lowPrice;
	}

	public void setLowPrice(String lowPrice) {
		this.lowPrice = lowPrice;
	}

	public List<Ticket> getSuitList() {
		return suitList;
	}

	public void setSuitList(List<Ticket> suitList) {
		this.suitList = suitList;
	}
}

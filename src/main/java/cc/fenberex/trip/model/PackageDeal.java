/*
 * Holds one bookable package option as plain fields with getters and setters, and is Serializable
 * so it can be passed or stored whole; prices stay as Strings and paytype is an int whose codes
 * come from callers.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;

public class PackageDeal implements Serializable {
	private String id;
	private String suitId;
    private String typeId;
    private String suitName;
    private int    paytype;
    private String suitPrice;
    /**
     * Defaults to false, so a deal stays unbookable until a caller sets it, and subclasses such as
     * TicketPackage inherit this default.
     */
    private boolean canBook = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSuitId() {
		return suitId;
	}

	public void setSuitId(String suitId) {
		this.suitId = suitId;
	}

	public String getTypeId() {
		return typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}


	public String getSuitName() {
		return suitName;
	}

	public void setSuitName(String suitName) {
		this.suitName = suitName;
	}

  public int getPaytype() {
    return paytype;
  }

  public void setPaytype(int paytype) {
    this.paytype = paytype;
  }

  public String getSuitPrice() {
        return suitPrice;
    }

    public void setSuitPrice(String suitPrice) {
        this.suitPrice = suitPrice;
    }

    public boolean isCanBook() {
        return canBook;
    }

    public void setCanBook(boolean canBook) {
        this.canBook = canBook;
    }
}

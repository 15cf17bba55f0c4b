/*
 * Carries one destination's id, name and summary data for several product lists, each kept as a
 * raw String with no parsing or validation. Objects come from the seven-argument constructor or
 * from the empty constructor plus setters, and nothing here ties the fields to each other.
 */
package cc.fenberex.trip.entity;

/**
 * 目的地详情信息（目的地详情）
 * 
 */
public class DestinationInfo {
	private String destinationid;
	private String destination;
	/**
	 * countarr is a single String rather than a DestinationCountInfo; turning it into counts is
	 * left to callers.
	 */
	private String countarr;
	private String linelist;
	private String carlist;
	private String hotellist;
	private String spotlist;

	public DestinationInfo() {
		super();
	}

	/**
	 * All seven arguments are Strings taken by position in field order, so a swap compiles
	 * unnoticed.
	 */
	public DestinationInfo(String destinationid, String destination,
			String countarr, String linelist, String carlist, String hotellist,
			String spotlist) {
		super();
		this.destinationid = destinationid;
		this.destination = destination;
		this.countarr = countarr;
		this.linelist = linelist;
		this.carlist = carlist;
		this.hotellist = hotellist;
		this.spotlist = spotlist;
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

	public String getCountarr() {
		return countarr;
	}

	public void setCountarr(String countarr) {
		this.countarr = countarr;
	}

	public String getLinelist() {
		return linelist;
	}

	public void setLinelist(String linelist) {
		this.linelist = linelist;
	}

	public String getCarlist() {
		return carlist;
	}

	public void setCarlist(String carlist) {
		this.carlist = carlist;
	}

	public String getHotellist() {
		return hotellist;
	}

	public void setHotellist(String hotellist) {
		this.hotellist = hotellist;
	}

	public String getSpotlist() {
		return spotlist;
	}

	public void setSpotlist(String spotlist) {
		this.spotlist = spotlist;
	}

}

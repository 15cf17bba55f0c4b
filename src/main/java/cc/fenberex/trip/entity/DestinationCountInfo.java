/*
 * Holds per-category counts for one destination, one String per category, set by the constructor
 * or setters with no checks. Because the counts are Strings, callers must parse them and handle
 * null or non-numeric values themselves.
 */
package cc.fenberex.trip.entity;

/**
 * 目的地统计信息（目的地分栏）
 * 
 */
public class DestinationCountInfo {
	private String line;
	private String article;
	private String hotel;
	private String car;
	private String spot;
	private String photo;
	private String tuan;

	/**
	 * Every count stays null until it is set.
	 */
	public DestinationCountInfo() {
		super();
	}

	/**
	 * Seven positional String arguments in field order; swapping two, such as hotel and car,
	 * compiles and silently misfiles the counts.
	 */
	public DestinationCountInfo(String line, String article, String hotel,
			String car, String spot, String photo, String tuan) {
		super();
		this.line = line;
		this.article = article;
		this.hotel = hotel;
		this.car = car;
		this.spot = spot;
		this.photo = photo;
		this.tuan = tuan;
	}

	public String getLine() {
		return line;
	}

	public void setLine(String line) {
		this.line = line;
	}

	public String getArticle() {
		return article;
	}

	public void setArticle(String article) {
		this.article = article;
	}

	public String getHotel() {
		return hotel;
	}

	public void setHotel(String hotel) {
		this.hotel = hotel;
	}

	public String getCar() {
		return car;
	}

	public void setCar(String car) {
		this.car = car;
	}

	public String getSpot() {
		return spot;
	}

	public void setSpot(String spot) {
		this.spot = spot;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getTuan() {
		return tuan;
	}

	public void setTuan(String tuan) {
		this.tuan = tuan;
	}

}

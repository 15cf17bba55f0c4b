/*
 * Mutable, serializable settings for a date picker: two selected days, a start date, two ranges
 * and a title.
 */
package cc.fenberex.trip.entity;

import java.io.Serializable;
import java.util.Calendar;

public class DatepickerParam implements Serializable {
	public Calendar selectedDay = null;
	public Calendar selectedDay2 = null;
	public Calendar startDate = null;
	public int monthRange = 3;
	public int dateRange = 0;
	public String title = "出发日期";
}

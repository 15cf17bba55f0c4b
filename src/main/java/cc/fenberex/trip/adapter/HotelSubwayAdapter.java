/*
 * Lists the station kinds. The row at selectedPosition gets a white background and the primary
 * text color; the other rows get the normal colors.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.fenberex.trip.R;

import java.util.Arrays;

/**
 * The kinds of station (airports, railway stations, bus stations) on the left of the station
 * picker; the selected kind is shown highlighted.
 */
public class HotelSubwayAdapter extends BaseAdapter<String> {

	/**
	 * -1 matches no row, so nothing is highlighted until a position is set.
	 */
	private int selectedPosition = -1;

	public HotelSubwayAdapter(Context context, String[] titles) {
		super(context, Arrays.asList(titles));
	}

	public void setSelectedPosition(int position) {
		// This call does not refresh the list; the highlight changes only when the rows are drawn
		// again.
		selectedPosition = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate(R.layout.item_hotel_subway);
		}
		TextView textName = (TextView) convertView.findViewById(R.id.tv_name);
		textName.setText(list.get(position));
		boolean selected = position == selectedPosition;
		// Both the background and the text color are set on every call, because a recycled row may
		// still carry the other state.
		convertView.setBackgroundResource(selected ? android.R.color.white : R.color.old_subway_normal);
		textName.setTextColor(context.getResources().getColor(selected ? R.color.colorPrimary : R.color.old_subway_text));
		return convertView;
	}
}

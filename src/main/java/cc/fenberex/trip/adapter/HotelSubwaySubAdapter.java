/*
 * Lists the station names of content[position] as plain text rows, reusing recycled rows.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.fenberex.trip.R;

import java.util.Arrays;

/**
 * The stations of one kind (row position of content) in the station picker.
 */
public class HotelSubwaySubAdapter extends BaseAdapter<String> {

	public HotelSubwaySubAdapter(Context context, String[][] content, int position) {
		// Position must be a valid row index of content; Arrays.asList keeps that row's order.
		super(context, Arrays.asList(content[position]));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate(R.layout.item_hotel_subway_sub);
		}
		((TextView) convertView.findViewById(R.id.tv_name)).setText(list.get(position));
		return convertView;
	}
}

package cc.fenberex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.entity.SuitPriceInfo;

import java.util.List;

/**
 * The price detail of a booking: one row per date with that day's price and the number booked.
 */
public class RoomDetailAdapter extends BaseAdapter<SuitPriceInfo> {

	private int num = 1;

	static class ViewHolder {
		TextView tv_date, tv_price, tv_num;
	}

	public RoomDetailAdapter(Context context, List<SuitPriceInfo> priceList) {
		super(context, priceList);
	}

	/**
	 * The number of rooms, people or cars booked, shown on every row.
	 */
	public void setNum(int num) {
		this.num = num;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflate(R.layout.item_room_detail);
			holder = new ViewHolder();
			holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
			holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SuitPriceInfo info = list.get(position);
		holder.tv_date.setText(info.getDay());
		holder.tv_price.setText(context.getResources().getString(R.string.string_price_format, info.getPrice()));
		holder.tv_num.setText(context.getResources().getString(R.string.room_detail_num, num));
		return convertView;
	}
}

/*
 * Lists two payment choices, each a title, an icon and a radio mark, taken from fixed resource
 * arrays rather than a data list. The selected row is kept in checkPosition; getView marks the row
 * at that position as pressed, while setDefultBackgroud repaints the radio marks it has collected
 * directly, without a rebind.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.fenberex.trip.R;

import java.util.ArrayList;

public class PaywayAdapter extends android.widget.BaseAdapter {
	private Context context;
	private ViewHolder holder;
	/**
	 * title and iconArray are read at the same position, so they must stay the same length;
	 * getCount uses title.length.
	 */
	private int[] title = { R.string.string_payway1,
			R.string.string_payway2 };
	private int[] iconArray = { R.drawable.payway_icon1,
			R.drawable.payway_icon2 };
	/**
	 * Gets the radio icon of each newly inflated row, in the order rows are inflated; recycled
	 * rows add nothing.
	 */
	private ArrayList<ImageView> radioIconList;
	private int checkPosition = 0;

	static class ViewHolder {
		TextView tv_title;
		ImageView iv_icon;
		ImageView iv_radio_icon;
	}

	public PaywayAdapter(Context context) {
		super();
		this.context = context;
		radioIconList = new ArrayList<ImageView>();
	}

	@Override
	public int getCount() {
		return title.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the string resource id, not the text.
		return title[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public int getCheckPosition() {
		return checkPosition;
	}

	public void setCheckPosition(int checkPosition) {
		this.checkPosition = checkPosition;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_payway, null);
			holder = new ViewHolder();
			holder.tv_title = (TextView) convertView
					.findViewById(R.id.tv_pay_title);
			holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
			holder.iv_radio_icon = (ImageView) convertView
					.findViewById(R.id.iv_radio_icon);
			radioIconList.add(holder.iv_radio_icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			holder.tv_title.setText(context.getResources().getString(
					title[position]));
			holder.iv_icon.setBackgroundResource(iconArray[position]);
			// Only the checkPosition field decides the mark here; setDefultBackgroud's argument
			// does not change it.
			if(position == checkPosition){
				holder.iv_radio_icon.setBackgroundResource(R.drawable.radio_icon_press);
			}else{
				holder.iv_radio_icon.setBackgroundResource(R.drawable.radio_icon);
			}
		}
		return convertView;
	}
	
	/**
	 * Walks the collected icons and presses the one whose list index equals the argument,
	 * unpressing the rest; the checkPosition field is left as it is, so setCheckPosition is needed
	 * too if the next getView should agree.
	 */
	public void setDefultBackgroud(int checkPosition){
		for(int i=0; i<radioIconList.size(); i++){
			ImageView radio = radioIconList.get(i);
			if(i == checkPosition){
				radio.setBackgroundResource(R.drawable.radio_icon_press);
			}else{
				radio.setBackgroundResource(R.drawable.radio_icon);
			}
		}
	}
}

/*
 * Lists CouponInfo entries as single-choice rows, each with a type label, a name and a radio icon
 * whose pressed background marks the chosen coupon. The chosen index lives in checkPosition.
 * getView paints each icon from it, and setDefultBackgroud repaints the icons already on screen
 * when the choice changes.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.entity.CouponInfo;

import java.util.ArrayList;

public class CouponAdapter extends BaseAdapter<CouponInfo> {

	private ViewHolder holder;
	/**
	 * Defaults to 0, so the first coupon shows as selected until a caller changes it.
	 */
	private int checkPosition = 0;
	/**
	 * Gains one entry per inflated row view, not per data position, so it holds only the icons of
	 * views the list has created.
	 */
	private ArrayList<ImageView> radioIconList = new ArrayList<ImageView>();

	public int getCheckPosition() {
		return checkPosition;
	}

	public void setCheckPosition(int checkPosition) {
		this.checkPosition = checkPosition;
	}

	public CouponAdapter(Context context, ArrayList<CouponInfo> couponList) {
		super(context, couponList);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate(R.layout.item_coupon);
			holder = new ViewHolder();
			holder.tv_coupon_type = (TextView) convertView
					.findViewById(R.id.tv_coupon_type);
			holder.tv_coupon_info = (TextView) convertView
					.findViewById(R.id.tv_coupon_info);
			holder.iv_radio_icon = (ImageView) convertView
					.findViewById(R.id.iv_radio_icon);
			radioIconList.add(holder.iv_radio_icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Recording the bound position on the icon lets setDefultBackgroud tell which on-screen
		// icon belongs to the chosen coupon after rows are recycled.
		holder.iv_radio_icon.setTag(position);
		if (convertView != null) {
			holder.tv_coupon_info.setText(list.get(position).getName());
			// Type "0" picks string_wu and "1" picks string_jian; every other value falls through
			// to string_zhe.
			if (list.get(position).getType().equals("0")) {
                holder.tv_coupon_type.setText(context.getResources().getString(
                        R.string.string_wu));
            } else if (list.get(position).getType().equals("1")) {
                holder.tv_coupon_type.setText(context.getResources().getString(
                        R.string.string_jian));
            } else {
                holder.tv_coupon_type.setText(context.getResources().getString(
                        R.string.string_zhe));
            }
		}
		// Both branches set a background because a recycled row may still carry the pressed state
		// of the position it showed before.
		if (position == checkPosition) {
			holder.iv_radio_icon
					.setBackgroundResource(R.drawable.radio_icon_press);
		} else {
			holder.iv_radio_icon.setBackgroundResource(R.drawable.radio_icon);
		}
		return convertView;
	}

	/**
	 * Each icon is matched by the data position it is currently bound to, stored as its tag.
	 */
	public void setDefultBackgroud(int checkPosition) {
		this.checkPosition = checkPosition;
		for (int i = 0; i < radioIconList.size(); i++) {
			ImageView radio = radioIconList.get(i);
			if (Integer.valueOf(checkPosition).equals(radio.getTag())) {
				radio.setBackgroundResource(R.drawable.radio_icon_press);
			} else {
				radio.setBackgroundResource(R.drawable.radio_icon);
			}
		}
	}

	static class ViewHolder {
		ImageView iv_radio_icon;
		TextView tv_coupon_type, tv_coupon_info;
	}

}

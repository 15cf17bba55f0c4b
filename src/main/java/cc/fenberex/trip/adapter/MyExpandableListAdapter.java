/*
 * Shows ticket suits as expandable groups whose children are sub-suits with a price and a booking
 * button. Group and child data come straight from the suitList passed in: a group is a
 * TicketPriceInfo and its children are its getSubsuit list. Tapping a child's booking button
 * records the group and child positions, then either opens TicketPriceActivity with the product,
 * suit and sub-suit ids and the start date, or opens LoginActivity for a result when the hosting
 * TicketDetailActivity reports no login.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.TicketDetailActivity;
import cc.fenberex.trip.activity.TicketPriceActivity;
import cc.fenberex.trip.entity.SubPriceInfo;
import cc.fenberex.trip.entity.TicketPriceInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {
	private ArrayList<TicketPriceInfo> suitList;
	private Context context;
	/**
	 * Set by setCheckPosition on every booking tap, before the login check, whichever branch then
	 * runs; public, so they can be read from outside the adapter.
	 */
	public int checkPosition;
	public int checkChildPosition;
	private Calendar startCalendar;
	/**
	 * Sent as the product_id extra by booking.
	 */
	private String hotelId = "";

	public MyExpandableListAdapter(Context context,
			ArrayList<TicketPriceInfo> suitList, Calendar startCalendar, String hotelId) {
		this.context = context;
		this.suitList = suitList;
		this.startCalendar = startCalendar;
		this.hotelId = hotelId;
	}

	public void setCheckPosition(int groupPosition, int childPosition) {
		checkPosition = groupPosition;
		checkChildPosition = childPosition;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		ArrayList<SubPriceInfo> subSuitList = suitList.get(groupPosition)
				.getSubsuit();
		return subSuitList.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are the positions themselves, for both children and groups.
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		ArrayList<SubPriceInfo> subSuitList = suitList.get(groupPosition)
				.getSubsuit();
		return subSuitList.size();
	}

	public View getGenericView() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View convertView = inflater.inflate(R.layout.item_suit_ticket, null);
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition,final int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// A fresh row is inflated on every call and convertView is not reused, so each call
		// attaches its click listener to a new view.
		View view = inflater.inflate(R.layout.item_suit_sub_ticket, null);
		TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
		TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
		TextView tv_booking = (TextView) view.findViewById(R.id.tv_booking);
		SubPriceInfo info = (SubPriceInfo) getChild(groupPosition, childPosition);
		tv_name.setText(info.getSubsuitname());
		DecimalFormat df = new DecimalFormat("0.0");
		// A null price shows string_price_null; any other price string must parse as a double.
		if (info.getPrice() != null) {
			Double price = Double.parseDouble(info.getPrice());
			// Prices above 9999 are scaled to units of ten thousand with one decimal and a w
			// suffix: 15000 becomes 1.5 and shows as 1.5w, while 9999 is shown as the original
			// string.
			if(price>9999){
				price = price/10000;
				tv_price.setText(context.getResources().getString(R.string.string_price_format, df.format(price)+"w"));
			}else{
				tv_price.setText(context.getResources().getString(R.string.string_price_format, info.getPrice()));
			}
		} else {
			tv_price.setText(context.getResources().getString(R.string.string_price_null));
		}
		tv_booking.setBackgroundResource(R.color.color_block_background_orange);
		tv_booking.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				setCheckPosition(groupPosition, childPosition);
				// 判断是否登录
				if(((TicketDetailActivity)context).getLoginValue()){
					booking(groupPosition, childPosition);
				}else{
					Intent intent = new Intent(context, LoginActivity.class);
					((TicketDetailActivity)context).startActivityForResult(intent, 0);
				}
			}
		});
		return view;
	}

	@Override
	public String getGroup(int groupPosition) {
		return suitList.get(groupPosition).getSuitname();
	}

	@Override
	public int getGroupCount() {
		return suitList.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// Group rows are likewise inflated fresh from item_suit_ticket on each call.
		View view = getGenericView();
		TextView textView = (TextView) view.findViewById(R.id.tv_name);
		ImageView imageView = (ImageView) view.findViewById(R.id.iv_arrow);
		textView.setText(getGroup(groupPosition).toString());
		// The arrow points down while the group is collapsed and up while it is expanded.
		if (!isExpanded) {
			imageView.setBackgroundResource(R.drawable.category_iv_oneitem_arrow_down);
		} else {
			imageView.setBackgroundResource(R.drawable.category_iv_oneitem_arrow_up);
		}
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	/**
	 * Looks the sub-suit up again by position and passes its ids as extras; startCalendar goes as
	 * a Serializable extra under start.
	 */
	public void booking(int groupPosition, int childPosition) {
		SubPriceInfo info = (SubPriceInfo) getChild(groupPosition, childPosition);
		Intent intent = new Intent(context, TicketPriceActivity.class);
		intent.putExtra("product_id", hotelId);
		intent.putExtra("suit_id", suitList.get(groupPosition).getSuitid());
		intent.putExtra("subsuit_id", info.getSubsuitid());
		intent.putExtra("start", startCalendar);
		context.startActivity(intent);
	}
}

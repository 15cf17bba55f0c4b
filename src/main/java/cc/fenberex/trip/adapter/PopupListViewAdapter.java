/*
 * Shows a list of strings with a check mark on the row at checkPosition, using
 * item_popup_listview_all when type is "all" and item_popup_listview otherwise. Each newly
 * inflated row's check icon is also collected in imageViews, so setBackgroudVisibility can show a
 * mark without a rebind.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.fenberex.trip.R;

import java.util.ArrayList;
import java.util.List;

public class PopupListViewAdapter extends BaseAdapter<String> {
	/**
	 * Empty by default, so the two-argument constructor always gets the plain layout.
	 */
	private String type = "";
	private int checkPosition = 0;
	/**
	 * Filled only when a row is inflated, so its order is inflation order and recycled rows add
	 * nothing.
	 */
	private ArrayList<ImageView> imageViews = new ArrayList<ImageView>();

	static class ViewHolder {
		public TextView tv_keyword;
		public ImageView iv_choice;
	}

	public PopupListViewAdapter(Context context, List<String> arraylist) {
		super(context, arraylist);
	}
	
	public PopupListViewAdapter(Context context, List<String> arraylist, String type) {
		super(context, arraylist);
		this.type = type;
	}

	public int getCheckPosition() {
		return checkPosition;
	}

	public void setCheckPosition(int checkPosition) {
		this.checkPosition = checkPosition;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			if(type.equals("all")){
				view = inflate(R.layout.item_popup_listview_all);
			}else{
				view = inflate(R.layout.item_popup_listview);
			}
			holder.tv_keyword = (TextView) view.findViewById(R.id.tv_keyword);
			holder.iv_choice = (ImageView) view.findViewById(R.id.iv_choice);
			// The check mark is set when a row is first inflated and again on every bind below,
			// so recycled rows follow checkPosition. setCheckPosition alone does not redraw it.
			if (position == checkPosition) {
				holder.iv_choice.setVisibility(View.VISIBLE);
			}
			imageViews.add(holder.iv_choice);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.tv_keyword.setText(list.get(position));
		holder.iv_choice.setVisibility(position == checkPosition ? View.VISIBLE : View.INVISIBLE);
		return view;
	}

	/**
	 * The index is into imageViews and must be below the number of rows inflated so far; other
	 * icons are not hidden and checkPosition is not updated.
	 */
	public void setBackgroudVisibility(int checkPosition) {
		imageViews.get(checkPosition).setVisibility(View.VISIBLE);
	}
}

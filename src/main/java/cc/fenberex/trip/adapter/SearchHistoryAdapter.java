/*
 * Binds HotelKeywordHistoryBean entries into item_search_history rows, showing each entry's
 * content text.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.entity.HotelKeywordHistoryBean;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter<HotelKeywordHistoryBean> {

	static class ViewHolder {
		public TextView tv_history;
	}

	public SearchHistoryAdapter(Context context, List<HotelKeywordHistoryBean> arraylist) {
		super(context, arraylist);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = inflate(R.layout.item_search_history);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// The TextView is looked up on every bind, not once at inflation, so a new holder on a
		// fresh row is filled here before its first use.
		holder.tv_history = (TextView) view.findViewById(R.id.tv_history);
		holder.tv_history.setText(list.get(position).getContent());
		return view;
	}
}

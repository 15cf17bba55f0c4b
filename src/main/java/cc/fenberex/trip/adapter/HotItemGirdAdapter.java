/*
 * Shows recommendation groups; each row holds a title and a nested grid of products parsed from
 * the group's productlist JSON. Tapping a grid item opens the line, hotel or ticket detail screen
 * chosen by the group's typeid. The intent carries a stay of numDate days that starts when the
 * adapter was built.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.activity.TicketDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.entity.RecommendItemInfo;
import cc.fenberex.trip.entity.RecommendTypeInfo;
import cc.fenberex.trip.entity.SearchInfo;
import cc.fenberex.trip.widget.MyGridView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 推荐列表
 */
public class HotItemGirdAdapter extends BaseAdapter<RecommendTypeInfo> {

	private ViewHolder holder;
	/**
	 * Length of the stay in days; the constructor uses it for the end date, and clicks send it as
	 * number_day.
	 */
	private int numDate = 1;
	private SearchInfo hotSearchInfo = new SearchInfo();
	private Calendar startCalendar, endCalendar;

	public HotItemGirdAdapter(Context context, ArrayList<RecommendTypeInfo> hotList) {
		super(context, hotList);
		// Both dates are fixed here at construction, not at click time. An adapter built at 10:00
		// on one day has start at that moment and end at 10:00 the next day.
		Calendar cal = Calendar.getInstance();
		startCalendar = (Calendar) cal.clone();
		cal.setTime(startCalendar.getTime());
		cal.add(Calendar.DAY_OF_YEAR, numDate);
		endCalendar = cal;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate(R.layout.item_line_gird);
			holder = new ViewHolder();
			holder.tv_hot_title = (TextView) convertView
					.findViewById(R.id.tv_hot_title);
			holder.girdView = (MyGridView) convertView
					.findViewById(R.id.gridview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			holder.tv_hot_title.setText(list.get(position).getTitle());
			final String type = list.get(position).getTypeid();
			// The JSON is parsed again and a fresh LineIndexAdapter is set on every bind, so a
			// recycled row's grid always shows the products of its current group.
			final ArrayList<RecommendItemInfo> hotItemList = (ArrayList<RecommendItemInfo>) JSON
					.parseArray(list.get(position).getProductlist(),
							RecommendItemInfo.class);
			LineIndexAdapter adapter = new LineIndexAdapter(context,
					hotItemList);
			holder.girdView.setAdapter(adapter);
			// The listener is replaced on each bind and captures this row's type and hotItemList,
			// so clicks on a recycled grid act on the current group.
			holder.girdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					final RecommendItemInfo info = hotItemList.get(position);
					Intent intent = null;
					if (type.equals("1")) {
						intent = new Intent(context, LineDetailActivity.class);
					} else if (type.equals("2")) {
						intent = new Intent(context, HotelDetailActivity.class);
					} else if (type.equals("5")) {
						intent = new Intent(context,
								TicketDetailActivity.class);
					}
					// Items in groups whose typeid is not "1", "2" or "5" have no detail screen,
					// so taps on them do nothing.
					if (intent == null) {
						return;
					}

					// The same id is sent under both product_id and KeyIntentConstants.ID, so
					// either key retrieves it.
					intent.putExtra("product_id", info.getId());
					intent.putExtra(KeyIntentConstants.ID, info.getId());
					intent.putExtra("start", startCalendar);
					intent.putExtra("end", endCalendar);
					intent.putExtra("number_day", numDate);
					context.startActivity(intent);
				}
			});
		}
		return convertView;
	}

	static class ViewHolder {
		TextView tv_hot_title;
		MyGridView girdView;
	}

}

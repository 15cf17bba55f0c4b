/*
 * Fills a list with one row per string, each showing its 1-based number and the string. A row view
 * is inflated once, and its two text views are cached in a ViewHolder tag for reuse when the list
 * recycles the row.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.fenberex.trip.R;

import java.util.List;

/**
 * The papers a visa needs, one numbered row each.
 */
public class VisaDataAdapter extends BaseAdapter<String> {

	static class ViewHolder {
		TextView tv_index, tv_content;
	}

	public VisaDataAdapter(Context context, List<String> dataList) {
		super(context, dataList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflate(R.layout.item_visa_data);
			holder = new ViewHolder();
			holder.tv_index = (TextView) convertView.findViewById(R.id.tv_index);
			holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Position is zero-based, so the row at position 4 shows "5.".
		holder.tv_index.setText((position + 1) + ".");
		holder.tv_content.setText(list.get(position));
		return convertView;
	}
}

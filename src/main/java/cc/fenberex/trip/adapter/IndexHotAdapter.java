/*
 * Shows a fixed set of six local images, one per position, each opening LineListActivity filtered
 * by a matching attribute id. The ListInfo items only set how many cells exist. The picture and
 * the attrid come from two parallel lists filled in the constructor, so position 2 shows img3 and
 * searches attrid "1".
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.line.LineListActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.entity.ListInfo;
import cc.fenberex.trip.entity.SearchInfo;

import java.util.ArrayList;

public class IndexHotAdapter extends BaseAdapter<ListInfo> {

	private ViewHolder holder;
	private ArrayList<Integer> pics = new ArrayList<Integer>();
	private ArrayList<String> attrids = new ArrayList<String>();

	public IndexHotAdapter(Context context, ArrayList<ListInfo> lineList) {
		super(context, lineList);
		// pics and attrids are indexed together by position, so the adapter supports at most six
		// items; a seventh position would throw IndexOutOfBoundsException.
		pics.add(R.drawable.img1);
		pics.add(R.drawable.img2);
		pics.add(R.drawable.img3);
		pics.add(R.drawable.img4);
		pics.add(R.drawable.img5);
		pics.add(R.drawable.img6);

		attrids.add("142");
		attrids.add("143");
		attrids.add("1");
		attrids.add("147");
		attrids.add("144");
		attrids.add("145");
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate(R.layout.item_hot_index);
			holder = new ViewHolder();
			holder.iv_line_img = (ImageView) convertView
					.findViewById(R.id.iv_img);
			holder.tv_line_name = (TextView) convertView
					.findViewById(R.id.tv_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.iv_line_img.setBackgroundResource(pics.get(position));
		// Set on every bind because a recycled view would otherwise keep the listener, and the
		// position, of the row it showed before.
		holder.iv_line_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, LineListActivity.class);
				SearchInfo lineSearchInfo = new SearchInfo();
				lineSearchInfo.setAttrid(attrids.get(position));
				intent.putExtra("search_info", lineSearchInfo);
				intent.putExtra(KeyIntentConstants.ATTRID, attrids.get(position));
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	static class ViewHolder {
		ImageView iv_line_img;
		TextView tv_line_name;
	}

}

/*
 * For each ListInfo row, shows its name and description and loads its picture with Universal Image
 * Loader. The picture URL is Url.ROOT_IMAGE joined with the item's pic path, and the app-wide
 * MyApplication.options are used.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.ListInfo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * The discovery list: a wide picture per item with its name and description over it.
 */
public class DiscoveryAdapter extends BaseAdapter<ListInfo> {

	/**
	 * Holds a row's views as its tag, so a recycled row skips the findViewById lookups.
	 */
	static class ViewHolder {
		ImageView iv_img;
		TextView tv_name, tv_describe;
	}

	public DiscoveryAdapter(Context context, List<ListInfo> discoveryList) {
		super(context, discoveryList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflate(R.layout.item_discovery);
			holder = new ViewHolder();
			holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_describe = (TextView) convertView.findViewById(R.id.tv_describe);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ListInfo info = list.get(position);
		holder.tv_name.setText(info.getName());
		holder.tv_describe.setText(info.getDescribe());
		// Plain concatenation: a pic of "a.jpg" becomes ROOT_IMAGE followed by "a.jpg", so pic
		// must be a path relative to that root.
		ImageLoader.getInstance().displayImage(Url.ROOT_IMAGE + info.getPic(), holder.iv_img,
				MyApplication.options);
		return convertView;
	}
}

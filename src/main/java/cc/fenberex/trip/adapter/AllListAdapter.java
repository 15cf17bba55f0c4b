/*
 * Fills each list row with one AllListInfo: a category label taken from its typeid, its
 * description, its name and an image. Row views are inflated once, and their child views are
 * cached in a ViewHolder stored as the view's tag, so recycled rows skip the findViewById lookups.
 * The image URL is Url.ROOT_IMAGE followed by the item's litpic path, and the shared ImageLoader
 * loads it with MyApplication.options.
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
import cc.fenberex.trip.entity.AllListInfo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class AllListAdapter extends BaseAdapter<AllListInfo> {

	/**
	 * Refers to the holder of the row being bound; it is reassigned on every getView call and
	 * means nothing between calls.
	 */
	private ViewHolder holder;
	/**
	 * Labels picked by the typeid mapping in getView; for example, typeid "8" selects index 3.
	 */
	String content[] = { "酒店", "线路", "门票", "签证", "租车", "团购" };

	public AllListAdapter(Context context, ArrayList<AllListInfo> hotelList) {
		super(context, hotelList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate(R.layout.item_all_list);
			holder = new ViewHolder();
			holder.iv_product_img = (ImageView) convertView
					.findViewById(R.id.iv_img);
			holder.tv_product_type = (TextView) convertView
					.findViewById(R.id.tv_type);
			holder.tv_product_content = (TextView) convertView
					.findViewById(R.id.tv_content);
			holder.tv_product_name = (TextView) convertView
					.findViewById(R.id.tv_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			// Starts empty, so a typeid outside the six handled values clears any label left on a
			// recycled row instead of showing it.
			String type = "";
			String typeid = list.get(position).getTypeid();
			if (typeid.equals("2")) {
                type = content[0];
            } else if (typeid.equals("1")) {
                type = content[1];
            } else if (typeid.equals("5")) {
                type = content[2];
            } else if (typeid.equals("8")) {
                type = content[3];
            } else if (typeid.equals("3")) {
                type = content[4];
            } else if (typeid.equals("13")) {
                type = content[5];
            }
			holder.tv_product_type.setText(type);
			holder.tv_product_content
					.setText(list.get(position).getDescription());
			holder.tv_product_name.setText(list.get(position).getName());
			ImageLoader.getInstance().displayImage(
					new StringBuilder(String.valueOf(Url.ROOT_IMAGE)).append(
							list.get(position).getLitpic()).toString(),
					holder.iv_product_img, MyApplication.options);
			holder.iv_product_img.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		return convertView;
	}

	static class ViewHolder {
		ImageView iv_product_img;
		TextView tv_product_type, tv_product_content, tv_product_name;
	}

}

/*
 * Binds ListInfo items into list rows, picking one of two row layouts from the type string given
 * at construction. getView inflates a row only when none is recycled, caches its child views in a
 * ViewHolder stored as the view's tag, then fills price, name, subtitle, score, rating stars and
 * image from the item at that position, using the inherited list and context.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.ListInfo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class LineAdapter extends BaseAdapter<ListInfo> {
	/**
	 * Reassigned on every getView call, so it only ever holds the holder of the row currently
	 * being bound.
	 */
	private ViewHolder holder;
	private String type;

	static class ViewHolder {
		ImageView iv_hotel_img;
		TextView tv_hotel_price;
		TextView tv_hotel_name;
		TextView tv_sub_title;
		TextView tv_score;
		RatingBar small_ratingbar;
	}

	public LineAdapter(Context context, ArrayList<ListInfo> lineList, String type) {
		super(context, lineList);
		this.type = type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// "1" selects item_line and "13" selects item_tuan; type is fixed for the adapter's
			// life, so any recycled row already has the matching layout.
			if("1".equals(type)) {
				convertView = inflate(R.layout.item_line);
			} else if ("13".equals(type)){
				convertView = inflate(R.layout.item_tuan);
			}
			holder = new ViewHolder();
			holder.iv_hotel_img = (ImageView) convertView
					.findViewById(R.id.iv_img);
			holder.tv_hotel_price = (TextView) convertView
					.findViewById(R.id.tv_price);
			holder.tv_hotel_name = (TextView) convertView
					.findViewById(R.id.tv_name);
			holder.tv_sub_title = (TextView) convertView
					.findViewById(R.id.tv_sub_title);
			holder.tv_score = (TextView) convertView.findViewById(R.id.tv_score);
			holder.small_ratingbar = (RatingBar)convertView.findViewById(R.id.small_ratingbar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if(convertView != null){
			holder.tv_hotel_price.setText(context.getResources().getString(R.string.string_price_format, list.get(position).getLowprice()));
			holder.tv_hotel_name.setText(list.get(position).getName());
			holder.tv_sub_title.setText(list.get(position).getContent());
			holder.tv_score.setText(list.get(position).getPl_score());
			// The same pl_score string shown as text is parsed as a float for the stars, so it has
			// to be numeric text.
			holder.small_ratingbar.setRating(Float.valueOf(list.get(position).getPl_score()));
			// pic is a path relative to Url.ROOT_IMAGE; the loader fetches it asynchronously with
			// the shared MyApplication.options.
			ImageLoader.getInstance().displayImage(Url.ROOT_IMAGE
					+ list.get(position).getPic(), holder.iv_hotel_img,
					MyApplication.options);
			holder.iv_hotel_img.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		return convertView;
	}

}

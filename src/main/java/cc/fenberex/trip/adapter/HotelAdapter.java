/*
 * Binds hotel ListInfo entries to item_hotel rows: rank, price, name, address, a second formatted
 * price, score and rating, a distance block, wifi, parking and is_hot badges, and a thumbnail.
 * Views are cached in a ViewHolder on the row's tag. Every text and visibility is set on each
 * bind, because recycled rows would otherwise keep a previous hotel's state.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.ListInfo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class HotelAdapter extends BaseAdapter<ListInfo> {

	/**
	 * Holder of the row being bound; it is reassigned on every getView call.
	 */
	private ViewHolder holder;

	public HotelAdapter(Context context, ArrayList<ListInfo> hotelList) {
		super(context, hotelList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate(R.layout.item_hotel);
			holder = new ViewHolder();
			holder.iv_hotel_img = (ImageView) convertView
					.findViewById(R.id.iv_img);
			holder.iv_limit_time = (ImageView) convertView
					.findViewById(R.id.iv_limit_time);
			holder.iv_wifi = (ImageView) convertView.findViewById(R.id.iv_wifi);
			holder.tv_park = (TextView) convertView.findViewById(R.id.tv_park);
			holder.tv_hotel_rank = (TextView) convertView
					.findViewById(R.id.tv_rank);
			holder.tv_hotel_price = (TextView) convertView
					.findViewById(R.id.tv_price);
			holder.tv_hotel_name = (TextView) convertView
					.findViewById(R.id.tv_name);
			holder.tv_hotel_address = (TextView) convertView
					.findViewById(R.id.tv_address);
			holder.tv_credit = (TextView) convertView
					.findViewById(R.id.tv_credit);
			holder.tv_score = (TextView) convertView
					.findViewById(R.id.tv_score);
			holder.small_ratingbar = (RatingBar) convertView
					.findViewById(R.id.small_ratingbar);

			holder.tv_distance = (TextView) convertView
					.findViewById(R.id.tv_distance);
			holder.layout_distance = (LinearLayout) convertView.findViewById(R.id.layout_distance);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			holder.tv_hotel_rank.setText(list.get(position).getRank());
			holder.tv_hotel_price.setText(context.getResources().getString(
					R.string.string_price_format, list.get(position)
							.getLowprice()));
			holder.tv_hotel_name.setText(list.get(position).getName());
			holder.tv_hotel_address.setText(list.get(position).getAddress());
			// getJifentprice is formatted with the same string_price_format resource as lowprice.
			holder.tv_credit.setText(context.getResources().getString(
					R.string.string_price_format, list.get(position)
							.getJifentprice()));
			holder.tv_score.setText(list.get(position).getPl_score());

			// An empty distance hides the block with INVISIBLE, so the block keeps its space and
			// the row layout does not shift. Any other value, null included, goes to the visible
			// branch.
			final String distance = list.get(position).getDistance();
			if("".equals(distance)){
				holder.layout_distance.setVisibility(View.INVISIBLE);
			}else {
				holder.layout_distance.setVisibility(View.VISIBLE);
				holder.tv_distance.setText(distance);
			}

			// A flag counts as set only when it equals "1". Writing the literal first means a null
			// flag reads as unset rather than throwing. Unset wifi and parking views collapse with
			// GONE.
			if ("1".equals(list.get(position).getIs_wifi())) {
				holder.iv_wifi.setVisibility(View.VISIBLE);
			} else {
                holder.iv_wifi.setVisibility(View.GONE);
            }
			if ("1".equals(list.get(position).getIs_park())) {
				holder.tv_park.setVisibility(View.VISIBLE);
			} else {
                holder.tv_park.setVisibility(View.GONE);
            }
			// Unlike wifi and parking, the is_hot badge uses INVISIBLE, so it still reserves its
			// space when hidden.
			if ("1".equals(list.get(position).getIs_hot())) {
				holder.iv_limit_time.setVisibility(View.VISIBLE);
			} else {
				holder.iv_limit_time.setVisibility(View.INVISIBLE);
			}
			// pl_score must parse as a float, such as "4.5"; otherwise Float.valueOf throws
			// NumberFormatException while the row binds.
			holder.small_ratingbar.setRating(Float.valueOf(list.get(position)
					.getPl_score()));

			ImageLoader.getInstance().displayImage(
					new StringBuilder(String.valueOf(Url.ROOT_IMAGE)).append(
							list.get(position).getPic()).toString(),
					holder.iv_hotel_img, MyApplication.options);
			holder.iv_hotel_img.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		return convertView;
	}

	static class ViewHolder {
		ImageView iv_hotel_img, iv_limit_time, iv_wifi;
		TextView tv_hotel_rank, tv_hotel_price, tv_hotel_name,
				tv_hotel_address, tv_credit, tv_score, tv_park, tv_distance;
		RatingBar small_ratingbar;
		LinearLayout layout_distance;
	}

}

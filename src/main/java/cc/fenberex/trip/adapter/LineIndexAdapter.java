/*
 * Binds recommended RecommendItemInfo entries into item_line_index rows, reusing recycled rows
 * through a ViewHolder kept in the view's tag. Each bind shows the current price, the sell price
 * struck through, the name, a sign label and an image loaded from the item's own pic string.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.entity.RecommendItemInfo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class LineIndexAdapter extends BaseAdapter<RecommendItemInfo> {
	/**
	 * Reassigned on every getView call; it only carries the holder of the row being bound.
	 */
	private ViewHolder holder;

	static class ViewHolder {
		ImageView iv_line_img;
		TextView tv_line_price;
		TextView tv_sell_price;
		TextView tv_sign;
		TextView tv_line_name;
	}

	public LineIndexAdapter(Context context, ArrayList<RecommendItemInfo> lineList) {
		super(context, lineList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate(R.layout.item_line_index);
			holder = new ViewHolder();
			holder.iv_line_img = (ImageView) convertView
					.findViewById(R.id.iv_img);
			holder.tv_line_price = (TextView) convertView
					.findViewById(R.id.tv_price);
			holder.tv_sell_price = (TextView) convertView
					.findViewById(R.id.tv_sellprice);
			holder.tv_sign = (TextView) convertView.findViewById(R.id.tv_sign);
			holder.tv_line_name = (TextView) convertView
					.findViewById(R.id.tv_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if(convertView != null){
			holder.tv_line_price.setText(context.getResources().getString(R.string.string_price_format, list.get(position).getPrice()));
			// The ￥ sign is prepended here and the span covers the whole text including it, so a
			// sell price of 299 shows as ￥299 fully struck through.
			String text = "￥" + list.get(position).getSell_price();
			Spannable word = new SpannableString(text);
			word.setSpan(new StrikethroughSpan(), 0, text.length(), 0);
			holder.tv_sell_price.setText(word);
			holder.tv_line_name.setText(list.get(position).getName());
			// Unlike LineAdapter and OrderListAdapter, pic is passed without a Url.ROOT_IMAGE
			// prefix, so it must already be a full URI the loader can fetch.
			ImageLoader.getInstance().displayImage(list.get(position).getPic(), holder.iv_line_img, MyApplication.options);
			holder.iv_line_img.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.tv_sign.setText(list.get(position).getSign());
		}
		return convertView;
	}
}

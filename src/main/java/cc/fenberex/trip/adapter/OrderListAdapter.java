/*
 * Binds OrderInfo orders into item_order_list rows, reusing recycled rows through a ViewHolder
 * kept in the view's tag. Each bind fills product name, address, use date, price, piece count and
 * image, and turns the numeric status string into both a label and a text colour.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.constant.Constants;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.OrderInfo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class OrderListAdapter extends BaseAdapter<OrderInfo> {
	/**
	 * Reassigned on every getView call; it only carries the holder of the row being bound.
	 */
	private ViewHolder holder;

	static class ViewHolder {
		ImageView iv_hotel_img;
		TextView tv_order_address;
		TextView tv_order_name;
		TextView tv_order_date;
		TextView tv_statu;
		TextView tv_price;
		TextView tv_piece;
	}

	public OrderListAdapter(Context context, ArrayList<OrderInfo> orderList) {
		super(context, orderList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate(R.layout.item_order_list);
			holder = new ViewHolder();
			holder.iv_hotel_img = (ImageView) convertView
					.findViewById(R.id.iv_img);
			holder.tv_order_address = (TextView) convertView
					.findViewById(R.id.tv_address);
			holder.tv_order_date = (TextView) convertView
					.findViewById(R.id.tv_date);
			holder.tv_order_name = (TextView) convertView
					.findViewById(R.id.tv_name);
			holder.tv_statu = (TextView) convertView.findViewById(R.id.tv_statu);
			holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
			holder.tv_piece = (TextView) convertView.findViewById(R.id.tv_piece);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			holder.tv_order_name.setText(list.get(position).getProcuctname());
			holder.tv_order_address.setText(list.get(position).getAddress());
			holder.tv_order_date.setText(list.get(position).getUsedate());
			// status must parse as an int and be a valid index into Constants.ORDER_STATUS; the
			// same number picks both the label and the colour, so "1" shows ORDER_STATUS[1] in
			// red.
			int index = Integer.valueOf(list.get(position).getStatus());
			holder.tv_statu.setText(Constants.ORDER_STATUS[index]);
			// 2 is green from resources, 0 and 1 are red, and any other index is gray.
			if(index == 2){
				holder.tv_statu.setTextColor(context.getResources().getColor(R.color.color_block_green));
			}else if(index == 0){
				holder.tv_statu.setTextColor(Color.RED);
			}else if(index == 1){
				holder.tv_statu.setTextColor(Color.RED);
			}else{
				holder.tv_statu.setTextColor(Color.GRAY);
			}
			holder.tv_price.setText(context.getResources().getString(R.string.string_price_format, list.get(position).getPrice()));
			holder.tv_piece.setText(list.get(position).getPiece());
			
			// pic is a relative path, so it is prefixed with Url.ROOT_IMAGE before loading.
			ImageLoader.getInstance().displayImage(Url.ROOT_IMAGE
					+ list.get(position).getPic(), holder.iv_hotel_img, MyApplication.options);
			holder.iv_hotel_img.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		return convertView;
	}

}

/*
 * Binds ListInfo car entries to item_cars rows, showing price, name, supplier, car type, seat
 * count, score, rating and a thumbnail. Children are looked up once per inflated view and cached
 * in a ViewHolder kept as the view's tag. Every visible field is rewritten on each bind, which
 * keeps recycled rows from showing another entry's values.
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

public class CarsAdapter extends BaseAdapter<ListInfo> {

    /**
     * Holder of the row currently being bound; it is reassigned on every call, so it must not be
     * read outside getView.
     */
    private ViewHolder holder;

    public CarsAdapter(Context context, ArrayList<ListInfo> lineList) {
        super(context, lineList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflate(R.layout.item_cars);
            holder = new ViewHolder();
            holder.iv_hotel_img = (ImageView) convertView
                    .findViewById(R.id.iv_img);
            holder.tv_hotel_price = (TextView) convertView
                    .findViewById(R.id.tv_price);
            holder.tv_hotel_name = (TextView) convertView
                    .findViewById(R.id.tv_name);
            holder.tv_supplier = (TextView) convertView
                    .findViewById(R.id.tv_supplier);
            holder.tv_car_type = (TextView) convertView
                    .findViewById(R.id.tv_car_type);
            holder.tv_seat_num = (TextView) convertView
                    .findViewById(R.id.tv_seat_num);
            holder.tv_score = (TextView) convertView
                    .findViewById(R.id.tv_score);
            holder.small_ratingbar = (RatingBar) convertView
                    .findViewById(R.id.small_ratingbar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (convertView != null) {
            // The lowprice value is inserted into the string_price_format resource, so any
            // surrounding text comes from that resource.
            holder.tv_hotel_price.setText(context.getResources().getString(
                    R.string.string_price_format, list.get(position)
                            .getLowprice()));
            holder.tv_hotel_name.setText(list.get(position).getName());
            holder.tv_supplier.setText(list.get(position).getSuppliername());
            holder.tv_car_type.setText(list.get(position).getCartypename());
            // The seat number is shown with the 座 (seat) suffix, so "5" becomes "5座".
            holder.tv_seat_num
                    .setText(list.get(position).getSeatnum() + "座");
            holder.tv_score.setText(list.get(position).getPl_score());
            // The same pl_score string feeds the rating bar through Float.valueOf, so it must be a
            // decimal number such as "4.5"; anything else throws NumberFormatException.
            holder.small_ratingbar.setRating(Float.valueOf(list.get(position).getPl_score()));

            ImageLoader.getInstance().displayImage(
                    new StringBuilder(String.valueOf(Url.ROOT_IMAGE)).append(
                            list.get(position).getPic()).toString(),
                    holder.iv_hotel_img, MyApplication.options);
            // FIT_XY stretches the loaded image to fill the view and ignores its aspect ratio.
            holder.iv_hotel_img.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_hotel_img;
        TextView tv_hotel_price, tv_hotel_name, tv_supplier, tv_car_type,
                tv_seat_num, tv_score;
        RatingBar small_ratingbar;
    }

}

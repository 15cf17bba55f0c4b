/*
 * Binds ListInfo items to item_visa rows showing a picture, the lowest price, name, visa kind and
 * handling days, with no click handling. Child views are cached in a ViewHolder stored in each
 * row's tag and are rebound on every getView call.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.ListInfo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class VisaAdapter extends BaseAdapter<ListInfo> {
    /**
     * Reassigned on each getView call; only the current bind uses it.
     */
    private ViewHolder holder;

    public VisaAdapter(Context context, ArrayList<ListInfo> lineList) {
        super(context, lineList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflate(R.layout.item_visa);
            holder = new ViewHolder();
            holder.iv_hotel_img = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.tv_hotel_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_hotel_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_visa_type = (TextView) convertView.findViewById(R.id.tv_visa_type);
            holder.tv_handle_time = (TextView) convertView.findViewById(R.id.tv_handle_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (convertView != null) {
            // The low price is inserted into the format text as-is, with no scaling or null check
            // of its own.
            holder.tv_hotel_price.setText(context.getResources().getString(R.string.string_price_format,
                    list.get(position).getLowprice()));
            holder.tv_hotel_name.setText(list.get(position).getName());
            holder.tv_visa_type.setText(list.get(position).getKindname());
            holder.tv_handle_time.setText(list.get(position).getHandleday());
            // The picture path is joined onto Url.ROOT_IMAGE, so getPic is expected to hold a path
            // relative to that root.
            ImageLoader.getInstance()
                    .displayImage(Url.ROOT_IMAGE + list.get(position).getPic(),
                            holder.iv_hotel_img, MyApplication.options);
            holder.iv_hotel_img.setScaleType(ScaleType.FIT_XY);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_hotel_img;
        TextView tv_hotel_price, tv_visa_type, tv_hotel_name, tv_handle_time;
    }
}

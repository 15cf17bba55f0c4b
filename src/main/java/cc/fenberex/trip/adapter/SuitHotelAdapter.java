/*
 * Fills item_suit_hotel rows from PriceInfo items and launches HotelPriceActivity for the chosen
 * suit. getView recycles rows through a ViewHolder kept in the view tag and rebinds every field,
 * including the booking button's colour, text and listener. On a tap, the row index goes into
 * checkPosition, and booking receives that field rather than the captured position. When the host
 * activity reports no login, LoginActivity is started for a result with request code 0 instead.
 * Both calendars come from the constructor, but only startCalendar has a setter, so endCalendar
 * stays fixed for the adapter's lifetime.
 */
package cc.fenberex.trip.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseFragmentActivity;
import cc.fenberex.trip.activity.HotelPriceActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.entity.PriceInfo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * List adapter for hotel suit rows. Besides name, price and picture it shows room type and network
 * type, and offers a booking button tied to the login state of the hosting screen.
 */
public class SuitHotelAdapter extends BaseAdapter<PriceInfo> {
    private Calendar startCalendar;
    /**
     * Sent as the end extra; set only in the constructor.
     */
    private Calendar endCalendar;
    private ViewHolder holder;
    /**
     * The product_id extra for the price screen; an empty string until setHotelId is called.
     */
    private String hotelId = "";
    private int numDate;
    /**
     * Row index of the latest booking tap; booking reads it after setCheckPosition writes it.
     */
    private int checkPosition;

    public SuitHotelAdapter(Context context, ArrayList<PriceInfo> suitList,
                            Calendar startCalendar, Calendar endCalendar) {
        super(context, suitList);
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
    }

    public Calendar getStartCalendar() {
        return startCalendar;
    }

    public void setStartCalendar(Calendar startCalendar) {
        this.startCalendar = startCalendar;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public int getNumDate() {
        return numDate;
    }

    public void setNumDate(int numDate) {
        this.numDate = numDate;
    }

    public int getCheckPosition() {
        return checkPosition;
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Child views are found once per inflated row and cached in the tag.
            convertView = inflate(R.layout.item_suit_hotel);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_room_type = (TextView) convertView.findViewById(R.id.tv_room_type);
            holder.tv_network_type = (TextView) convertView.findViewById(R.id.tv_network_type);
            holder.tv_booking = (TextView) convertView.findViewById(R.id.tv_booking);
            holder.iv_suit = (ImageView) convertView.findViewById(R.id.iv_suit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (convertView != null) {
            holder.tv_name.setText(list.get(position).getSuitname());
            DecimalFormat df = new DecimalFormat("0.0");
            if (list.get(position).getPrice() != null) {
                // A price that is not numeric text makes parseDouble throw.
                Double price = Double.parseDouble(list.get(position).getPrice());
                // Above 9999 the price is scaled to ten thousands with one decimal and a "w"
                // suffix, so "12345" becomes 1.2345, formatted as "1.2w"; at or below 9999 the raw
                // text is used.
                if (price > 9999) {
                    price = price / 10000;
                    holder.tv_price.setText(context.getResources().getString(R.string.string_price_format,
                            df.format(price) + "w"));
                } else {
                    holder.tv_price.setText(context.getResources().getString(R.string.string_price_format,
                            list.get(position).getPrice()));
                }
            } else {
                holder.tv_price.setText(context.getResources().getString(R.string.string_price_null));
            }

            // A null or empty room style falls back to a fixed default label, so a recycled row
            // never keeps the previous item's text.
            if (list.get(position).getRoomstyle() != null && !list.get(position).getRoomstyle().equals("")) {
                holder.tv_room_type.setText(list.get(position).getRoomstyle());
            } else {
                holder.tv_room_type.setText("标准");
            }

            // The network field follows the same fallback rule, with its own fixed label.
            if (list.get(position).getComputer() != null && !list.get(position).getComputer().equals("")) {
                holder.tv_network_type.setText(list.get(position).getComputer());
            } else {
                holder.tv_network_type.setText("标配");
            }

            ImageLoader.getInstance().displayImage(list.get(position).getPic(),
                    holder.iv_suit, MyApplication.options);
            holder.iv_suit.setScaleType(ScaleType.FIT_XY);

            // The row is bookable only when canbook equals "1"; a null flag takes the sold-out
            // branch without throwing.
            if ("1".equals(list.get(position).getCanbook())) {
                holder.tv_booking.setBackgroundResource(R.color.color_block_background_orange);
                holder.tv_booking.setText(context.getString(R.string.string_booking));
                holder.tv_booking.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCheckPosition(position);

                        // The adapter's context must be a BaseFragmentActivity, or this cast
                        // throws.
                        boolean login = ((BaseFragmentActivity) SuitHotelAdapter.this.context)
                                .getLoginValue();
                        if (login) {
                            // checkPosition equals position here, since it was set just above.
                            booking(checkPosition);
                        } else {
                            Intent loginIntent = new Intent(context, LoginActivity.class);
                            ((BaseFragmentActivity) SuitHotelAdapter.this.context)
                                    .startActivityForResult(loginIntent, 0);
                        }
                    }
                });
            } else {
                // Clearing the listener stops a reused row from booking a sold-out item through a
                // handler left by an earlier bind.
                holder.tv_booking.setOnClickListener(null);
                holder.tv_booking.setBackgroundResource(R.color.color_text_gray_login);
                holder.tv_booking.setText(context.getResources().getString(R.string.string_book_out));
            }
        }

        return convertView;
    }

    public void booking(int position) {
        // Both calendars go as Serializable extras; number_day is whatever setNumDate last stored,
        // 0 by default.
        Intent bookingIntent = new Intent(context, HotelPriceActivity.class);
        bookingIntent.putExtra("product_id", hotelId);
        bookingIntent.putExtra("suit_id", list.get(position).getSuitid());
        bookingIntent.putExtra("start", startCalendar);
        bookingIntent.putExtra("end", endCalendar);
        bookingIntent.putExtra("number_day", numDate);
        context.startActivity(bookingIntent);

    }

    static class ViewHolder {
        ImageView iv_suit;
        TextView tv_name, tv_price, tv_room_type, tv_network_type, tv_booking;
    }
}

/*
 * Binds car suit rows of PriceInfo to item_suit_cars views, showing name, price, picture and a
 * booking button whose look and click behaviour depend on the canbook flag. getView reuses
 * recycled rows through a ViewHolder stored in the view tag. A tap on a bookable row stores its
 * position, then either opens CarsPriceActivity through booking or, when the hosting
 * CarsDetailActivity reports no login, starts LoginActivity for a result with request code 0. Call
 * the setters for hotelId, numDate and startCalendar before a tap, because booking copies those
 * fields into its intent.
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
import cc.fenberex.trip.activity.CarsDetailActivity;
import cc.fenberex.trip.activity.CarsPriceActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.entity.PriceInfo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class SuitCarsAdapter extends BaseAdapter<PriceInfo> {
    private Calendar startCalendar;
    /**
     * Shared scratch reference, reassigned on every getView call; the click listener captures only
     * position, never this field.
     */
    private ViewHolder holder;
    /**
     * Sent as the product_id extra; stays empty until setHotelId is called.
     */
    private String hotelId = "";
    private int numDate;
    /**
     * Index of the last tapped bookable row. It is written before the login check, so it stays
     * readable through getCheckPosition after the login screen is started.
     */
    private int checkPosition;

    public SuitCarsAdapter(Context context, ArrayList<PriceInfo> suitList, Calendar startCalendar) {
        super(context, suitList);
        this.startCalendar = startCalendar;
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
            // A new row looks up its child views once and keeps them in the tag, so recycled rows
            // skip findViewById.
            convertView = inflate(R.layout.item_suit_cars);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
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
                // Throws NumberFormatException when the price text is not numeric.
                Double price = Double.parseDouble(list.get(position).getPrice());
                // Prices above 9999 are shown in units of ten thousand with one decimal and a "w"
                // suffix, so "25000" gives 2.5 and "2.5w"; "9999" is shown as its original text.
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

            ImageLoader.getInstance().displayImage(list.get(position).getPic(),
                    holder.iv_suit, MyApplication.options);
            holder.iv_suit.setScaleType(ScaleType.FIT_XY);

            // Only the exact string "1" makes the row bookable; null or any other value shows the
            // sold-out style.
            if ("1".equals(list.get(position).getCanbook())) {
                holder.tv_booking.setBackgroundResource(R.color.color_block_background_orange);
                holder.tv_booking.setText(context.getResources().getString(R.string.string_booking));
                holder.tv_booking.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCheckPosition(position);

                        // The adapter's context must be a CarsDetailActivity, or this cast throws.
                        boolean login = ((CarsDetailActivity) SuitCarsAdapter.this.context).getLoginValue();
                        if (login) {
                            booking(position);
                        } else {
                            Intent loginIntent = new Intent(context, LoginActivity.class);
                            ((CarsDetailActivity) SuitCarsAdapter.this.context).startActivityForResult(loginIntent, 0);
                        }
                    }
                });
            } else {
                // A recycled row may carry a listener from a bookable item, so it is cleared here.
                holder.tv_booking.setOnClickListener(null);
                holder.tv_booking.setBackgroundResource(R.color.color_text_gray_login);
                holder.tv_booking.setText(context.getResources().getString(R.string.string_book_out));
            }
        }
        return convertView;
    }

    public void booking(int position) {
        // Extras are suit_id from the row, start as the Serializable Calendar, and number_day,
        // which is 0 until setNumDate is called.
        Intent bookingIntent = new Intent(context, CarsPriceActivity.class);
        bookingIntent.putExtra("product_id", hotelId);
        bookingIntent.putExtra("suit_id", list.get(position).getSuitid());
        bookingIntent.putExtra("start", startCalendar);
        bookingIntent.putExtra("number_day", numDate);
        context.startActivity(bookingIntent);
    }

    static class ViewHolder {
        ImageView iv_suit;
        TextView tv_name, tv_price, tv_booking;
    }
}

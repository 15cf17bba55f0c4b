/*
 * Shows a hotel order's per-date prices by passing the price string and the date-price list
 * unchanged to the parent, with the hotel row layout.
 */
package cc.fenberex.trip.viewmodel;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.PriceWithDate;

import java.util.List;

public class HotelPayOrderPriceListDetailViewModel extends PayOrderPriceListDetailViewModel{

    public HotelPayOrderPriceListDetailViewModel(String price, List<PriceWithDate> items) {
        super(R.layout.item_hotelpayorder_pricelistdetail, price, items);
    }
}

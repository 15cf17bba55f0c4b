/*
 * Passes the line price-list item layout, the line price and the dated prices to the shared
 * price-list detail base view model.
 */
package cc.fenberex.trip.viewmodel;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.PriceWithDate;

import java.util.List;

public class LinePayOrderPriceListDetailViewModel extends PayOrderPriceListDetailViewModel {

    public LinePayOrderPriceListDetailViewModel(String linePrice, List<PriceWithDate> priceWithDateList) {
        super(R.layout.item_linepayorder_pricelistdetail, linePrice, priceWithDateList);
    }
}

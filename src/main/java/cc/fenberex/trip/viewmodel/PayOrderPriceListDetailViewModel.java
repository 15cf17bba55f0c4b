/*
 * Shows a fixed total price over a list of priced dates, both given by the caller, with divider
 * lines between rows. It makes no network request and ignores taps.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableField;
import android.view.View;

import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.model.PriceWithDate;

import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import java.util.List;

import retrofit2.Call;

public class PayOrderPriceListDetailViewModel extends BaseRecyclerViewModel {
    private ObservableField<String> price=new ObservableField<>();
    public PayOrderPriceListDetailViewModel(int itemLayoutId,String price,List<PriceWithDate> priceWithDates) {
        super(itemLayoutId);
        setItemDecoration(new DividerHorizontalDecoration());
        this.price.set(price);
        items.addAll(priceWithDates);
    }

    @Override
    public Call<HttpResult<List>> onLoadListHttpRequest() {
        // Returning null means this list is never loaded from the server. Its rows are only the
        // ones copied in by the constructor.
        return null;
    }

    @Override
    public void onItemClick(View view, int position, View itemView, Object item) {

    }

    public ObservableField<String> getPrice() {
        return price;
    }
}

/*
 * Shows a two-column grid of recommendations after an order is submitted. The constructor sets the
 * item layout, a two-column grid and a margin decoration taken from the marginGrid dimension. It
 * then loads at once through homeRecommend, which takes no parameters; taps on items have no
 * effect.
 */
package cc.fenberex.trip.viewmodel;

import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.decoration.GridMarginDecoration;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Recommend;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import retrofit2.Call;

/**
 * 提交订单成功的view model
 */
public class SuccessSubmitOrderViewModel extends BaseRecyclerViewModel {

    public SuccessSubmitOrderViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_recommendlist, false);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        setLayoutManager(LayoutManagers.grid(2));
        // The dimension is resolved to whole pixels, which GridMarginDecoration needs.
        int marginDecoration = AppInfoManager.getInstance().getContext().getResources()
                .getDimensionPixelSize(R.dimen.marginGrid);
        setItemDecoration(new GridMarginDecoration(marginDecoration));
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<Recommend>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().homeRecommend();
    }

    @Override
    public void onItemClick(View view, int position, View v, Object data) {

    }

}

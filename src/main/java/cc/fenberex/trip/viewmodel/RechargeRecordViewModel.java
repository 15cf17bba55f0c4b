/*
 * Paged, refreshable list of the user's recharge records, drawn with horizontal dividers.
 * Construction starts the first refresh. Each refresh removes footers before the base reload. Each
 * load-more lets the base fetch the next page, then adds one footer showing the hasMore state once
 * paging is past the first page. Tapping a record sends its id with code 10002.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.model.Recharge;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.List;

import retrofit2.Call;

public class RechargeRecordViewModel extends BaseRefreshRecyclerViewModel {

    public RechargeRecordViewModel(OnViewModelNotifyListener listener) {
        super(R.layout.item_rechargerecord);
        setOnViewModelNotifyListener(listener);
        setItemDecoration(new DividerHorizontalDecoration());
        // Loading starts as soon as the view model is built, before any view asks for it.
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<Recharge>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService()
                .getRechargeList(getPageCurr(), getPageSize());
    }

    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        Recharge recharge = (Recharge) item ;
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, recharge.getId());
        onViewModelNotify(bundle, 10002);

    }

    @Override
    public void onListLoadMore() {
        super.onListLoadMore();
        // Footers are removed before adding one, so repeated load-mores never stack footers.
        removeFooters();
        // Checked after super, so it reflects the page state the base class left behind.
        if (!isFirstPage()){
            // The current hasMore value is read once and passed to the footer at this point.
            addFooter(R.layout.item_list_footer, getHasMore().get());
        }

    }

    @Override
    public void reLoad(View v) {
        // Retry goes through onListRefresh, so footers are cleared as part of it.
        onListRefresh();
    }

    @Override
    public void onListRefresh() {
        // Cleared before the base reload, so the first page is not shown under an old footer.
        removeFooters();
        super.onListRefresh();
    }

}

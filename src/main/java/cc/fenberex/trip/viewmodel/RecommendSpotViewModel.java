/*
 * Two-column grid of recommendations for the city reported by LBSManager, requested with the
 * constant 5 as the second argument. The constructor applies the grid layout and cell margins and
 * starts the first refresh. The base class pages through onLoadListHttpRequest. A tap forwards the
 * item's id and uri under ID and URI, with the item's own typeId as the notify code. Taps are
 * therefore routed by each record's type rather than by this list.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.GridMarginDecoration;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Recommend;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.baidusdkmanager.LBSManager;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import retrofit2.Call;

public class RecommendSpotViewModel extends BaseRefreshRecyclerViewModel {

    public RecommendSpotViewModel(OnViewModelNotifyListener listener) {
        super(R.layout.item_recommendlist);
        setOnViewModelNotifyListener(listener);
        setLayoutManager(LayoutManagers.grid(2));
        // The marginGrid dimension in pixels, given to GridMarginDecoration for spacing between
        // cells.
        int margin = AppInfoManager.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen.marginGrid);
        setItemDecoration(new GridMarginDecoration(margin));
        // The first page is requested as soon as construction finishes configuring the grid.
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<Recommend>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService()
                .getRecommendList(LBSManager.getInstance().getCityWithOutUnit(), 5, getPageCurr(), getPageSize());
    }

    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        Recommend recommend = (Recommend) item;
        Bundle bundle = new Bundle();
        bundle.putSerializable(KeyIntentConstants.ID, recommend.getId());
        bundle.putSerializable(KeyIntentConstants.URI, recommend.getUri());
        // The notify code is the item's typeId as it stands; typeId 1 notifies 1.
        onViewModelNotify(bundle, recommend.getTypeId());
    }

}

/*
 * Lists countries in a two-column grid spaced by the marginGrid dimension. The base recycler view
 * model loads them through lineForeignsList at construction and on reLoad. A tapped country
 * becomes a keyword for the listener, and the search action has its own code.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.GridMarginDecoration;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Country;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import retrofit2.Call;

public class LineForeignsViewModel extends BaseRecyclerViewModel {
    public LineForeignsViewModel(OnViewModelNotifyListener notifyHandler) {
        super(R.layout.item_lineforeignslist, false);
        setOnViewModelNotifyListener(notifyHandler);
        setLayoutManager(LayoutManagers.grid(2));
        // Reads the margin in pixels from the application context's resources, so the spacing
        // follows the device density.
        int margin = AppInfoManager.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen.marginGrid);
        setItemDecoration(new GridMarginDecoration(margin));
        onListRefresh();
    }


    @Override
    public Call<HttpResult<ListData<List<Country>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().lineForeignsList();
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
    }

    /**
     * Sends 10008 with no bundle.
     */
    public void onOpenSearch(View view) {
        onViewModelNotify(null, 10008);
    }
    @Override
    public void onItemClick(View v, int position, View cell, Object item) {
        // Every item is cast to Country. Its city name goes under KEYWORD with 10002.
        Country country = (Country) item;
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.KEYWORD, country.getCityName());
        onViewModelNotify(bundle, 10002);
    }

}

/*
 * Shows the user's collected items as a list that can be refreshed in pages, and starts the first
 * load when the object is built. Tapping an item passes its product id and uri to the listener,
 * using the item's type id as the notify code. Reload and back-to-home actions are also passed on.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.model.Collect;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.List;

import retrofit2.Call;

public class MyCollectionViewModel extends BaseRefreshRecyclerViewModel {

    public MyCollectionViewModel(Intent intent, OnViewModelNotifyListener listener) {
        super(R.layout.item_mycollectionlist);
        setOnViewModelNotifyListener(listener);
        setItemDecoration(new DividerHorizontalDecoration());
        // The first page is requested as soon as the object is built.
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<Collect>>>> onLoadListHttpRequest() {
        // Paging uses the base class's current page and page size.
        return HttpServiceGenerator.createService().getCollectList(getPageCurr(), getPageSize());
    }

    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        // The cast assumes each item is a Collect.
        Collect detail = (Collect) item;
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, detail.getProductId());
        bundle.putString(KeyIntentConstants.URI, detail.getUri());
        // The item's type id is the notify code, so the listener can open a different screen for
        // each kind of collected item.
        onViewModelNotify(bundle, detail.getTypeId());
    }

    @Override
    public void reLoad(View v) {
        // Reloading starts over with a refresh.
        onListRefresh();
    }

    public void onBack2Home(View v) {
        // Code 10013 asks the listener to return to the home screen.
        onViewModelNotify(null, 10013);
    }
}

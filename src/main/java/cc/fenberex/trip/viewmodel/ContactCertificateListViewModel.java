/*
 * Shows certificates in a recycler list of item_contactcertificatelist rows separated by
 * horizontal dividers. The constructor registers the notify listener and starts a refresh right
 * away. onLoadListHttpRequest supplies the getCertificateList request for the list, and reLoad
 * repeats the same refresh. A tapped row is sent back to the listener as a serialized Certificate
 * with code 10013.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.model.Certificate;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import java.util.List;

import retrofit2.Call;

public class ContactCertificateListViewModel extends BaseRecyclerViewModel {
    public ContactCertificateListViewModel(Intent intent, OnViewModelNotifyListener listener) {
        super(R.layout.item_contactcertificatelist, false);
        // Set before onListRefresh below, so the listener is in place when loading starts.
        setOnViewModelNotifyListener(listener);
        setItemDecoration(new DividerHorizontalDecoration());
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<Certificate>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().getCertificateList();
    }

    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        Bundle bundle = new Bundle();
        // The cast requires every row item to be a Certificate; any other type throws
        // ClassCastException.
        bundle.putSerializable(KeyIntentConstants.CERTIFICATE, (Certificate) item);
        onViewModelNotify(bundle, 10013);
    }

    @Override
    public void reLoad(View v) {
        onListRefresh();
    }
}

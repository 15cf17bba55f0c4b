/*
 * Shows a paged, refreshable list of lines sorted with orderBy DESC, using the
 * item_linelist_newload item layout, and starts the first refresh in the constructor. A tapped
 * item is turned into a Bundle with its id and URI and sent to the listener with code 10002.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.Line;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class LineNewUploadViewModel extends BaseRefreshRecyclerViewModel {

    public LineNewUploadViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_linelist_newload);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<Line>>>> onLoadListHttpRequest() {
        // Page number and page size come from the base class, and orderBy DESC is the only filter
        // sent.
        return HttpServiceGenerator.createService().lineList(getHttpParams(), getPageCurr(), getPageSize());
    }

    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderBy", "DESC");
        return params;
    }

    @Override
    public void onItemClick(View v, int viewType, View view, Object data) {
        // The item data is cast to Line and its id and URI are put into the Bundle.
        Line line = (Line) data;
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, line.getId());
        bundle.putString(KeyIntentConstants.URI, line.getUri());
        onViewModelNotify(bundle, 10002);
    }
}

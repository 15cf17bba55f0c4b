/*
 * Shows foreign destinations in a three-column grid, loaded through getforeignlist as soon as the
 * model is built. A tap sends the tapped Line's city name and destination ID to the listener under
 * code 10005.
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
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import retrofit2.Call;

public class LineDestinationForeignViewModel extends BaseRecyclerViewModel {

    public LineDestinationForeignViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_linedestinationlist, false);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        setLayoutManager(LayoutManagers.grid(3));
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<Line>>>> onLoadListHttpRequest() {
        // A new Call is created on each load, so every refresh issues a fresh request.
        return HttpServiceGenerator.createService().getforeignlist();
    }

    @Override
    public void onItemClick(View view, int position, View itemView, Object item) {
        // Items are assumed to be Line objects, the element type declared by the list request.
        Line line= (Line) item;
        Bundle bundle=new Bundle();
        bundle.putString(KeyIntentConstants.CITY_NAME,line.getCityName());
        bundle.putString(KeyIntentConstants.DESTINATION,line.getDestinationId());
        // Code 10005 is also used by the domestic list, so either tab leads to the same handling.
        onViewModelNotify(bundle,10005);
    }
}

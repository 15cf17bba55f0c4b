/*
 * Shows line introduction entries handed over in the intent under MODEL, using the
 * item_linedetailinfo row layout. The list is filled once in the constructor, and
 * onLoadListHttpRequest supplies no request, so the entries come only from the intent.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.LineIntroduce;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class LineDetailInfoViewModel extends BaseRecyclerViewModel {

    public LineDetailInfoViewModel(Intent intent, OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_linedetailinfo);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        // The extra is cast to a raw ArrayList without checking its element type. If the extra is
        // absent, the list stays empty.
        List<LineIntroduce> data= (ArrayList) intent.getSerializableExtra(KeyIntentConstants.MODEL);
        if(data!=null){
            items.addAll(data);
        }
    }

    @Override
    public Call<HttpResult<List>> onLoadListHttpRequest() {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, View itemView, Object item) {

    }
}

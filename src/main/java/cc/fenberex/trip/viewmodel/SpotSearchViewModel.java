/*
 * Runs a keyword search over spots. Every editor action copies the text into keyword, but a search
 * runs only on the IME search action or the Enter key. An empty keyword clears the list and
 * footers without a request; otherwise the keyboard is hidden and a refresh starts, which builds
 * its query through getHttpParams. Paging and footer handling work as in SpotListViewModel.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Spot;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;
import com.quamevo.utils.DeviceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SpotSearchViewModel extends BaseRefreshRecyclerViewModel implements TextView.OnEditorActionListener {

    private String keyword;

    /**
     * No initial load happens; the list stays empty until the first search.
     */
    public SpotSearchViewModel( OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_spotlist);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Captured before the action check, so a later reLoad uses this text even when the action
        // itself was not a search.
        keyword = v.getText().toString();

        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (TextUtils.isEmpty(keyword)) {
                removeFooters();
                // Clears rows directly without a request, so an empty search shows an empty list.
                items.clear();
            } else {
                DeviceUtil.hideSoftInput(AppInfoManager.getInstance().getContext(), v);
                onListRefresh();
            }
            // Returns true only for the search action or the Enter key, marking the event as
            // handled; other actions return false.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Call<HttpResult<ListData<List<Spot>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().spotList(getHttpParams(),
                getPageCurr(), getPageSize());
    }

    @Override
    public void onItemClick(View view, int position, View v, Object data) {
        Spot sopt = (Spot) data;
        Bundle bundle = new Bundle();
        // Unlike the other spot lists, this sends getProductId under ID with no URI, using notify
        // code 0.
        bundle.putSerializable(KeyIntentConstants.ID, sopt.getProductId());
        onViewModelNotify(bundle, 0);

    }

    public Map<String, Object> getHttpParams() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        // Search results always ask for showAround 0; only keyword varies.
        map.put("showAround", 0);
        return map;
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
    }


    @Override
    public void onListLoadMore() {
        super.onListLoadMore();
        removeFooters();
        // The first page gets no footer; later pages get one reflecting getHasMore at this moment.
        if (!isFirstPage()) {
            addFooter(R.layout.item_list_footer, getHasMore().get());
        }
    }

    @Override
    public void onListRefresh() {
        // Removing footers first keeps a new search from inheriting the footer of the previous
        // results.
        removeFooters();
        super.onListRefresh();
    }
}

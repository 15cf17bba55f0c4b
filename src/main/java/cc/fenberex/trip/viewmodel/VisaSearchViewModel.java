/*
 * Runs a keyword search over visas as a paged list. The watcher from getWatcher stores each edit
 * as keyWord. Empty text clears the list without a request, and any other text calls
 * onListRefresh, whose request takes its parameters from getHttpParams and the base page counters.
 * After each load past the first page, one footer is added that reflects getHasMore. Tapping a
 * result sends 10002 with the visa id and uri.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.model.Visa;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class VisaSearchViewModel extends BaseRefreshRecyclerViewModel {

    private String keyWord;

    public VisaSearchViewModel(Intent intent, OnViewModelNotifyListener listener) {
        super(R.layout.item_visalist);
        setOnViewModelNotifyListener(listener);
        setItemDecoration(new DividerHorizontalDecoration());
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit with non-empty text starts a new refresh; typing three letters issues
            // three requests.
            setKeyWord(s.toString());
            if (TextUtils.isEmpty(getKeyWord())) {
                // Footers and items are dropped locally, so clearing the box empties the list
                // without contacting the server.
                removeFooters();
                items.clear();
            } else {
                onListRefresh();
            }
        }
    };

    public TextWatcher getWatcher() {
        return watcher;
    }


    @Override
    public Call<HttpResult<ListData<List<Visa>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().getVisaList(getHttpParams(), getPageCurr(), getPageSize());
    }

    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        Visa visa = (Visa) item;
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, visa.getId());
        // The uri goes under the URI key here, not URL.
        bundle.putString(KeyIntentConstants.URI, visa.getUri());
        onViewModelNotify(bundle, 10002);
    }

    public Map<String, Object> getHttpParams() {
        Map<String, Object> map = new HashMap<>();
        // A null or empty keyword is left out, so the request then carries no keyword filter.
        if (!TextUtils.isEmpty(keyWord)) {
            map.put("keyword", keyWord);
        }
        return map;
    }


    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
    }

    @Override
    public void onListLoadMore() {
        super.onListLoadMore();
        // The old footer is removed before a new one is considered, so at most one footer is
        // present. The first page gets none.
        removeFooters();
        if (!isFirstPage()) {
            addFooter(R.layout.item_list_footer, getHasMore().get());
        }
    }

    @Override
    public void onListRefresh() {
        // Footers are removed before the base refresh so a stale footer is not kept above the new
        // first page.
        removeFooters();
        super.onListRefresh();
    }
}

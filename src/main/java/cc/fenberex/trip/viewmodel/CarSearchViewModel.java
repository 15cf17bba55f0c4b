/*
 * Searches cars by keyword with paging. Text changes reported through the watcher from getWatcher
 * store the keyword. Non-empty text triggers a list refresh, and empty text clears the rows and
 * footers without a request. Each request sends the keyword, or leaves it out when empty, together
 * with the current page number and size. Taps notify 10002 with the car's id and uri.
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
import cc.fenberex.trip.model.Car;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CarSearchViewModel extends BaseRefreshRecyclerViewModel {

    private String keyWord;

    /**
     * Starts no load, so the list stays empty until text is entered or reLoad is called.
     */
    public CarSearchViewModel(Intent intent, OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_carlist);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        setItemDecoration(new DividerHorizontalDecoration());
    }

    @Override
    public Call<HttpResult<ListData<List<Car>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().carsList(getHttpParams(), getPageCurr(), getPageSize());
    }

    @Override
    public void onItemClick(View view, int position, View v, Object item) {
        Car car = (Car) item;
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, car.getId());
        bundle.putString(KeyIntentConstants.URI, car.getUri());
        onViewModelNotify(bundle, 10002);
    }

    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        // An empty or null keyword is left out of the map entirely.
        if (!TextUtils.isEmpty(keyWord)) {
            params.put("keyword", keyWord);
        }
        return params;
    }

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each text change starts its own refresh, so typing "abc" one character at a time
            // issues three.
            keyWord = s.toString();
            if (TextUtils.isEmpty(keyWord)) {
                // Clearing the text empties the list locally and sends no request.
                removeFooters();
                items.clear();
            } else {
                onListRefresh();
            }
        }
    };

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public TextWatcher getWatcher() {
        return watcher;
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
    }

    @Override
    public void onListLoadMore() {
        // The footer is rebuilt after the base load call and shows getHasMore as read at that
        // moment. Only pages after the first get one.
        super.onListLoadMore();
        removeFooters();
        if (!isFirstPage()) {
            addFooter(R.layout.item_list_footer, getHasMore().get());
        }
    }

    @Override
    public void onListRefresh() {
        // Footers are removed before the base refresh so none stays at the end of the reloaded
        // first page.
        removeFooters();
        super.onListRefresh();
    }
}

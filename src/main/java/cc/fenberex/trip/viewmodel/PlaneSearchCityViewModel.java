/*
 * As a TextWatcher, keeps the keyword in step with the watched text. Each edit stores the trimmed
 * text; an empty keyword clears the listed items, and any other text calls onListRefresh. The list
 * request built in onLoadListHttpRequest passes the keyword with getPageCurr() and getPageSize().
 * A tapped row's item is wrapped in a Bundle and handed to the notify listener.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.AirPort;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.List;

import retrofit2.Call;

/**
 * Plane city search: the airports that match the typed keyword; a picked airport goes back to the
 * caller (10013) under KeyIntentConstants.MODEL.
 */
public class PlaneSearchCityViewModel extends BaseRefreshRecyclerViewModel implements TextWatcher {
    private String keyWord;

    public PlaneSearchCityViewModel(OnViewModelNotifyListener listener) {
        super(R.layout.item_planesearchcity);
        setOnViewModelNotifyListener(listener);
    }

    @Override
    public Call<HttpResult<ListData<List<AirPort>>>> onLoadListHttpRequest() {
        // With an empty or null keyword there is nothing to search for, so no call is returned.
        return TextUtils.isEmpty(keyWord) ? null
                : HttpServiceGenerator.createService().airPortList(keyWord, getPageCurr(), getPageSize());
    }

    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        Bundle bundle = new Bundle();
        // The item is cast to AirPort, so the adapter's items must be AirPort objects.
        bundle.putSerializable(KeyIntentConstants.MODEL, (AirPort) item);
        onViewModelNotify(bundle, 10013);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so text made only of spaces counts as empty and clears the list instead of
        // searching.
        keyWord = s.toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            getItems().clear();
        } else {
            onListRefresh();
        }
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        // Stores the keyword without reloading; the next refresh uses it.
        this.keyWord = keyWord;
    }
}

/*
 * Holds the URL and an observable page title for a web page screen, and tracks whether the device
 * is offline. The network check runs once at construction and again in onLoad, which then sends
 * 10000 with no bundle.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;

import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.AppUtil;

public class WebViewViewModel extends BaseViewModel {
    private ObservableField<String> title = new ObservableField<>();
    private String url;


    public WebViewViewModel(Intent intent, OnViewModelNotifyListener listener) {
        // Null when the intent has no URL extra.
        url = intent.getStringExtra(KeyIntentConstants.URL);
        setOnViewModelNotifyListener(listener);
        setStatusNetworkError(!AppUtil.networkIsConnectedOrConnecting(AppInfoManager.getInstance().getContext()));
    }


    public ObservableField<String> getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }


    public String getUrl() {
        return url;
    }

    @Override
    public void onLoad() {
        // Connectivity is re-checked before notifying, so the error status reflects the moment of
        // the retry.
        setStatusNetworkError(!AppUtil.networkIsConnectedOrConnecting(AppInfoManager.getInstance().getContext()));
        onViewModelNotify(null, 10000);
    }
}

/*
 * Loads one hotel's detail for an info screen and exposes it to data binding, along with the
 * hotel's attribute names joined into one string. The constructor reads the target from the intent
 * and starts the request at once, and reLoad and onLoad repeat that same request. Results reach
 * the two observable fields from the HTTP callback. Phone-call clicks become a bundle handed to
 * the notify listener.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Hotel;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.Item;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.StringUtil;

public class HotelDetailInfoViewModel extends BaseViewModel {

    private String id;
    private String uri;
    private ObservableField<Hotel> detail = new ObservableField<>();
    private ObservableField<String> serviceItems = new ObservableField<>();

    public HotelDetailInfoViewModel(Intent intent, OnViewModelNotifyListener listener) {
        setOnViewModelNotifyListener(listener);
        id = intent.getStringExtra(KeyIntentConstants.ID);
        // getStringExtra gives null when the extra is absent, and uri is passed to hotelDetail as
        // it is.
        uri = intent.getStringExtra(KeyIntentConstants.URI);
        loadDetail();
    }

    public void loadDetail() {
        HttpServiceGenerator.createService()
                .hotelDetail(uri)
                .enqueue(new HttpServiceCallBack<Item<Hotel>>() {
                    @Override
                    public void onHttpComplete() {

                    }

                    @Override
                    public void onHttpSuccess(Item<Hotel> resultData, String msg) {
                        // A null result changes nothing, so a hotel loaded earlier and the
                        // network-error flag stay as they were.
                        if (resultData != null) {
                            setStatusNetworkError(false);
                            detail.set(resultData.getItem());
                            // Reads the hotel back from the field just set and joins its attribute
                            // names with an empty separator for display.
                            String attr = StringUtil.listToString(detail.get().getAttrName(), "");
                            serviceItems.set(attr);

                        }
                    }

                    @Override
                    public void onHttpFail(int code, String msg) {
                        // Server failures only show the message when there is one, and leave the
                        // network-error flag unchanged.
                        if (!TextUtils.isEmpty(msg)) {
                            Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        setStatusNetworkError(true);
                    }
                });
    }

    public ObservableField<Hotel> getDetail() {
        return detail;
    }

    public ObservableField<String> getServiceItems() {
        return serviceItems;
    }

    @Override
    public void reLoad(View v) {
        loadDetail();
    }

    @Override
    public void onLoad() {
        loadDetail();
    }

    public void onOpenPhoneCall(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ivPhoneCall:
                // Without a loaded hotel there is no number, so the click is dropped and nothing
                // is sent.
                if (detail.get() == null) {
                    return;
                }
                bundle.putString(KeyIntentConstants.PHONE, detail.get().getTelephone());
                break;
            // Any other view routed here uses the fixed contact number from DataConstants.
            default:
                bundle.putString(KeyIntentConstants.PHONE, DataConstants.CONTACTSYPHONE);
                break;
        }
        // Both branches hand the listener the number under the PHONE key with code 10001.
        onViewModelNotify(bundle, 10001);

    }
}

/*
 * Holds the user profile and wealth data for the profile screen in observable fields that bound
 * views watch. The profile is set from outside, while wealth is fetched with loadMyWealth. View
 * clicks are passed to the listener with the view id as the code.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.UserInfo;
import cc.fenberex.trip.model.Wealth;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

public class MineViewModel extends BaseViewModel implements View.OnClickListener {

    private ObservableField<UserInfo> info = new ObservableField<>();

    private ObservableField<Wealth> wealth = new ObservableField<>();

    public MineViewModel(OnViewModelNotifyListener listener) {
        setOnViewModelNotifyListener(listener);
    }

    public ObservableField<UserInfo> getInfo() {
        return info;
    }

    public void setInfo(UserInfo info) {
        // The value is set into the same observable field, not a new one, so bound views are
        // notified.
        this.info.set(info);
    }

    public void setWealth(Wealth wealth) {
        this.wealth.set(wealth);
    }

    public ObservableField<Wealth> getWealth() {
        return wealth;
    }

    @Override
    public void onClick(View v) {
        onViewModelNotify(null, v.getId());
    }

    public void loadMyWealth() {
        HttpServiceGenerator.createService().getMyWealth().enqueue(new HttpServiceCallBack<Wealth>() {
            @Override
            public void onHttpSuccess(Wealth resultData, String msg) {
                // A null result keeps the wealth shown before.
                if (resultData!=null) {
                    wealth.set(resultData);
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                // Server errors show a toast only when a message came back; network errors show
                // nothing.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpComplete() {

            }
        });
    }
}

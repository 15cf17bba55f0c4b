/*
 * Forwards settings-screen actions to the listener as codes and exposes the version name and
 * online state for binding. onClick passes the clicked view's id itself as the code, while the
 * phone and logout handlers use fixed codes.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableField;
import android.view.View;

import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.MyInfo;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.AppUtil;

public class SettingViewModel extends BaseViewModel implements View.OnClickListener {
    public ObservableField<Boolean> debugShow = new ObservableField<>(false);

    public SettingViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        setOnViewModelNotifyListener(onViewModelNotifyListener);
    }

    public void onPhoneCall(View view) {
        onViewModelNotify(null, 10001);
    }

    @Override
    public void onClick(View v) {
        onViewModelNotify(null, v.getId());
    }

    public void onLogout(View view) {
        // The logout runs before code 10013 is sent, so the listener already sees the logged-out
        // state.
        MyInfo.getInstance().logout();
        onViewModelNotify(null, 10013);
    }

    public ObservableField<Boolean> getDebugShow() {
        return debugShow;
    }

    public String getVersionName() {
        return AppUtil.getVersionName(AppInfoManager.getInstance().getContext());
    }

    public boolean isOnLine() {
        return MyInfo.getInstance().isOnLine();
    }
}

/*
 * Search form model for train tickets. It holds origin, destination and departure date as
 * observable fields bound to the view, defaulting the date to one day after now and the banner URL
 * to a system config value. The origin and destination setters refuse a value equal to the other
 * field and show a toast instead. onSearch checks that both cities are set and then hands the
 * search to the view as a bundle, optionally marked with a railway type.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.manager.SystemConfigManager;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.DateUtil;

import java.util.Date;

public class TrainIndexViewModel extends BaseViewModel {
    private ObservableField<String> origination = new ObservableField<>();
    private ObservableField<String> destination = new ObservableField<>();
    private ObservableField<Date> startTime = new ObservableField<>();
    private boolean railwayType = false;
    private String bannerUrl;

    public TrainIndexViewModel(OnViewModelNotifyListener listener) {
        setOnViewModelNotifyListener(listener);
        // The default departure is one day after the moment the model is built.
        startTime.set(DateUtil.addDay(new Date(), 1));
        bannerUrl = SystemConfigManager.getInstance().getValueFromKey("railwayBannerUrl");
    }

    public void setOrigination(String origination) {
        // The argument must be non-null. While the destination is still null, equals is false, so
        // the first pick is accepted.
        if (origination.equals(getDestination().get())) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), "出发地不能与目的地相同", Toast.LENGTH_SHORT).show();
        } else {
            this.origination.set(origination);
        }
    }

    public void setDestination(String destination) {
        // Mirrors setOrigination: a value equal to the current origin is refused with a toast and
        // the destination keeps its old value.
        if (destination.equals(getOrigination().get())) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), "出发地不能与目的地相同", Toast.LENGTH_SHORT).show();
        } else {
            this.destination.set(destination);
        }
    }

    public void setStartTime(Date startTimeValue) {
        // A null date is ignored and the previous value kept.
        if (startTimeValue != null) {
            startTime.set(startTimeValue);
        }
    }

    public void onSearch(View view) {
        // Only null is rejected; an empty string counts as set. Origin is checked before
        // destination, so with both missing only the origin toast shows.
        if (origination.get() == null) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_originationNeedInput, Toast.LENGTH_SHORT).show();
        } else if (destination.get() == null) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_destinationNeedInput, Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.STARTCITY, origination.get());
            bundle.putString(KeyIntentConstants.DESTINATION, destination.get());
            bundle.putSerializable(KeyIntentConstants.STARTDATE, startTime.get());
            // The railway type extra is added only when the flag is true; otherwise the key is
            // absent from the bundle.
            if (railwayType) {
                bundle.putString(KeyIntentConstants.RAILWAYTYPE, "CDG");
            }
            onViewModelNotify(bundle, 10008);
        }
    }

    public void onLocalChange(View view) {
        // The swap sets the fields directly and bypasses the setters' equality check, so swapping
        // when one or both cities are null is allowed.
        String temp = origination.get();
        origination.set(destination.get());
        destination.set(temp);
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public boolean isRailwayType() {
        return railwayType;
    }

    public void setRailwayType(boolean railwayType) {
        this.railwayType = railwayType;
    }

    public ObservableField<String> getOrigination() {
        return origination;
    }

    public ObservableField<String> getDestination() {
        return destination;
    }

    public ObservableField<Date> getStartTime() {
        return startTime;
    }
}

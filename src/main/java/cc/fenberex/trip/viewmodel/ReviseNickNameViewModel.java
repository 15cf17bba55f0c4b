/*
 * Only registers the notify listener for a nickname screen; it keeps no state and makes no
 * requests.
 */
package cc.fenberex.trip.viewmodel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

public class ReviseNickNameViewModel extends BaseViewModel {
    public ReviseNickNameViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        setOnViewModelNotifyListener(onViewModelNotifyListener);
    }
}

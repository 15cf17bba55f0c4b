/*
 * Only stores the notify listener given to the constructor and adds no state or actions to
 * BaseViewModel.
 */
package cc.fenberex.trip.viewmodel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

public class CouponViewModel extends BaseViewModel {

    public CouponViewModel(OnViewModelNotifyListener listener) {
        setOnViewModelNotifyListener(listener);
    }
}

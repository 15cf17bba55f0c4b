package cc.fenberex.trip.viewmodel;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

/**
 * Describe: mvvm MyOrderViewPagerViewModel
 */
public class MyOrderViewPagerViewModel extends BaseViewModel {
}

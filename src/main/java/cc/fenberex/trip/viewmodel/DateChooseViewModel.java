/*
 * Declares no members, so it behaves exactly like BaseViewModel.
 */
package cc.fenberex.trip.viewmodel;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

public class DateChooseViewModel extends BaseViewModel {
}

/*
 * Empty view model for the train filter, with no state or behavior beyond its base class.
 */
package cc.fenberex.trip.viewmodel;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

public class ConditionTrainMoreViewModel extends BaseViewModel {
}

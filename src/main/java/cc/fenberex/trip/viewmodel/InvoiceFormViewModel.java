package cc.fenberex.trip.viewmodel;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

/**
 * @Description: 申请发票
 */

public class InvoiceFormViewModel extends BaseViewModel {
}

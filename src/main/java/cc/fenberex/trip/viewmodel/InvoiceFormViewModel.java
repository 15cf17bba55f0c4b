/*
 * Collects an invoice request made of title, receiver, phone and mailing address, set one field at
 * a time by the form. On submit it checks the fields in order and shows a toast for the first
 * problem. When all fields are valid, it passes the values to the listener as a map inside a
 * Bundle.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.CheckUtil;

import java.util.HashMap;

/**
 * @Description: 申请发票
 */

public class InvoiceFormViewModel extends BaseViewModel {
    /**
     * 发票抬头
     */
    private String title;
    /**
     * 收件人
     */
    private String receiver;
    /**
     * 联系电话
     */
    private String phone;
    /**
     * 邮寄地址
     */
    private String address;

    public InvoiceFormViewModel(OnViewModelNotifyListener listener) {
        setOnViewModelNotifyListener(listener);
    }

    /**
     * Checks run in the form's order: title, receiver, phone, phone format, address. The first
     * failure shows its toast; a complete form goes back (code 0) as order parameters under
     * KeyIntentConstants.MODEL.
     */
    public void onSubmit(View v) {
        // The nested conditionals stop at the first failing check. For example, title "A" with an
        // empty receiver yields toast_incomplete_name. A filled phone that CheckUtil.isPhone
        // rejects yields toast_notcorrect_phone. Android resource IDs are never 0, so 0 is free to
        // mean that every check passed.
        int error = TextUtils.isEmpty(title) ? R.string.toast_incomplete_invoiceTitle
                : TextUtils.isEmpty(receiver) ? R.string.toast_incomplete_name
                : TextUtils.isEmpty(phone) ? R.string.toast_incomplete_phone
                : !CheckUtil.isPhone(phone) ? R.string.toast_notcorrect_phone
                : TextUtils.isEmpty(address) ? R.string.toast_incomplete_address : 0;
        if (error != 0) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), error, Toast.LENGTH_SHORT).show();
            return;
        }
        // These four keys are the names the receiver of the Bundle reads. The values are stored
        // exactly as entered, without trimming, so a title of spaces alone passes isEmpty.
        HashMap<String, Object> invoice = new HashMap<>();
        invoice.put("invoiceTitle", title);
        invoice.put("invoiceReceiver", receiver);
        invoice.put("invoiceMobile", phone);
        invoice.put("invoiceAddress", address);
        Bundle b = new Bundle();
        b.putSerializable(KeyIntentConstants.MODEL, invoice);
        onViewModelNotify(b, 0);
    }

    /**
     * Plain assignment. Validation happens only in onSubmit.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

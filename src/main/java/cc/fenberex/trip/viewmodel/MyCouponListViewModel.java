/*
 * Shows a list of coupons that arrive in an Intent extra, with no network load of its own. The
 * constructor sets the row layout, the divider and the login prompt. It then fills the inherited
 * items list from the serialized extra. A tap on a row hands that coupon back to the listener in a
 * Bundle with code 0.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.model.Coupon;
import cc.fenberex.trip.model.MyInfo;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Describe: mvvm MyCouponListViewModel
 */
public class MyCouponListViewModel extends BaseRecyclerViewModel {

    /**
     * The constructor swaps in a new instance before any getter can return this one, so the
     * initial true is never seen by a view.
     */
    private ObservableField<Boolean> loginShow = new ObservableField<>(true);

    public MyCouponListViewModel(Intent bundle, OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_mycouponlist, false);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        setItemDecoration(new DividerHorizontalDecoration());
        // The prompt is visible only while MyInfo reports the user as offline.
        loginShow = new ObservableField<>(!MyInfo.getInstance().isOnLine());
        // The extra must be an ArrayList of Coupon; a missing extra returns null and leaves the
        // list empty.
        ArrayList<Coupon> cou = (ArrayList<Coupon>) bundle.getSerializableExtra(KeyIntentConstants.MODEL);
        if (cou != null) {
            items.addAll(cou);
        }
    }

    @Override
    public Call<HttpResult<List<Coupon>>> onLoadListHttpRequest() {
        // No request is built, because every row comes from the Intent extra.
        return null;
    }

    @Override
    public void onItemClick(View view, int position, View itemView, Object o) {

        Bundle bundle = new Bundle();
        // o is the item at the tapped row, so it is cast back to Coupon before it goes into the
        // Bundle.
        bundle.putSerializable(KeyIntentConstants.MODEL, (Coupon) o);
        onViewModelNotify(bundle, 0);
    }

    public ObservableField<Boolean> getLoginShow() {
        return loginShow;
    }

    public void setLoginShow(boolean loginShow) {
        this.loginShow.set(loginShow);
    }
}

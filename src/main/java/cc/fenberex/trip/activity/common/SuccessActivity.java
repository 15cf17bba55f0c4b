/*
 * Shows a success page for a paid order, a submitted order, a recharge, a case that leads to the
 * order list, or a returned ticket. A mode chooses the text and the button action. Callers build
 * the launch extras with getBundle, which writes title, tips, an optional line carrying the ID,
 * button text and the mode into the given bundle. The view model is built from the Intent and
 * supplies getMode, which submit uses to decide where the button leads. Closing or pressing back
 * goes to MainActivity with FLAG_ACTIVITY_CLEAR_TOP instead of returning to the previous screen.
 */
package cc.fenberex.trip.activity.common;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.MainActivity;
import cc.fenberex.trip.activity.order.MyOrderViewPagerActivity;
import cc.fenberex.trip.activity.order.OrderDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivitySuccessBinding;
import cc.fenberex.trip.viewmodel.SuccessViewModel;

/**
 * 订单提交页面、订单支付成功页面、余额充值成功页面
 */
public class SuccessActivity extends BaseActivity {
    /**
     * Mode values stored under KeyIntentConstants.MODE by getBundle and switched on both there and
     * in submit.
     */
    public static final int MODE_PAYORDER = 0;
    public static final int MODE_SUBMITORDER = 1;
    public static final int MODE_RECHARGE = 2;
    public static final int MODE_ORDERLIST = 3;
    public static final int MODE_RETURNTICKETSUCCESS = 4;

    private SuccessViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_success);
        viewModel = new SuccessViewModel(getIntent());
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    /**
     * Replaces the close action: instead of finishing, it brings MainActivity forward, and
     * CLEAR_TOP clears the activities above an existing instance of it.
     */
    @Override
    public void finish(View v) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        // Back is consumed by returning true and sent to MainActivity like the close action; other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /*按模式处理提交按钮的跳转*/
    private void submit() {
        Intent intent = null;
        switch (viewModel.getMode()) {
            // Paid and submitted orders both open the order detail with ID and URI copied across;
            // the ITEMID extra is passed on under the PRODUCTID key.
            case MODE_PAYORDER:
                intent = new Intent(SuccessActivity.this, OrderDetailActivity.class);
                intent.putExtra(KeyIntentConstants.ID, getIntent().getStringExtra(KeyIntentConstants.ID));
                intent.putExtra(KeyIntentConstants.URI, getIntent().getStringExtra(KeyIntentConstants.URI));
                intent.putExtra(KeyIntentConstants.PRODUCTID, getIntent().getStringExtra(KeyIntentConstants.ITEMID));
                break;
            case MODE_SUBMITORDER:
                intent = new Intent(SuccessActivity.this, OrderDetailActivity.class);
                intent.putExtra(KeyIntentConstants.ID, getIntent().getStringExtra(KeyIntentConstants.ID));
                intent.putExtra(KeyIntentConstants.URI, getIntent().getStringExtra(KeyIntentConstants.URI));
                intent.putExtra(KeyIntentConstants.PRODUCTID, getIntent().getStringExtra(KeyIntentConstants.ITEMID));
                break;
            // Recharge and returned-ticket modes just finish, returning before startActivity is
            // reached.
            case MODE_RECHARGE:
                finish();
                return;
            case MODE_ORDERLIST:
                // Order list mode opens the order tabs at position 0.
                intent = new Intent(this,MyOrderViewPagerActivity.class);
                intent.putExtra(KeyIntentConstants.POSITION,0);
                break;
            case MODE_RETURNTICKETSUCCESS:
                finish();
                return;
        }
        startActivity(intent);
    }

    /**
     * Writes into and returns the caller's bundle, reading any ID from it. For example,
     * MODE_PAYORDER with an ID fills suTips from the format string with that ID, while
     * MODE_RECHARGE with an empty ID leaves suTips null. MODE_ORDERLIST never sets suTips, and
     * MODE_RETURNTICKETSUCCESS sets neither tips nor suTips, so those keys are stored as null.
     */
    public static Bundle getBundle(Context context, int mode, Bundle bundle) {
        String title = null;
        String tips = null;
        String suTips = null;
        String submitText = null;

        String id=bundle.getString(KeyIntentConstants.ID);
        switch (mode) {
            case MODE_PAYORDER:
                title = context.getString(R.string.activityTitle_success_pay);
                tips = context.getString(R.string.success_payorder_tips);
                submitText = context.getString(R.string.success_payorder_submit);
                if (!TextUtils.isEmpty(id)) {
                    suTips = context.getString(R.string.success_payorder_sutips, id);
                }
                break;
            case MODE_SUBMITORDER:
                title = context.getString(R.string.activityTitle_success_sumit);
                tips = context.getString(R.string.success_makeorder_tips);
                submitText = context.getString(R.string.success_payorder_submit);
                if (!TextUtils.isEmpty(id)) {
                    suTips = context.getString(R.string.success_payorder_sutips, bundle.getString(KeyIntentConstants.ID));
                }
                break;
            case MODE_RECHARGE:
                title = context.getString(R.string.activityTitle_recharge_success);
                tips = context.getString(R.string.recharge_success);
                submitText = context.getString(R.string.success_recharge_submit);
                if (!TextUtils.isEmpty(id)) {
                    suTips = context.getString(R.string.success_payorder_sutips, bundle.getString(KeyIntentConstants.ID));
                }
                break;
            case MODE_ORDERLIST:
                title = context.getString(R.string.activityTitle_plane_book);
                tips = context.getString(R.string.plane_book_seccess_tips);
                submitText = context.getString(R.string.success_payorder_submit);
                break;
            case MODE_RETURNTICKETSUCCESS:
                title = context.getString(R.string.activityTitle_plane_retrunTicketSuccess);
                submitText = context.getString(R.string.success_payorder_submit);
                break;
        }
        bundle.putString(KeyIntentConstants.TITLE, title);
        bundle.putString(KeyIntentConstants.TIPS, tips);
        bundle.putString(KeyIntentConstants.SUTIPS, suTips);
        bundle.putString(KeyIntentConstants.SUBMITTEXT, submitText);
        bundle.putInt(KeyIntentConstants.MODE, mode);
        return bundle;
    }
}

/*
 * Lets the user pick a date for a line preorder on a calendar. LinePreOrderDateViewModel, built
 * from the launching Intent, fills binding.calendarView with prices in init and again on each
 * month change (code 10000). When code 10005 arrives, it opens LinePreOrderActivity with the
 * Bundle from the view model and finishes itself, so back from the order screen skips this one.
 * Back and the finish button both ask for confirmation through an AlertView.
 */
package cc.fenberex.trip.activity.line;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityLinepreorderdateBinding;
import cc.fenberex.trip.viewmodel.LinePreOrderDateViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

public class LinePreOrderDateActivity extends BaseActivity implements OnViewModelNotifyListener,OnItemClickListener {
    private ActivityLinepreorderdateBinding binding;
    private AlertView alertView;
    private LinePreOrderDateViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_linepreorderdate);
        viewModel = new LinePreOrderDateViewModel(getIntent(),this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();
    }

    private void init() {
        // Runs after setContentView so calendarView already exists when prices are loaded into it.
        viewModel.loadPriceListWithDays(binding.calendarView);
        alertView = new AlertView(getString(R.string.tips_dialogTitle), getString(R.string.tips_preOrder_finish_content), getString(R.string.cancel), new String[]{getString(R.string.sure)}, null,this, AlertView.Style.Alert,this).setCancelable(true);
    }

    public void onClick(View view) {

    }
    @Override
    public void finish(View view) {
        alertView.show();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result=true;
        switch(keyCode){
            // Back always shows the confirm dialog and is always consumed, with no progress check.
            case KeyEvent.KEYCODE_BACK: alertView.show(); break;
            default:result = super.onKeyDown(keyCode, event);break;
        }
        return result;
    }
    @Override
    public void onViewModelNotify(Bundle param, int what) {
        switch (what){
            case 10000: viewModel.monthChange(binding.calendarView); break;
            case 10005:
                startActivity(LinePreOrderActivity.class, param);
                finish();
                break;
            default: break;
        }
    }
    @Override
    public void onItemClick(Object o, int position) {
        if(position!= AlertView.CANCELPOSITION){
            finish();
        }
    }
}

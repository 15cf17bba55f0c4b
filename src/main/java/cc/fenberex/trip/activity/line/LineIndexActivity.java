/*
 * Hosts the line home screen, driven by a LineIndexViewModel built with this activity as its
 * listener. The view model calls onViewModelNotify with an integer code and a Bundle. Each code
 * either starts another activity with that Bundle or rebuilds part of the layout from data the
 * view model holds: the ad banner under loBanner, or the newly uploaded lines under loNewupLoad.
 * onClick opens the line list with a keyword Bundle.
 */
package cc.fenberex.trip.activity.line;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityLineindexBinding;
import cc.fenberex.trip.databinding.IncludeConvenientbannerBinding;
import cc.fenberex.trip.databinding.ItemLinelistNewuploadBinding;
import cc.fenberex.trip.model.Line;
import cc.fenberex.trip.viewmodel.LineIndexViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.List;

public class LineIndexActivity extends BaseActivity implements OnViewModelNotifyListener {
    private ActivityLineindexBinding binding;
    private LineIndexViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before the view model is built, so a notification sent while the
        // view model is constructed can already reach binding.loBanner and binding.loNewupLoad.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lineindex);
        viewModel = new LineIndexViewModel(this);
        binding.setViewModel(viewModel);
        // Applies the view model to the views now rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle param, int what) {
        // Codes include both plain numbers and R.id values, so the view model can pass a clicked
        // view's id as the code. Every function and "more" id opens LineListActivity without
        // passing param on.
        switch (what) {
            case 10000:
                onNewupLoad();
                break;
            case 10008:
                // Opens the search screen sliding in from the bottom with request code 0. This
                // class has no onActivityResult of its own, so any result is left to the base
                // class.
                startActivityForResultBottom2Top(LineWholeIndexSearchActivity.class, param, 0);
                break;
            case 10002:
                startActivity(LineDetailActivity.class, param);
                break;
            case 10011:
                startActivity(WebViewActivity.class, param);
                break;
            case 10003:
                // The container is cleared first so repeated 10003 notifications replace the
                // banner instead of stacking copies.
                binding.loBanner.removeAllViews();
                // Inflated with a null parent because it is added to loBanner by hand below. With
                // no parent, the layout_* attributes on the layout's root are not applied.
                View iiewBanner = LayoutInflater.from(this).inflate(R.layout.include_convenientbanner, null);
                IncludeConvenientbannerBinding bindingBanner = IncludeConvenientbannerBinding.bind(iiewBanner);
                bindingBanner.setViewModel(viewModel.getAdBanners());
                // The view model doubles as the banner's item click listener, so banner taps go
                // back to it.
                bindingBanner.setOnItemClickListener(viewModel);
                bindingBanner.executePendingBindings();
                binding.loBanner.addView(bindingBanner.getRoot());
                break;
            case R.id.tvFunctionHotel:
                startActivity(LineListActivity.class);
                break;
            case R.id.tvFunctionFlight:
                startActivity(LineListActivity.class);
                break;
            case R.id.tvFunctionTrain:
                startActivity(LineListActivity.class);
                break;
            case R.id.tvFunctionLine:
                startActivity(LineListActivity.class);
                break;
            case R.id.tvFunctionVisa:
                startActivity(LineListActivity.class);
                break;
            case R.id.tvFunctionCar:
                startActivity(LineListActivity.class);
                break;
            case R.id.tvFunctionSpot:
                startActivity(LineListActivity.class);
                break;
            case R.id.tvHotMore:
                startActivity(LineListActivity.class);
                break;
            case R.id.tvNewMore:
                startActivity(LineListActivity.class);
                break;
            case R.id.tvFunctionLineDomestic:
                startActivity(LineListActivity.class);
                break;
            case R.id.tvFunctionLineForeigns:
                startActivity(LineListActivity.class);
                break;
            case R.id.tvFunctionAround:
                startActivity(LineListActivity.class);
                break;
            default:
                break;
        }
    }

    public void onClick(View view) {
        // Precondition: the clicked view must be a TextView, otherwise the cast below throws
        // ClassCastException.
        Bundle bundle = new Bundle();
        // the clicked hot keyword's text is the search keyword
        String keyword = ((TextView)view).getText().toString();
        bundle.putString(KeyIntentConstants.KEYWORD, keyword);
        startActivity(LineListActivity.class, bundle);
    }
    /**
     * Rebuilds the new-upload list from scratch. It clears loNewupLoad, then inflates one
     * item_linelist_newupload row per Line in list order. A null or empty list leaves the
     * container empty. Example: three lines give three rows, and calling it again still yields
     * three rows rather than six.
     */
    private void onNewupLoad() {
        binding.loNewupLoad.removeAllViews();
        List<Line> newItemsTmp = viewModel.getNewItems();
        if (newItemsTmp != null) {
            for (Line newItem : newItemsTmp) {
                // Null parent for the same reason as the banner: the row is attached to
                // loNewupLoad manually below.
                View viewNewItem = LayoutInflater.from(this).inflate(R.layout.item_linelist_newupload, null);
                ItemLinelistNewuploadBinding bindingNewItem = ItemLinelistNewuploadBinding.bind(viewNewItem);
                bindingNewItem.setViewModel(newItem);
                bindingNewItem.executePendingBindings();
                binding.loNewupLoad.addView(bindingNewItem.getRoot());
            }
        }
    }
}

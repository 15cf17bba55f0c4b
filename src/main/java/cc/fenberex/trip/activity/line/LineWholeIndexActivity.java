/*
 * Hosts the full line home. Tabs from LineWholeIndexViewModel choose which fragment fills
 * loContent, and a banner is rebuilt under loBanner on request. onCreate shows tab 0, and later
 * tab picks arrive as code 10000 with the position in param. changeTab keeps fragments alive by
 * tag, hiding the current one and showing the chosen one in one transaction, while the last tab
 * opens a web page instead. Other codes start the search, detail or web screens with the view
 * model's Bundle.
 */
package cc.fenberex.trip.activity.line;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityLinewholeindexBinding;
import cc.fenberex.trip.databinding.IncludeConvenientbannerBinding;
import cc.fenberex.trip.fragment.LineDestinationFragment;
import cc.fenberex.trip.fragment.LineDynamicThemeFragment;
import cc.fenberex.trip.fragment.LineNewUploadFragment;
import cc.fenberex.trip.viewmodel.LineWholeIndexViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class LineWholeIndexActivity extends BaseActivity implements OnViewModelNotifyListener {
    private ActivityLinewholeindexBinding binding;
    private LineWholeIndexViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_linewholeindex);
        viewModel = new LineWholeIndexViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // Needs the view model first because changeTab reads getItems(). If that list has exactly
        // one entry, tab 0 is the last one and the web page opens. An empty list gives -1, which
        // matches no tab.
        changeTab(0, null);
    }

    @Override
    public void onViewModelNotify(final Bundle param, int what) {
        switch (what) {
            case 10000:
                // A missing POSITION falls back to tab 0.
                int tab = param.getInt(KeyIntentConstants.POSITION, 0);
                changeTab(tab, param);
                break;
            case 10003:
                // Cleared first so repeated 10003 notifications replace the banner rather than
                // stacking. The banner is inflated with no parent and attached manually.
                binding.loBanner.removeAllViews();
                View iiewBanner = LayoutInflater.from(this).inflate(R.layout.include_convenientbanner, null);
                IncludeConvenientbannerBinding bindingBanner = IncludeConvenientbannerBinding.bind(iiewBanner);
                bindingBanner.setViewModel(viewModel.getAdBanners());
                bindingBanner.setOnItemClickListener(viewModel);
                bindingBanner.executePendingBindings();
                binding.loBanner.addView(bindingBanner.getRoot());
                break;
            case 10008:
                startActivityForResultBottom2Top(LineWholeIndexSearchActivity.class, param, 0);
                break;
            case 10002:
                startActivity(LineDetailActivity.class, param);
                break;
            case 10011:
                startActivity(WebViewActivity.class, param);
                break;
            default:
                break;
        }
    }

    /**
     * The fragment currently shown; null until the first fragment switch.
     */
    private Fragment mCurrentFragment;
    /**
     * Tags let findFragmentByTag reuse fragments. Positions from 2 up use their own number as the
     * tag.
     */
    private static final String TAB_NEW = "tab_new";
    private static final String TAB_DESTINATION = "tab_destination";


    private void changeTab(int position, Bundle param) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Example: with five items, position 4 opens the web page and positions 0 to 3 switch
        // fragments.
        int lastItemPositon = viewModel.getItems().size() - 1;
        if (lastItemPositon == position) {
            //最后一个跳转到webview
            WebViewActivity.startActivity(this, "customizeUrl");
        } else {
            // Each branch reuses the fragment found by tag, already queued to show, or adds a new
            // one. Only theme fragments get param as arguments, and only when first created, so
            // later visits keep the first arguments.
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = findAndShowFragment(TAB_NEW, fm, ft);
                    if (fragment == null) {
                        fragment = new LineNewUploadFragment();
                        ft.add(R.id.loContent, fragment, TAB_NEW);
                    }
                    break;
                case 1:
                    fragment = findAndShowFragment(TAB_DESTINATION, fm, ft);
                    if (fragment == null) {
                        fragment = new LineDestinationFragment();
                        ft.add(R.id.loContent, fragment, TAB_DESTINATION);
                    }
                    break;
                default:
                    fragment = findAndShowFragment(String.valueOf(position), fm, ft);
                    if (fragment == null) {
                        fragment = new LineDynamicThemeFragment();
                        fragment.setArguments(param);
                        ft.add(R.id.loContent, fragment, String.valueOf(position));
                    }

                    break;
            }
            // With a known current fragment, only it is hidden. On the first switch, every
            // fragment in the manager other than the target is hidden so just one stays visible.
            // Reselecting the current tab hides and then shows the same fragment in one
            // transaction, leaving it visible.
            if (mCurrentFragment != null)
                ft.hide(mCurrentFragment);
            else if (fm.getFragments() != null)
                for (Fragment f : fm.getFragments())
                    if (f != null && f != fragment)
                        ft.hide(f);

            ft.show(fragment);
            // commit is asynchronous, but mCurrentFragment is updated at once so the next switch
            // hides the right fragment.
            ft.commit();
            mCurrentFragment = fragment;
        }
    }

    /**
     * Looks up tab in fm and, if found, queues a show on ft. Returns null with ft unchanged when
     * no fragment has that tag.
     */
    private Fragment findAndShowFragment(String tab, FragmentManager fm, FragmentTransaction ft) {
        Fragment f = fm.findFragmentByTag(tab);
        if (f != null)
            ft.show(f);
        return f;
    }

}

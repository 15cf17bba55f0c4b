/*
 * Hosts the login screen as a tabbed pager whose page count and tab titles come from the loginMode
 * string array. It builds a LoginFragment for page 0 and a LoginCodeFragment for any other page
 * the first time each is requested, then caches them by position. onCreate must bind the layout
 * before init sets the adapter and links the tabs, and initEvents then adds tab and pager sync
 * listeners. View models report back through onViewModelNotify: one type finishes with RESULT_OK,
 * another toggles a progress overlay, and two view ids open WebViewActivity. checkNeedLogin is a
 * static gate other screens can call before starting an intent.
 */
package cc.fenberex.trip.activity.auth;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.databinding.ActivityLoginBinding;
import cc.fenberex.trip.fragment.LoginCodeFragment;
import cc.fenberex.trip.fragment.LoginFragment;
import cc.fenberex.trip.model.MyInfo;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.bigkoo.svprogresshud.SVProgressHUD;

public class LoginActivity extends BaseActivity implements OnViewModelNotifyListener {

    private ActivityLoginBinding binding;
    /**
     * Fragment cache keyed by pager position, filled lazily by getFragment so the adapter gets the
     * same instance each time it asks for a position.
     */
    private SparseArray<Fragment> items = new SparseArray<>();
    /**
     * Created in init; notification type 10012 shows it when hidden and dismisses it when showing,
     * so senders must issue that type in pairs.
     */
    private SVProgressHUD progressHUD;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.executePendingBindings();
        init();
        initEvents();
    }

    public void init() {
        // The array length fixes the number of tabs and pages, and getPageTitle indexes the same
        // array, so every position the pager asks for is in range.
        final String[] titles = getResources().getStringArray(R.array.loginMode);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return getFragment(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Tabs are created from the adapter's page titles, so this must run after setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        progressHUD = new SVProgressHUD(this);
    }

    private void initEvents() {
        // Keeps tab selection and pager position in step in both directions: a tab tap moves the
        // pager and a swipe moves the selected tab.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
    }

    private Fragment getFragment(int position) {
        Fragment item = items.get(position);
        // Example: the first getItem(1) finds nothing, builds a LoginCodeFragment and stores it
        // under key 1, and later calls for 1 return that instance; any position other than 0
        // yields a LoginCodeFragment.
        if (item == null) {
            if (position == 0) {
                item = new LoginFragment();
            } else {
                item = new LoginCodeFragment();
            }
            items.append(position, item);
        }
        return item;
    }

    /**
     * Starts the given intent directly when MyInfo reports the user online; otherwise it opens
     * this login screen and the passed intent is not started.
     */
    public static void checkNeedLogin(Context context, Intent intent) {
        if (MyInfo.getInstance().isOnLine()) {
            context.startActivity(intent);
        } else {
            Intent loginIntent = new Intent(context, LoginActivity.class);
            context.startActivity(loginIntent);
        }
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int type) {
        switch (type) {
            case 10010:
                // RESULT_OK lets a caller that used startActivityForResult, such as the screens
                // that request code 10014, continue once login succeeds.
                setResult(RESULT_OK);
                finish();
                break;
            case 10012:
                if (progressHUD.isShowing()) {
                    progressHUD.dismiss();
                } else {
                    progressHUD.show();
                }
                break;
            // Resource ids of the register and reset-password views double as notification types
            // here, so they must differ from the numeric types above.
            case R.id.tvRegister:
                WebViewActivity.startActivity(this, "registerUrl");
                break;
            case R.id.tvResetPassword:
                WebViewActivity.startActivity(this, "resetPasswordUrl");
                break;
        }
    }
}

/*
 * Hosts a tabbed pager of order-list fragments, with one page per entry in the myOrderListTitles
 * string array, and opens on the page given by the POSITION intent extra. The pager gets pages
 * from getOrderFragment and records each page it instantiates in the items sparse array. The local
 * broadcast receiver uses that same array to refresh pages 0 and 1 when an order-cancel broadcast
 * arrives. The receiver is registered in initEvents, which onCreate calls after init, and it is
 * unregistered in onDestroy.
 */
package cc.fenberex.trip.activity.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.SparseArray;
import android.view.ViewGroup;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityOrderviewpagerBinding;
import cc.fenberex.trip.fragment.OrderListFragment;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.viewmodel.MyOrderViewPagerViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class MyOrderViewPagerActivity extends BaseActivity implements OnViewModelNotifyListener{
    private ActivityOrderviewpagerBinding binding;
    private MyOrderViewPagerViewModel viewModel;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Maps a page index to its fragment. getOrderFragment and instantiateItem both write to it, so
     * after instantiation it holds the instance the pager actually displays.
     */
    private SparseArray<OrderListFragment> items = new SparseArray<OrderListFragment>();
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the cancel action is added to the filter in initEvents, so this check passes
            // for every intent delivered to this receiver.
            if (intent.getAction().equals(KeyIntentConstants.BROADCASTRECEIVER_ORDERSTATUSCHANGE_CANCEL)) {
                // Refreshes pages 0 and 1 straight from the cache. This requires the pager to have
                // already instantiated both, since items.get returns null for a page that was never
                // instantiated.
                items.get(0).onRefresh();
                items.get(1).onRefresh();
            }
        }
    };

    /**
     * Starting page, read from the intent in init. The adapter methods below shadow this name with
     * their own position parameter.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_orderviewpager);

        viewModel = new MyOrderViewPagerViewModel();
        binding.setViewModel(viewModel);

        binding.executePendingBindings();

        init();
        initEvents();
    }

    public void init() {
        final String[] titles = getResources().getStringArray(R.array.myOrderListTitles);

        // Falls back to 0, the first tab, when the launching intent has no POSITION extra.
        position = getIntent().getIntExtra(KeyIntentConstants.POSITION, 0);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return getOrderFragment(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The superclass returns the fragment the fragment manager already holds for this
                // slot, or calls getItem to make one. Recording the result keeps items pointing at
                // the displayed instance, which the cancel receiver calls onRefresh on.
                OrderListFragment item = (OrderListFragment) super.instantiateItem(container, position);
                items.put(position, item);
                return item;
            }
        });

        // setupWithViewPager builds one tab per page from getPageTitle, so it must run after
        // setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Selecting the page after the tabs are bound keeps the tab indicator on the starting
        // page.
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int notifyKey) {

    }

    private void initEvents() {
        // Together with the next line, this syncs both ways: tapping a tab moves the pager, and
        // swiping the pager selects the matching tab.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        localBroadcastManager = LocalBroadcastManager.getInstance(AppInfoManager.getInstance().getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(KeyIntentConstants.BROADCASTRECEIVER_ORDERSTATUSCHANGE_CANCEL);

        // This registration must be matched by the unregisterReceiver call in onDestroy, or the
        // process-wide local broadcast manager keeps holding this activity's receiver.
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    private OrderListFragment getOrderFragment(int position) {
        OrderListFragment fragment = items.get(position);
        // A fragment is created only when none is cached for this index, so repeated getItem calls
        // for the same page return the same object.
        if (fragment == null) {
            fragment = OrderListFragment.newInstance(position);
            items.append(position, fragment);
        }
        return fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }
}

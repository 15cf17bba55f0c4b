/*
 * Hosts the flight search screen: a ViewPager of PlaneIndexDomesticFragment pages, one per entry
 * of the planeIndexItems string array, linked to a TabLayout. Clicks from the layout open city
 * pickers, date pickers and a cabin-class dialog. Results from those screens are forwarded to
 * whichever page is current, and the current page is tracked in position by onTabSelected. The
 * items SparseArray caches pages by index so the cabin dialog callback and onActivityResult can
 * reach the live fragment. A view model notification with code 10008 opens the one-way list.
 */
package cc.fenberex.trip.activity.plane;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityPlaneindexBinding;
import cc.fenberex.trip.dialog.ConditionSingleDialog;
import cc.fenberex.trip.fragment.PlaneIndexDomesticFragment;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.viewmodel.PlaneIndexViewModel;
import cc.fenberex.trip.viewmodel.PlaneSpaceConditionViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.Map;

/**
 * 机票tab
 */
public class PlaneIndexActivity extends BaseActivity implements OnViewModelNotifyListener,
        TabLayout.OnTabSelectedListener,OnConditionChangeListener{
    private ActivityPlaneindexBinding binding;
    private PlaneIndexViewModel viewModel;
    private PlaneSpaceConditionViewModel planeSpaceConditionViewModel;
    private BottomSheetDialog dialog;

    /**
     * Pages keyed by pager index. It is filled both by getFragment and by instantiateItem, so when
     * the FragmentManager hands back an existing fragment the cache points at that instance rather
     * than a fresh one.
     */
    private SparseArray<PlaneIndexDomesticFragment> items = new SparseArray<>();
    /**
     * Index of the selected tab. It starts at 0, matching the pager's first page, and is changed
     * only in onTabSelected.
     */
    private int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_planeindex);
        viewModel = new PlaneIndexViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        init();
    }

    private void init(){
        // The page count and the tab titles both come from this array, so adding an entry adds a
        // tab, and getFragment must be able to build a page for each index.
        final String[] titles = getResources().getStringArray(R.array.planeIndexItems);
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

            // FragmentPagerAdapter may return a fragment it already holds by tag instead of
            // calling getItem. Recording the result here keeps items in step with what is on
            // screen. The cast requires every page to be a PlaneIndexDomesticFragment.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PlaneIndexDomesticFragment item = (PlaneIndexDomesticFragment) super.instantiateItem(container, position);
                items.put(position, item);
                return item;
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Tab selections reach onTabSelected, which records the index used to route results and
        // also moves the pager. The page change listener added next keeps the tab strip following
        // swipes.
        binding.tabLayout.setOnTabSelectedListener(this);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        // The cabin-class view model is created once and reused by every dialog opened in
        // onSelectPlaneSpace, so a choice persists between openings. This activity receives its
        // onConditionChange.
        planeSpaceConditionViewModel = new PlaneSpaceConditionViewModel(this);
        planeSpaceConditionViewModel.setListener(this);
    }

    /**
     * 舱位
     */
    public void onSelectPlaneSpace(View v){
        // A new dialog is built on each tap and kept in dialog so onConditionChange can dismiss
        // it.
        dialog = new ConditionSingleDialog(this,planeSpaceConditionViewModel);
        dialog.show();
    }
    /**
     * Backs the adapter's getItem. A page is built with newInstance(position) only when none is
     * cached, so each index gets one fragment.
     */
    private Fragment getFragment(int position){
        PlaneIndexDomesticFragment item = items.get(position);
        if(item == null){
            item = PlaneIndexDomesticFragment.newInstance(position);
            items.append(position,item);
        }
        return item;
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code){
            case 10008:
                startActivity(PlaneOnewayListActivity.class);
                break;
        }
    }

    /**
     * Both city pickers open the same activity. Request codes 20010 and 20011 are the only thing
     * that tells their results apart when the current page handles them.
     */
    public void onOpenOrigination(View v){
        startActivityForResult(PlaneCityWholeChooseActivity.class,null,20010);
    }

    public void onOpenDestination(View v){
        startActivityForResult(PlaneCityWholeChooseActivity.class,null,20011);
    }

    public void onOpenStartDate(View v){
        Bundle bundle = new Bundle();
        // Both date pickers use single mode. Only the request codes 20024 and 20025 separate the start
        // date from the return date.
        bundle.putInt(KeyIntentConstants.MODE, DateChooseActivity.SELECTIONMODE_SINGLE);
        startActivityForResult(DateChooseActivity.class,bundle,20024);
    }

    public void onOpenBackDate(View v){
        Bundle bundle = new Bundle();
        bundle.putInt(KeyIntentConstants.MODE, DateChooseActivity.SELECTIONMODE_SINGLE);
        startActivityForResult(DateChooseActivity.class,bundle,20025);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are passed on, and only to the page at position. The activity
        // reads none of the request codes itself, so the fragment decides by 20010, 20011, 20024
        // or 20025. A canceled picker changes nothing, and if that page has not been instantiated
        // the result is dropped.
        if(resultCode == RESULT_OK){
            Fragment currentFragment = items.get(position);
            if(currentFragment != null){
                currentFragment.onActivityResult(requestCode,resultCode,data);
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Recording the index here is what directs later picker results and cabin changes to the
        // visible page.
        position = tab.getPosition();
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onConditionChange(Map<String, String> data) {
        // The dialog must supply CONDITION_PLANESPACE as a decimal string; for example "1" becomes
        // 1. The value goes to the page at position, and then the dialog created in
        // onSelectPlaneSpace is dismissed, so that method must have run first.
        int planeSpace = Integer.valueOf(data.get(KeyIntentConstants.CONDITION_PLANESPACE));
        items.get(position).setPlaneSpace(planeSpace);
        dialog.dismiss();
    }

    @Override
    public void onConditionCancel() {

    }
}

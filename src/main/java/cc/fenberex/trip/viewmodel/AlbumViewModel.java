/*
 * Feeds a pager of ADBanner items passed in through the intent. It tracks a one-based current page
 * number and the item count as observable fields for binding.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.view.ViewPager;

import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.ADBanner;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

import java.util.ArrayList;

public class AlbumViewModel extends BaseViewModel implements ViewPager.OnPageChangeListener {
    private ArrayList<ADBanner> items =
            new ArrayList<>();

    /**
     * One-based page number; it stays 0 when the intent list is empty.
     */
    private ObservableField<Integer> adBannerPosition =
            new ObservableField<>(0);

    private ObservableField<Integer> adBannerSize =
            new ObservableField<>(0);

    public ArrayList<ADBanner> getItems() {
        return items;
    }

    public AlbumViewModel(
            Intent intent) {
        // Requires the MODEL extra to hold a non-null ArrayList of ADBanner; a missing extra makes
        // the isEmpty() call throw.
        ArrayList<ADBanner> temp = (ArrayList<ADBanner>) intent.getSerializableExtra(KeyIntentConstants.MODEL);
        if (!temp.isEmpty()) {
            items.addAll(temp);
            adBannerPosition.set(1);
            adBannerSize.set(temp.size());
        }
    }

    @Override
    public void onPageScrolled(
            int position,
            float
                    positionOffset,
            int
                    positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(
            int position) {
        // Converts the pager's zero-based index to one-based, e.g. index 0 shows as 1 of
        // adBannerSize.
        adBannerPosition.set(position + 1);
    }

    @Override
    public void onPageScrollStateChanged(
            int state) {

    }
}

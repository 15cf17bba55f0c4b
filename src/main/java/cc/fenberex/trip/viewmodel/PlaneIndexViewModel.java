/*
 * Holds a list of ad banners and turns a tap on one into code 10011 carrying that banner's URL.
 * This happens only when CheckUtil.isUrl accepts the URL; otherwise the tap does nothing.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;

import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.ADBanner;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.CheckUtil;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;

public class PlaneIndexViewModel extends BaseViewModel implements OnItemClickListener{

    /**
     * Returned directly by getAdBanners, so callers fill this same list, and onItemClick indexes
     * into it by the tapped position.
     */
    private ArrayList<ADBanner> adBanners = new ArrayList<>();

    public PlaneIndexViewModel( OnViewModelNotifyListener listener){
        setOnViewModelNotifyListener(listener);
    }

    public ArrayList<ADBanner> getAdBanners() {
        return adBanners;
    }

    @Override
    public void onItemClick(int position) {
        ADBanner adBanner = adBanners.get(position);
        if(CheckUtil.isUrl(adBanner.getUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.URL,adBanner.getUrl());
            onViewModelNotify(bundle, 10011);
        }
    }
}

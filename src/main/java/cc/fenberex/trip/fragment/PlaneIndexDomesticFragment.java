/*
 * Holds the domestic flight search form. A position argument set by newInstance reaches
 * PlaneIndexDomesticViewModel through getArguments in onCreate, and the view model is kept across
 * configuration changes. Airport and date picks come back through onActivityResult and are written
 * into the view model, and a search event opens the one-way list with the view model's bundle.
 */
package cc.fenberex.trip.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.activity.plane.PlaneOnewayListActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.FragmentPlaneindexdomesticBinding;
import cc.fenberex.trip.model.AirPort;
import cc.fenberex.trip.viewmodel.PlaneIndexDomesticViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.Date;

public class PlaneIndexDomesticFragment extends Fragment implements OnViewModelNotifyListener {
    private PlaneIndexDomesticViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        Bundle bundle = getArguments();
        // Arguments are read only in onCreate, so they must be set before the fragment is added,
        // as newInstance does.
        viewModel = new PlaneIndexDomesticViewModel(bundle,this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPlaneindexdomesticBinding binding = FragmentPlaneindexdomesticBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public static PlaneIndexDomesticFragment newInstance(int position){
        Bundle bundle = new Bundle();
        // POSITION is the only argument stored.
        bundle.putInt(KeyIntentConstants.POSITION, position);
        PlaneIndexDomesticFragment fragment = new PlaneIndexDomesticFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        Intent intent = new Intent();
        // Every extra in the view model's bundle is copied before the code is examined.
        intent.putExtras(bundle);
        switch (code){
            case 10008:
                //查询
                intent.setClass(getContext(), PlaneOnewayListActivity.class);
                break;
        }
        startActivity(intent);

    }


    /**
     * Lets the host pass planeSpace on without reaching into the view model.
     */
    public void setPlaneSpace(int planeSpace){
        viewModel.setPlaneSpace(planeSpace);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            //选择出发地
            case 20010:
                AirPort airPortOrigination = (AirPort) data.getSerializableExtra(KeyIntentConstants.MODEL);
                AirPort airPortDestination = viewModel.getDestination().get();
                // An origin whose airport code equals the current destination's is dropped. For
                // example, picking code A while the destination is already A leaves the origin
                // unchanged. With no destination set, any pick is accepted.
                if (airPortDestination == null || !airPortOrigination.getAirportCode().equals(airPortDestination.getAirportCode())) {
                            viewModel.setOrigination(airPortOrigination);
                }
                break;
            //选择目的地
            case 20011:
                airPortDestination = (AirPort) data.getSerializableExtra(KeyIntentConstants.MODEL);
                airPortOrigination = viewModel.getOrigination().get();
                // The same rule for the destination: it is set only when no origin exists or the
                // codes differ.
                if (airPortOrigination == null || !airPortDestination.getAirportCode().equals(airPortOrigination.getAirportCode())) {
                            viewModel.setDestination(airPortDestination);
                }
                break;
            case 20024:
                Date startDate = (Date) data.getSerializableExtra(KeyIntentConstants.DATE_START);
                viewModel.setStartTime(startDate);
                break;
            case 20025:
                // The return date is read under the same DATE_START key as the start date; only
                // the request code tells them apart.
                Date backDate = (Date) data.getSerializableExtra(KeyIntentConstants.DATE_START);
                viewModel.setBackTime(backDate);
                break;
        }
    }

}

/*
 * Shows the line destination page. One layout is bound to three view models, a general one plus
 * domestic and foreign ones, and all of them report back through onViewModelNotify. Code 1 opens
 * LineDetailActivity and 10005 opens LineListActivity, with the notification's Bundle carried over
 * as extras.
 */
package cc.fenberex.trip.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.activity.line.LineListActivity;
import cc.fenberex.trip.databinding.FragmentLinedestinationBinding;
import cc.fenberex.trip.viewmodel.LineDestinationDomesticViewModel;
import cc.fenberex.trip.viewmodel.LineDestinationForeignViewModel;
import cc.fenberex.trip.viewmodel.LineDestinationViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class LineDestinationFragment extends Fragment implements OnViewModelNotifyListener {

    private FragmentLinedestinationBinding binding;
    /**
     * The page's main view model; the other two feed the domestic and foreign sections bound on
     * the same layout.
     */
    private LineDestinationViewModel viewModel;
    private LineDestinationDomesticViewModel domesticViewModel;
    private LineDestinationForeignViewModel foreignViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance with this as listener, so later views reuse the same
        // view models.
        viewModel = new LineDestinationViewModel(this);
        domesticViewModel = new LineDestinationDomesticViewModel(this);
        foreignViewModel = new LineDestinationForeignViewModel(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentLinedestinationBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setLineDomesticViewModel(domesticViewModel);
        binding.setLineForeignViewModel(foreignViewModel);
        // Applies all three variables at once so the first frame already shows their data.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewModelNotify(Bundle data, int NotifyWhat) {
        Intent i = new Intent();
        // Only codes 1 and 10005 select a target screen.
        switch (NotifyWhat) {
            //列表详情
            case 1: {
                i.setClass(getContext(), LineDetailActivity.class);
                i.putExtras(data);
                break;
            }
            case 10005: {
                i.setClass(getContext(), LineListActivity.class);
                break;
            }
            default:
                break;
        }
        // Copies the caller's Bundle, for example the chosen line or destination, into the Intent.
        if (null != data) {
            i.putExtras(data);
        }
        startActivity(i);
    }
}

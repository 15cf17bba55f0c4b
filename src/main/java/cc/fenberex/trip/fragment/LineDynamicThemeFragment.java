/*
 * Shows one dynamic line theme page whose content comes from the fragment's arguments. The
 * argument Bundle is handed to the view model in onCreate. When the view model reports code 10005,
 * the fragment opens LineListActivity and passes the notification Bundle along as extras.
 */
package cc.fenberex.trip.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.activity.line.LineListActivity;
import cc.fenberex.trip.databinding.FragmentLinedynamicthemeBinding;
import cc.fenberex.trip.viewmodel.LineDynamicThemeViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class LineDynamicThemeFragment extends Fragment implements OnViewModelNotifyListener {


    private FragmentLinedynamicthemeBinding binding;
    /**
     * Built from the fragment arguments, so each instance can present a different theme.
     */
    private LineDynamicThemeViewModel viewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was created without setArguments; the value is passed to the view
        // model unchanged.
        Bundle data = getArguments();
        viewModel = new LineDynamicThemeViewModel(data, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLinedynamicthemeBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }


    @Override
    public void onViewModelNotify(Bundle data, int NotifyWhat) {
        Intent i = new Intent();

        switch (NotifyWhat) {
            // 10005 opens the line list; the list's filter comes entirely from the data extras.
            case 10005: {

                i.setClass(getContext(), LineListActivity.class);
                break;
            }
            default:
                break;
        }
        // The null check lets a notification without data still open the list.
        if (null != data) {
            i.putExtras(data);
        }
        startActivity(i);
    }
}

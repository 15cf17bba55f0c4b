package cc.fenberex.trip.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.databinding.FragmentLoginCodeBinding;
import cc.fenberex.trip.viewmodel.LoginCodeViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * Login by verification code, a page of LoginActivity, which handles the view model's codes.
 */
public class LoginCodeFragment extends Fragment {
    private LoginCodeViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoginCodeBinding binding = FragmentLoginCodeBinding.inflate(inflater, container, false);
        viewModel = new LoginCodeViewModel((OnViewModelNotifyListener) getActivity());
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the resend countdown's ticks; the next view model resumes from the static count.
        viewModel.onDestroy();
    }
}

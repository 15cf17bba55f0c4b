/*
 * Shows the account-and-password login form. It inflates the data-binding layout, binds a new
 * LoginViewModel whose notifications go to the host activity, and returns the bound root view.
 */
package cc.fenberex.trip.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.databinding.FragmentLoginBinding;
import cc.fenberex.trip.viewmodel.LoginViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * Login by account and password, a page of LoginActivity, which handles the view model's codes.
 */
public class LoginFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated with attachToRoot false, so the fragment manager attaches the
        // view to the container.
        FragmentLoginBinding binding = FragmentLoginBinding.inflate(inflater, container, false);
        // The cast requires the host activity to implement OnViewModelNotifyListener, or a
        // ClassCastException is thrown. A new view model is built each time the view is created.
        binding.setViewModel(new LoginViewModel((OnViewModelNotifyListener) getActivity()));
        // This applies the bindings now instead of on the next frame, so the view returned below
        // already shows the view model's state.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}

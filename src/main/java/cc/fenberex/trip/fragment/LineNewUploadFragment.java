/*
 * Shows the newly uploaded lines list. Its single view model reports item choices through
 * onViewModelNotify. Every notification opens LineDetailActivity regardless of its code, and the
 * notification's Bundle is carried over as the detail screen's extras.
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
import cc.fenberex.trip.databinding.FragmentLinenewuploadBinding;
import cc.fenberex.trip.viewmodel.LineNewUploadViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class LineNewUploadFragment extends Fragment implements OnViewModelNotifyListener {


    private FragmentLinenewuploadBinding binding;
    /**
     * Created once in onCreate with this fragment as the listener for its notifications.
     */
    private LineNewUploadViewModel viewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new LineNewUploadViewModel(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLinenewuploadBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }


    @Override
    public void onViewModelNotify(Bundle data, int NotifyWhat) {
        // NotifyWhat is not examined, so every notification from the view model leads to the
        // detail screen.
        Intent i = new Intent();

        //列表详情
        i.setClass(getContext(), LineDetailActivity.class);
        i.putExtras(data);
        if (null != data) {
            i.putExtras(data);
        }
        // The detail screen learns which line to show only from these extras.
        startActivity(i);
    }
}

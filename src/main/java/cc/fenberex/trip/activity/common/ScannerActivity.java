/*
 * Scans QR codes with the camera and passes each decoded text to a view model. The view model
 * answers through onViewModelNotify with a code that picks the next screen or toggles a progress
 * indicator. The camera starts in init only if PermissionUtil reports the camera permission as
 * available; otherwise it starts from onRequestPermissionsResult when the grant arrives.
 * cameraStarted and cameraPaused let onPause and onResume stop and restart the camera only after
 * it has started once.
 */
package cc.fenberex.trip.activity.common;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.car.CarDetailActivity;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.activity.spot.SpotDetailActivity;
import cc.fenberex.trip.activity.visa.VisaDetailActivity;
import cc.fenberex.trip.databinding.ActivityScannerBinding;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.viewmodel.ScannerViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.utils.PermissionUtil;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 二维码扫描
 */
public class ScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler, OnViewModelNotifyListener {
    private ActivityScannerBinding binding;

    private ScannerViewModel viewModel;

    private SVProgressHUD progressHUD;

    /**
     * Set once the camera has been started, either in init or after the permission is granted.
     */
    private boolean cameraStarted;

    /**
     * Copied from cameraStarted in onPause, so onResume restarts the camera only if it was running
     * before; if permission never came, both stay false and resume does nothing.
     */
    private boolean cameraPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner);
        viewModel = new ScannerViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();
    }

    private void init() {
        progressHUD = new SVProgressHUD(this);
        // Request code 301 must match the case in onRequestPermissionsResult, which handles the
        // user's answer.
        if (PermissionUtil.requestPermissions(this, 301, new String[]{Manifest.permission.CAMERA})) {
            binding.scannerView.setResultHandler(this);
            binding.scannerView.startCamera();
            cameraStarted = true;
        } else {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_cameraError, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraPaused) {
            cameraPaused = false;
            // The result handler is set again before startCamera, as in the other two start paths.
            binding.scannerView.setResultHandler(this);
            binding.scannerView.startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.scannerView.stopCamera();
        cameraPaused = cameraStarted;
    }

    @Override
    public void handleResult(Result rawResult) {
        // Only the decoded text goes to the view model, which decides what it means and reports
        // back as a notify code.
        viewModel.putQrcodeResult(rawResult.getText());
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        // Codes 1, 2, 3, 5 and 8 open a detail screen with the view model's bundle and keep the
        // scanner underneath. Code 10011 opens the web view and closes the scanner. Code 10012
        // shows the progress HUD if hidden and hides it if shown, so each pair of 10012 calls
        // brackets one wait.
        switch (code) {
            case 1:
                startActivity(LineDetailActivity.class, bundle);
                break;
            case 2:
                startActivity(HotelDetailActivity.class, bundle);
                break;
            case 3:
                startActivity(CarDetailActivity.class, bundle);
                break;
            case 5:
                startActivity(SpotDetailActivity.class, bundle);
                break;
            case 8:
                startActivity(VisaDetailActivity.class, bundle);
                break;
            case 10011:
                startActivity(WebViewActivity.class, bundle);
                finish();
                break;
            case 10012:
                if (progressHUD.isShowing()) {
                    progressHUD.dismiss();
                } else {
                    progressHUD.show();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 301:
                // Only the camera permission is requested, so index 0 is its result. A denial asks
                // again unless the user chose not to be asked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.scannerView.setResultHandler(this);
                    binding.scannerView.startCamera();
                    cameraStarted = true;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    PermissionUtil.requestPermissions(this, 301, new String[]{Manifest.permission.CAMERA});
                }
                break;
        }
    }
}

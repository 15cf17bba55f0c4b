package cc.fenberex.trip.activity.common;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.MainActivity;
import cc.fenberex.trip.databinding.ActivitySplashBinding;
import cc.fenberex.trip.utils.SpUtils;
import cc.fenberex.trip.viewmodel.SplashViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * Launcher. The first start goes to the welcome guide, which downloads the app config; later
 * starts show the ad banner for a moment and go on to the main screen.
 */
public class SplashActivity extends BaseActivity implements OnViewModelNotifyListener {
    private static final long DELAY = 3000;

    private Handler handler = new Handler();
    private Runnable toMain = new Runnable() {
        @Override
        public void run() {
            startActivity(MainActivity.class);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model's request needs the app config, which is not stored before the guide ran.
        if (!SpUtils.getBoolean(this, "first_open")) {
            startActivity(WelcomeGuideActivity.class);
            finish();
            return;
        }
        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        SplashViewModel viewModel = new SplashViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        handler.postDelayed(toMain, DELAY);
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code) {
            // 10003: the banner is loaded; the binding shows it from the view model.
            case 10011:
                // The banner's page opens above the main screen, so closing it lands there.
                handler.removeCallbacks(toMain);
                Intent web = new Intent(this, WebViewActivity.class);
                web.putExtras(bundle);
                startActivities(new Intent[]{new Intent(this, MainActivity.class), web});
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(toMain);
    }
}

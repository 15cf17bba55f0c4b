/*
 * Shows three guide pictures in a ViewPager while WelcomeGuideViewModel downloads the app config.
 * Two flags coordinate the download with the enter button. Code 10005 stores first_open and sets
 * configStored, and the button sets enterClicked. Whichever of the two happens second calls enter,
 * which opens MainActivity and finishes. A click before the config has arrived requests it again.
 */
package cc.fenberex.trip.activity.common;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.MainActivity;
import cc.fenberex.trip.databinding.ActivityWelcomeguideBinding;
import cc.fenberex.trip.utils.SpUtils;
import cc.fenberex.trip.viewmodel.WelcomeGuideViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * Guide pages of the first start. The app config is downloaded meanwhile; once it is stored the
 * first start counts as done and the enter button goes on to the main screen.
 */
public class WelcomeGuideActivity extends BaseActivity implements OnViewModelNotifyListener {
    /**
     * The order of this array is the page order, and its length is the page count.
     */
    private static final int[] PAGES = {R.drawable.welcome_guide01, R.drawable.welcome_guide02, R.drawable.welcome_guide03};

    private WelcomeGuideViewModel viewModel;
    /**
     * Both flags only ever change from false to true during the life of the screen.
     */
    private boolean configStored = false;
    private boolean enterClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWelcomeguideBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_welcomeguide);
        viewModel = new WelcomeGuideViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key object, so a page
                // matches only its own view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(PAGES[position]);
                // The page must be added to the container before it is returned, or the pager
                // would have nothing to show for that position.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        binding.btEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterClicked = true;
                if (configStored) {
                    enter();
                } else {
                    // The download failed or is still running: ask again, 10005 enters.
                    viewModel.getAppConfig();
                }
            }
        });
        // The first request starts at creation, so the download runs while the user reads the
        // pages.
        viewModel.getAppConfig();
    }

    private void enter() {
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code) {
            case 10005:
                // Once first_open is true, SplashActivity skips this guide on later starts.
                SpUtils.putBoolean(this, "first_open", true);
                configStored = true;
                // Two requests may both answer when the button asked again meanwhile.
                if (enterClicked && !isFinishing()) {
                    // isFinishing stops a second answer from opening MainActivity again after the
                    // first one already entered.
                    enter();
                }
                break;
        }
    }
}

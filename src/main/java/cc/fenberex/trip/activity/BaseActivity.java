package cc.fenberex.trip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.fragment.BaseFragment;
import cc.fenberex.trip.model.MyInfo;

import com.bigkoo.alertview.OnItemClickListener;
import com.quamevo.utils.ConnectionDetectorUtil;

/**
 * Base of every screen of both versions. The older version's members (login values, Volley posts,
 * the loading dialog, toasts) come from BaseFragmentActivity; the newer version starts its screens
 * by class with a bundle, and opens choosers from the bottom.
 */
public abstract class BaseActivity extends BaseFragmentActivity implements OnItemClickListener {
    /** The older screens' pressed highlight, shared with the fragments. */
    public final static View.OnTouchListener TouchLight = BaseFragment.TouchLight;

    protected ConnectionDetectorUtil connectionDetectorUtil;
    protected boolean isInternetPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectionDetectorUtil = new ConnectionDetectorUtil(this);
    }

    /** An alert's button; a screen that asks something overrides it. */
    @Override
    public void onItemClick(Object o, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(intent(cls, bundle));
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(intent(cls, bundle), requestCode);
    }

    /** Opens the screen sliding in from the bottom; it closes with finishTop2Bottom. */
    public void startActivityForResultBottom2Top(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(cls, bundle, requestCode);
        overridePendingTransition(R.anim.in_bottom2top, 0);
    }

    /** The top bar's back button. */
    public void finish(View view) {
        finish();
    }

    public void finishTop2Bottom() {
        finish();
        overridePendingTransition(0, R.anim.out_top2bottom);
    }

    /** The older version's current city, kept in the same "configure" preferences as the fragments keep it. */
    public String getCurrentCity() {
        return sharedPreferences.getString("address", "");
    }

    /** The older screens' login: the newer login (MyInfo) counts as theirs too. */
    @Override
    public boolean getLoginValue() {
        return MyInfo.getInstance().isOnLine() || super.getLoginValue();
    }

    @Override
    public String getMID() {
        return MyInfo.getInstance().isOnLine() ? MyInfo.getInstance().getInfo().getUid() : super.getMID();
    }

    @Override
    public String getToken() {
        return MyInfo.getInstance().isOnLine() ? MyInfo.getInstance().getInfo().getToken() : super.getToken();
    }

    /** The title bar's share button; a detail screen overrides it. */
    public void onClickForward(View view) {
    }

    private Intent intent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}

/*
 * Binds the spot index screen to a SpotIndexViewModel. The root frame holds three status includes
 * (empty, network error and loading) and a coordinator layout. The coordinator layout holds a
 * refresh-list include, a toolbar title and two city text views. The view model's observable city
 * string is watched through local field slot 0, so changing that value sets bit 1 and triggers a
 * rebind without another setViewModel call. executeBindings turns the city into two texts: the raw
 * value for tvCityChoose, and for tvCity either a formatted line or the spot_all resource string.
 * A new view model is also forwarded to all four includes, and each include is flushed at the end
 * of every pass.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.SpotIndexViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class ActivitySpotindexBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appbar;
    public final ImageView ivBack;
    public final LinearLayout loBanner;
    private final FrameLayout mboundView0;
    private final IncludeStatusEmptyBinding mboundView01;
    private final IncludeStatusNetworkErrorBinding mboundView02;
    private final IncludeStatusLoadingBinding mboundView03;
    private final CoordinatorLayout mboundView1;
    private final IncludeRecyclerviewRefreshBinding mboundView11;
    /**
     * Bit 1 means the city field changed, bit 2 a new view model and bit 4 a full invalidation.
     * Bits 8 and 16 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    private SpotIndexViewModel mViewModel;
    public final Toolbar toolbar;
    public final TextView tvAround;
    public final TextView tvCity;
    public final TextView tvCityChoose;
    public final TextView tvToolBarTitle;

    static {
        // Slots 0 to 4 are the root, the coordinator, the title and the two city views. Slot 5 is
        // the refresh include under the coordinator (slot 1), and slots 6 to 8 are the status
        // includes under the root. Slots 9 to 13 are views found only by id.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"include_status_empty", "include_status_network_error", "include_status_loading"}, new int[]{6, 7, 8}, new int[]{R.layout.include_status_empty, R.layout.include_status_network_error, R.layout.include_status_loading});
        sIncludes.setIncludes(1, new String[]{"include_recyclerview_refresh"}, new int[]{5}, new int[]{R.layout.include_recyclerview_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.loBanner, 12);
        sViewsWithIds.put(R.id.tvAround, 13);
    }

    public ActivitySpotindexBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable field slot, which is used for the city field.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[9];
        this.ivBack = (ImageView) bindings[11];
        this.loBanner = (LinearLayout) bindings[12];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeStatusEmptyBinding) bindings[6];
        this.mboundView02 = (IncludeStatusNetworkErrorBinding) bindings[7];
        this.mboundView03 = (IncludeStatusLoadingBinding) bindings[8];
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeRecyclerviewRefreshBinding) bindings[5];
        this.toolbar = (Toolbar) bindings[10];
        this.tvAround = (TextView) bindings[13];
        this.tvCity = (TextView) bindings[4];
        this.tvCity.setTag(null);
        this.tvCityChoose = (TextView) bindings[3];
        this.tvCityChoose.setTag(null);
        this.tvToolBarTitle = (TextView) bindings[2];
        this.tvToolBarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone reaches every branch of executeBindings, because each of its masks (7, 6
            // and 4) includes it.
            this.mDirtyFlags = 4;
        }
        // Each include tracks its own dirty state, so each must be invalidated too.
        this.mboundView11.invalidateAll();
        this.mboundView01.invalidateAll();
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first, then the four includes in turn; the first with pending
     * work ends the search with true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        } else if (this.mboundView02.hasPendingBindings()) {
            return true;
        } else {
            if (this.mboundView03.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 35 is the only variable id accepted; other ids return false.
            case 35:
                setViewModel((SpotIndexViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(SpotIndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 re-runs the city branch (mask 7) and forwards the view model to the includes
            // again (mask 6).
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public SpotIndexViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the city ObservableField registered in executeBindings; no other ids
        // are watched.
        switch (localFieldId) {
            case 0:
                return onChangeCityViewMode((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCityViewMode(ObservableField<String> cityViewMode, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 1; returning true makes the framework schedule a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so updates made during this pass
            // schedule another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> cityViewMode2 = null;
        String cityViewMode1 = null;
        boolean cityViewModeEmpty = false;
        String citySpot = null;
        String cityText = null;
        SpotIndexViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                cityViewMode2 = viewModel.getCity();
            }
            // Slot 0 is registered again on each pass, so the listener follows the current view
            // model's city field; a null field leaves nothing watched.
            updateRegistration(0, cityViewMode2);
            if (cityViewMode2 != null) {
                cityViewMode1 = cityViewMode2.get();
            }
            // A null city and an empty string both count as empty.
            cityViewModeEmpty = TextUtils.isEmpty(cityViewMode1);
            // Records the emptiness result as local bit 16 (empty) or bit 8 (non-empty).
            if ((dirtyFlags & 7) != 0) {
                if (cityViewModeEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        }
        // Example: a city of "X" sets bit 8, so citySpot is R.string.citySopt formatted with "X",
        // and tvCity shows it. An empty or null city skips the formatting.
        if ((dirtyFlags & 8) != 0) {
            citySpot = this.tvCity.getResources().getString(R.string.citySopt, cityViewMode1);
        }
        // An empty city makes tvCity fall back to the spot_all resource string.
        if ((dirtyFlags & 7) != 0) {
            if (cityViewModeEmpty) {
                cityText = this.tvCity.getResources().getString(R.string.spot_all);
            } else {
                cityText = citySpot;
            }
        }
        // These texts are constant resource strings, so they are rewritten only on full
        // invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView01.setEmptyTips(getRoot().getResources().getString(R.string.status_empty_query));
            TextViewBindingAdapter.setText(this.tvToolBarTitle, this.tvToolBarTitle.getResources().getString(R.string.activityTitle_spotrecommend));
        }
        // Mask 6 passes the same view model, possibly null, to all four includes whenever it is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 6) != 0) {
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, cityText);
            // tvCityChoose gets the raw city value, null or empty included, while tvCity gets the
            // fallback text.
            TextViewBindingAdapter.setText(this.tvCityChoose, cityViewMode1);
        }
        // Flushes each include in this same pass, so the values set above, such as the empty tips
        // and the view model, take effect now.
        this.mboundView11.executePendingBindings();
        this.mboundView01.executePendingBindings();
        this.mboundView02.executePendingBindings();
        this.mboundView03.executePendingBindings();
    }

    public static ActivitySpotindexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotindexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySpotindexBinding) DataBindingUtil.inflate(inflater, R.layout.activity_spotindex, root, attachToRoot, bindingComponent);
    }

    public static ActivitySpotindexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotindexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.activity_spotindex, null, false), bindingComponent);
    }

    public static ActivitySpotindexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotindexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag throws, so this binding cannot be attached to another
        // layout.
        if ("layout/activity_spotindex_0".equals(view.getTag())) {
            return new ActivitySpotindexBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds the include_order_notrip layout to a MyTripViewModel. The root LinearLayout's visibility
 * follows the view model's statusEmpty flag and its background comes from getEmptyBackground,
 * while a click on the inner TextView calls the view model's openWeb. Bits in mDirtyFlags record
 * what changed: 0x1 for statusEmpty, 0x2 for a new view model and 0x4 for invalidateAll.
 * executeBindings recomputes visibility on any of these bits, but recomputes the background and
 * click listener only on 0x2 or 0x4, since those two depend on the view model alone.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class IncludeOrderNotripBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id, so the root and the TextView come from layout tags into slots 0
     * and 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout boundView0;
    private final android.widget.TextView boundView1;
    private cc.fenberex.trip.viewmodel.MyTripViewModel mViewModel;
    /**
     * Created on first need and kept across passes; each pass points it at the current view model
     * instead of building a new listener.
     */
    private OnClickListenerImpl mOnClickListener;
    private long mDirtyFlags = -1L;

    public IncludeOrderNotripBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots: the root LinearLayout and the TextView that receives the click listener.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 passes both the 0x7 and the 0x6 checks, so every expression is recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 35 is the only variable accepted, matching the id setViewModel notifies; other
            // ids return false.
            case 35:
                setViewModel((cc.fenberex.trip.viewmodel.MyTripViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * @return viewModel
     */
    public cc.fenberex.trip.viewmodel.MyTripViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.MyTripViewModel ViewModel) {
        // Sets bit 0x2, which reaches both the visibility block and the background and listener
        // block.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is only ever registered with getStatusEmpty's ObservableBoolean, so the
                // cast holds.
                return onStatusEmptyChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onStatusEmptyChanged(ObservableBoolean StatusEmpty, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true to schedule a rebind; other ids change
            // nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits in one locked step so a change arriving mid-pass is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        Drawable viewModelEmptyBackground = null;
        // Stays false when there is no view model or no statusEmpty field, so the root is then
        // GONE.
        boolean viewModelStatusEmptyGet = false;
        int viewModelStatusEmptyBooleanVisibleGone = 0;
        cc.fenberex.trip.viewmodel.MyTripViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelStatusEmpty = null;
        android.view.View.OnClickListener viewModelOpenWebAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.statusEmpty
                    viewModelStatusEmpty = viewModel.getStatusEmpty();
                }
                // Re-registers slot 0 on every qualifying pass, so listening moves to a replaced
                // statusEmpty field, and stops when null is passed.
                updateRegistration(0, viewModelStatusEmpty);


                if (viewModelStatusEmpty != null) {
                    // read viewModel.statusEmpty.get()
                    viewModelStatusEmptyGet = viewModelStatusEmpty.get();
                }

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelStatusEmptyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.statusEmpty.get() ? View.VISIBLE : View.GONE
                viewModelStatusEmptyBooleanVisibleGone = viewModelStatusEmptyGet ? View.VISIBLE : View.GONE;
        }
        // Example: when only statusEmpty changes the bits are 0x1, and 0x1 & 0x6 is zero, so
        // background and listener are left as they were while visibility is still updated.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both values stay null, so the background is cleared and
                // the TextView's click listener removed.
                if (viewModel != null) {
                    // read viewModel.emptyBackground
                    viewModelEmptyBackground = viewModel.getEmptyBackground();
                    // read (viewModel::openWeb)::android.view.View
                    viewModelOpenWebAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView0, viewModelEmptyBackground);
            this.boundView1.setOnClickListener(viewModelOpenWebAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.boundView0.setVisibility(viewModelStatusEmptyBooleanVisibleGone);
        }
    }

    /**
     * Forwards a click to openWeb on the stored view model. setValue returns null for a null
     * model, so the caller then sets no listener; a listener obtained from setValue therefore
     * holds a non-null model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.MyTripViewModel value;
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.MyTripViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openWeb(arg0); 
        }
    }

    public static IncludeOrderNotripBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeOrderNotripBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (cc.fenberex.trip.databinding.IncludeOrderNotripBinding) android.databinding.DataBindingUtil.<cc.fenberex.trip.databinding.IncludeOrderNotripBinding>inflate(inflater, cc.fenberex.trip.R.layout.include_order_notrip, root, attachToRoot, bindingComponent);
    }

    public static IncludeOrderNotripBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeOrderNotripBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind to check the root tag.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.include_order_notrip, null, false), bindingComponent);
    }

    public static IncludeOrderNotripBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeOrderNotripBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root tag other than layout/include_order_notrip_0, null included, throws a
        // RuntimeException.
        if (!"layout/include_order_notrip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new cc.fenberex.trip.databinding.IncludeOrderNotripBinding(bindingComponent, view);
    }
}

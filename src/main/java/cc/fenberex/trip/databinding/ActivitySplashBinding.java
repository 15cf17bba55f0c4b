/*
 * Shows a splash ad from a SplashViewModel: the image loads the source of the view model's current
 * ADBanner and passes its clicks to the view model. Setting the model or changing its adBanner
 * field only sets dirty bits and asks for a rebind. executeBindings reloads the image whenever any
 * bit is set, but replaces the click listener only when a model was set or on a full refresh. One
 * OnClickListenerImpl is made when first needed and reused, pointed at each new model.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.ADBanner;
import cc.fenberex.trip.viewmodel.SplashViewModel;

/**
 * Binds activity_splash: one full-screen image showing the view model's ad banner, whose clicks
 * go to onADBannerClick. Dirty bits: 0x1 the banner field changed, 0x2 a view model was set, 0x4 a
 * full refresh.
 */
public class ActivitySplashBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private SplashViewModel mViewModel;
    /**
     * Made at the first bind with a model and kept; later binds repoint it through setValue
     * instead of allocating a new one.
     */
    private OnClickListenerImpl mBannerClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot: 0 is viewModel.adBanner.
        super(bindingComponent, root, 1);
        // Two slots, the root frame at 0 and the image at 1, with no includes.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because both masks in executeBindings, 0x7 and 0x6, contain it.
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
        // There are no include bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the viewModel id; other ids are not declared here.
            case 35:
                setViewModel((SplashViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAdBanner((ObservableField<ADBanner>) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes a rebind follow; any other field id is not acted on.
     */
    private boolean onChangeAdBanner(ObservableField<ADBanner> adBanner, int fieldId) {
        // ObservableField.set reports field id 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so a banner change during a bind is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel viewModel = mViewModel;
        ObservableField<ADBanner> viewModelAdBanner = null;
        ADBanner viewModelAdBannerGet = null;
        String viewModelAdBannerSrc = null;
        View.OnClickListener viewModelOnADBannerClick = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelAdBanner = viewModel.getAdBanner();
            }
            // Moves the slot 0 listener to the current model's adBanner, or removes it when there
            // is no model, so a replaced model's banner stops triggering rebinds.
            updateRegistration(0, viewModelAdBanner);
            if (viewModelAdBanner != null) {
                viewModelAdBannerGet = viewModelAdBanner.get();
            }
            // With no model, no banner or a banner without a src, null is passed on to loadImage.
            if (viewModelAdBannerGet != null) {
                viewModelAdBannerSrc = viewModelAdBannerGet.getSrc();
            }
        }
        // Example: a banner change alone sets 0x1, which skips this block and keeps the attached
        // listener, while setting a model sets 0x2 and repoints it.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // With a null model this is skipped, so the listener stays null and the image's click
            // listener is cleared below.
            viewModelOnADBannerClick = (mBannerClickListener == null
                    ? (mBannerClickListener = new OnClickListenerImpl()) : mBannerClickListener).setValue(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingConfig.loadImage(this.mboundView1, viewModelAdBannerSrc);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnADBannerClick);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private SplashViewModel value;

        /**
         * Returns null for a null model, so the binding clears the listener instead of attaching
         * one with no target.
         */
        public OnClickListenerImpl setValue(SplashViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null here, because setValue hands this listener out only for a non-null
            // model.
            value.onADBannerClick(view);
        }
    }

    public static ActivitySplashBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_splash carries this tag; any other view throws.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
    }
}

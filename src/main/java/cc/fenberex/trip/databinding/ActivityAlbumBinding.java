/*
 * Binds the album screen's inflated layout to an AlbumViewModel. mapBindings pulls out the root
 * LinearLayout, a ConvenientBanner and an included top-bar binding. Setting the model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits under the object lock. If either bit is set, it hands the model's ad list to
 * BindingConfig.setConvenientBannerPages, and it always flushes the included top bar afterwards.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.ADBanner;
import cc.fenberex.trip.viewmodel.AlbumViewModel;

import com.bigkoo.convenientbanner.ConvenientBanner;

import java.util.ArrayList;

public class ActivityAlbumBinding extends ViewDataBinding {
    /**
     * Declares that root slot 0 holds one include, the top bar, whose binding is placed in slot 2
     * of the three-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ConvenientBanner convenientBanner;
    private final IncludeTopbarBackBinding mboundView0;
    private AlbumViewModel mViewModel;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. Starting at -1 sets every bit,
     * though the constructor's invalidateAll overwrites it with 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView01;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_topbar_back"}, new int[]{2}, new int[]{R.layout.include_topbar_back});
        sViewsWithIds = null;
    }

    public ActivityAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the banner and 2 the included top bar. No views are looked up by
        // id because sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.convenientBanner = (ConvenientBanner) bindings[1];
        this.convenientBanner.setTag(null);
        this.mboundView0 = (IncludeTopbarBackBinding) bindings[2];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets the banner pages even before a
        // view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The flags are read under the lock but the child is checked outside it; pending work on
        // either side makes this true.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        switch (variableId) {
            // Only id 35 is handled and any other id returns false. A value that is not an
            // AlbumViewModel throws ClassCastException from the cast.
            case 35:
                setViewModel((AlbumViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(AlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORed in rather than assigned, so a pending full invalidation (bit 2) survives
            // setting the model.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public AlbumViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    protected void executeBindings() {
        // Stays null when no model is set, so the banner is then given null pages.
        ArrayList<ADBanner> viewModelAds = null;
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setViewModel during binding sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AlbumViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            viewModelAds = viewModel.getItems();
        }
        // Mask 3 covers both bits: after setViewModel alone the flags are 1, and 1 & 3 = 1, so the
        // pages are rebound.
        if ((dirtyFlags & 3) != 0) {
            BindingConfig.setConvenientBannerPages(this.convenientBanner, viewModelAds);
        }
        this.mboundView0.executePendingBindings();
    }


    public static ActivityAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.activity_album, root, attachToRoot, bindingComponent);
    }

    public static ActivityAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then leaves the root-tag check to bind.
        return bind(inflater.inflate(R.layout.activity_album, null, false), bindingComponent);
    }

    public static ActivityAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; any other view, including one whose tag is null,
        // makes the method throw.
        if ("layout/activity_album_0".equals(view.getTag())) {
            return new ActivityAlbumBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

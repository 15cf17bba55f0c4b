/*
 * Drives a ConvenientBanner from three independent variables: the ADBanner page list, an
 * item-click listener and a page-change listener. Each setter records its own dirty bit, notifies
 * its property id and requests a rebind. executeBindings hands each changed value to its
 * BindingConfig adapter. Bit 0x8 from invalidateAll is part of all three masks, so a full refresh
 * reapplies the pages and both listeners together.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.ADBanner;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

/**
 * Binds include_convenientbanner: the banner pages are the ADBanner list given as viewModel, and
 * the banner reports item clicks and page changes to the listeners given.
 */
public class IncludeConvenientbannerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConvenientBanner convenientBanner;
    // variables
    private List<ADBanner> mViewModel;
    /**
     * Both listeners are held here until the next pass hands them to the banner through
     * BindingConfig.
     */
    private OnItemClickListener mOnItemClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    // dirty flags: 0x1 viewModel, 0x2 onItemClickListener, 0x4 onPageChangeListener,
    // 0x8 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeConvenientbannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 is not kept in a field, and the banner at 1 is.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.convenientBanner = (ConvenientBanner) bindings[1];
        this.convenientBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside each of the masks 0x9, 0xa and 0xc, so a full rebind reaches all
            // three adapters.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so the flags alone answer.
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // Ids 21, 22 and 35 route to the three setters; any other id returns false and the value
        // is dropped.
        switch (variableId) {
            // 21 is the id of the onItemClickListener variable
            case 21:
                setOnItemClickListener((OnItemClickListener) variable);
                return true;
            // 22 is the id of the onPageChangeListener variable
            case 22:
                setOnPageChangeListener((ViewPager.OnPageChangeListener) variable);
                return true;
            // 35 is the id of the viewModel variable
            case 35:
                // Because of erasure, the cast checks only that the value is a List; element types
                // are not checked here.
                setViewModel((List<ADBanner>) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(List<ADBanner> ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public List<ADBanner> getViewModel() {
        return mViewModel;
    }

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // Setting only this listener leaves the flags at 0x2, so the next pass reruns only the
            // item-click adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener OnPageChangeListener) {
        this.mOnPageChangeListener = OnPageChangeListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return mOnPageChangeListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 means pages (0x1) or full rebind (0x8). For example, after setViewModel alone the
        // flags are 0x1: 0x1 & 0x9 is non-zero, while 0x1 & 0xa and 0x1 & 0xc are zero, so the
        // listeners are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingConfig.setConvenientBannerPages(this.convenientBanner, mViewModel);
        }
        // 0xa means item-click listener (0x2) or full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            BindingConfig.setConvenientBannerOnItemClickListener(this.convenientBanner, mOnItemClickListener);
        }
        // 0xc means page-change listener (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            BindingConfig.setConvenientBannerOnPageChangeListener(this.convenientBanner, mOnPageChangeListener);
        }
    }

    public static IncludeConvenientbannerBinding bind(View view) {
        // Uses the default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeConvenientbannerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/include_convenientbanner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeConvenientbannerBinding(bindingComponent, view);
    }
}

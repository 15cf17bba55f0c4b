/*
 * Binds the order-submitted screen to a SuccessSubmitOrderViewModel by handing the model to an
 * included recycler-view layout. The back and phone-call icons are only looked up by id and get no
 * bound data. setViewModel and invalidateAll set dirty bits and schedule a rebind. A later
 * executeBindings pass clears the bits, forwards the model when either bit is set, and flushes the
 * include's own pending bindings.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.SuccessSubmitOrderViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

public class ActivitySuccesssubmitorderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivBack;
    public final ImageView ivPhoneCall;
    private final IncludeRecyclerviewBinding mboundView0;
    private final LinearLayout mboundView01;
    /**
     * Bit value 1 comes from setViewModel and bit value 2 from invalidateAll; the mask 3 in
     * executeBindings catches either.
     */
    private long mDirtyFlags;
    private SuccessSubmitOrderViewModel mViewModel;

    static {
        // Four slots: index 0 is the root linear layout, 1 the included recycler-view layout, and
        // 2 and 3 the two icons registered by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_recyclerview"}, new int[]{1}, new int[]{R.layout.include_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivPhoneCall, 3);
    }

    public ActivitySuccesssubmitorderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll sets the value to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        this.ivPhoneCall = (ImageView) bindings[3];
        this.mboundView0 = (IncludeRecyclerviewBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the include receives the current model, possibly null,
        // right away.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replacing pending bits with 2 still passes the mask 3, so the model is forwarded
            // again; the include is invalidated as well.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the include still has bindings to run.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the only id accepted for the view model; any other id returns false.
            case 35:
                setViewModel((SuccessSubmitOrderViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(SuccessSubmitOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Without this bit the next pass would skip forwarding the new model to the include.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        // The rebind is only scheduled, so consecutive sets end in one pass.
        super.requestRebind();
    }

    public SuccessSubmitOrderViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing under the lock keeps a racing setViewModel's bit for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        SuccessSubmitOrderViewModel viewModel = this.mViewModel;
        // Example: after invalidateAll the flags are 2, and 2 & 3 is 2, so the model is forwarded,
        // even when it is null.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        // The include is flushed on every pass, even when this binding had no dirty bits.
        this.mboundView0.executePendingBindings();
    }

    public static ActivitySuccesssubmitorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuccesssubmitorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it.
        return (ActivitySuccesssubmitorderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_successsubmitorder, root, attachToRoot, bindingComponent);
    }

    public static ActivitySuccesssubmitorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuccesssubmitorderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_successsubmitorder, null, false), bindingComponent);
    }

    public static ActivitySuccesssubmitorderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuccesssubmitorderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout tag is accepted; any other tag, null included,
        // throws.
        if ("layout/activity_successsubmitorder_0".equals(view.getTag())) {
            return new ActivitySuccesssubmitorderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.LineIndexHeaderViewModel;

/**
 * Binds header_lineindex, the newly uploaded lines on the line index: the "more" button reports
 * its click to the LineIndexHeaderViewModel, and the host fills loNewupLoad with the view model's
 * items once it notifies that they have loaded.
 */
public class HeaderLineindexBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loNewupLoad, 2);
    }

    // views
    private final LinearLayout mboundView0;
    public final TextView tvNewMore;
    public final LinearLayout loNewupLoad;
    // variables
    private LineIndexHeaderViewModel mViewModel;
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderLineindexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewMore = (TextView) bindings[1];
        this.tvNewMore.setTag(null);
        this.loNewupLoad = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // 35 is the id of the viewModel variable
            case 35:
                setViewModel((LineIndexHeaderViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(LineIndexHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public LineIndexHeaderViewModel getViewModel() {
        return mViewModel;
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
        // The view model is the click listener; a null view model removes it.
        this.tvNewMore.setOnClickListener(mViewModel);
    }

    public static HeaderLineindexBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/header_lineindex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderLineindexBinding(bindingComponent, view);
    }
}

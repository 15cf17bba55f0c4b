/*
 * Drives an empty-state block from a BaseViewModel's observable statusEmpty flag and a plain tip
 * string. Setters and the slot 0 callback each OR one bit into mDirtyFlags. executeBindings takes
 * those bits and uses two masks to decide whether to redo the visibility, the text, or both.
 * Because only statusEmpty is observed, toggling it redoes the visibility alone.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

/**
 * Binds include_status_empty to a BaseViewModel and a tip text: the empty layout is shown only
 * while statusEmpty is true, and its text view shows emptyTips.
 */
public class IncludeStatusEmptyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout emptyLayout;
    private final TextView tvEmptyTips;
    // variables
    private BaseViewModel mViewModel;
    /**
     * A change to this value is seen only through setEmptyTips, which marks 0x4.
     */
    private String mEmptyTips;
    // dirty flags: 0x1 statusEmpty, 0x2 viewModel, 0x4 emptyTips, 0x8 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the two views, clears their tags, and calls invalidateAll so the first pass sets both
     * visibility and text.
     */
    public IncludeStatusEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, for statusEmpty.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.emptyLayout = (LinearLayout) bindings[0];
        this.emptyLayout.setTag(null);
        this.tvEmptyTips = (TextView) bindings[1];
        this.tvEmptyTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x8, which matches both masks in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 10 is the id of the emptyTips variable
            case 10:
                setEmptyTips((String) variable);
                return true;
            // 35 is the id of the viewModel variable
            case 35:
                setViewModel((BaseViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Marks 0x2. The next pass reads statusEmpty from the new model and moves the slot 0
     * registration to it; a null model hides the block.
     */
    public void setViewModel(BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Marks 0x4, which only the text mask matches, so a new tip never re-reads statusEmpty.
     */
    public void setEmptyTips(String EmptyTips) {
        this.mEmptyTips = EmptyTips;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public String getEmptyTips() {
        return mEmptyTips;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the observed statusEmpty value (slot 0, field 0) marks 0x1; returning
        // true lets the base class schedule the rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so bits set while the views are
            // updated wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        String emptyTips = mEmptyTips;
        ObservableBoolean viewModelStatusEmpty = null;
        boolean statusEmpty = false;

        // 0xb is 0x1 | 0x2 | 0x8. For example, a statusEmpty toggle gives 0x1 & 0xb = 1 but 0x1 &
        // 0xc = 0, so only the visibility is redone.
        if ((dirtyFlags & 0xbL) != 0) {
            // read viewModel.statusEmpty
            viewModelStatusEmpty = viewModel != null ? viewModel.getStatusEmpty() : null;
            // The registration is renewed on each pass so slot 0 follows the current model's flag;
            // with no model nothing is observed.
            updateRegistration(0, viewModelStatusEmpty);
            if (viewModelStatusEmpty != null) {
                statusEmpty = viewModelStatusEmpty.get();
            }
            // Anything but a true flag, including a missing model or field, gives GONE, so the
            // block takes no space.
            this.emptyLayout.setVisibility(statusEmpty ? View.VISIBLE : View.GONE);
        }
        // 0xc is 0x4 | 0x8, so the tip text is rewritten only after setEmptyTips or a full
        // invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvEmptyTips, emptyTips);
        }
    }

    public static IncludeStatusEmptyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/include_status_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeStatusEmptyBinding(bindingComponent, view);
    }
}

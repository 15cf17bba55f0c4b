/*
 * Binds the success screen layout to a SuccessViewModel. The model's title goes to an included top
 * bar, and its tips, secondary tips and submit label go to three text views. setViewModel and
 * invalidateAll only set dirty bits and schedule a rebind. A later executeBindings pass calls the
 * model's four getters once, writes the results, then flushes the top-bar include. tvHelp is found
 * by id only and receives no bound data.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.SuccessViewModel;

public class ActivitySuccessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final IncludeTopbarBackBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView2;
    /**
     * Bit value 1 is set by setViewModel and bit value 2 by invalidateAll; executeBindings reacts
     * to either through the mask 3.
     */
    private long mDirtyFlags;
    private SuccessViewModel mViewModel;
    public final TextView tvHelp;
    public final TextView tvSubmit;
    public final TextView tvSuccessTips;

    static {
        // Six slots: index 0 is the root linear layout, 1 the tips text, 2 the secondary tips
        // text, 3 the submit text, 4 the included top bar and 5 the help text found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_topbar_back"}, new int[]{4}, new int[]{R.layout.include_topbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHelp, 5);
    }

    public ActivitySuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll narrows the value to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeTopbarBackBinding) bindings[4];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHelp = (TextView) bindings[5];
        this.tvSubmit = (TextView) bindings[3];
        this.tvSubmit.setTag(null);
        this.tvSuccessTips = (TextView) bindings[1];
        this.tvSuccessTips.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts are written, as null if no model has been set,
        // without waiting for setViewModel.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replacing any pending bit with 2 still satisfies the mask 3, so the next pass
            // rewrites every text; the top bar is invalidated so its title rebinds too.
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
        // With no dirty bits of its own, the answer depends on whether the top bar still has work
        // pending.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the only id routed to the view model; other ids return false to signal they
            // were not handled.
            case 35:
                setViewModel((SuccessViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The bit, not the field write, is what makes the next pass read the new model.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        // The rebind is only scheduled, so repeated sets end in one pass.
        super.requestRebind();
    }

    public SuccessViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String suTipsViewModel;
        String submitTextViewModel;
        String titleViewModel;
        String tipsViewModel = null;
        synchronized (this) {
            // Reading and zeroing under the lock keeps a concurrent setViewModel's bit for the
            // following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SuccessViewModel viewModel = this.mViewModel;
        // Example: after only setViewModel the flags are 1, and 1 & 3 is 1, so all four texts are
        // rewritten; in a pass with flags 0 only the include flush runs.
        if ((dirtyFlags & 3) != 0) {
            // With a null model, all four values stay null, so null is written to every text and
            // to the toolbar title.
            if (viewModel != null) {
                tipsViewModel = viewModel.getTips();
                submitTextViewModel = viewModel.getSubmitText();
                suTipsViewModel = viewModel.getSuTips();
                titleViewModel = viewModel.getTitle();
            } else {
                submitTextViewModel = null;
                suTipsViewModel = null;
                titleViewModel = null;
            }
            if ((dirtyFlags & 3) != 0) {
                this.mboundView0.setToolbarTitle(titleViewModel);
                // TextViewBindingAdapter.setText leaves the view alone when the new text equals
                // the shown one, so rewriting all texts on each change costs little.
                TextViewBindingAdapter.setText(this.mboundView2, suTipsViewModel);
                TextViewBindingAdapter.setText(this.tvSubmit, submitTextViewModel);
                TextViewBindingAdapter.setText(this.tvSuccessTips, tipsViewModel);
            }
        }
        // Flushes the top bar now, so its title is current when this pass returns.
        this.mboundView0.executePendingBindings();
    }

    public static ActivitySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_success, root, attachToRoot, bindingComponent);
    }

    public static ActivitySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_success, null, false), bindingComponent);
    }

    public static ActivitySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout tag is accepted; anything else throws.
        if ("layout/activity_success_0".equals(view.getTag())) {
            return new ActivitySuccessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

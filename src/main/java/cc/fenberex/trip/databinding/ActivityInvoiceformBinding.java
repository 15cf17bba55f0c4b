/*
 * Connects the invoice form layout to an InvoiceFormViewModel and to the binding of its included
 * top bar. Dirty bits in mDirtyFlags pick each pass's work: 0x4 sets the title and attaches the
 * four text watchers, 0x2 or 0x4 replaces the submit listener, and 0x1 marks a change reported by
 * the top bar. Every executeBindings pass ends by running the top bar binding's own pending work,
 * and invalidateAll and hasPendingBindings also reach into that binding.
 */
package cc.fenberex.trip.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.InvoiceFormViewModel;

/**
 * Binds the invoice form screen: the included top bar's title is set on a full refresh (0x4), its
 * own pending work runs with each pass of this binding, the four fields write back to the view
 * model and the save button submits it.
 */
public class ActivityInvoiceformBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 binding slots in all. The root, in slot 0, includes include_topbar_back, and that
        // layout's binding goes in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_back"},
            new int[] {5},
            new int[] {cc.fenberex.trip.R.layout.include_topbar_back});
        // No view here is looked up by resource id, so every mapped view is found through its
        // binding tag or the include entry.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final cc.fenberex.trip.databinding.IncludeTopbarBackBinding loToolbar;
    @NonNull
    private final android.widget.LinearLayout layoutItem1;
    @NonNull
    private final android.widget.LinearLayout layoutItem2;
    @NonNull
    private final android.widget.LinearLayout layoutItem3;
    @NonNull
    private final android.widget.LinearLayout layoutItem4;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.EditText titleEdit;
    @NonNull
    private final android.widget.EditText receiverEdit;
    @NonNull
    private final android.widget.EditText phoneEdit;
    @NonNull
    private final android.widget.EditText addressEdit;
    @NonNull
    private final android.widget.TextView tvSubmit;
    // variables
    @Nullable
    private InvoiceFormViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnSubmitListener;
    /**
     * Push typed text back into the view model. While no view model is set, edits stay in the
     * view only.
     */
    private android.databinding.InverseBindingListener titleWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Each listener reads mViewModel at the moment of the edit, so a view model set later
            // receives later edits without the watcher being attached again.
            if (mViewModel != null) {
                mViewModel.setTitle(android.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit));
            }
        }
    };
    private android.databinding.InverseBindingListener receiverWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            if (mViewModel != null) {
                mViewModel.setReceiver(android.databinding.adapters.TextViewBindingAdapter.getTextString(receiverEdit));
            }
        }
    };
    private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            if (mViewModel != null) {
                mViewModel.setPhone(android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit));
            }
        }
    };
    private android.databinding.InverseBindingListener addressWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            if (mViewModel != null) {
                mViewModel.setAddress(android.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit));
            }
        }
    };

    public ActivityInvoiceformBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field 0, is for the top bar binding. The 11 entries hold the
        // root in 0, the item layouts in 1 to 4, the top bar binding in 5, the edit fields in 6 to
        // 9 and the submit view in 10.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // The included top bar is a binding, not a view, so it gets no setTag(null).
        this.loToolbar = (cc.fenberex.trip.databinding.IncludeTopbarBackBinding) bindings[5];
        this.layoutItem1 = (android.widget.LinearLayout) bindings[1];
        this.layoutItem1.setTag(null);
        this.layoutItem2 = (android.widget.LinearLayout) bindings[2];
        this.layoutItem2.setTag(null);
        this.layoutItem3 = (android.widget.LinearLayout) bindings[3];
        this.layoutItem3.setTag(null);
        this.layoutItem4 = (android.widget.LinearLayout) bindings[4];
        this.layoutItem4.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleEdit = (android.widget.EditText) bindings[6];
        this.titleEdit.setTag(null);
        this.receiverEdit = (android.widget.EditText) bindings[7];
        this.receiverEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[8];
        this.phoneEdit.setTag(null);
        this.addressEdit = (android.widget.EditText) bindings[9];
        this.addressEdit.setTag(null);
        this.tvSubmit = (android.widget.TextView) bindings[10];
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which sets the title, attaches the watchers and sets the
        // submit listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested in executeBindings, so the title, watchers and
                // submit listener are all set again. The top bar is invalidated as well, so its
                // own views are refreshed too.
                mDirtyFlags = 0x4L;
        }
        loToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the top bar counts as pending here, since it runs inside this binding's
        // executeBindings.
        if (loToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 35 is accepted, cast to InvoiceFormViewModel, so another type
            // throws ClassCastException. Other ids return false.
            case 35 :
                setViewModel((InvoiceFormViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InvoiceFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches only the 0x6 mask, so a new view model replaces just the submit
            // listener. The watchers need no change because they read mViewModel on each edit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public InvoiceFormViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the top bar. For field id 0, onChangeLoToolbar marks bit 0x1 and
                // returns true, which schedules a pass. That pass does nothing for 0x1 beyond the
                // top bar call at its end.
                return onChangeLoToolbar((cc.fenberex.trip.databinding.IncludeTopbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoToolbar(cc.fenberex.trip.databinding.IncludeTopbarBackBinding LoToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title and the field watchers are set only on a full refresh, not on every pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loToolbar.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_invoice));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.receiverEdit, null, null, null, receiverWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressWatcher);
        }
        // read viewModel::onSubmit
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model the click listener is cleared. Otherwise a single
            // OnClickListenerImpl is created on first use and reused, and setValue only swaps its
            // target.
            this.tvSubmit.setOnClickListener(mViewModel == null ? null : ((mViewModelOnSubmitListener == null) ? (mViewModelOnSubmitListener = new OnClickListenerImpl()) : mViewModelOnSubmitListener).setValue(mViewModel));
        }
        // Runs after this binding's own updates, so any work the title change left pending in the
        // top bar is done in the same pass.
        loToolbar.executePendingBindings();
    }
    /**
     * setValue returns null for a null target, so its result can go straight to setOnClickListener
     * and remove the listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private InvoiceFormViewModel value;

        public OnClickListenerImpl setValue(InvoiceFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onSubmit of whichever view model setValue stored last.
            this.value.onSubmit(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ActivityInvoiceformBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceformBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_invoiceform under the given parent and returns its
        // binding.
        return (ActivityInvoiceformBinding)android.databinding.DataBindingUtil.<ActivityInvoiceformBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_invoiceform, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceformBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceformBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then builds the binding through bind.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_invoiceform, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceformBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceformBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown before any
        // binding or included top bar is mapped.
        if (!"layout/activity_invoiceform_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceformBinding(bindingComponent, view);
    }

}

/*
 * Binds the cash account screen to a CashAccountViewModel. It shows the model's observable cash
 * string in a text view, wires two click targets to the model's recharge-record and
 * recharge-amount handlers, and sets a fixed title on the included top bar. Setting the model, or
 * a change in the cash field, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later consumes those bits and updates only the affected views: bit 1 marks a cash change, bit 2
 * a new model and bit 4 a full refresh. The constructor calls invalidateAll so that the first pass
 * applies everything.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.CashAccountViewModel;

public class ActivityCashaccountBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached listener instances, reused on every pass and pointed at the current model by setValue
     * rather than allocated again.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    public final TextView tvSubmit;
    /**
     * Pending-change bitmask. It is read, set and cleared only inside synchronized (this).
     */
    private long mDirtyFlags;
    private CashAccountViewModel mViewModel;
    private final IncludeTopbarBackBinding mboundView0;
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    static {
        // Six binding slots: root slot 0 contains the include_topbar_back layout, whose binding
        // lands in slot 5.
        sIncludes = new IncludedLayouts(6);
        sViewsWithIds = null;
        sIncludes.setIncludes(0, new String[]{"include_topbar_back"}, new int[]{5}, new int[]{R.layout.include_topbar_back});
    }

    public ActivityCashaccountBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, the cash ObservableField that executeBindings
        // registers at id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // mapBindings fills the array from the binding tags in the inflated tree; the setTag(null)
        // calls below then clear those tags from the views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeTopbarBackBinding) bindings[5];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSubmit = (TextView) bindings[4];
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; every mask tested in executeBindings (7, 6 and 4)
            // contains 4, so every branch runs.
            this.mDirtyFlags = 4;
        }
        // The included top bar keeps its own pending state, so it is invalidated too;
        // executeBindings flushes it at the end.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included top bar has unapplied changes.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 35 is accepted; any other id returns false so the caller can tell
            // the variable is not part of this layout.
            case 35:
                setViewModel((CashAccountViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CashAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read the cash field from the new model and point both
            // click listeners at it.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public CashAccountViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the cash ObservableField registered by updateRegistration in
                // executeBindings.
                return onChangeCashViewMode((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCashViewMode(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableField reports on set(); any other id returns false and
            // causes no rebind.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String cashViewModelGet = null;
        ObservableField<String> cashViewModel = null;
        OnClickListenerImpl androidViewViewOnCli = null;
        OnClickListenerImpl1 androidViewViewOnCli1 = null;
        CashAccountViewModel viewModel = this.mViewModel;
        // Any of bits 1, 2 or 4 re-reads the cash text. For example, a cash change alone gives
        // flags 1: 7 & 1 is nonzero but 6 & 1 is zero, so the text updates while the listeners are
        // left as they are.
        if ((7 & dirtyFlags) != 0) {
            // Listeners are built only for a new model or a full refresh, and only with a non-null
            // model. With a null model they stay null, and the setOnClickListener calls below then
            // clear both click handlers.
            if (!((6 & dirtyFlags) == 0 || viewModel == null)) {
                if (this.mAndroidViewViewOnCl == null) {
                    androidViewViewOnCli = new OnClickListenerImpl();
                    this.mAndroidViewViewOnCl = androidViewViewOnCli;
                } else {
                    androidViewViewOnCli = this.mAndroidViewViewOnCl;
                }
                androidViewViewOnCli = androidViewViewOnCli.setValue(viewModel);
                if (this.mAndroidViewViewOnCl1 == null) {
                    androidViewViewOnCli1 = new OnClickListenerImpl1();
                    this.mAndroidViewViewOnCl1 = androidViewViewOnCli1;
                } else {
                    androidViewViewOnCli1 = this.mAndroidViewViewOnCl1;
                }
                androidViewViewOnCli1 = androidViewViewOnCli1.setValue(viewModel);
            }
            if (viewModel != null) {
                cashViewModel = viewModel.getCash();
            }
            // Moves the watch on slot 0 to the current cash field, or drops it when cashViewModel
            // is null, so the field of a replaced model stops triggering rebinds.
            updateRegistration(0, cashViewModel);
            if (cashViewModel != null) {
                cashViewModelGet = cashViewModel.get();
            }
        }
        if ((4 & dirtyFlags) != 0) {
            // The title comes from a constant resource, so it is set only on a full refresh.
            this.mboundView0.setToolbarTitle(getRoot().getResources().getString(R.string.mine_item_purse));
        }
        if ((7 & dirtyFlags) != 0) {
            // A null model or a null field leaves cashViewModelGet null, and that null is passed
            // through to the text view.
            TextViewBindingAdapter.setText(this.mboundView2, cashViewModelGet);
        }
        if ((6 & dirtyFlags) != 0) {
            this.mboundView3.setOnClickListener(androidViewViewOnCli);
            this.tvSubmit.setOnClickListener(androidViewViewOnCli1);
        }
        // Flushes the included top bar so the title set above is applied in this same pass.
        this.mboundView0.executePendingBindings();
    }

    /**
     * With a parent, inflation goes through DataBindingUtil. The overloads without a parent
     * inflate the layout detached and pass the view to bind.
     */
    public static ActivityCashaccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCashaccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCashaccountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cashaccount, root, attachToRoot, bindingComponent);
    }

    public static ActivityCashaccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCashaccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cashaccount, null, false), bindingComponent);
    }

    public static ActivityCashaccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCashaccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with no
        // tag, gets a RuntimeException.
        if ("layout/activity_cashaccount_0".equals(view.getTag())) {
            return new ActivityCashaccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * A click on mboundView3 calls onOpenRechargeRecord on the model stored by setValue. setValue
     * returns null for a null model, so no listener is installed in that case.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CashAccountViewModel value;

        public OnClickListenerImpl setValue(CashAccountViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onOpenRechargeRecord(arg0);
        }
    }

    /**
     * Same pattern for tvSubmit, whose click calls onOpenRechargeAmount.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CashAccountViewModel value;

        public OnClickListenerImpl1 setValue(CashAccountViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onOpenRechargeAmount(arg0);
        }
    }
}

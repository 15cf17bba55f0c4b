/*
 * Binds a network-error panel to a BaseViewModel, showing the panel only while the model's
 * network-error flag is true and making the reload button call the model's reLoad. setViewModel
 * (0x2), invalidateAll (0x4) and the observed flag's change callback (0x1) set bits in mDirtyFlags
 * under the object lock. executeBindings consumes those bits to refresh panel visibility and, for
 * model changes only, the button's setReload call and click listener. The inflate and bind
 * factories build an instance after checking the root tag.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

public class IncludeStatusNetworkErrorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView8, 2);
    }

    // views
    public final android.widget.Button btReload;
    private final android.widget.LinearLayout networkErrorLayout;
    public final android.widget.TextView textView8;
    // variables
    private BaseViewModel mViewModel;
    /**
     * A single listener per binding, created on first use with a non-null model and then
     * re-pointed at the current model.
     */
    private OnClickListenerImpl mReloadListener;

    public IncludeStatusNetworkErrorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observable local field, the network-error flag at registration slot
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btReload = (android.widget.Button) bindings[1];
        this.btReload.setTag(null);
        this.networkErrorLayout = (android.widget.LinearLayout) bindings[0];
        // The tagged views have their tags cleared once captured. textView8 is found by id and
        // keeps its tag.
        this.networkErrorLayout.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marking everything dirty makes the first pass set visibility and the button even without
        // a model; a null model leaves the panel GONE and the button with no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 by itself passes both masks used in executeBindings, 0x7 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the viewModel variable
        if (35 == variableId) {
            // Unknown ids return false so callers can tell the variable is not used by this
            // layout. For id 35, a value that is not a BaseViewModel fails the cast.
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read the flag from the new model and rebuild the listener
            // for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        // The views update later, on the next scheduled executeBindings.
        super.requestRebind();
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the flag registered in executeBindings. Other slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusNetwor((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusNetwor(android.databinding.ObservableBoolean statusNetworkErrorViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-value change, sets bit 0x1; returning true lets the base
            // class schedule the rebind.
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
        // The bits are taken and cleared atomically, so a change during this pass sets new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusNetworkError = false;
        android.view.View.OnClickListener viewModelReLoadAndrB = null;
        int viewModelStatusNetworkErrorGoneViewVISIBLE = 0;
        android.databinding.ObservableBoolean statusNetworkErrorViewModel = null;
        BaseViewModel viewModel = mViewModel;

        // Example: a flag change alone gives 0x1, which passes 0x7 and refreshes visibility but
        // fails 0x6, so the listener and setReload stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                        // read viewModel.statusNetworkError
                        statusNetworkErrorViewModel = viewModel != null ? viewModel.getStatusNetworkError() : null;
                        // Re-registering each pass observes the current model's flag and releases
                        // a previous one when the model is replaced or null.
                        updateRegistration(0, statusNetworkErrorViewModel);


                        if (statusNetworkErrorViewModel != null) {
                            // read viewModel.statusNetworkError.get()
                            statusNetworkError = statusNetworkErrorViewModel.get();
                        }
                if((dirtyFlags & 0x7L) != 0) {
                    if(statusNetworkError) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.statusNetworkError.get() ? VISIBLE : GONE
                    viewModelStatusNetworkErrorGoneViewVISIBLE = ((statusNetworkError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The listener depends only on the model, so 0x6 limits rebuilding to model
                // changes and full invalidation. A null model yields a null listener.
                if ((dirtyFlags & 0x6L) != 0) {



                    // read (viewModel) != null ? (viewModel::reLoad) : (null)
                    viewModelReLoadAndrB = ((viewModel) != (null)) ? (((mReloadListener == null) ? (mReloadListener = new OnClickListenerImpl()) : mReloadListener).setValue(viewModel)) : (null);
                }
            }
        }
        // setReload runs first with the current model, possibly null, and then the click listener
        // is replaced.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingConfig.setReload(this.btReload, viewModel);
            this.btReload.setOnClickListener(viewModelReLoadAndrB);
        }
        // This mask guards the write so that the default 0 (View.VISIBLE) is never applied when
        // visibility was not computed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.networkErrorLayout.setVisibility(viewModelStatusNetworkErrorGoneViewVISIBLE);
        }
    }

    public static cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding)DataBindingUtil.inflate(inflater, cc.fenberex.trip.R.layout.include_status_network_error, root, attachToRoot, bindingComponent);
    }
    public static cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not applied, then
        // checks the tag and binds.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.include_status_network_error, null, false), bindingComponent);
    }
    public static cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from another layout throws a
        // RuntimeException here.
        if (!"layout/include_status_network_error_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding(bindingComponent, view);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseViewModel value;
        public OnClickListenerImpl setValue(BaseViewModel value) {
            this.value = value;
            // A null model returns null so the result can go straight to setOnClickListener and
            // clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null because the listener is attached only after setValue with a
            // non-null model.
            this.value.reLoad(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): statusNetworkErrorViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): viewModelStatusNetworkErrorGoneViewVISIBLE
        flag 4 (0x10L): viewModelStatusNetworkErrorGoneViewVISIBLE
    flag mapping end*/
}

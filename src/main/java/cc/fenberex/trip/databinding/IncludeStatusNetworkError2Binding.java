/*
 * Binds a network-error panel layout to a BaseViewModel. The whole panel is shown or hidden from
 * the model's network-error flag, a formatted code-and-message line is shown only when both the
 * code and the message are non-empty, and clicks on the reload button are routed to the model's
 * reLoad. Changes arrive through setViewModel or through onFieldChange callbacks from the three
 * observed fields; each one only sets a bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the values they cover,
 * re-registers the observed fields and writes only the affected views. The static inflate and bind
 * methods build an instance from the layout and are its entry points.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

/**
 * One instance exists per inflated panel. Its view fields are filled once in the constructor,
 * while the bound model and the dirty bits change over its life.
 */
public class IncludeStatusNetworkError2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding tag to their slot in the bindings array. Slots 0
     * to 2 hold the tagged views that the layout expressions write to, which is why mapBindings is
     * given 5 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.textView8, 4);
    }

    // views
    public final android.widget.Button btReload;
    public final android.widget.ImageView ivBack;
    /**
     * This is the layout root (slot 0), and its visibility follows the model's network-error flag.
     */
    private final android.widget.LinearLayout networkErrorLayout;
    /**
     * Shows the code-and-message line and stays hidden unless both parts are non-empty.
     */
    private final android.widget.TextView errorMsgView;
    public final android.widget.TextView textView8;
    // variables
    private BaseViewModel mViewModel;
    /**
     * Created lazily on the first pass that has a non-null model, then reused and re-pointed at
     * whichever model is current.
     */
    private OnClickListenerImpl mReloadListener;

    public IncludeStatusNetworkError2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields, matching registration slots 0, 1 and 2
        // used by updateRegistration in executeBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btReload = (android.widget.Button) bindings[1];
        // Tags on the bound views only served to locate them in mapBindings, so they are cleared.
        // ivBack and textView8 were found by id and keep their tags.
        this.btReload.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[3];
        this.networkErrorLayout = (android.widget.LinearLayout) bindings[0];
        this.networkErrorLayout.setTag(null);
        this.errorMsgView = (android.widget.TextView) bindings[2];
        // The tag is reset here, and executeBindings later sets the formatted error text as its text.
        this.errorMsgView.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view even before a model is
        // set. With a null model the panel comes out GONE, the error line GONE, and the button
        // gets no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x10 alone passes every mask tested in
                // executeBindings (0x19, 0x1e and 0x18), which makes any older bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones starting value.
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
            // An unknown variable id returns false so the caller can tell the variable is not used
            // by this layout. A non-BaseViewModel value for id 35 fails the cast.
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
            // Bit 0x8 falls inside all three view masks, so a new model refreshes visibility, the
            // error text and the reload listener on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        // No view changes here; they change on the next scheduled executeBindings or on an
        // explicit executePendingBindings.
        super.requestRebind();
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the network-error flag, 1 the
        // error code and 2 the error message. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusNetwor((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStatusErrorC((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatusErrorM((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusNetwor(android.databinding.ObservableBoolean statusNetworkErrorViewModel, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit. Returning true lets the base class
        // schedule a rebind.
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
    private boolean onChangeStatusErrorC(android.databinding.ObservableField<java.lang.String> statusErrorCodeViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStatusErrorM(android.databinding.ObservableField<java.lang.String> statusErrorMsgViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusErrorCode = null;
        android.databinding.ObservableField<java.lang.String> statusErrorCodeViewModel = null;
        boolean statusErrorCodeEmpty = false;
        boolean statusNetworkError = false;
        java.lang.String statusErrorMsg = null;
        android.databinding.ObservableField<java.lang.String> statusErrorMsgViewModel = null;
        android.view.View.OnClickListener viewModelReLoadAndrB = null;
        boolean statusErrorCodeEmptyStatusErrorMsgEm = false;
        int viewModelStatusNetworkErrorGoneViewVISIBLE = 0;
        boolean statusErrorMsgEmpty = false;
        int statusErrorCodeEmptyGoneViewVISIBLE = 0;
        // The model is read once so the whole pass works on one reference.
        BaseViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean statusNetworkErrorViewModel = null;
        java.lang.String errorMsgViewResourcesGetString = null;

        // Example: if only the error message changed, dirtyFlags is 0x4. Both 0x4 & 0x19 and 0x4 &
        // 0x18 are 0, so panel visibility and the listener are left alone, while 0x4 & 0x1e is
        // non-zero and the error text is rebuilt.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.statusNetworkError
                        statusNetworkErrorViewModel = viewModel != null ? viewModel.getStatusNetworkError() : null;
                        // Registering on every pass moves observation to the current model's
                        // field, or drops it when the model or field is null, so a replaced field
                        // no longer triggers rebinds.
                        updateRegistration(0, statusNetworkErrorViewModel);


                        if (statusNetworkErrorViewModel != null) {
                            // read viewModel.statusNetworkError.get()
                            statusNetworkError = statusNetworkErrorViewModel.get();
                        }
                if((dirtyFlags & 0x19L) != 0) {
                    if(statusNetworkError) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.statusNetworkError.get() ? VISIBLE : GONE
                    viewModelStatusNetworkErrorGoneViewVISIBLE = ((statusNetworkError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1eL) != 0) {


                        // read viewModel.statusErrorCode
                        statusErrorCodeViewModel = viewModel != null ? viewModel.getStatusErrorCode() : null;
                        // read viewModel.statusErrorMsg
                        statusErrorMsgViewModel = viewModel != null ? viewModel.getStatusErrorMsg() : null;
                        // Both fields are re-read and re-registered together because the formatted
                        // text needs both values even when only one changed.
                        updateRegistration(1, statusErrorCodeViewModel);
                        updateRegistration(2, statusErrorMsgViewModel);


                        if (statusErrorCodeViewModel != null) {
                            // read viewModel.statusErrorCode.get()
                            statusErrorCode = statusErrorCodeViewModel.get();
                        }
                        if (statusErrorMsgViewModel != null) {
                            // read viewModel.statusErrorMsg.get()
                            statusErrorMsg = statusErrorMsgViewModel.get();
                        }


                        // read TextUtils.isEmpty(viewModel.statusErrorCode.get())
                        statusErrorCodeEmpty = android.text.TextUtils.isEmpty(statusErrorCode);
                        // read errorMsgView.resources.getString(R.string.error_msg, viewModel.statusErrorCode.get(), viewModel.statusErrorMsg.get())
                        errorMsgViewResourcesGetString = errorMsgView.getResources().getString(R.string.error_msg, statusErrorCode, statusErrorMsg);
                if((dirtyFlags & 0x1eL) != 0) {
                    if(statusErrorCodeEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // The listener depends only on the model itself, so it is rebuilt only for bit 0x8 or
            // 0x10, never for field changes.
            if ((dirtyFlags & 0x18L) != 0) {



                    // read (viewModel) != null ? (viewModel::reLoad) : (null)
                    viewModelReLoadAndrB = ((viewModel) != (null)) ? (((mReloadListener == null) ? (mReloadListener = new OnClickListenerImpl()) : mReloadListener).setValue(viewModel)) : (null);
            }
        }

        // Bit 0x80 is set only for a non-empty code, so the message is checked only then, like a
        // short-circuit OR. With code "", this check is skipped and the line is hidden. Code "E1"
        // with message "" gives true and hides it. Code "E1" with message "timeout" leaves it
        // false and shows it.
        if((dirtyFlags & 0x80L) != 0) {
                // read TextUtils.isEmpty(viewModel.statusErrorMsg.get())
                statusErrorMsgEmpty = android.text.TextUtils.isEmpty(statusErrorMsg);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                if(statusErrorCodeEmpty) {
                        statusErrorCodeEmptyStatusErrorMsgEm = true;
                }
                else {
                        statusErrorCodeEmptyStatusErrorMsgEm = statusErrorMsgEmpty;
                }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(statusErrorCodeEmptyStatusErrorMsgEm) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read (statusErrorCodeEmpty || TextUtils.isEmpty(viewModel.statusErrorMsg.get())) ? GONE : VISIBLE
            if((dirtyFlags & 0x1eL) != 0) {
                if(statusErrorCodeEmptyStatusErrorMsgEm) {

                        statusErrorCodeEmptyGoneViewVISIBLE = android.view.View.GONE;
                }
                else {

                        statusErrorCodeEmptyGoneViewVISIBLE = android.view.View.VISIBLE;
                }
            }
        }
        // setReload gets the current model, possibly null, before the click listener is replaced.
        // Both run only when the model changed or all bindings were invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingConfig.setReload(this.btReload, viewModel);
            this.btReload.setOnClickListener(viewModelReLoadAndrB);
        }
        // Outside this mask the local visibility still holds its default 0 (View.VISIBLE), so the
        // write must be skipped rather than showing the panel by mistake.
        if ((dirtyFlags & 0x19L) != 0) {

            this.networkErrorLayout.setVisibility(viewModelStatusNetworkErrorGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Visibility and text are both written whenever the code or message changes, so the
            // text is kept current even while the view is hidden.
            this.errorMsgView.setVisibility(statusErrorCodeEmptyGoneViewVISIBLE);
            // The formatted R.string.error_msg text is set as the view's displayed text.
            this.errorMsgView.setText(errorMsgViewResourcesGetString);
        }
    }

    public static cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and builds this
        // binding for it.
        return (cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding)DataBindingUtil.inflate(inflater, cc.fenberex.trip.R.layout.include_status_network_error2, root, attachToRoot, bindingComponent);
    }
    public static cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not applied, then binds
        // the detached view.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.include_status_network_error2, null, false), bindingComponent);
    }
    public static cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view is rejected with a
        // RuntimeException before the constructor's casts could fail.
        if (!"layout/include_status_network_error2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding(bindingComponent, view);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseViewModel value;
        public OnClickListenerImpl setValue(BaseViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which then clears the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because the binding attaches this listener only after a
            // non-null setValue.
            this.value.reLoad(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): statusNetworkErrorViewModel
        flag 1 (0x2L): statusErrorCodeViewModel
        flag 2 (0x4L): statusErrorMsgViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): statusErrorCodeEmptyStatusErrorMsgEm
        flag 6 (0x40L): statusErrorCodeEmptyStatusErrorMsgEm
        flag 7 (0x80L): statusErrorCodeEmpty
        flag 8 (0x100L): statusErrorCodeEmpty
        flag 9 (0x200L): viewModelStatusNetworkErrorGoneViewVISIBLE
        flag 10 (0x400L): viewModelStatusNetworkErrorGoneViewVISIBLE
    flag mapping end*/
}

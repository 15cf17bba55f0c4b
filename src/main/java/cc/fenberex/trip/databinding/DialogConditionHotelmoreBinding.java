/*
 * Binds a dialog layout of two radio buttons, two clickable text views and two RecyclerViews to a
 * ConditionHotelMoreViewModel. Setting the view model, or a change in one of its four observables,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose mask matches. Each radio button is two-way: a Boolean
 * field of the model sets its checked state and shows or hides one list, and a tap writes the new
 * state back through an inverse listener. The static inflate and bind methods build an instance
 * from the layout or from an already inflated root.
 */
package cc.fenberex.trip.databinding;

import android.view.View;

public class DialogConditionHotelmoreBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null and are handed to mapBindings in the constructor, so it gets no included
     * layouts and no id-only views to look up.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created on the first bind with a non-null view model and reused after that; setValue points
     * them at the current model.
     */
    private OnClickListenerImpl1 mCancelClickListener;
    private OnClickListenerImpl mSubmitClickListener;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.support.v7.widget.RecyclerView priceRecyclerView;
    public final android.widget.RadioButton rbLevel;
    public final android.widget.RadioButton rbTime;
    public final android.support.v7.widget.RecyclerView typeRecyclerView;
    // variables
    private cc.fenberex.trip.viewmodel.ConditionHotelMoreViewModel mViewModel;
    // bit set of the bindings that need to be re-evaluated
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener rbLevelCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when rbLevel's checked state changes, once the 0x20 block of executeBindings has
        // installed it, and copies isChecked into the model's typeShow field. With no model or a
        // null field the change is dropped. Setting the field fires its change, which marks bit
        // 0x1, so the rebind writes the same value back to rbLevel and shows or hides
        // typeRecyclerView.
        @Override
        public void onChange() {
            // viewModel.getTypeShow() != null
            boolean typeShowViewModelGetJavaLangObjectNull = false;
            // viewModel
            cc.fenberex.trip.viewmodel.ConditionHotelMoreViewModel viewModel = mViewModel;
            // viewModel.getTypeShow()
            android.databinding.ObservableField<java.lang.Boolean> typeShowViewModelGet1 = null;
            // callbackArg_0
            boolean callbackArg_0 = rbLevel.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                typeShowViewModelGet1 = viewModel.getTypeShow();

                typeShowViewModelGetJavaLangObjectNull = (typeShowViewModelGet1) != (null);
                if (typeShowViewModelGetJavaLangObjectNull) {

                    typeShowViewModelGet1.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener rbTimeCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path as rbLevel's listener, but it writes rbTime's state into priceShow, which
        // drives bit 0x4 and priceRecyclerView's visibility.
        @Override
        public void onChange() {
            // viewModel
            cc.fenberex.trip.viewmodel.ConditionHotelMoreViewModel viewModel = mViewModel;
            // viewModel.getPriceShow()
            android.databinding.ObservableField<java.lang.Boolean> priceShowViewModelGet1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPriceShow() != null
            boolean priceShowViewModelGetJavaLangObjectNull = false;
            // callbackArg_0
            boolean callbackArg_0 = rbTime.isChecked();


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                priceShowViewModelGet1 = viewModel.getPriceShow();

                priceShowViewModelGetJavaLangObjectNull = (priceShowViewModelGet1) != (null);
                if (priceShowViewModelGetJavaLangObjectNull) {

                    priceShowViewModelGet1.set(callbackArg_0);
                }
            }
        }
    };

    // Static Inner Classes
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private cc.fenberex.trip.viewmodel.ConditionHotelMoreViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener, and returns this for
         * a non-null one.
         */
        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.ConditionHotelMoreViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onCancel with the clicked view on whatever model setValue last stored;
            // executeBindings installs this object only after passing a non-null model.
            this.value.onCancel(arg0);
        }
    }
    /**
     * Counterpart of OnClickListenerImpl1 that forwards clicks to the model's onSubmit.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private cc.fenberex.trip.viewmodel.ConditionHotelMoreViewModel value;
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.ConditionHotelMoreViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0);
        }
    }

    public DialogConditionHotelmoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots that updateRegistration uses (ids 0 to 3).
        // mapBindings collects the 7 tagged views into bindings by index 0 to 6.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once each view is found. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.priceRecyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.priceRecyclerView.setTag(null);
        this.rbLevel = (android.widget.RadioButton) bindings[3];
        this.rbLevel.setTag(null);
        this.rbTime = (android.widget.RadioButton) bindings[4];
        this.rbTime.setTag(null);
        this.typeRecyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.typeRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them. 0x20 alone is enough because every mask
            // in executeBindings includes it, and it is the only bit that attaches the layout
            // managers and the checked-change listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 start value before the constructor calls
        // invalidateAll.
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
        // 35 is the id that setViewModel notifies. Any other id leaves the binding unchanged and
        // returns false; a value of another type under id 35 fails the cast.
        if (35 == variableId) {
            setViewModel((cc.fenberex.trip.viewmodel.ConditionHotelMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.ConditionHotelMoreViewModel viewModel) {
        // The model is stored before bit 0x10 is marked, so the next executeBindings reads the new
        // one. A null model is accepted and binds the views to their empty state.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.ConditionHotelMoreViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 typeShow, 1
        // itemsType, 2 priceShow, 3 itemsPrice. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTypeShowView((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemsTypeVie((android.databinding.ObservableList<cc.fenberex.trip.model.ConditionRank>) object, fieldId);
            case 2 :
                return onChangePriceShowVie((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemsPriceVi((android.databinding.ObservableList<cc.fenberex.trip.model.ConditionPriceRange>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeShowView(android.databinding.ObservableField<java.lang.Boolean> typeShowViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks bit 0x1. Other ids return false and
        // cause no rebind.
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
    private boolean onChangeItemsTypeVie(android.databinding.ObservableList<cc.fenberex.trip.model.ConditionRank> itemsTypeViewModel, int fieldId) {
        // Bit 0x2 makes the next pass set typeRecyclerView's adapter again.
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
    private boolean onChangePriceShowVie(android.databinding.ObservableField<java.lang.Boolean> priceShowViewModel, int fieldId) {
        // Bit 0x4 makes the next pass redo rbTime and priceRecyclerView's visibility.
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
    private boolean onChangeItemsPriceVi(android.databinding.ObservableList<cc.fenberex.trip.model.ConditionPriceRange> itemsPriceViewModel, int fieldId) {
        // Bit 0x8 makes the next pass set priceRecyclerView's adapter again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flag word under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost, and the rest
        // of the method works on the snapshot. Bits: 0x1 typeShow, 0x2 itemsType, 0x4 priceShow,
        // 0x8 itemsPrice, 0x10 view model, 0x20 full rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        cc.fenberex.trip.viewmodel.ConditionHotelMoreViewModel viewModel = mViewModel;
        // viewModel.getTypeShow()
        android.databinding.ObservableField<java.lang.Boolean> viewModelGetTypeShow = null;
        // viewModel.itemViewsPriceRange
        me.tatarka.bindingcollectionadapter.ItemViewSelector<cc.fenberex.trip.model.ConditionPriceRange> viewModelItemViewsPriceRange = null;
        // viewModel.getItemDecoration()
        android.support.v7.widget.RecyclerView.ItemDecoration viewModelGetItemDecoration = null;
        int viewModelGetTypeShowViewVISIBLEViewGONE = 0;
        // viewModel.onItemClickListener
        com.quamevo.mvvmframework.utils.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        // viewModel.onSubmit(args)
        android.view.View.OnClickListener viewModelOnSubmitAndroidViewViewOnClickListenerArgs = null;
        // viewModel.onCancel(args)
        android.view.View.OnClickListener viewModelOnCancelAndroidViewViewOnClickListenerArgs = null;
        // viewModel.getPriceShow().get()
        java.lang.Boolean viewModelGetPriceShowGet = null;
        int viewModelGetPriceShowViewVISIBLEViewGONE = 0;
        // viewModel.itemViewsRank
        me.tatarka.bindingcollectionadapter.ItemViewSelector<cc.fenberex.trip.model.ConditionRank> viewModelItemViewsRank = null;
        // viewModel.itemsType
        android.databinding.ObservableList<cc.fenberex.trip.model.ConditionRank> viewModelItemsType = null;
        // viewModel.getPriceShow()
        android.databinding.ObservableField<java.lang.Boolean> viewModelGetPriceShow = null;
        // viewModel.itemsPrice
        android.databinding.ObservableList<cc.fenberex.trip.model.ConditionPriceRange> viewModelItemsPrice = null;
        // viewModel.getTypeShow().get()
        java.lang.Boolean viewModelGetTypeShowGet = null;

        // 0x3f is the union of all six bits. Each inner mask is one observable's bit plus 0x10 and
        // 0x20, since a new model or a full rebind means every value must be read again. Example:
        // if only priceShow changed, dirtyFlags is 0x4, so only the 0x34 blocks run.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.getTypeShow()
                    viewModelGetTypeShow = viewModel != null ? viewModel.getTypeShow() : null;
                    // Moves slot 0's change listener onto the current field and off any earlier
                    // one; with no model, null is registered.
                    updateRegistration(0, viewModelGetTypeShow);


                    if (viewModelGetTypeShow != null) {
                        // read viewModel.getTypeShow().get()
                        viewModelGetTypeShowGet = viewModelGetTypeShow.get();
                    }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(java.lang.Boolean.TRUE.equals(viewModelGetTypeShowGet)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // A null value, or no model, leaves this at 0, which is View.VISIBLE. rbLevel
                    // is still left unchecked, because Boolean.TRUE.equals(null) is false.
                    if (viewModelGetTypeShowGet != null) {
                        // read (viewModel.getTypeShow().get()) ? (View.VISIBLE) : (View.GONE)
                        viewModelGetTypeShowViewVISIBLEViewGONE = ((viewModelGetTypeShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViewsPriceRange
                        viewModelItemViewsPriceRange = viewModel.itemViewsPriceRange;
                        // read viewModel.itemsPrice
                        viewModelItemsPrice = viewModel.itemsPrice;
                    }
                    // Called even with no model, in which case slot 3 is registered with null.
                    updateRegistration(3, viewModelItemsPrice);
            }
            // Needs a model. With none, all four locals stay null, and the 0x30 block below passes
            // null for the click listeners, the item-click listener and the decoration.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                    // read viewModel.getItemDecoration()
                    viewModelGetItemDecoration = viewModel.getItemDecoration();
                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.onItemClickListener;
                    // read viewModel.onSubmit(args)
                    viewModelOnSubmitAndroidViewViewOnClickListenerArgs = (((mSubmitClickListener == null) ? (mSubmitClickListener = new OnClickListenerImpl()) : mSubmitClickListener).setValue(viewModel));
                    // read viewModel.onCancel(args)
                    viewModelOnCancelAndroidViewViewOnClickListenerArgs = (((mCancelClickListener == null) ? (mCancelClickListener = new OnClickListenerImpl1()) : mCancelClickListener).setValue(viewModel));
            }
            // Bit 0x2, or a new model, reads the rank list and its item view selector again and
            // moves slot 1 to that list.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViewsRank
                        viewModelItemViewsRank = viewModel.itemViewsRank;
                        // read viewModel.itemsType
                        viewModelItemsType = viewModel.itemsType;
                    }
                    updateRegistration(1, viewModelItemsType);
            }
            // Mirrors the typeShow block for priceShow in slot 2, which drives rbTime and
            // priceRecyclerView.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.getPriceShow()
                    viewModelGetPriceShow = viewModel != null ? viewModel.getPriceShow() : null;
                    updateRegistration(2, viewModelGetPriceShow);


                    if (viewModelGetPriceShow != null) {
                        // read viewModel.getPriceShow().get()
                        viewModelGetPriceShowGet = viewModelGetPriceShow.get();
                    }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(java.lang.Boolean.TRUE.equals(viewModelGetPriceShowGet)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    if (viewModelGetPriceShowGet != null) {
                        // read (viewModel.getPriceShow().get()) ? (View.VISIBLE) : (View.GONE)
                        viewModelGetPriceShowViewVISIBLEViewGONE = ((viewModelGetPriceShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
        }
        // Both lists get the same item-click listener and item decoration from the model. The text
        // views get the cancel and submit listeners.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnCancelAndroidViewViewOnClickListenerArgs);
            this.mboundView2.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListenerArgs);
            com.quamevo.mvvmframework.bindingconfig.BindingConfig.addOnItemClick(this.priceRecyclerView, viewModelOnItemClickListener);
            com.quamevo.mvvmframework.bindingconfig.BindingConfig.addItemDecoration(this.priceRecyclerView, viewModelGetItemDecoration);
            com.quamevo.mvvmframework.bindingconfig.BindingConfig.addOnItemClick(this.typeRecyclerView, viewModelOnItemClickListener);
            com.quamevo.mvvmframework.bindingconfig.BindingConfig.addItemDecoration(this.typeRecyclerView, viewModelGetItemDecoration);
        }
        // rbTime is checked only when priceShow holds Boolean.TRUE, so a null field or no model
        // leaves it unchecked.
        if ((dirtyFlags & 0x34L) != 0) {

            this.priceRecyclerView.setVisibility(viewModelGetPriceShowViewVISIBLEViewGONE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTime, java.lang.Boolean.TRUE.equals(viewModelGetPriceShowGet));
        }
        // Runs only on a full rebind, that is after construction or invalidateAll. Each list gets
        // a linear layout manager, and each radio button gets its inverse listener with no plain
        // checked-change listener.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.priceRecyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbLevel, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbLevelCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbTime, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbTimeCheckedAttrChanged);
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.typeRecyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        // Resets priceRecyclerView's adapter from the current selector and price list, with no
        // adapter factory and no item ids.
        if ((dirtyFlags & 0x38L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.priceRecyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViewsPriceRange), viewModelItemsPrice, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        // rbLevel and typeRecyclerView follow typeShow in the same way that rbTime and
        // priceRecyclerView follow priceShow.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbLevel, java.lang.Boolean.TRUE.equals(viewModelGetTypeShowGet));
            this.typeRecyclerView.setVisibility(viewModelGetTypeShowViewVISIBLEViewGONE);
        }
        // Resets typeRecyclerView's adapter from the rank selector and the type list.
        if ((dirtyFlags & 0x32L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.typeRecyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViewsRank), viewModelItemsType, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
    }
    public static cc.fenberex.trip.databinding.DialogConditionHotelmoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.DialogConditionHotelmoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root if attachToRoot is set, and creates
        // the binding.
        return android.databinding.DataBindingUtil.<DialogConditionHotelmoreBinding>inflate(inflater, cc.fenberex.trip.R.layout.dialog_condition_hotelmore, root, attachToRoot, bindingComponent);
    }
    public static cc.fenberex.trip.databinding.DialogConditionHotelmoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.DialogConditionHotelmoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag and wraps the view.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.dialog_condition_hotelmore, null, false), bindingComponent);
    }
    public static cc.fenberex.trip.databinding.DialogConditionHotelmoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.DialogConditionHotelmoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, and
        // throws with the tag it found.
        if (!"layout/dialog_condition_hotelmore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new cc.fenberex.trip.databinding.DialogConditionHotelmoreBinding(bindingComponent, view);
    }
}

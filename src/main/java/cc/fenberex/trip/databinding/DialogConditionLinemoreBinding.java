/*
 * Keeps a filter dialog's views and a ConditionLineMoreViewModel in sync in both directions. A
 * low-price field, a high-price field and a search field show the view model's observable strings,
 * and their text watchers write edits back into those same fields. Three clickable views are wired
 * to the model's delete, cancel and submit handlers, and a radio group of ten travel-day buttons
 * is labelled from a string array. Every change only sets bits in a shared dirty mask under the
 * object lock and requests a rebind. executeBindings later reads and clears that mask and
 * refreshes only the views whose bits are set.
 */
package cc.fenberex.trip.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;

/**
 * Dirty-mask bits: 0x1 high price, 0x2 key word, 0x4 low price, 0x8 view model, 0x10 full refresh.
 * Every mask tested in executeBindings includes 0x10, so a full refresh touches every view.
 */
public class DialogConditionLinemoreBinding extends android.databinding.ViewDataBinding {
    /**
     * Both tables are null, so mapBindings finds views only by their binding tags, with no
     * included layouts and no extra id-only views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 are the delete, cancel and submit click targets, in that order,
     * as executeBindings wires them.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * mboundView5 shows lowPrice and mboundView6 shows highPrice, each two-way.
     */
    private final android.widget.EditText mboundView5;
    private final android.widget.EditText mboundView6;
    /**
     * Ten buttons whose tags are the digit strings "0" to "9", each also being its index into the
     * travel-days string array.
     */
    public final android.widget.RadioButton rbTravelDays0;
    public final android.widget.RadioButton rbTravelDays1;
    public final android.widget.RadioButton rbTravelDays2;
    public final android.widget.RadioButton rbTravelDays3;
    public final android.widget.RadioButton rbTravelDays4;
    public final android.widget.RadioButton rbTravelDays5;
    public final android.widget.RadioButton rbTravelDays6;
    public final android.widget.RadioButton rbTravelDays7;
    public final android.widget.RadioButton rbTravelDays8;
    public final android.widget.RadioButton rbTravelDays9;
    public final cc.fenberex.trip.view.FlowRadioGroup rgTravelDays;
    /**
     * Search box bound two-way to the view model's keyWord field.
     */
    public final android.widget.EditText tvSearch;
    // variables
    private cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mDeleteClickListener;
    private OnClickListenerImpl1 mSubmitClickListener;
    private OnClickListenerImpl2 mCancelClickListener;
    /**
     * Runs on each text change in the low-price box and pushes the new text into
     * viewModel.lowPrice. That set fires onChangeViewModelLowPrice, which marks bit 0x4 and
     * refreshes the box from the same value.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lowPrice.get()
            //         is viewModel.lowPrice.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.lowPrice != null
            boolean viewModelLowPriceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel viewModel = mViewModel;
            // viewModel.lowPrice
            android.databinding.ObservableField<java.lang.String> viewModelLowPrice = null;



            // Reads mViewModel once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLowPrice = viewModel.getLowPrice();

                // With no view model, or no lowPrice field, the typed text is dropped and nothing
                // is written.
                viewModelLowPriceJavaLangObjectNull = (viewModelLowPrice) != (null);
                if (viewModelLowPriceJavaLangObjectNull) {




                    viewModelLowPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path as the low-price listener, but from mboundView6 into highPrice, whose
     * change marks bit 0x1.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.highPrice.get()
            //         is viewModel.highPrice.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.highPrice != null
            boolean viewModelHighPriceJavaLangObjectNull = false;
            // viewModel.highPrice
            android.databinding.ObservableField<java.lang.String> viewModelHighPrice = null;
            // viewModel
            cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHighPrice = viewModel.getHighPrice();

                viewModelHighPriceJavaLangObjectNull = (viewModelHighPrice) != (null);
                if (viewModelHighPriceJavaLangObjectNull) {




                    viewModelHighPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path for the search box into keyWord, whose change marks bit 0x2.
     */
    private android.databinding.InverseBindingListener tvSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            //         is viewModel.keyWord.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvSearch);
            // localize variables for thread safety
            // viewModel.keyWord != null
            boolean viewModelKeyWordJavaLangObjectNull = false;
            // viewModel.keyWord
            android.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyWord = viewModel.getKeyWord();

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {




                    viewModelKeyWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with all bits set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the mask to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Must receive the root of dialog_condition_linemore; the bind method checks that root's tag
     * before calling here.
     */
    public DialogConditionLinemoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable fields tracked, matching local ids 0 to 2 used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Returns 18 slots indexed by the layout's binding order. Index 4 is the search box and
        // index 7 is the radio group, which is why the fields below are not filled in index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view has been mapped; the radio buttons below get a
        // digit tag in its place.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.rbTravelDays0 = (android.widget.RadioButton) bindings[8];
        this.rbTravelDays0.setTag("0");
        this.rbTravelDays1 = (android.widget.RadioButton) bindings[9];
        this.rbTravelDays1.setTag("1");
        this.rbTravelDays2 = (android.widget.RadioButton) bindings[10];
        this.rbTravelDays2.setTag("2");
        this.rbTravelDays3 = (android.widget.RadioButton) bindings[11];
        this.rbTravelDays3.setTag("3");
        this.rbTravelDays4 = (android.widget.RadioButton) bindings[12];
        this.rbTravelDays4.setTag("4");
        this.rbTravelDays5 = (android.widget.RadioButton) bindings[13];
        this.rbTravelDays5.setTag("5");
        this.rbTravelDays6 = (android.widget.RadioButton) bindings[14];
        this.rbTravelDays6.setTag("6");
        this.rbTravelDays7 = (android.widget.RadioButton) bindings[15];
        this.rbTravelDays7.setTag("7");
        this.rbTravelDays8 = (android.widget.RadioButton) bindings[16];
        this.rbTravelDays8.setTag("8");
        this.rbTravelDays9 = (android.widget.RadioButton) bindings[17];
        this.rbTravelDays9.setTag("9");
        this.rgTravelDays = (cc.fenberex.trip.view.FlowRadioGroup) bindings[7];
        this.rgTravelDays.setTag(null);
        this.tvSearch = (android.widget.EditText) bindings[4];
        this.tvSearch.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass, which sets every view's text and attaches listeners.
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, the mask with 0x10. That is enough, because every refresh
     * mask includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning executeBindings has views still to refresh.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 35, so callers can tell the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted; the next pass then clears the click listeners and the bound
     * text.
     */
    public void setViewModel(cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 reruns every block, because each field getter and each listener depends on
            // the model instance.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding under the same id 35 that setVariable accepts.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The localFieldId is the slot passed to updateRegistration: 0 high price, 1 key word, 2 low
     * price. It returns true only when a dirty bit was set, which causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLowPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighPrice(android.databinding.ObservableField<java.lang.String> ViewModelHighPrice, int fieldId) {
        switch (fieldId) {
            // Only a change reported with fieldId 0 marks the field dirty; any other id returns
            // false and leaves the mask alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(android.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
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
    private boolean onChangeViewModelLowPrice(android.databinding.ObservableField<java.lang.String> ViewModelLowPrice, int fieldId) {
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

    /**
     * Runs on the rebind request. Each block runs only if its mask shares a bit with the snapshot.
     * Example: after a highPrice change the snapshot is 0x1, so 0x1 & 0x19 reruns the high-price
     * read and its setText, while 0x1 & 0x18 is zero and the listeners stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it in one locked step. A change arriving during this pass sets
        // new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.highPrice.get()
        java.lang.String viewModelHighPriceGet = null;
        // viewModel.lowPrice
        android.databinding.ObservableField<java.lang.String> viewModelLowPrice = null;
        // viewModel
        cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel viewModel = mViewModel;
        // viewModel.highPrice
        android.databinding.ObservableField<java.lang.String> viewModelHighPrice = null;
        // viewModel.lowPrice.get()
        java.lang.String viewModelLowPriceGet = null;
        // viewModel.keyWord.get()
        java.lang.String viewModelKeyWordGet = null;
        // viewModel.keyWord
        android.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        android.view.View.OnClickListener deleteClickListener = null;
        android.view.View.OnClickListener submitClickListener = null;
        android.view.View.OnClickListener cancelClickListener = null;

        // Runs on a new view model (0x8) or a full refresh (0x10). The three listener objects are
        // created once and reused; only their target model is replaced.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model the three locals stay null, so the later
                // setOnClickListener calls remove any old click handlers.
                if (viewModel != null) {
                    if (mDeleteClickListener == null) {
                        mDeleteClickListener = new OnClickListenerImpl();
                    }
                    deleteClickListener = mDeleteClickListener.setValue(viewModel);
                    if (mSubmitClickListener == null) {
                        mSubmitClickListener = new OnClickListenerImpl1();
                    }
                    submitClickListener = mSubmitClickListener.setValue(viewModel);
                    if (mCancelClickListener == null) {
                        mCancelClickListener = new OnClickListenerImpl2();
                    }
                    cancelClickListener = mCancelClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.highPrice
                    viewModelHighPrice = viewModel.getHighPrice();
                }
                // Moves slot 0's observer to the current highPrice field. Passing null, as happens
                // with no view model, stops observing the old field, so an old model's edits no
                // longer reach this dialog.
                updateRegistration(0, viewModelHighPrice);


                // A missing field leaves the value null, and the high-price box is then set to
                // null text.
                if (viewModelHighPrice != null) {
                    // read viewModel.highPrice.get()
                    viewModelHighPriceGet = viewModelHighPrice.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.getKeyWord();
                }
                updateRegistration(1, viewModelKeyWord);


                if (viewModelKeyWord != null) {
                    // read viewModel.keyWord.get()
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.lowPrice
                    viewModelLowPrice = viewModel.getLowPrice();
                }
                updateRegistration(2, viewModelLowPrice);


                if (viewModelLowPrice != null) {
                    // read viewModel.lowPrice.get()
                    viewModelLowPriceGet = viewModelLowPrice.get();
                }
        }
        // Shares the 0x18 condition with the listener block above, so the click handlers and the
        // radio group's checked-change hook are rebuilt only when the model changes or on a full
        // refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setOnClickListener(deleteClickListener);
            this.mboundView2.setOnClickListener(cancelClickListener);
            this.mboundView3.setOnClickListener(submitClickListener);
            // Hands the radio group and the current model, possibly null, to a shared config
            // helper. How a checked button reaches the model is decided there.
            cc.fenberex.trip.config.BindingConfig.addOnCheckedChangeListener(this.rgTravelDays, viewModel);
        }
        // The low-price box is refreshed on a lowPrice change (0x4), a model change (0x8) or a
        // full refresh (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLowPriceGet);
        }
        // Only a full refresh (0x10) runs this block, so text watchers are attached and radio
        // labels set once per invalidateAll, not on each edit.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            // Each button's label is the entry at its own index in the travel-days array. Button
            // 3, for example, reads entry 3, and button 9 needs the array to hold at least ten
            // entries to get a label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbTravelDays0, getFromArray(this.rbTravelDays0.getResources().getStringArray(R.array.lineConditionTravelDays), 0));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbTravelDays1, getFromArray(this.rbTravelDays1.getResources().getStringArray(R.array.lineConditionTravelDays), 1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbTravelDays2, getFromArray(this.rbTravelDays2.getResources().getStringArray(R.array.lineConditionTravelDays), 2));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbTravelDays3, getFromArray(this.rbTravelDays3.getResources().getStringArray(R.array.lineConditionTravelDays), 3));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbTravelDays4, getFromArray(this.rbTravelDays4.getResources().getStringArray(R.array.lineConditionTravelDays), 4));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbTravelDays5, getFromArray(this.rbTravelDays5.getResources().getStringArray(R.array.lineConditionTravelDays), 5));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbTravelDays6, getFromArray(this.rbTravelDays6.getResources().getStringArray(R.array.lineConditionTravelDays), 6));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbTravelDays7, getFromArray(this.rbTravelDays7.getResources().getStringArray(R.array.lineConditionTravelDays), 7));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbTravelDays8, getFromArray(this.rbTravelDays8.getResources().getStringArray(R.array.lineConditionTravelDays), 8));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbTravelDays9, getFromArray(this.rbTravelDays9.getResources().getStringArray(R.array.lineConditionTravelDays), 9));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchandroidTextAttrChanged);
        }
        // The high-price box is refreshed on a highPrice change or a model change; bit 0x19 is 0x1
        // | 0x8 | 0x10.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHighPriceGet);
        }
        // The search box is refreshed on a keyWord change or a model change; bit 0x1a is 0x2 | 0x8
        // | 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, viewModelKeyWordGet);
        }
    }
    // Forwards clicks on the delete view to the view model
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no listener instead of one that
         * would fail on click.
         */
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the model. The instance is attached only after
            // setValue returned it with a non-null model.
            this.value.onDelete(arg0); 
        }
    }
    // Forwards clicks on the submit view to the view model
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel value;
        /**
         * Same null-to-null rule as the delete listener, here for the submit handler.
         */
        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0); 
        }
    }
    // Forwards clicks on the cancel view to the view model
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel value;
        /**
         * Same null-to-null rule, here for the cancel handler.
         */
        public OnClickListenerImpl2 setValue(cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancel(arg0); 
        }
    }
    /**
     * Uses the default binding component; the layout is inflated under root and attached only if
     * attachToRoot is true.
     */
    public static DialogConditionLinemoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionLinemoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which builds the binding for the layout and casts it to
        // this type.
        return (DialogConditionLinemoreBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cc.fenberex.trip.R.layout.dialog_condition_linemore, root, attachToRoot, bindingComponent);
    }
    public static DialogConditionLinemoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting root, so the root
     * tag check in bind applies.
     */
    public static DialogConditionLinemoreBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.dialog_condition_linemore, null, false), component);
    }
    public static DialogConditionLinemoreBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionLinemoreBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, naming the tag it found, so a
        // wrong view fails before any cast in the constructor.
        if (!"layout/dialog_condition_linemore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConditionLinemoreBinding(bindingComponent, view);
    }

}

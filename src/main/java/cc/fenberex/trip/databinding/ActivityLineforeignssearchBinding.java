/*
 * Connects the view tree inflated from activity_lineforeignssearch to a LineSearchViewModel. The
 * keyword EditText is bound both ways: model values are written into it, and keyWordListener
 * writes edits back through setKeyWord. The view model also supplies a submit click handler and is
 * passed to BindingConfig together with the hot-destination radio group. Five radio buttons take
 * their labels from entries 0 to 4 of a string array resource. As in the other binding, bit 0x1
 * set by setViewModel and bit 0x2 set by invalidateAll decide which parts executeBindings
 * refreshes, and the 0x2 pass also installs the text watcher.
 */
package cc.fenberex.trip.databinding;

import android.view.View;

public class ActivityLineforeignssearchBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // toolbar and tvCancel have ids but no bindings, so they take the last slots, 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.fenberex.trip.R.id.toolbar, 10);
        sViewsWithIds.put(cc.fenberex.trip.R.id.tvCancel, 11);
    }
    // views
    private final android.widget.LinearLayout linearLayout;
    private final android.widget.RelativeLayout relativeLayout;
    private final android.widget.EditText keyWordEditText;
    private final android.widget.TextView tvSubmit;
    public final android.widget.RadioButton rbHotDestination0;
    public final android.widget.RadioButton rbHotDestination1;
    public final android.widget.RadioButton rbHotDestination2;
    public final android.widget.RadioButton rbHotDestination3;
    public final android.widget.RadioButton rbHotDestination4;
    public final android.widget.TextView tvCancel;
    public final android.support.v7.widget.Toolbar toolbar;
    public final cc.fenberex.trip.view.FlowRadioGroup rgHotDestination;
    // variables
    private cc.fenberex.trip.viewmodel.LineSearchViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll before the first pass.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener keyWordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.keyWord
            String viewModelKeyWord = android.databinding.adapters.TextViewBindingAdapter.getTextString(keyWordEditText);
            // is viewModel null?
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.fenberex.trip.viewmodel.LineSearchViewModel viewModel = mViewModel;



            // Despite its name, this flag is true when a view model is present.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setKeyWord(((java.lang.String) (viewModelKeyWord)));
            }
        }
    };

    public ActivityLineforeignssearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 12 slots cover indices 0 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.keyWordEditText = (android.widget.EditText) bindings[2];
        this.keyWordEditText.setTag(null);
        this.rbHotDestination0 = (android.widget.RadioButton) bindings[4];
        this.rbHotDestination0.setTag(null);
        this.rbHotDestination1 = (android.widget.RadioButton) bindings[5];
        this.rbHotDestination1.setTag(null);
        this.rbHotDestination2 = (android.widget.RadioButton) bindings[6];
        this.rbHotDestination2.setTag(null);
        this.rbHotDestination3 = (android.widget.RadioButton) bindings[7];
        this.rbHotDestination3.setTag(null);
        this.rbHotDestination4 = (android.widget.RadioButton) bindings[8];
        this.rbHotDestination4.setTag(null);
        this.rgHotDestination = (cc.fenberex.trip.view.FlowRadioGroup) bindings[3];
        this.rgHotDestination.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[10];
        this.tvCancel = (android.widget.TextView) bindings[11];
        this.tvSubmit = (android.widget.TextView) bindings[9];
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    /**
     * Unlike the other binding, there are no child bindings to invalidate, so only the 0x2 bit is
     * set.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, because it has no child bindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 35 and returns false otherwise, so the caller can tell the variable
     * does not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (35 == variableId) {
                setViewModel((cc.fenberex.trip.viewmodel.LineSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Marks only bit 0x1, so the text watcher and the radio-button labels are not reapplied.
     */
    public void setViewModel(cc.fenberex.trip.viewmodel.LineSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.LineSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Nothing is observed. A keyWord change made inside the view model reaches the EditText only
     * after setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so updates made during the pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the view model is null. The EditText is then cleared and the
        // submit listener removed.
        java.lang.String viewModelKeyWord = null;
        android.view.View.OnClickListener viewModelOnSubmitAndroidViewViewOnClickListener = null;
        cc.fenberex.trip.viewmodel.LineSearchViewModel viewModel = mViewModel;
        // These five hold entries 0 to 4 of lineForeignsSearchHotDestination. They are filled
        // inside the 0x3 block but applied only in the 0x2 block, so a 0x1-only pass reads them
        // without using them.
        java.lang.String rbHotDestination0ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination0TextViewAndroidWidgetTextViewGetText = null;
        java.lang.String rbHotDestination1ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination1TextViewAndroidWidgetTextViewGetText = null;
        java.lang.String rbHotDestination2ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination2TextViewAndroidWidgetTextViewGetText = null;
        java.lang.String rbHotDestination3ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination3TextViewAndroidWidgetTextViewGetText = null;
        java.lang.String rbHotDestination4ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination4TextViewAndroidWidgetTextViewGetText = null;

        // Example: flags 0x1 after setViewModel run this block only. Flags 0x2 after the
        // constructor run both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is reused. Its setValue returns null for a null model,
                // which removes the submit handler.
                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.getKeyWord();
                    // read viewModel::onSubmit
                    viewModelOnSubmitAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
                }


                // read lineForeignsSearchHotDestination[0]
                rbHotDestination0ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination0TextViewAndroidWidgetTextViewGetText = ((java.lang.String)getFromArray(this.rbHotDestination0.getResources().getStringArray(cc.fenberex.trip.R.array.lineForeignsSearchHotDestination), 0));
                // read lineForeignsSearchHotDestination[1]
                rbHotDestination1ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination1TextViewAndroidWidgetTextViewGetText = ((java.lang.String)getFromArray(this.rbHotDestination1.getResources().getStringArray(cc.fenberex.trip.R.array.lineForeignsSearchHotDestination), 1));
                // read lineForeignsSearchHotDestination[2]
                rbHotDestination2ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination2TextViewAndroidWidgetTextViewGetText = ((java.lang.String)getFromArray(this.rbHotDestination2.getResources().getStringArray(cc.fenberex.trip.R.array.lineForeignsSearchHotDestination), 2));
                // read lineForeignsSearchHotDestination[3]
                rbHotDestination3ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination3TextViewAndroidWidgetTextViewGetText = ((java.lang.String)getFromArray(this.rbHotDestination3.getResources().getStringArray(cc.fenberex.trip.R.array.lineForeignsSearchHotDestination), 3));
                // read lineForeignsSearchHotDestination[4]
                rbHotDestination4ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination4TextViewAndroidWidgetTextViewGetText = ((java.lang.String)getFromArray(this.rbHotDestination4.getResources().getStringArray(cc.fenberex.trip.R.array.lineForeignsSearchHotDestination), 4));

                // Writes the model's keyword into the EditText. Because keyWordListener feeds
                // edits back into the same property, the model and the view stay in step.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.keyWordEditText, viewModelKeyWord);
                this.tvSubmit.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
                // Passes the current model, null included, to BindingConfig along with the radio
                // group on every view-model pass.
                cc.fenberex.trip.config.BindingConfig.addOnCheckedChangeListener(this.rgHotDestination, viewModel);
        }
        // The watcher is attached here once per full invalidate, so keyWordListener is inactive
        // until the constructor's first pass has run. The radio labels use the strings read in the
        // block above.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keyWordEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keyWordListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination0, rbHotDestination0ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination0TextViewAndroidWidgetTextViewGetText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination1, rbHotDestination1ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination1TextViewAndroidWidgetTextViewGetText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination2, rbHotDestination2ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination2TextViewAndroidWidgetTextViewGetText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination3, rbHotDestination3ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination3TextViewAndroidWidgetTextViewGetText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination4, rbHotDestination4ResourcesGetStringArrayLineForeignsSearchHotDestinationRbHotDestination4TextViewAndroidWidgetTextViewGetText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.LineSearchViewModel value;
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.LineSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0); 
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil inflate and bind the layout.
     */
    public static ActivityLineforeignssearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLineforeignssearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLineforeignssearchBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_lineforeignssearch, root, attachToRoot, bindingComponent);
    }
    public static ActivityLineforeignssearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLineforeignssearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then calls bind so the root tag is checked.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_lineforeignssearch, null, false), bindingComponent);
    }
    public static ActivityLineforeignssearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLineforeignssearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_lineforeignssearch_0". Any other view fails
        // with a RuntimeException naming the tag it found.
        if (!"layout/activity_lineforeignssearch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLineforeignssearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

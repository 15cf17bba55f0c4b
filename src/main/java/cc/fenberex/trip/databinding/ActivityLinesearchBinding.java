/*
 * Binds a line-search screen layout to a LineSearchViewModel: the constructor maps 44 views from
 * the inflated tree, and executeBindings pushes the view model's keyword, submit click handler and
 * checked-change hookups into those views. Writes to the bound fields are tracked in mDirtyFlags
 * under the object's lock: setViewModel sets bit 0x1 and invalidateAll sets 0x2, and each call
 * asks for a rebind, which later runs executeBindings. Typing in the EditText flows the other way
 * through mKeyWordChangedListener into setKeyWord. Instances come from the static inflate and bind
 * methods, which all end in the constructor.
 */
package cc.fenberex.trip.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.LineSearchViewModel;

/**
 * Holds one final reference per mapped view and a single view-model variable; the public fields
 * are the views a caller may touch directly, while the mboundView fields exist only so
 * executeBindings can write to them.
 */
public class ActivityLinesearchBinding extends ViewDataBinding {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps resource ids to slots in the bindings array for views that are found by id rather than
     * by a binding tag; the slots 42 and 43 are where the constructor reads toolbar and tvCancel.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 42 and 43 sit past the tagged views (0 to 41), so the array passed to mapBindings
        // must hold at least 44 entries.
        sViewsWithIds.put(R.id.toolbar, 42);
        sViewsWithIds.put(R.id.tvCancel, 43);
    }

    // views
    public final android.widget.RadioButton rbHotCity0;
    /**
     * The hot-city buttons run from 0 to 19 and fill binding slots 4 to 23 in numeric order, so
     * button n lives at slot 4 + n; the field order here is alphabetical and does not match that.
     */
    public final android.widget.RadioButton rbHotCity1;
    public final android.widget.RadioButton rbHotCity10;
    public final android.widget.RadioButton rbHotCity11;
    public final android.widget.RadioButton rbHotCity12;
    public final android.widget.RadioButton rbHotCity13;
    public final android.widget.RadioButton rbHotCity14;
    public final android.widget.RadioButton rbHotCity15;
    public final android.widget.RadioButton rbHotCity16;
    public final android.widget.RadioButton rbHotCity17;
    public final android.widget.RadioButton rbHotCity18;
    public final android.widget.RadioButton rbHotCity19;
    public final android.widget.RadioButton rbHotCity2;
    public final android.widget.RadioButton rbHotCity3;
    public final android.widget.RadioButton rbHotCity4;
    public final android.widget.RadioButton rbHotCity5;
    public final android.widget.RadioButton rbHotCity6;
    public final android.widget.RadioButton rbHotCity7;
    public final android.widget.RadioButton rbHotCity8;
    public final android.widget.RadioButton rbHotCity9;
    /**
     * The hot-destination buttons run from 0 to 15 and fill slots 25 to 40, so button n lives at
     * slot 25 + n.
     */
    public final android.widget.RadioButton rbHotDestination0;
    public final android.widget.RadioButton rbHotDestination1;
    public final android.widget.RadioButton rbHotDestination10;
    public final android.widget.RadioButton rbHotDestination11;
    public final android.widget.RadioButton rbHotDestination12;
    public final android.widget.RadioButton rbHotDestination13;
    public final android.widget.RadioButton rbHotDestination14;
    public final android.widget.RadioButton rbHotDestination15;
    public final android.widget.RadioButton rbHotDestination2;
    public final android.widget.RadioButton rbHotDestination3;
    public final android.widget.RadioButton rbHotDestination4;
    public final android.widget.RadioButton rbHotDestination5;
    public final android.widget.RadioButton rbHotDestination6;
    public final android.widget.RadioButton rbHotDestination7;
    public final android.widget.RadioButton rbHotDestination8;
    public final android.widget.RadioButton rbHotDestination9;
    /**
     * Radio groups that hold the two button sets; rgHotCity is slot 3 and rgHotDestination is slot
     * 24, right before the first button of each set.
     */
    public final cc.fenberex.trip.view.FlowRadioGroup rgHotCity;
    public final cc.fenberex.trip.view.FlowRadioGroup rgHotDestination;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvCancel;
    /**
     * Root layout in slot 0; it is kept only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The keyword box, bound both ways: executeBindings writes getKeyWord into it, and its text
     * watcher reports edits back through mKeyWordChangedListener.
     */
    private final android.widget.EditText mboundView2;
    /**
     * The view that receives the submit click listener in executeBindings.
     */
    private final android.widget.TextView mboundView41;
    // variables
    private OnClickListenerImpl mViewOnClickListener;
    /**
     * The one bound variable; null until setViewModel is called, and every use checks for null
     * first.
     */
    private LineSearchViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener mKeyWordChangedListener = new android.databinding.InverseBindingListener() {
        // Runs when the keyword box's text changes, reading the current text and handing it to the
        // view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.getKeyWord()
            //         is viewModel.setKeyWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            LineSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model bound yet, the edit is dropped rather than stored anywhere, so
            // text typed before setViewModel is not copied into a view model bound later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Each change sets the view model's keyword without marking a dirty flag, so the
                // box is not rewritten from the model as a result of this call.
                viewModel.setKeyWord(callbackArg_0);
            }
        }
    };

    /**
     * Starts with every bit set so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes a root view whose tree already carries the binding tags for this layout, as checked in
     * bind.
     */
    public ActivityLinesearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class this binding watches no observable fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the tree under root and returns an array of 44 slots, filled from view tags for
        // slots 0 to 41 and from sViewsWithIds for slots 42 and 43.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once it is captured so the tag no longer marks it
        // for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.rbHotCity0 = (android.widget.RadioButton) bindings[4];
        this.rbHotCity0.setTag(null);
        this.rbHotCity1 = (android.widget.RadioButton) bindings[5];
        this.rbHotCity1.setTag(null);
        this.rbHotCity10 = (android.widget.RadioButton) bindings[14];
        this.rbHotCity10.setTag(null);
        this.rbHotCity11 = (android.widget.RadioButton) bindings[15];
        this.rbHotCity11.setTag(null);
        this.rbHotCity12 = (android.widget.RadioButton) bindings[16];
        this.rbHotCity12.setTag(null);
        this.rbHotCity13 = (android.widget.RadioButton) bindings[17];
        this.rbHotCity13.setTag(null);
        this.rbHotCity14 = (android.widget.RadioButton) bindings[18];
        this.rbHotCity14.setTag(null);
        this.rbHotCity15 = (android.widget.RadioButton) bindings[19];
        this.rbHotCity15.setTag(null);
        this.rbHotCity16 = (android.widget.RadioButton) bindings[20];
        this.rbHotCity16.setTag(null);
        this.rbHotCity17 = (android.widget.RadioButton) bindings[21];
        this.rbHotCity17.setTag(null);
        this.rbHotCity18 = (android.widget.RadioButton) bindings[22];
        this.rbHotCity18.setTag(null);
        this.rbHotCity19 = (android.widget.RadioButton) bindings[23];
        this.rbHotCity19.setTag(null);
        this.rbHotCity2 = (android.widget.RadioButton) bindings[6];
        this.rbHotCity2.setTag(null);
        this.rbHotCity3 = (android.widget.RadioButton) bindings[7];
        this.rbHotCity3.setTag(null);
        this.rbHotCity4 = (android.widget.RadioButton) bindings[8];
        this.rbHotCity4.setTag(null);
        this.rbHotCity5 = (android.widget.RadioButton) bindings[9];
        this.rbHotCity5.setTag(null);
        this.rbHotCity6 = (android.widget.RadioButton) bindings[10];
        this.rbHotCity6.setTag(null);
        this.rbHotCity7 = (android.widget.RadioButton) bindings[11];
        this.rbHotCity7.setTag(null);
        this.rbHotCity8 = (android.widget.RadioButton) bindings[12];
        this.rbHotCity8.setTag(null);
        this.rbHotCity9 = (android.widget.RadioButton) bindings[13];
        this.rbHotCity9.setTag(null);
        this.rbHotDestination0 = (android.widget.RadioButton) bindings[25];
        this.rbHotDestination0.setTag(null);
        this.rbHotDestination1 = (android.widget.RadioButton) bindings[26];
        this.rbHotDestination1.setTag(null);
        this.rbHotDestination10 = (android.widget.RadioButton) bindings[35];
        this.rbHotDestination10.setTag(null);
        this.rbHotDestination11 = (android.widget.RadioButton) bindings[36];
        this.rbHotDestination11.setTag(null);
        this.rbHotDestination12 = (android.widget.RadioButton) bindings[37];
        this.rbHotDestination12.setTag(null);
        this.rbHotDestination13 = (android.widget.RadioButton) bindings[38];
        this.rbHotDestination13.setTag(null);
        this.rbHotDestination14 = (android.widget.RadioButton) bindings[39];
        this.rbHotDestination14.setTag(null);
        this.rbHotDestination15 = (android.widget.RadioButton) bindings[40];
        this.rbHotDestination15.setTag(null);
        this.rbHotDestination2 = (android.widget.RadioButton) bindings[27];
        this.rbHotDestination2.setTag(null);
        this.rbHotDestination3 = (android.widget.RadioButton) bindings[28];
        this.rbHotDestination3.setTag(null);
        this.rbHotDestination4 = (android.widget.RadioButton) bindings[29];
        this.rbHotDestination4.setTag(null);
        this.rbHotDestination5 = (android.widget.RadioButton) bindings[30];
        this.rbHotDestination5.setTag(null);
        this.rbHotDestination6 = (android.widget.RadioButton) bindings[31];
        this.rbHotDestination6.setTag(null);
        this.rbHotDestination7 = (android.widget.RadioButton) bindings[32];
        this.rbHotDestination7.setTag(null);
        this.rbHotDestination8 = (android.widget.RadioButton) bindings[33];
        this.rbHotDestination8.setTag(null);
        this.rbHotDestination9 = (android.widget.RadioButton) bindings[34];
        this.rbHotDestination9.setTag(null);
        this.rgHotCity = (cc.fenberex.trip.view.FlowRadioGroup) bindings[3];
        this.rgHotCity.setTag(null);
        this.rgHotDestination = (cc.fenberex.trip.view.FlowRadioGroup) bindings[24];
        this.rgHotDestination.setTag(null);
        // The toolbar and cancel text are found by id, so there is no binding tag on them to
        // clear.
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[42];
        this.tvCancel = (android.widget.TextView) bindings[43];
        // Marks the root as bound to this instance before the first bind pass is requested.
        setRootTag(root);
        // Schedules the first full pass, which also installs the text watcher and the radio labels
        // that later passes skip.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in; a pending 0x1 is lost, but 0x2 alone still passes the
     * 0x3 mask, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the read is under the same lock that setViewModel,
     * invalidateAll and executeBindings use.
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
     * Lets callers set the view model by numeric id; returns false for any id this binding does
     * not know, leaving state untouched.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 35 is handled, and it is the same id setViewModel reports in
            // notifyPropertyChanged.
            case 35 :
                setViewModel((LineSearchViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x1 and requests a rebind, so the new model reaches the
     * views on the next pass and not at once; passing null is allowed and clears the keyword text
     * and click listener on that pass.
     */
    public void setViewModel(LineSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding know the variable changed before the rebind is scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public LineSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With no observed fields registered, no field change ever triggers a rebind, so changes
     * inside the view model reach the views only through setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs the pending updates chosen by the dirty bits taken at the start; for example after
     * setViewModel alone the snapshot is 0x1, so 0x1 & 0x3 is nonzero and the keyword and
     * listeners are refreshed, while 0x1 & 0x2 is 0 and the watcher and radio labels are left as
     * they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setViewModel that runs
            // during this pass sets a fresh bit and gets its own later pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getKeyWord()
        java.lang.String viewModelKeyWordGet = null;
        // Read once into a local so the whole pass works against one view model even if the field
        // is replaced meanwhile.
        cc.fenberex.trip.viewmodel.LineSearchViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSubmitAndroidViewViewOnClickListener = null;

        // Either bit is enough to recompute values that depend on the view model; with a null
        // model both stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {

                    viewModelKeyWordGet = viewModel.getKeyWord();

                    // one click listener instance is reused and pointed at the current view model
                    if (mViewOnClickListener == null) {
                        mViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null when given null, but inside this branch the model is
                    // non-null, so the shared listener itself is returned.
                    viewModelOnSubmitAndroidViewViewOnClickListener = mViewOnClickListener.setValue(viewModel);
                }
        }
        // Applies the recomputed values; with a null model this clears the keyword text and
        // removes the submit click listener.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelKeyWordGet);
            this.mboundView41.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
            // Both radio groups are handed the current view model on every pass that has 0x1 or
            // 0x2 set, not only the first one.
            cc.fenberex.trip.config.BindingConfig.addOnCheckedChangeListener(this.rgHotCity, viewModel);
            cc.fenberex.trip.config.BindingConfig.addOnCheckedChangeListener(this.rgHotDestination, viewModel);
        }
        // Work that depends on no variable and only needs doing on a full invalidation, which in
        // practice is the constructor's first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            // Installs the text watcher whose only callback is the inverse listener, which is what
            // turns typing into setKeyWord calls.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mKeyWordChangedListener);
            // Labels each hot-city button with the entry at its own index in the lineSearchHotCity
            // string array, so button 7 shows entry 7.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity0, getFromArray(rbHotCity0.getResources().getStringArray(R.array.lineSearchHotCity), 0));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity1, getFromArray(rbHotCity1.getResources().getStringArray(R.array.lineSearchHotCity), 1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity10, getFromArray(rbHotCity10.getResources().getStringArray(R.array.lineSearchHotCity), 10));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity11, getFromArray(rbHotCity11.getResources().getStringArray(R.array.lineSearchHotCity), 11));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity12, getFromArray(rbHotCity12.getResources().getStringArray(R.array.lineSearchHotCity), 12));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity13, getFromArray(rbHotCity13.getResources().getStringArray(R.array.lineSearchHotCity), 13));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity14, getFromArray(rbHotCity14.getResources().getStringArray(R.array.lineSearchHotCity), 14));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity15, getFromArray(rbHotCity15.getResources().getStringArray(R.array.lineSearchHotCity), 15));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity16, getFromArray(rbHotCity16.getResources().getStringArray(R.array.lineSearchHotCity), 16));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity17, getFromArray(rbHotCity17.getResources().getStringArray(R.array.lineSearchHotCity), 17));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity18, getFromArray(rbHotCity18.getResources().getStringArray(R.array.lineSearchHotCity), 18));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity19, getFromArray(rbHotCity19.getResources().getStringArray(R.array.lineSearchHotCity), 19));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity2, getFromArray(rbHotCity2.getResources().getStringArray(R.array.lineSearchHotCity), 2));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity3, getFromArray(rbHotCity3.getResources().getStringArray(R.array.lineSearchHotCity), 3));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity4, getFromArray(rbHotCity4.getResources().getStringArray(R.array.lineSearchHotCity), 4));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity5, getFromArray(rbHotCity5.getResources().getStringArray(R.array.lineSearchHotCity), 5));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity6, getFromArray(rbHotCity6.getResources().getStringArray(R.array.lineSearchHotCity), 6));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity7, getFromArray(rbHotCity7.getResources().getStringArray(R.array.lineSearchHotCity), 7));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity8, getFromArray(rbHotCity8.getResources().getStringArray(R.array.lineSearchHotCity), 8));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotCity9, getFromArray(rbHotCity9.getResources().getStringArray(R.array.lineSearchHotCity), 9));
            // Same pattern for the destination buttons, reading from the lineSearchHotDestination
            // array with indexes 0 to 15.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination0, getFromArray(rbHotDestination0.getResources().getStringArray(R.array.lineSearchHotDestination), 0));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination1, getFromArray(rbHotDestination1.getResources().getStringArray(R.array.lineSearchHotDestination), 1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination10, getFromArray(rbHotDestination10.getResources().getStringArray(R.array.lineSearchHotDestination), 10));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination11, getFromArray(rbHotDestination11.getResources().getStringArray(R.array.lineSearchHotDestination), 11));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination12, getFromArray(rbHotDestination12.getResources().getStringArray(R.array.lineSearchHotDestination), 12));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination13, getFromArray(rbHotDestination13.getResources().getStringArray(R.array.lineSearchHotDestination), 13));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination14, getFromArray(rbHotDestination14.getResources().getStringArray(R.array.lineSearchHotDestination), 14));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination15, getFromArray(rbHotDestination15.getResources().getStringArray(R.array.lineSearchHotDestination), 15));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination2, getFromArray(rbHotDestination2.getResources().getStringArray(R.array.lineSearchHotDestination), 2));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination3, getFromArray(rbHotDestination3.getResources().getStringArray(R.array.lineSearchHotDestination), 3));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination4, getFromArray(rbHotDestination4.getResources().getStringArray(R.array.lineSearchHotDestination), 4));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination5, getFromArray(rbHotDestination5.getResources().getStringArray(R.array.lineSearchHotDestination), 5));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination6, getFromArray(rbHotDestination6.getResources().getStringArray(R.array.lineSearchHotDestination), 6));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination7, getFromArray(rbHotDestination7.getResources().getStringArray(R.array.lineSearchHotDestination), 7));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination8, getFromArray(rbHotDestination8.getResources().getStringArray(R.array.lineSearchHotDestination), 8));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbHotDestination9, getFromArray(rbHotDestination9.getResources().getStringArray(R.array.lineSearchHotDestination), 9));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LineSearchViewModel value;
        /**
         * Returns null for a null model so the caller clears the view's listener instead of
         * installing one that has no model to call.
         */
        public OnClickListenerImpl setValue(LineSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to onSubmit as given.
            this.value.onSubmit(arg0);
        }
    }
    /**
     * Inflates the layout through DataBindingUtil with the default binding component, optionally
     * attaching it to root.
     */
    public static ActivityLinesearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLinesearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLinesearchBinding)android.databinding.DataBindingUtil.<ActivityLinesearchBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_linesearch, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and with the default binding component.
     */
    public static ActivityLinesearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, then binds the result, so the returned
     * tree is not attached anywhere.
     */
    public static ActivityLinesearchBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_linesearch, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default binding component.
     */
    public static ActivityLinesearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLinesearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's binding tag, so a view from another
        // layout cannot be cast into these fields; a null tag also fails the check and throws.
        if (!"layout/activity_linesearch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLinesearchBinding(bindingComponent, view);
    }
}

/*
 * Keeps the hotel search screen's views in step with a HotelSearchViewModel and writes the typed
 * keyword back into it. Setters and field-change callbacks only OR bits into mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose masks match. The view model's four observable fields are watched through
 * registration slots 0 to 3, so a change to any of them returns through onFieldChange. Text typed
 * into the keyword box flows the other way, through an inverse listener that sets the keyword
 * field.
 */
package cc.fenberex.trip.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.HotelSearchViewModel;

public class ActivityHotelsearchBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because this layout pulls in no other binding layout.
        sIncludes = null;
        // ivBack and tvSearch are looked up by resource id and placed in binding slots 6 and 7.
        // The other views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
    }
    // views
    @NonNull
    public final android.widget.EditText etKeyWord;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvAddress;
    @NonNull
    private final android.widget.TextView tvCheckInRange;
    @NonNull
    private final android.widget.TextView tvEndDate;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    private final android.widget.TextView tvStartDate;
    // variables
    @Nullable
    private HotelSearchViewModel mViewModel;
    /**
     * Runs when the keyword box's text changes, once executeBindings has attached it on a full
     * refresh. If the view model or its keyWord field is null, the edit stays only in the view.
     * Setting the field fires onChangeKeyWord, which marks bit 0x4 for the next pass.
     */
    private android.databinding.InverseBindingListener etKeyWordTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            //         is viewModel.keyWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etKeyWord);
            // localize variables for thread safety
            // viewModel
            cc.fenberex.trip.viewmodel.HotelSearchViewModel viewModel = mViewModel;
            // viewModel.keyWord != null
            boolean viewModelKeyWordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyWord
            android.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;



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
     * The 4 passed to super is the number of observable slots, one for each view model field
     * registered in executeBindings. mapBindings fills an 8-entry array with the root in slot 0
     * and the other views in slots 1 to 7. A layout that does not match would fail in the casts
     * below.
     */
    public ActivityHotelsearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etKeyWord = (android.widget.EditText) bindings[5];
        // Views found by their binding tags have those tags cleared once mapped. ivBack and
        // tvSearch are found by id, so their tags are left as they are.
        this.etKeyWord.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[6];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[1];
        this.tvAddress.setTag(null);
        this.tvCheckInRange = (android.widget.TextView) bindings[4];
        this.tvCheckInRange.setTag(null);
        this.tvEndDate = (android.widget.TextView) bindings[3];
        this.tvEndDate.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[7];
        this.tvStartDate = (android.widget.TextView) bindings[2];
        this.tvStartDate.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 alone is enough because every mask tested
                // in executeBindings includes it, so each value is read again and each bound view
                // is set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted, and its value is cast to HotelSearchViewModel, so an
        // object of another type throws ClassCastException. Any other id returns false and changes
        // nothing.
        switch (variableId) {
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.HotelSearchViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cc.fenberex.trip.viewmodel.HotelSearchViewModel ViewModel) {
        // Bit 0x10 is in every mask, so a new view model, or null, makes the next pass read every
        // field again and move each registration off the old view model's fields.
        // notifyPropertyChanged(35) tells this binding's own observers that the variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public cc.fenberex.trip.viewmodel.HotelSearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 EndTime, 1 Address, 2 KeyWord, 3
        // StartTime. Returning true reports a change that needs a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEndTime((android.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeKeyWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStartTime((android.databinding.ObservableField<java.util.Date>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a new value with field id 0, and for that id this marks bit 0x1. Any
     * other id is ignored. The next three handlers do the same with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeEndTime(android.databinding.ObservableField<java.util.Date> EndTime, int fieldId) {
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
    private boolean onChangeAddress(android.databinding.ObservableField<java.lang.String> Address, int fieldId) {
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
    private boolean onChangeKeyWord(android.databinding.ObservableField<java.lang.String> KeyWord, int fieldId) {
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
    private boolean onChangeStartTime(android.databinding.ObservableField<java.util.Date> StartTime, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGetViewModelEndTimeGetCheckInOutRoomRangeTvCheckInRangeAndroidStringCheckInOutRoomRange = null;
        java.lang.String viewModelAddressGetIsEmptyViewModelAddressGetAndroidStringMyLocationTvAddressAndroidStringMyLocationViewModelAddressGet = null;
        cc.fenberex.trip.viewmodel.HotelSearchViewModel viewModel = mViewModel;
        int viewModelStartTimeGetViewModelEndTimeGet = 0;
        java.util.Date viewModelEndTimeGet = null;
        java.lang.String viewModelKeyWordGet = null;
        java.lang.String viewModelAddressGet = null;
        java.util.Date viewModelStartTimeGet = null;
        android.databinding.ObservableField<java.util.Date> viewModelStartTime = null;
        android.databinding.ObservableField<java.util.Date> viewModelEndTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String tvEndDateGetStringDateStartTimeStringFormat = null;
        boolean viewModelAddressGetIsEmpty1 = false;
        java.lang.String tvStartDateGetStringDateEndTimeStringFormat = null;


        // 0x3f covers bits 0 to 5: the four field bits, the view model bit and the full-refresh
        // bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new StartTime sets 0x8, which matches 0x39 and 0x38 but not 0x31. Both
            // dates are read and the range is recomputed, but below only tvStartDate and
            // tvCheckInRange are set.
            if ((dirtyFlags & 0x39L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.EndTime
                            viewModelEndTime = viewModel.getEndTime();
                            // read viewModel.StartTime
                            viewModelStartTime = viewModel.getStartTime();
                        }
                        // updateRegistration moves the listener in each slot to the current field
                        // object. A null field, as when no view model is set, leaves that slot
                        // watching nothing.
                        updateRegistration(0, viewModelEndTime);
                        updateRegistration(3, viewModelStartTime);


                        if (viewModelEndTime != null) {
                            // read viewModel.EndTime.get()
                            viewModelEndTimeGet = viewModelEndTime.get();
                        }
                        if (viewModelStartTime != null) {
                            // read viewModel.StartTime.get()
                            viewModelStartTimeGet = viewModelStartTime.get();
                        }
                // Each date is formatted with the format_MMdd string resource, read through the
                // resources of its own TextView.
                if((dirtyFlags & 0x31L) != 0) {
                        // read DateUtil.date2String(viewModel.EndTime.get(), @string/format_MMdd)
                        tvEndDateGetStringDateStartTimeStringFormat = com.quamevo.utils.DateUtil.date2String(viewModelEndTimeGet,tvEndDate.getResources().getString(R.string.format_MMdd));
                }
                if((dirtyFlags & 0x38L) != 0) {
                        // read DateUtil.date2String(viewModel.StartTime.get(), @string/format_MMdd)
                        tvStartDateGetStringDateEndTimeStringFormat = com.quamevo.utils.DateUtil.date2String(viewModelStartTimeGet,tvStartDate.getResources().getString(R.string.format_MMdd));
                }
                        // read DateUtil.getDaysApart(viewModel.StartTime.get(), viewModel.EndTime.get())
                        viewModelStartTimeGetViewModelEndTimeGet = com.quamevo.utils.DateUtil.getDaysApart(viewModelStartTimeGet, viewModelEndTimeGet);
                        // read @string/checkInOutRoomRange
                        viewModelStartTimeGetViewModelEndTimeGetCheckInOutRoomRangeTvCheckInRangeAndroidStringCheckInOutRoomRange = tvCheckInRange.getResources().getString(R.string.checkInOutRoomRange, viewModelStartTimeGetViewModelEndTimeGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.Address
                            viewModelAddress = viewModel.getAddress();
                        }
                        // Address uses slot 1, so its changes come back as onChangeAddress and bit
                        // 0x2.
                        updateRegistration(1, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.Address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }


                        // read TextUtils.isEmpty(viewModel.Address.get())
                        viewModelAddressGetIsEmpty1 = android.text.TextUtils.isEmpty(viewModelAddressGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelAddressGetIsEmpty1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
                // Example: a null or zero-length address shows the myLocation string, and any
                // other address is shown as it is.
                if((dirtyFlags & 0x32L) != 0) {
                    // read TextUtils.isEmpty(viewModel.Address.get()) ? @string/myLocation : viewModel.Address.get()
                    viewModelAddressGetIsEmptyViewModelAddressGetAndroidStringMyLocationTvAddressAndroidStringMyLocationViewModelAddressGet = ((viewModelAddressGetIsEmpty1) ? (tvAddress.getResources().getString(R.string.myLocation)) : (viewModelAddressGet));
                }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.KeyWord
                            viewModelKeyWord = viewModel.getKeyWord();
                        }
                        // KeyWord uses slot 2. Its value is only read here and is written back by
                        // etKeyWordTextAttrChanged.
                        updateRegistration(2, viewModelKeyWord);


                        if (viewModelKeyWord != null) {
                            // read viewModel.KeyWord.get()
                            viewModelKeyWordGet = viewModelKeyWord.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The keyword text is set again when keyWord, the view model or a full refresh is
            // dirty.
            TextViewBindingAdapter.setText(this.etKeyWord, viewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The inverse listener reads mViewModel at each change, so it does not depend on the
            // current view model and is attached only on a full refresh (0x20).
            TextViewBindingAdapter.setTextWatcher(this.etKeyWord, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etKeyWordTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGetIsEmptyViewModelAddressGetAndroidStringMyLocationTvAddressAndroidStringMyLocationViewModelAddressGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvStartDate, tvStartDateGetStringDateEndTimeStringFormat);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvEndDate, tvEndDateGetStringDateStartTimeStringFormat);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The range text is refreshed when either date, the view model or a full refresh is
            // dirty, matching the 0x39 block above.
            TextViewBindingAdapter.setText(this.tvCheckInRange, viewModelStartTimeGetViewModelEndTimeGetCheckInOutRoomRangeTvCheckInRangeAndroidStringCheckInOutRoomRange);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.EndTime
        flag 1 (0x2L): viewModel.Address
        flag 2 (0x4L): viewModel.KeyWord
        flag 3 (0x8L): viewModel.StartTime
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.Address.get()) is false
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.Address.get()) is true
    flag mapping end*/
    @NonNull
    public static ActivityHotelsearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHotelsearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_hotelsearch under the given parent and returns its
        // binding.
        return (ActivityHotelsearchBinding)android.databinding.DataBindingUtil.<ActivityHotelsearchBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_hotelsearch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHotelsearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHotelsearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then builds the binding through bind.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_hotelsearch, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHotelsearchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHotelsearchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or one with no tag, is rejected
        // with a RuntimeException before a binding is built.
        if (!"layout/activity_hotelsearch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHotelsearchBinding(bindingComponent, view);
    }

}

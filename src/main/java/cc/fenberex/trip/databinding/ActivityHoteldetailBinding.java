/*
 * Binds the hotel detail screen's views to a HotelDetailViewModel. The constructor maps the
 * inflated layout into 23 slots. executeBindings then pushes view-model values into text,
 * visibility, click listeners and five included layouts. Eight ObservableFields of the view model
 * are watched through updateRegistration; when one changes, onFieldChange sets its bit in
 * mDirtyFlags and a rebind follows. executeBindings takes and clears those bits, recomputes only
 * the groups whose masks they hit, updates the matching views and then flushes each include's own
 * pending bindings. Setting the view model or calling invalidateAll sets a bit that every mask
 * contains, so every group is recomputed.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.BR;
import cc.fenberex.trip.R;

import com.quamevo.utils.DateUtil;

/**
 * Extends ViewDataBinding, which supplies the rebind scheduling and listener plumbing that
 * requestRebind, updateRegistration and onFieldChange rely on here.
 */
public class ActivityHoteldetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Says which binding slots are filled by included layouts: view 2 hosts the top bar at slot
     * 15, view 1 the package-loading include at slot 16, and root view 0 three status includes at
     * slots 17 to 19, out of 23 slots in all.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views used in no expression to slots 20, 21 and 22, so mapBindings
     * finds them by id instead of by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, 
            new String[] {"include_topbar_detail"},
            new int[] {15},
            new int[] {cc.fenberex.trip.R.layout.include_topbar_detail});
        sIncludes.setIncludes(1, 
            new String[] {"include_status_packageloading"},
            new int[] {16},
            new int[] {cc.fenberex.trip.R.layout.include_status_packageloading});
        sIncludes.setIncludes(0, 
            new String[] {"include_status_loading", "include_status_error", "include_status_network_error2"},
            new int[] {17, 18, 19},
            new int[] {cc.fenberex.trip.R.layout.include_status_loading, cc.fenberex.trip.R.layout.include_status_error, cc.fenberex.trip.R.layout.include_status_network_error2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.fenberex.trip.R.id.loBanner, 20);
        sViewsWithIds.put(cc.fenberex.trip.R.id.textView18, 21);
        sViewsWithIds.put(cc.fenberex.trip.R.id.loPackage, 22);
    }
    // views
    public final android.widget.LinearLayout loBanner;
    /**
     * Row whose clicks are handled by the view model once it is set.
     */
    public final android.widget.LinearLayout loBaseInfo;
    public final android.widget.LinearLayout loDate;
    public final android.widget.LinearLayout loPackage;
    private final android.widget.FrameLayout mboundView0;
    /**
     * The three status includes inside the root frame; each receives the view model whenever it is
     * set or all bindings are invalidated.
     */
    private final cc.fenberex.trip.databinding.IncludeStatusLoadingBinding mboundView01;
    private final cc.fenberex.trip.databinding.IncludeStatusErrorBinding mboundView02;
    private final cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding mboundView03;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    /**
     * Holds the package-loading include from slot 16, not view 14; its layout visibility follows
     * viewModel.PackageLoading.
     */
    private final cc.fenberex.trip.databinding.IncludeStatusPackageloadingBinding mboundView14;
    /**
     * The TextView at slot 14, which shows the hotel telephone.
     */
    private final android.widget.TextView mboundView141;
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Top bar include from slot 15; it receives the collect value through setCollection.
     */
    private final cc.fenberex.trip.databinding.IncludeTopbarDetailBinding mboundView21;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    public final android.widget.TextView textView18;
    // variables
    private cc.fenberex.trip.viewmodel.HotelDetailViewModel mViewModel;

    /**
     * Bit set of pending changes, one bit per entry of the flag mapping at the end of the class.
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x200. Reads
     * and writes synchronize on this, because field callbacks and executeBindings both touch it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects root to be the inflated activity_hoteldetail layout. The 8 passed to the superclass
     * is the number of observable fields this binding can watch, matching localFieldId cases 0 to
     * 7 in onFieldChange.
     */
    public ActivityHoteldetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
        // Fills one array of 23 entries from the view tree: tagged views at their own index,
        // includes at 15 to 19 and id-only views at 20 to 22. Every cast below depends on the
        // sIncludes and sViewsWithIds tables staying in step with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.loBanner = (android.widget.LinearLayout) bindings[20];
        this.loBaseInfo = (android.widget.LinearLayout) bindings[6];
        // Clears the tag that mapBindings used to find this view; views bound only by id or as
        // includes keep theirs untouched.
        this.loBaseInfo.setTag(null);
        this.loDate = (android.widget.LinearLayout) bindings[9];
        this.loDate.setTag(null);
        this.loPackage = (android.widget.LinearLayout) bindings[22];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cc.fenberex.trip.databinding.IncludeStatusLoadingBinding) bindings[17];
        this.mboundView02 = (cc.fenberex.trip.databinding.IncludeStatusErrorBinding) bindings[18];
        this.mboundView03 = (cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding) bindings[19];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (cc.fenberex.trip.databinding.IncludeStatusPackageloadingBinding) bindings[16];
        this.mboundView141 = (android.widget.TextView) bindings[14];
        this.mboundView141.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (cc.fenberex.trip.databinding.IncludeTopbarDetailBinding) bindings[15];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView18 = (android.widget.TextView) bindings[21];
        // Tags the root with this binding, so DataBindingUtil can return this same instance for
        // the root view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough because every mask tested in
                // executeBindings contains it, so any earlier bits are covered.
                mDirtyFlags = 0x200L;
        }
        // Each include keeps its own dirty state, so each one must be invalidated separately for a
        // full refresh.
        mboundView21.invalidateAll();
        mboundView14.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; an include may still be pending even when this binding
            // has nothing left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false, telling the caller this layout has no such
        // variable. A value that is not a HotelDetailViewModel makes the cast throw
        // ClassCastException.
        switch (variableId) {
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.HotelDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Bit 0x100 is in every mask, so the next executeBindings recomputes every group and
     * re-registers the fields of the new view model.
     */
    public void setViewModel(cc.fenberex.trip.viewmodel.HotelDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding's own properties learn that viewModel was replaced.
        notifyPropertyChanged(35);
        // Only posts a rebind; views change when executeBindings runs.
        super.requestRebind();
    }

    public cc.fenberex.trip.viewmodel.HotelDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEndTimeViewM((android.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeIsRoomSuitSh((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDetailViewMo((android.databinding.ObservableField<cc.fenberex.trip.model.Hotel>) object, fieldId);
            case 3 :
                return onChangePackageLoadi((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAdBannerPosi((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeAdBannerSize((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCollectViewM((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStartTimeVie((android.databinding.ObservableField<java.util.Date>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, which sets bit 0x1 here; notifications carrying
     * any other field id are ignored and return false. The seven handlers below follow the same
     * pattern with their own bits.
     */
    private boolean onChangeEndTimeViewM(android.databinding.ObservableField<java.util.Date> EndTimeViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsRoomSuitSh(android.databinding.ObservableField<java.lang.Boolean> IsRoomSuitShowViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only the detail field itself is registered, not the Hotel inside it. So only a set on detail
     * raises 0x4; editing the same Hotel instance does not notify this binding.
     */
    private boolean onChangeDetailViewMo(android.databinding.ObservableField<cc.fenberex.trip.model.Hotel> DetailViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePackageLoadi(android.databinding.ObservableField<java.lang.Boolean> PackageLoadingViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdBannerPosi(android.databinding.ObservableField<java.lang.Integer> AdBannerPositionViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdBannerSize(android.databinding.ObservableField<java.lang.Integer> AdBannerSizeViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCollectViewM(android.databinding.ObservableField<java.lang.Boolean> CollectViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStartTimeVie(android.databinding.ObservableField<java.util.Date> StartTimeViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one view model even if setViewModel runs
        // meanwhile.
        cc.fenberex.trip.viewmodel.HotelDetailViewModel viewModel = mViewModel;
        java.lang.Integer viewModelAdBannerSizeViewModelGetObject = null;
        cc.fenberex.trip.model.Languagezhcn viewModelDetailGetLanguagezhcn = null;
        cc.fenberex.trip.model.Hotel viewModelDetail = null;
        android.databinding.ObservableField<java.util.Date> viewModelEndTime = null;
        int viewModelIsRoomSuitShowViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelCollectViewModel = null;
        java.lang.String stringFormat = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRoomSuitShow = null;
        int viewModelPackageLoadingViewModelGetJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelAdBannerPositionViewModelGetObject = null;
        java.util.Date viewModelEndTimeViewModelGetObject = null;
        java.lang.String viewModelDetailGetProductName = null;
        java.lang.String formatDate1 = null;
        java.lang.String viewModelLanguagezhcnRank = null;
        java.lang.Boolean viewModelIsRoomSuitShowGetJavaLangObjectNull = null;
        android.databinding.ObservableField<cc.fenberex.trip.model.Hotel> viewModelDetailViewModel = null;
        java.util.Date viewModelStartTimeViewModelGetObject = null;
        java.lang.String formatDate = null;
        java.lang.String viewModelDetailGetTelephone = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelPackageLoading = null;
        java.lang.String bannerPositionString = null;
        java.lang.String viewModelDetailGetDecoratetime = null;
        java.lang.String decorateString = null;
        int viewModelLanguagezhcnRankViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelAdBannerPosition = null;
        java.lang.String viewModelDetailGetAddress = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelAdBannerSizeViewModel = null;
        java.lang.Boolean viewModelPackageLoadingViewModelGetJavaLangObjectNull = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCollectViewModel1 = null;
        android.databinding.ObservableField<java.util.Date> viewModelStartTime = null;
        int viewModelDecoratetimeViewGONEViewVISIBLE = 0;

        // 0x3ff covers bits 0 to 9, the field, view-model and invalidate bits; the higher bits are
        // only ever set on the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x381 is endTime (0x1) plus startTime (0x80), viewModel (0x100) and invalidate
            // (0x200). Both dates are read together because the nights count passed to
            // checkInOutRoomRange needs both, whichever one changed.
            if ((dirtyFlags & 0x381L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    // Re-registers slots 0 and 7 on the current fields, so a replaced
                    // ObservableField stops notifying and the new one starts; passing null drops
                    // the registration for that slot.
                    updateRegistration(0, viewModelEndTime);
                    updateRegistration(7, viewModelStartTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeViewModelGetObject = viewModelEndTime.get();
                    }
                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeViewModelGetObject = viewModelStartTime.get();
                    }
                // 0x301 leaves out startTime, so only an end-date change or a full refresh
                // reformats the end date. Example: after startTime.set alone, dirtyFlags is 0x80,
                // so this block is skipped while formatDate1 and stringFormat are recomputed, and
                // mboundView11 keeps its old text.
                if((dirtyFlags & 0x301L) != 0) {
                        // read DateUtil.date2String(viewModel.endTime.get(), @string/format_MMdd)
                        formatDate = DateUtil.date2String(viewModelEndTimeViewModelGetObject, mboundView11.getResources().getString(cc.fenberex.trip.R.string.format_MMdd));
                }
                // Formats the start date with the format_MMdd pattern read from resources; only
                // startTime or a full refresh reaches here.
                if((dirtyFlags & 0x380L) != 0) {
                        // read DateUtil.date2String(viewModel.startTime.get(), @string/format_MMdd)
                        formatDate1 = DateUtil.date2String(viewModelStartTimeViewModelGetObject, mboundView10.getResources().getString(cc.fenberex.trip.R.string.format_MMdd));
                }

                    // read DateUtil.getDaysApart(viewModel.startTime.get(),viewModel.endTime.get())
                    int daysApart = DateUtil.getDaysApart(viewModelStartTimeViewModelGetObject, viewModelEndTimeViewModelGetObject);
                    // read @string/checkInOutRoomRange
                    stringFormat = mboundView12.getResources().getString(cc.fenberex.trip.R.string.checkInOutRoomRange, daysApart);
            }
            // Bit 0x2 or a full refresh re-reads IsRoomSuitShow, whose Boolean decides whether
            // mboundView13 is visible or gone.
            if ((dirtyFlags & 0x302L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.IsRoomSuitShow
                        viewModelIsRoomSuitShow = viewModel.getIsRoomSuitShow();
                    }
                    // Slot 1 follows whichever IsRoomSuitShow field the current view model
                    // returns.
                    updateRegistration(1, viewModelIsRoomSuitShow);


                    if (viewModelIsRoomSuitShow != null) {
                        // read viewModel.IsRoomSuitShow.get()
                        viewModelIsRoomSuitShowGetJavaLangObjectNull = viewModelIsRoomSuitShow.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                        if(viewModelIsRoomSuitShowGetJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }


                    if (viewModelIsRoomSuitShowGetJavaLangObjectNull != null) {
                        // read viewModel.IsRoomSuitShow.get() ? View.VISIBLE : View.GONE
                        viewModelIsRoomSuitShowViewVISIBLEViewGONE = ((viewModelIsRoomSuitShowGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // A change of detail or a full refresh re-reads every displayed Hotel field at once; a
            // null field or null Hotel leaves all these strings null.
            if ((dirtyFlags & 0x304L) != 0) {


                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetailViewModel = viewModel.getDetail();
                }
                // Slot 2 watches the detail field itself, so replacing the Hotel triggers this
                // block again.
                updateRegistration(2, viewModelDetailViewModel);


                    if (viewModelDetailViewModel != null) {
                        // read viewModel.detail.get()
                        viewModelDetail = viewModelDetailViewModel.get();
                    }


                    if (viewModelDetail != null) {
                        // read viewModel.detail.languagezhcn
                        viewModelDetailGetLanguagezhcn = viewModelDetail.getLanguagezhcn();
                        // read viewModel.detail.productName
                        viewModelDetailGetProductName = viewModelDetail.getProductName();
                        // read viewModel.detail.telephone
                        viewModelDetailGetTelephone = viewModelDetail.getTelephone();
                        // read viewModel.detail.decoratetime
                        viewModelDetailGetDecoratetime = viewModelDetail.getDecoratetime();
                        // read viewModel.detail.address
                        viewModelDetailGetAddress = viewModelDetail.getAddress();
                    }


                    // rank comes from the nested languagezhcn object; null at either level leaves
                    // it null, which TextUtils.isEmpty treats as empty, so mboundView7 is hidden.
                    if (viewModelDetailGetLanguagezhcn != null) {
                        // read viewModel.detail.languagezhcn.rank
                        viewModelLanguagezhcnRank = viewModelDetailGetLanguagezhcn.getRank();
                    }


                    // read TextUtils.isEmpty(viewModel.detail.decoratetime)
                    boolean viewModelDecoratetimeIsEmpty = android.text.TextUtils.isEmpty(viewModelDetailGetDecoratetime);
                    // read @string/hotel_detail_decorate
                    decorateString = mboundView8.getResources().getString(cc.fenberex.trip.R.string.hotel_detail_decorate, viewModelDetailGetDecoratetime);
                // decorateString is formatted even when decoratetime is null or empty; in that
                // case mboundView8 is hidden by the GONE visibility computed just below.
                if((dirtyFlags & 0x304L) != 0) {
                        if(viewModelDecoratetimeIsEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }
                    // read TextUtils.isEmpty(viewModel.detail.languagezhcn.rank)
                    boolean viewModelLanguagezhcnRankIsEmpty = android.text.TextUtils.isEmpty(viewModelLanguagezhcnRank);

                    // read TextUtils.isEmpty(viewModel.detail.decoratetime) ? View.GONE : View.VISIBLE
                    viewModelDecoratetimeViewGONEViewVISIBLE = ((viewModelDecoratetimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x304L) != 0) {
                        if(viewModelLanguagezhcnRankIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }


                    // read TextUtils.isEmpty(viewModel.detail.languagezhcn.rank) ? View.GONE : View.VISIBLE
                    viewModelLanguagezhcnRankViewGONEViewVISIBLE = ((viewModelLanguagezhcnRankIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Bit 0x8 or a full refresh re-reads PackageLoading, which decides the visibility of
            // the package-loading include.
            if ((dirtyFlags & 0x308L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.PackageLoading
                        viewModelPackageLoading = viewModel.getPackageLoading();
                    }
                    // Slot 3 follows the current PackageLoading field.
                    updateRegistration(3, viewModelPackageLoading);


                    if (viewModelPackageLoading != null) {
                        // read viewModel.PackageLoading.get()
                        viewModelPackageLoadingViewModelGetJavaLangObjectNull = viewModelPackageLoading.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelPackageLoadingViewModelGetJavaLangObjectNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }


                    if (viewModelPackageLoadingViewModelGetJavaLangObjectNull != null) {
                        // read viewModel.PackageLoading.get() ? View.VISIBLE : View.GONE
                        viewModelPackageLoadingViewModelGetJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelPackageLoadingViewModelGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // 0x330 is AdBannerPosition (0x10) plus AdBannerSize (0x20) and the full-refresh bits.
            // Both numbers go into one bannerPosition string, so a change to either rebuilds it.
            // Either value may be null and is passed to the format as it is.
            if ((dirtyFlags & 0x330L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.AdBannerPosition
                        viewModelAdBannerPosition = viewModel.getAdBannerPosition();
                        // read viewModel.AdBannerSize
                        viewModelAdBannerSizeViewModel = viewModel.getAdBannerSize();
                    }
                    updateRegistration(4, viewModelAdBannerPosition);
                    // Slots 4 and 5 are registered together because both feed the same text.
                    updateRegistration(5, viewModelAdBannerSizeViewModel);


                    if (viewModelAdBannerPosition != null) {
                        // read viewModel.AdBannerPosition.get()
                        viewModelAdBannerPositionViewModelGetObject = viewModelAdBannerPosition.get();
                    }
                    if (viewModelAdBannerSizeViewModel != null) {
                        // read viewModel.AdBannerSize.get()
                        viewModelAdBannerSizeViewModelGetObject = viewModelAdBannerSizeViewModel.get();
                    }


                    // read @string/bannerPosition
                    bannerPositionString = mboundView4.getResources().getString(cc.fenberex.trip.R.string.bannerPosition, viewModelAdBannerPositionViewModelGetObject, viewModelAdBannerSizeViewModelGetObject);
            }
            // Bit 0x40 or a full refresh re-reads collect; its Boolean is handed to the top bar
            // unchanged.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.collect
                        viewModelCollectViewModel1 = viewModel.getCollect();
                    }
                    updateRegistration(6, viewModelCollectViewModel1);


                    if (viewModelCollectViewModel1 != null) {
                        // read viewModel.collect.get()
                        viewModelCollectViewModel = viewModelCollectViewModel1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
                // Only setting the view model or invalidating reaches this. The view model itself
                // serves as click listener for the base-info and date rows, and the three status
                // includes take it as their variable.
                this.loBaseInfo.setOnClickListener(viewModel);
                this.loDate.setOnClickListener(viewModel);
                this.mboundView01.setViewModel(viewModel);
                this.mboundView02.setViewModel(viewModel);
                this.mboundView03.setViewModel(viewModel);
        }
        // Each view update is gated by the same mask that computed its value, so views whose
        // inputs did not change are left untouched in this pass.
        if ((dirtyFlags & 0x380L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, formatDate1);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, formatDate);
        }
        if ((dirtyFlags & 0x381L) != 0) {
            // The nights text uses 0x381, so a change to either date refreshes it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringFormat);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView13.setVisibility(viewModelIsRoomSuitShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // mboundView14 is the package-loading include, not a TextView, so its visibility is
            // set through its own binding.
            this.mboundView14.setLayoutVisibility(viewModelPackageLoadingViewModelGetJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // mboundView141 shows the telephone; these five texts and two visibilities all come
            // from the Hotel in detail.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView141, viewModelDetailGetTelephone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailGetProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDetailGetAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLanguagezhcnRank);
            this.mboundView7.setVisibility(viewModelLanguagezhcnRankViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, decorateString);
            this.mboundView8.setVisibility(viewModelDecoratetimeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Passes the Boolean from collect, possibly null, to the top bar include.
            this.mboundView21.setCollection(viewModelCollectViewModel);
        }
        if ((dirtyFlags & 0x330L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bannerPositionString);
        }
        // Flushes each include now, so they reflect the view model and values just handed to them
        // in this same pass.
        mboundView21.executePendingBindings();
        mboundView14.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
        mboundView03.executePendingBindings();
    }

    /**
     * Same as the four-argument form with the default DataBindingComponent.
     */
    public static ActivityHoteldetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHoteldetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root and attachToRoot behave as for LayoutInflater; DataBindingUtil inflates the layout
        // and creates the binding.
        return DataBindingUtil.<ActivityHoteldetailBinding>inflate(inflater, R.layout.activity_hoteldetail, root, attachToRoot, bindingComponent);
    }

    public static ActivityHoteldetailBinding inflate(LayoutInflater inflater) {
        // Same as the two-argument form with the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHoteldetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // parent, then binds the result.
        return bind(inflater.inflate(R.layout.activity_hoteldetail, null, false), bindingComponent);
    }

    public static ActivityHoteldetailBinding bind(View view) {
        // Uses the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHoteldetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of activity_hoteldetail carries this tag. A view inflated from another layout
        // has a different or null tag and makes this throw, so no binding is built over a view
        // tree of the wrong shape.
        if (!"layout/activity_hoteldetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHoteldetailBinding(bindingComponent, view);
    }
	/* flag mapping
		flag 0 (0x1L): viewModel.endTime
		flag 1 (0x2L): viewModel.IsRoomSuitShow
		flag 2 (0x4L): viewModel.detail
		flag 3 (0x8L): viewModel.PackageLoading
		flag 4 (0x10L): viewModel.AdBannerPosition
		flag 5 (0x20L): viewModel.AdBannerSize
		flag 6 (0x40L): viewModel.collect
		flag 7 (0x80L): viewModel.startTime
		flag 8 (0x100L): viewModel
		flag 9 (0x200L): null
		flag 10 (0x400L): viewModel.IsRoomSuitShow.get() ? View.VISIBLE : View.GONE
		flag 11 (0x800L): viewModel.IsRoomSuitShow.get() ? View.VISIBLE : View.GONE
		flag 12 (0x1000L): viewModel.PackageLoading.get() ? View.VISIBLE : View.GONE
		flag 13 (0x2000L): viewModel.PackageLoading.get() ? View.VISIBLE : View.GONE
		flag 14 (0x4000L): TextUtils.isEmpty(viewModel.detail.languagezhcn.rank) ? View.GONE : View.VISIBLE
		flag 15 (0x8000L): TextUtils.isEmpty(viewModel.detail.languagezhcn.rank) ? View.GONE : View.VISIBLE
		flag 16 (0x10000L): TextUtils.isEmpty(viewModel.detail.decoratetime) ? View.GONE : View.VISIBLE
		flag 17 (0x20000L): TextUtils.isEmpty(viewModel.detail.decoratetime) ? View.GONE : View.VISIBLE
	flag mapping end*/
}

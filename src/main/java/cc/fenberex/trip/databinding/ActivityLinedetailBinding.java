/*
 * Binds the activity_linedetail layout to a LineDetailViewModel, turning the view model's
 * observable flags, ad banner numbers and current Line into view visibility, arrow drawables,
 * texts and click listeners. The view model arrives through setViewModel or setVariable, and each
 * of its nine observable fields is watched under a local id 0 to 8. A change to one of those
 * fields sets its own bit in a shared dirty mask, while bit 0x200 marks a new view model and 0x400
 * a full invalidation. executeBindings takes and clears that mask under the object lock,
 * recomputes only the sections whose bits are set, writes them to the views, and then flushes the
 * four included layout bindings. The static inflate and bind factories create an instance, and its
 * constructor maps the view tree and queues a first full pass.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DynamicUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Line;

/**
 * The dirty mask field starts at -1, so every bit is set until the constructor's invalidateAll
 * replaces it with 0x400. Every read and write of it happens inside synchronized(this), so a bit
 * set by a field-change callback cannot be lost while executeBindings swaps the mask to zero.
 */
public class ActivityLinedetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Records which container slots hold included layouts, so that mapBindings can place the
     * include bindings into their own slots of the binding array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 27 matches the slot count passed to mapBindings. The root (slot 0) gets the
        // loading and network-error includes at slots 23 and 24, the RelativeLayout in slot 2 gets
        // the top bar at 21, and the LinearLayout in slot 1 gets package loading at 22.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_status_loading", "include_status_network_error2"},
            new int[] {23, 24},
            new int[] {cc.fenberex.trip.R.layout.include_status_loading, cc.fenberex.trip.R.layout.include_status_network_error2});
        sIncludes.setIncludes(2, 
            new String[] {"include_topbar_detail"},
            new int[] {21},
            new int[] {cc.fenberex.trip.R.layout.include_topbar_detail});
        sIncludes.setIncludes(1, 
            new String[] {"include_status_packageloading"},
            new int[] {22},
            new int[] {cc.fenberex.trip.R.layout.include_status_packageloading});
        // Views that have an id but no bound expression are placed at fixed slots: loBanner at 25
        // and textView2 at 26. They are exposed as fields only, and no pass writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.fenberex.trip.R.id.loBanner, 25);
        sViewsWithIds.put(cc.fenberex.trip.R.id.textView2, 26);
    }
    // views
    public final android.widget.LinearLayout loBanner;
    /**
     * Slot 5, handed to BindingConfig.setReload together with the current view model.
     */
    public final android.widget.LinearLayout loPackage;
    private final android.widget.FrameLayout mboundView0;
    /**
     * Included bindings in the root container. They receive the view model directly in the
     * listener section and are flushed at the end of every pass.
     */
    private final cc.fenberex.trip.databinding.IncludeStatusLoadingBinding mboundView01;
    private final cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding mboundView02;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 22: the package-loading include, whose layout visibility follows packageLoading.
     * mboundView111 below is a different view, the plain LinearLayout in slot 11 that follows
     * feeShow.
     */
    private final cc.fenberex.trip.databinding.IncludeStatusPackageloadingBinding mboundView11;
    private final android.widget.LinearLayout mboundView111;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.LinearLayout mboundView19;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.TextView mboundView20;
    /**
     * Slot 21: the top bar include, which is given the collect value through setCollection.
     */
    private final cc.fenberex.trip.databinding.IncludeTopbarDetailBinding mboundView21;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Slot 10: the fee header. It gets the onFee click listener and a down or right arrow
     * depending on feeShow.
     */
    public final android.widget.TextView textView12;
    public final android.widget.TextView textView2;
    // variables
    private cc.fenberex.trip.viewmodel.LineDetailViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * The listener objects are created the first time a pass runs with a non-null view model, and
     * after that they are reused. Later passes only retarget them with setValue.
     */
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 9 passed to the base is the number of observable fields that can be registered, matching
     * the ids 0 to 8 used by updateRegistration and onFieldChange. mapBindings walks the root and
     * fills all 27 slots.
     */
    public ActivityLinedetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.loBanner = (android.widget.LinearLayout) bindings[25];
        this.loPackage = (android.widget.LinearLayout) bindings[5];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries
        // the layout's binding tag.
        this.loPackage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cc.fenberex.trip.databinding.IncludeStatusLoadingBinding) bindings[23];
        this.mboundView02 = (cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding) bindings[24];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (cc.fenberex.trip.databinding.IncludeStatusPackageloadingBinding) bindings[22];
        this.mboundView111 = (android.widget.LinearLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (cc.fenberex.trip.databinding.IncludeTopbarDetailBinding) bindings[21];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView12 = (android.widget.TextView) bindings[10];
        this.textView12.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[26];
        // Attaches this binding to the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Queues the first full pass. Until it runs, the views show only what the layout XML gives
        // them.
        invalidateAll();
    }

    /**
     * Assigns 0x400 instead of ORing it in. Every section mask contains 0x400, so each section
     * recomputes anyway and the individual field bits are not needed. The included bindings are
     * invalidated too, so they also rebind fully, and requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView21.invalidateAll();
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if any include has pending work. The own
     * mask is checked under the lock and the includes are checked outside it, in the order top
     * bar, package loading, loading, network error. Right after construction this returns true
     * because of bit 0x400.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 35 is accepted, and the value is cast to LineDetailViewModel, so an object
     * of another type throws ClassCastException. Any other id returns false, telling the caller
     * that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.LineDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    /**
     * There is no null check. If null is stored, the next pass unregisters all nine fields, hides
     * the sections controlled by flags or Line text, clears the Line texts and sets null click
     * listeners. Bit 0x200 is in every section mask, so a new view model recomputes everything,
     * but unlike invalidateAll it does not invalidate the includes.
     */
    public void setViewModel(cc.fenberex.trip.viewmodel.LineDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.LineDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the first argument that executeBindings passed to updateRegistration for
     * that field. Returning true tells the base class that a bit was set and a rebind is needed,
     * while false (an unknown id or an ignored field id) schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsSuitShowVi((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFeeShowViewM((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePackageLoadi((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMoreShowView((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAdBannerPosi((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeAdBannerSize((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeFeaturesShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeCollectViewM((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLineViewMode((android.databinding.ObservableField<cc.fenberex.trip.model.Line>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableField reports when its whole
     * value is set. The bits are 0x1 isSuitShow, 0x2 feeShow, 0x4 packageLoading, 0x8 moreShow,
     * 0x10 adBannerPosition, 0x20 adBannerSize, 0x40 featuresShow, 0x80 collect and 0x100 line.
     */
    private boolean onChangeIsSuitShowVi(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsSuitShow, int fieldId) {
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
    private boolean onChangeFeeShowViewM(android.databinding.ObservableField<java.lang.Boolean> ViewModelFeeShow, int fieldId) {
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
    /**
     * Bit 0x4 reruns only the package-loading section, which sets the visibility of the included
     * layout.
     */
    private boolean onChangePackageLoadi(android.databinding.ObservableField<java.lang.Boolean> ViewModelPackageLoading, int fieldId) {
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
    private boolean onChangeMoreShowView(android.databinding.ObservableField<java.lang.Boolean> ViewModelMoreShow, int fieldId) {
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
    /**
     * Position (0x10) and size (0x20) feed the same banner text, and its section mask 0x630 covers
     * both. A change to either one reformats the text with the current pair.
     */
    private boolean onChangeAdBannerPosi(android.databinding.ObservableField<java.lang.Integer> ViewModelAdBannerPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdBannerSize(android.databinding.ObservableField<java.lang.Integer> ViewModelAdBannerSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFeaturesShow(android.databinding.ObservableField<java.lang.Boolean> ViewModelFeaturesShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 only reaches the top bar include, through setCollection.
     */
    private boolean onChangeCollectViewM(android.databinding.ObservableField<java.lang.Boolean> ViewModelCollect, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only the ObservableField holding the Line is watched. Setting a new Line sets 0x100 and
     * refreshes all Line texts, but changing the fields of the current Line object in place sets
     * no bit here.
     */
    private boolean onChangeLineViewMode(android.databinding.ObservableField<cc.fenberex.trip.model.Line> ViewModelLine, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Computes values section by section from the snapshot of the dirty bits, then writes only the
     * views whose sections ran.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a field change that arrives during
        // this pass sets a fresh bit in mDirtyFlags. That change then gets its own pass instead of
        // being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps this default unless its section runs. The apply step tests the same
        // masks, so a default such as null or 0 is written only when its section actually ran with
        // a missing view model or field.
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsSuitShow = null;
        java.lang.Boolean viewModelIsSuitShowGet = null;
        int viewModelIsSuitShowViewVISIBLEViewGONE = 0;
        java.lang.String bannerPaViewModelAdBannerPositioAdBannerSi = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelAdBannerSize = null;
        int viewModelFeeShowViewVISIBLEViewGONE = 0;
        cc.fenberex.trip.viewmodel.LineDetailViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelAdBannerPosition = null;
        int viewModelPackageLoadiViewVISIBLEViewGONE = 0;
        int viewModelMoreShowViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelPackageLoadiGet = null;
        android.graphics.drawable.Drawable viewModelMoreShowViewMoreShowViewInt = null;
        android.graphics.drawable.Drawable viewModelFeeShowViewFeeShowViewIn = null;
        int viewModelFeaturesShowViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelFeeShow = null;
        java.lang.Boolean viewModelFeeShowGet = null;
        java.lang.String lineViewModelFeeNotInclude = null;
        java.lang.Integer adBannerSizeGet = null;
        boolean lineViewModelShortDetailIsEmpty = false;
        boolean lineViewModelRemarkIsEmpty = false;
        java.lang.Boolean viewModelCollectBoolean = null;
        java.lang.String lineViewModelRemark = null;
        java.lang.Integer adBannerPositionGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelPackageLoading = null;
        java.lang.String lineViewModelProductName = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelFeaturesShow = null;
        int lineViewModelRemarkVISIBLEViewGONE = 0;
        java.lang.String lineViewModelShortDetail = null;
        android.graphics.drawable.Drawable ViewModelFeaturesShowFeatur = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCollect = null;
        boolean lineViewModelFeaturesIsEmpty = false;
        int lineViewModelFeaturesVISIBLEViewGONE = 0;
        java.lang.String lineViewModelFeeInclude = null;
        android.databinding.ObservableField<cc.fenberex.trip.model.Line> lineViewModel = null;
        Line lineViewModelGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelMoreShow = null;
        java.lang.Boolean viewModelMoreShowViewGet = null;
        int lineViewModelShortDetailVISIBLEViewGONE = 0;
        java.lang.String lineViewModelFeatures = null;
        java.lang.Boolean viewModelFeaturesShowGet = null;
        View.OnClickListener viewModelOnSchedule = null;
        View.OnClickListener viewModelOnFee = null;
        View.OnClickListener viewModelOnMore = null;
        View.OnClickListener viewModelOnFeatures = null;

        // 0x601 is the isSuitShow bit plus a new view model or a full invalidation. For example,
        // after isSuitShow.set(true) the mask is 0x1, this section reads true and mboundView6
        // becomes VISIBLE, while the other sections are skipped.
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSuitShow
                    viewModelIsSuitShow = viewModel.getIsSuitShow();
                }
                // Points watch id 0 at the current field, or unregisters it when the field is
                // null. This is why replacing the view model stops reacting to changes in the old
                // one's field.
                updateRegistration(0, viewModelIsSuitShow);


                if (viewModelIsSuitShow != null) {
                    // read viewModel.isSuitShow.get()
                    viewModelIsSuitShowGet = viewModelIsSuitShow.get();
                }
            // These extra high bits are ORed only into the local copy to tag the branch that was
            // taken. mDirtyFlags is not changed.
            if((dirtyFlags & 0x601L) != 0) {
                // Boolean.TRUE.equals counts null (no view model, no field or no value) as false,
                // so the suit view defaults to GONE.
                if(java.lang.Boolean.TRUE.equals(viewModelIsSuitShowGet)) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


                // read viewModel.isSuitShow.get() ? View.VISIBLE : View.GONE
                viewModelIsSuitShowViewVISIBLEViewGONE = ((java.lang.Boolean.TRUE.equals(viewModelIsSuitShowGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners depend only on the view model object, not on any of its fields, so only
        // 0x200 or 0x400 reruns this section.
        if ((dirtyFlags & 0x600L) != 0) {

                // With a null view model these locals stay null, and the apply step sets null
                // listeners, which removes click handling from those views.
                if (viewModel != null) {
                    // read viewModel::onSchedule
                    viewModelOnSchedule = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
                    // read viewModel::onFee
                    viewModelOnFee = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(viewModel));
                    // read viewModel::onMore
                    viewModelOnMore = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(viewModel));
                    // read viewModel::onFeatures
                    viewModelOnFeatures = (((mAndroidViewViewOnCl3 == null) ? (mAndroidViewViewOnCl3 = new OnClickListenerImpl3()) : mAndroidViewViewOnCl3).setValue(viewModel));
                }
        }
        // feeShow true shows mboundView111 and puts a down arrow on textView12. False or null
        // hides it and shows a right arrow.
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.feeShow
                    viewModelFeeShow = viewModel.getFeeShow();
                }
                updateRegistration(1, viewModelFeeShow);


                if (viewModelFeeShow != null) {
                    // read viewModel.feeShow.get()
                    viewModelFeeShowGet = viewModelFeeShow.get();
                }
            if((dirtyFlags & 0x602L) != 0) {
                if(java.lang.Boolean.TRUE.equals(viewModelFeeShowGet)) {
                        dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x8000000L;
                }
            }


                // read viewModel.feeShow.get() ? View.VISIBLE : View.GONE
                viewModelFeeShowViewVISIBLEViewGONE = ((java.lang.Boolean.TRUE.equals(viewModelFeeShowGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.feeShow.get() ? @drawable/ic_arrow_down_green : @drawable/ic_arrow_right_green
                viewModelFeeShowViewFeeShowViewIn = ((java.lang.Boolean.TRUE.equals(viewModelFeeShowGet)) ? (DynamicUtil.getDrawableFromResource(textView12, R.drawable.ic_arrow_down_green)) : (DynamicUtil.getDrawableFromResource(textView12, R.drawable.ic_arrow_right_green)));
        }
        // packageLoading true makes the package-loading include VISIBLE. False or null makes it
        // GONE.
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.packageLoading
                    viewModelPackageLoading = viewModel.getPackageLoading();
                }
                updateRegistration(2, viewModelPackageLoading);


                if (viewModelPackageLoading != null) {
                    // read viewModel.packageLoading.get()
                    viewModelPackageLoadiGet = viewModelPackageLoading.get();
                }
            if((dirtyFlags & 0x604L) != 0) {
                if(java.lang.Boolean.TRUE.equals(viewModelPackageLoadiGet)) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.packageLoading.get() ? View.VISIBLE : View.GONE
                viewModelPackageLoadiViewVISIBLEViewGONE = ((java.lang.Boolean.TRUE.equals(viewModelPackageLoadiGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // moreShow controls the visibility of mboundView19 and the arrow on its header
        // mboundView18, in the same way that feeShow controls the fee block.
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.moreShow
                    viewModelMoreShow = viewModel.getMoreShow();
                }
                updateRegistration(3, viewModelMoreShow);


                if (viewModelMoreShow != null) {
                    // read viewModel.moreShow.get()
                    viewModelMoreShowViewGet = viewModelMoreShow.get();
                }
            if((dirtyFlags & 0x608L) != 0) {
                if(java.lang.Boolean.TRUE.equals(viewModelMoreShowViewGet)) {
                        dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }


                // read viewModel.moreShow.get() ? View.VISIBLE : View.GONE
                viewModelMoreShowViewVISIBLEViewGONE = ((java.lang.Boolean.TRUE.equals(viewModelMoreShowViewGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.moreShow.get() ? @drawable/ic_arrow_down_green : @drawable/ic_arrow_right_green
                viewModelMoreShowViewMoreShowViewInt = ((java.lang.Boolean.TRUE.equals(viewModelMoreShowViewGet)) ? (DynamicUtil.getDrawableFromResource(mboundView18, R.drawable.ic_arrow_down_green)) : (DynamicUtil.getDrawableFromResource(mboundView18, R.drawable.ic_arrow_right_green)));
        }
        // Both fields are read and registered together, so the text always uses the current pair
        // even when only one of them changed.
        if ((dirtyFlags & 0x630L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adBannerPosition
                    viewModelAdBannerPosition = viewModel.getAdBannerPosition();
                    // read viewModel.adBannerSize
                    viewModelAdBannerSize = viewModel.getAdBannerSize();
                }
                // Watch ids 4 and 5, matching cases 4 and 5 in onFieldChange.
                updateRegistration(4, viewModelAdBannerPosition);
                updateRegistration(5, viewModelAdBannerSize);


                if (viewModelAdBannerPosition != null) {
                    // read viewModel.adBannerPosition.get()
                    adBannerPositionGet = viewModelAdBannerPosition.get();
                }
                if (viewModelAdBannerSize != null) {
                    // read viewModel.adBannerSize.get()
                    adBannerSizeGet = viewModelAdBannerSize.get();
                }


                // read @string/bannerPosition(adBannerPositionGet, adBannerSizeGet)
                bannerPaViewModelAdBannerPositioAdBannerSi = mboundView3.getResources().getString(R.string.bannerPosition, adBannerPositionGet, adBannerSizeGet);
        }
        // featuresShow controls the visibility of the features text mboundView16 and the arrow on
        // its header mboundView15.
        if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.featuresShow
                    viewModelFeaturesShow = viewModel.getFeaturesShow();
                }
                updateRegistration(6, viewModelFeaturesShow);


                if (viewModelFeaturesShow != null) {
                    // read viewModel.featuresShow.get()
                    viewModelFeaturesShowGet = viewModelFeaturesShow.get();
                }
            if((dirtyFlags & 0x640L) != 0) {
                if(java.lang.Boolean.TRUE.equals(viewModelFeaturesShowGet)) {
                        dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                }
            }


                // read viewModel.featuresShow.get() ? View.VISIBLE : View.GONE
                viewModelFeaturesShowViewVISIBLEViewGONE = ((java.lang.Boolean.TRUE.equals(viewModelFeaturesShowGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.featuresShow.get() ? @drawable/ic_arrow_down_green : @drawable/ic_arrow_right_green
                ViewModelFeaturesShowFeatur = ((java.lang.Boolean.TRUE.equals(viewModelFeaturesShowGet)) ? (DynamicUtil.getDrawableFromResource(mboundView15, R.drawable.ic_arrow_down_green)) : (DynamicUtil.getDrawableFromResource(mboundView15, R.drawable.ic_arrow_right_green)));
        }
        // The Boolean is passed on as read, so the top bar can receive null when the view model or
        // field is missing.
        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.collect
                    viewModelCollect = viewModel.getCollect();
                }
                updateRegistration(7, viewModelCollect);


                if (viewModelCollect != null) {
                    // read viewModel.collect.get()
                    viewModelCollectBoolean = viewModelCollect.get();
                }
        }
        // 0x700 is the line bit plus a new view model or a full invalidation. Every Line-derived
        // text and visibility is recomputed together.
        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.line
                    lineViewModel = viewModel.getLine();
                }
                updateRegistration(8, lineViewModel);


                if (lineViewModel != null) {
                    // read viewModel.line.get()
                    lineViewModelGet = lineViewModel.get();
                }


                // When no Line is set, all six strings stay null, so their TextViews are cleared
                // and the three optional blocks are hidden.
                if (lineViewModelGet != null) {
                    // read viewModel.line.get().feeInclude
                    lineViewModelFeeInclude = lineViewModelGet.getFeeInclude();
                    // read viewModel.line.get().shortDetail
                    lineViewModelShortDetail = lineViewModelGet.getShortDetail();
                    // read viewModel.line.get().productName
                    lineViewModelProductName = lineViewModelGet.getProductName();
                    // read viewModel.line.get().remark
                    lineViewModelRemark = lineViewModelGet.getRemark();
                    // read viewModel.line.get().features
                    lineViewModelFeatures = lineViewModelGet.getFeatures();
                    // read viewModel.line.get().feeNotInclude
                    lineViewModelFeeNotInclude = lineViewModelGet.getFeeNotInclude();
                }


                // read TextUtils.isEmpty(viewModel.line.get().shortDetail)
                lineViewModelShortDetailIsEmpty = TextUtils.isEmpty(lineViewModelShortDetail);
                // read TextUtils.isEmpty(viewModel.line.get().remark)
                lineViewModelRemarkIsEmpty = TextUtils.isEmpty(lineViewModelRemark);
                // read TextUtils.isEmpty(viewModel.line.get().features)
                lineViewModelFeaturesIsEmpty = TextUtils.isEmpty(lineViewModelFeatures);
            if((dirtyFlags & 0x700L) != 0) {
                if(lineViewModelShortDetailIsEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x700L) != 0) {
                if(lineViewModelRemarkIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x700L) != 0) {
                if(lineViewModelFeaturesIsEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read TextUtils.isEmpty(viewModel.line.get().shortDetail) ? View.GONE : View.VISIBLE
                lineViewModelShortDetailVISIBLEViewGONE = ((lineViewModelShortDetailIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read TextUtils.isEmpty(viewModel.line.get().remark) ? View.GONE : View.VISIBLE
                lineViewModelRemarkVISIBLEViewGONE = ((lineViewModelRemarkIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read TextUtils.isEmpty(viewModel.line.get().features) ? View.GONE : View.VISIBLE
                lineViewModelFeaturesVISIBLEViewGONE = ((lineViewModelFeaturesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {
            // The features wrapper mboundView14 follows whether the features text is empty (line
            // section), while mboundView16 itself follows featuresShow. Both must be true for the
            // features text to appear.
            TextViewBindingAdapter.setDrawableRight(this.mboundView15, ViewModelFeaturesShowFeatur);
            this.mboundView16.setVisibility(viewModelFeaturesShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The visibility goes to a variable of the include binding rather than straight to a
            // view, and the include applies it when it is flushed at the end of this pass.
            this.mboundView11.setLayoutVisibility(viewModelPackageLoadiViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView18, viewModelMoreShowViewMoreShowViewInt);
            this.mboundView19.setVisibility(viewModelMoreShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The reload hook receives the view model as it is, which may be null.
            cc.fenberex.trip.config.BindingConfig.setReload(this.loPackage, viewModel);
            // The loading and network-error includes get the view model only when it changes or on
            // a full invalidation, because this block runs only for 0x600.
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView15.setOnClickListener(viewModelOnFeatures);
            this.mboundView18.setOnClickListener(viewModelOnMore);
            // The two schedule views share one listener instance, so a click on either one calls
            // onSchedule.
            this.mboundView7.setOnClickListener(viewModelOnSchedule);
            this.mboundView8.setOnClickListener(viewModelOnSchedule);
            this.textView12.setOnClickListener(viewModelOnFee);
        }
        if ((dirtyFlags & 0x630L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, bannerPaViewModelAdBannerPositioAdBannerSi);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView6.setVisibility(viewModelIsSuitShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Only the collect value reaches the top bar from this binding.
            this.mboundView21.setCollection(viewModelCollectBoolean);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The texts are set even when they are null, which clears the views after the Line is
            // removed.
            TextViewBindingAdapter.setText(this.mboundView12, lineViewModelFeeInclude);
            TextViewBindingAdapter.setText(this.mboundView13, lineViewModelFeeNotInclude);
            this.mboundView14.setVisibility(lineViewModelFeaturesVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView16, lineViewModelFeatures);
            this.mboundView17.setVisibility(lineViewModelRemarkVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView20, lineViewModelRemark);
            TextViewBindingAdapter.setText(this.mboundView4, lineViewModelProductName);
            // The short detail view is both hidden when its text is empty and given that text, so
            // it appears only when there is something to show.
            this.mboundView9.setVisibility(lineViewModelShortDetailVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView9, lineViewModelShortDetail);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The fee block and the fee arrow are always updated together from the same feeShow
            // read.
            this.mboundView111.setVisibility(viewModelFeeShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableRight(this.textView12, viewModelFeeShowViewFeeShowViewIn);
        }
        // The includes are flushed last, after this pass has pushed the view model, visibility and
        // collect value into them, so they update in this same frame instead of waiting for their
        // own scheduled rebind.
        mboundView21.executePendingBindings();
        mboundView11.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.LineDetailViewModel value;
        /**
         * Returns null for a null view model so that the caller stores a null listener. Otherwise
         * it returns this same instance, now aimed at the given model.
         */
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.LineDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A view holds this listener only after setValue was given a non-null model. Later
            // passes with a null model replace the listener on the view with null and do not
            // change value.
            this.value.onSchedule(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.LineDetailViewModel value;
        /**
         * Same retargeting rule as the schedule listener: a null model yields a null listener.
         */
        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.LineDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends fee header clicks on textView12 to the view model's onFee.
            this.value.onFee(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.LineDetailViewModel value;
        public OnClickListenerImpl2 setValue(cc.fenberex.trip.viewmodel.LineDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends clicks on the more header mboundView18 to onMore.
            this.value.onMore(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.LineDetailViewModel value;
        public OnClickListenerImpl3 setValue(cc.fenberex.trip.viewmodel.LineDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends clicks on the features header mboundView15 to onFeatures.
            this.value.onFeatures(arg0); 
        }
    }
    /**
     * Uses the default binding component that is set globally for data binding.
     */
    public static ActivityLinedetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The data binding library inflates the layout and, when attachToRoot is true, adds it to
     * root. The root is also used to resolve the layout parameters.
     */
    public static ActivityLinedetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLinedetailBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_linedetail, root, attachToRoot, bindingComponent);
    }
    public static ActivityLinedetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
     * turned into layout parameters. The detached tree is then passed to bind.
     */
    public static ActivityLinedetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_linedetail, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated tree with the default component.
     */
    public static ActivityLinedetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLinedetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must be this layout's root, tagged "layout/activity_linedetail_0". Any other
        // view, including a child of this layout, throws a RuntimeException that shows the tag it
        // found.
        if (!"layout/activity_linedetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every call builds a new binding, which remaps the tree and queues a full pass.
        return new ActivityLinedetailBinding(bindingComponent, view);
    }
}

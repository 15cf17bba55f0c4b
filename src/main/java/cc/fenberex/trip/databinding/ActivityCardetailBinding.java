/*
 * Binds a car-detail screen to a CarDetailViewModel: it maps the inflated views and five included
 * sub-layouts, listens to ten observable fields of the view model, and pushes their values into
 * texts, visibilities, arrow drawables and click listeners. Each observable change, or a new view
 * model, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, then recomputes and applies only the view groups whose mask overlaps them. Bits 0x1
 * to 0x200 belong to the observable fields in onFieldChange order, 0x400 to the view model itself
 * and 0x800 to a full refresh. The included bindings are invalidated, checked and executed
 * together with this one.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Car;
import cc.fenberex.trip.model.Languagezhcn;
import cc.fenberex.trip.viewmodel.CarDetailViewModel;

import com.quamevo.utils.DateUtil;

import java.util.Date;

/**
 * Only one view model variable exists; everything shown comes from it or from constant resources,
 * and the views listed in the public fields are the ones callers can reach directly.
 */
public class ActivityCardetailBinding extends ViewDataBinding {

    /**
     * Describes which binding slots hold included layouts, so mapBindings builds child bindings
     * for them instead of plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag, with the binding slot each one fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 27 is the total slot count and must match the size passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 0 (the root FrameLayout) hosts the loading, error and network-error layouts, placed
        // in slots 21, 22 and 23 in that order.
        sIncludes.setIncludes(
                0,
                new String[]{"include_status_loading", "include_status_error", "include_status_network_error2"},
                new int[]{21, 22, 23},
                new int[]{R.layout.include_status_loading, R.layout.include_status_error, R.layout.include_status_network_error2});
        // Slot 2 hosts the package-loading layout in slot 20.
        sIncludes.setIncludes(
                2,
                new String[]{"include_status_packageloading"},
                new int[]{20},
                new int[]{R.layout.include_status_packageloading});
        // Slot 1 hosts the back/collection top bar in slot 19, which is why mboundView11 is read
        // from bindings[19].
        sIncludes.setIncludes(
                1,
                new String[]{"include_topbar_back_collection"},
                new int[]{19},
                new int[]{R.layout.include_topbar_back_collection});
        // These three views carry no binding expressions, so they are located by id into slots 24
        // to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loBanner, 24);
        sViewsWithIds.put(R.id.textView16, 25);
        sViewsWithIds.put(R.id.loPackage, 26);
    }

    public final LinearLayout loBanner;
    public final LinearLayout loDate;
    public final LinearLayout loPackage;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView tvIntroduce;
    public final TextView tvtips;
    private final FrameLayout mboundView0;
    private final IncludeStatusLoadingBinding mboundView01;
    private final IncludeStatusErrorBinding mboundView02;
    private final IncludeStatusNetworkError2Binding mboundView03;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final IncludeTopbarBackCollectionBinding mboundView11;
    private final LinearLayout mboundView111;
    private final TextView mboundView12;
    private final LinearLayout mboundView13;
    private final LinearLayout mboundView16;
    private final TextView mboundView18;
    private final LinearLayout mboundView2;
    private final IncludeStatusPackageloadingBinding mboundView21;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final LinearLayout mboundView9;
    /**
     * Single click listener reused across passes; executeBindings only swaps its target view model
     * instead of allocating a new listener each time.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // bit mask of bindings that still have to be executed
    private long mDirtyFlags = -1;

    /**
     * Builds the binding over an inflated root; callers reach it through inflate or bind, which
     * check or guarantee the layout.
     */
    public ActivityCardetailBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the number of observable slots, matching local field ids 0 to 9 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 10);
        // Walks the view tree once and returns views and child bindings by slot index, using
        // sIncludes and sViewsWithIds to place each.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.loBanner = ((LinearLayout) bindings[24]);
        this.loDate = ((LinearLayout) bindings[5]);
        // Tags on bound views are only needed for the mapping pass, so each one is cleared after
        // its view is captured.
        this.loDate.setTag(null);
        this.loPackage = ((LinearLayout) bindings[26]);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeStatusLoadingBinding) bindings[21];
        this.mboundView02 = (IncludeStatusErrorBinding) bindings[22];
        this.mboundView03 = (IncludeStatusNetworkError2Binding) bindings[23];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (IncludeTopbarBackCollectionBinding) bindings[19];
        this.mboundView111 = (LinearLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (IncludeStatusPackageloadingBinding) bindings[20];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView15 = (TextView) bindings[15];
        this.textView15.setTag(null);
        this.textView16 = (TextView) bindings[25];
        this.tvIntroduce = (TextView) bindings[14];
        this.tvIntroduce.setTag(null);
        this.tvtips = (TextView) bindings[17];
        this.tvtips.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Forces the first bind so every view gets its initial value even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Marks everything for a rebind of this binding and of all five included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x800 is part of every mask checked in executeBindings,
            // so every view group is still recomputed; the bit also gates the constant top-bar
            // title and divider setup.
            mDirtyFlags = 0x800L;
        }
        // Children must be invalidated as well, since their own dirty flags are separate from this
        // binding's.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any included binding still has work, checking its own flags
     * under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are checked after the own flags; the first one with pending work ends
        // the check.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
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

    /**
     * Id 35 is the only variable this layout accepts; any other id returns false so the caller
     * knows it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35:
                setViewModel((CarDetailViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Replacing the view model marks bit 0x400, which every recompute mask includes, so all
     * observable reads are redone against the new model and re-registered.
     */
    public void setViewModel(CarDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The lock guards mDirtyFlags against observable callbacks arriving from other threads
            // while this method runs.
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding learn that variable 35 changed.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public CarDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change callback to the handler for the local slot registered in executeBindings:
     * slot 0 endTime, 1 isSuitShow, 2 introduceShow, 3 tipsShow, 4 detail, 5 packageLoading, 6
     * adBannerPosition, 7 adBannerSize, 8 collect, 9 startTime.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEndTimeViewM((ObservableField<Date>) object, fieldId);
            case 1:
                return onChangeIsSuitShowVi((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeIntroduceSho((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeTipsShowView((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeDetailViewMo((ObservableField<Car>) object, fieldId);
            case 5:
                return onChangePackageLoadi((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeAdBannerPosi((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeAdBannerSize((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeCollectViewM((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onChangeStartTimeVie((ObservableField<Date>) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0, a whole-value change of the field, marks work; other ids return false
     * and trigger no rebind. The same pattern repeats in the nine handlers below, each with its
     * own bit.
     */
    private boolean onChangeEndTimeViewM(ObservableField<Date> endTimeViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2 so the next pass redoes the suitability row visibility.
     */
    private boolean onChangeIsSuitShowVi(ObservableField<Boolean> isSuitShowViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x4, which drives the introduce text visibility and its arrow.
     */
    private boolean onChangeIntroduceSho(ObservableField<Boolean> introduceShowViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x8, which drives the tips text visibility and its arrow.
     */
    private boolean onChangeTipsShowView(ObservableField<Boolean> tipsShowViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x10, which redoes every value read from the Car detail.
     */
    private boolean onChangeDetailViewMo(ObservableField<Car> detailViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x20 for the package-loading layout visibility.
     */
    private boolean onChangePackageLoadi(ObservableField<Boolean> packageLoadingViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x40; the banner text needs both position and size, so the pass for 0x40 or 0x80
     * rereads both.
     */
    private boolean onChangeAdBannerPosi(ObservableField<Integer> adBannerPositionViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x80, sharing the banner text recompute with 0x40.
     */
    private boolean onChangeAdBannerSize(ObservableField<Integer> adBannerSizeViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x100, which drives the collection state of the top bar.
     */
    private boolean onChangeCollectViewM(ObservableField<Boolean> collectViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x200, which redoes the start date text.
     */
    private boolean onChangeStartTimeVie(ObservableField<Date> startTimeViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one binding pass: reads the changed observables, derives texts and visibilities, then
     * applies each group only if its mask overlaps the captured flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed atomically, so a change arriving during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        CarDetailViewModel viewModel = mViewModel;
        Integer viewModelAdBannerSizeGetValue = null;
        Languagezhcn viewModelDetailLanguagezhcn = null;
        String supplierText = null;
        int introduceVisibility = 0;
        Car viewModelDetailGetValue = null;
        ObservableField<Date> viewModelEndTime = null;
        ObservableField<Boolean> viewModelIsSuitShow = null;
        Boolean viewModelTipsShowGetValue = null;
        boolean typeEmpty = false;
        Boolean viewModelIntroduceShowGetValue = null;
        Boolean viewModelCollectGetValue = null;
        View.OnClickListener dateClickListener = null;
        String bannerPositionText = null;
        int packageLoadingVisibility = 0;
        Integer viewModelAdBannerPositionGetValue = null;
        Drawable tipsArrowDrawable = null;
        Date viewModelEndTimeGetValue = null;
        int introduceBlockVisibility = 0;
        String viewModelProductName = null;
        String viewModelType = null;
        Drawable introduceArrowDrawable = null;
        Boolean viewModelIsSuitShowGetValue = null;
        ObservableField<Boolean> viewModelIntroduceShow = null;
        ObservableField<Boolean> viewModelTipsShow = null;
        ObservableField<Car> viewModelDetail = null;
        Date viewModelStartTimeGetValue = null;
        ObservableField<Boolean> viewModelPackageLoading = null;
        String carTypeText = null;
        int noticeVisibility = 0;
        String startTimeText = null;
        String endTimeText = null;
        String viewModelSeat = null;
        int tipsVisibility = 0;
        boolean seatEmpty = false;
        ObservableField<Integer> viewModelAdBannerPosition = null;
        ObservableField<Integer> viewModelAdBannerSize = null;
        String viewModelSupplierName = null;
        int isSuitShowVisibility = 0;
        String viewModelNotice = null;
        Boolean viewModelPackageLoadingGetValue = null;
        int supplierVisibility = 0;
        ObservableField<Boolean> viewModelCollect = null;
        String viewModelIntroduce = null;
        ObservableField<Date> viewModelStartTime = null;
        int carTypeVisibility = 0;
        // 0xfff covers all twelve real bits; bits above it are added only to this local copy to
        // record which branch of a condition was taken.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is full refresh (0x800), new view model (0x400) or endTime changed (0x1); the
            // other blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.getEndTime();
                }
                // Ties slot 0 to the current endTime field, so later changes to it arrive in
                // onFieldChange case 0.
                updateRegistration(0, viewModelEndTime);

                if (viewModelEndTime != null) {
                    // read viewModel.endTime.getValue()
                    viewModelEndTimeGetValue = viewModelEndTime.get();
                }

                // The date is formatted with the pattern held in the format_MMdd string resource.
                endTimeText = DateUtil.date2String(viewModelEndTimeGetValue, mboundView7.getResources().getString(R.string.format_MMdd));
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSuitShow
                    viewModelIsSuitShow = viewModel.getIsSuitShow();
                }
                updateRegistration(1, viewModelIsSuitShow);

                if (viewModelIsSuitShow != null) {
                    // read viewModel.isSuitShow.getValue()
                    viewModelIsSuitShowGetValue = viewModelIsSuitShow.get();
                }
                // Records the branch taken in the local flags; the value is read unboxed here,
                // before the null check below.
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModelIsSuitShowGetValue) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }

                // Without a non-null value the visibility stays 0, which equals View.VISIBLE.
                if (viewModelIsSuitShowGetValue != null) {
                    isSuitShowVisibility = viewModelIsSuitShowGetValue ? View.VISIBLE : View.GONE;
                }
            }
            // The listener is built only for a non-null view model; otherwise dateClickListener
            // stays null and the date row loses its listener when applied.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                // read (View view) -> viewModel.openDateChoose(view)
                OnClickListenerImpl listener;
                if (mAndroidViewViewOnCl == null) {
                    listener = new OnClickListenerImpl();
                    mAndroidViewViewOnCl = listener;
                } else {
                    listener = mAndroidViewViewOnCl;
                }
                // setValue returns the same cached instance, now pointing at this view model.
                dateClickListener = listener.setValue(viewModel);
            }
            // Open/closed state of the introduce section: it picks both the text visibility and an
            // up or down arrow for tvIntroduce.
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.introduceShow
                    viewModelIntroduceShow = viewModel.introduceShow;
                }
                updateRegistration(2, viewModelIntroduceShow);

                if (viewModelIntroduceShow != null) {
                    // read viewModel.introduceShow.getValue()
                    viewModelIntroduceShowGetValue = viewModelIntroduceShow.get();
                }
                // These branch bits stay in the local copy only and are not tested later in this
                // pass.
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModelIntroduceShowGetValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                    }
                }

                // For true the text shows with an up arrow, for false it is GONE with a down
                // arrow; with null both stay at their defaults.
                if (viewModelIntroduceShowGetValue != null) {
                    // read viewModel.introduceShow.getValue() ? View.VISIBLE : View.GONE
                    introduceVisibility = viewModelIntroduceShowGetValue ? View.VISIBLE : View.GONE;

                    // read viewModel.introduceShow.getValue() ? @drawable/ic_arrow_up_gray : @drawable/ic_arrow_down_gray
                    introduceArrowDrawable = viewModelIntroduceShowGetValue
                            ? DynamicUtil.getDrawableFromResource(tvIntroduce, R.drawable.ic_arrow_up_gray)
                            : DynamicUtil.getDrawableFromResource(tvIntroduce, R.drawable.ic_arrow_down_gray);
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tipsShow
                    viewModelTipsShow = viewModel.tipsShow;
                }
                updateRegistration(3, viewModelTipsShow);

                if (viewModelTipsShow != null) {
                    // read viewModel.tipsShow.getValue()
                    viewModelTipsShowGetValue = viewModelTipsShow.get();
                }
                // Same scheme as the introduce section, driven by tipsShow and applied to tvtips
                // and mboundView18.
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModelTipsShowGetValue) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // Drawables are loaded through the target view's resources so they match its
                // context.
                if (viewModelTipsShowGetValue != null) {
                    // read viewModel.tipsShow.getValue() ? @drawable/ic_arrow_up_gray : @drawable/ic_arrow_down_gray
                    tipsArrowDrawable = viewModelTipsShowGetValue
                            ? DynamicUtil.getDrawableFromResource(tvtips, R.drawable.ic_arrow_up_gray)
                            : DynamicUtil.getDrawableFromResource(tvtips, R.drawable.ic_arrow_down_gray);

                    // read viewModel.tipsShow.getValue() ? View.VISIBLE : View.GONE
                    tipsVisibility = viewModelTipsShowGetValue ? View.VISIBLE : View.GONE;
                }
            }
            // The Car detail feeds most of the static rows; when the detail or its value is null
            // every derived string stays null.
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }
                updateRegistration(4, viewModelDetail);

                if (viewModelDetail != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetailGetValue = viewModelDetail.get();
                }

                // One read of the current Car value supplies product name, seat, supplier, notice,
                // introduce and the language block.
                if (viewModelDetailGetValue != null) {
                    viewModelDetailLanguagezhcn = viewModelDetailGetValue.getLanguagezhcn();
                    viewModelProductName = viewModelDetailGetValue.getProductName();
                    viewModelSeat = viewModelDetailGetValue.getSeat();
                    viewModelSupplierName = viewModelDetailGetValue.getSupplierName();
                    viewModelNotice = viewModelDetailGetValue.getNotice();
                    viewModelIntroduce = viewModelDetailGetValue.getIntroduce();
                }
                // The type comes from the nested language object, so it stays null when that
                // object is missing.
                if (viewModelDetailLanguagezhcn != null) {
                    // read viewModel.detail.getValue().languagezhcn.type
                    viewModelType = viewModelDetailLanguagezhcn.getType();
                }

                // The supplier name is inserted into the car_supplier format string even when
                // null; the row is hidden in that case by supplierVisibility.
                supplierText = mboundView10.getResources().getString(R.string.car_supplier, viewModelSupplierName);
                boolean supplierNameEmpty = TextUtils.isEmpty(viewModelSupplierName);
                boolean noticeEmpty = TextUtils.isEmpty(viewModelNotice);
                boolean introduceEmpty = TextUtils.isEmpty(viewModelIntroduce);

                // Each emptiness test marks one of two local bits; only the type test's bit is
                // read later.
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (supplierNameEmpty) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (noticeEmpty) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (introduceEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing type counts as empty.
                typeEmpty = TextUtils.isEmpty(viewModelType);
                // Type and seat are formatted into car_type together, so the row is shown only
                // when both are present.
                carTypeText = mboundView12.getResources().getString(R.string.car_type, viewModelType, viewModelSeat);
                supplierVisibility = supplierNameEmpty ? View.GONE : View.VISIBLE;
                noticeVisibility = noticeEmpty ? View.GONE : View.VISIBLE;
                introduceBlockVisibility = introduceEmpty ? View.GONE : View.VISIBLE;

                // Bit 0x400000 means the type is non-empty, which is the only case where the seat
                // still has to be checked.
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (typeEmpty) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Drives the package-loading include; a true value shows it, false hides it with GONE.
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.packageLoading
                    viewModelPackageLoading = viewModel.getPackageLoading();
                }
                updateRegistration(5, viewModelPackageLoading);

                if (viewModelPackageLoading != null) {
                    // read viewModel.packageLoading.getValue()
                    viewModelPackageLoadingGetValue = viewModelPackageLoading.get();
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModelPackageLoadingGetValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                if (viewModelPackageLoadingGetValue != null) {
                    packageLoadingVisibility = viewModelPackageLoadingGetValue ? View.VISIBLE : View.GONE;
                }
            }
            // Position and size are read and registered together because both appear in one
            // string.
            if ((dirtyFlags & 0xcc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adBannerPosition
                    viewModelAdBannerPosition = viewModel.getAdBannerPosition();
                    // read viewModel.adBannerSize
                    viewModelAdBannerSize = viewModel.getAdBannerSize();
                }
                updateRegistration(6, viewModelAdBannerPosition);
                updateRegistration(7, viewModelAdBannerSize);

                if (viewModelAdBannerPosition != null) {
                    // read viewModel.adBannerPosition.getValue()
                    viewModelAdBannerPositionGetValue = viewModelAdBannerPosition.get();
                }
                if (viewModelAdBannerSize != null) {
                    // read viewModel.adBannerSize.getValue()
                    viewModelAdBannerSizeGetValue = viewModelAdBannerSize.get();
                }

                // Both values go into the bannerPosition format string; either may be null if its
                // field or value is missing.
                bannerPositionText = mboundView3.getResources().getString(R.string.bannerPosition, viewModelAdBannerPositionGetValue, viewModelAdBannerSizeGetValue);
            }
            // The collect value is passed straight to the top bar, including null.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.collect
                    viewModelCollect = viewModel.getCollect();
                }
                updateRegistration(8, viewModelCollect);

                if (viewModelCollect != null) {
                    // read viewModel.collect.getValue()
                    viewModelCollectGetValue = viewModelCollect.get();
                }
            }
            // Same path as the end date, using mboundView6's resources for the pattern.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                }
                updateRegistration(9, viewModelStartTime);

                if (viewModelStartTime != null) {
                    // read viewModel.startTime.getValue()
                    viewModelStartTimeGetValue = viewModelStartTime.get();
                }

                startTimeText = DateUtil.date2String(viewModelStartTimeGetValue, mboundView6.getResources().getString(R.string.format_MMdd));
            }
        }
        // The seat is tested only when the type was non-empty; for an empty type seatEmpty stays
        // false and is not needed.
        if ((dirtyFlags & 0x400000L) != 0) {
            seatEmpty = TextUtils.isEmpty(viewModelSeat);
        }
        // Example: type "SUV" with seat "" gives typeEmpty false, bit 0x400000 set, seatEmpty
        // true, so the row is GONE; with type "" the seat is never checked and the row is also
        // GONE.
        if ((dirtyFlags & 0xc10L) != 0) {
            // the car type row is hidden when either the type or the seat is empty
            boolean typeOrSeatEmpty = typeEmpty ? true : seatEmpty;
            if ((dirtyFlags & 0xc10L) != 0) {
                if (typeOrSeatEmpty) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            carTypeVisibility = typeOrSeatEmpty ? View.GONE : View.VISIBLE;
        }
        // View model dependent wiring: the date row listener, the three status includes and the
        // two toggle texts are updated only on a new view model or full refresh.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.loDate.setOnClickListener(dateClickListener);
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
            // The view model itself is the click listener for the introduce and tips toggles.
            this.tvIntroduce.setOnClickListener(viewModel);
            this.tvtips.setOnClickListener(viewModel);
        }
        // Applies every value derived from the Car detail in one group, so rows and their
        // visibilities stay consistent.
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, supplierText);
            this.mboundView111.setVisibility(carTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, carTypeText);
            this.mboundView13.setVisibility(introduceBlockVisibility);
            this.mboundView16.setVisibility(noticeVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelNotice);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelProductName);
            this.mboundView9.setVisibility(supplierVisibility);
            TextViewBindingAdapter.setText(this.textView15, viewModelIntroduce);
        }
        // Only on a full refresh: the top bar divider is hidden and the title set from a constant
        // resource, as neither depends on the view model.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView11.setDividerVisibility(View.GONE);
            this.mboundView11.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_car_detail));
        }
        // Applied on a collect change, a new view model or a full refresh.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.mboundView11.setCollection(viewModelCollectGetValue);
        }
        // The tips flag controls the notice text view mboundView18 as well as the tvtips arrow.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.mboundView18.setVisibility(tipsVisibility);
            TextViewBindingAdapter.setDrawableRight(this.tvtips, tipsArrowDrawable);
        }
        // The include exposes its own visibility setter, so the value is passed through rather
        // than set on a view.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mboundView21.setLayoutVisibility(packageLoadingVisibility);
        }
        // Each remaining block applies one computed value only if its mask matched above, so
        // untouched views keep their current state.
        if ((dirtyFlags & 0xcc0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, bannerPositionText);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, startTimeText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, endTimeText);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.mboundView8.setVisibility(isSuitShowVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.textView15.setVisibility(introduceVisibility);
            TextViewBindingAdapter.setDrawableRight(this.tvIntroduce, introduceArrowDrawable);
        }
        // Included bindings run after their view models and values were set above, so they reflect
        // this pass at once.
        this.mboundView11.executePendingBindings();
        this.mboundView21.executePendingBindings();
        this.mboundView01.executePendingBindings();
        this.mboundView02.executePendingBindings();
        this.mboundView03.executePendingBindings();
    }

    /**
     * Set by setViewModel and read once per pass in executeBindings.
     */
    private CarDetailViewModel mViewModel;

    /**
     * Uses the default binding component; the layout is inflated under root and attached only if
     * attachToRoot is true.
     */
    public static ActivityCardetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.activity_cardetail and returns the binding for it, cast to
     * this type.
     */
    public static ActivityCardetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityCardetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cardetail, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so layout params from a parent are not applied.
     */
    public static ActivityCardetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached and then binds through the tag-checking bind path.
     */
    public static ActivityCardetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cardetail, null, false), bindingComponent);
    }

    public static ActivityCardetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the view must be the root of activity_cardetail.
     */
    public static ActivityCardetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies the layout it came from; any other view is rejected with a
        // RuntimeException before mapping starts.
        if (!"layout/activity_cardetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardetailBinding(bindingComponent, view);
    }

    /**
     * Click listener that forwards clicks on the date row to the view model's openDateChoose.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CarDetailViewModel value;

        /**
         * Returns null for a null model so the view ends up with no listener instead of one that
         * would call into null.
         */
        public OnClickListenerImpl setValue(CarDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Relies on setValue having stored a non-null view model, which is the only case in which
         * executeBindings hands this listener to a view.
         */
        @Override
        public void onClick(View view) {
            value.openDateChoose(view);
        }
    }
}

/*
 * Connects the visa-detail screen layout to a VisaDetailViewModel. The constructor maps 31 tagged
 * views and four included layouts, then schedules a full bind. Six observable fields of the view
 * model each own one bit of mDirtyFlags, and onFieldChange sets that bit: three Boolean section
 * toggles, the Visa detail, a collect flag and a start Date. The view model variable owns bit 0x40
 * and invalidateAll sets 0x80. executeBindings takes and clears the flags under the lock, reads
 * only the groups whose mask is hit, re-registers their observables, writes the views and then
 * runs the included bindings' pending work.
 */
package cc.fenberex.trip.databinding;

import android.view.View;

import com.quamevo.utils.DateUtil;

public class ActivityVisadetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Included layouts by host index: the top bar include sits inside view 1 at binding slot 26.
     * The three status includes sit inside the root view 0 at slots 27 to 29.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by resource id rather than by a binding tag; only loBottomBar is here,
     * placed at slot 30 of the 31-slot array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 31 must equal the count passed to mapBindings in the constructor: slots 0-25
        // are tagged views, 26-29 are includes and 30 is loBottomBar.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, new String[] {"include_topbar_back_collection"},
                        new int[] {26}, new int[] {cc.fenberex.trip.R.layout.include_topbar_back_collection});
        sIncludes.setIncludes(0, new String[] {"include_status_loading", "include_status_error", "include_status_network_error2"},
                        new int[] {27, 28, 29},
                        new int[] {cc.fenberex.trip.R.layout.include_status_loading,
                                cc.fenberex.trip.R.layout.include_status_error,
                                cc.fenberex.trip.R.layout.include_status_network_error2});
        sViewsWithIds = new android.util.SparseIntArray();
        // loBottomBar takes the last slot, 30. Adding another id-only view would need a larger
        // array here and in mapBindings.
        sViewsWithIds.put(cc.fenberex.trip.R.id.loBottomBar, 30);
    }

    // views
    public final android.widget.LinearLayout loBottomBar;
    /**
     * Naming pitfall: mboundView01 to 03 are the status includes at slots 27-29. mboundView11 is
     * the top bar include at slot 26. The TextView at slot 11 is mboundView111.
     */
    private final android.widget.FrameLayout mboundView0;
    private final cc.fenberex.trip.databinding.IncludeStatusLoadingBinding mboundView01;
    private final cc.fenberex.trip.databinding.IncludeStatusErrorBinding mboundView02;
    private final cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding mboundView03;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    /**
     * Included top bar binding, not view 11. It receives the title, the divider visibility and the
     * collect state, and it is executed at the end of each pass.
     */
    private final cc.fenberex.trip.databinding.IncludeTopbarBackCollectionBinding mboundView11;
    /**
     * TextView at binding slot 11. It shows the handle day, the same value as mboundView5.
     */
    private final android.widget.TextView mboundView111;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.TextView mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.widget.LinearLayout mboundView21;
    private final android.widget.TextView mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.TextView mboundView25;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout mboundView9;
    public final android.widget.TextView tvInformation;
    public final android.widget.TextView tvIntroduce;
    public final android.widget.TextView tvbookingnotice;
    // variables
    private cc.fenberex.trip.viewmodel.VisaDetailViewModel mViewModel;
    // listeners
    private cc.fenberex.trip.databinding.ActivityVisadetailBinding.OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Both listener holders are created lazily on the first pass with a non-null view model, then
     * reused by resetting their target.
     */
    private cc.fenberex.trip.databinding.ActivityVisadetailBinding.OnClickListenerImpl1 mAndroidViewViewOnCl1;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 6 passed to super is the number of observable slots, ids 0-5. Each is handled in
     * onFieldChange and registered in executeBindings.
     */
    public ActivityVisadetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 passed to super is the number of observable slots, ids 0-5. Each is handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 6);
        // mapBindings walks the root hierarchy and fills one array slot per tagged view, include
        // or id-listed view. Each cast below must match the widget type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.loBottomBar = (android.widget.LinearLayout) bindings[30];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout's binding tag from the view once it has been mapped, so the tag no
        // longer identifies it as a binding target.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cc.fenberex.trip.databinding.IncludeStatusLoadingBinding) bindings[27];
        this.mboundView02 = (cc.fenberex.trip.databinding.IncludeStatusErrorBinding) bindings[28];
        this.mboundView03 = (cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding) bindings[29];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cc.fenberex.trip.databinding.IncludeTopbarBackCollectionBinding) bindings[26];
        this.mboundView111 = (android.widget.TextView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvInformation = (android.widget.TextView) bindings[19];
        this.tvInformation.setTag(null);
        this.tvIntroduce = (android.widget.TextView) bindings[16];
        this.tvIntroduce.setTag(null);
        this.tvbookingnotice = (android.widget.TextView) bindings[22];
        this.tvbookingnotice.setTag(null);
        // Marks the root as belonging to this binding before the first bind is scheduled.
        setRootTag(root);
        // The field starts at -1L, but this call replaces it with 0x80. That bit is inside every
        // group mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) and also triggers the 0x80-only block.
        // So the first pass binds everything, constants included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. Nothing is lost, because
                // 0x80 alone forces every group to recompute.
                mDirtyFlags = 0x80L;
        }
        // Each include keeps its own dirty state, so a full invalidation has to reach all four of
        // them explicitly.
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        // Schedules executeBindings instead of running it now. Several invalidations before the
        // next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
        // viewModel
        case 35 :
            // The cast throws ClassCastException if a different type is passed under id 35.
            setViewModel((cc.fenberex.trip.viewmodel.VisaDetailViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
    }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 0x40, which lies in every group mask. For example 0x40 & 0xc4
     * = 0x40, so every observable is re-read and re-registered against the new model on the next
     * pass.
     */
    public void setViewModel(cc.fenberex.trip.viewmodel.VisaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the view model property changed, before
        // scheduling the rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.VisaDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 booking
        // notice, 1 introduce, 2 detail, 3 information, 4 collect, 5 start time. The slots must
        // stay in step with that method and with the 6 in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeBookingnotic((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIntroduceSho((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDetailViewMo((android.databinding.ObservableField<cc.fenberex.trip.model.Visa>) object, fieldId);
            case 3 :
                return onChangeInformationS((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCollectViewM((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStartTimeVie((android.databinding.ObservableField<java.util.Date>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeBookingnotic(android.databinding.ObservableField<java.lang.Boolean> BookingnoticeShow, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when its value is set.
        // Any other id returns false and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is covered only by mask 0xc1, so a toggle rebinds just the
                        // booking-notice text, its visibility and its arrow.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIntroduceSho(android.databinding.ObservableField<java.lang.Boolean> IntroduceShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is covered only by mask 0xc2: the introduce arrow and
                        // mboundView17's visibility.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailViewMo(android.databinding.ObservableField<cc.fenberex.trip.model.Visa> detailViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is covered by mask 0xc4, which rewrites every Visa-derived text,
                        // the three section visibilities and the cover image.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInformationS(android.databinding.ObservableField<java.lang.Boolean> InformationShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 is covered by mask 0xc8: the information arrow and
                        // mboundView20's visibility.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCollectViewM(android.databinding.ObservableField<java.lang.Boolean> collectViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 is covered by mask 0xd0: the collect state pushed into the top
                        // bar include.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStartTimeVie(android.databinding.ObservableField<java.util.Date> startTimeViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x20 is covered by mask 0xe0: the formatted start date in
                        // mboundView8.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and resets them in one locked step. A change that arrives while
            // this pass runs sets fresh bits and schedules another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs at the
        // same time.
        cc.fenberex.trip.viewmodel.VisaDetailViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> BookingnoticeShow = null;
        java.lang.Boolean BookingnoticeShowViewMod = null;
        int BookingnoticeVisibility = 0;
        android.graphics.drawable.Drawable BookingnoticeShowvie = null;
        android.databinding.ObservableField<java.lang.Boolean> IntroduceShow = null;
        java.lang.Boolean IntroduceShowViewMod = null;
        int IntroduceVisibility = 0;
        android.graphics.drawable.Drawable IntroduceShowvie = null;
        android.databinding.ObservableField<cc.fenberex.trip.model.Visa> detailViewMode = null;
        cc.fenberex.trip.model.Visa DetailViewModelGetValue = null;
        java.lang.String VisaContent = null;
        java.lang.String VisaProductName = null;
        java.lang.String VisaPrice = null;
        java.lang.String VisaMaterial = null;
        java.lang.String VisaPartDay = null;
        java.lang.String handleRange = null;
        java.lang.String VisaHandleDay = null;
        java.lang.String VisaValidDay = null;
        java.lang.String VisaCover = null;
        java.lang.String VisaNotice = null;
        int ContentVisibility = 0;
        int MaterialVisibility = 0;
        int NoticeVisibility = 0;
        android.databinding.ObservableField<java.lang.Boolean> InformationShow = null;
        java.lang.Boolean InformationShowViewMod = null;
        int InformationVisibility = 0;
        android.graphics.drawable.Drawable InformationShowvie = null;
        android.databinding.ObservableField<java.lang.Boolean> CollectViewModel = null;
        java.lang.Boolean CollectViewModelGetValue = null;
        android.databinding.ObservableField<java.util.Date> StartTimeViewModel = null;
        java.util.Date StartTimeViewModelGetVa = null;
        java.lang.String StartTimeText = null;
        java.lang.String ContactsPhone = null;
        android.view.View.OnClickListener viewModelOnOpenDateChoo = null;
        android.view.View.OnClickListener viewModelOnSubmit = null;

        // 0xff covers the eight bits that can be pending. The higher bits set below go only into
        // the local copy and never into mDirtyFlags.
        if ((dirtyFlags & 0xffL) != 0) {

            // Listeners are built only for a non-null model. With a null model both stay null, and
            // the later setOnClickListener calls remove the date-chooser and submit click
            // handling.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel::onOpenDateChoose
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                // setValue returns the holder itself for a non-null model. Reusing the cached
                // holder only redirects its target to the current model.
                viewModelOnOpenDateChoo = mAndroidViewViewOnCl.setValue(viewModel);
                // read viewModel::onSubmit
                if (mAndroidViewViewOnCl1 == null) {
                    mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                }
                viewModelOnSubmit = mAndroidViewViewOnCl1.setValue(viewModel);
            }

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingnoticeShow
                        BookingnoticeShow = viewModel.bookingnoticeShow;
                    }
                    // Runs even when the field is null, so the slot follows the current model's
                    // observable and stops listening to a field from an earlier model.
                    // Registration comes before get(), so later set calls arrive as onFieldChange
                    // slot 0.
                    updateRegistration(0, BookingnoticeShow);


                    if (BookingnoticeShow != null) {
                        // read viewModel.bookingnoticeShow.get()
                        BookingnoticeShowViewMod = BookingnoticeShow.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                        if(BookingnoticeShowViewMod != null && BookingnoticeShowViewMod) {
                                // These higher bits record in the local copy which branch of the
                                // Boolean was taken. A null or false value takes the else branch.
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000000L;
                        }
                }
                    // A null Boolean skips this block, so the notice keeps visibility 0 (VISIBLE)
                    // and the arrow drawable stays null. Only a non-null value chooses between the
                    // two states.
                    if (BookingnoticeShowViewMod != null) {
                        // 0 is View.VISIBLE and 8 is View.GONE. For example, true gives 0 with the
                        // up arrow, and false gives 8 with the down arrow.
                        BookingnoticeVisibility = BookingnoticeShowViewMod ? 0 : 8;
                        // The arrow drawable is resolved through the tvbookingnotice view's
                        // resources, so it shows the open or closed state of the section that view
                        // toggles.
                        BookingnoticeShowvie = BookingnoticeShowViewMod ? android.databinding.DynamicUtil.getDrawableFromResource(tvbookingnotice, cc.fenberex.trip.R.drawable.ic_arrow_up_gray) : android.databinding.DynamicUtil.getDrawableFromResource(tvbookingnotice, cc.fenberex.trip.R.drawable.ic_arrow_down_gray);
                    }
                }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.introduceShow
                        IntroduceShow = viewModel.introduceShow;
                    }
                    // Slot 1 tracks the introduce toggle, in the same register-then-read order as
                    // the booking notice.
                    updateRegistration(1, IntroduceShow);


                    if (IntroduceShow != null) {
                        // read viewModel.introduceShow.get()
                        IntroduceShowViewMod = IntroduceShow.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                        if(IntroduceShowViewMod != null && IntroduceShowViewMod) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                }
                    // The same null rule applies: an unset introduce flag leaves mboundView17
                    // visible with no right-hand arrow.
                    if (IntroduceShowViewMod != null) {
                        IntroduceVisibility = IntroduceShowViewMod ? 0 : 8;
                        IntroduceShowvie = IntroduceShowViewMod ? android.databinding.DynamicUtil.getDrawableFromResource(tvIntroduce, cc.fenberex.trip.R.drawable.ic_arrow_up_gray) : android.databinding.DynamicUtil.getDrawableFromResource(tvIntroduce, cc.fenberex.trip.R.drawable.ic_arrow_down_gray);
                    }
                }

            if ((dirtyFlags & 0xc4L) != 0) {


                    // Unlike the toggles, the detail and the later fields are reached through
                    // getter methods on the model, and the result may be null.
                    if (viewModel != null) {
                        // read viewModel.getDetail()
                        detailViewMode = viewModel.getDetail();
                    }
                    updateRegistration(2, detailViewMode);


                    if (detailViewMode != null) {
                        // read viewModel.getDetail().get()
                        DetailViewModelGetValue = detailViewMode.get();
                    }


                    // With no Visa every string stays null. TextUtils.isEmpty treats null and ""
                    // as empty, so the content, material and notice sections all become GONE, and
                    // the text views are set to null.
                    if (DetailViewModelGetValue != null) {
                        // read viewModel.getDetail().get().getContent()
                        VisaContent = DetailViewModelGetValue.getContent();
                        // read viewModel.getDetail().get().getProductName()
                        VisaProductName = DetailViewModelGetValue.getProductName();
                        // read viewModel.getDetail().get().getProductPrice()
                        VisaPrice = DetailViewModelGetValue.getProductPrice();
                        // read viewModel.getDetail().get().getMaterial()
                        VisaMaterial = DetailViewModelGetValue.getMaterial();
                        // read viewModel.getDetail().get().getPartDay()
                        VisaPartDay = DetailViewModelGetValue.getPartDay();
                        // read viewModel.getDetail().get().getHandleRange()
                        handleRange = DetailViewModelGetValue.getHandleRange();
                        // read viewModel.getDetail().get().getHandleDay()
                        VisaHandleDay = DetailViewModelGetValue.getHandleDay();
                        // read viewModel.getDetail().get().getValidDay()
                        VisaValidDay = DetailViewModelGetValue.getValidDay();
                        // read viewModel.getDetail().get().getCover()
                        VisaCover = DetailViewModelGetValue.getCover();
                        // read viewModel.getDetail().get().getNotice()
                        VisaNotice = DetailViewModelGetValue.getNotice();
                    }
                    // read TextUtils.isEmpty(VisaContent)
                    boolean VisaContentEmpty = android.text.TextUtils.isEmpty(VisaContent);
                    // read TextUtils.isEmpty(VisaMaterial)
                    boolean VisaMaterialEmpty = android.text.TextUtils.isEmpty(VisaMaterial);
                    // read TextUtils.isEmpty(VisaNotice)
                    boolean VisaNoticeEmpty = android.text.TextUtils.isEmpty(VisaNotice);
                // Same pattern as the toggles: the local flag bits record whether each text was
                // empty, one pair per section.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(VisaContentEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(VisaMaterialEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(VisaNoticeEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read TextUtils.isEmpty(VisaContent) ? 8 : 0
                    ContentVisibility = VisaContentEmpty ? 8 : 0;
                    // read TextUtils.isEmpty(VisaMaterial) ? 8 : 0
                    MaterialVisibility = VisaMaterialEmpty ? 8 : 0;
                    // read TextUtils.isEmpty(VisaNotice) ? 8 : 0
                    NoticeVisibility = VisaNoticeEmpty ? 8 : 0;
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.informationShow
                        InformationShow = viewModel.informationShow;
                    }
                    // Slot 3 tracks the information toggle, which drives mboundView20 and the
                    // arrow on tvInformation.
                    updateRegistration(3, InformationShow);


                    if (InformationShow != null) {
                        // read viewModel.informationShow.get()
                        InformationShowViewMod = InformationShow.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                        if(InformationShowViewMod != null && InformationShowViewMod) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x400000L;
                        }
                }
                    // A null flag leaves mboundView20 visible with no arrow, as with the other
                    // toggles.
                    if (InformationShowViewMod != null) {
                        InformationVisibility = InformationShowViewMod ? 0 : 8;
                        InformationShowvie = InformationShowViewMod ? android.databinding.DynamicUtil.getDrawableFromResource(tvInformation, cc.fenberex.trip.R.drawable.ic_arrow_up_gray) : android.databinding.DynamicUtil.getDrawableFromResource(tvInformation, cc.fenberex.trip.R.drawable.ic_arrow_down_gray);
                    }
                }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCollect()
                        CollectViewModel = viewModel.getCollect();
                    }
                    // Slot 4 re-registers the collect field. Its value, which may be null, goes
                    // straight to the top bar without conversion.
                    updateRegistration(4, CollectViewModel);


                    if (CollectViewModel != null) {
                        // read viewModel.getCollect().get()
                        CollectViewModelGetValue = CollectViewModel.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStartTime()
                        StartTimeViewModel = viewModel.getStartTime();
                    }
                    // Slot 5 re-registers the start date so that setting a new Date rebinds
                    // mboundView8.
                    updateRegistration(5, StartTimeViewModel);


                    if (StartTimeViewModel != null) {
                        // read viewModel.getStartTime().get()
                        StartTimeViewModelGetVa = StartTimeViewModel.get();
                    }


                    // read DateUtil.date2String(StartTimeViewModelGetVa, @string/format_common_YYMMdd)
                    StartTimeText = DateUtil.date2String(StartTimeViewModelGetVa, mboundView8.getResources().getString(cc.fenberex.trip.R.string.format_common_YYMMdd));
            }
        }
        // This runs only on full invalidation (0x80), because the phone text is a constant and
        // never changes between passes.
        if ((dirtyFlags & 0x80L) != 0) {
                // read DataConstants.CONTACTSYPHONE
                ContactsPhone = cc.fenberex.trip.constants.DataConstants.CONTACTSYPHONE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // The three status layouts share this binding's model. They are bound here, and
                // their own executePendingBindings at the end applies it in the same frame.
                mboundView01.setViewModel(viewModel);
                mboundView02.setViewModel(viewModel);
                mboundView03.setViewModel(viewModel);
                // A null model sets both listeners to null, which removes click handling from the
                // submit view and the date row.
                this.mboundView25.setOnClickListener(viewModelOnSubmit);
                this.mboundView7.setOnClickListener(viewModelOnOpenDateChoo);
                // The view model itself is the click listener for the three section headers. It
                // therefore implements View.OnClickListener and must tell the headers apart by the
                // clicked view.
                this.tvInformation.setOnClickListener(viewModel);
                this.tvIntroduce.setOnClickListener(viewModel);
                this.tvbookingnotice.setOnClickListener(viewModel);
        }
        // These values are constant, so they are set only on full invalidation. 8 hides the top
        // bar divider, and the title comes from the visa string resource.
        if ((dirtyFlags & 0x80L) != 0) {
                this.mboundView11.setDividerVisibility(8);
                this.mboundView11.setToolbarTitle(getRoot().getResources().getString(cc.fenberex.trip.R.string.visa));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ContactsPhone);
        }
        // The mask 0xd0 also includes 0x40 and 0x80, so a new model or a full invalidation pushes
        // the collect state again even when the field did not change.
        if ((dirtyFlags & 0xd0L) != 0) {
                this.mboundView11.setCollection(CollectViewModelGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // mboundView17 gets its visibility from the introduce toggle (0xc2) and its text
                // from the detail (0xc4). Its container mboundView15 is hidden separately when the
                // content is empty.
                this.mboundView17.setVisibility(IntroduceVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvIntroduce, IntroduceShowvie);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // mboundView20 follows the same split: the information toggle shows or hides it,
                // and its material text and container mboundView18 come from the detail.
                this.mboundView20.setVisibility(InformationVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvInformation, InformationShowvie);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // mboundView23 likewise: the booking toggle controls it, the notice text fills it,
                // and mboundView21 hides it when the notice is empty.
                this.mboundView23.setVisibility(BookingnoticeVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvbookingnotice, BookingnoticeShowvie);
        }
        // Any change to the start-time field, the model or the whole binding rewrites the date
        // text with the string formatted above.
        if ((dirtyFlags & 0xe0L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, StartTimeText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // Some detail values appear twice: the handle day in mboundView111 and
                // mboundView5, and the price in mboundView24 and mboundView6. Both copies update
                // together under mask 0xc4.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, handleRange);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView111, VisaHandleDay);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, VisaPartDay);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, VisaValidDay);
                this.mboundView15.setVisibility(ContentVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, VisaContent);
                this.mboundView18.setVisibility(MaterialVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, VisaMaterial);
                this.mboundView21.setVisibility(NoticeVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, VisaNotice);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, VisaPrice);
                // Passes the cover string, null when no Visa is present, to
                // BindingConfig.loadImage for the image view at slot 3.
                cc.fenberex.trip.config.BindingConfig.loadImage(this.mboundView3, VisaCover);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, VisaProductName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, VisaHandleDay);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, VisaPrice);
        }
        // The includes run last so that the view models and top bar values set above are applied
        // in this same pass, not on a later frame.
        mboundView11.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
        mboundView03.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.VisaDetailViewModel value;
        /**
         * Redirects the cached listener to a new model. It returns null for a null model so that
         * the caller's setOnClickListener removes the listener.
         */
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.VisaDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's date-chooser handler, using whichever model
            // setValue stored last.
            this.value.onOpenDateChoose(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.VisaDetailViewModel value;
        /**
         * Same contract as OnClickListenerImpl: it returns itself for a non-null model and null
         * otherwise.
         */
        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.VisaDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's submit handler.
            this.value.onSubmit(arg0); 
        }
    }

    /**
     * Uses the app's default binding component. With a parent, DataBindingUtil inflates the layout
     * and builds this binding, attaching it only if attachToRoot is true.
     */
    public static ActivityVisadetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVisadetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityVisadetailBinding)android.databinding.DataBindingUtil.<ActivityVisadetailBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_visadetail, root, attachToRoot, bindingComponent);
    }
    public static ActivityVisadetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVisadetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so root layout parameters from a parent
        // are not applied. The view is then checked and wrapped by bind.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_visadetail, null, false), bindingComponent);
    }
    public static ActivityVisadetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view of this layout carries the tag "layout/activity_visadetail_0". Any other view
     * fails here with RuntimeException before construction, which keeps the slot casts in the
     * constructor valid.
     */
    public static ActivityVisadetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_visadetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVisadetailBinding(bindingComponent, view);
    }
}

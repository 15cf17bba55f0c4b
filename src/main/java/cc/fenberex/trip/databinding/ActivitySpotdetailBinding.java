/*
 * Binds a spot detail screen to a SpotDetailViewModel: it wires the layout's views and five
 * included sub-layout bindings, watches seven observable fields on the view model, and pushes
 * their values into texts, visibilities, a drawable and click listeners. Each observable change or
 * view model swap sets a bit in mDirtyFlags under the instance lock, and requestRebind then
 * schedules executeBindings. executeBindings takes and clears the flags, recomputes only the
 * values whose bits are set, writes them to the views, and finally runs the included bindings'
 * pending work. The nested listener classes forward clicks to whichever view model was current at
 * the last bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.model.Spot;
import cc.fenberex.trip.viewmodel.SpotDetailViewModel;

/**
 * View references are resolved once in the constructor; the two static tables tell mapBindings
 * where each view or included binding lands in the bindings array.
 */
public class ActivitySpotdetailBinding extends ViewDataBinding {
    /**
     * Records, per parent view slot, which sub-layouts are included there and at which bindings
     * array index their binding objects are stored.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to array slots for views found by id rather than by binding tag; only loBanner
     * and loPackage use it.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final TextView bannerPositionText;
    private final LinearLayout bookNoticeLayout;
    private final TextView bookNoticeText;
    private final TextView bookNoticeArrowText;
    private final TextView addressText;
    public final LinearLayout loBanner;
    public final TextView loBottomBar;
    public final LinearLayout loPackage;
    private final TextView phoneText;
    private final TextView introduceText;
    private final TextView productNameText;
    private final TextView suitShowText;
    private final TextView ticketDeliveryText;
    private final IncludeStatusLoadingBinding loadingStatus;
    private final IncludeStatusErrorBinding errorStatus;
    private final IncludeStatusNetworkErrorBinding networkErrorStatus;
    private final IncludeStatusPackageloadingBinding packageLoadingStatus;
    private final IncludeTopbarDetailBinding topBar;
    /**
     * Click listener wrappers are created on the first bind that has a view model and are then
     * reused, only re-pointed at the current view model.
     */
    private OnClickListenerImpl showIntroduceListenerImpl;
    private OnClickListenerImpl1 phoneCallListenerImpl;
    private OnClickListenerImpl2 bookNoticeShowListenerImpl;
    private OnClickListenerImpl3 showLocationListenerImpl;
    /**
     * Current view model; null is allowed and makes every derived value fall back to its default.
     */
    private SpotDetailViewModel mViewModel;

    /**
     * Pending update bits: 0x1 to 0x40 match observable field slots 0 to 6, 0x80 marks a new view
     * model and 0x100 a full refresh. The initial all-ones value is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // 21 is the size of the bindings array: slots 0 to 13 are tagged views, 14 to 18 included
        // bindings and 19 to 20 id-only views.
        INCLUDES = new IncludedLayouts(21);
        // Slot 0, the content frame, hosts the loading, error and network-error sub-layouts, whose
        // bindings are stored in slots 16, 17 and 18.
        INCLUDES.setIncludes(0, new String[]{"include_status_loading", "include_status_error", "include_status_network_error"},
                new int[]{16, 17, 18}, new int[]{R.layout.include_status_loading,
                R.layout.include_status_error, R.layout.include_status_network_error});
        // Slot 1, the detail layout, hosts the package loading sub-layout, whose binding goes to
        // slot 15.
        INCLUDES.setIncludes(1, new String[]{"include_status_packageloading"}, new int[]{15}, new int[]{R.layout.include_status_packageloading});
        // Slot 2, the top bar container, hosts the detail top bar, whose binding goes to slot 14.
        INCLUDES.setIncludes(2, new String[]{"include_topbar_detail"}, new int[]{14}, new int[]{R.layout.include_topbar_detail});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.loBanner, 19);
        VIEWS_WITH_IDS.put(R.id.loPackage, 20);
    }

    /**
     * Outer containers of included sub-layouts; apart from clearing their tags they are not
     * touched during binding.
     */
    private final LinearLayout detailLayout;
    private final RelativeLayout topBarLayout;

    private final FrameLayout contentFrame;

    public ActivitySpotdetailBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable fields this binding can register, matching the local field
        // ids 0 to 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // mapBindings walks the view tree once and fills the array by binding tag, include
        // position and view id, using the two static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS);
        this.bannerPositionText = (TextView) bindings[3];
        // Each tagged view's tag is cleared after lookup so the tag is free again for other uses.
        this.bannerPositionText.setTag(null);
        this.bookNoticeLayout = (LinearLayout) bindings[10];
        this.bookNoticeLayout.setTag(null);
        this.bookNoticeText = (TextView) bindings[12];
        this.bookNoticeText.setTag(null);
        this.bookNoticeArrowText = (TextView) bindings[11];
        this.bookNoticeArrowText.setTag(null);
        this.addressText = (TextView) bindings[5];
        this.addressText.setTag(null);
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.detailLayout = (LinearLayout) bindings[1];
        this.detailLayout.setTag(null);
        // Views found by id carry no binding tag, so none is cleared; they are exposed as public
        // fields for direct use by callers.
        this.loBanner = (LinearLayout) bindings[19];
        this.loBottomBar = (TextView) bindings[13];
        this.loBottomBar.setTag(null);
        this.loPackage = (LinearLayout) bindings[20];
        this.phoneText = (TextView) bindings[8];
        this.phoneText.setTag(null);
        this.introduceText = (TextView) bindings[9];
        this.introduceText.setTag(null);
        this.productNameText = (TextView) bindings[4];
        this.productNameText.setTag(null);
        this.suitShowText = (TextView) bindings[6];
        this.suitShowText.setTag(null);
        this.ticketDeliveryText = (TextView) bindings[7];
        this.ticketDeliveryText.setTag(null);
        this.topBarLayout = (RelativeLayout) bindings[2];
        this.topBarLayout.setTag(null);
        // The included bindings were already created by mapBindings; here they are only cast from
        // their slots.
        this.loadingStatus = (IncludeStatusLoadingBinding) bindings[16];
        this.errorStatus = (IncludeStatusErrorBinding) bindings[17];
        this.networkErrorStatus = (IncludeStatusNetworkErrorBinding) bindings[18];
        this.packageLoadingStatus = (IncludeStatusPackageloadingBinding) bindings[15];
        this.topBar = (IncludeTopbarDetailBinding) bindings[14];
        // Associates this binding with its root view so it can be looked up from that view later.
        setRootTag(root);

        // Schedules the first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits, since the full-refresh bit 0x100
            // alone makes every section in executeBindings run.
            mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well, because executeBindings only runs their
        // pending work and does not force them to refresh.
        topBar.invalidateAll();
        packageLoadingStatus.invalidateAll();
        loadingStatus.invalidateAll();
        errorStatus.invalidateAll();
        networkErrorStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (packageLoadingStatus.hasPendingBindings()) {
            return true;
        }
        if (loadingStatus.hasPendingBindings()) {
            return true;
        }
        if (errorStatus.hasPendingBindings()) {
            return true;
        }
        if (networkErrorStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 35, the view model, is accepted; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                // A value of another type makes this cast throw ClassCastException.
                setViewModel((cc.fenberex.trip.viewmodel.SpotDetailViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SpotDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so a new view model recomputes
            // all view model dependent values.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 35 that setVariable accepts, so observers of this binding see the view
        // model property change.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public SpotDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; localFieldId is the slot given to
        // updateRegistration, so slot n maps to dirty bit 1 << n, e.g. slot 3 to 0x8. An unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onIsSuitShowChange((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onDetailChange((ObservableField<Spot>) object, fieldId);
            case 2:
                return onPackageLoadingChange((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onAdBannerPositionChange((ObservableField<Integer>) object, fieldId);
            case 4:
                return onAdBannerSizeChange((ObservableField<Integer>) object, fieldId);
            case 5:
                return onBookNoticeShowChange((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onCollectChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change an ObservableField reports when set, marks the field
     * dirty; any other id returns false. Slot 0 sets bit 0x1, which refreshes the suit text
     * visibility.
     */
    private boolean onIsSuitShowChange(ObservableField<Boolean> IsSuitShow, int fieldId) {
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
     * Slot 1: a new Spot sets 0x2, which refreshes the four detail texts and the book notice
     * layout visibility.
     */
    private boolean onDetailChange(ObservableField<Spot> Detail, int fieldId) {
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
     * Slot 2: sets 0x4, which refreshes the package loading sub-layout's visibility.
     */
    private boolean onPackageLoadingChange(ObservableField<Boolean> PackageLoading, int fieldId) {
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
     * Slots 3 and 4 feed one banner position string, so either bit 0x8 or 0x10 rebuilds it through
     * mask 0x198.
     */
    private boolean onAdBannerPositionChange(ObservableField<Integer> AdBannerPosition, int fieldId) {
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

    private boolean onAdBannerSizeChange(ObservableField<Integer> AdBannerSize, int fieldId) {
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
     * Slot 5: sets 0x20, which refreshes the book notice text visibility and the arrow drawable.
     */
    private boolean onBookNoticeShowChange(ObservableField<Boolean> BookNoticeShow, int fieldId) {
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
     * Slot 6: sets 0x40, which refreshes the collection state passed to the top bar.
     */
    private boolean onCollectChange(ObservableField<Boolean> Collect, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against a single view model even if setViewModel runs
        // meanwhile.
        SpotDetailViewModel viewModel = mViewModel;
        ObservableField<Boolean> isSuitShowField = null;
        Boolean isSuitShow = null;
        // Locals start at defaults used when the view model or a field is null: 0 equals
        // View.VISIBLE, and null texts, listeners or drawables clear the view.
        int suitShowVisibility = 0;
        View.OnClickListener showIntroduceListener = null;
        View.OnClickListener phoneCallListener = null;
        View.OnClickListener bookNoticeShowListener = null;
        View.OnClickListener showLocationListener = null;
        ObservableField<Spot> detailField = null;
        Spot detail = null;
        String productName = null;
        String bookNotice = null;
        String ticketDelivery = null;
        String address = null;
        int bookNoticeLayoutVisibility = 0;
        ObservableField<Boolean> packageLoadingField = null;
        Boolean packageLoading = null;
        int packageLoadingVisibility = 0;
        ObservableField<Integer> adBannerPositionField = null;
        ObservableField<Integer> adBannerSizeField = null;
        Integer adBannerPosition = null;
        Integer adBannerSize = null;
        String bannerPosition = null;
        ObservableField<Boolean> bookNoticeShowField = null;
        Boolean bookNoticeShow = null;
        int bookNoticeTextVisibility = 0;
        Drawable bookNoticeArrowDrawable = null;
        ObservableField<Boolean> collectField = null;
        Boolean collect = null;
        String phoneNumberText = null;

        // 0x1ff covers all nine request bits; each inner block tests its own field bit plus 0x80
        // and 0x100, e.g. 0x181 means suit flag changed, new view model or full refresh.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSuitShow
                    isSuitShowField = viewModel.getIsSuitShow();
                }
                // Registering under slot 0 moves the change listener onto the current field
                // object, replacing any field watched before; a null field just drops the old
                // registration.
                updateRegistration(0, isSuitShowField);

                if (isSuitShowField != null) {
                    isSuitShow = isSuitShowField.get();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (Boolean.TRUE.equals(isSuitShow)) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // A null value leaves suitShowVisibility at VISIBLE; only an explicit false hides
                // the view.
                if (isSuitShow != null) {
                    suitShowVisibility = isSuitShow ? View.VISIBLE : View.GONE;
                }
            }
            // Listeners depend only on the view model, so they are rebuilt just for 0x80 or 0x100;
            // with no view model they stay null and the click handlers are removed below.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // listener instances are created once and re-pointed at the current view model
                if (showIntroduceListenerImpl == null) {
                    showIntroduceListenerImpl = new OnClickListenerImpl();
                }
                showIntroduceListener = showIntroduceListenerImpl.setValue(viewModel);

                if (phoneCallListenerImpl == null) {
                    phoneCallListenerImpl = new OnClickListenerImpl1();
                }
                phoneCallListener = phoneCallListenerImpl.setValue(viewModel);

                if (bookNoticeShowListenerImpl == null) {
                    bookNoticeShowListenerImpl = new OnClickListenerImpl2();
                }
                bookNoticeShowListener = bookNoticeShowListenerImpl.setValue(viewModel);

                if (showLocationListenerImpl == null) {
                    showLocationListenerImpl = new OnClickListenerImpl3();
                }
                showLocationListener = showLocationListenerImpl.setValue(viewModel);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Detail
                    detailField = viewModel.getDetail();
                }
                updateRegistration(1, detailField);

                if (detailField != null) {
                    detail = detailField.get();
                }
                // With no Spot all four strings stay null, which clears the corresponding texts.
                if (detail != null) {
                    // read viewModel.Detail.productName
                    productName = detail.getProductName();
                    // read viewModel.Detail.bookNotice
                    bookNotice = detail.getBookNotice();
                    // read viewModel.Detail.ticketDelivery
                    ticketDelivery = detail.getTicketDelivery();
                    // read viewModel.Detail.address
                    address = detail.getAddress();
                }

                // TextUtils.isEmpty is true for null or zero-length text, so the notice layout is
                // hidden when the Spot or its notice is missing.
                boolean bookNoticeEmpty = TextUtils.isEmpty(bookNotice);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (bookNoticeEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                bookNoticeLayoutVisibility = bookNoticeEmpty ? View.GONE : View.VISIBLE;
            }
            // Same pattern as the suit flag: a null loading value leaves the indicator VISIBLE,
            // only false hides it.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.PackageLoading
                    packageLoadingField = viewModel.getPackageLoading();
                }
                updateRegistration(2, packageLoadingField);

                if (packageLoadingField != null) {
                    packageLoading = packageLoadingField.get();
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (Boolean.TRUE.equals(packageLoading)) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if (packageLoading != null) {
                    packageLoadingVisibility = packageLoading ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x198L) != 0) {

                if (viewModel != null) {
                    // read viewModel.AdBannerPosition
                    adBannerPositionField = viewModel.getAdBannerPosition();
                    // read viewModel.AdBannerSize
                    adBannerSizeField = viewModel.getAdBannerSize();
                }
                // Both fields are re-registered and re-read whenever either changes, because the
                // string below needs both values at once.
                updateRegistration(3, adBannerPositionField);
                updateRegistration(4, adBannerSizeField);

                if (adBannerPositionField != null) {
                    adBannerPosition = adBannerPositionField.get();
                }
                if (adBannerSizeField != null) {
                    adBannerSize = adBannerSizeField.get();
                }

                // The string resource is formatted with position first and size second, e.g.
                // position 2 and size 5 become its two arguments; a missing field passes null into
                // the format.
                bannerPosition = bannerPositionText.getResources()
                        .getString(R.string.bannerPosition, adBannerPosition, adBannerSize);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bookNoticeShow
                    bookNoticeShowField = viewModel.bookNoticeShow();
                }
                updateRegistration(5, bookNoticeShowField);

                if (bookNoticeShowField != null) {
                    bookNoticeShow = bookNoticeShowField.get();
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (Boolean.TRUE.equals(bookNoticeShow)) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // True hides the notice text and shows the right arrow; false shows the text with
                // the down arrow. Null keeps the text visible and sets no drawable.
                if (bookNoticeShow != null) {
                    bookNoticeTextVisibility = bookNoticeShow ? View.GONE : View.VISIBLE;

                    bookNoticeArrowDrawable = bookNoticeShow
                            ? DynamicUtil.getDrawableFromResource(bookNoticeArrowText, R.drawable.ic_arrow_right_green)
                            : DynamicUtil.getDrawableFromResource(bookNoticeArrowText, R.drawable.ic_arrow_down_green);
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Collect
                    collectField = viewModel.getCollect();
                }
                // Slot 6; the value, possibly null, is passed unchanged to the top bar binding.
                updateRegistration(6, collectField);

                if (collectField != null) {
                    collect = collectField.get();
                }
            }
        }
        // The phone text is a fixed constant, so it is written only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            phoneNumberText = DataConstants.CONTACTSYPHONE;
        }

        // View model dependent wiring: the four click listeners, and the same view model handed to
        // the three status sub-layouts.
        if ((dirtyFlags & 0x180L) != 0) {
            this.loBottomBar.setOnClickListener(phoneCallListener);
            this.loadingStatus.setViewModel(viewModel);
            this.errorStatus.setViewModel(viewModel);
            this.networkErrorStatus.setViewModel(viewModel);
            this.bookNoticeArrowText.setOnClickListener(bookNoticeShowListener);
            this.addressText.setOnClickListener(showLocationListener);
            this.introduceText.setOnClickListener(showIntroduceListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.bookNoticeLayout.setVisibility(bookNoticeLayoutVisibility);
            // The notice text is written even while its layout is hidden, so it is current when
            // the layout is shown again.
            TextViewBindingAdapter.setText(this.bookNoticeText, bookNotice);
            TextViewBindingAdapter.setText(this.productNameText, productName);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.ticketDeliveryText, ticketDelivery);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.bookNoticeArrowText, bookNoticeArrowDrawable);
            this.bookNoticeText.setVisibility(bookNoticeTextVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The computed visibility is handed to the package loading sub-layout's own binding
            // rather than set on a view here.
            this.packageLoadingStatus.setLayoutVisibility(packageLoadingVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Only the value is passed here; the top bar binding applies it when its pending
            // bindings run below.
            this.topBar.setCollection(collect);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            TextViewBindingAdapter.setText(this.bannerPositionText, bannerPosition);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.suitShowText.setVisibility(suitShowVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, phoneNumberText);
        }
        // Included bindings run last so values just passed to them, such as the view model,
        // collection state and layout visibility, are applied before this method returns.
        this.topBar.executePendingBindings();
        this.packageLoadingStatus.executePendingBindings();
        this.loadingStatus.executePendingBindings();
        this.errorStatus.executePendingBindings();
        this.networkErrorStatus.executePendingBindings();
    }

    public static ActivitySpotdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding registered for it; the cast
        // relies on that binding being this class.
        return (ActivitySpotdetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_spotdetail, root, attachToRoot, bindingComponent);
    }

    public static ActivitySpotdetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotdetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the
        // resulting view.
        return bind(inflater.inflate(R.layout.activity_spotdetail, null, false), bindingComponent);
    }

    public static ActivitySpotdetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotdetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from another layout, or one without
        // the tag, makes binding throw.
        if (!"layout/activity_spotdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpotdetailBinding(bindingComponent, view);
    }

    /**
     * Each listener class holds a view model and forwards one kind of click; setValue returns null
     * for a null view model so the caller installs no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private cc.fenberex.trip.viewmodel.SpotDetailViewModel value;

        public OnClickListenerImpl setValue(SpotDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's introduce handler; installed on the
            // introduce text.
            this.value.onShowIntroduce(arg0);
        }
    }

    /**
     * Installed on loBottomBar; forwards clicks to onPhoneCall.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private cc.fenberex.trip.viewmodel.SpotDetailViewModel value;

        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.SpotDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPhoneCall(arg0);
        }
    }

    /**
     * Installed on the notice arrow text; forwards clicks to onBookNoticeShow.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private cc.fenberex.trip.viewmodel.SpotDetailViewModel value;

        public OnClickListenerImpl2 setValue(cc.fenberex.trip.viewmodel.SpotDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBookNoticeShow(arg0);
        }
    }

    /**
     * Installed on the address text; forwards clicks to onShowLocation.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private cc.fenberex.trip.viewmodel.SpotDetailViewModel value;

        public OnClickListenerImpl3 setValue(cc.fenberex.trip.viewmodel.SpotDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowLocation(arg0);
        }
    }
}

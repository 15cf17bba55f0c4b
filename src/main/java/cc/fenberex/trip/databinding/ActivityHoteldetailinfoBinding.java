/*
 * Binds the hotel detail layout to a HotelDetailInfoViewModel. It maps the inflated view tree into
 * fields, watches the view model's observable detail hotel, and copies that hotel's introduce,
 * transport and notice text into three text views, hiding each block when its text is empty.
 * setViewModel, onFieldChange and invalidateAll record pending work as bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits and runs only the update blocks
 * whose masks they hit. The phone icon and the phone text share one click listener that forwards
 * to the view model, and the two included layouts receive the title and view model and are flushed
 * after this binding's own pass.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityHoteldetailinfoBinding extends ViewDataBinding {
    /**
     * Declares the two layouts included directly under view index 0, placed in binding slots 8 and
     * 9; the size 11 matches the total slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; textView14 is placed in slot 10 so the
     * constructor can pick it up by cast alone.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"include_topbar_back", "include_status_network_error"}, new int[]{8, 9}, new int[]{cc.fenberex.trip.R.layout.include_topbar_back, cc.fenberex.trip.R.layout.include_status_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cc.fenberex.trip.R.id.textView14, 10);
    }
    public final android.widget.ImageView ivPhoneCall;
    public final android.widget.TextView textView14;
    public final android.widget.TextView tvQuamevoPhoneCall;
    private final IncludeTopbarBackBinding mboundView0;
    private final android.support.design.widget.CoordinatorLayout mboundView01;
    private final IncludeStatusNetworkErrorBinding mboundView02;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private cc.fenberex.trip.viewmodel.HotelDetailInfoViewModel mViewModel;
    /**
     * A single listener instance, reused across rebinds and re-pointed at the current view model
     * through setValue.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Bit set of pending work: 0x1 means the observed detail field changed, 0x2 means a new view
     * model was set, and 0x4 means a full refresh. Starting at -1 marks every bit dirty until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityHoteldetailinfoBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, local field id 0, which executeBindings
        // fills with the view model's detail field.
        super(bindingComponent, root, 1);
        // Walks the tree once and returns an array indexed by binding slot: 0 to 7 are tagged
        // views, 8 and 9 are the include bindings, and 10 is the id-only view.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivPhoneCall = (android.widget.ImageView) bindings[6];
        // Clears the layout tag that mapBindings used to locate this view; the same step is
        // repeated for every view that carries expressions.
        this.ivPhoneCall.setTag(null);
        this.mboundView0 = (IncludeTopbarBackBinding) bindings[8];
        this.mboundView01 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (IncludeStatusNetworkErrorBinding) bindings[9];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView14 = (android.widget.TextView) bindings[10];
        this.tvQuamevoPhoneCall = (android.widget.TextView) bindings[7];
        this.tvQuamevoPhoneCall.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the toolbar title and phone text are set even before any
        // view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone passes every mask tested in
            // executeBindings (0x7, 0x6 and 0x4), so other bits would add nothing.
            mDirtyFlags = 0x4l;
        }
        // Included bindings keep their own flags, so they must be invalidated separately from this
        // one.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first; otherwise, pending work in either include also counts as
            // pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 35 is handled, routed to setViewModel; any other id returns false so the caller
        // knows this layout has no such variable.
        switch (variableId) {
            case 35:
                setViewModel((cc.fenberex.trip.viewmodel.HotelDetailInfoViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.HotelDetailInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass rerun the 0x7 and 0x6 blocks (texts, visibilities,
            // listeners, include view model) but not the 0x4-only title and phone text.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public cc.fenberex.trip.viewmodel.HotelDetailInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the detail ObservableField registered by updateRegistration in
            // executeBindings.
            case 0:
                return onChangeDetailViewMo((ObservableField<cc.fenberex.trip.model.Hotel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailViewMo(ObservableField<cc.fenberex.trip.model.Hotel> detailViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals a change to the field's whole value, as with detail.set(newHotel).
            // It sets 0x1, and returning true tells the caller that a rebind is needed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailViewModelNoticEmptyInvisible = 0;
        java.lang.String detailViewModelIntroduc = null;
        java.lang.String detailViewModelNotice = null;
        android.view.View.OnClickListener viewModelOnOpenPhone = null;
        java.lang.String detailViewModelTransport = null;
        int detailViewModelIntroducEmptygoneGoneGo = 0;
        java.lang.String contactsyphone = null;
        cc.fenberex.trip.viewmodel.HotelDetailInfoViewModel viewModel = mViewModel;
        cc.fenberex.trip.model.Hotel detailViewModel = null;
        int detailViewModelTransportEmptygoneGoneG = 0;
        boolean detailViewModelTransportEmpty = false;
        boolean detailViewModelIntroducEmpty = false;
        android.databinding.ObservableField<cc.fenberex.trip.model.Hotel> detailViewModel1 = null;
        boolean detailViewModelNoticEmpty = false;

        // Any of the three bits means the hotel may differ: a new field value, a new view model,
        // or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detail
                    detailViewModel1 = viewModel.getDetail();
                }
                // Re-points observable slot 0 at the current view model's detail field. It runs
                // even when the field is null, so a replaced or cleared view model stops driving
                // this binding.
                updateRegistration(0, detailViewModel1);


                if (detailViewModel1 != null) {
                    // read viewModel.detail.get()
                    detailViewModel = detailViewModel1.get();
                }


                // With no view model or no hotel, the three strings stay null; TextUtils.isEmpty
                // treats null as empty, so every block below gets hidden.
                if (detailViewModel != null) {
                    // read viewModel.detail.get().transport
                    detailViewModelTransport = detailViewModel.getTransport();
                    // read viewModel.detail.get().notice
                    detailViewModelNotice = detailViewModel.getNotice();
                    // read viewModel.detail.get().introduce
                    detailViewModelIntroduc = detailViewModel.getIntroduce();
                }


                // read TextUtils.isEmpty(viewModel.detail.get().transport)
                detailViewModelTransportEmpty = android.text.TextUtils.isEmpty(detailViewModelTransport);
                // read TextUtils.isEmpty(viewModel.detail.get().notice)
                detailViewModelNoticEmpty = android.text.TextUtils.isEmpty(detailViewModelNotice);
                // read TextUtils.isEmpty(viewModel.detail.get().introduce)
                detailViewModelIntroducEmpty = android.text.TextUtils.isEmpty(detailViewModelIntroduc);
            if((dirtyFlags & 0x7l) != 0) {
                if(detailViewModelTransportEmpty) {
                        dirtyFlags |= 0x100l;
                }
                else {
                        dirtyFlags |= 0x80l;
                }
            }
            if((dirtyFlags & 0x7l) != 0) {
                if(detailViewModelNoticEmpty) {
                        dirtyFlags |= 0x40l;
                }
                else {
                        dirtyFlags |= 0x20l;
                }
            }
            if((dirtyFlags & 0x7l) != 0) {
                if(detailViewModelIntroducEmpty) {
                        dirtyFlags |= 0x10l;
                }
                else {
                        dirtyFlags |= 0x8l;
                }
            }


                // read TextUtils.isEmpty(viewModel.detail.get().transport) ? View.GONE : View.VISIBLE
                detailViewModelTransportEmptygoneGoneG = detailViewModelTransportEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(viewModel.detail.get().notice) ? View.INVISIBLE : View.VISIBLE
                detailViewModelNoticEmptyInvisible = detailViewModelNoticEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(viewModel.detail.get().introduce) ? View.GONE : View.VISIBLE
                detailViewModelIntroducEmptygoneGoneGo = detailViewModelIntroducEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Listeners and the include's view model depend only on which view model is set, so a
        // detail change alone (0x1) skips this block.
        if ((dirtyFlags & 0x6l) != 0) {





                // click listener forwarding to viewModel.onOpenPhoneCall
                viewModelOnOpenPhone = ((viewModel != null) ? (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel)) : null);

        }
        // The phone text comes from a constant, so it is read only on a full refresh.
        if ((dirtyFlags & 0x4l) != 0) {

                // read DataConstants.CONTACTSYPHONE
                contactsyphone = cc.fenberex.trip.constants.DataConstants.CONTACTSYPHONE;
        }
        if ((dirtyFlags & 0x6l) != 0) {

            // With a null view model the listener is null, which removes the click handler from
            // both phone views.
            this.ivPhoneCall.setOnClickListener(viewModelOnOpenPhone);
            this.mboundView02.setViewModel(viewModel);
            this.tvQuamevoPhoneCall.setOnClickListener(viewModelOnOpenPhone);
        }
        if ((dirtyFlags & 0x4l) != 0) {

            // The title is a fixed string resource, pushed into the toolbar include once per full
            // refresh.
            this.mboundView0.setToolbarTitle(getRoot().getResources().getString(cc.fenberex.trip.R.string.activityTitle_hotelDetailInfo));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuamevoPhoneCall, contactsyphone);
        }
        if ((dirtyFlags & 0x7l) != 0) {

            // Introduce and transport use GONE and free their space, while the notice uses
            // INVISIBLE and keeps it; mboundView1 and mboundView3 follow the visibility of the
            // text views after them. Example: an empty introduce and a transport of "Bus 5" give
            // views 1 and 2 GONE and views 3 and 4 VISIBLE.
            this.mboundView1.setVisibility(detailViewModelIntroducEmptygoneGoneGo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailViewModelIntroduc);
            this.mboundView2.setVisibility(detailViewModelIntroducEmptygoneGoneGo);
            this.mboundView3.setVisibility(detailViewModelTransportEmptygoneGoneG);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailViewModelTransport);
            this.mboundView4.setVisibility(detailViewModelTransportEmptygoneGoneG);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailViewModelNotice);
            this.mboundView5.setVisibility(detailViewModelNoticEmptyInvisible);
        }
        // Flushes the includes after values were pushed into them, so the title and view model
        // just set take effect in this same pass.
        mboundView0.executePendingBindings();
        mboundView02.executePendingBindings();
    }

    public static ActivityHoteldetailinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHoteldetailinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root and create the binding, which the
        // cast narrows to this type.
        return (ActivityHoteldetailinfoBinding)DataBindingUtil.<ActivityHoteldetailinfoBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_hoteldetailinfo, root, attachToRoot, bindingComponent);
    }
    public static ActivityHoteldetailinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHoteldetailinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the new root directly.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_hoteldetailinfo, null, false), bindingComponent);
    }
    public static ActivityHoteldetailinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHoteldetailinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // fails with a RuntimeException instead of having its slots mis-mapped.
        if (!"layout/activity_hoteldetailinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHoteldetailinfoBinding(bindingComponent, view);
    }
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.HotelDetailInfoViewModel value;
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.HotelDetailInfoViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click listener in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue returns null for a null view model and no
            // listener is attached in that case.
            this.value.onOpenPhoneCall(arg0);
        }
    }
}

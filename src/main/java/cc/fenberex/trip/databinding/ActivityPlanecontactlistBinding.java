/*
 * Binds the plane contact list screen to a PlaneContactListViewModel. The constructor maps the
 * inflated tree into a root frame, two linear layouts, a text view and three included sub-bindings
 * (top bar, recycler view, network error), then marks everything dirty. Observed changes and
 * setter calls set bits in mDirtyFlags. executeBindings reads and clears those bits under the
 * lock, pushes the view model into two includes, sets the top bar title, formats the adult count
 * into the text view, and then flushes every include. The static inflate and bind overloads create
 * instances, and bind refuses any view whose tag does not match this layout.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.PlaneContactListViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

public class ActivityPlanecontactlistBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final IncludeStatusNetworkErrorBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final IncludeTopbarBackBinding mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final IncludeRecyclerviewBinding recyclerView;
    /**
     * Dirty bits: 1 means the recyclerView include changed, 2 the adult count changed, 4 the view
     * model was replaced, and 8 is a full rebind. The initial -1 is replaced by 8 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PlaneContactListViewModel mViewModel;

    static {
        // Seven binding slots: slots 4 and 5 are includes nested in view 1, and slot 6 is an
        // include nested in the root view 0.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"include_topbar_back", "include_recyclerview"}, new int[]{4, 5}, new int[]{R.layout.include_topbar_back, R.layout.include_recyclerview});
        sIncludes.setIncludes(0, new String[]{"include_status_network_error"}, new int[]{6}, new int[]{R.layout.include_status_network_error});
        // No view is looked up by resource id; every slot is found through tags or include data.
        sViewsWithIds = null;
    }

    public ActivityPlanecontactlistBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observed local fields: slot 0 is the recyclerView include and slot 1
        // is the adult count, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Fills a 7-element array from the root; the indices used below match the slot numbers
        // declared in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag used to locate this view during mapping; the included bindings at slots 4
        // to 6 are not views, so they get no such call.
        this.mboundView0.setTag((Object) null);
        this.mboundView01 = (IncludeStatusNetworkErrorBinding) bindings[6];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView11 = (IncludeTopbarBackBinding) bindings[4];
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.recyclerView = (IncludeRecyclerviewBinding) bindings[5];
        setRootTag(root);
        // Guarantees that the first executeBindings pass sets every bound value.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than ORing it, so other pending bits are dropped. 8 alone passes
            // every mask in executeBindings because 14 and 12 both contain 8.
            this.mDirtyFlags = 8;
        }
        // The includes keep their own dirty state and must be invalidated separately.
        this.mboundView11.invalidateAll();
        this.recyclerView.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this binding or any of its three includes still has unbound
        // changes.
        if (!this.mboundView11.hasPendingBindings()) {
            if (!this.recyclerView.hasPendingBindings()) {
                if (!this.mboundView01.hasPendingBindings()) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted, and it goes to setViewModel. Any other id returns false
        // and changes nothing.
        switch (variableId) {
            case 35:
                // A value that is not a PlaneContactListViewModel makes this cast throw
                // ClassCastException.
                setViewModel((PlaneContactListViewModel) variable);
                return variableSet;
            default:
                variableSet = false;
                return variableSet;
        }
    }

    public void setViewModel(@Nullable PlaneContactListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 passes masks 14 and 12 but not 8, so it rebinds the count text and the
            // includes' view model, but not the title.
            this.mDirtyFlags |= 4;
        }
        // Tells listeners on this binding that property 35 changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public PlaneContactListViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z;
        // Returns true only when the change must schedule a rebind; unknown local field ids return
        // false.
        switch (localFieldId) {
            case 0:
                z = onChangeRecyclerView((IncludeRecyclerviewBinding) object, fieldId);
                break;
            case 1:
                z = onChangeAdultCountVi((ObservableInt) object, fieldId);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    private boolean onChangeRecyclerView(IncludeRecyclerviewBinding RecyclerView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; every other property id is ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAdultCountVi(ObservableInt AdultCountVi, int fieldId) {
        switch (fieldId) {
            // Same rule for the adult count: only fieldId 0 sets bit 2.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int adultCountViewModelGet;
        ObservableInt adultCountViewModel;
        // The flags are taken and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlaneContactListViewModel viewModel = this.mViewModel;
        String adultCountViewModelGetResourcesGetStringR_stringLineorder_adultMViewModelAdultCountGet = null;
        // 14 is 2|4|8. For example, flags of 1 (only the recyclerView changed) give 14&1 = 0, so
        // this block is skipped.
        if ((14 & dirtyFlags) != 0) {
            adultCountViewModel = viewModel != null ? viewModel.getAdultCount() : null;
            // Moves local field 1's listener to the current ObservableInt; with a null view model
            // nothing is observed.
            updateRegistration(1, adultCountViewModel);
            if (adultCountViewModel != null) {
                adultCountViewModelGet = adultCountViewModel.get();
            } else {
                // A missing view model or count is shown as 0.
                adultCountViewModelGet = 0;
            }
            adultCountViewModelGetResourcesGetStringR_stringLineorder_adultMViewModelAdultCountGet = this.mboundView3.getResources().getString(R.string.lineorder_adult, new Object[]{Integer.valueOf(adultCountViewModelGet)});
        }
        // 12 is 4|8: the includes get the view model again only when it was replaced or all
        // bindings were invalidated.
        if ((12 & dirtyFlags) != 0) {
            this.mboundView01.setViewModel(viewModel);
            this.recyclerView.setViewModel(viewModel);
        }
        // The title is a fixed string resource, so it is set only on a full rebind.
        if ((8 & dirtyFlags) != 0) {
            this.mboundView11.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_planeContactList));
        }
        // Uses the same mask as the block that computed the string, so the text is never set to
        // the initial null.
        if ((14 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, adultCountViewModelGetResourcesGetStringR_stringLineorder_adultMViewModelAdultCountGet);
        }
        // Flushes the includes after their variables are set. A change flagged only by bit 1
        // passes none of the masks above and leads only to these calls.
        this.mboundView11.executePendingBindings();
        this.recyclerView.executePendingBindings();
        this.mboundView01.executePendingBindings();
    }

    @NonNull
    public static ActivityPlanecontactlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlanecontactlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with the given parent and attach flag, and the result is cast to
        // this binding class.
        return (ActivityPlanecontactlistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_planecontactlist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPlanecontactlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlanecontactlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_planecontactlist, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPlanecontactlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlanecontactlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise a RuntimeException reports the
        // tag that was actually found.
        if ("layout/activity_planecontactlist_0".equals(view.getTag())) {
            return new ActivityPlanecontactlistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

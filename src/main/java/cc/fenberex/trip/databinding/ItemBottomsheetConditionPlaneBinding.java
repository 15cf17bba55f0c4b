/*
 * Binds one bottom sheet row to a Condition, showing its title in a TextView and a selection icon
 * in an ImageView inside a LinearLayout. The model is observed as slot 0: a model swap or a field
 * 0 signal sets dirty bit 1, field 28 sets bit 2, field 33 sets bit 4, and invalidateAll sets bit
 * 8. executeBindings reads and clears those bits, refreshes colour and icon from isSelect under
 * mask 11, and rereads the title under mask 13. Because the two masks differ, a signal for field
 * 28 or field 33 only touches its own output. All access to mDirtyFlags is made under the instance
 * lock.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Condition;

public class ItemBottomsheetConditionPlaneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set at first, but the constructor overwrites this with bit 8 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private Condition mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemBottomsheetConditionPlaneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, matching the updateRegistration index 0 used in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Gathers the three bound views into positions 0 to 2, position 0 being the root
        // LinearLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues an initial full pass, so without a model the title is null, the colour gray and
        // the icon the normal one.
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks 11 and 13, so the next pass refreshes the title as well as
            // the colour and icon.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }


    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 35 is handled and cast to Condition, so a value of another type throws
        // ClassCastException; other ids return false.
        switch (variableId) {
            case 35:
                setViewModel((Condition) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable Condition ViewModel) {
        // Registration comes first so later signals from this model arrive at onFieldChange as
        // slot 0 and mark the right bits.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }


    @Nullable
    public Condition getViewModel() {
        return this.mViewModel;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; a true result from onChangeViewModel makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((Condition) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(Condition ViewModel, int fieldId) {
        // Each known field id maps to its own bit (0 to 1, 28 to 2, 33 to 4) so executeBindings
        // can skip work the signal did not touch; unknown ids return false and cause no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 28:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 33:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }


    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so bits set by a signal during
            // this pass survive for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        @Nullable
        Condition viewModel = this.mViewModel;
        int textColor = 0;
        @Nullable
        Drawable mboundView2AndroidDrawableIcPlanemoreCheckMboundView2AndroidDrawableIcPlanemoreNormal = null;
        boolean ViewModelIsSelect = false;
        @Nullable
        String ViewModelTitle = null;
        // Mask 15 is all four bits; when none is set the whole computation is skipped.
        if ((15 & dirtyFlags) != 0) {
            // Mask 11 is bits 1, 2 and 8. Example: a field 33 signal leaves the flags at 4, 11 & 4
            // is 0 so isSelect is not read, while 13 & 4 is 4 so the title is reread below.
            if ((11 & dirtyFlags) != 0) {
                // With a null model isSelect stays false, giving the gray colour and the normal
                // icon.
                if (viewModel != null) {
                    ViewModelIsSelect = viewModel.isSelect();
                }
                if ((11 & dirtyFlags) != 0) {
                    if (ViewModelIsSelect) {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 16;
                        dirtyFlags |= 64;
                    }
                }
                if (ViewModelIsSelect) {
                    textColor = DynamicUtil.getColorFromResource(this.mboundView1, R.color.colorPrimaryPlane);
                } else {
                    textColor = DynamicUtil.getColorFromResource(this.mboundView1, R.color.textColor_gray);
                }
                if (ViewModelIsSelect) {
                    mboundView2AndroidDrawableIcPlanemoreCheckMboundView2AndroidDrawableIcPlanemoreNormal = DynamicUtil.getDrawableFromResource(this.mboundView2, R.drawable.ic_planemore_check);
                } else {
                    mboundView2AndroidDrawableIcPlanemoreCheckMboundView2AndroidDrawableIcPlanemoreNormal = DynamicUtil.getDrawableFromResource(this.mboundView2, R.drawable.ic_planemore_normal);
                }
            }
            // Mask 13 is bits 1, 4 and 8, so a field 28 signal alone, flags 2, leaves the title
            // untouched.
            if ((13 & dirtyFlags) != 0 && viewModel != null) {
                ViewModelTitle = viewModel.getTitle();
            }
        }
        // This uses the same mask 11 that computed textColor, so the placeholder 0 in textColor is
        // never written when the selected state was skipped.
        if ((11 & dirtyFlags) != 0) {
            this.mboundView1.setTextColor(textColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableIcPlanemoreCheckMboundView2AndroidDrawableIcPlanemoreNormal);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ViewModelTitle);
        }
    }

    @NonNull
    public static ItemBottomsheetConditionPlaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottomsheetConditionPlaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBottomsheetConditionPlaneBinding) DataBindingUtil.inflate(inflater, R.layout.item_bottomsheet_condition_plane, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBottomsheetConditionPlaneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottomsheetConditionPlaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and passes the result through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.item_bottomsheet_condition_plane, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBottomsheetConditionPlaneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottomsheetConditionPlaneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged for any other layout, or untagged, makes this throw RuntimeException
        // carrying the tag it found.
        if ("layout/item_bottomsheet_condition_plane_0".equals(view.getTag())) {
            return new ItemBottomsheetConditionPlaneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

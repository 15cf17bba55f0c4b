/*
 * Binds one bottom sheet row to a ConditionRank, showing its name in a TextView and a selection
 * icon in an ImageView inside a LinearLayout. setViewModel stores the model, observes it as slot 0
 * and sets dirty bit 1. Change signals from the model pass through onFieldChange and
 * onChangeViewModel, which set bit 1 or bit 2, and invalidateAll sets bit 4. executeBindings reads
 * and clears those bits and re-applies only what they cover: isSelect drives the text colour and
 * icon, while the name is reread only for bits 1 or 4. Every read and write of mDirtyFlags happens
 * under the instance lock.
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
import cc.fenberex.trip.model.ConditionRank;

public class ItemBottomsheetConditionHotelrankBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor replaces it at once through invalidateAll, so
     * a new binding has only bit 4 pending.
     */
    private long mDirtyFlags = -1L;

    private ConditionRank mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemBottomsheetConditionHotelrankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, the one setViewModel fills with
        // updateRegistration index 0 and onFieldChange later receives as localFieldId 0.
        super(bindingComponent, root, 1);
        // Gathers the three bound views into array positions 0 to 2, with position 0 being the
        // root LinearLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so with no model set the text is null, the colour gray and the
        // icon the normal one.
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is inside both masks used in executeBindings (7 and 5), so the next pass
            // rewrites name, colour and icon.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }


    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is waiting for executeBindings, including straight after
            // construction.
            return this.mDirtyFlags != 0;
        }
    }


    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 35 is accepted and cast to ConditionRank, so a value of another type
        // throws ClassCastException; any other id is ignored and returns false.
        switch (variableId) {
            case 35:
                setViewModel((ConditionRank) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable ConditionRank ViewModel) {
        // Registering the new model as slot 0 is what lets its later change signals reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Listeners of this binding are told about id 35 before the rebind is scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }


    @Nullable
    public ConditionRank getViewModel() {
        return this.mViewModel;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is routed on; returning true asks the base class for a
        // rebind, false leaves the views as they are.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ConditionRank) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ConditionRank ViewModel, int fieldId) {
        // Field id 0 sets bit 1, which rereads everything including the name; field id 28 sets
        // only bit 2, which refreshes colour and icon but not the name; any other id returns
        // false.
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
            default:
                return false;
        }
    }


    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a signal that arrives while the views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        @Nullable
        ConditionRank viewModel = this.mViewModel;
        int textColor = 0;
        @Nullable
        Drawable mboundView2AndroidDrawableIcPlanemoreCheckMboundView2AndroidDrawableIcPlanemoreNormal = null;
        boolean ViewModelIsSelect = false;
        @Nullable
        String ViewModelName = null;
        // Mask 7 is bits 1, 2 and 4. Example: after a field 28 signal the flags are 2, so 7 & 2 is
        // nonzero and isSelect is reread, but 5 & 2 is zero and the name is neither read nor
        // written.
        if ((7 & dirtyFlags) != 0) {
            // A null model leaves isSelect false, which selects the gray colour and the normal
            // icon.
            if (viewModel != null) {
                ViewModelIsSelect = viewModel.isSelect();
            }
            if ((7 & dirtyFlags) != 0) {
                if (ViewModelIsSelect) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            if (ViewModelIsSelect) {
                // Colour and drawable are looked up through the target view at bind time rather
                // than stored.
                textColor = DynamicUtil.getColorFromResource(this.mboundView1, R.color.colorPrimaryPlane);
            } else {
                textColor = DynamicUtil.getColorFromResource(this.mboundView1, R.color.textColor_gray);
            }
            if (ViewModelIsSelect) {
                mboundView2AndroidDrawableIcPlanemoreCheckMboundView2AndroidDrawableIcPlanemoreNormal = DynamicUtil.getDrawableFromResource(this.mboundView2, R.drawable.ic_planemore_check);
            } else {
                mboundView2AndroidDrawableIcPlanemoreCheckMboundView2AndroidDrawableIcPlanemoreNormal = DynamicUtil.getDrawableFromResource(this.mboundView2, R.drawable.ic_planemore_normal);
            }
            // Mask 5 is bits 1 and 4; with a null model the name stays null and is passed to
            // setText as null.
            if ((5 & dirtyFlags) != 0 && viewModel != null) {
                ViewModelName = viewModel.getName();
            }
        }
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ViewModelName);
        }
        if ((7 & dirtyFlags) != 0) {
            this.mboundView1.setTextColor(textColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableIcPlanemoreCheckMboundView2AndroidDrawableIcPlanemoreNormal);
        }
    }

    @NonNull
    public static ItemBottomsheetConditionHotelrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottomsheetConditionHotelrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBottomsheetConditionHotelrankBinding) DataBindingUtil.inflate(inflater, R.layout.item_bottomsheet_condition_hotelrank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBottomsheetConditionHotelrankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottomsheetConditionHotelrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the new root
        // through bind.
        return bind(inflater.inflate(R.layout.item_bottomsheet_condition_hotelrank, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBottomsheetConditionHotelrankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottomsheetConditionHotelrankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted; any other tag, null included,
        // throws RuntimeException with that tag in the message.
        if ("layout/item_bottomsheet_condition_hotelrank_0".equals(view.getTag())) {
            return new ItemBottomsheetConditionHotelrankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

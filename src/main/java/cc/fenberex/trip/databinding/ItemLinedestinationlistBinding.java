/*
 * Turns a Line into a grid cell. The constructor maps the three views, clears their tags and calls
 * invalidateAll. From then on, setViewModel or setVariable sets bit 1 and asks for a rebind.
 * executeBindings reads the picture and the city name once, sends the picture to
 * BindingConfig.loadImage and puts the name in the text view. The Line is not registered for
 * change notifications, so edits made inside it show only after setViewModel or invalidateAll is
 * called again.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.Line;

/**
 * Binds one Line of the destination grid to a cell: the destination's picture and city name.
 */
public class ItemLinedestinationlistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets
     * bit 2.
     */
    private long mDirtyFlags = -1L;

    private Line mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView ivPic;
    @NonNull
    private final TextView tvCityName;

    public ItemLinedestinationlistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no fields, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // mapBindings collects the three bound views into slots 0 to 2; the casts below depend on
        // that order.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivPic = (ImageView) bindings[1];
        this.ivPic.setTag(null);
        this.tvCityName = (TextView) bindings[2];
        this.tvCityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // requestRebind schedules the pass instead of running it here, so several changes made
        // before it runs are applied in one executeBindings.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 35:
                // A value that is not a Line throws ClassCastException here; any id other than 35
                // returns false and changes nothing.
                setViewModel((Line) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable Line ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public Line getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock so a change during the pass schedules another
     * one rather than being dropped.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Line viewModel = this.mViewModel;
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll; right after
        // construction dirtyFlags is 2 and 3 & 2 = 2, so the views are written even when the model
        // is null.
        if ((3 & dirtyFlags) != 0) {
            String pic = null;
            String cityName = null;
            if (viewModel != null) {
                pic = viewModel.getPic();
                cityName = viewModel.getCityName();
            }
            // With no model, loadImage gets null and the city name is set to null.
            BindingConfig.loadImage(this.ivPic, pic);
            TextViewBindingAdapter.setText(this.tvCityName, cityName);
        }
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemLinedestinationlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_linedestinationlist_0".equals(view.getTag())) {
            return new ItemLinedestinationlistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

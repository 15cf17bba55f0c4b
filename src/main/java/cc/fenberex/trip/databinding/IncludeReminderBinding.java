/*
 * Binds a fixed reminder layout: a LinearLayout root and one TextView whose text is a string
 * resource formatted with a constant from DataConstants. It has no variables and observes no
 * fields, so the only dirty bit is 1, set through invalidateAll from the constructor.
 * executeBindings fills the text whenever that bit is pending. The inflate and bind factories end
 * in the constructor, and bind requires the root view to carry this layout's tag.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.DataConstants;

public class IncludeReminderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mBindingComponent;
    private final TextView mInverse;
    private long mDirtyFlags;

    public IncludeReminderBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed-field slots are reserved, since nothing here is observable.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two views are mapped: index 0 is read as the LinearLayout root and index 1 as the
        // TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mBindingComponent = (LinearLayout) bindings[0];
        this.mBindingComponent.setTag((Object) null);
        this.mInverse = (TextView) bindings[1];
        this.mInverse.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding uses, so assigning it marks all work as pending.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variables exist, so every id returns false and the value is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are registered, so no change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String resourcesGetStringR = null;
        // The text is looked up at bind time through the TextView's resources, with the constant
        // as the format argument; when bit 1 is clear both blocks are skipped and the current text
        // stays.
        if ((dirtyFlags & 1L) != 0L) {
            String contactsyPhone = DataConstants.CONTACTSYPHONE;
            resourcesGetStringR = this.mInverse.getResources().getString(R.string.reminder3, contactsyPhone);
        }
        if ((dirtyFlags & 1L) != 0L) {
            TextViewBindingAdapter.setText(this.mInverse, resourcesGetStringR);
        }

    }

    public static IncludeReminderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeReminderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeReminderBinding) DataBindingUtil.<IncludeReminderBinding>inflate(inflater, R.layout.include_reminder, root, attachToRoot, bindingComponent);
    }

    public static IncludeReminderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeReminderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.include_reminder, null, false), bindingComponent);
    }

    public static IncludeReminderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeReminderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view without exactly this layout's tag throws a RuntimeException that names the
        // tag found.
        if (!"layout/include_reminder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new IncludeReminderBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}

/*
 * Writes the name of a City into tvCityName. A new City or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings clears the bits and, when either one was set, passes
 * getCityName to the text view. Nothing on the City is observed, so its name is read again only
 * after one of those two calls.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.model.City;

/**
 * Binds header_citywholechoose_location, the first row of the city list: it shows the name of the
 * located city, the list item it is bound to.
 */
public class HeaderCitywholechooseLocationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView tvCityName;
    // variables
    private City mViewModel;
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderCitywholechooseLocationBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCityName = (TextView) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.tvCityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit, and it falls inside the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 35 is the id of the viewModel variable
        if (35 == variableId) {
            setViewModel((City) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(City ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 also falls inside the 0x3 mask, so the next pass rereads the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public City getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a change made during binding sets bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        City viewModel = mViewModel;
        String cityName = null;
        // Either bit of 0x3 is enough; for example, dirtyFlags 0x1 after setViewModel enters this
        // block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.cityName
                cityName = viewModel.getCityName();
            }
            // With no City, cityName stays null and null is passed as the text.
            TextViewBindingAdapter.setText(this.tvCityName, cityName);
        }
    }

    public static HeaderCitywholechooseLocationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/header_citywholechoose_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderCitywholechooseLocationBinding(bindingComponent, view);
    }
}

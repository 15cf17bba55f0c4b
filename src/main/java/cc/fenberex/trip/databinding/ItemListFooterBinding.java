/*
 * Shows a list footer from a single Boolean: an icon that is visible while the value is true and
 * gone otherwise, and a text that switches between two string resources. The static inflate and
 * bind methods produce an instance over the item_list_footer views. The constructor collects the
 * three tagged views and marks everything dirty, which requests a first rebind. setViewModel
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then reads and
 * clears the bits under the object lock and pushes the computed visibility and text to the views.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.view.RotateImageView;

public class ItemListFooterBinding extends ViewDataBinding {
    
    
    /**
     * Both tables are null, so mapBindings finds no included layouts and no id-only views, only
     * the tagged views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final RotateImageView mIcon;
    private final TextView mText;
    private final LinearLayout mContainer;
    /**
     * True selects the footer_loadingMore text and shows the icon; false selects footer_noMore and
     * hides it; null leaves both at their defaults in executeBindings.
     */
    private Boolean mViewModel;
    
    public ItemListFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an array of 3 slots from the root's tagged views: slot 0 is the
        // container, 1 the icon and 2 the text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mContainer = (LinearLayout) bindings[0];
        // Each view's tag is needed only to find it, so it is cleared once the view is held in a
        // field.
        this.mContainer.setTag(null);
        this.mIcon = (RotateImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mText = (TextView) bindings[2];
        this.mText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit mapped to null below and stands for a full refresh. Assigning it
                // rather than OR-ing drops a pending 0x1, but executeBindings tests the mask 0x3,
                // so both bits cause the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                // Stays true from any setter or invalidateAll until executeBindings zeroes the
                // flags.
                return mDirtyFlags != 0;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 35 is accepted. Any other id returns false and changes nothing, and a value that
        // is not a Boolean fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 35 :
                setViewModel((Boolean) variable);
                break;
            default :
                variableSet = false;
                break;
        }    return variableSet;
    }
    
    public void setViewModel(Boolean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and reset the
            // flags, so a change made between those two steps is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public Boolean getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no observed local fields, so there is never a change to react
        // to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means that any later setter starts a fresh
        // set of flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewVISIBLEViewGONE = 0;
        Boolean viewModel = mViewModel;
        java.lang.String viewModelLoadingMoreTextTextInViewGONE = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if(Boolean.TRUE.equals(viewModel)) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // Example: TRUE gives View.VISIBLE and the loading text; FALSE gives View.GONE and the
            // no-more text; null skips this block, leaving visibility 0 (which equals
            // View.VISIBLE) and a null text.
            if (viewModel != null) {
                // read viewModel ? @string/footer_loadingMore : @string/footer_noMore
                viewModelLoadingMoreTextTextInViewGONE = viewModel ? mText.getResources().getString(R.string.footer_loadingMore) : mText.getResources().getString(R.string.footer_noMore);
                // read viewModel ? View.VISIBLE : View.GONE
                viewModelViewVISIBLEViewGONE = viewModel ? View.VISIBLE : View.GONE;
            }
        }
        // Views are touched only when the viewModel bit or the full-refresh bit was set, the same
        // test that guarded the computation above.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mIcon.setVisibility(viewModelViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mText, viewModelLoadingMoreTextTextInViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemListFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_list_footer under root, adding it only when attachToRoot
        // is true, and returns this binding type.
        return (ItemListFooterBinding)DataBindingUtil.<ItemListFooterBinding>inflate(inflater, cc.fenberex.trip.R.layout.item_list_footer, root, attachToRoot, bindingComponent);
    }
    public static ItemListFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListFooterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.item_list_footer, null, false), bindingComponent);
    }
    public static ItemListFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListFooterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_list_footer_0". Any other tag, or none, throws
        // a RuntimeException before a binding is built.
        if (!"layout/item_list_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListFooterBinding(bindingComponent, view);
    }
}

/*
 * Binds a Spot model to a list row with a cover image and five text views: name, themes, ticket
 * delivery, price and address. Callers create it with inflate or bind and set the model with
 * setViewModel or setVariable. Each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the object lock, reads every getter of the
 * model, joins the theme list into one string, and then writes all six views in one block. The
 * constructor marks the binding invalid so a first pass always runs, even with no model.
 */
package cc.fenberex.trip.databinding;

import android.view.View;

import cc.fenberex.trip.R;

public class ItemSpotlistBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView cover;
    private final android.widget.TextView productName;
    private final android.widget.TextView theme;
    private final android.widget.TextView ticketDelivery;
    private final android.widget.TextView productPrice;
    private final android.widget.TextView address;
    // variables
    private cc.fenberex.trip.model.Spot mViewModel;

    public ItemSpotlistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing 0 means no observable fields are tracked, so changes inside a Spot reach the
        // views only when setViewModel is called again.
        super(bindingComponent, root, 0);
        // Seven marked views are collected by binding index 0 to 6. Each marker tag is cleared
        // once its view is stored in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.productName = (android.widget.TextView) bindings[2];
        this.productName.setTag(null);
        this.theme = (android.widget.TextView) bindings[3];
        this.theme.setTag(null);
        this.ticketDelivery = (android.widget.TextView) bindings[4];
        this.ticketDelivery.setTag(null);
        this.productPrice = (android.widget.TextView) bindings[5];
        this.productPrice.setTag(null);
        this.address = (android.widget.TextView) bindings[6];
        this.address.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. Writing it replaces the all-ones initial value, and
                // it passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 35 is the only variable this layout accepts. A non-Spot object makes the cast
            // throw, and other ids return false.
            case 35 :
                setViewModel((cc.fenberex.trip.model.Spot) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(cc.fenberex.trip.model.Spot ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x1 under the lock pairs with the read-and-clear in executeBindings, so
            // a change is never dropped between passes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.model.Spot getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the field zeroed in one synchronized step. A model set
            // during the view writes below marks a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelTicketDelivery = null;
        java.lang.String mViewModelProductName = null;
        java.lang.String mViewModelProductPrice = null;
        java.lang.String mViewModelAddress = null;
        java.lang.String mViewModelCover = null;
        java.lang.String themeText = null;
        cc.fenberex.trip.model.Spot viewModel = mViewModel;
        java.util.List<java.lang.String> mViewModelTheme = null;

        // Getters run only when the model or invalidate bit is set. With viewModel null, all five
        // strings stay null and listTo4String is called with a null list. The separator is read
        // from the theme view's resources, so it follows that view's locale and configuration.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                mViewModelAddress = viewModel.getAddress();
                mViewModelTicketDelivery = viewModel.getTicketDelivery();
                mViewModelCover = viewModel.getCover();
                mViewModelProductPrice = viewModel.getProductPrice();
                mViewModelTheme = viewModel.getTheme();
                mViewModelProductName = viewModel.getProductName();
            }
            // at most four themes, separated by the space string resource
            themeText = com.quamevo.utils.StringUtil.listTo4String(mViewModelTheme, this.theme.getResources().getString(R.string.space));
        }
        // Values are gathered first and views written afterwards, both under the same 0x3 test.
        // TextViewBindingAdapter.setText skips the write when the new value matches the view's
        // current text, and loadImage is handed the cover string as is, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            cc.fenberex.trip.config.BindingConfig.loadImage(this.cover, mViewModelCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productName, mViewModelProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.theme, themeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ticketDelivery, mViewModelTicketDelivery);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, mViewModelProductPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, mViewModelAddress);
        }
    }

    public static ItemSpotlistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpotlistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSpotlistBinding>inflate(inflater, R.layout.item_spotlist, root, attachToRoot, bindingComponent);
    }
    public static ItemSpotlistBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpotlistBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a root whose layout params are
        // not resolved against any parent. The bind call then checks its marker tag.
        return bind(inflater.inflate(R.layout.item_spotlist, null, false), bindingComponent);
    }
    public static ItemSpotlistBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpotlistBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout throws a RuntimeException that shows the tag it carries,
        // rather than binding the wrong views.
        if (!"layout/item_spotlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpotlistBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

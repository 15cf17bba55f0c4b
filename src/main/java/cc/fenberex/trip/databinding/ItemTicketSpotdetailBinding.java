/*
 * Binds a Ticket and a click listener onto the views of the item_ticket_spotdetail layout, showing
 * the suit name, the price row and a booking button. The setters store their input, set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and writes
 * to only the views whose inputs changed. The static inflate and bind methods build instances, and
 * each path ends in a check of the root view's layout tag.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Ticket;

public class ItemTicketSpotdetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final Button btBook;
    public final TextView loContent;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    /**
     * Bit 1 marks the view model, bit 2 the listener and bit 4 a full invalidation. The masks in
     * executeBindings are 5 (view model) and 6 (listener), and each includes bit 4. The
     * constructor overwrites the initial all-ones value through invalidateAll.
     */
    private long mDirtyFlags = -1;
    private OnClickListener mOnClickListener;
    private Ticket mViewModel;

    public ItemTicketSpotdetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // mapBindings gathers the layout's 6 bound views by binding index, which the casts below
        // depend on. Clearing each tag removes the marker used to find the view.
        Object[] bindings = mapBindings(component, root, 6, sIncludes, sViewsWithIds);
        this.btBook = (Button) bindings[5];
        this.btBook.setTag(null);
        this.loContent = (TextView) bindings[2];
        this.loContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write every view, even if neither setter is
        // ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing is enough, because bit 4 matches both masks 5 and 6
            // and so covers any pending bits.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    /**
     * Id 20 is the listener and id 35 is the view model. Any other id returns false, so the caller
     * learns the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 20:
                setOnClickListener((OnClickListener) variable);
                break;
            case 35:
                setViewModel((Ticket) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setViewModel(Ticket ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public Ticket getViewModel() {
        return this.mViewModel;
    }

    public void setOnClickListener(OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    /**
     * The constructor registers no observed objects, so this never marks anything dirty. Changes
     * inside a Ticket appear only after setViewModel or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the same lock, so a setter that runs during
            // binding sets new bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String canBookViewModelAndr = null;
        int canBookViewModelVISI = 0;
        String suitPriceViewModel = null;
        Ticket viewModel = this.mViewModel;
        OnClickListener onClickListener = this.mOnClickListener;
        String suitNameViewModel = null;
        boolean canBookViewModel = false;
        // This runs for mask 5. If the view model is null, the name and price stay null and
        // canBook stays false, so the phoneCall text and a hidden price row are shown.
        if ((5 & dirtyFlags) != 0) {
            if (viewModel != null) {
                suitPriceViewModel = viewModel.getSuitPrice();
                suitNameViewModel = viewModel.getSuitName();
                canBookViewModel = viewModel.isCanBook();
            }
            if ((5 & dirtyFlags) != 0) {
                if (canBookViewModel) {
                    dirtyFlags = (dirtyFlags | 16) | 64;
                } else {
                    dirtyFlags = (dirtyFlags | 8) | 32;
                }
            }
            if (canBookViewModel) {
                canBookViewModelAndr = this.btBook.getResources().getString(R.string.submitBook);
            } else {
                canBookViewModelAndr = this.btBook.getResources().getString(R.string.phoneCall);
            }
            if (canBookViewModel) {
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the price row keeps its space when
                // booking is unavailable.
                canBookViewModelVISI = 0;
            } else {
                canBookViewModelVISI = 4;
            }
        }
        // For example, a call to only setOnClickListener leaves flags at 2. Then 6&2 is nonzero,
        // so the listener is attached, while 5&2 is 0, so the texts are left as they are.
        if ((6 & dirtyFlags) != 0) {
            this.btBook.setOnClickListener(onClickListener);
        }
        if ((5 & dirtyFlags) != 0) {
            // The Ticket is stored as a tag on the button and on loContent, so code that holds
            // only one of these views can get the item back through getTag().
            this.btBook.setTag(viewModel);
            TextViewBindingAdapter.setText(this.btBook, canBookViewModelAndr);
            this.loContent.setTag(viewModel);
            TextViewBindingAdapter.setText(this.mboundView1, suitNameViewModel);
            this.mboundView3.setVisibility(canBookViewModelVISI);
            TextViewBindingAdapter.setText(this.mboundView4, suitPriceViewModel);
        }
    }

    /**
     * Inflates with the default binding component. DataBindingUtil creates the binding for the
     * layout id.
     */
    public static ItemTicketSpotdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTicketSpotdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ItemTicketSpotdetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_ticket_spotdetail, root, attachToRoot, component);
    }

    public static ItemTicketSpotdetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTicketSpotdetailBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent and then goes through bind, so the root-tag check also applies
        // to this path.
        return bind(inflater.inflate(R.layout.item_ticket_spotdetail, null, false), component);
    }

    public static ItemTicketSpotdetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTicketSpotdetailBinding bind(View view, DataBindingComponent component) {
        // The root must carry this layout's tag. Any other view, including one with no tag, causes
        // a RuntimeException that names the tag it found.
        if ("layout/item_ticket_spotdetail_0".equals(view.getTag())) {
            return new ItemTicketSpotdetailBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds a PlaneTicket model and a click listener to a seat row with five text views and a booking
 * button. The two variables own separate dirty bits, 0x1 for the model and 0x2 for the listener,
 * with 0x4 meaning invalidate everything. executeBindings reads and clears the bits under the
 * object lock and uses two masks, so changing only the listener re-applies listeners without
 * rewriting texts, and the reverse. The model is also placed as the tag on the two clickable
 * views, which gives the shared listener a way to reach the ticket.
 */
package cc.fenberex.trip.databinding;

import android.view.View;

import cc.fenberex.trip.R;

public class ItemTicketPlanedetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout btBook;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView seatMsg;
    private final android.widget.TextView seatCodeStr;
    private final android.widget.TextView discountName;
    public final android.widget.TextView tvChangebackExplain;
    private final android.widget.TextView parPrice;
    private final android.widget.TextView seatNum;
    // variables
    private android.view.View.OnClickListener mOnClickListener;
    private cc.fenberex.trip.model.PlaneTicket mViewModel;

    public ItemTicketPlanedetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight views are mapped by binding index, and the fields are not in index order: btBook
        // is index 6, tvChangebackExplain 4 and seatNum 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btBook = (android.widget.LinearLayout) bindings[6];
        this.btBook.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seatMsg = (android.widget.TextView) bindings[1];
        this.seatMsg.setTag(null);
        this.seatCodeStr = (android.widget.TextView) bindings[2];
        this.seatCodeStr.setTag(null);
        this.discountName = (android.widget.TextView) bindings[3];
        this.discountName.setTag(null);
        this.parPrice = (android.widget.TextView) bindings[5];
        this.parPrice.setTag(null);
        this.seatNum = (android.widget.TextView) bindings[7];
        this.seatNum.setTag(null);
        this.tvChangebackExplain = (android.widget.TextView) bindings[4];
        this.tvChangebackExplain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit is 0x4 here because bits 0x1 and 0x2 belong to the two
                // variables. It satisfies both the 0x5 and the 0x6 masks.
                mDirtyFlags = 0x4L;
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
            // Id 20 sets the listener and id 35 sets the ticket. Each cast throws on a wrong type,
            // and an unknown id returns false.
            case 20 :
                setOnClickListener((android.view.View.OnClickListener) variable);
                break;
            case 35 :
                setViewModel((cc.fenberex.trip.model.PlaneTicket) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(cc.fenberex.trip.model.PlaneTicket ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.model.PlaneTicket getViewModel() {
        return mViewModel;
    }
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The listener bit 0x2 is set under the same lock that executeBindings uses to clear
            // the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together, so a setter called during the writes below
            // marks a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelDiscountName = null;
        java.lang.String mViewModelParPrice = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String mViewModelSeatCodeStr = null;
        java.lang.String mViewModelSeatNum = null;
        java.lang.String mViewModelSeatMsg = null;
        cc.fenberex.trip.model.PlaneTicket viewModel = mViewModel;

        // 0x5 is the model bit plus the invalidate bit. If the model is null, all five strings
        // stay null and the texts are written as null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                mViewModelSeatMsg = viewModel.getSeatMsg();
                mViewModelParPrice = viewModel.getParPrice();
                mViewModelSeatCodeStr = viewModel.getSeatCodeStr();
                mViewModelDiscountName = viewModel.getDiscountName();
                mViewModelSeatNum = viewModel.getSeatNum();
            }
        }
        // 0x6 is the listener bit plus the invalidate bit. Example: setOnClickListener alone
        // leaves flags 0x2, and 0x2 & 0x5 = 0 skips the texts, while 0x2 & 0x6 = 2 re-applies the
        // listener to both views. A null listener is set as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btBook.setOnClickListener(onClickListener);
            this.tvChangebackExplain.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the ticket is passed to the click listener through the view tag
            this.btBook.setTag(viewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.seatMsg, mViewModelSeatMsg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.seatCodeStr, mViewModelSeatCodeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountName, mViewModelDiscountName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.parPrice, mViewModelParPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.seatNum, mViewModelSeatNum);
            // tvChangebackExplain gets the same tag as btBook, so one listener shared by both
            // views can read the ticket from either.
            this.tvChangebackExplain.setTag(viewModel);
        }
    }

    public static ItemTicketPlanedetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTicketPlanedetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTicketPlanedetailBinding>inflate(inflater, R.layout.item_ticket_planedetail, root, attachToRoot, bindingComponent);
    }
    public static ItemTicketPlanedetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTicketPlanedetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot false, so the caller decides where the returned root
        // is added.
        return bind(inflater.inflate(R.layout.item_ticket_planedetail, null, false), bindingComponent);
    }
    public static ItemTicketPlanedetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTicketPlanedetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted. Any other view throws a
        // RuntimeException showing its tag.
        if (!"layout/item_ticket_planedetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTicketPlanedetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

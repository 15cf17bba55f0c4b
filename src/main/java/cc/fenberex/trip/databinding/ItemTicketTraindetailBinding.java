/*
 * Fills one seat row of a train detail page from a TrainTicket, showing the seat name and a
 * formatted price, and wires the book button. The ticket arrives through setViewModel (id 35) and
 * the click listener through setOnClickListener (id 20). Each sets its own dirty bit and requests
 * a rebind, and the library then runs executeBindings, which rewrites all views whenever any bit
 * is set. The button gets both the listener and the ticket as its tag, so one listener shared by
 * all rows can tell which ticket was chosen. mDirtyFlags is the state shared between the setters
 * and executeBindings, and it is only touched under the object's lock.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.TrainTicket;

/**
 * Binds one TrainTicket to a seat row of the train detail page: seat name, price and a book
 * button that carries the ticket as its tag for the listener.
 */
public class ItemTicketTraindetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets
     * bit 4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Null until set; a null ticket clears both texts and the button's tag.
     */
    private TrainTicket mViewModel;
    /**
     * Reaches the button only during executeBindings, not at the moment it is set.
     */
    private View.OnClickListener mOnClickListener;
    @NonNull
    private final LinearLayout loContent;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvPrice;
    @NonNull
    private final Button btBook;

    public ItemTicketTraindetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 registers no observed field, so edits inside a TrainTicket show only after
        // setViewModel is called again.
        super(bindingComponent, root, 0);
        // Four views are bound, at indexes 0 to 3: the content root, the name text, the price text
        // and the book button.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loContent = (LinearLayout) bindings[0];
        this.loContent.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.btBook = (Button) bindings[3];
        // This cleared tag is replaced by the ticket on each bind.
        this.btBook.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 4 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings consumes the flags left by construction or a setter.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 35 is routed to setViewModel and id 20 to setOnClickListener; any other id
            // returns false, and a value of the wrong type fails its cast.
            case 35:
                setViewModel((TrainTicket) variable);
                return true;
            case 20:
                setOnClickListener((View.OnClickListener) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable TrainTicket ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 marks a new ticket.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public TrainTicket getViewModel() {
        return this.mViewModel;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 2 marks a new listener; mask 7 includes it, so a listener change alone still
            // rewrites the whole row.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter called mid-bind
            // sets new bits and queues another pass.
            this.mDirtyFlags = 0L;
        }
        TrainTicket viewModel = this.mViewModel;
        View.OnClickListener onClickListener = this.mOnClickListener;
        // Mask 7 covers bit 1 (ticket), bit 2 (listener) and bit 4 (invalidateAll).
        if ((7 & dirtyFlags) != 0) {
            String name = null;
            String price = null;
            // With no ticket, name and price stay null; the name text is cleared, and the price
            // resource is still formatted with a null argument.
            if (viewModel != null) {
                name = viewModel.getName();
                price = viewModel.getPrice();
            }
            TextViewBindingAdapter.setText(this.tvName, name);
            // The priceWithFlag resource gets the ticket's price as its format argument, so the
            // shown text follows that resource.
            TextViewBindingAdapter.setText(this.tvPrice, this.tvPrice.getResources().getString(R.string.priceWithFlag, price));
            // The listener books the ticket it reads back from this tag.
            this.btBook.setTag(viewModel);
            // Applying the listener on every pass keeps the button in step with the latest
            // setOnClickListener call, including a null one.
            this.btBook.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    public static ItemTicketTraindetailBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTicketTraindetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a different tag, or none, throws the exception
        // below.
        if ("layout/item_ticket_traindetail_0".equals(view.getTag())) {
            return new ItemTicketTraindetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

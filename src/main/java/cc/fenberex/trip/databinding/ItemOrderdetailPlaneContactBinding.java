/*
 * Fills one contact row of the item_orderdetail_plane_contact layout from a Contact: name,
 * passenger type, identity type and identity number go into text views, the ticket number goes
 * into another, and the ticket container is hidden when that number is empty. Setting a Contact,
 * or a change reported by the observed Contact, only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and writes every view
 * in one pass. Instances are built through the static inflate and bind methods, which check the
 * root view's layout tag first.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Contact;

public class ItemOrderdetailPlaneContactBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 receive name, passenger type, identity type and identity number
     * in that order; mboundView6 receives the ticket number, and mboundView5 is shown or hidden
     * according to it.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    // variables
    private Contact mViewModel;

    public ItemOrderdetailPlaneContactBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, slot 0, where setViewModel registers the Contact so
        // that its change notices arrive in onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings finds the 7 bound views by index 0 to 6; each cast below must match the view
        // type at that index in the layout, or it fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first pass runs even if no Contact is ever set, which
        // leaves all texts null and the ticket container hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and overwrites the flags instead of being OR-ed
                // in; mask 0x3 covers both 0x1 and 0x2, so executeBindings does the same work for
                // either bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        
            // 35 is also the id that setViewModel reports through notifyPropertyChanged; any other
            // id returns false and the value is ignored, and a non-Contact value for 35 fails the
            // cast.
            case 35 :
                setViewModel((Contact) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(Contact ViewModel) {
        // Moves observation from any previous Contact to this one in slot 0; passing null leaves
        // nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public Contact getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((Contact) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(Contact ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which leads to a rebind; any other id
            // returns false, and the views stay as they are.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTicketNo = null;
        int viewModelTicketNoEmptyViewVisibleGone = 0;
        String viewModelPassengerType = null;
        String viewModelIdentityTypeStr = null;
        Contact viewModel = mViewModel;
        String viewModelIdentityNo = null;
        String viewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ticketNo
                    viewModelTicketNo = viewModel.getTicketNo();
                    // read viewModel.passengerType
                    viewModelPassengerType = viewModel.getPassengerType();
                    // read viewModel.identityTypeStr
                    viewModelIdentityTypeStr = viewModel.getIdentityTypeStr();
                    // read viewModel.identityNo
                    viewModelIdentityNo = viewModel.getIdentityNo();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read TextUtils.isEmpty(viewModel.ticketNo)
                boolean viewModelTicketNoEmpty = false;
                // isEmpty is true for both null and "", so a ticket number "E123" makes
                // mboundView5 VISIBLE, and a missing one, including the null-Contact case, makes
                // it GONE.
                viewModelTicketNoEmpty = android.text.TextUtils.isEmpty(viewModelTicketNo);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTicketNoEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(viewModel.ticketNo) ? View.GONE : View.VISIBLE
                viewModelTicketNoEmptyViewVisibleGone = viewModelTicketNoEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPassengerType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIdentityTypeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIdentityNo);
            this.mboundView5.setVisibility(viewModelTicketNoEmptyViewVisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTicketNo);
        }
    }

    public static ItemOrderdetailPlaneContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderdetailPlaneContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemOrderdetailPlaneContactBinding) DataBindingUtil.inflate(inflater, R.layout.item_orderdetail_plane_contact, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderdetailPlaneContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderdetailPlaneContactBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_orderdetail_plane_contact, null, false), bindingComponent);
    }
    public static ItemOrderdetailPlaneContactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderdetailPlaneContactBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_orderdetail_plane_contact_0" is accepted; any other tag,
        // including none, throws a RuntimeException before a binding is built.
        if (!"layout/item_orderdetail_plane_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderdetailPlaneContactBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the login layout's seven views to a LoginViewModel in both directions. The constructor
 * maps the inflated views and calls invalidateAll to schedule a first full bind, and setViewModel
 * raises the model bit and requests another bind. executeBindings takes the dirty bits under the
 * lock and pushes the account and password text and the click listeners into the views. On a full
 * invalidation it also attaches the two inverse listeners that copy edited text back into the
 * model. Every inflate and bind factory ends in the constructor, after bind checks the root view's
 * tag.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.LoginViewModel;

public class FragmentLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Runs when the account field's text changes: it reads the field's current text and passes it
     * to setAccount, and does nothing while no model is set.
     */
    private InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse of viewModel.account
            //         is viewModel.setAccount((java.lang.String) callbackArg_0)
            java.lang.String viewModelAccountGet = TextViewBindingAdapter.getTextString(accountEdit);
            cc.fenberex.trip.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAccount(((java.lang.String) (viewModelAccountGet)));
            }
        }
    };
    /**
     * Same path for the password field, feeding setPassWord; it reads mViewModel at edit time, so
     * it follows whichever model is current.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse of viewModel.passWord
            //         is viewModel.setPassWord((java.lang.String) callbackArg_0)
            java.lang.String viewModelPassWordGet = TextViewBindingAdapter.getTextString(passwordEdit);
            cc.fenberex.trip.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassWord(((java.lang.String) (viewModelPassWordGet)));
            }
        }
    };
    private final LinearLayout contentLayout;
    private final LinearLayout formLayout;
    private final EditText accountEdit;
    private final EditText passwordEdit;
    private final Button loginButton;
    public final TextView tvRegister;
    public final TextView tvResetPassword;
    /**
     * Created on the first bind that has a model and reused after that; each rebind only swaps the
     * model it forwards to.
     */
    private OnClickListenerImpl loginClickListener;

    private LoginViewModel mViewModel;

    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind; the starting value has every
     * bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The seven views come back in a fixed order, and the indexes 0 to 6 read below rely on
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.formLayout = (LinearLayout) bindings[1];
        this.formLayout.setTag(null);
        this.accountEdit = (EditText) bindings[2];
        this.accountEdit.setTag(null);
        this.passwordEdit = (EditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.loginButton = (Button) bindings[4];
        this.loginButton.setTag(null);
        this.tvRegister = (TextView) bindings[5];
        this.tvRegister.setTag(null);
        this.tvResetPassword = (TextView) bindings[6];
        this.tvResetPassword.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Without this first invalidation, the two text watchers would never be attached, because
        // only bit 0x2 attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 0x2 alone already satisfies every mask tested in
            // executeBindings, so any other pending bits add nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit that has not been consumed, including the all-ones starting value, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only one variable id is recognised; any other id leaves the binding unchanged and
        // returns false, so the caller can tell it was not handled.
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                setViewModel((cc.fenberex.trip.viewmodel.LoginViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.LoginViewModel viewModel) {
        // The field is written outside the lock; executeBindings copies it into a local before
        // use.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable was replaced.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public cc.fenberex.trip.viewmodel.LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super call reserves zero slots, so no
        // field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a change made during the bind sets fresh bits for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.passWord
        java.lang.String viewModelPassWord = null;
        // viewModel.account
        java.lang.String viewModelAccount = null;
        // viewModel
        cc.fenberex.trip.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onLogin(v)
        android.view.View.OnClickListener viewModelOnLoginV = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The model's getters and the login listener are read only when bit 0x1 or 0x2 is set and
        // a model exists; otherwise the three locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {
            viewModelPassWord = viewModel.getPassWord();

            if (loginClickListener == null) {
                loginClickListener = new OnClickListenerImpl();
            }
            viewModelOnLoginV = loginClickListener.setValue(viewModel);

            viewModelAccount = viewModel.getAccount();
        }
        // With a null model this branch still runs: both fields are set to null text and all three
        // views get a null click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, viewModelAccount);
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPassWord);
            this.loginButton.setOnClickListener(viewModelOnLoginV);
            // The model itself is passed as the click listener for both links, so LoginViewModel
            // must implement View.OnClickListener.
            this.tvRegister.setOnClickListener(viewModel);
            this.tvResetPassword.setOnClickListener(viewModel);
        }
        // Watchers are attached only on a full invalidation; a later setViewModel keeps the same
        // watchers.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        /**
         * Returning null for a null model lets the caller clear the button's listener instead of
         * installing one with nothing to forward to.
         */
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogin(arg0); 
        }
    }
    /**
     * With a parent, DataBindingUtil inflates the layout and creates the binding; the variants
     * without a parent inflate a detached view and call bind directly.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLoginBinding)DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }
    public static FragmentLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout is rejected before
        // the constructor maps it.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the code-login layout's five views to a LoginCodeViewModel and also follows two observable
 * fields of that model, countDown and codeClickable. setViewModel, invalidateAll and a change to
 * either observed field each set a bit in mDirtyFlags and request a rebind. executeBindings takes
 * those bits under the lock and refreshes only what they call for. The get-code view shows a fixed
 * label while codeClickable holds TRUE and a formatted count-down otherwise, and the same value
 * turns that view on or off. Edits in the two input fields flow back through inverse listeners
 * into setAccount and setPassWord.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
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
import cc.fenberex.trip.viewmodel.LoginCodeViewModel;

public class FragmentLoginCodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Runs when the account field's text changes and passes the field's text to setAccount; it
     * does nothing while no model is set.
     */
    private InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse of viewModel.account
            //         is viewModel.setAccount((java.lang.String) callbackArg_0)
            java.lang.String viewModelAccountGet = TextViewBindingAdapter.getTextString(accountEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.fenberex.trip.viewmodel.LoginCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAccount(((java.lang.String) (viewModelAccountGet)));
            }
        }
    };
    /**
     * Edits in the code field are written through setPassWord, so the model's passWord property
     * holds the entered code.
     */
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse of viewModel.passWord
            //         is viewModel.setPassWord((java.lang.String) callbackArg_0)
            java.lang.String viewModelPassWordGet = TextViewBindingAdapter.getTextString(codeEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.fenberex.trip.viewmodel.LoginCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassWord(((java.lang.String) (viewModelPassWordGet)));
            }
        }
    };
    private final LinearLayout contentLayout;
    private final EditText accountEdit;
    private final EditText codeEdit;
    private final TextView getCodeText;
    private final Button loginButton;
    /**
     * Both listener holders are created on the first bind that has a model and reused after that;
     * the first forwards to onRendCode and the second to onLogin.
     */
    private OnClickListenerImpl1 rendCodeClickListener;
    private OnClickListenerImpl loginClickListener;

    private LoginCodeViewModel mViewModel;

    /**
     * The bits 0x10 and 0x20 never reach this field; executeBindings adds them only to its local
     * copy to choose between the two texts.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginCodeBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-field slots, local ids 0 and 1, which updateRegistration
        // fills and onFieldChange reports on.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.accountEdit = (EditText) bindings[1];
        this.accountEdit.setTag(null);
        this.codeEdit = (EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.getCodeText = (TextView) bindings[3];
        this.getCodeText.setTag(null);
        this.loginButton = (Button) bindings[4];
        this.loginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone satisfies the 0xf and 0xc masks, so one full pass rereads the fields
            // and listeners, recomputes the text and attaches the watchers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 35:
                setViewModel((cc.fenberex.trip.viewmodel.LoginCodeViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.LoginCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public cc.fenberex.trip.viewmodel.LoginCodeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the registered countDown field and slot 1 holds codeClickable, matching the
        // two updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeCountDown((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCodeClickable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountDown(android.databinding.ObservableField<java.lang.Integer> countDown, int fieldId) {
        // Only a change to the whole field (property id 0) dirties the binding; returning true
        // makes the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, which reaches the enabled-state update because the 0xe mask includes it.
     */
    private boolean onChangeCodeClickable(android.databinding.ObservableField<java.lang.Boolean> codeClickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String codeClickableJavaLangString = null;
        // localize variables for thread safety
        // viewModel.codeClickable
        ObservableField<java.lang.Boolean> viewModelCodeClickable = null;
        // viewModel.onRendCode(view)
        android.view.View.OnClickListener viewModelRendCodeViewInt0 = null;
        // viewModel.passWord
        java.lang.String viewModelPassWord = null;
        // Both get-code strings are resolved through this view's resources.
        android.content.res.Resources getCodeTextResources = getCodeText.getResources();
        // viewModel
        cc.fenberex.trip.viewmodel.LoginCodeViewModel viewModel = mViewModel;
        java.lang.String getCodeTextResourcesGetStringLoginGetcodeCountCountDownData = null;
        // viewModel.account
        java.lang.String viewModelAccount = null;
        // viewModel.onLogin(view)
        android.view.View.OnClickListener viewModelLoginViewInt0 = null;
        // viewModel.countDown
        ObservableField<java.lang.Integer> viewModelCountDown = null;
        // viewModel.codeClickable.data
        java.lang.Boolean viewModelCodeClickableDataJavaLangBoolean = null;
        // viewModel.countDown.data
        java.lang.Integer viewModelCountDownDataJavaLangInteger = null;

        // The mask 0xf covers all four bits set from outside, so this block runs whenever any of
        // them is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // The input text and listeners are reread only for a model change or a full rebind,
            // not when countDown or codeClickable alone fires.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.passWord
                viewModelPassWord = viewModel.getPassWord();

                if (loginClickListener == null) {
                    loginClickListener = new OnClickListenerImpl();
                }
                viewModelLoginViewInt0 = loginClickListener.setValue(viewModel);
                // read viewModel.account
                viewModelAccount = viewModel.getAccount();

                if (rendCodeClickListener == null) {
                    rendCodeClickListener = new OnClickListenerImpl1();
                }
                viewModelRendCodeViewInt0 = rendCodeClickListener.setValue(viewModel);
            }
            if (viewModel != null) {
                // read viewModel.getCodeClickable()
                viewModelCodeClickable = viewModel.getCodeClickable();
            }

            // Called on every pass, even with a null model, so slot 1 always tracks the field the
            // model holds now, or none.
            updateRegistration(1, viewModelCodeClickable);

            if (viewModelCodeClickable != null) {
                // read viewModel.getCodeClickable().data
                viewModelCodeClickableDataJavaLangBoolean = viewModelCodeClickable.get();
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // the count-down text is only needed while the code can't be requested
                if (java.lang.Boolean.TRUE.equals(viewModelCodeClickableDataJavaLangBoolean)) {
                    // Example: a null or FALSE codeClickable falls to the else branch, so 0x10
                    // makes the countDown block below run; TRUE sets 0x20, which no later test
                    // checks, so countDown is then neither read nor registered.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModel != null) {
                // read viewModel.getCountDown()
                viewModelCountDown = viewModel.getCountDown();
            }

            // countDown is registered only on passes that need the count-down text.
            updateRegistration(0, viewModelCountDown);

            if (viewModelCountDown != null) {
                // read viewModel.getCountDown().data
                viewModelCountDownDataJavaLangInteger = viewModelCountDown.get();
            }
            // The Integer may be null when the model or its field is missing, and it is still
            // passed to the format string.
            getCodeTextResourcesGetStringLoginGetcodeCountCountDownData = getCodeTextResources.getString(R.string.login_getcode_count, viewModelCountDownDataJavaLangInteger);
        }
        // A null Boolean leaves the text null, so the view shows neither label.
        if ((dirtyFlags & 0xfL) != 0 && viewModelCodeClickableDataJavaLangBoolean != null) {
            // read codeClickable ? (@string/login_getcode) : getCodeTextResources.getString(R.string.login_getcode_count, countDown)
            codeClickableJavaLangString = ((viewModelCodeClickableDataJavaLangBoolean) ? (getCodeTextResources.getString ( R.string.login_getcode )) : (getCodeTextResourcesGetStringLoginGetcodeCountCountDownData));
        }
        // A change to countDown alone (0x1) skips this block, so text the user has typed is not
        // overwritten with the model's values.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, viewModelAccount);
            TextViewBindingAdapter.setText(this.codeEdit, viewModelPassWord);
            this.getCodeText.setOnClickListener(viewModelRendCodeViewInt0);
            this.loginButton.setOnClickListener(viewModelLoginViewInt0);
        }
        // Watchers are attached only on a full invalidation, and they read mViewModel at edit
        // time, so a later model swap needs no new watchers.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
        }
        // The 0xe mask leaves out 0x1, so a count-down tick changes only the text; a null or FALSE
        // codeClickable turns the view off.
        if ((dirtyFlags & 0xeL) != 0) {
            this.getCodeText.setEnabled(java.lang.Boolean.TRUE.equals(viewModelCodeClickableDataJavaLangBoolean));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Trace: with only 0x1 set and codeClickable FALSE, the pass reads codeClickable, adds
            // 0x10, formats the count-down and reaches this setText, while the field, watcher and
            // enabled updates are skipped.
            TextViewBindingAdapter.setText(this.getCodeText, codeClickableJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginCodeViewModel value;
        /**
         * Returning null for a null model clears the get-code view's listener rather than leaving
         * one with nothing to forward to.
         */
        public OnClickListenerImpl1 setValue(LoginCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onRendCode on the model last given to setValue.
            this.value.onRendCode(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginCodeViewModel value;
        /**
         * Same null rule as the other holder, applied to the login button.
         */
        public OnClickListenerImpl setValue(LoginCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogin(arg0); 
        }
    }
    public static FragmentLoginCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLoginCodeBinding)DataBindingUtil.<FragmentLoginCodeBinding>inflate(inflater, R.layout.fragment_login_code, root, attachToRoot, bindingComponent);
    }
    public static FragmentLoginCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_login_code, null, false), bindingComponent);
    }
    public static FragmentLoginCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout is rejected before
        // it is mapped.
        if (!"layout/fragment_login_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginCodeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.countDown
        flag 1 (0x2L): viewModel.codeClickable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.codeClickable.data is false
        flag 5 (0x20L): viewModel.codeClickable.data is true
    flag mapping end*/
}

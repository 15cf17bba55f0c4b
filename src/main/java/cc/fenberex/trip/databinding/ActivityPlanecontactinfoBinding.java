/*
 * Binds the flight contact-info form: a name and a certificate number that edit both ways, a
 * read-only identity-type label, delete and submit buttons, a top bar, and three included status
 * views. Edits in the two text fields reach the view model through inverse listeners. The view
 * model's values reach the fields through executeBindings. Three dirty bits choose what a pass
 * refreshes: 0x4 (set by invalidateAll) for the title and text watchers, 0x2 (set by setViewModel)
 * for the values, listeners and included status views, and 0x1 for the identity-type label. Bit
 * 0x1 is set when the observed certificate field changes. Each pass also re-registers that field,
 * so later changes are heard.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;

public class ActivityPlanecontactinfoBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. Root slot 0 holds the three status includes in slots 9–11, and the
        // LinearLayout in slot 1 holds the top-bar include in slot 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_topbar_back"},
            new int[] {8},
            new int[] {cc.fenberex.trip.R.layout.include_topbar_back});
        sIncludes.setIncludes(0, 
            new String[] {"include_status_network_error","include_status_error","include_status_loading"},
            new int[] {9,10,11},
            new int[] {cc.fenberex.trip.R.layout.include_status_network_error,cc.fenberex.trip.R.layout.include_status_error,cc.fenberex.trip.R.layout.include_status_loading});
        // There is no id map, so every view here is found only by its binding tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding mboundView01;
    private final cc.fenberex.trip.databinding.IncludeStatusErrorBinding mboundView02;
    private final cc.fenberex.trip.databinding.IncludeStatusLoadingBinding mboundView03;
    private final android.widget.LinearLayout mboundView1;
    private final cc.fenberex.trip.databinding.IncludeTopbarBackBinding mboundView11;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.EditText mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.EditText mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // variables
    private cc.fenberex.trip.viewmodel.PlaneContactInfoViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mDeleteClickListener;
    /**
     * Both click objects are created lazily on the first pass that has a view model, then reused:
     * each later pass just swaps the view model they point at.
     */
    private OnClickListenerImpl1 mSubmitClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mNameTextWatcher = new android.databinding.InverseBindingListener() {
        // Runs when the user edits the name field. It copies the current text into the view
        // model's name and does nothing while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            String viewModelName = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // The view model is read when the edit happens, so after setViewModel the edits go to
            // the new view model.
            cc.fenberex.trip.viewmodel.PlaneContactInfoViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setName(viewModelName);
            }
        }
    };
    private android.databinding.InverseBindingListener mCertificateNumberTextWatcher = new android.databinding.InverseBindingListener() {
        // Same as the name watcher, but for the certificate-number field (slot 5), writing
        // setCertificateNumber.
        @Override
        public void onChange() {
            // Inverse of viewModel.certificateNumber
            String viewModelCertificateNumber = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            cc.fenberex.trip.viewmodel.PlaneContactInfoViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setCertificateNumber(viewModelCertificateNumber);
            }
        }
    };

    public ActivityPlanecontactinfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A single local field, id 0, watches the view model's observable certificate.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding) bindings[9];
        this.mboundView02 = (cc.fenberex.trip.databinding.IncludeStatusErrorBinding) bindings[10];
        this.mboundView03 = (cc.fenberex.trip.databinding.IncludeStatusLoadingBinding) bindings[11];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (cc.fenberex.trip.databinding.IncludeTopbarBackBinding) bindings[8];
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x4, replacing the all-ones start value. Every test in
                // executeBindings still matches it, so a full pass follows.
                mDirtyFlags = 0x4L;
        }
        // All four included bindings are invalidated too, so each redoes its own bindings on the
        // next pass.
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits, or if any of the four included bindings still
        // has work, checked in turn.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 35 is the id setViewModel also announces. Any other id returns false.
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.PlaneContactInfoViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.PlaneContactInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x2. That matches the 0x7 and 0x6 tests, so values, listeners and the
            // certificate chain are reapplied, but the title and text watchers are not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.PlaneContactInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCertificateV((android.databinding.ObservableField<cc.fenberex.trip.model.Certificate>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCertificateV(android.databinding.ObservableField<cc.fenberex.trip.model.Certificate> CertificateV, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Any change to the certificate field sets 0x1, and true asks for a
                        // rebind. Within the 0x1 tests, only the 0x7 blocks run, so just the
                        // identity-type label is refreshed.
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
        String certificateNumber = null;
        java.lang.String ViewModelCertificateIdentityTypeStr = null;
        cc.fenberex.trip.viewmodel.PlaneContactInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        android.databinding.ObservableField<cc.fenberex.trip.model.Certificate> certificateV = null;
        cc.fenberex.trip.model.Certificate certificateVCertificate = null;
        android.view.View.OnClickListener viewModelOnDeleteAndroidViewViewAndroidViewView = null;
        android.view.View.OnClickListener viewModelOnSubmitAndroidViewViewAndroidViewView = null;

        synchronized(this) {
            // Copy-and-clear under the lock, so bits set by a change during the pass survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Any of the three bits re-reads the certificate chain. The name and number are read only
        // when 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: flags 0x1 (certificate changed) gives 0x1 & 0x6 = 0, so name and number
                // stay null here and are not written to the fields, because the setText calls sit
                // under the same 0x6 test.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.certificateNumber
                        certificateNumber = viewModel.getCertificateNumber();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.certificate
                    certificateV = viewModel.getCertificate();
                }
                // Points local field 0 at whichever observable the view model now returns. With no
                // view model, certificateV is null and the old field stops being watched.
                updateRegistration(0, certificateV);


                // Each step of view model → field → Certificate → identityTypeStr stops at the
                // first null, leaving the label text null.
                if (certificateV != null) {
                    // read viewModel.certificate.certificate
                    certificateVCertificate = certificateV.get();
                }


                if (certificateVCertificate != null) {
                    // read viewModel.certificate.certificate.identityTypeStr
                    ViewModelCertificateIdentityTypeStr = certificateVCertificate.getIdentityTypeStr();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model both listeners stay null, so the buttons below lose their
            // click handlers.
            if (viewModel != null) {
                // read viewModel::onDelete
                viewModelOnDeleteAndroidViewViewAndroidViewView = (((mDeleteClickListener == null) ? (mDeleteClickListener = new OnClickListenerImpl()) : mDeleteClickListener).setValue(viewModel));
                // read viewModel::onSubmit
                viewModelOnSubmitAndroidViewViewAndroidViewView = (((mSubmitClickListener == null) ? (mSubmitClickListener = new OnClickListenerImpl1()) : mSubmitClickListener).setValue(viewModel));
            }


            // The three status includes share this form's view model and are updated together with
            // it.
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);

            // One-way writes for the two editable fields. Together with the inverse watchers
            // attached under 0x4, these make the fields two-way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, certificateNumber);
            this.mboundView6.setOnClickListener(viewModelOnDeleteAndroidViewViewAndroidViewView);
            this.mboundView7.setOnClickListener(viewModelOnSubmitAndroidViewViewAndroidViewView);
        }
        // Runs only after invalidateAll. The watchers are attached once, and the title is resolved
        // from the root's resources at that time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView11.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_contactinfo));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mNameTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCertificateNumberTextWatcher);
        }
        // Under any bit, including the 0x1-only case, the label gets the freshly read identity
        // type, or null.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelCertificateIdentityTypeStr);
        }
        // Each included binding runs its pending work within this pass.
        this.mboundView11.executePendingBindings();
        this.mboundView01.executePendingBindings();
        this.mboundView02.executePendingBindings();
        this.mboundView03.executePendingBindings();
    }

    public static ActivityPlanecontactinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlanecontactinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding class for its root.
        return (ActivityPlanecontactinfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_planecontactinfo, root, attachToRoot, bindingComponent);
    }
    public static ActivityPlanecontactinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlanecontactinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_planecontactinfo, null, false), bindingComponent);
    }
    public static ActivityPlanecontactinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlanecontactinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, before any cast or constructor runs.
        if (!"layout/activity_planecontactinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlanecontactinfoBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.PlaneContactInfoViewModel value;
        /**
         * Stores the view model and returns itself, or null when the view model is null, so the
         * caller installs no listener in that case.
         */
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.PlaneContactInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the view model's onDelete.
            this.value.onDelete(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.PlaneContactInfoViewModel value;
        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.PlaneContactInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the view model's onSubmit.
            this.value.onSubmit(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.certificate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

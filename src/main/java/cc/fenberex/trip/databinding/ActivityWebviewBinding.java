/*
 * Connects the activity_webview layout to a WebViewViewModel and keeps its views in step with it.
 * The constructor maps six views, three of them included layouts with their own bindings, and then
 * marks everything dirty. setViewModel and changes to the view model's title field set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * pushes the title into the top bar, passes the view model to the error and loading layouts when
 * needed, and then flushes the included bindings. The included bindings are invalidated and
 * checked for pending work together with this one.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.WebViewViewModel;

/**
 * Binds activity_webview to a WebViewViewModel: the title bar shows the page title the view model
 * holds, and the network error and loading layouts follow its status. The screen loads the page
 * into webView.
 */
public class ActivityWebviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six binding slots: 0 is the root, 1 the inner linear layout, 2 and 3 the error and
        // loading includes inside the root, 4 the top bar include inside slot 1, and 5 the web
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"include_status_network_error", "include_status_loading"},
                new int[]{2, 3},
                new int[]{R.layout.include_status_network_error, R.layout.include_status_loading});
        sIncludes.setIncludes(1,
                new String[]{"include_topbar_back"},
                new int[]{4},
                new int[]{R.layout.include_topbar_back});
        // webView has no binding expression, so it is found by its id and placed in slot 5.
        sViewsWithIds.put(R.id.webView, 5);
    }

    // views
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final IncludeStatusNetworkErrorBinding mboundView01;
    private final IncludeStatusLoadingBinding mboundView02;
    private final IncludeTopbarBackBinding mboundView11;
    public final WebView webView;
    // variables
    private WebViewViewModel mViewModel;
    // dirty flags: 0x1 viewModel.title, 0x2 viewModel, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 gives the base class one observable slot, which updateRegistration(0, ...) uses
        // for viewModel.title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (IncludeStatusNetworkErrorBinding) bindings[2];
        this.mboundView02 = (IncludeStatusLoadingBinding) bindings[3];
        this.mboundView11 = (IncludeTopbarBackBinding) bindings[4];
        this.webView = (WebView) bindings[5];
        // setRootTag stores this binding on the root so the binding can be found again from the
        // view.
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing leaves only the invalidate bit 0x4, which the 0x6 mask
            // in executeBindings still matches.
            mDirtyFlags = 0x4L;
        }
        // Each included binding keeps its own flags, so each must be invalidated separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout counts as pending here, because executeBindings
        // flushes them.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the id of the viewModel variable
            case 35:
                setViewModel((WebViewViewModel) variable);
                return true;
        }
        // Any id other than the viewModel id is ignored, and false tells the caller the variable
        // was not taken.
        return false;
    }

    public void setViewModel(WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings pass the new view model to the status
            // layouts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public WebViewViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed field that changes as a whole (fieldId 0) marks its own bit.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // Only localFieldId 0 gets this far, so the bit set is 1 << 0 = 0x1, the title
                // bit.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        String title = null;
        if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
        }
        // This moves the slot 0 listener onto the current title field, so later set() calls on
        // that field reach onFieldChange.
        updateRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
            title = viewModelTitle.get();
        }
        // The title is written on every pass, whichever bits are dirty; a null view model or a
        // null title field gives a null title.
        this.mboundView11.setToolbarTitle(title);
        // 0x6 is 0x2 (viewModel) plus 0x4 (invalidateAll), so a title-only change with dirtyFlags
        // 0x1 skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // The status layouts get the view model only when it was set or on a full rebind.
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
        }
        // The included bindings run right away, so they are current within the same pass.
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
        mboundView11.executePendingBindings();
    }

    public static ActivityWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }
}

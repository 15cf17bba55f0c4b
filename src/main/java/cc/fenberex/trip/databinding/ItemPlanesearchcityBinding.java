/*
 * Binds one airport row to an AirPort, showing its city name and its airport name in two
 * TextViews. setViewModel stores the object, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings reads and clears those bits under the lock and
 * writes both texts when either bit is set. The static inflate and bind methods build an instance
 * only for a root tagged with this layout's name.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.AirPort;

public class ItemPlanesearchcityBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root of the row. Its tag is cleared here and then reset by setRootTag.
   */
  private final LinearLayout mboundView0;

  private final TextView mboundView1;

  private final TextView mboundView2;
  // variables
  private AirPort mViewModel;

  public ItemPlanesearchcityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Three slots: index 0 is the root LinearLayout, and 1 and 2 are the two TextViews.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass writes both texts even before setViewModel is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any earlier bits. The 0x2 bit alone is enough to pass the 0x3 mask.
      mDirtyFlags = 0x2L;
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
    // Only id 35 is accepted, the same id setViewModel notifies. Any other id returns false, and a
    // non-AirPort value fails the cast.
    if (variableId == 35) {
      setViewModel((AirPort) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is allowed. Both texts then become null on the next bind.
   */
  public void setViewModel(AirPort ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  public AirPort getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are snapshotted and reset together, so a setViewModel call arriving after this
      // point sets its bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelCityName = null;
    String viewModelAirportCnName = null;
    AirPort viewModel = mViewModel;

    // The mask 0x3 covers both the view-model bit and the full-invalidation bit. Example: a fresh
    // binding has flags 0x2, and 0x2 & 0x3 is 2, so the texts are written.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null AirPort both names stay null, which clears the two TextViews.
      if (viewModel != null) {
        // read viewModel.cityName
        viewModelCityName = viewModel.getCityName();
        // read viewModel.airportCnName
        viewModelAirportCnName = viewModel.getAirportCnName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, viewModelCityName);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelAirportCnName);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Inflates the view.
   */
  public static ItemPlanesearchcityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the view hierarchy specified by item_planesearchcity.xml.
   */
  public static ItemPlanesearchcityBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // The view is inflated detached, with a null parent, and then validated by bind.
    return bind(inflater.inflate(R.layout.item_planesearchcity, null, false), bindingComponent);
  }
  /**
   * Inflates the view hierarchy specified by item_planesearchcity.xml and attaches it
   * to the parent root.
   */
  public static ItemPlanesearchcityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the view hierarchy specified by item_planesearchcity.xml and attaches it
   * to the parent root.
   */
  public static ItemPlanesearchcityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemPlanesearchcityBinding>inflate(inflater, R.layout.item_planesearchcity, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to the view.
   */
  public static ItemPlanesearchcityBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds to the view hierarchy specified by item_planesearchcity.xml.
   */
  public static ItemPlanesearchcityBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Any root whose tag is not exactly this layout's tag, including a null tag, throws
    // RuntimeException before a binding is created.
    if (!"layout/item_planesearchcity_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemPlanesearchcityBinding(bindingComponent, view);
  }
}

package android.databinding;

/**
 * The component that the data binding library hands to bindings; no binding of this app asks it for
 * an instance binding adapter, so it has no members.
 */
public interface DataBindingComponent {
}

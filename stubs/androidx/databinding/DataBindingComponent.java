// Stand-in for the androidx data-binding runtime (not served by the registry): only what this app calls.
// databinding-common 4.2.2 does not carry DataBindingComponent; the app declares no binding adapters,
// so the component is an empty marker interface.
package androidx.databinding;

/**
 * Supplies binding adapters to bindings. This app has none, so it has no members.
 */
public interface DataBindingComponent {
}

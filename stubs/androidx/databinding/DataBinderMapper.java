// Stand-in for the androidx data-binding runtime (not served by the registry): only what this app calls.
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to the binding class generated for it. The app provides one subclass
 * (com.jaldarix.zenvelio.DataBinderMapperImpl), which DataBindingUtil loads by name.
 */
public abstract class DataBinderMapper {

    /**
     * Returns a new binding for {@code view}, the root of an inflated {@code layoutId}, or null
     * when the layout has no binding class.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId);
}

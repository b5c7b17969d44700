// Stand-in for the androidx data-binding runtime (not served by the registry): only what this app calls.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Creates bindings for inflated layouts through the app's mapper
 * (com.jaldarix.zenvelio.DataBinderMapperImpl, loaded by name once).
 */
public class DataBindingUtil {
    static final String APP_MAPPER = "com.jaldarix.zenvelio.DataBinderMapperImpl";

    private static DataBindingComponent sDefaultComponent;
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    /**
     * Sets {@code layoutId} as the activity's content and returns the binding of its root view.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            throw new IllegalStateException("No content view after setContentView(" + layoutId + ")");
        }
        // setContentView replaced the content, so the layout's root is the last child.
        View root = content.getChildAt(content.getChildCount() - 1);
        return bind(sDefaultComponent, root, layoutId);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean attached = attachToParent && parent != null;
        View inflated = inflater.inflate(layoutId, parent, attachToParent);
        // When attached, inflate() returns the parent; the new root is its last child.
        View root = attached ? parent.getChildAt(parent.getChildCount() - 1) : inflated;
        return bind(component, root, layoutId);
    }

    /**
     * Returns the binding already stored on {@code root}, or a new one from the app's mapper.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root,
            int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        ViewDataBinding binding = mapper().getDataBinder(component, root, layoutId);
        if (binding == null) {
            throw new IllegalArgumentException("No binding class for layout 0x"
                    + Integer.toHexString(layoutId) + " in " + APP_MAPPER);
        }
        return (T) binding;
    }

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            try {
                Class<?> type = Class.forName(APP_MAPPER, true,
                        DataBindingUtil.class.getClassLoader());
                sMapper = (DataBinderMapper) type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load " + APP_MAPPER, e);
            }
        }
        return sMapper;
    }
}

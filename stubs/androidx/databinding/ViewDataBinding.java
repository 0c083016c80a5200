/*
 * Stand-in for androidx.databinding's ViewDataBinding, which no registry serves, with the members
 * that the app's generated bindings call.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** Layouts included into a binding's layout; the app's layouts include none. */
    public static final class IncludedLayouts {
    }

    protected ViewDataBinding(Object bindingComponent, View root) {
    }

    /**
     * Index 0 holds the root, which carries the layout tag; every view whose id is a key of
     * viewsWithIds lands at that key's index.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Views are matched by id only and includes are ignored. androidx also places views by
        // their binding tags and fills in included layouts.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        collect(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index > 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Marks the root view as bound by this binding. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Runs the pending bindings at once. */
    protected void requestRebind() {
        // Runs synchronously, whereas androidx posts the rebind to the next frame.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}

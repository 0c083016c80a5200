/*
 * Binds an activity's layout by asking the app's binder mapper and, when it knows no binding, each
 * dependency mapper in turn, depth first.
 */
package com.common.lib.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.valvatec.album.utils.BinderMapper;
import com.valvatec.album.utils.DataBinderMapperImpl;

public final class BindingHelper {
    /**
     * Sets the activity's layout and returns its binding, made by the app's mapper or, for a
     * layout it does not know, by the mappers it depends on.
     */
    public static ViewDataBinding setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        // android.R.id.content wraps the inflated layout, so its first child is the layout's root
        // view.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(new DataBinderMapperImpl(), content.getChildAt(0), layoutId);
    }

    private static ViewDataBinding bind(BinderMapper mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        // The first non-null binding ends the search; null comes back when no mapper in the tree
        // knows layoutId.
        for (BinderMapper dependency : mapper.collectDependencies()) {
            if (binding != null) {
                break;
            }
            binding = bind(dependency, root, layoutId);
        }
        return binding;
    }
}

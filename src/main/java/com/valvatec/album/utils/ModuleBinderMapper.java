/*
 * A leaf mapper: it never produces a binding and has no dependencies of its own.
 */
package com.valvatec.album.utils;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * The mapper of the base module (com.valvatec.base), the app's one dependency. The base module's
 * layouts have no bindings, so it maps none.
 */
public final class ModuleBinderMapper extends BinderMapper {
    @Override
    public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId) {
        // Null whatever the view or layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List<BinderMapper> collectDependencies() {
        // An empty list ends BindingHelper's depth-first search at this mapper.
        return Collections.emptyList();
    }
}

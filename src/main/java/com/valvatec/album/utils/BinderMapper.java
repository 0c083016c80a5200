/*
 * Contract for turning inflated layouts into bindings. BindingHelper asks one mapper first, then
 * walks collectDependencies depth first until one answers. The array form takes several root
 * views.
 */
package com.valvatec.album.utils;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Makes the binding of a layout from its inflated views, or null for a layout it does not know.
 */
public abstract class BinderMapper {
    public abstract ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(BindingComponent bindingComponent, View[] views, int layoutId);

    /** The mappers of the modules this one builds on, asked when this one knows no binding. */
    public abstract List<BinderMapper> collectDependencies();
}

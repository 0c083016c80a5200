/*
 * Resolves a layout resource id to its binding class. layoutIds turns the id into a local index
 * from 1 to 4, the root view's tag is checked against that layout's expected tag string, and only
 * then is the matching binding constructed. Layouts not in the table yield null, and
 * collectDependencies supplies ModuleBinderMapper as the one further mapper.
 */
package com.valvatec.album.utils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvatec.calculator.gallery.secret.eztools.photo.R;

import java.util.ArrayList;
import java.util.List;

public final class DataBinderMapperImpl extends BinderMapper {

    /**
     * SparseIntArray.get returns 0 for a missing key, so the indices start at 1 and 0 keeps
     * meaning "not one of these layouts".
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {

        layoutIds.put(R.layout.activity_about_setting, 1);

        layoutIds.put(R.layout.activity_album, 2);

        layoutIds.put(R.layout.activity_main, 3);

        layoutIds.put(R.layout.activity_prew, 4);

    }

    @Override
    public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose view has no tag is a hard error rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must equal the exact string with the "_0" suffix. For example, a
                    // view tagged "layout/activity_album_0" under the activity_album id yields
                    // ActivityAlbumBinding, and any other tag throws IllegalArgumentException with
                    // the received value.
                    if ("layout/activity_about_setting_0".equals(tag)) {
                        return new com.valvatec.album.utils.ActivityAboutSettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_setting is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_album_0".equals(tag)) {
                        return new com.valvatec.album.utils.ActivityAlbumBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new com.valvatec.album.utils.ActivityMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_prew_0".equals(tag)) {
                        return new com.valvatec.album.utils.ActivityPrewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_prew is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<BinderMapper> collectDependencies() {
        // Sized for exactly one dependency.
        ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(1);
        result.add(new ModuleBinderMapper());
        return result;
    }
}

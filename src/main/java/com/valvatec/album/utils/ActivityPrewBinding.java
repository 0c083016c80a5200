/*
 * Data binding for activity_prew: the root FrameLayout sits in slot 0 and prew_image in slot 1 of
 * a two-slot array, with the same dirty-flag cycle and no bound expressions.
 */
package com.valvatec.album.utils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.valvatec.calculator.gallery.secret.eztools.photo.R;

public final class ActivityPrewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView prewImage;
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Slot 1 must match the index read into prewImage below.
        sViewsWithIds.put(R.id.prew_image, 1);
    }

    public ActivityPrewBinding(BindingComponent bindingComponent, View root) {
        // Two slots: the root plus prew_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityPrewBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.prewImage = (ImageView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Starts with one pending bind, cleared by executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

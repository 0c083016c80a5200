/*
 * Data binding for the album layout. The root FrameLayout, the grid and the add-picture view are
 * pulled out of a three-slot array built by mapBindings and handed to the base class. The binding
 * is then flagged dirty until executeBindings runs, which only resets the flag because there is
 * nothing else to bind.
 */
package com.valvatec.album.utils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.calculator.gallery.secret.eztools.photo.R;

public final class ActivityAlbumBinding extends AbstractAlbumBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the views mapBindings collects: 1 is the grid and 2 is the add-picture
     * image, while 0 is the root. That is why the array size passed in is 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.album_grid, 1);
        sViewsWithIds.put(R.id.image_picture_add, 2);
    }

    public ActivityAlbumBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAlbumBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (AppCompatImageView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings call sets the flag back to
        // 0.
        synchronized (this) {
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
